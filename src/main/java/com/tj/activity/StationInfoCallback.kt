/*
 * Reads a nested tree under "data" and takes only the first element at each of four levels,
 * storing its id in the activity's selection fields and showing its name. The levels map to
 * selectProAdcode/tvPro, selectCityAdcode/tvCity, selectDisAdcode/tvDis and
 * selectStationId/tvStation. Each level is reached through its parent's "children" array. All of
 * this happens in one runnable on the UI thread after the body is read in the background.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

internal class StationInfoCallback(private val activity: ZdWeatherActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // Failures and non-2xx replies leave the current selection and labels untouched.
        if (!response.isSuccessful) return
        val result = response.body!!.string()
        LogUtil.d(result)
        activity.runOnUiThread(Runnable {
            if (TextUtils.isEmpty(result)) return@Runnable
            try {
                val obj = JSONObject(result)
                if (!obj.isNull("data")) {
                    val arr = obj.getJSONArray("data")
                    // An empty array stops here, and fields already set by an earlier selection
                    // keep their values.
                    if (arr.length() > 0) {
                        // Only index 0 is used at every level, so children [A, B] selects A and
                        // ignores B.
                        val top = arr.getJSONObject(0)
                        if (!top.isNull("id")) {
                            activity.selectProAdcode = top.getString("id")
                        }
                        if (!top.isNull("name")) {
                            activity.binding.tvPro.setText(top.getString("name"))
                        }

                        // 市
                        if (!top.isNull("children")) {
                            // Stopping at any level leaves the deeper fields unchanged, so ids
                            // from a previous selection can remain next to newly set higher-level
                            // ones.
                            val children = top.getJSONArray("children")
                            if (children.length() > 0) {
                                val second = children.getJSONObject(0)
                                if (!second.isNull("id")) {
                                    activity.selectCityAdcode = second.getString("id")
                                }
                                if (!second.isNull("name")) {
                                    activity.binding.tvCity.setText(second.getString("name"))
                                }

                                // 县
                                if (!second.isNull("children")) {
                                    val countyArr = second.getJSONArray("children")
                                    if (countyArr.length() > 0) {
                                        val third = countyArr.getJSONObject(0)
                                        if (!third.isNull("id")) {
                                            activity.selectDisAdcode = third.getString("id")
                                        }
                                        if (!third.isNull("name")) {
                                            activity.binding.tvDis.setText(third.getString("name"))
                                        }

                                        //站点
                                        if (!third.isNull("children")) {
                                            val stationArr = third.getJSONArray("children")
                                            if (stationArr.length() > 0) {
                                                val forth = stationArr.getJSONObject(0)
                                                // The id and name are set independently, so a
                                                // missing name keeps the old text even when
                                                // selectStationId changes.
                                                if (!forth.isNull("id")) {
                                                    activity.selectStationId = forth.getString("id")
                                                }
                                                if (!forth.isNull("name")) {
                                                    activity.binding.tvStation.setText(forth.getString("name"))
                                                    // The station name is also copied into etSearch,
                                                    // which places it in the search box text.
                                                    activity.binding.etSearch.setText(forth.getString("name"))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // A JSONException stops the walk partway, and the levels already applied are kept.
                e.printStackTrace()
            }
        })
    }
}
