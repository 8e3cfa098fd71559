/*
 * Parses the warning-list reply on the OkHttp thread, then moves to the main thread to call
 * MainActivity.dialogWarning with the parsed list. A non-2xx reply, an empty body, a null data
 * field or any JSON error ends the callback without calling dialogWarning. An empty data array
 * still calls it, with an empty list.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.dto.WarningDto
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 当前站点的预警：解析后交给MainActivity.dialogWarning
 */
class WarningDialogCallback(private val activity: MainActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.e(e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val result = response.body!!.string()
        if (TextUtils.isEmpty(result)) return
        val list = ArrayList<WarningDto>()
        try {
            val json = JSONObject(result)
            if (json.isNull("data")) return
            val array = json.getJSONArray("data")
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val dto = WarningDto()
                // The server's name goes to areaName and short_title to name; absent keys leave
                // WarningDto's defaults.
                if (!obj.isNull("name")) dto.areaName = obj.getString("name")
                if (!obj.isNull("short_title")) dto.name = obj.getString("short_title")
                if (!obj.isNull("time")) dto.time = obj.getString("time")
                if (!obj.isNull("ico")) dto.icon = obj.getString("ico")
                if (!obj.isNull("content")) dto.content = obj.getString("content")
                if (!obj.isNull("guide")) dto.guide = obj.getString("guide")
                if (!obj.isNull("standard")) dto.standard = obj.getString("standard")
                if (!obj.isNull("issued_by")) dto.unit = obj.getString("issued_by")
                list.add(dto)
            }
        } catch (e: JSONException) {
            // One malformed entry drops the whole list, because nothing is shown after a parse
            // error.
            LogUtil.e(e.toString())
            return
        }
        activity.runOnUiThread {
            // Checked on the main thread, so no dialog is opened for an activity that is closing.
            if (!activity.isFinishing) activity.dialogWarning(list)
        }
    }
}
