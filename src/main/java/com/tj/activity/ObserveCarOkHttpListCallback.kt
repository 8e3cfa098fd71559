/*
 * Handles the radar station list response: the body is read on the callback thread, then parsed on
 * the UI thread into FactDto entries that replace activity.dataList, after which
 * activity.addMarkers is called. A non-successful status or an empty body leaves the list
 * untouched. A missing data or radar_stations key leaves the list cleared with no addMarkers call.
 * A JSONException is printed and ends parsing partway.
 */
package com.tj.activity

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

class ObserveCarOkHttpListCallback(private val activity: ObserveCarActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        // The body is read before switching to the UI thread, and only the resulting text is
        // handed over, since string() consumes the response stream once.
        val result = response.body!!.string()
        LogUtil.d(result)
        activity.runOnUiThread {
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Cleared before parsing, so a response without data or radar_stations leaves
                    // an empty list, and a JSONException leaves only the stations parsed before
                    // it.
                    activity.dataList.clear()
                    val jsStr = JSONObject(result)
                    if (jsStr.isNull("data")) {
                        return@runOnUiThread
                    }
                    var dataObj = jsStr.getJSONObject("data")
                    if (dataObj.isNull("radar_stations")) {
                        return@runOnUiThread
                    }
                    var items = dataObj.getJSONArray("radar_stations")
                    var len = items.length()
                    for (i in 0 until len) {
                        var dto = FactDto()
                        var item = items.getJSONObject(i)
                        if (!item.isNull("name")) {
                            dto.name = item.getString("name")
                        }
                        if (!item.isNull("lat")) {
                            dto.lat = item.getDouble("lat")
                        }
                        if (!item.isNull("lon")) {
                            // The JSON key is lon while the DTO field is lng.
                            dto.lng = item.getDouble("lon")
                        }
                        // The raw point goes through MonitorUtil.converterLatLng and the returned
                        // point overwrites both fields, so dataList holds converted coordinates
                        // rather than the server's values.
                        var latLng = MonitorUtil.converterLatLng(activity.context!!, LatLng(dto.lat, dto.lng))
                        dto.lat = latLng.latitude
                        dto.lng = latLng.longitude
                        if (!item.isNull("id")) {
                            dto.id = item.getString("id")
                        }
                        if (!item.isNull("sid")) {
                            dto.stationCode = item.getString("sid")
                        }
                        activity.dataList.add(dto)
                    }
                    // Reached only when every station parsed without an exception.
                    activity.addMarkers()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
