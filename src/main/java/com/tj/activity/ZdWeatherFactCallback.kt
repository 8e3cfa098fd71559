/*
 * Shows one station's current observation. It fills the fact panel's labels, copies each value
 * into the activity's fact fields and centres the map on the station. A failed call or non-2xx
 * status does nothing, so there is no dialog to close here. A non-empty body shows clFact and
 * parses the "data" object. Each field that is present and not null replaces both the stored value
 * and its label. A field that is absent or null leaves the earlier text untouched. Coordinates
 * move the camera only when both lat and lon are present.
 */
package com.tj.activity

import android.text.TextUtils
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.solmevex.ztqtj.R
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class ZdWeatherFactCallback(private val activity: ZdWeatherActivity) : Callback {
    /**
     * Failure is ignored, so the panel keeps whatever it showed before.
     */
    override fun onFailure(call: Call, e: IOException) {
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        // The body is read off the UI thread, and only the String is handed to runOnUiThread.
        val s = response.body!!.string()
        LogUtil.d(s)
        activity.runOnUiThread {
            if (!TextUtils.isEmpty(s)) {
                // The panel is made visible before parsing, so it stays visible even if the JSON
                // turns out to be malformed.
                activity.binding.clFact.visibility = View.VISIBLE
                try {
                    val jb = JSONObject(s)
                    if (!jb.isNull("data")) {
                        // Here "data" must be a single object, unlike the arrays in the list
                        // callbacks. Any other shape throws JSONException, which is caught below.
                        val jo: JSONObject = jb.getJSONObject("data")
                        if (!jo.isNull("name")) {
                            activity.factName = jo.getString("name")
                        }
                        if (!jo.isNull("temp")) {
                            // getString also returns numbers as text, so "temp":12.5 is stored as
                            // "12.5".
                            activity.factTemp = jo.getString("temp")
                            if (!TextUtils.isEmpty(activity.factTemp)) {
                                // Example: "12.5" shows the label "气温：12.5" followed by the
                                // unit_degree string. "-" shows "气温：-" with no unit. An empty
                                // string replaces the whole text, label included, with "-". The
                                // same three cases repeat for humidity, wind, visibility and
                                // pressure below.
                                if (TextUtils.equals(activity.factTemp, "-")) {
                                    activity.binding.tvTemp.text = "气温：" + activity.factTemp
                                } else {
                                    activity.binding.tvTemp.text = "气温：" + activity.factTemp + activity.getString(R.string.unit_degree)
                                }
                            } else {
                                activity.binding.tvTemp.text = "-"
                            }
                        }
                        if (!jo.isNull("rhu")) {
                            activity.factRhu = jo.getString("rhu")
                            if (!TextUtils.isEmpty(activity.factRhu)) {
                                if (TextUtils.equals(activity.factRhu, "-")) {
                                    activity.binding.tvHumidity.text = "相对湿度：" + activity.factRhu
                                } else {
                                    activity.binding.tvHumidity.text = "相对湿度：" + activity.factRhu + activity.getString(R.string.unit_percent)
                                }
                            } else {
                                activity.binding.tvHumidity.text = "-"
                            }
                        }
                        if (!jo.isNull("wins")) {
                            activity.factWins = jo.getString("wins")
                            if (!TextUtils.isEmpty(activity.factWins)) {
                                if (TextUtils.equals(activity.factWins, "-")) {
                                    activity.binding.tvWind.text = "风况：" + activity.factWins
                                } else {
                                    activity.binding.tvWind.text = "风况：" + activity.factWins + activity.getString(R.string.unit_speed)
                                }
                            } else {
                                activity.binding.tvWind.text = "-"
                            }
                        }
                        if (!jo.isNull("vis")) {
                            activity.factVis = jo.getString("vis")
                            if (!TextUtils.isEmpty(activity.factVis)) {
                                if (TextUtils.equals(activity.factVis, "-")) {
                                    activity.binding.tvVisible.text = "能见度：" + activity.factVis
                                } else {
                                    activity.binding.tvVisible.text = "能见度：" + activity.factVis + activity.getString(R.string.unit_m)
                                }
                            } else {
                                activity.binding.tvVisible.text = "-"
                            }
                        }
                        if (!jo.isNull("prs")) {
                            activity.factPrs = jo.getString("prs")
                            if (!TextUtils.isEmpty(activity.factPrs)) {
                                if (TextUtils.equals(activity.factPrs, "-")) {
                                    activity.binding.tvPressure.text = "气压：" + activity.factPrs
                                } else {
                                    activity.binding.tvPressure.text = "气压：" + activity.factPrs + activity.getString(R.string.unit_hPa)
                                }
                            } else {
                                activity.binding.tvPressure.text = "-"
                            }
                        }
                        if (!jo.isNull("time")) {
                            val time: String = jo.getString("time")
                            if (!TextUtils.isEmpty(time)) {
                                // The time is parsed with sdf1's pattern and shown again in sdf2's
                                // pattern after the "当前实况" prefix.
                                activity.binding.tvTime.text = "当前实况 " + activity.sdf2.format(activity.sdf1.parse(time))
                            }
                        }
                        // Both coordinates are required, so a reply with only one of them leaves
                        // the camera and factLat/factLng unchanged.
                        if (!jo.isNull("lat") && !jo.isNull("lon")) {
                            activity.factLat = jo.getDouble("lat")
                            activity.factLng = jo.getDouble("lon")
                            // moveCamera jumps to the target without animation, at the activity's
                            // zoom level.
                            activity.aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(activity.factLat, activity.factLng), activity.zoom))
                            activity.addLocationView()
                        }
                    }
                } catch (e: JSONException) {
                    // Fields parsed before the exception keep their new values and labels. Later
                    // fields keep their old ones.
                    e.printStackTrace()
                }
            }
        }
    }

}
