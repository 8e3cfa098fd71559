/*
 * Parses a gridded wind field into the fragment's shared `windData` and then asks the fragment to
 * redraw the wind layer. The grid size, corner coordinates and file time are copied from top-level
 * keys. The "field" array is unpacked as consecutive x/y components, one WindDto per pair.
 * isHaveWindData is set only after a parse completes, so the fragment can tell whether usable wind
 * data has been loaded.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.WindData
import com.tj.dto.WindDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class WindCallback(private val fragment: MonitorFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!
            val s = body.string()

            fragment.activity?.runOnUiThread {
                if (!fragment.isAdded) return@runOnUiThread
                if (!TextUtils.isEmpty(s)) {
                    try {
                        val jsonObject = JSONObject(s)
                        // windData is created once and reused. A key missing from a later response
                        // keeps its value from the previous one.
                        if (fragment.windData == null) fragment.windData = WindData()
                        if (!jsonObject.isNull("gridHeight")) {
                            fragment.windData!!.height = jsonObject.getInt("gridHeight")
                        }
                        if (!jsonObject.isNull("gridWidth")) {
                            fragment.windData!!.width = jsonObject.getInt("gridWidth")
                        }
                        if (!jsonObject.isNull("x0")) {
                            fragment.windData!!.x0 = jsonObject.getDouble("x0")
                        }
                        if (!jsonObject.isNull("y0")) {
                            fragment.windData!!.y0 = jsonObject.getDouble("y0")
                        }
                        if (!jsonObject.isNull("x1")) {
                            fragment.windData!!.x1 = jsonObject.getDouble("x1")
                        }
                        if (!jsonObject.isNull("y1")) {
                            fragment.windData!!.y1 = jsonObject.getDouble("y1")
                        }
                        if (!jsonObject.isNull("filetime")) {
                            fragment.windData!!.filetime = jsonObject.getString("filetime")
                        }
                        if (!jsonObject.isNull("field")) {
                            fragment.windData!!.dataList.clear()
                            // Reading "field" with getString and parsing it again accepts either a
                            // nested array or an array sent as JSON text.
                            val jsonArray = JSONArray(jsonObject.getString("field"))
                            // The field array holds x/y pairs one after another
                            var index = 0;
                            // For a field of [1.5, -2.0, 0.3, 0.7], this yields two entries: (1.5,
                            // -2.0) and (0.3, 0.7). An odd-length array gives a last pair whose y
                            // is NaN, because optDouble past the end returns NaN.
                            while (index < jsonArray.length()) {
                                val windDto = WindDto()
                                windDto.initX = jsonArray.optDouble(index).toFloat()
                                windDto.initY = jsonArray.optDouble(index + 1).toFloat()
                                fragment.windData!!.dataList.add(windDto)
                                index += 2
                            }
                        }
                        // Both calls sit inside the try. A JSONException anywhere above skips the
                        // redraw and leaves isHaveWindData unchanged.
                        fragment.reloadWind()
                        fragment.isHaveWindData = true
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
