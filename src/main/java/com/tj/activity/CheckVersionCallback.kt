/*
 * Handles the response to a version check. It parses version, description and download address
 * from the JSON body and compares the served version with the running one. When the served version
 * is newer, it shows an update dialog. Parsing happens on the callback's thread. The dialog is
 * built only inside runOnUiThread, and only if the activity is not finishing. Confirming the
 * dialog opens the download address in whatever app views that URI.
 */
package com.tj.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.solmevex.ztqtj.R
import com.tj.dto.UpdateDto
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.DialogAutoUpdateBinding

/**
 * 版本检查：服务端版本高于当前版本时弹出更新对话框，确定后打开下载地址
 */
class CheckVersionCallback(private val activity: MainActivity, private val versionName: String) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.e(e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        // A response without a success status is dropped without a dialog or a log.
        if (!response.isSuccessful) return
        val result = response.body!!.string()
        val dto = UpdateDto()
        try {
            val json = JSONObject(result)
            // Absent or JSON-null keys leave the matching UpdateDto field unset, so a body without
            // version never shows a dialog.
            if (!json.isNull("version")) dto.version = json.getString("version")
            if (!json.isNull("description")) dto.description = json.getString("description")
            if (!json.isNull("downloadUrl")) dto.downloadUrl = json.getString("downloadUrl")
        } catch (e: JSONException) {
            LogUtil.e(e.toString())
            return
        }
        if (isNewer(dto.version, versionName)) {
            // The finishing check stops a dialog from being attached to an activity that is
            // closing by the time the response arrives.
            activity.runOnUiThread { if (!activity.isFinishing) dialogUpdate(dto) }
        }
    }

    private fun dialogUpdate(dto: UpdateDto) {
        val binding = DialogAutoUpdateBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.CustomProgressDialog)
        dialog.setContentView(binding.root)
        binding.tvContent.text = dto.description
        binding.tvNegtive.setOnClickListener { dialog.dismiss() }
        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            // With an empty download address, confirming only closes the dialog.
            if (!TextUtils.isEmpty(dto.downloadUrl)) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dto.downloadUrl)))
            }
        }
        dialog.show()
    }

    /**
     * 按"."分段比较数字，如1.10高于1.9
     */
    private fun isNewer(served: String, current: String): Boolean {
        if (TextUtils.isEmpty(served)) return false
        val a = served.split(".")
        val b = current.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // A missing or non-numeric segment counts as 0, so "2.0" equals "2", and "1.2a"
            // compares like "1.0".
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            // The first differing segment decides, e.g. 2.1.0 against 2.0.9 stops at index 1 with
            // 1 > 0.
            if (x != y) return x > y
        }
        // Equal versions are not newer, so no dialog is shown.
        return false
    }
}
