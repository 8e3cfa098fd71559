/*
 * Receives a weather response over OkHttp for ObserveCarActivity, closes its busy dialog, and
 * renders the JSON body on the UI thread. An optional "min" object and an optional "hour" object
 * each restyle their own header row, show their update_time, and rebuild a list of rows inflated
 * from LayoutMarathonHourForecastBinding, one row per array entry. The two sections are handled
 * independently, so one can be refreshed while the other keeps its earlier content. A
 * JSONException anywhere stops rendering and leaves the views built up to that point.
 */
package com.tj.activity

import android.graphics.Typeface
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.solmevex.ztqtj.R
import com.tj.dto.WeatherDto
import com.tj.utils.LogUtil
import com.tj.utils.WeatherUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.LayoutMarathonHourForecastBinding

internal class CarFactCallback(private val owner: ObserveCarActivity) : Callback {
    /**
     * OkHttp runs this on a background thread, so the dialog is closed through runOnUiThread.
     */
    override fun onFailure(call: Call, e: IOException) {
        owner.runOnUiThread { owner.cancelDialog() }
    }
    override fun onResponse(call: Call, response: Response) {
        // On an unsuccessful status the dialog is cancelled here, because the cancelDialog below runs
        // only after this check. onFailure also closes it.
        if (!response.isSuccessful) {
            owner.runOnUiThread { owner.cancelDialog() }
            return
        }
        // string() blocks and can consume the body only once, so it is read here, off the UI
        // thread, and the result is captured by the closure below.
        val string = response.body!!.string()
        LogUtil.d(string)
        owner.runOnUiThread {
            // Closing the dialog comes first in the UI block, so it closes even when the body is
            // empty or fails to parse.
            owner.cancelDialog()
            // An empty body skips all rendering and leaves any rows from an earlier response in
            // place.
            if (!TextUtils.isEmpty(string)) {
                try {
                    val jsonObject = JSONObject(string)
                    // Without "min", the minute header, time label and rows are left untouched.
                    if (!jsonObject.isNull("min")) {
                        // The header row gets the light_car background and the car text colour on
                        // all five cells, followed by fixed bold labels. The five cells match the
                        // five fields each data row fills below.
                        owner.binding.lvTitleMinute.root.setBackgroundColor(
                            ContextCompat.getColor(
                                owner.context!!,
                                R.color.light_car
                            )
                        )
                        owner.binding.lvTitleMinute.tvTime.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleMinute.tvWindDir.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleMinute.tvWindForce.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleMinute.tvTemp.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleMinute.tvHumidity.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleMinute.tvTime.text = "时间"
                        owner.binding.lvTitleMinute.tvTime.setTypeface(null, Typeface.BOLD)
                        owner.binding.lvTitleMinute.tvWindDir.text = "风向"
                        owner.binding.lvTitleMinute.tvWindDir.setTypeface(null, Typeface.BOLD)

                        owner.binding.lvTitleMinute.tvWindForce.text = "风力"
                        owner.binding.lvTitleMinute.tvWindForce.setTypeface(null, Typeface.BOLD)

                        owner.binding.lvTitleMinute.tvTemp.text = "气温"
                        owner.binding.lvTitleMinute.tvTemp.setTypeface(null, Typeface.BOLD)

                        owner.binding.lvTitleMinute.tvHumidity.text = "湿度"
                        owner.binding.lvTitleMinute.tvHumidity.setTypeface(null, Typeface.BOLD)

                        // getJSONObject throws if "min" is not an object, and the catch then skips
                        // the "hour" section as well.
                        val minJsonObject = jsonObject.getJSONObject("min")
                        if (!minJsonObject.isNull("update_time")) {
                            // The label and a line break come before the server's update_time
                            // string, which is shown unchanged.
                            owner.binding.tvMinuteTime.text =
                                "更新时间\n" + minJsonObject.getString("update_time")
                        }
                        if (!minJsonObject.isNull("list")) {
                            val listArray = minJsonObject.getJSONArray("list")
                            val minuteDtoList: MutableList<WeatherDto?> = ArrayList()
                            // Old rows are cleared only when "list" exists, so a new list replaces
                            // the old one instead of appending. A response without "list" keeps
                            // the previous rows.
                            owner.binding.llMinuteList.removeAllViews()
                            for (i in 0 until listArray.length()) {
                                // Each entry must be an object. Otherwise a JSONException ends the
                                // loop, and rows already added stay visible.
                                val minObj = listArray.getJSONObject(i)
                                // A key that is missing or null leaves the matching WeatherDto
                                // field at its default, and that default is what the row then
                                // shows.
                                val weatherDto = WeatherDto()
                                if (!minObj.isNull("data_time")) {
                                    weatherDto.hourlyTime = minObj.getString("data_time")
                                }
                                if (!minObj.isNull("temp")) {
                                    weatherDto.hourTemp = minObj.getDouble("temp")
                                }
                                if (!minObj.isNull("rhu")) {
                                    weatherDto.hourlyHumidity = minObj.getDouble("rhu")
                                }
                                if (!minObj.isNull("wind")) {
                                    // The wind code is read as an integer and converted to float
                                    // for windAngleToString below.
                                    weatherDto.hourlyWindDirCode = minObj.getInt("wind")
                                }
                                if (!minObj.isNull("wins")) {
                                    // "wins" is stored as a string and shown exactly as received.
                                    weatherDto.hourlyWindForce = minObj.getString("wins")
                                }
                                if (!minObj.isNull("pre")) {
                                    // "pre" is stored on the DTO but no cell in this row displays
                                    // it.
                                    weatherDto.pre = minObj.getDouble("pre")
                                }
                                minuteDtoList.add(weatherDto)
                                val layoutBinding =
                                    LayoutMarathonHourForecastBinding.inflate(owner.layoutInflater)
                                // The time cell is filled only when data_time is non-empty. The
                                // text is parsed with owner.sdf3 and reformatted with owner.sdf2,
                                // otherwise the cell keeps the layout's own text and background.
                                if (!TextUtils.isEmpty(weatherDto.hourlyTime)) {
                                    val date =
                                        owner.sdf3.parse(weatherDto.hourlyTime)
                                    layoutBinding.tvTime.text = owner.sdf2.format(
                                        date!!
                                    )
                                    layoutBinding.tvTime.setBackgroundColor(-1118230)
                                }
                                // The direction text is whatever windAngleToString returns for the
                                // code, with one fixed character appended.
                                layoutBinding.tvWindDir.text =
                                    WeatherUtil.windAngleToString(weatherDto.hourlyWindDirCode.toFloat()) + "风"
                                layoutBinding.tvWindForce.text = weatherDto.hourlyWindForce
                                // Double.toString is used, so a temp of 21 shows as "21.0"
                                // followed by the unit_degree string.
                                layoutBinding.tvTemp.text =
                                    weatherDto.hourTemp.toString() + owner.context!!
                                        .getString(R.string.unit_degree)
                                // Humidity is formatted the same way, so rhu 65 gives "65.0"
                                // followed by the unit_percent string.
                                layoutBinding.tvHumidity.text =
                                    weatherDto.hourlyHumidity.toString() + owner.context!!
                                        .getString(R.string.unit_percent)
                                // Rows are appended in array order, so the list shows entries in
                                // the order the server sent them.
                                owner.binding.llMinuteList.addView(layoutBinding.root)
                            }
                        }
                    }
                    // The hour section runs whether or not "min" was present. It mirrors the
                    // minute section but writes to lvTitleHour, tvHourlyTime and llHourList.
                    if (!jsonObject.isNull("hour")) {
                        // The hour header gets the same colours and bold labels as the minute
                        // header.
                        owner.binding.lvTitleHour.root.setBackgroundColor(
                            ContextCompat.getColor(
                                owner.context!!,
                                R.color.light_car
                            )
                        )
                        owner.binding.lvTitleHour.tvTime.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleHour.tvWindDir.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleHour.tvWindForce.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleHour.tvTemp.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleHour.tvHumidity.setTextColor(ContextCompat.getColor(owner.context!!, R.color.car))
                        owner.binding.lvTitleHour.tvTime.text = "时间"
                        owner.binding.lvTitleHour.tvTime.setTypeface(null, Typeface.BOLD)
                        owner.binding.lvTitleHour.tvWindDir.text = "风向"
                        owner.binding.lvTitleHour.tvWindDir.setTypeface(null, Typeface.BOLD)

                        owner.binding.lvTitleHour.tvWindForce.text = "风力"
                        owner.binding.lvTitleHour.tvWindForce.setTypeface(null, Typeface.BOLD)

                        owner.binding.lvTitleHour.tvTemp.text = "气温"
                        owner.binding.lvTitleHour.tvTemp.setTypeface(null, Typeface.BOLD)

                        owner.binding.lvTitleHour.tvHumidity.text = "湿度"
                        owner.binding.lvTitleHour.tvHumidity.setTypeface(null, Typeface.BOLD)

                        // A non-object "hour" throws here, after the minute section has already
                        // been rendered.
                        val hourJsonObject = jsonObject.getJSONObject("hour")
                        if (!hourJsonObject.isNull("update_time")) {
                            // The hour update time uses the same label and line break as the
                            // minute section.
                            owner.binding.tvHourlyTime.text =
                                "更新时间\n" + hourJsonObject.getString("update_time")
                        }
                        if (!hourJsonObject.isNull("list")) {
                            val listArray = hourJsonObject.getJSONArray("list")
                            val hourlyDtoList: MutableList<WeatherDto?> = ArrayList()
                            // As with the minutes, clearing happens only when "list" is present,
                            // so a response without it keeps the old hourly rows.
                            owner.binding.llHourList.removeAllViews()
                            for (i in 0 until listArray.length()) {
                                // Entries are read with the same keys and defaults as in the
                                // minute loop.
                                val minObj = listArray.getJSONObject(i)
                                val weatherDto = WeatherDto()
                                if (!minObj.isNull("data_time")) {
                                    weatherDto.hourlyTime = minObj.getString("data_time")
                                }
                                if (!minObj.isNull("temp")) {
                                    weatherDto.hourTemp = minObj.getDouble("temp")
                                }
                                if (!minObj.isNull("rhu")) {
                                    weatherDto.hourlyHumidity = minObj.getDouble("rhu")
                                }
                                if (!minObj.isNull("wind")) {
                                    weatherDto.hourlyWindDirCode = minObj.getInt("wind")
                                }
                                if (!minObj.isNull("wins")) {
                                    weatherDto.hourlyWindForce = minObj.getString("wins")
                                }
                                if (!minObj.isNull("pre")) {
                                    weatherDto.pre = minObj.getDouble("pre")
                                }
                                hourlyDtoList.add(weatherDto)
                                val layoutBinding =
                                    LayoutMarathonHourForecastBinding.inflate(owner.layoutInflater)
                                // Hour rows parse with the same owner.sdf3 as the minute rows but
                                // format with owner.sdf4, so only the displayed time pattern
                                // differs between the two lists.
                                if (!TextUtils.isEmpty(weatherDto.hourlyTime)) {
                                    val date =
                                        owner.sdf3.parse(weatherDto.hourlyTime)
                                    layoutBinding.tvTime.text = owner.sdf4.format(
                                        date!!
                                    )
                                    layoutBinding.tvTime.setBackgroundColor(-1118230)
                                }
                                // Direction, force, temperature and humidity cells are built
                                // exactly as in the minute rows, for example a temp of 18 becomes
                                // "18.0" plus the degree unit.
                                layoutBinding.tvWindDir.text =
                                    WeatherUtil.windAngleToString(weatherDto.hourlyWindDirCode.toFloat()) + "风"
                                layoutBinding.tvWindForce.text = weatherDto.hourlyWindForce
                                layoutBinding.tvTemp.text =
                                    weatherDto.hourTemp.toString() + owner.context!!
                                        .getString(R.string.unit_degree)
                                layoutBinding.tvHumidity.text =
                                    weatherDto.hourlyHumidity.toString() + owner.context!!
                                        .getString(R.string.unit_percent)
                                // Each hourly row is appended after the previous one, keeping
                                // server order.
                                owner.binding.llHourList.addView(layoutBinding.root)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // One catch covers both sections, so a malformed value leaves whatever rows
                    // were already added on screen. Nothing further is rendered, and the dialog
                    // was already closed above.
                    e.printStackTrace()
                }
            }
        }
    }
}
