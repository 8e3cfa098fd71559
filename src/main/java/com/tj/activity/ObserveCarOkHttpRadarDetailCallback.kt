/*
 * Handles the radar frame detail response: on the UI thread it rebuilds activity.timeList and
 * activity.radarList from the data array and refreshes radarAdapter if one is set. It then
 * replaces whatever is in llContainer with a new CustomSeekbar built from timeList. Both dragging
 * that seekbar and the initial setup go through activity.setSeekbarProgress, and setup starts at
 * the last frame. A failed status or empty body changes nothing, and a missing or empty data array
 * leaves both lists cleared without rebuilding the seekbar.
 */
package com.tj.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.tj.dto.RadarDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.CustomSeekbar
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class ObserveCarOkHttpRadarDetailCallback(private val activity: ObserveCarActivity) : Callback {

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
                    // Both lists are cleared first; an item without time is added to radarList but
                    // not timeList, so the two lists can differ in length.
                    activity.timeList.clear()
                    activity.radarList.clear()
                    var jsStr = JSONObject(result)
                    if (jsStr.isNull("data")) {
                        return@runOnUiThread
                    }
                    var items = jsStr.getJSONArray("data")
                    if (items.length() <= 0) {
                        return@runOnUiThread
                    }
                    var len = items.length()
                    for (i in 0 until len) {
                        var dto = RadarDto()
                        var item = items.getJSONObject(i)
                        if (!item.isNull("url")) {
                            dto.url = item.getString("url")
                        }
                        if (!item.isNull("time")) {
                            dto.time = item.getString("time")
                            // The server time is parsed with sdf3 and reformatted with sdf2, and
                            // that same reformatted string is what timeList later hands to the
                            // seekbar.
                            dto.time = activity.sdf2.format(activity.sdf3.parse(dto.time))
                            activity.timeList.add(dto.time)
                        }
                        // Only the last entry is marked selected; with 5 items, index 4 gets
                        // isSelect true and indices 0 to 3 get false.
                        dto.isSelect = (i == items.length() - 1)
                        activity.radarList.add(dto)
                    }
                    if (activity.radarAdapter != null) {
                        activity.radarAdapter!!.notifyDataSetChanged()
                    }
                    activity.binding.clSeekbar.visibility = View.VISIBLE
                    // The previous seekbar is removed before the new one is added, so repeated
                    // responses do not stack seekbars in the container.
                    activity.binding.llContainer.removeAllViews()
                    activity.dashlineSeekbar = CustomSeekbar(activity.context)
                    activity.dashlineSeekbar!!.setData(activity.timeList)
                    activity.dashlineSeekbar!!.setDragCompleteListner { progress ->
                        activity.setSeekbarProgress(progress)
                    }
                    activity.binding.llContainer.addView(
                        activity.dashlineSeekbar,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        CommonUtil.dip2px(activity.context!!, 35f).toInt()
                    )
                    // Moves to the newest frame, index size - 1, which matches the entry marked
                    // selected above; the empty case already returned earlier.
                    if (activity.radarList.size > 0) {
                        activity.setSeekbarProgress(activity.radarList.size - 1)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
