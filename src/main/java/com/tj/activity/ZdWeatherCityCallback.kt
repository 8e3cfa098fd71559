/*
 * Handles the OkHttp reply that lists cities. It rebuilds the activity's cityList and restores the
 * saved city choice. A failed call or non-2xx status only closes the activity's dialog. Otherwise
 * the body is read on the network thread and parsed on the UI thread, because parsing touches the
 * list, the adapter and the views. When an entry's id equals selectCityAdcode, its name goes into
 * tvCity and okHttpDis is called with that code, so the district level loads only after the city
 * is known.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class ZdWeatherCityCallback(private val activity: ZdWeatherActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread { activity.cancelDialog() }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            activity.runOnUiThread { activity.cancelDialog() }
            return
        }
        // The body is read here, off the UI thread, because string() does blocking I/O and the
        // body can be consumed only once.
        val s = response.body!!.string()
        LogUtil.d(s)
        activity.runOnUiThread {
            if (!TextUtils.isEmpty(s)) {
                try {
                    activity.cityList.clear()
                    val jb = JSONObject(s)
                    if (!jb.isNull("data")) {
                        val ja: JSONArray = jb.getJSONArray("data")
                        for (i in 0 until ja.length()) {
                            val dto = FactDto()
                            val job: JSONObject = ja.getJSONObject(i)
                            if (!job.isNull("id")) {
                                dto.stationCode = job.getString("id")
                            }
                            if (!job.isNull("name")) {
                                dto.stationName = job.getString("name")
                            }
                            // Example: with selectCityAdcode "120100", an entry
                            // {"id":"120100","name":"X"} sets tvCity to X and calls
                            // okHttpDis("120100"). The entry is still added to cityList below.
                            if (TextUtils.equals(activity.selectCityAdcode, dto.stationCode)) {
                                activity.binding.tvCity.text = dto.stationName
                                activity.okHttpDis(activity.selectCityAdcode)
                            }
                            activity.cityList.add(dto)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // This runs even when a JSONException stops the loop, so the adapter shows
                    // whatever entries were added before the failure.
                    activity.cityAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
