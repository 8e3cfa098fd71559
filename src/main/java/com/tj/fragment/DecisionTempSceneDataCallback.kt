/*
 * Turns one JSON response of scene data into the fragment's sections: scene facts, the rank list,
 * the history event, the warning track column, three image lists built as FactDto and the
 * important-notice text. The body is read on the OkHttp worker thread, and all parsing and view
 * changes then run in one runnable on the UI thread. Sections are applied in the fixed order of
 * the code inside one try block, so a JSONException stops every later section while earlier ones
 * stay applied. The fragment's dialog is cancelled on failure, on an unsuccessful status and on
 * every successful response.
 */
package com.tj.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.tj.activity.WeatherTrackActivity
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * OkHttp callback that fills the scene sections of the given DecisionTempFragment; each top-level
 * key is handled on its own, so a missing key only skips its section.
 */
class DecisionTempSceneDataCallback(private val fragment: DecisionTempFragment) : Callback {
    /**
     * Network failures only cancel the fragment's dialog; every section stays as it was.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (fragment.isAdded) fragment.activity?.runOnUiThread { fragment.cancelDialog() }
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx status is treated like a network failure: the dialog is cancelled and nothing
        // is parsed.
        if (!response.isSuccessful) {
            if (fragment.isAdded) fragment.activity?.runOnUiThread { fragment.cancelDialog() }
            return
        }
        // The body can be read only once, so it is kept as a string before the thread switch; this
        // runs on the OkHttp worker thread.
        val content = response.body!!.string()
        LogUtil.d(content)
        // Checked on the worker thread before touching the activity, because a detached fragment
        // has no activity and the non-null assertion below would throw.
        if (!fragment.isAdded) return
        fragment.activity!!.runOnUiThread {
            // The dialog is cancelled for any successful response, even when the body is empty or
            // the JSON fails to parse.
            fragment.cancelDialog()
            if (!TextUtils.isEmpty(content)) {
                try {
                    // A body that is not a JSON object throws here, before any section is touched,
                    // so all sections keep their previous state.
                    val root = JSONObject(content)
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either one skips the section; a value of the wrong type instead throws in
                    // getJSONObject and ends parsing.
                    if (!root.isNull("sk_img")) {
                        val obj = root.getJSONObject("sk_img")
                        if (!obj.isNull("params")) {
                            val pict = obj.getJSONArray("params")
                            fragment.parseSceneFact(pict)
                        }
                    }
                    if (!root.isNull("sk_rank")) {
                        val obj = root.getJSONObject("sk_rank")
                        if (!obj.isNull("params")) {
                            val list = obj.getJSONArray("params")
                            fragment.parseSceneList(list)
                        }
                    }
                    // The history section is shown as soon as the key exists, even when
                    // "showtype", "title" or "url" is absent and no click handler gets set.
                    if (!root.isNull("history_other")) {
                        fragment.historyBinding.root.visibility = View.VISIBLE
                        val obj = root.getJSONObject("history_other")
                        if (!obj.isNull("showtype")) {
                            val type = obj.getString("showtype")
                            var title = ""
                            var url = ""
                            if (!obj.isNull("title")) title = obj.getString("title")
                            if (!obj.isNull("url")) url = obj.getString("url")
                            // A click handler is set only when both title and url are non-empty;
                            // otherwise any handler set by an earlier response stays in place.
                            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
                                fragment.historyBinding.tvHistoryEvent.setOnClickListener {
                                    fragment.dialogSceneHistoryEvent(type, title, url)
                                }
                            }
                        }
                    } else {
                        // Without the key the whole history section is hidden, so a response
                        // lacking it undoes an earlier VISIBLE.
                        fragment.historyBinding.root.visibility = View.GONE
                    }
                    // The track column opens WeatherTrackActivity whatever the response holds, so
                    // the handler is set before the optional "warns" data.
                    fragment.trackBinding.tvTrackColumn.setOnClickListener {
                        fragment.startActivity(Intent(fragment.activity, WeatherTrackActivity::class.java))
                    }
                    if (!root.isNull("warns")) {
                        val obj = root.getJSONArray("warns")
                        fragment.addTrackColumn(obj)
                    }
                    // The fact images are requested for every parsed response, and only if no
                    // JSONException was thrown before this point.
                    fragment.okHttpImgFact()
                    if (!root.isNull("jjjyb_imgs")) {
                        val pict = root.getJSONArray("jjjyb_imgs")
                        // A fresh list is built for each response, so the fragment receives only
                        // this response's entries; an entry lacking "name" or "url" is still added
                        // with that field left at FactDto's default.
                        val list = ArrayList<FactDto>()
                        for (i in 0 until pict.length()) {
                            val dto = FactDto()
                            val obj = pict.getJSONObject(i)
                            if (!obj.isNull("name")) dto.name = obj.getString("name")
                            if (!obj.isNull("url")) dto.imgUrl = obj.getString("url")
                            list.add(dto)
                        }
                        fragment.parseSceneImgFore(list)
                    }
                    if (!root.isNull("fxygt")) {
                        val obj = root.getJSONArray("fxygt")
                        val list = ArrayList<FactDto>()
                        for (i in 0 until obj.length()) {
                            val dto = FactDto()
                            val child = obj.getJSONObject(i)
                            // Here the "time" value goes into name, so the list's consumer reads
                            // the time from that field.
                            if (!child.isNull("time")) dto.name = child.getString("time")
                            if (!child.isNull("url")) dto.imgUrl = child.getString("url")
                            if (!child.isNull("title")) dto.title = child.getString("title")
                            list.add(dto)
                        }
                        // As with jjjyb_imgs, every array element becomes one FactDto even when
                        // all three keys are missing.
                        fragment.parseSceneFbt(list)
                    }
                    if (!root.isNull("hyyx")) {
                        val obj = root.getJSONArray("hyyx")
                        val list = ArrayList<FactDto>()
                        for (i in 0 until obj.length()) {
                            val child = obj.getJSONObject(i)
                            if (!child.isNull("list")) {
                                val pict = child.getJSONArray("list")
                                // 倒序加入列表
                                for (k in pict.length() - 1 downTo 0) {
                                    val dto = FactDto()
                                    val img = pict.getJSONObject(k)
                                    if (!img.isNull("file_name")) dto.name = img.getString("file_name")
                                    if (!img.isNull("url")) dto.imgUrl = img.getString("url")
                                    list.add(dto)
                                }
                            }
                        }
                        fragment.parseSceneJtfx(list)
                    }
                    if (!root.isNull("ydfwzd")) {
                        val obj = root.getJSONObject("ydfwzd")
                        if (!obj.isNull("text")) {
                            val important = obj.getString("text")
                            // An empty or missing text keeps whatever the important section showed
                            // before.
                            if (!TextUtils.isEmpty(important)) fragment.importantBinding.tvImportantContent.text = important
                        }
                    }
                } catch (e: JSONException) {
                    // The exception is only printed; the dialog is already cancelled, and sections
                    // applied before the failing key keep their new content.
                    e.printStackTrace()
                }
            }
        }
    }

}
