/*
 * Turns the marathon point-list reply into map points for MarathonFragment. The body is read on
 * the OkHttp callback thread and parsed on the UI thread. There the fragment's dataList is cleared
 * and refilled from three arrays under data: address, traffic and scenic. Each entry becomes a
 * FactDto tagged MARKER_TYPE1, MARKER_TYPE2 or MARKER_TYPE3 by the array it came from, and its
 * coordinates pass through MonitorUtil.converterLatLng. addMarkers is called after the address
 * array, before the other two arrays are appended.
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

internal class MarathonFragmentListCallback(private val fragment: MarathonFragment) : Callback {

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        // An OkHttp body can be read only once, so it is read here, off the UI thread, and the
        // lambda below captures the resulting string.
        val string = response.body!!.string()
        LogUtil.d(string)
        // Skips all UI work while the fragment is detached, because activity would then be null
        // and the !! below would throw.
        if (fragment!!.isAdded) {
            fragment!!.activity!!.runOnUiThread {
                if (TextUtils.isEmpty(string))
                    return@runOnUiThread
                try {
                    // The list is cleared before parsing. A body that is not valid JSON leaves
                    // dataList empty, and a JSONException partway through leaves only the entries
                    // parsed so far.
                    fragment!!.dataList.clear()
                    val jsonObject = JSONObject(string)
                    if (!jsonObject.isNull("data")) {
                        val `object` = jsonObject.getJSONObject("data")

                        if (!`object`.isNull("address")) {
                            val jarray = `object`.getJSONArray("address")
                            // Entries keep response order. For example, {address:[a,b],
                            // traffic:[c]} ends as a and b tagged MARKER_TYPE1, then c tagged
                            // MARKER_TYPE2.
                            for (i in 0 until jarray.length()) {
                                val factDto = FactDto()
                                // The level records which array the point came from; the three
                                // loops differ only in this value.
                                factDto.level = fragment!!.MARKER_TYPE1
                                val json = jarray.getJSONObject(i)
                                if (!json!!.isNull("name")) {
                                    factDto.name = json!!.getString("name")
                                }
                                if (!json!!.isNull("lat")) {
                                    factDto.lat = json!!.getDouble("lat")
                                }
                                if (!json!!.isNull("lon")) {
                                    factDto.lng = json!!.getDouble("lon")
                                }
                                // The converted pair overwrites both fields, so dataList keeps
                                // only converted coordinates. An entry without lat or lon converts
                                // whatever default FactDto holds for that field.
                                val gcj02 = MonitorUtil.converterLatLng(fragment!!.requireContext(), LatLng(factDto.lat, factDto.lng))
                                factDto.lat = gcj02.latitude
                                factDto.lng = gcj02.longitude
                                if (!json!!.isNull("area")) {
                                    factDto.area = json!!.getString("area")
                                }
                                if (!json!!.isNull("type")) {
                                    factDto.type = json!!.getString("type")
                                }
                                fragment!!.dataList.add(factDto)
                            }
                            // Runs once, while dataList holds only address entries; traffic and
                            // scenic entries are added after this call within this method.
                            fragment!!.addMarkers()
                        }

                        // Same field mapping and coordinate conversion as the address loop, tagged
                        // MARKER_TYPE2.
                        if (!`object`.isNull("traffic")) {
                            val jarray = `object`.getJSONArray("traffic")
                            for (i in 0 until jarray.length()) {
                                val factDto = FactDto()
                                factDto.level = fragment!!.MARKER_TYPE2
                                val json = jarray.getJSONObject(i)
                                if (!json!!.isNull("name")) {
                                    factDto.name = json!!.getString("name")
                                }
                                if (!json!!.isNull("lat")) {
                                    factDto.lat = json!!.getDouble("lat")
                                }
                                if (!json!!.isNull("lon")) {
                                    factDto.lng = json!!.getDouble("lon")
                                }
                                val gcj02 = MonitorUtil.converterLatLng(fragment!!.requireContext(), LatLng(factDto.lat, factDto.lng))
                                factDto.lat = gcj02.latitude
                                factDto.lng = gcj02.longitude
                                if (!json!!.isNull("area")) {
                                    factDto.area = json!!.getString("area")
                                }
                                if (!json!!.isNull("type")) {
                                    factDto.type = json!!.getString("type")
                                }
                                fragment!!.dataList.add(factDto)
                            }
                        }

                        // Same mapping again, tagged MARKER_TYPE3.
                        if (!`object`.isNull("scenic")) {
                            val jarray = `object`.getJSONArray("scenic")
                            for (i in 0 until jarray.length()) {
                                val factDto = FactDto()
                                factDto.level = fragment!!.MARKER_TYPE3
                                val json = jarray.getJSONObject(i)
                                if (!json!!.isNull("name")) {
                                    factDto.name = json!!.getString("name")
                                }
                                if (!json!!.isNull("lat")) {
                                    factDto.lat = json!!.getDouble("lat")
                                }
                                if (!json!!.isNull("lon")) {
                                    factDto.lng = json!!.getDouble("lon")
                                }
                                val gcj02 = MonitorUtil.converterLatLng(fragment!!.requireContext(), LatLng(factDto.lat, factDto.lng))
                                factDto.lat = gcj02.latitude
                                factDto.lng = gcj02.longitude
                                if (!json!!.isNull("area")) {
                                    factDto.area = json!!.getString("area")
                                }
                                if (!json!!.isNull("type")) {
                                    factDto.type = json!!.getString("type")
                                }
                                fragment!!.dataList.add(factDto)
                            }
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

}
