/*
 * Handles the layer timeline reply in three steps. It loads the legend image into the chart view,
 * reads the bounding rectangle, and rebuilds the fragment's factTimes and factLayers from the
 * "list" array. Each factLayers entry is a JSONObject that bundles the rectangle corners, the
 * image url and an sdf6-formatted time, so a later frame switch has everything it needs to draw.
 * It then replaces the seekbar in llContainerFact with a new DashlineSeekbar fed by factTimes and
 * picks an initial frame through setSeekbarProgress.
 */
package com.tj.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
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

class OkHttpLayerCallback(private var fragment: DecisionTempFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val res = response.body!!.string()
        LogUtil.d(res)
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            if (!TextUtils.isEmpty(res)) {
                try {
                    val json = JSONObject(res)
                    if (!json.isNull("legend")) {
                        val legend = json.getString("legend")
                        if (!TextUtils.isEmpty(legend)) {
                            // Picasso loads asynchronously, so this only queues the legend, and
                            // the legend does not depend on the rect branch below.
                            Picasso.get().load(legend).into(fragment.factBinding!!.ivChart)
                        }
                    }
                    // Without "rect" the timeline is not rebuilt even if "list" is present, since
                    // every layer map stores the corners.
                    if (!json.isNull("rect")) {
                        var maxlat: Double
                        var maxlon: Double
                        var minlat: Double
                        var minlon: Double
                        val objR = json.getJSONObject("rect")
                        // getDouble throws JSONException when a corner is missing, which ends
                        // parsing after the legend has already been requested.
                        maxlat = objR.getDouble("maxlat")
                        maxlon = objR.getDouble("maxlon")
                        minlat = objR.getDouble("minlat")
                        minlon = objR.getDouble("minlon")
                        if (!json.isNull("list")) {
                            // Both lists are cleared before they are filled, so each reply
                            // replaces the previous timeline rather than appending to it.
                            fragment.factLayers.clear()
                            fragment.factTimes.clear()
                            val jsonArray = json.getJSONArray("list")
                            for (i in 0 until jsonArray.length()) {
                                val dto = FactDto()
                                val obj = jsonArray.getJSONObject(i)
                                if (!obj.isNull("time")) {
                                    val time = obj.getString("time")
                                    if (!TextUtils.isEmpty(time)) {
                                        // The time is parsed with sdf1 and reformatted with sdf2
                                        // for display. isObs is true when that instant is not
                                        // later than the device clock.
                                        dto.factTime = fragment.sdf2.format(fragment.sdf1.parse(time))
                                        dto.isObs = fragment.sdf1.parse(time).time <= Date().time
                                    }
                                    // Any entry whose time is not null is added here, even if the
                                    // time is empty or the entry has no url. As a result,
                                    // factTimes can end up longer than factLayers.
                                    fragment.factTimes.add(dto)
                                    if (!obj.isNull("url")) {
                                        val url = obj.getString("url")
                                        val map = JSONObject()
                                        map.put("maxlat", maxlat)
                                        map.put("maxlon", maxlon)
                                        map.put("minlat", minlat)
                                        map.put("minlon", minlon)
                                        map.put("imgUrl", url)
                                        if (!TextUtils.isEmpty(time)) {
                                            map.put("sktime", fragment.sdf6.format(fragment.sdf1.parse(time)))
                                        }
                                        fragment.factLayers.add(map)
                                    }
                                }
                            }
                            fragment.removeLayerSeekbarThread()
                            fragment.factBinding!!.clSeekbar.visibility = View.VISIBLE
                            fragment.factBinding!!.llContainerFact.removeAllViews()
                            fragment.dashlineSeekbar = DashlineSeekbar(fragment.activity)
                            fragment.dashlineSeekbar!!.setData(fragment.factTimes)
                            // Dragging reports back through setSeekbarProgress, the same entry
                            // point used for the initial selection below.
                            fragment.dashlineSeekbar!!.setDragCompleteListner { currentTime -> fragment.setSeekbarProgress(currentTime) }
                            // The seekbar fills the width and is 35 dp tall, converted to pixels
                            // for the current screen density.
                            fragment.factBinding!!.llContainerFact.addView(
                                fragment.dashlineSeekbar,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                CommonUtil.dip2px(fragment.activity, 35f).toInt()
                            )
                            // select the frame matching the current time, otherwise the first one
                            var isHaveCurrentTime = false
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                if (!obj.isNull("time")) {
                                    val time = obj.getString("time")
                                    // Times are compared as sdf2 strings, so a frame counts as
                                    // current when it equals now at sdf2's precision. The first
                                    // match wins.
                                    if (!TextUtils.isEmpty(time) && TextUtils.equals(
                                            fragment.sdf2.format(fragment.sdf1.parse(time)),
                                            fragment.sdf2.format(Date())
                                        )
                                    ) {
                                        // i is the position in the JSON array, passed on
                                        // unchanged.
                                        fragment.setSeekbarProgress(i)
                                        isHaveCurrentTime = true
                                        break
                                    }
                                }
                            }
                            // With no match the first frame is selected, and an empty array
                            // selects nothing.
                            if (!isHaveCurrentTime && jsonArray.length() > 0) {
                                fragment.setSeekbarProgress(0)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // JSON errors are only logged, and the remaining steps are skipped.
                    e.printStackTrace()
                }
            }
        }
    }
}
