/*
 * Turns the body of one OkHttp weather request into the views and lists of a MarathonFragment. A
 * failed call, a non-2xx status or an unreadable body only hides the loading dialog, through
 * cancelDialogOnUi. A readable body is logged, then handled on the UI thread: the dialog is closed
 * and the JSON sections observe, hourly, daily, minute_rain and index are applied in that order,
 * each only when its key is present and not null. The callback shares the fragment's binding, date
 * formatters, marker state, data lists and adapters, and clears each list or container before
 * refilling it. A JSONException or NumberFormatException stops the remaining sections but keeps
 * the ones already applied.
 */
package com.tj.fragment

import android.graphics.Typeface
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.solmevex.ztqtj.R
import com.tj.dto.LifeNumberDto
import com.tj.dto.WeatherDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.WeatherUtil
import com.tj.view.MinuteFallView
import com.tj.view.WeeklyView

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.LayoutMarathonHourForecastBinding

/**
 * Reads and writes the fragment's members directly (binding, sdf1 to sdf4, hourlyList, weeklyList,
 * lifeNumberList, adapters, selectMarker, currentMarkerType), so those members must stay reachable
 * from this class.
 */
class WeatherResponseCallback(private val fragment: MarathonFragment) : Callback {

    /**
     * A network error shows no message to the user; its only effect is to close the loading
     * dialog.
     */
    override fun onFailure(call: Call, e: IOException) {
        cancelDialogOnUi()
    }

