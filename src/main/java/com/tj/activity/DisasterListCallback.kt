/*
 * Turns the disaster list response into AgriDto rows for DisasterActivity. The body is read on the
 * calling thread, then parsing and all changes to dataList and the adapter happen inside
 * runOnUiThread. Each element of the "data" array becomes one AgriDto, and each field is copied
 * only when its key is present and non-null.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.dto.AgriDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class DisasterListCallback(private val activity: DisasterActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-success status returns before touching the activity.
        if (!response.isSuccessful) {
            return
        }
        // Reads the whole body here, before posting to the UI thread; the !! assumes a body is
        // present.
        val string = response.body!!.string()

        activity.runOnUiThread(Runnable {

            // Stops the spinner first, so it also stops for empty or unparsable bodies.
            activity.binding.refreshLayout.setRefreshing(false)

            if (TextUtils.isEmpty(string)) {
                return@Runnable
            }

            try {
                val jsonObject = JSONObject(string)
                // A missing or null "data" keeps the old list, because the clear only comes after
                // this check.
                if (jsonObject.isNull("data")) {
                    return@Runnable
                }

                activity.dataList.clear()

                // A non-array "data" or bad element throws JSONException; items added before the
                // failure stay in the already cleared list, and the notify is skipped.
                val dataArr = jsonObject.getJSONArray("data")
                var data: JSONObject? = null
                for (j in 0..<dataArr.length()) {
                    data = dataArr.getJSONObject(j)
                    val dto = AgriDto()
                    if (!data.isNull("title")) {
                        dto.title = data.getString("title")
                    }
                    if (!data.isNull("content")) {
                        dto.content = data.getString("content")
                    }
                    // Response keys are renamed: "type" goes to disasterType, "location" to addr
                    // and "addtime" to time.
                    if (!data.isNull("type")) {
                        dto.disasterType = data.getString("type")
                    }
                    if (!data.isNull("location")) {
                        dto.addr = data.getString("location")
                    }
                    if (!data.isNull("addtime")) {
                        dto.time = data.getString("addtime")
                    }
                    if (!data.isNull("createtime")) {
                        dto.createtime = data.getString("createtime")
                    }
                    if (!data.isNull("status_cn")) {
                        dto.status_cn = data.getString("status_cn")
                    }
                    // Each string in "pic" is appended to imgList in order.
                    if (!data.isNull("pic")) {
                        val picArr = data.getJSONArray("pic")
                        for (i in 0..<picArr.length()) {
                            dto.imgList.add(picArr.getString(i))
                        }
                    }
                    activity.dataList.add(dto)
                }
                // The adapter is notified once, after every element has been added.
                activity.mAdapter?.notifyDataSetChanged()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })

    }

}
