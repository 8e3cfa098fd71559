/*
 * Fills MarathonFragment's reportList from a reply whose root is a JSON array, with one ColumnData
 * per element, and then refreshes the report adapter. The body is read on the OkHttp thread only
 * while the fragment is attached. Parsing and list changes happen on the UI thread.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.common.ColumnData
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

internal class MarathonFragmentReportCallback(private val fragment: MarathonFragment) : Callback {

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        if (fragment.isAdded) {
            val string = response.body!!.string()
            LogUtil.d(string)
            fragment!!.requireActivity().runOnUiThread {
                if (TextUtils.isEmpty(string))
                    return@runOnUiThread
                try {
                    // Cleared first, so a malformed or non-array body leaves the list empty rather
                    // than holding stale items.
                    fragment.reportList.clear()
                    val jsonArray = JSONArray(string)
                    for (i in 0 until jsonArray!!.length()) {
                        val bean = ColumnData()
                        val jo = jsonArray!!.getJSONObject(i)
                        // productName becomes name and url becomes dataUrl; an element lacking
                        // either keeps the ColumnData default.
                        if (!jo!!.isNull("productName")) {
                            bean.name = jo!!.getString("productName")
                        }
                        if (!jo!!.isNull("url")) {
                            bean.dataUrl = jo!!.getString("url")
                        }
                        fragment!!.reportList.add(bean)
                    }
                    // The adapter may not exist yet. hzid is set as the select type before
                    // notifying, so the redraw uses it.
                    if(fragment.reportAdapter != null){
                        fragment.reportAdapter!!.setSelectType(fragment.hzid)
                        fragment.reportAdapter!!.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

}
