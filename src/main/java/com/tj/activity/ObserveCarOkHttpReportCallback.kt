/*
 * Handles the report list response, whose body is a top-level JSON array. On the UI thread each
 * element becomes a ColumnData with productName as name and url as dataUrl, replacing
 * activity.reportList. The adapter, if set, then receives activity.hzid as its selection type and
 * is told to refresh.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.common.ColumnData
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

class ObserveCarOkHttpReportCallback(private val activity: ObserveCarActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val result = response.body!!.string()
        LogUtil.d(result)
        activity.runOnUiThread {
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Cleared before parsing, so a JSONException leaves only the entries parsed
                    // before it, and the adapter is not refreshed.
                    activity.reportList.clear()
                    val items = JSONArray(result)
                    val len = items.length()
                    (0 until len).forEach { i ->
                        val columnData = ColumnData()
                        val item = items.getJSONObject(i)
                        if (!item.isNull("productName")) {
                            columnData.name = item.getString("productName")
                        }
                        if (!item.isNull("url")) {
                            columnData.dataUrl = item.getString("url")
                        }
                        activity.reportList.add(columnData)
                    }
                    // Both adapter calls are skipped when reportAdapter is null, while reportList
                    // is still filled.
                    activity.reportAdapter?.setSelectType(activity.hzid)
                    activity.reportAdapter?.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
