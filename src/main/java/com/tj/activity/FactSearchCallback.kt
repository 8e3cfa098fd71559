/*
 * Turns a search reply's "data" array of id/name entries into FactDto rows in the activity's
 * searchList, then shows lvSearch and refreshes searchAdapter on the UI thread. Failures and
 * non-2xx replies are ignored, leaving the previous results in place.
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

internal class FactSearchCallback(private val activity: ZdWeatherActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val result = response.body!!.string()
        LogUtil.d(result)
        activity.runOnUiThread(Runnable {
            if (TextUtils.isEmpty(result)) return@Runnable
            try {
                // The list is cleared before parsing, so each reply replaces prior results;
                // without a "data" key it stays empty, and lvSearch is neither shown nor
                // refreshed.
                activity.searchList.clear()
                val obj = JSONObject(result)
                if (!obj.isNull("data")) {
                    val arr = obj.getJSONArray("data")
                    val len = arr.length()
                    for (i in 0..<len) {
                        val jsonItem = arr.getJSONObject(i)
                        val item = FactDto()
                        if (!jsonItem.isNull("id")) {
                            item.stationCode = jsonItem.getString("id")
                        }
                        if (!jsonItem.isNull("name")) {
                            item.stationName = jsonItem.getString("name")
                        }
                        activity.searchList.add(item)
                    }

                    // A JSONException mid-loop skips this step, leaving searchList partly filled
                    // while lvSearch and the adapter are not updated.
                    activity.binding.lvSearch.setVisibility(View.VISIBLE)
                    if (activity.searchAdapter != null) {
                        activity.searchAdapter!!.notifyDataSetChanged()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }
}
