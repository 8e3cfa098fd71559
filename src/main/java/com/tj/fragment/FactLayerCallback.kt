/*
 * Parses the server's layer list into two parallel lists on the fragment: a formatted time label
 * and the JSON item for each usable observation frame. It then rebuilds the seekbar from the
 * labels and selects the newest frame. The body is read on the okhttp thread, and parsing and view
 * changes run on the UI thread. The fragment is checked for attachment both before and after that
 * thread switch.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.CustomSeekbar
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.ParseException

/**
 * 加载网站实况图层响应处理类
 */
class FactLayerCallback(private val fragment: FactQueryRainFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful || !fragment.isAdded) {
            return
        }

        val bodyRsp = response.body!!.string()
        LogUtil.d(bodyRsp)
        fragment.requireActivity().runOnUiThread {
            // The fragment can detach between the network thread posting this block and the block
            // running, so attachment is checked again here.
            if (!fragment.isAdded) return@runOnUiThread
            // Both lists are cleared together and only ever grow in the same step. This keeps
            // factTimes[i] the label for factLayers[i], so a seekbar position can stand for a
            // layer index.
            fragment.factLayers.clear()
            fragment.factTimes.clear()

            if (!TextUtils.isEmpty(bodyRsp)) {
                try {
                    val rsp = JSONObject(bodyRsp)
                    if (!rsp.isNull("data")) {
                        val dataArray = rsp.getJSONArray("data")
                        val len = dataArray.length()
                        for (i in 0 until len) {
                            val itemObj = dataArray.getJSONObject(i)
                            // An item with no timetype counts as an observation; otherwise only a
                            // timetype of exactly "obs" is kept, and any other value drops the
                            // item.
                            if (itemObj.isNull("timetype") || TextUtils.equals(
                                    itemObj.getString("timetype"),
                                    "obs"
                                )
                            ) {
                                if (!itemObj.isNull("time")) {
                                    val time = itemObj.getString("time")
                                    if (!TextUtils.isEmpty(time)) {
                                        // The time is reformatted from the sdf2 pattern to the
                                        // sdf4 pattern for the seekbar label; an item whose time
                                        // does not fit sdf2 is skipped.
                                        try {
                                            fragment.factTimes.add(
                                                fragment.sdf4.format(
                                                    fragment.sdf2.parse(
                                                        time
                                                    )
                                                )
                                            )
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                            // Skipping here also skips adding the layer, so an
                                            // unparsable time never leaves the two lists with
                                            // different lengths.
                                            continue
                                        }
                                        fragment.factLayers.add(itemObj)
                                    }
                                }
                            }
                        }
                        // The old seekbar is removed and a new one is built on every successful
                        // parse, so repeated loads replace the bar instead of stacking bars.
                        fragment.binding.llContainerFact.removeAllViews()
                        fragment.dashlineSeekbar = CustomSeekbar(fragment.activity)
                        fragment.dashlineSeekbar?.setData(fragment.factTimes)
                        fragment.dashlineSeekbar?.setDragCompleteListner { progress ->
                            fragment.setSeekbarProgress(progress)
                        }
                        // A width of -1 is MATCH_PARENT; the height is 35dp converted to pixels
                        // for the current screen density.
                        fragment.binding.llContainerFact.addView(
                            fragment.dashlineSeekbar, -1,
                            CommonUtil.dip2px(fragment.activity, 35f).toInt()
                        )
                        // With frames present, the last index is selected, so 12 frames select
                        // index 11. With none, no progress is set.
                        if (fragment.factLayers.size > 0) {
                            fragment.setSeekbarProgress(fragment.factLayers.size - 1)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