    /**
     * Returns without doing anything once the fragment has no activity. The isAdded check runs
     * inside the posted block because the fragment can be removed between posting and running.
     */
    private fun cancelDialogOnUi() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (fragment.isAdded) {
                fragment.cancelDialog()
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx response is treated like a failure, and its body is never read.
        if (!response.isSuccessful) {
            cancelDialogOnUi()
            return
        }
        val resultStr = try {
            // string() reads the whole stream and can throw IOException partway through, which is
            // handled the same way as a failed request.
            response.body!!.string()
        } catch (e: IOException) {
            cancelDialogOnUi()
            return
        }
        LogUtil.d(resultStr)
        // When the fragment is already gone, nothing is posted to the UI thread and the parsed
        // text is dropped.
        if (!fragment.isAdded) {
            return
        }
        // Every view write happens inside this block because OkHttp delivers the response off the
        // main thread. A failed request or a non-2xx response turns off the loading dialog through
        // cancelDialogOnUi instead of this block.
        fragment.activity!!.runOnUiThread {
            // Checked again because the posted block runs later and the fragment may have been
            // detached in the meantime.
            if (!fragment.isAdded) {
                return@runOnUiThread
            }
            // The dialog is closed before parsing, so an empty body or a parse error still clears
            // it.
            fragment.cancelDialog()
            // An empty body leaves every view and list exactly as the previous response left it.
            if (TextUtils.isEmpty(resultStr)) {
                return@runOnUiThread
            }
            try {
                val rootObject = JSONObject(resultStr)
                // A key that is missing or null here keeps the view's old text, while an empty
                // string is shown as "-".
                if (!rootObject.isNull("observe")) {
                    val weatherObject = rootObject.getJSONObject("observe")
                    if (!weatherObject.isNull("time")) {
                        val time = weatherObject.getString("time")
                        if (!TextUtils.isEmpty(time)) {
                            // The server time is parsed with sdf1, reformatted with sdf2, and
                            // given the suffix 更新. Both patterns are defined on the fragment.
                            fragment.binding.tvTime.text = fragment.sdf2.format(
                                fragment.sdf1.parse(time)
                            ) + "更新"
                        }
                    }
                    // The same three-way rule is used for temp, wins, vis, prs and rhu: the server
                    // placeholder "-" is shown bare, an empty value becomes "-", and any other
                    // value gets its unit string. For example "12.3" is shown as "12.3" followed
                    // by the text of unit_degree.
                    if (!weatherObject.isNull("temp")) {
                        val temp = weatherObject.getString("temp")
                        if (!TextUtils.isEmpty(temp)) {
                            // The placeholder is shown without a unit, so the screen never pairs
                            // "-" with a unit.
                            if (TextUtils.equals(temp, "-")) {
                                fragment.binding.tvTemp.text = temp
                            } else {
                                fragment.binding.tvTemp.text = temp + fragment.getString(R.string.unit_degree)
                            }
                        } else {
                            fragment.binding.tvTemp.text = "-"
                        }
                    }
                    if (!weatherObject.isNull("wins")) {
                        val wins = weatherObject.getString("wins")
                        if (!TextUtils.isEmpty(wins)) {
                            if (TextUtils.equals(wins, "-")) {
                                fragment.binding.tvWind.text = wins
                            } else {
                                fragment.binding.tvWind.text = wins + fragment.getString(R.string.unit_speed)
                            }
                        } else {
                            fragment.binding.tvWind.text = "-"
                        }
                    }
                    if (!weatherObject.isNull("vis")) {
                        val vis = weatherObject.getString("vis")
                        if (!TextUtils.isEmpty(vis)) {
                            if (TextUtils.equals(vis, "-")) {
                                fragment.binding.tvVisible.text = vis
                            } else {
                                fragment.binding.tvVisible.text = vis + fragment.getString(R.string.unit_m)
                            }
                        } else {
                            fragment.binding.tvVisible.text = "-"
                        }
                    }
                    if (!weatherObject.isNull("prs")) {
                        val prs = weatherObject.getString("prs")
                        if (!TextUtils.isEmpty(prs)) {
                            if (TextUtils.equals(prs, "-")) {
                                fragment.binding.tvPressure.text = prs
                            } else {
                                fragment.binding.tvPressure.text = prs + fragment.getString(R.string.unit_hPa)
                            }
                        } else {
                            fragment.binding.tvPressure.text = "-"
                        }
                    }
                    if (!weatherObject.isNull("rhu")) {
                        val rhu = weatherObject.getString("rhu")
                        if (!TextUtils.isEmpty(rhu)) {
                            if (TextUtils.equals(rhu, "-")) {
                                fragment.binding.tvHumidity.text = rhu
                            } else {
                                fragment.binding.tvHumidity.text = rhu + fragment.getString(R.string.unit_percent)
                            }
                        } else {
                            fragment.binding.tvHumidity.text = "-"
                        }
                    }
                }
                // Picks the header colour from the marker type and the selected marker's snippet:
                // type 1 with 会场 uses red and any other snippet uses blue; type 2 uses purple for
                // 机场 and blue for 火车站; type 3 uses green. Any other combination leaves the colours
                // from the previous response.
                if (!rootObject.isNull("hourly")) {
                    if (fragment.currentMarkerType == fragment.MARKER_TYPE1) {
                        if (fragment.selectMarker!!.snippet == "会场") {
                            fragment.binding.tvHourly.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                            fragment.binding.listViewTitle.root.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    R.color.light_red
                                )
                            )
                            fragment.binding.listViewTitle.tvTime.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                            fragment.binding.listViewTitle.tvWindDir.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                            fragment.binding.listViewTitle.tvWindForce.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                            fragment.binding.listViewTitle.tvTemp.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                            fragment.binding.listViewTitle.tvHumidity.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red))
                        } else {
                            fragment.binding.tvHourly.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.root.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    R.color.light_blue
                                )
                            )
                            fragment.binding.listViewTitle.tvTime.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvWindDir.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvWindForce.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvTemp.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvHumidity.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                        }
                    } else if (fragment.currentMarkerType == fragment.MARKER_TYPE2) {
                        // Read once so that both comparisons use the same value. A type-2 snippet
                        // that matches neither string leaves the header colours unchanged.
                        val snippet = fragment.selectMarker!!.snippet
                        if (snippet == "机场") {
                            fragment.binding.tvHourly.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.purple))
                            fragment.binding.listViewTitle.root.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    R.color.light_purple
                                )
                            )
                            fragment.binding.listViewTitle.tvTime.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.purple))
                            fragment.binding.listViewTitle.tvWindDir.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.purple))
                            fragment.binding.listViewTitle.tvWindForce.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.purple))
                            fragment.binding.listViewTitle.tvTemp.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.purple))
                            fragment.binding.listViewTitle.tvHumidity.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.purple))
                        } else if (snippet == "火车站") {
                            fragment.binding.tvHourly.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.root.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    R.color.light_blue
                                )
                            )
                            fragment.binding.listViewTitle.tvTime.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvWindDir.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvWindForce.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvTemp.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                            fragment.binding.listViewTitle.tvHumidity.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.blue))
                        }
                    } else if (fragment.currentMarkerType == fragment.MARKER_TYPE3) {
                        fragment.binding.tvHourly.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.green))
                        fragment.binding.listViewTitle.root.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.light_green
                            )
                        )
                        fragment.binding.listViewTitle.tvTime.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.green))
                        fragment.binding.listViewTitle.tvWindDir.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.green))
                        fragment.binding.listViewTitle.tvWindForce.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.green))
                        fragment.binding.listViewTitle.tvTemp.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.green))
                        fragment.binding.listViewTitle.tvHumidity.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.green))
                    }
                    // The labels and bold style are set on every response, whichever colour branch
                    // ran.
                    fragment.binding.listViewTitle.tvTime.text = "时间"
                    fragment.binding.listViewTitle.tvTime.setTypeface(null, Typeface.BOLD)
                    fragment.binding.listViewTitle.tvWindDir.text = "风向"
                    fragment.binding.listViewTitle.tvWindDir.setTypeface(null, Typeface.BOLD)
                    fragment.binding.listViewTitle.tvWindForce.text = "风力"
                    fragment.binding.listViewTitle.tvWindForce.setTypeface(null, Typeface.BOLD)
                    fragment.binding.listViewTitle.tvTemp.text = "气温"
                    fragment.binding.listViewTitle.tvTemp.setTypeface(null, Typeface.BOLD)
                    fragment.binding.listViewTitle.tvHumidity.text = "湿度"
                    fragment.binding.listViewTitle.tvHumidity.setTypeface(null, Typeface.BOLD)
                    // getJSONArray throws JSONException when hourly is not an array, and that
                    // skips the daily, minute_rain and index sections.
                    val hourlyArray = rootObject.getJSONArray("hourly")
                    // The list and the row container are cleared together, so the i-th WeatherDto
                    // in hourlyList matches the i-th child view of llHourList.
                    fragment.hourlyList.clear()
                    fragment.binding.llHourList.removeAllViews()
                    val hourlyArrayLength = hourlyArray.length()
                    for (i in 0 until hourlyArrayLength) {
                        val hourlyObject = hourlyArray.getJSONObject(i)
                        // A key that is missing or null leaves the WeatherDto default. Only the
                        // time is guarded before display, so the defaults of the other fields are
                        // rendered as they are.
                        val weatherDto = WeatherDto()
                        if (!hourlyObject.isNull("time")) {
                            weatherDto.hourlyTime = hourlyObject.getString("time")
                        }
                        if (!hourlyObject.isNull("wep_cn")) {
                            weatherDto.hourlyPhe = hourlyObject.getString("wep_cn")
                        }
                        if (!hourlyObject.isNull("temp")) {
                            // org.json getDouble also accepts numeric strings, and text that is
                            // not numeric throws JSONException, which stops all later parsing.
                            weatherDto.hourTemp = hourlyObject.getDouble("temp")
                        }
                        if (!hourlyObject.isNull("rhu")) {
                            weatherDto.hourlyHumidity = hourlyObject.getDouble("rhu")
                        }
                        if (!hourlyObject.isNull("wind")) {
                            weatherDto.hourlyWindDirCode = hourlyObject.getInt("wind")
                        }
                        if (!hourlyObject.isNull("winsCn")) {
                            weatherDto.hourlyWindForce = hourlyObject.getString("winsCn")
                        }
                        if (!hourlyObject.isNull("aqi")) {
                            weatherDto.aqi = hourlyObject.getString("aqi")
                        }
                        if (!hourlyObject.isNull("pre")) {
                            // getInt on a fractional number such as 1.6 keeps only the integer
                            // part, giving 1.
                            weatherDto.preInt = hourlyObject.getInt("pre")
                        }
                        fragment.hourlyList.add(weatherDto)

                        // Each row is inflated on its own, without a parent, and is attached only
                        // by the addView call below.
                        val binding = LayoutMarathonHourForecastBinding.inflate(fragment.layoutInflater)
                        if (!TextUtils.isEmpty(weatherDto.hourlyTime)) {
                            // The hourly time is converted from the sdf3 pattern to the sdf4
                            // pattern. A row with an empty time keeps the label text from the
                            // layout.
                            binding.tvTime.text = fragment.sdf4.format(fragment.sdf3.parse(weatherDto.hourlyTime))
                        }
                        // The integer wind code is widened to Float for
                        // WeatherUtil.windAngleToString, and the result gets the suffix 风.
                        binding.tvWindDir.text = WeatherUtil.windAngleToString(weatherDto.hourlyWindDirCode.toFloat()) + "风"
                        binding.tvWindForce.text = weatherDto.hourlyWindForce
                        // Double.toString always shows a decimal part, so a temperature of 5
                        // appears as "5.0" before the degree unit, and humidity 40 appears as
                        // "40.0" before the percent unit.
                        binding.tvTemp.text = weatherDto.hourTemp.toString() + fragment.context!!.getString(R.string.unit_degree)
                        binding.tvHumidity.text = weatherDto.hourlyHumidity.toString() + fragment.context!!.getString(R.string.unit_percent)
                        fragment.binding.llHourList.addView(binding.root)
                    }
                }
                // When daily is absent, weeklyList and the fifteen-day view keep the previous
                // response's data.
                if (!rootObject.isNull("daily")) {
                    // The list is cleared and refilled in place, so the adapter is told about the
                    // change only after every entry has been added.
                    fragment.weeklyList.clear()
                    val dailyArray = rootObject.getJSONArray("daily")
                    val dailyArrayLength = dailyArray.length()
                    for (i in 0 until dailyArrayLength) {
                        val weatherDto = WeatherDto()
                        val dailyObject = dailyArray.getJSONObject(i)
                        if (!dailyObject.isNull("time")) {
                            weatherDto.date = dailyObject.getString("time")
                        }
                        if (!dailyObject.isNull("week")) {
                            weatherDto.week = dailyObject.getString("week")
                        }
                        if (!dailyObject.isNull("wep_n")) {
                            val lowPheCode = dailyObject.getString("wep_n")
                            // Weather codes arrive as strings. Empty, "?" and the literal text
                            // "null" are skipped so that Integer.valueOf gets only values it is
                            // expected to parse, and the DTO default is kept for them. Any other
                            // non-numeric text throws NumberFormatException, which ends parsing
                            // like a JSONException.
                            if (!TextUtils.isEmpty(lowPheCode) && !TextUtils.equals(lowPheCode, "?") && !TextUtils.equals(lowPheCode, "null")) {
                                // Integer.valueOf parses a code such as "07" as 7. A value with
                                // spaces or a decimal point throws NumberFormatException.
                                weatherDto.lowPheCode = Integer.valueOf(lowPheCode)
                            }
                        }
                        if (!dailyObject.isNull("wep_n_cn")) {
                            weatherDto.lowPhe = dailyObject.getString("wep_n_cn")
                        }
                        // temp_min and temp_max are read with getInt, so the daily temperatures
                        // are whole numbers, unlike the hourly ones.
                        if (!dailyObject.isNull("temp_min")) {
                            weatherDto.lowTemp = dailyObject.getInt("temp_min")
                        }
                        if (!dailyObject.isNull("wep_d")) {
                            val highPheCode = dailyObject.getString("wep_d")
                            if (!TextUtils.isEmpty(highPheCode) && !TextUtils.equals(highPheCode, "?") && !TextUtils.equals(highPheCode, "null")) {
                                weatherDto.highPheCode = Integer.valueOf(highPheCode)
                            }
                        }
                        if (!dailyObject.isNull("wep_d_cn")) {
                            weatherDto.highPhe = dailyObject.getString("wep_d_cn")
                        }
                        if (!dailyObject.isNull("temp_max")) {
                            weatherDto.highTemp = dailyObject.getInt("temp_max")
                        }
                        if (!dailyObject.isNull("wind")) {
                            weatherDto.windDirStr = dailyObject.getString("wind")
                            // The text 无持续风向 is stored as an empty string, so windDirStr holds
                            // only real direction text.
                            if (TextUtils.equals(weatherDto.windDirStr, "无持续风向")) {
                                weatherDto.windDirStr = ""
                            }
                        }
                        if (!dailyObject.isNull("wind_force")) {
                            weatherDto.windForceString = dailyObject.getString("wind_force")
                        }
                        if (!dailyObject.isNull("aqi")) {
                            weatherDto.aqi = dailyObject.getString("aqi")
                        }
                        if (!dailyObject.isNull("aqi_cn")) {
                            weatherDto.aqiStr = dailyObject.getString("aqi_cn")
                        }
                        // The same time value is also stored as hourlyTime, so each daily entry
                        // carries its date in two fields.
                        if (!dailyObject.isNull("time")) {
                            weatherDto.hourlyTime = dailyObject.getString("time")
                        }
                        fragment.weeklyList.add(weatherDto)
                    }
                    // The adapter may not exist yet; in that case the list is only filled.
                    if (fragment.weeklyAdapter != null) {
                        fragment.weeklyAdapter!!.notifyDataSetChanged()
                    }

                    // A new WeeklyView is built from the refreshed list on every response and
                    // replaces whatever the container held before.
                    val weeklyView = WeeklyView(fragment.activity)
                    weeklyView.setData(fragment.weeklyList, ContextCompat.getColor(fragment.activity!!, R.color.text_color3))
                    fragment.binding.llContainerFifteen.removeAllViews()
                    // The width uses integer arithmetic and is wider than the screen. With
                    // widthPixels 1080, a phone gives 1080*7/4 = 1890 and a tablet gives 1080*4/3
                    // = 1440. With 1081 the phone width truncates to 1891.
                    var weeklyWidth = CommonUtil.widthPixels(fragment.activity) * 7 / 4
                    if (CommonUtil.isTablet(fragment.requireActivity())) {
                        weeklyWidth = CommonUtil.widthPixels(fragment.activity) * 4 / 3
                    }
                    // The height is fixed at 400dp, converted to pixels by CommonUtil.dip2px and
                    // then truncated to Int.
                    fragment.binding.llContainerFifteen.addView(
                        weeklyView,
                        weeklyWidth,
                        CommonUtil.dip2px(fragment.activity, 400f).toInt()
                    )
                }

                if (!rootObject.isNull("minute_rain")) {
                    val minRain = rootObject.getJSONObject("minute_rain")
                    if (!minRain.isNull("description")) {
                        val minuteRainDes = minRain.getString("description")
                        if (!TextUtils.isEmpty(minuteRainDes)) {
                            // An empty description keeps the previous text, and that older text is
                            // then what gets passed to MinuteFallView below.
                            fragment.binding.tvRain.text = minuteRainDes
                        }
                    }
                    if (!minRain.isNull("precipitation_2h")) {
                        val minuteRainArray = minRain.getJSONArray("precipitation_2h")
                        val weatherDtoList = ArrayList<WeatherDto>()
                        for (i in 0 until minuteRainArray.length()) {
                            val weatherDto = WeatherDto()
                            // Each precipitation value becomes one WeatherDto, in array order,
                            // holding only minuteFall.
                            weatherDto.minuteFall = minuteRainArray.getDouble(i).toFloat()
                            weatherDtoList.add(weatherDto)
                        }

                        val minuteFallView = MinuteFallView(fragment.requireActivity())
                        // This uses the text of tvRain as it is now, so the description must be
                        // written above before this call.
                        minuteFallView.setData(
                            weatherDtoList,
                            fragment.binding.tvRain.text.toString()
                        )
                        fragment.binding.llContainerRain.removeAllViews()
                        // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, and the height is
                        // 60dp converted to pixels.
                        fragment.binding.llContainerRain.addView(
                            minuteFallView,
                            -1,
                            CommonUtil.dip2px(fragment.requireActivity(), 60f).toInt()
                        )
                    }
                }

                // Unlike the hourly and daily lists, this list is emptied and the adapter notified
                // even when index is absent, so the life-index list is blank if a response has no
                // index section.
                fragment.lifeNumberList.clear()
                if (fragment.mLifeNumberAdapter != null) {
                    fragment.mLifeNumberAdapter!!.notifyDataSetChanged()
                }
                if (!rootObject.isNull("index")) {
                    val lifeNumberArray = rootObject.getJSONArray("index")
                    for (i in 0 until lifeNumberArray.length()) {
                        // A missing title, content or ico leaves that LifeNumberDto field at its
                        // default.
                        val lifeNumberDto = LifeNumberDto()
                        val lifeNumberObject = lifeNumberArray.getJSONObject(i)
                        if (!lifeNumberObject.isNull("title")) {
                            lifeNumberDto.name = lifeNumberObject.getString("title")
                        }
                        if (!lifeNumberObject.isNull("content")) {
                            lifeNumberDto.des = lifeNumberObject.getString("content")
                        }
                        if (!lifeNumberObject.isNull("ico")) {
                            lifeNumberDto.imgUrl = lifeNumberObject.getString("ico")
                        }
                        fragment.lifeNumberList.add(lifeNumberDto)
                    }
                    if (fragment.mLifeNumberAdapter != null) {
                        // A second notification is needed because the first one reported the empty
                        // list.
                        fragment.mLifeNumberAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            catch (e: JSONException) {
                // The error is only printed. Views and lists filled before the failing key stay on
                // screen, and nothing is retried.
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                // A NumberFormatException from the weather-code parsing ends processing in the
                // same way as a JSON error.
                e.printStackTrace()
            }
        }
    }
}
