/*
 * Loads the station observation list for the map. Each "data.list" entry becomes a FactDto
 * carrying station identity, position, time, temperature, wind and accumulated rainfall. The
 * fragment's nationPoints and autoPoints lists and both marker sets are emptied first. Every
 * parsed station then goes to one of the two lists, and both marker sets are drawn again. Parsing
 * and all fragment updates run on the UI thread, and only if the fragment is still added once the
 * body has been read.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class OkHttpMapListCallback(private var fragment: DecisionTempFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val res = response.body!!.string()
        LogUtil.d(res)
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            if (!TextUtils.isEmpty(res)) {
                try {
                    // Clearing happens before the JSON is parsed. A reply without "data" or
                    // "list", or a malformed one, therefore leaves the map with no station
                    // markers.
                    fragment.nationPoints.clear()
                    fragment.autoPoints.clear()
                    fragment.removeNationMarkers()
                    fragment.removeAutoMarkers()
                    val json = JSONObject(res)
                    if (!json.isNull("data")) {
                        val objData = json.getJSONObject("data")
                        if (!objData.isNull("list")) {
                            val jsonArray = objData.getJSONArray("list")
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                val dto = FactDto()
                                if (!obj.isNull("code")) {
                                    dto.id = obj.getString("code")
                                }
                                if (!obj.isNull("station_id")) {
                                    dto.stationCode = obj.getString("station_id")
                                }
                                // Absent fields keep FactDto's defaults, so nothing here tells a
                                // missing value apart from a default one.
                                if (!obj.isNull("lat")) {
                                    dto.lat = obj.getDouble("lat")
                                }
                                if (!obj.isNull("lon")) {
                                    dto.lng = obj.getDouble("lon")
                                }
                                if (!obj.isNull("station_name")) {
                                    dto.stationName = obj.getString("station_name")
                                }
                                if (!obj.isNull("data_time")) {
                                    dto.factTime = obj.getString("data_time")
                                }
                                if (!obj.isNull("temp")) {
                                    // Numbers are read as doubles and narrowed to Float. For
                                    // example, a temp of 12.3456789 is stored as about 12.345679.
                                    dto.factTemp = obj.getDouble("temp").toFloat()
                                }
                                if (!obj.isNull("temp_max")) {
                                    dto.factTempMax = obj.getDouble("temp_max").toFloat()
                                }
                                if (!obj.isNull("temp_min")) {
                                    dto.factTempMin = obj.getDouble("temp_min").toFloat()
                                }
                                if (!obj.isNull("wins")) {
                                    dto.factWind = obj.getDouble("wins").toFloat()
                                }
                                if (!obj.isNull("wins_inst")) {
                                    // JSON keys and DTO fields are paired here, not by name:
                                    // wins_inst goes to factWindJd, wind goes to factWindDir, and
                                    // ws is kept as a string in factWindLevel.
                                    dto.factWindJd = obj.getDouble("wins_inst").toFloat()
                                }
                                if (!obj.isNull("wind")) {
                                    dto.factWindDir = obj.getDouble("wind").toFloat()
                                }
                                if (!obj.isNull("ws")) {
                                    dto.factWindLevel = obj.getString("ws")
                                }
                                if (!obj.isNull("pre")) {
                                    // pre goes to factRain, and each preNh goes to factRainN for
                                    // 3, 6, 12, 24, 48 and 72 hours.
                                    dto.factRain = obj.getDouble("pre").toFloat()
                                }
                                if (!obj.isNull("pre3h")) {
                                    dto.factRain3 = obj.getDouble("pre3h").toFloat()
                                }
                                if (!obj.isNull("pre6h")) {
                                    dto.factRain6 = obj.getDouble("pre6h").toFloat()
                                }
                                if (!obj.isNull("pre12h")) {
                                    dto.factRain12 = obj.getDouble("pre12h").toFloat()
                                }
                                if (!obj.isNull("pre24h")) {
                                    dto.factRain24 = obj.getDouble("pre24h").toFloat()
                                }
                                if (!obj.isNull("pre48h")) {
                                    dto.factRain48 = obj.getDouble("pre48h").toFloat()
                                }
                                if (!obj.isNull("pre72h")) {
                                    dto.factRain72 = obj.getDouble("pre72h").toFloat()
                                }
                                // station ids starting with "5" go to the national station list
                                if (dto.stationCode.startsWith("5")) {
                                    fragment.nationPoints.add(dto)
                                } else {
                                    fragment.autoPoints.add(dto)
                                }
                            }
                            // Markers are added only after the whole array is parsed, so both
                            // lists are complete when drawn.
                            fragment.addNationMarkers(5)
                            fragment.addAutoMarkers(10)
                        }
                    }
                } catch (e: JSONException) {
                    // After an error, the markers stay removed and the point lists may be partly
                    // filled; the error is only logged.
                    e.printStackTrace()
                }
            }
        }
    }
}
