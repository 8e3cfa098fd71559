/*
 * Spreads one scene JSON response across several sections of DecisionSeaFragment. The top-level
 * keys are handled independently, in a fixed order: gzjy fills the mind text, history_other drives
 * the history section, and warns goes to addTrackColumn. Four image arrays become FactDto lists
 * for the parseScene* methods, and ydfwzd fills the important text. A missing key leaves its
 * section as it was, except history_other, whose absence hides the history view. The loading
 * dialog is dismissed on failure, on a non-success status and on every parsed response.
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
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import java.util.Date

/**
 * 场景数据
 */
class SceneDataCallback(
    private val fragment: DecisionSeaFragment,

    ) : Callback {
    /**
     * Failures only cancel the fragment's dialog, leaving every section unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (fragment.isAdded) fragment.activity?.runOnUiThread { fragment.cancelDialog() }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // A non-success status also dismisses the dialog before returning, so the loading
            // state does not linger.
            if (fragment.isAdded) fragment.activity?.runOnUiThread { fragment.cancelDialog() }
            return
        }
        val body: ResponseBody = response.body!!
        val s = body.string()
        LogUtil.d(s)
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            // The dialog is dismissed before the empty check, so an empty body still clears it.
            fragment.cancelDialog()
            if (TextUtils.isEmpty(s)) {
                return@runOnUiThread
            }
            try {
                val jsonObject = JSONObject(s)
                if (!jsonObject.isNull("gzjy")) {
                    val jsonArray = jsonObject.getJSONArray("gzjy")
                    var str11 = ""
                    // gzjy is an array of arrays, and str11 is overwritten by every element, so
                    // only the last string of the last non-empty inner array is shown. For
                    // example, [["a","b"],["c"]] shows "c", and [["a"],[]] shows "a".
                    for (i in 0 until jsonArray.length()) {
                        val jsonArray1 = jsonArray.getJSONArray(i)
                        for (j in 0 until jsonArray1.length()) {
                            str11 = jsonArray1.optString(j)
                        }
                    }
                    fragment.mindBinding.tvMindContent.text = (str11)
                    // The update time is the device's current time formatted with sdf1, not a time
                    // taken from the response.
                    fragment.mindBinding.tvMindTime.text =
                        "更新时间：" +fragment. sdf1.format(Date())
                }
                if (!jsonObject.isNull("history_other")) {
                    // The section becomes visible as soon as history_other exists, even when
                    // showtype, title or url is missing and no click handler gets set.
                    fragment.historyBinding.root.visibility = View.VISIBLE
                    val history = jsonObject.getJSONObject("history_other")
                    if (!history.isNull("showtype")) {
                        val showtype = history.getString("showtype")
                        var title = ""
                        var url = ""
                        if (!history.isNull("title")) {
                            title = history.getString("title")
                        }
                        if (!history.isNull("url")) {
                            url = history.getString("url")
                        }
                        // The listener captures these read-only copies, so a click opens the
                        // dialog with this response's values.
                        val finalTitle: String = title
                        val finalUrl: String = url
                        // The handler is attached only when both title and url are non-empty;
                        // otherwise any listener set by an earlier response stays in place.
                        if (!TextUtils.isEmpty(finalUrl) && !TextUtils.isEmpty(finalTitle)) {
                            fragment.historyBinding.tvHistoryEvent.setOnClickListener {
                                fragment.dialogSceneHistoryEvent(
                                    showtype,
                                    finalTitle,
                                    finalUrl
                                )
                            }
                        }
                    }
                } else {
                    fragment.historyBinding.root.visibility = View.GONE
                }
                // This listener is set on every successfully parsed response, whether or not warns
                // is present.
                fragment.trackBinding.tvTrackColumn.setOnClickListener {
                    fragment.startActivity(
                        Intent(
                           fragment. activity,
                            WeatherTrackActivity::class.java
                        )
                    )
                }
                if (!jsonObject.isNull("warns")) {
                    val warns = jsonObject.getJSONArray("warns")
                    fragment.addTrackColumn(warns)
                }
                if (!jsonObject.isNull("mrain_skimgs")) {
                    val mrain_skimgs = jsonObject.getJSONArray("mrain_skimgs")
                    val mrain_skimgList = ArrayList<FactDto>()
                    // This walks the array from the last element to the first, so the list is
                    // reversed. Server order [t1, t2, t3] reaches parseSceneImgFact as [t3, t2,
                    // t1].
                    for (i in mrain_skimgs.length() - 1 downTo 0) {
                        val factDto = FactDto()
                        val skimg = mrain_skimgs.getJSONObject(i)
                        if (!skimg.isNull("time")) {
                            factDto.name = skimg.getString("time")
                        }
                        if (!skimg.isNull("url")) {
                            factDto.imgUrl = skimg.getString("url")
                        }
                        if (!skimg.isNull("title")) {
                            factDto.title = skimg.getString("title")
                        }
                        mrain_skimgList.add(factDto)
                    }
                    fragment.parseSceneImgFact(mrain_skimgList)
                }
                if (!jsonObject.isNull("mrain_ybimgs")) {
                    val mrain_ybimgs = jsonObject.getJSONArray("mrain_ybimgs")
                    val mrain_ybimgList = ArrayList<FactDto>()
                    // The forecast images are reversed in the same way as the observed images
                    // above.
                    for (i in mrain_ybimgs.length() - 1 downTo 0) {
                        val factDto = FactDto()
                        val skimg = mrain_ybimgs.getJSONObject(i)
                        if (!skimg.isNull("time")) {
                            factDto.name = skimg.getString("time")
                        }
                        if (!skimg.isNull("url")) {
                            factDto.imgUrl = skimg.getString("url")
                        }
                        if (!skimg.isNull("title")) {
                            factDto.title = skimg.getString("title")
                        }
                        mrain_ybimgList.add(factDto)
                    }
                    fragment.parseSceneImgFore(mrain_ybimgList)
                }
                if (!jsonObject.isNull("fxygt")) {
                    val fxygt = jsonObject.getJSONArray("fxygt")
                    val fxygtList = ArrayList<FactDto>()
                    // Unlike the two rain image arrays, fxygt keeps the server's order.
                    for (i in 0 until fxygt.length()) {
                        val factDto = FactDto()
                        val fx = fxygt.getJSONObject(i)
                        if (!fx.isNull("time")) {
                            factDto.name = fx.getString("time")
                        }
                        if (!fx.isNull("url")) {
                            factDto.imgUrl = fx.getString("url")
                        }
                        if (!fx.isNull("title")) {
                            factDto.title = fx.getString("title")
                        }
                        fxygtList.add(factDto)
                    }
                    fragment.parseSceneHyyx(fxygtList)
                }
                if (!jsonObject.isNull("fxygt_tj")) {
                    val fxygt_tj = jsonObject.getJSONArray("fxygt_tj")
                    val fxygt_tjList = ArrayList<FactDto>()
                    // fxygt_tj also keeps the server's order before going to parseSceneFbt.
                    for (i in 0 until fxygt_tj.length()) {
                        val factDto = FactDto()
                        val fx = fxygt_tj.getJSONObject(i)
                        if (!fx.isNull("time")) {
                            factDto.name = fx.getString("time")
                        }
                        if (!fx.isNull("url")) {
                            factDto.imgUrl = fx.getString("url")
                        }
                        if (!fx.isNull("title")) {
                            factDto.title = fx.getString("title")
                        }
                        fxygt_tjList.add(factDto)
                    }
                    fragment.parseSceneFbt(fxygt_tjList)
                }
                if (!jsonObject.isNull("ydfwzd")) {
                    val ydfwzd = jsonObject.getJSONObject("ydfwzd")
                    if (!ydfwzd.isNull("text")) {
                        val text = ydfwzd.getString("text")
                        // Empty text leaves the previous important content in place instead of
                        // blanking it.
                        if (!TextUtils.isEmpty(text)) {
                            fragment.importantBinding.tvImportantContent.text = text
                        }
                    }
                }

            } catch (e: JSONException) {
                // A JSONException skips all the sections after the failing one; sections already
                // handled keep their updates, so the order of the blocks above matters.
                e.printStackTrace()
            }
        }
    }
}
