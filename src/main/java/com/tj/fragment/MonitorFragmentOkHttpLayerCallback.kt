/*
 * Rebuilds the fact-layer timeline from a list response. On the UI thread it resets the current
 * layer, refills factTimes and factLayers from the data array in the same index order, and
 * replaces the seekbar in the fact container with a new DashlineSeekbar over those times. It then
 * selects a starting entry. The two lists must stay aligned, because the position handed to
 * setSeekbarProgress is the array index i shared by both.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.DashlineSeekbar
import java.io.IOException
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MonitorFragmentOkHttpLayerCallback(
    private val fragment: MonitorFragment
) : Callback {

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful && fragment.isAdded) {
            val responseData = response.body!!.string()
            LogUtil.d(responseData)
            fragment.activity?.runOnUiThread {
                // The layer and both lists are cleared before the body is checked, so an empty
                // response leaves both lists empty.
                fragment.resetFactLayer()
                fragment.factLayers.clear()
                fragment.factTimes.clear()
                if (!TextUtils.isEmpty(responseData)) {
                    try {
                        val data = JSONObject(responseData)
                        if (!data.isNull("data")) {
                            val array = data.getJSONArray("data")
                            for (i in 0 until array.length()) {
                                val dto = FactDto()
                                val pointData = array.getJSONObject(i)
                                if (!pointData.isNull("time")) {
                                    val sourceDate = pointData.getString("time")
                                    if (!TextUtils.isEmpty(sourceDate)) {
                                        // The time text is parsed with sdf2 and re-formatted with
                                        // sdf4, the same pair later used to compare entries
                                        // against the current time.
                                        dto.factTime =
                                            fragment.sdf4.format(fragment.sdf2.parse(sourceDate))
                                    }
                                }
                                if (!pointData.isNull("timetype")) {
                                    dto.isObs =
                                        TextUtils.equals(pointData.getString("timetype"), "obs")
                                }
                                fragment.factTimes.add(dto)
                                fragment.factLayers.add(pointData)
                            }
                            // The container is emptied first so repeated responses do not stack
                            // seekbars, and dragging the new one reports its position back through
                            // setSeekbarProgress.
                            fragment.contentBinding.layoutFact.llContainerFact.removeAllViews()
                            fragment.dashlineSeekbar = DashlineSeekbar(fragment.activity)
                            fragment.dashlineSeekbar!!.setData(fragment.factTimes)
                            fragment.dashlineSeekbar!!.setDragCompleteListner { fragment.setSeekbarProgress(it) }
                            // A width of -1 fills the container, and the height is 35 dp converted
                            // to pixels.
                            fragment.contentBinding.layoutFact.llContainerFact.addView(
                                fragment.dashlineSeekbar, -1,
                                (CommonUtil.dip2px(fragment.activity, 35f)).toInt()
                            )
                            // Picks the first entry whose sdf4 text equals now formatted with
                            // sdf4; with three entries where only the second matches, progress
                            // becomes 1. Entries with an empty time get a null text and never
                            // match.
                            var hasFindFact = false
                            for (i in 0 until array.length()) {
                                val pointData = array.getJSONObject(i)
                                if (!pointData.isNull("time")) {
                                    val sourceDate = pointData.getString("time")
                                    val factTime = if (TextUtils.isEmpty(sourceDate)) null else
                                        fragment.sdf4.format(fragment.sdf2.parse(sourceDate))
                                    if (TextUtils.equals(factTime, fragment.sdf4.format(Date()))) {
                                        fragment.setSeekbarProgress(i)
                                        hasFindFact = true
                                        break
                                    }
                                }
                            }
                            // With no match, a non-empty list starts at index 0, and an empty list
                            // selects nothing.
                            if (!hasFindFact && array.length() > 0) {
                                fragment.setSeekbarProgress(0)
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
