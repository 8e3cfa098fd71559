/*
 * Parses the layer list response into two parallel lists on the fragment: factTimes for the
 * seekbar labels and factLayers for the layer JSON objects. It then replaces the time seekbar in
 * llContainerFact with one built from those labels. Dragging the bar and the initial selection
 * both go through fragment.setSeekbarProgress. The body is read on the OkHttp thread, and
 * everything else runs on the UI thread after a second attachment check.
 */
package com.tj.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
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
 * Loads the list of observation layers, keeps those with a time, and rebuilds the time seekbar
 * from them.
 */
class FactQueryWindLayerCallback(
    private val fragment: FactQueryWindFragment
) : Callback {
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A non-2xx status or a detached fragment skips the call entirely, leaving the lists and
        // the seekbar from the previous load.
        if (response.isSuccessful && fragment.isAdded) {
            // The body can be read only once, so it is kept as a string for logging and parsing.
            val s = response.body!!.string()
            LogUtil.d(s)
            fragment.requireActivity().runOnUiThread {
                // The fragment can detach between posting and running this runnable, so attachment
                // is checked again before the views are used.
                if (!fragment.isAdded) return@runOnUiThread
                // Both lists are cleared first so that a failed or empty response leaves no stale
                // layers, even though the seekbar is not rebuilt then.
                fragment.factLayers.clear()
                fragment.factTimes.clear()
                if (!TextUtils.isEmpty(s)) {
                    try {
                        val `object` = JSONObject(s)
                        if (!`object`.isNull("data")) {
                            val array = `object`.getJSONArray("data")
                            var i = 0
                            val length = array.length()
                            while (i < length) {
                                val itemObj = array.getJSONObject(i)
                                // Only observation layers (or layers without a time type) that carry a time
                                if (itemObj.isNull("timetype") || TextUtils.equals(
                                        itemObj.getString("timetype"),
                                        "obs"
                                    )
                                ) {
                                    if (!itemObj.isNull("time")) {
                                        val timeStr = itemObj.getString("time")
                                        if (!TextUtils.isEmpty(timeStr)) {
                                            // factTimes and factLayers are filled together, so
                                            // index i of the seekbar labels always matches layer
                                            // i. A layer whose time sdf2 cannot parse is skipped.
                                            val time = try { fragment.sdf2.parse(timeStr) } catch (e: ParseException) { null }
                                            if (time != null) {
                                                // sdf2 reads the server time and sdf4 produces the
                                                // label text, so the seekbar shows the reformatted
                                                // time rather than the raw string.
                                                fragment.factTimes.add(fragment.sdf4.format(time))
                                                fragment.factLayers.add(itemObj)
                                            }
                                        }
                                    }
                                }
                                i++
                            }
                            // The old seekbar is removed first, so repeated loads never stack
                            // bars.
                            fragment.binding.llContainerFact.removeAllViews()
                            // A new CustomSeekbar replaces dashlineSeekbar on each load, so
                            // listeners on the previous bar are no longer reachable through the
                            // fragment.
                            fragment.dashlineSeekbar = CustomSeekbar(fragment.activity)
                            fragment.dashlineSeekbar!!.setData(fragment.factTimes)
                            fragment.dashlineSeekbar!!.setDragCompleteListner(object : CustomSeekbar.OnDragCompleteListner {
                                // The dragged position goes to the same setSeekbarProgress that
                                // makes the initial selection below.
                                override fun dragComplete(progress: Int) {
                                    fragment.setSeekbarProgress(progress)
                                }

                            })
                            // The bar fills the width and is 35 dp tall, converted to pixels and
                            // truncated to Int; at a density of 2.0 that is 70 px.
                            fragment.binding.llContainerFact.addView(
                                fragment.dashlineSeekbar as View?,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                CommonUtil.dip2px(
                                    fragment.activity as Context?,
                                    35f
                                ).toInt()
                            )
                            // After a load the last layer is selected, so with five layers the
                            // progress starts at 4. An empty list selects nothing.
                            if (fragment.factLayers.size > 0) {
                                fragment.setSeekbarProgress(
                                    fragment.factLayers.size - 1
                                )
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed element stops the loop: layers before it stay in the lists,
                        // but no seekbar is built and nothing is selected.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Network failures change nothing, so the previous lists and seekbar remain.
     */
    override fun onFailure(call: Call, e: IOException) {}
}
