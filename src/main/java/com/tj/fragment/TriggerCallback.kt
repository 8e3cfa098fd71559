/*
 * Rebuilds the shared AppTreeUtil.triggerMap from a "data" array of dataCode and type pairs. It
 * counts the entries whose type is not "0" and shows that count. When the count is positive it
 * builds the decision tab; otherwise it hides the event and tab views. Parsing runs on the UI
 * thread after two attachment checks, because the runnable touches the fragment's binding.
 */
package com.tj.fragment

import android.text.TextUtils
import android.view.View

import com.tj.common.ColumnData
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class TriggerCallback(private val fragment: ForecastDecisionFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!.string()
            LogUtil.d(body)
            if (!fragment.isAdded) {
                return
            }
            fragment.activity!!.runOnUiThread {
                if (!fragment.isAdded) return@runOnUiThread
                if (!TextUtils.isEmpty(body)) {
                    try {
                        // Clearing before parsing means a body without "data", or one that fails
                        // partway, leaves the map empty or partial rather than holding old
                        // triggers.
                        AppTreeUtil.triggerMap.clear()
                        val jsonObject = JSONObject(body)
                        if (!jsonObject.isNull("data")) {
                            // As an example, types "0", "2" and "1" give a count of 2.
                            var count  = 0
                            val dataArray = jsonObject.getJSONArray("data")
                            for (i in 0 until dataArray.length()) {
                                val one = ColumnData()
                                val item = dataArray.getJSONObject(i)
                                if (!item.isNull("dataCode")) {
                                    one.columnId = item.getString("dataCode")
                                }
                                if (!item.isNull("type")) {
                                    one.sceneTrigger = item.getString("type")
                                    // An item with no "type" is not counted and keeps ColumnData's
                                    // default sceneTrigger.
                                    if (!TextUtils.equals(one.sceneTrigger, "0")) {
                                        count++
                                    }
                                }
                                // A repeated dataCode overwrites the earlier entry, but both items
                                // were already counted. For example, "A" with type "1" and then
                                // "A" with type "2" leaves one map entry and a count of 2.
                                AppTreeUtil.triggerMap[one.columnId] = one.sceneTrigger
                            }
                            fragment.binding.tvRecordCount.text = count.toString()
                            // When "data" is missing, neither branch runs, and both views and the
                            // count text stay as they were.
                            if (count > 0) {
                                fragment.initDecisonTab()
                            } else {
                                fragment.binding.clEvent.visibility = View.GONE
                                fragment.binding.llTab.visibility = View.GONE
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
