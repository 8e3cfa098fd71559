/*
 * Handles one HTTP response for the decision forecast screen and fills the fragment's views from
 * its JSON: current observations, a two-hour minute-rainfall chart, a reminder banner, warnings
 * grouped by area, and up to three reports. The body is read on the OkHttp callback thread, then
 * everything else runs on the UI thread, and only while the fragment is still added. The
 * fragment's warningMap and reportList are cleared and refilled here, then dealWarning and the
 * report adapter are called to redraw from them. Failed or unsuccessful requests only stop the
 * refresh spinner, through stopRefreshing.
 */
package com.tj.fragment

import android.text.TextUtils
import android.view.View

import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.AgriDto
import com.tj.dto.WarningDto
import com.tj.dto.WeatherDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.MinuteFallView

import java.io.IOException
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the fragment and writes straight into its binding, sdf formatters, listener and shared
 * collections, so every view access must happen while the fragment is added.
 */
class ForecastWeatherCallback(private val fragment: ForecastDecisionFragment) : Callback {
    /**
     * A network failure only stops the pull-to-refresh spinner; every other view stays as it was.
     */
    override fun onFailure(call: Call, e: IOException) {
        stopRefreshing()
    }

    /**
     * An HTTP status outside 2xx is handled like a network failure: the spinner stops and no view
     * changes.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            stopRefreshing()
            return
        }
        // The body is read here on the callback thread, which blocks until all of it has arrived.
        // This happens before the isAdded check, so the response is consumed even when its result
        // is thrown away.
        val result = response.body!!.string()
        LogUtil.d(result)
        // A detached fragment gets nothing posted, not even the spinner reset, since its views are
        // gone.
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            // Checked again: MainActivity can rebuild its tabs before the posted work runs.
            if (!fragment.isAdded) return@runOnUiThread
            // The spinner stops before parsing, so an empty body or broken JSON still ends the
            // refresh.
            fragment.binding.refreshLayout.isRefreshing = false
            // An empty body changes nothing beyond the spinner, and clMain keeps whatever
            // visibility it had.
            if (!TextUtils.isEmpty(result)) {
                fragment.binding.clMain.visibility = View.VISIBLE
                try {
                    val jb = JSONObject(result)
                    var jt: JSONObject
                    var str: String
                    // Holds the last-minute rainfall from the observation. Later it can force the
                    // minute chart to show even when every forecast value is zero.
                    var pre = 0.0
                    //实时
                    if (!jb.isNull("observe")) {
                        jt = jb.getJSONObject("observe")
                        // Every observation field follows the same rule: a missing or null key
                        // leaves the old text, an empty string shows "-", a literal "-" is shown
                        // without a unit, and anything else gets its unit. For example, temp
                        // "12.5" shows as "12.5" plus unit_degree.
                        if (!jt.isNull("temp")) {
                            str = jt.getString("temp")
                            if (!TextUtils.isEmpty(str)) {
                                if (TextUtils.equals(str, "-")) {
                                    fragment.binding.tvTemp.text = str
                                } else {
                                    fragment.binding.tvTemp.text =
                                        str + fragment.getString(R.string.unit_degree)
                                }
                            } else {
                                fragment.binding.tvTemp.text = "-"
                            }
                        }
                        if (!jt.isNull("rhu")) {
                            str = jt.getString("rhu")
                            if (!TextUtils.isEmpty(str)) {
                                if (TextUtils.equals(str, "-")) {
                                    fragment.binding.tvHumidity.text =
                                        "相对湿度 $str"
                                } else {
                                    fragment.binding.tvHumidity.text =
                                        "相对湿度 " + str + fragment.getString(R.string.unit_percent)
                                }
                            } else {
                                fragment.binding.tvHumidity.text = "相对湿度 -"
                            }
                        }
                        if (!jt.isNull("pre1m")) {
                            // optDouble yields 0.0 when the value is not numeric, so "-" here
                            // cannot force the chart to show.
                            pre = jt.optDouble("pre1m", 0.0)
                        }
                        if (!jt.isNull("pre")) {
                            str = jt.getString("pre")
                            if (!TextUtils.isEmpty(str)) {
                                if (TextUtils.equals(str, "-")) {
                                    fragment.binding.tvRainfall.text =
                                        "今日降水量 $str"
                                } else {
                                    fragment.binding.tvRainfall.text =
                                        "今日降水量 " + str + fragment.getString(R.string.unit_mm)
                                }
                            } else {
                                fragment.binding.tvRainfall.text = "今日降水量 -"
                            }
                        }
                        if (!jt.isNull("wins")) {
                            str = jt.getString("wins")
                            if (!TextUtils.isEmpty(str)) {
                                if (TextUtils.equals(str, "-")) {
                                    fragment.binding.tvWind.text = "风速 $str"
                                } else {
                                    fragment.binding.tvWind.text =
                                        "风速 " + str + fragment.getString(R.string.unit_speed)
                                }
                            } else {
                                fragment.binding.tvWind.text = "风速 -"
                            }
                        }
                        if (!jt.isNull("vis")) {
                            str = jt.getString("vis")
                            if (!TextUtils.isEmpty(str)) {
                                if (TextUtils.equals(str, "-")) {
                                    fragment.binding.tvVisible.text =
                                        "能见度 $str"
                                } else {
                                    fragment.binding.tvVisible.text =
                                        "能见度 " + str + fragment.getString(R.string.unit_m)
                                }
                            } else {
                                fragment.binding.tvVisible.text = "能见度 -"
                            }
                        }
                        // An empty name leaves the previous station text and icon state unchanged.
                        if (!jt.isNull("name")) {
                            str = jt.getString("name")
                            if (!TextUtils.isEmpty(str)) {
                                fragment.binding.tvStation.text = "${str}气象站"
                                fragment.binding.ivStation.visibility = View.VISIBLE
                            }
                        }
                        if (!jt.isNull("time")) {
                            str = jt.getString("time")
                            if (!TextUtils.isEmpty(str)) {
                                // Converts the time from the sdf3 pattern to the sdf4 pattern and
                                // adds "采集". If parsing fails, the old time text stays.
                                try {
                                    fragment.binding.tvTime.text =
                                        fragment.sdf4.format(
                                            fragment.sdf3.parse(
                                                str
                                            )
                                        ) + "采集"
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    //分钟降水
                    fragment.binding.clMinute.visibility = View.GONE
                    // The section is hidden and emptied first, so a chart from an earlier refresh
                    // never survives a response without rain.
                    fragment.binding.llContainerRain.removeAllViews()
                    if (!jb.isNull("minute_rain")) {
                        jt = jb.getJSONObject("minute_rain")
                        if (!jt.isNull("description")) {
                            str = jt.getString("description")
                            if (!TextUtils.isEmpty(str)) {
                                // Removes every occurrence of the little_caiyun string from the
                                // description before showing it.
                                fragment.binding.tvRain.text =
                                    str.replace(fragment.getString(R.string.little_caiyun), "")
                            }
                        }
                        if (!jt.isNull("precipitation_2h")) {
                            val arr = jt.getJSONArray("precipitation_2h")
                            val items =
                                ArrayList<WeatherDto>()
                            val num = arr.length()
                            var isRain = false
                            // Each array value becomes one WeatherDto, kept in order. Any strictly
                            // positive value marks rain, so [0, 0, 0.3] sets isRain while [0, 0,
                            // 0] does not.
                            for (i in 0 until num) {
                                val dto =
                                    WeatherDto()
                                val data = arr.getDouble(i).toFloat()
                                dto.minuteFall = data
                                if (data > 0) {
                                    isRain = true
                                }
                                items.add(dto)
                            }
                            // The chart appears if the current minute is raining or any forecast
                            // minute is. Otherwise clMinute stays hidden from the reset above.
                            if (pre > 0 || isRain) {
                                val view =
                                    MinuteFallView(
                                        fragment.activity!!
                                    )
                                // The label comes from tvRain's current text. When description was
                                // missing or empty, that is still the previous response's text.
                                view.setData(
                                    items,
                                    fragment.binding.tvRain.getText().toString()
                                )
                                // The chart is sized in pixels: the screen width minus 20dp, and
                                // 150dp tall.
                                fragment.binding.llContainerRain.addView(
                                    view, CommonUtil.widthPixels(
                                        fragment.activity!!
                                    ) - CommonUtil.dip2px(fragment.activity!!, 20f)
                                        .toInt(),
                                    CommonUtil.dip2px(fragment.activity!!, 150f).toInt()
                                )
                                fragment.binding.clMinute.visibility = View.VISIBLE
                            }
                        }
                    }
                    //提醒
                    fragment.binding.tvRemind.visibility = View.GONE
                    // Both reminder views start hidden. They become visible only when the expiry
                    // parses, lies in the future, and the text is non-empty.
                    fragment.binding.tvRemindTitle.visibility = View.GONE
                    if (!jb.isNull("txgz")) {
                        jt = jb.getJSONObject("txgz")
                        if (!jt.isNull("expiry_time")) {
                            str = jt.getString("expiry_time")
                            val date = try { fragment.sdf1.parse(str) } catch (e: ParseException) { null }
                            // An expiry that cannot be parsed becomes 0, so now < time is false
                            // and the reminder stays hidden.
                            val time = date?.time ?: 0L
                            val now = Date().time
                            if (now < time) {
                                if (!jt.isNull("text")) {
                                    str = jt.getString("text")
                                    if (!TextUtils.isEmpty(str)) {
                                        fragment.binding.tvRemind.text = str
                                        fragment.binding.tvRemind.visibility = View.VISIBLE
                                        fragment.binding.tvRemindTitle.visibility = View.VISIBLE
                                        // A tap asks selectListener to change item with an empty
                                        // key. Nothing happens if no listener is set.
                                        fragment.binding.tvRemind.setOnClickListener {
                                            if (fragment.selectListener != null) {
                                                fragment.selectListener!!.setCurrentItem("")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //预警
                    fragment.warningMap.clear()
                    // The shared warning state is reset on every response, even without "warns".
                    // dealWarning is called only when the key is present, so an absent key just
                    // leaves llWarning empty.
                    fragment.binding.llWarning.removeAllViews()
                    if (!jb.isNull("warns")) {
                        val list: MutableList<WarningDto> =
                            ArrayList()
                        val name: MutableList<String> =
                            ArrayList()
                        val arr = jb.getJSONArray("warns")
                        val num = arr.length()
                        for (i in 0 until num) {
                            val dto =
                                WarningDto()
                            jt = arr.getJSONObject(i)
                            if (!jt.isNull("name")) {
                                dto.areaName = jt.getString("name")
                            }
                            if (!jt.isNull("short_title")) {
                                dto.name = jt.getString("short_title")
                            }
                            if (!jt.isNull("time")) {
                                dto.time = jt.getString("time")
                            }
                            if (!jt.isNull("ico")) {
                                dto.icon = jt.getString("ico")
                            }
                            if (!jt.isNull("content")) {
                                dto.content = jt.getString("content")
                            }
                            if (!jt.isNull("guide")) {
                                dto.guide = jt.getString("guide")
                            }
                            if (!jt.isNull("standard")) {
                                dto.standard = jt.getString("standard")
                            }
                            if (!jt.isNull("issued_by")) {
                                dto.unit = jt.getString("issued_by")
                            }
                            list.add(dto)
                            // name collects the distinct area names in the order they first
                            // appear. These become the warningMap keys.
                            if (!name.contains(dto.areaName)) {
                                name.add(dto.areaName)
                            }
                        }
                        // group the warnings by area name
                        list.run {
                            // For each distinct area, the whole list is scanned and the matching
                            // warnings are kept in response order. For example, warnings for A, B,
                            // A give name [A, B], then A→[first, third] and B→[second].
                            name.forEach { areaName ->
                                val d: MutableList<WarningDto> =
                                    ArrayList()
                                forEach {
                                    if (TextUtils.equals(areaName, it.areaName)) {
                                        d.add(it)
                                    }
                                }
                                // The keys are distinct, so each area's entry is written once per
                                // response.
                                fragment.warningMap[areaName] = d
                            }
                        }
                        // Runs only after warningMap is fully rebuilt, because it reads from it.
                        fragment.dealWarning()
                    }
                    //报告
                    fragment.reportList.clear()
                    // reportList is emptied even when "tjjcbg" is absent, and the adapter is
                    // notified in both cases.
                    if (!jb.isNull("tjjcbg")) {
                        val arr = jb.getJSONArray("tjjcbg")
                        var num = arr.length()
                        // Only the first three reports in the array are shown, and any extra ones
                        // are ignored.
                        if (num > 3) {
                            num = 3
                        }
                        for (i in 0 until num) {
                            val dto =
                                AgriDto()
                            jt = arr.getJSONObject(i)
                            if (!jt.isNull("displayedFileName")) {
                                dto.title = jt.getString("displayedFileName")
                            }
                            if (!jt.isNull("htmlDir")) {
                                // The link is BASE_IP, then "/webnew/tjfile", then htmlDir. For
                                // example, htmlDir "/a/b.html" gives BASE_IP +
                                // "/webnew/tjfile/a/b.html".
                                dto.dataUrl =
                                    CONST.BASE_IP + "/webnew/tjfile" + jt.getString("htmlDir")
                            }
                            if (!jt.isNull("type")) {
                                dto.type = jt.getString("type")
                            }
                            fragment.reportList.add(dto)
                        }
                    }
                    // The adapter may not exist yet. reportList is still refilled, so whatever
                    // later uses it sees the new entries.
                    if (fragment.reportAdapter != null) {
                        fragment.reportAdapter!!.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Checks isAdded both before posting and inside the posted work, since the fragment can detach
     * in between. A null activity skips the reset quietly.
     */
    private fun stopRefreshing() {
        if (!fragment.isAdded) return
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) fragment.binding.refreshLayout.isRefreshing = false
        }
    }
}
