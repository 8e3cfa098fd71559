/*
 * Refreshes the water station markers on the fragment's map from a JSON station list. On the UI
 * thread it first clears waterList and the existing markers. It then parses each station, converts
 * its coordinates with MonitorUtil.converterLatLng and keeps only stations that are not offline.
 * Finally it calls addWaterMarkers to draw them.
 */
package com.tj.fragment

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class WaterCallback(private val fragment: MonitorFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!
            val s = body.string()
            LogUtil.d(s)
            fragment.activity?.runOnUiThread {
                // Clearing comes before parsing, so an empty body or a parse error leaves the map
                // with no water markers at all.
                fragment.waterList.clear()
                fragment.removeWaterMarkers()
                if (!TextUtils.isEmpty(s)) {
                    try {
                        val jsonObject = JSONObject(s)
                        if (!jsonObject.isNull("data")) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            val length = jsonArray.length()
                            for (index in 0 until length) {
                                val factDto = FactDto()
                                val item = jsonArray.getJSONObject(index)
                                if (!item.isNull("lat")) {
                                    factDto.lat = item.getDouble("lat")
                                }
                                if (!item.isNull("lon")) {
                                    factDto.lng = item.getDouble("lon")
                                }
                                // The conversion runs for every item, including those missing lat
                                // or lon, which are converted from the FactDto defaults.
                                val converterLatLng = MonitorUtil.converterLatLng(
                                    fragment.requireContext(), LatLng(factDto.lat, factDto.lng)
                                )
                                factDto.lat = converterLatLng.latitude
                                factDto.lng = converterLatLng.longitude

                                if (!item.isNull("name")) {
                                    factDto.name = item.getString("name")
                                }
                                if (!item.isNull("value")) {
                                    factDto.`val` = item.getDouble("value")
                                }
                                // The offline flag is stored in `isSelected`. A missing flag keeps
                                // the default, and those stations are kept.
                                if (!item.isNull("offline")) {
                                    factDto.isSelected = item.getBoolean("offline")
                                }
                                if (!factDto.isSelected) {
                                    fragment.waterList.add(factDto)
                                }
                            }
                            // This is called only when "data" exists. A JSONException in the loop
                            // skips it, so the stations already parsed stay in waterList but are
                            // not drawn.
                            fragment.addWaterMarkers()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
