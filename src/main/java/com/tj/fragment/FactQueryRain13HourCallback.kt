/*
 * Builds the rain ranking table in the fragment's llRainRank container from an OkHttp response.
 * The body is read and logged on the calling thread, and the fragment's attachment is checked
 * before the work moves to the activity's UI thread. There the old rows are replaced by a header
 * row and then one row per element of the "data" array. A failed request is only logged. A
 * non-success status, an empty body or a null "data" leaves the existing table as it was.
 */
package com.tj.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import shawn.cxwl.com.hlj.databinding.LayoutFactQueryRainRankItemBinding

/**
 * 历史13小时降水量查询回调
 */
class FactQueryRain13HourCallback
/**
 * 初始化参数
 *
 * @param fragment FactQueryRainFragment
 */
internal constructor(
    private val fragment: FactQueryRainFragment
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.e(e.message.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-success status returns before the body is read, so nothing is logged or drawn.
        if (!response.isSuccessful) return
        val json = response.body!!.string()
        LogUtil.d(json)
        // This guards the activity!! dereference below, because a detached fragment has no
        // activity.
        if (!fragment.isAdded) return
        fragment.activity!!.runOnUiThread(Runnable {
            if (TextUtils.isEmpty(json)) return@Runnable
            try {
                val obj = JSONObject(json)
                if (obj.isNull("data")) return@Runnable
                // Rows are cleared only after "data" is confirmed to be present, so a response
                // without it keeps the previous table on screen.
                fragment.binding.llRainRank.removeAllViews()
                //标题
                val viewTitle = LayoutFactQueryRainRankItemBinding.inflate(fragment.layoutInflater)
                viewTitle.tvStationName.text = "站名"
                viewTitle.tvStationName.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                )
                viewTitle.tvStationName.setTextColor(Color.WHITE)
                viewTitle.tvValue.text = "雨量"
                viewTitle.tvValue.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                )
                viewTitle.tvValue.setTextColor(Color.WHITE)
                viewTitle.tvTime.text = "日期/时间"
                viewTitle.tvTime.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                )
                viewTitle.tvTime.setTextColor(Color.WHITE)
                fragment.binding.llRainRank.addView(viewTitle.root)
                //表格
                val array = obj.getJSONArray("data")
                val len = array.length()
                for (i in 0 until len) {
                    val viewItem =
                        LayoutFactQueryRainRankItemBinding.inflate(fragment.layoutInflater)
                    val objItem = array.getJSONObject(i)
                    // Each divider is shown only when its field is present, so an entry without
                    // "stationName" gets a blank cell and a hidden divider.
                    if (!objItem.isNull("stationName")) {
                        viewItem.tvStationName.text = objItem.getString("stationName")
                        viewItem.divider1.visibility = View.VISIBLE
                    }
                    if (!objItem.isNull("pre")) {
                        viewItem.tvValue.text = objItem.getString("pre")
                        viewItem.divider2.visibility = View.VISIBLE
                    }
                    if (!objItem.isNull("viewTime")) {
                        viewItem.tvTime.text = objItem.getString("viewTime")
                    }
                    // Rows keep the order of the array; no sorting is done here.
                    fragment.binding.llRainRank.addView(viewItem.root)
                }
            } catch (e: JSONException) {
                // A parse error partway through leaves the header and the rows added before the
                // bad element in the container.
                e.printStackTrace()
            }
        })
    }
}
