/*
 * Handles the reply to the update-time request. The body is read on the OkHttp thread, then on the
 * UI thread end_time is shown, passed to the time list and used as the end of a history request
 * that starts 24 hours before now.
 */
package com.tj.fragment

import android.text.TextUtils
import java.io.IOException
import java.text.ParseException
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * func: 查询实况空气温度数据更新时间接口回调
 *
 */
class FactQueryTempDataTimeCallback(private val fragment: FactQueryTempFragment) : Callback {

    /**
     * Failures are ignored, so the label and time list keep their previous state.
     */
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read here, off the UI thread, and only when the fragment is still attached.
        if (response.isSuccessful && fragment.isAdded()) {
            val responseMsg = response.body!!.string()

            fragment.activity!!.runOnUiThread {
                // The fragment can be detached between posting this block and running it, so
                // attachment is checked again before views are touched.
                if (!fragment.isAdded) return@runOnUiThread
                if (!TextUtils.isEmpty(responseMsg)) {
                    try {
                        val jsonObject = JSONObject(responseMsg)
                        if (!jsonObject.isNull("end_time")) {
                            val dataTime = jsonObject.getString("end_time")
                            if (!TextUtils.isEmpty(dataTime)) {
                                // The label is set only for a non-empty time.
                                fragment.binding.tvDataTime.text = "更新时间：" + dataTime
                            }
                            fragment.initTimeListView(dataTime)
                            // When end_time cannot be parsed by sdf3 the parse throws and the
                            // times and the history request are skipped.
                            fragment.endTime = fragment.sdf3.parse(dataTime)?.let { fragment.sdf2.format(it) } + "0000"
                            // The start is now minus 86,400,000 ms (24 × 60 × 60 × 1000),
                            // formatted with sdf2 and padded with "0000", the same way as endTime.
                            fragment.startTime = fragment.sdf2.format(Date().time - 24 * 60 * 60 * 1000) + "0000"
                            // Both bounds must be set before this call, because the history
                            // request is built from them.
                            fragment.okHttpList(fragment.startTime, fragment.endTime)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
