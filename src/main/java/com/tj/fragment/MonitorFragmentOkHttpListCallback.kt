/*
 * Loads all station points from a list response, splits them into nationPoints and autoPoints, and
 * redraws both marker sets on the UI thread. Existing points and markers are cleared first. Each
 * station's coordinates are converted with MonitorUtil.converterLatLng before the station is
 * stored, and both add-marker calls run afterwards even when the data field is null.
 */
package com.tj.fragment

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MonitorFragmentOkHttpListCallback(
    private val fragment: MonitorFragment
) : Callback {

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful && fragment.isAdded) {
            val responseData = response.body!!.string()
            LogUtil.d(responseData)
            // In this callback the shared lists and markers are changed only inside runOnUiThread,
            // not on the OkHttp thread.
            fragment.requireActivity().runOnUiThread {
                if (!TextUtils.isEmpty(responseData)) {
                    try {
                        // Lists and markers are cleared before parsing, so a response with a null
                        // data field leaves no station markers. A JSONException partway through
                        // keeps the points parsed so far but skips both add-marker calls.
                        fragment.nationPoints.clear()
                        fragment.autoPoints.clear()
                        fragment.removeNationMarkers()
                        fragment.removeAutoMarkers()
                        val data = JSONObject(responseData)
                        if (!data.isNull("data")) {
                            val array = data.getJSONArray("data")
                            LogUtil.d("pointSize total = " + array.length())
                            for (i in 0 until array.length()) {
                                val dto = FactDto()
                                val pointData = array.getJSONObject(i)
                                if (!pointData.isNull("code")) {
                                    dto.id = pointData.getString("code")
                                }
                                if (!pointData.isNull("stationid")) {
                                    dto.stationCode = pointData.getString("stationid")
                                }
                                if (!pointData.isNull("name")) {
                                    dto.stationName = pointData.getString("name")
                                }
                                if (!pointData.isNull("valdata")) {
                                    dto.`val` = pointData.getString("valdata").toDouble()
                                }
                                if (!pointData.isNull("lat")) {
                                    dto.lat = pointData.getDouble("lat")
                                }
                                if (!pointData.isNull("lon")) {
                                    dto.lng = pointData.getDouble("lon")
                                }
                                // A missing lat or lon leaves FactDto's initial value, which is
                                // still passed through the conversion.
                                val latLng = MonitorUtil.converterLatLng(
                                    fragment.requireContext(),
                                    LatLng(dto.lat, dto.lng)
                                )
                                dto.lat = latLng.latitude
                                dto.lng = latLng.longitude
                                // Routing looks only at the first character of stationCode, so
                                // "50001" would go to nationPoints and "A0001" to autoPoints.
                                if (dto.stationCode.startsWith("5")) {
                                    fragment.nationPoints.add(dto)
                                } else {
                                    fragment.autoPoints.add(dto)
                                }
                            }
                            LogUtil.d("pointSize nation = " + fragment.nationPoints.size)
                            LogUtil.d("pointSize auto = " + fragment.autoPoints.size)
                        }
                        // The arguments 5 and 10 are passed unchanged to the two marker methods,
                        // which refill the map from the freshly built lists after every parse that
                        // completes.
                        fragment.addNationMarkers(5)
                        fragment.addAutoMarkers(10)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
