/*
 * Handles a traffic report query. On a successful, non-empty response, only the first element of
 * the "data" array is used. Its displayed name and HTML path fill an AgriDto, which then opens
 * WebviewActivity on the UI thread. Failures, a missing "data" key or an empty array open nothing.
 */
package com.tj.fragment

import android.content.Intent
import android.text.TextUtils

import com.tj.activity.WebviewActivity
import com.tj.common.CONST
import com.tj.dto.AgriDto
import com.tj.utils.LogUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class TrafficReportCallback(private val fragment: ForecastDecisionFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!.string()
            // The body is read once on the worker thread, because string() blocks and consumes the
            // stream.
            LogUtil.d(body)
            if (!fragment.isAdded) {
                return
            }
            fragment.activity!!.runOnUiThread {
                if (!TextUtils.isEmpty(body)) {
                    try {
                        val jsonObject = JSONObject(body)
                        if (!jsonObject.isNull("data")) {
                            val dataArray = jsonObject.getJSONArray("data")
                            // Later array entries are ignored. An empty array leaves the screen
                            // unchanged.
                            if (dataArray.length() > 0) {
                                val agriDto = AgriDto()
                                val dataObj = dataArray.getJSONObject(0)
                                if (!dataObj.isNull("displayedFileName")) {
                                    agriDto.title = dataObj.getString("displayedFileName")
                                }
                                if (!dataObj.isNull("htmlDir")) {
                                    // The URL is built by plain concatenation. For example, an
                                    // htmlDir of "/r/1.html" gives BASE_IP +
                                    // "/webnew/tjfile/r/1.html", so no separator is added between
                                    // the parts.
                                    agriDto.dataUrl =
                                        CONST.BASE_IP + "/webnew/tjfile" + dataObj.getString("htmlDir")
                                }
                                val intent = Intent(fragment.getActivity(), WebviewActivity::class.java)
                                // Extra names are matched exactly, including case, so
                                // "activity_name" and "web_Url" must stay as spelled.
                                intent.putExtra("activity_name", agriDto.title)
                                intent.putExtra("web_Url", agriDto.dataUrl)
                                fragment.startActivity(intent)
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed body is only printed, and no activity is started.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
