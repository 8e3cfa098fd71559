/*
 * Handles the HTTP reply for one station's time series and turns it into FactDto rows in the
 * activity's dataList, then calls the activity's addChartView, addStaticView and addLocationView.
 * The body is read on OkHttp's callback thread. All parsing and view updates then run inside one
 * runnable posted to the UI thread, so dataList and the bindings are only touched there. Under
 * "data", every "obs" element is appended first with isObs true, then every "ocf" element with
 * isObs false, so the list holds observation rows followed by forecast rows. Each numeric field
 * that equals the activity's invalidString is stored as the activity's invalidValue.
 */
package com.tj.activity

import android.text.TextUtils
import android.view.View
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps a reference to the activity because every result is written into its dataList and view
 * bindings and then drawn by its own add...View methods.
 */
internal class FactListCallback(private val activity: ZdWeatherActivity) : Callback {
    /**
     * A network failure is ignored, so the fact layout, dataList and views stay as they were.
     */
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // Replies with a status outside 200–299 return here without touching the UI, so previously
        // shown data remains.
        if (!response.isSuccessful) return
        // The body is read here, off the main thread, because string() blocks on network I/O and
        // can be consumed only once; the finished string is captured by the runnable below.
        val result = response.body!!.string()
        LogUtil.d(result)
        // Everything that mutates dataList or a view runs on the main thread, since Android views
        // may only be changed there.
        activity.runOnUiThread(Runnable {
            // An empty body returns before the layout is shown and before dataList is cleared.
            if (TextUtils.isEmpty(result)) return@Runnable
            // The layout is made visible before parsing, so it appears even if the JSON later
            // fails to parse.
            activity.binding.layoutFact.root.setVisibility(View.VISIBLE)
            try {
                // Clearing first makes each reply replace the list rather than add to it; if
                // parsing throws midway, dataList keeps only the rows added before the exception.
                activity.dataList.clear()
                val obj = JSONObject(result)
                // Without a "data" object nothing is added and the three add...View calls are
                // skipped, leaving dataList empty.
                if (!obj.isNull("data")) {
                    val jsonData = obj.getJSONObject("data")
                    // Each time label is written only when its value is present and non-empty, so
                    // a missing key keeps the label's previous text.
                    if (!jsonData.isNull("obstime")) {
                        val temp = jsonData.getString("obstime")
                        if (!TextUtils.isEmpty(temp)) {
                            activity.binding.layoutFact.tvFactTime.setText("实况时段：$temp")
                        }
                    }
                    if (!jsonData.isNull("ocftime")) {
                        val temp = jsonData.getString("ocftime")
                        if (!TextUtils.isEmpty(temp)) {
                            activity.binding.layoutFact.tvForeTime.setText("预报时段：$temp")
                        }
                    }
                    // Each "obs" element becomes one FactDto; a key that is absent or JSON null
                    // leaves that field at FactDto's own default.
                    if (!jsonData.isNull("obs")) {
                        val arrObs = jsonData.getJSONArray("obs")
                        val len = arrObs.length()
                        for (i in 0..<len) {
                            val item = FactDto()
                            val jsonItem = arrObs.getJSONObject(i)
                            // temp is first read as a string to compare with invalidString, and
                            // only a non-empty value that differs is parsed as a number. For
                            // example "12.5", or the number 12.5, which getString returns as
                            // "12.5", gives 12.5f, while a value equal to invalidString stores
                            // invalidValue.
                            if (!jsonItem.isNull("temp")) {
                                val temp = jsonItem.getString("temp")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    // getDouble accepts numbers or numeric strings; a non-numeric
                                    // string that is not invalidString throws JSONException, which
                                    // aborts the whole parse at the catch below.
                                    item.factTemp =
                                        jsonItem.getDouble("temp").toFloat()
                                } else {
                                    // Empty strings land here too, so empty and invalidString
                                    // readings share the same invalidValue marker.
                                    item.factTemp = activity.invalidValue
                                }
                            }
                            // pre, wins, wind, rhu, vis and prs repeat the temp rule, filling
                            // factRain, factWind, factWindDir, factHumidity, factVisible and
                            // factPressure.
                            if (!jsonItem.isNull("pre")) {
                                val temp = jsonItem.getString("pre")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factRain =
                                        jsonItem.getDouble("pre").toFloat()
                                } else {
                                    item.factRain = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("wins")) {
                                val temp = jsonItem.getString("wins")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factWind =
                                        jsonItem.getDouble("wins").toFloat()
                                } else {
                                    item.factWind = activity.invalidValue
                                }
                            }
                            // wind is parsed as a number, so a direction sent as non-numeric text
                            // throws and ends the parse.
                            if (!jsonItem.isNull("wind")) {
                                val temp = jsonItem.getString("wind")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factWindDir =
                                        jsonItem.getDouble("wind").toFloat()
                                } else {
                                    item.factWindDir = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("rhu")) {
                                val temp = jsonItem.getString("rhu")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factHumidity =
                                        jsonItem.getDouble("rhu").toFloat()
                                } else {
                                    item.factHumidity = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("vis")) {
                                val temp = jsonItem.getString("vis")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factVisible =
                                        jsonItem.getDouble("vis").toFloat()
                                } else {
                                    item.factVisible = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("prs")) {
                                val temp = jsonItem.getString("prs")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factPressure =
                                        jsonItem.getDouble("prs").toFloat()
                                } else {
                                    item.factPressure = activity.invalidValue
                                }
                            }
                            // time is stored as the raw string, without formatting or validation.
                            if (!jsonItem.isNull("time")) {
                                item.factTime = jsonItem.getString("time")
                            }
                            // isObs true separates these rows from the "ocf" rows added below with
                            // isObs false.
                            item.isObs = true
                            // Rows are appended in array order with no sorting or de-duplication,
                            // so repeated times in the reply become repeated rows.
                            activity.dataList.add(item)
                        }
                    }
                    // The "ocf" array uses the same per-field rules and is appended after all
                    // observation rows, so forecast indexes start at the obs array's length; 24
                    // obs entries put the first forecast at index 24.
                    if (!jsonData.isNull("ocf")) {
                        val arrOcf = jsonData.getJSONArray("ocf")
                        val len = arrOcf.length()
                        for (i in 0..<len) {
                            val item = FactDto()
                            // getJSONObject throws if an element is not an object, which ends
                            // parsing with only the rows added so far.
                            val jsonItem = arrOcf.getJSONObject(i)
                            if (!jsonItem.isNull("temp")) {
                                val temp = jsonItem.getString("temp")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factTemp =
                                        jsonItem.getDouble("temp").toFloat()
                                } else {
                                    item.factTemp = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("pre")) {
                                val temp = jsonItem.getString("pre")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factRain =
                                        jsonItem.getDouble("pre").toFloat()
                                } else {
                                    item.factRain = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("wins")) {
                                val temp = jsonItem.getString("wins")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factWind =
                                        jsonItem.getDouble("wins").toFloat()
                                } else {
                                    item.factWind = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("wind")) {
                                val temp = jsonItem.getString("wind")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factWindDir =
                                        jsonItem.getDouble("wind").toFloat()
                                } else {
                                    item.factWindDir = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("rhu")) {
                                val temp = jsonItem.getString("rhu")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factHumidity =
                                        jsonItem.getDouble("rhu").toFloat()
                                } else {
                                    item.factHumidity = activity.invalidValue
                                }
                            }
                            if (!jsonItem.isNull("vis")) {
                                val temp = jsonItem.getString("vis")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factVisible =
                                        jsonItem.getDouble("vis").toFloat()
                                } else {
                                    item.factVisible = activity.invalidValue
                                }
                            }

                            if (!jsonItem.isNull("prs")) {
                                val temp = jsonItem.getString("prs")
                                if (!TextUtils.isEmpty(temp) && !TextUtils.equals(
                                        temp,
                                        activity.invalidString
                                    )
                                ) {
                                    item.factPressure =
                                        jsonItem.getDouble("prs").toFloat()
                                } else {
                                    item.factPressure = activity.invalidValue
                                }
                            }

                            if (!jsonItem.isNull("time")) {
                                item.factTime = jsonItem.getString("time")
                            }
                            // isObs false is the only difference from the observation rows above.
                            item.isObs = false
                            activity.dataList.add(item)
                        }
                    }

                    // These three calls run only after both arrays parse completely, so they see
                    // the full list; any JSONException skips all three.
                    activity.addChartView()
                    activity.addStaticView()
                    activity.addLocationView()
                }
            } catch (e: JSONException) {
                // Parse errors are only printed; the layout stays visible with whatever dataList
                // holds, and the add...View calls do not run.
                e.printStackTrace()
            }
        })
    }
}
