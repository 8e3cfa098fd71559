/*
 * Handles the standing-water response for DecisionCityFragment. The body is read on the callback's
 * thread; the rest runs on the UI thread, where it clears the fragment's list and markers and
 * rebuilds the list from the "data" array. It then asks the fragment to draw markers. Each
 * coordinate is passed through MonitorUtil.converterLatLng before being stored, and the "offline"
 * field is stored in isSelected, which the fragment reads as the offline flag.
 */
package com.tj.fragment

import android.text.TextUtils

import com.amap.api.maps.model.LatLng
import com.tj.dto.FactDto
import com.tj.utils.MonitorUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a direct reference to the fragment and writes into its waterList and markers.
 */
class WaterResponseCallback(private val fragment: DecisionCityFragment): Callback {
    /**
     * On a failed call nothing is changed, so the markers already shown stay.
     */
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-successful status returns before anything is cleared, so existing markers stay as
        // they are.
        if (!response.isSuccessful) {
            return
        }
        // The body is read here, before the UI-thread hop, so the blocking read stays off the main
        // thread; a null body throws because of the `!!`.
        val s = response.body!!.string()
        // Stops when the fragment is no longer attached, since activity and requireContext are
        // needed below.
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            // Clearing happens before parsing, so an empty body or a missing "data" leaves the map
            // with no water markers.
            fragment.waterList.clear()
            fragment.removeWaterMarkers()
            if (!TextUtils.isEmpty(s)) {
                try {
                    val jsonObject = JSONObject(s)
                    if (!jsonObject.isNull("data")) {
                        val jsonArray = jsonObject.getJSONArray("data")
                        for (i in 0 until jsonArray.length()) {
                            val dto = FactDto()
                            val jsonObject1 = jsonArray.getJSONObject(i)
                            // Missing "lat" or "lon" leaves FactDto's defaults in place, and those
                            // still go through the converter.
                            if (!jsonObject1.isNull("lat")) {
                                dto.lat = jsonObject1.getDouble("lat")
                            }
                            if (!jsonObject1.isNull("lon")) {
                                dto.lng = jsonObject1.getDouble("lon")
                            }
                            val latLng = MonitorUtil.converterLatLng(fragment.requireContext(), LatLng(dto.lat, dto.lng))
                            dto.lat = latLng.latitude
                            dto.lng = latLng.longitude
                            if (!jsonObject1.isNull("name")) {
                                dto.name = jsonObject1.getString("name")
                            }
                            if (!jsonObject1.isNull("value")) {
                                dto.`val` = jsonObject1.getDouble("value")
                            }
                            if (!jsonObject1.isNull("offline")) {
                                // A true "offline" makes addWaterMarkers draw a gray marker and
                                // puts it under the offline chip.
                                dto.isSelected = jsonObject1.getBoolean("offline")
                            }
                            fragment.waterList.add(dto)
                        }
                        // Drawing waits until the whole array has parsed. A JSONException partway
                        // through skips this call, so no markers appear even though earlier
                        // entries stay in waterList.
                        fragment.addWaterMarkers()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
