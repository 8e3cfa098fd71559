/*
 * Turns an OkHttp response for one temperature column of DecisionTempFragment into views in that
 * fragment. The column id given at construction picks the branch. One id builds a row of season
 * items showing high temperature, low temperature and rainfall. Two other ids read monthly values
 * for months 1 to 12 into a FactDto list, which goes either to the fragment's history pager or
 * into a TravelAverTempView. The body is read on the network thread, and all parsing and view work
 * is posted to the UI thread. Non-success responses and network failures leave the views
 * untouched.
 */
package com.tj.fragment

import android.text.TextUtils
import android.widget.LinearLayout
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.TravelAverTempView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeasonItemBinding
import java.io.IOException
import java.util.Calendar

/**
 * Each instance serves one request, and columnId fixes which section of the fragment the response
 * fills.
 */
class SeasonDataCallback(private val fragment: DecisionTempFragment, private val columnId: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        // string() consumes the body, so it is read once here on the callback thread, before the
        // work is posted to the UI thread.
        val content = response.body!!.string()
        LogUtil.d(content)
        if (!fragment.isAdded) return
        fragment.activity!!.runOnUiThread {
            // Checked again because the posted task can run after the fragment has been detached,
            // and the bindings and getString need an attached fragment.
            if (!fragment.isAdded) return@runOnUiThread
            if (!TextUtils.isEmpty(content)) {
                try {
                    val root = JSONObject(content)
                    when (columnId) {
                        "100100101600" -> {
                            if (!root.isNull("season")) {
                                val season = root.getJSONArray("season")
                                // Clears earlier rows so a repeated response replaces the season
                                // items instead of appending to them.
                                fragment.season2Binding.llSeason.removeAllViews()
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Weight 1 on every item splits the row evenly, so four seasons
                                // each take a quarter of the width.
                                params.weight = 1f
                                for (i in 0 until season.length()) {
                                    val seasonBinding = DecisionLayoutTempSeasonItemBinding.inflate(
                                        fragment.layoutInflater
                                    )
                                    // One params instance is shared by all items, which works
                                    // because every item uses the same size and weight.
                                    seasonBinding.root.layoutParams = params
                                    val obj = season.getJSONObject(i)
                                    // Each value is written only when it is present and non-empty;
                                    // otherwise the inflated layout's own text stays.
                                    if (!obj.isNull("tmax")) {
                                        val tempH = obj.getString("tmax")
                                        if (!TextUtils.isEmpty(tempH)) seasonBinding.tvHighTemp.text = tempH + fragment.getString(R.string.unit_degree)
                                    }
                                    if (!obj.isNull("tmin")) {
                                        val tempL = obj.getString("tmin")
                                        if (!TextUtils.isEmpty(tempL)) seasonBinding.tvLowTemp.text = tempL + fragment.getString(R.string.unit_degree)
                                    }
                                    if (!obj.isNull("pre")) {
                                        val pre = obj.getString("pre")
                                        if (!TextUtils.isEmpty(pre)) seasonBinding.tvRain.text = pre + fragment.getString(R.string.unit_mm)
                                    }
                                    fragment.season2Binding.llSeason.addView(seasonBinding.root)
                                    // The range always ends at the device's current year.
                                    fragment.season2Binding.tvSeasonDataTime.text = "数据时间：1990年-" + Calendar.getInstance()[Calendar.YEAR] + "年"
                                }
                            }
                        }
                        "100100101500", "100100101700" -> {
                            if (!root.isNull("month")) {
                                val month = root.getJSONObject("month")
                                val list = ArrayList<FactDto>()
                                // 按月份 1~12 取值
                                for (i in 1..12) {
                                    // Missing months are skipped, so the list can be shorter than
                                    // 12 and factTime keeps the real month; if months 1, 2 and 4
                                    // exist, the times are "1", "2" and "4".
                                    if (!month.isNull(i.toString())) {
                                        val dto = FactDto()
                                        val obj = month.getJSONObject(i.toString())
                                        if (!obj.isNull("tavg")) dto.factTemp = obj.getDouble("tavg").toFloat()
                                        if (!obj.isNull("tmax")) dto.factTempMax = obj.getDouble("tmax").toFloat()
                                        if (!obj.isNull("tmin")) dto.factTempMin = obj.getDouble("tmin").toFloat()
                                        dto.factTime = "" + i
                                        list.add(dto)
                                    }
                                }
                                // Both ids share the parsed list, and only the output differs.
                                if (columnId == "100100101500") {
                                    fragment.initHistoryViewPager(list)
                                } else if (columnId == "100100101700") {
                                    fragment.season3Binding.llContainerAver.removeAllViews()
                                    val view = TravelAverTempView(fragment.activity)
                                    view.setData(list)
                                    // The view is as wide as the screen less 30dp and is 200dp
                                    // high; at 1080px and density 3 that is 990px by 600px.
                                    fragment.season3Binding.llContainerAver.addView(
                                        view,
                                        CommonUtil.widthPixels(fragment.activity)
                                                - CommonUtil.dip2px(fragment.activity, 30f).toInt(),
                                        CommonUtil.dip2px(fragment.activity, 200f).toInt()
                                    )
                                }

                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Invalid JSON is only logged, and any rows added before the error stay on
                    // screen.
                    e.printStackTrace()
                }
            }
        }
    }
}
