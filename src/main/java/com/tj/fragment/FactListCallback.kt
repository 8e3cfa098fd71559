/*
 * Turns one JSON response into the fragment's station ranking rows and shows them. The body is
 * read as a string on OkHttp's callback thread. Parsing, the list update and the view changes all
 * run inside runOnUiThread. The callback shares rankList, rankAdapter, rankBinding and
 * cancelDialog with DecisionSeaFragment, and expects rankList to be bound to rankAdapter.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class FactListCallback(
    private val fragment: DecisionSeaFragment,
) : Callback {
    /**
     * On network failure the dialog is dismissed; the list stays as okHttpFactList left it, empty.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (!fragment.isAdded) {
            return
        }
        fragment.activity?.runOnUiThread {
            fragment.cancelDialog()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val body: ResponseBody = response.body!!
        // The whole body is buffered here, off the UI thread, so the UI-thread block only parses
        // an in-memory string.
        val s = body.string()
        LogUtil.d(s)
        // A fragment that is no longer added has no activity to post to and no views worth
        // updating, so the response is dropped.
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            if (TextUtils.isEmpty(s)) {
                return@runOnUiThread
            }
            fragment.cancelDialog()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.isNull("data")) {
                    return@runOnUiThread
                }
                val data = jsonObject.getJSONObject("data")
                if (data.isNull("list")) {
                    return@runOnUiThread
                }
                // The list is cleared only once data.list is known to be present, so a response
                // without it leaves the previous rows on screen.
                fragment.rankList.clear()
                val jsonArray: JSONArray = data.getJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject1 = jsonArray.getJSONObject(i)
                    val factDto = FactDto()
                    // index is the 0-based position in the server array, so the first station gets
                    // 0, the second 1, and so on.
                    factDto.index = i
                    if (!jsonObject1.isNull("station_name")) {
                        factDto.stationName = jsonObject1.getString("station_name")
                    }
                    if (!jsonObject1.isNull("pre")) {
                        factDto.factRain = jsonObject1.getDouble("pre").toFloat()
                    }
                    if (!jsonObject1.isNull("code")) {
                        factDto.id = jsonObject1.getString("code")
                    }
                    fragment.rankList.add(factDto)
                }
                // rankList is filled even when no adapter exists yet; only the refresh is skipped.
                if (fragment.rankAdapter != null) {
                    fragment.rankAdapter!!.notifyDataSetChanged()
                }
                val size = fragment.rankList.size
                // An empty array, for example "list": [], ends here with the no-data message.
                if (size <= 0) {
                    fragment.rankBinding.tvNoData.text = "该时次无数据～～～"
                } else {
                    fragment.rankBinding.tvNoData.text = ""
                }
            } catch (e: JSONException) {
                // Malformed JSON or a wrongly typed field stops the loop. Rows added before it
                // stay in rankList, but the adapter is not notified and the no-data text is not
                // updated.
                e.printStackTrace()
            }
        }
    }
}
