/*
 * Handles the layer-list reply. It fills two parallel lists, factTimes for display labels and
 * factLayers for the JSON entries, builds a new CustomSeekbar from the labels, and selects the
 * last layer. Index i in both lists refers to the same layer, and the seekbar progress indexes
 * into them.
 */
package com.tj.fragment

import android.text.TextUtils
import android.widget.LinearLayout
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.CustomSeekbar
import java.io.IOException
import java.text.ParseException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * func: 查询实况空气温度图层信息接口回调
 *
 */
class FactQueryTempLayerCallback(private val fragment: FactQueryTempFragment) : Callback {

    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {

        if (response.isSuccessful && fragment.isAdded()) {
            val responseMsg = response.body!!.string()
            // The raw reply is logged before parsing.
            LogUtil.d(responseMsg)
            fragment.requireActivity().runOnUiThread {
                // Both lists are cleared before parsing, so a reply that cannot be parsed leaves
                // them empty.
                fragment.factLayers.clear()
                fragment.factTimes.clear()
                if (!TextUtils.isEmpty(responseMsg)) {
                    try {
                        val jsonObject = JSONObject(responseMsg)
                        if (!jsonObject.isNull("data")) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            val size = jsonArray.length()
                            for (i in 0 until size) {
                                val `object` = jsonArray.getJSONObject(i)
                                // An entry is kept when timetype is missing or is "obs", and only
                                // if it has a time.
                                if ((`object`.isNull("timetype") || TextUtils.equals(`object`.getString("timetype"), "obs")) && !`object`.isNull("time")) {
                                    val layerTime = `object`.getString("time")

                                    if (!TextUtils.isEmpty(layerTime)) {
                                        // A layer whose time does not match sdf2 is skipped.
                                        val date = try { fragment.sdf2.parse(layerTime) } catch (e: ParseException) { null }
                                        if (date != null) {
                                            // The time is parsed with sdf2 and reformatted with
                                            // sdf4 for the seekbar label. It is added together
                                            // with its layer so both lists stay aligned.
                                            fragment.factTimes.add(fragment.sdf4.format(date))
                                            fragment.factLayers.add(`object`)
                                        }
                                    }
                                }
                            }

                            //滑动条
                            fragment.binding.llContainerFact.removeAllViews()
                            // A new seekbar is created for each reply. The container is emptied
                            // first, so only one seekbar is shown.
                            fragment.dashlineSeekbar = CustomSeekbar(fragment.activity)
                            fragment.dashlineSeekbar!!.setData(fragment.factTimes)
                            // Finishing a drag passes the chosen index to setSeekbarProgress.
                            fragment.dashlineSeekbar!!.setDragCompleteListner { progress -> fragment.setSeekbarProgress(progress) }
                            // The height is 35 dp converted to pixels.
                            fragment.binding.llContainerFact.addView(fragment.dashlineSeekbar, LinearLayout.LayoutParams
                                .MATCH_PARENT, CommonUtil.dip2px(fragment.activity, 35f).toInt())

                            // With 5 layers, progress 4, the last entry, is selected. With none,
                            // the seekbar is still added but nothing is selected.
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
}
