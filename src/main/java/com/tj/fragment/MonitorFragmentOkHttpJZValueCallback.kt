/*
 * Handles the response for a single station value. On the UI thread it removes the previous JZ
 * marker, builds one FactDto from the JSON data object, converts its coordinates with
 * MonitorUtil.converterLatLng and adds the result as the new marker. Responses that fail, arrive
 * after the fragment is detached or are empty leave the map untouched.
 */
package com.tj.fragment

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MonitorFragmentOkHttpJZValueCallback(
    private val fragment: MonitorFragment
) : Callback {

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        // The body is read on the OkHttp thread, and only the parsing and marker work that touches
        // views is posted to the UI thread.
        if (response.isSuccessful && fragment.isAdded) {
            val responseData = response.body!!.string()
            LogUtil.d(responseData)
            fragment.requireActivity().runOnUiThread {
                if (!TextUtils.isEmpty(responseData)) {
                    try {
                        // The old marker is removed before parsing, so a response whose data field
                        // is null or malformed still clears it without adding a new one.
                        fragment.removeJZMarker()
                        val data = JSONObject(responseData)
                        if (!data.isNull("data")) {
                            val dto = FactDto()
                            val pointData = data.getJSONObject("data")
                            if (!pointData.isNull("valdata")) {
                                // A valdata equal to the fixed placeholder text becomes
                                // CONST.noValueDouble, and any other text is parsed as a number.
                                val `val` = if (TextUtils.equals(
                                        pointData.getString("valdata"),
                                        "无极值"
                                    )
                                ) {
                                    CONST.noValueDouble
                                } else {
                                    pointData.getString("valdata").toDouble()
                                }
                                dto.`val` = `val`
                            }
                            if (!pointData.isNull("lat")) {
                                dto.lat = pointData.getDouble("lat")
                            }
                            if (!pointData.isNull("lon")) {
                                dto.lng = pointData.getDouble("lon")
                            }
                            // Conversion runs even when lat or lon is absent, using the values
                            // FactDto starts with, and the converted pair overwrites the raw one.
                            val latLng = MonitorUtil.converterLatLng(
                                fragment.requireContext(),
                                LatLng(dto.lat, dto.lng)
                            )
                            dto.lat = latLng.latitude
                            dto.lng = latLng.longitude

                            if (!pointData.isNull("code")) {
                                dto.id = pointData.getString("code")
                            }
                            if (!pointData.isNull("stationid")) {
                                dto.stationCode = pointData.getString("stationid")
                            }
                            if (!pointData.isNull("name")) {
                                dto.stationName = pointData.getString("name")
                            }
                            fragment.addJZMarker(dto)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
