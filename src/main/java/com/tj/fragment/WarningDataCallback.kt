/*
 * Loads the current weather warnings for DecisionTempFragment. The "data" array is parsed into
 * WarningDto objects in the fragment's shared warningList. Whether that list ends up empty decides
 * if the warning and mind sections are shown. All list and view changes run on the UI thread.
 * parseWarningData is called only after the list is fully rebuilt, so it sees the new entries.
 */
package com.tj.fragment

import android.text.TextUtils
import android.view.View
import com.tj.dto.WarningDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class WarningDataCallback(private val fragment: DecisionTempFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val content = response.body!!.string()
        LogUtil.d(content)
        if (!fragment.isAdded) return
        fragment.activity!!.runOnUiThread {
            if (!TextUtils.isEmpty(content)) {
                // Cleared before parsing so old warnings never mix with new ones; if the JSON
                // later proves invalid, the list stays empty.
                fragment.warningList.clear()
                try {
                    val root = JSONObject(content)
                    // With no "data" key the list stays cleared, but both sections keep their
                    // current visibility.
                    if (!root.isNull("data")) {
                        val contentType = root.getJSONArray("data")
                        for (i in 0 until contentType.length()) {
                            val objType = contentType.getJSONObject(i)
                            val dto = WarningDto()
                            // JSON keys map to different field names: name goes to areaName,
                            // short_title to name, instruction to guide, and issued_by to unit.
                            if (!objType.isNull("name")) dto.areaName = objType.getString("name")
                            if (!objType.isNull("short_title")) dto.name = objType.getString("short_title")
                            if (!objType.isNull("time")) dto.time = objType.getString("time")
                            if (!objType.isNull("ico")) dto.icon = objType.getString("ico")
                            if (!objType.isNull("content")) dto.content = objType.getString("content")
                            if (!objType.isNull("instruction")) dto.guide = objType.getString("instruction")
                            if (!objType.isNull("standard")) dto.standard = objType.getString("standard")
                            if (!objType.isNull("issued_by")) dto.unit = objType.getString("issued_by")
                            fragment.warningList.add(dto)
                        }
                        val size = fragment.warningList.size
                        // An empty array hides both sections, so the mind section appears only
                        // alongside at least one warning.
                        if (size <= 0) {
                            fragment.warningBinding.root.visibility = View.GONE
                            fragment.mindBinding.root.visibility = View.GONE
                        } else {
                            fragment.warningBinding.root.visibility = View.VISIBLE
                            fragment.mindBinding.root.visibility = View.VISIBLE
                            fragment.parseWarningData()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
