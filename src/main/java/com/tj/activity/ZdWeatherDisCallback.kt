/*
 * Handles the OkHttp reply that lists districts. It works like the city callback one level down:
 * it rebuilds disList from the "data" array of id/name objects and refreshes disAdapter. A failed
 * call or non-2xx status only closes the dialog. When an entry's id equals selectDisAdcode, its
 * name goes into tvDis and okHttpStations is called with that code, so the station request follows
 * the district list.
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

internal class ZdWeatherDisCallback(private val activity: ZdWeatherActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread { activity.cancelDialog() }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            activity.runOnUiThread { activity.cancelDialog() }
            return
        }
        // The body is read on the network thread, because string() blocks on I/O and can consume
        // the body only once. Only the resulting String is passed to the UI thread.
        val s = response.body!!.string()
        LogUtil.d(s)
        activity.runOnUiThread {
            // The dialog is closed before the empty-body and parse checks, so it still goes away
            // when no districts come back. A non-2xx reply closes it earlier and returns.
            activity.cancelDialog()
            if (!TextUtils.isEmpty(s)) {
                try {
                    // The list is cleared before parsing, so a reply with an empty or null "data"
                    // leaves the list empty instead of keeping the previous city's districts.
                    activity.disList.clear()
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
                            // Example: with selectDisAdcode "120101", the entry whose id is
                            // "120101" sets tvDis and calls okHttpStations("120101"). Entries that
                            // don't match are only added.
                            if (TextUtils.equals(activity.selectDisAdcode, dto.stationCode)) {
                                activity.binding.tvDis.text = dto.stationName
                                activity.okHttpStations(activity.selectDisAdcode)
                            }
                            activity.disList.add(dto)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // This runs after a partial parse too, so the adapter reflects the entries
                    // added before any JSONException.
                    activity.disAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
