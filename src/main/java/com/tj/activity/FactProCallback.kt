/*
 * Fills the activity's proList from a JSON "data" array of id/name entries and refreshes
 * proAdapter on the UI thread, dismissing the activity's dialog when the request fails or returns
 * a non-2xx status. When an entry's id equals selectProAdcode, its name goes into tvPro and
 * okHttpCity is called with that code.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

internal class FactProCallback(private val activity: ZdWeatherActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread { activity.cancelDialog() }
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx reply dismisses the dialog, just as onFailure does, before returning.
        if (!response.isSuccessful) {
            activity.runOnUiThread { activity.cancelDialog() }
            return
        }
        val result = response.body!!.string()
        LogUtil.d(result)
        activity.runOnUiThread(Runnable {
            if (TextUtils.isEmpty(result)) return@Runnable
            try {
                activity.proList.clear()
                val obj = JSONObject(result)
                if (!obj.isNull("data")) {
                    val arr = obj.getJSONArray("data")
                    val len = arr.length()
                    for (i in 0..<len) {
                        val item = FactDto()
                        val jsonItem = arr.getJSONObject(i)
                        if (!jsonItem.isNull("id")) {
                            item.stationCode = jsonItem.getString("id")
                        }
                        if (!jsonItem.isNull("name")) {
                            item.stationName = jsonItem.getString("name")
                        }
                        // Every matching entry triggers this, so duplicate ids in the reply call
                        // okHttpCity more than once.
                        if (TextUtils.equals(activity.selectProAdcode, item.stationCode)) {
                            activity.binding.tvPro.setText(item.stationName)
                            activity.okHttpCity(activity.selectProAdcode)
                        }
                        activity.proList.add(item)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                // The finally block notifies the adapter even after a JSONException, so the list
                // shows whatever was added before the error; an empty body returns earlier and
                // skips this.
                if (activity.proAdapter != null) {
                    activity.proAdapter!!.notifyDataSetChanged()
                }
            }
        })
    }
}
