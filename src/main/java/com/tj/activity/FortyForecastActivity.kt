/*
 * Fetches home weather data for CONST.centerLat, CONST.centerLng and CONST.id, then shows its
 * "trend" section on one screen. It shows a trend text, combined tips, a count of days with
 * precipitation, a date range, a seven-column day grid and two chart views. onCreate inflates the
 * binding, then initWidget wires the back button, sets the title and starts the request, and then
 * initGridView attaches the grid adapter. The response is parsed inside runOnUiThread, and the
 * view updates happen there too. That UI-thread block rebuilds trendList, which holds the real
 * days for the charts, and calendarList, which holds blank padding plus the days for the grid,
 * before the adapter is notified.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.solmevex.ztqtj.R
import com.tj.adapter.FortyCalendarAdapter
import com.tj.common.CONST
import com.tj.dto.WeatherDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.WeatherUtil
import com.tj.view.FortyRainView
import com.tj.view.FortyTempView
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityFortyForecastBinding

class FortyForecastActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFortyForecastBinding
    /**
     * Holds only parsed days, at most 30, and is handed to both chart views, so its first element
     * is the first real day.
     */
    private val trendList: MutableList<WeatherDto> = ArrayList()
    /**
     * Holds the blank weekday padding followed by the same day objects as trendList; it is passed
     * to FortyCalendarAdapter when the grid is set up.
     */
    private val calendarList: MutableList<WeatherDto> = ArrayList()
    /**
     * Stays null until initGridView runs, which is why the response handler uses a safe call to
     * notify it.
     */
    private var calendarAdapter: FortyCalendarAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFortyForecastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request is started here, before initGridView attaches the adapter; the grid is only
        // filled later, inside the runOnUiThread block after a response.
        initWidget()

        initGridView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)

        // The title from the layout is kept unless the "activity_name" extra exists and is
        // non-empty.
        if (intent.hasExtra("activity_name")) {
            val title = intent.getStringExtra("activity_name")
            if (!TextUtils.isEmpty(title)) {
                binding.reTitle.tvTitle.text = title
            }
        }

        okHttpForty()
    }

    private fun initGridView() {
        binding.trendGridView.itemAnimator = DefaultItemAnimator()
        // Seven columns make each row one week, so the padding from getEmptyCount shifts the first
        // day into its weekday column.
        binding.trendGridView.layoutManager = GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false)
        calendarAdapter = FortyCalendarAdapter(this, calendarList)
        binding.trendGridView.adapter = calendarAdapter
    }

    private fun okHttpForty() {
        showDialog()
        val activity = this
        // The request URL is built on a new thread and handed to OkHttpUtil.enqueue; everything
        // after that happens in the callback.
        Thread {
            try {
                val url =
                    (CONST.BASE_IP + "/pytjapp/api/getHomeWeather?lat=" + CONST.centerLat + "&lon="
                        + CONST.centerLng + "&stationId=" + CONST.id)
                LogUtil.d(url)
                val request = Request.Builder().url(url).build()
                OkHttpUtil.enqueue(request, object : Callback {
                    // On a network failure the dialog is only dismissed; the views keep whatever
                    // they showed before.
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread { cancelDialog() }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            runOnUiThread { cancelDialog() }
                            return
                        }
                        // The body is read in the callback, off the main thread, and only the
                        // resulting string is passed into the UI block.
                        val result = response.body!!.string()
                        LogUtil.d(result)

                        runOnUiThread {
                            cancelDialog()

                            // An empty body, or JSON that fails to parse, leaves the screen
                            // unchanged apart from the dismissed dialog.
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val jsonObject = JSONObject(result)
                                    // Without a "trend" object, none of the trend, tip, rain, date
                                    // or chart views are touched.
                                    if (!jsonObject.isNull("trend")) {
                                        val trendObject = jsonObject.getJSONObject("trend")
                                        if (!trendObject.isNull("temp")) {
                                            val trendTemp = trendObject.getString("temp")
                                            if (!TextUtils.isEmpty(trendTemp)) {
                                                binding.tvTempTrend.text = trendTemp
                                                binding.tvTempTrend.setTextColor(WeatherUtil.fortyTrendTextColor(activity, trendTemp))
                                            }
                                        }
                                        // The tips are joined with a full-width semicolon. For
                                        // example, tip "A", tipup "B" and tipdown "C" give
                                        // "A；B；C". An empty tip with tipup "B" gives "；B".
                                        var trendTip = ""
                                        if (!trendObject.isNull("tip")) {
                                            val tip = trendObject.getString("tip")
                                            if (!TextUtils.isEmpty(tip)) trendTip = tip
                                        }
                                        if (!trendObject.isNull("tipup")) {
                                            val tipUp = trendObject.getString("tipup")
                                            if (!TextUtils.isEmpty(tipUp)) trendTip += "；$tipUp"
                                        }
                                        if (!trendObject.isNull("tipdown")) {
                                            val tipDown = trendObject.getString("tipdown")
                                            if (!TextUtils.isEmpty(tipDown)) trendTip += "；$tipDown"
                                        }
                                        binding.tvTrendTip.text = trendTip
                                        var trendDate = ""
                                        var trendDateEnd = ""
                                        // Counts the kept days whose "pre" value is above zero; a
                                        // missing "pre" does not count.
                                        var rainNum = 0
                                        if (!trendObject.isNull("calendars")) {
                                            // Both lists are cleared first, so a repeated response
                                            // does not append a second copy of the days.
                                            trendList.clear()
                                            calendarList.clear()

                                            // 先增加空日期
                                            val emptyCount = getEmptyCount()
                                            // Padding cells carry an empty date and no weather
                                            // values, and they go only into calendarList, never
                                            // into trendList.
                                            for (i in 0 until emptyCount) {
                                                val dto = WeatherDto()
                                                dto.date = ""
                                                calendarList.add(dto)
                                            }

                                            val calendarArr = trendObject.getJSONArray("calendars")
                                            var len = calendarArr.length()
                                            // At most 30 entries are kept. With 40 in the array,
                                            // indexes 0 to 29 are parsed, and trendDateEnd comes
                                            // from index 29.
                                            if (len > 30) len = 30
                                            for (i in 0 until len) {
                                                val weatherDto = WeatherDto()
                                                val calendarObject = calendarArr.getJSONObject(i)
                                                if (!calendarObject.isNull("time")) {
                                                    weatherDto.date = calendarObject.getString("time")
                                                    // The range label uses the first and last kept
                                                    // entries. If either has no "time", that side of the
                                                    // dash stays empty.
                                                    if (i == 0) {
                                                        trendDate = weatherDto.date
                                                    }
                                                    if (i == len - 1) {
                                                        trendDateEnd = weatherDto.date
                                                    }
                                                }
                                                if (!calendarObject.isNull("temp_min")) {
                                                    weatherDto.minTemp = calendarObject.getDouble("temp_min")
                                                }
                                                if (!calendarObject.isNull("temp_max")) {
                                                    weatherDto.maxTemp = calendarObject.getDouble("temp_max")
                                                }
                                                if (!calendarObject.isNull("pre")) {
                                                    weatherDto.pre = calendarObject.getDouble("pre")
                                                    if (weatherDto.pre > 0) {
                                                        rainNum++
                                                    }
                                                }
                                                if (!calendarObject.isNull("wep_d")) {
                                                    // The day and night weather codes arrive as strings
                                                    // and are converted with toInt; the Chinese names
                                                    // are stored separately in highPhe and lowPhe.
                                                    weatherDto.highPheCode = calendarObject.getString("wep_d").toInt()
                                                }
                                                if (!calendarObject.isNull("wep_n")) {
                                                    weatherDto.lowPheCode = calendarObject.getString("wep_n").toInt()
                                                }
                                                if (!calendarObject.isNull("wep_d_cn")) {
                                                    weatherDto.highPhe = calendarObject.getString("wep_d_cn")
                                                }
                                                if (!calendarObject.isNull("wep_n_cn")) {
                                                    weatherDto.lowPhe = calendarObject.getString("wep_n_cn")
                                                }
                                                // The same WeatherDto instance goes into both lists,
                                                // so the charts and the grid describe identical
                                                // days.
                                                trendList.add(weatherDto)
                                                calendarList.add(weatherDto)
                                            }
                                            // The adapter is notified only after the padding and
                                            // all day entries are in calendarList.
                                            calendarAdapter?.notifyDataSetChanged()

                                            // A new chart view is created for each response, and
                                            // removeAllViews clears the old one so charts do not
                                            // stack.
                                            val fortyTempView = FortyTempView(activity)
                                            fortyTempView.setData(trendList)
                                            binding.llContainerTrend.removeAllViews()
                                            // Each chart is the screen width minus 40dp wide. The
                                            // temperature chart is 200dp tall and the rain chart
                                            // below is 120dp tall.
                                            binding.llContainerTrend.addView(fortyTempView,
                                                CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 40f).toInt(),
                                                CommonUtil.dip2px(activity, 200f).toInt())

                                            val fortyRainView = FortyRainView(activity)
                                            fortyRainView.setData(trendList)
                                            binding.llContainerRain.removeAllViews()
                                            binding.llContainerRain.addView(fortyRainView,
                                                CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 40f).toInt(),
                                                CommonUtil.dip2px(activity, 120f).toInt())
                                        }
                                        // These two labels are set whenever "trend" exists. If
                                        // "calendars" is missing they show "0" and "-".
                                        binding.tvRainTrend.text = rainNum.toString()
                                        binding.tvTrendDate.text = "$trendDate-$trendDateEnd"
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * 获取日历空日期数量
     */
    private fun getEmptyCount(): Int {
        // Adding zero days leaves the calendar at the current moment, so index is today's
        // DAY_OF_WEEK, from Sunday = 1 to Saturday = 7.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_WEEK, 0)
        val index = calendar[Calendar.DAY_OF_WEEK]
        var emptyCount = 0
        // The mapping puts Monday in the first column. Monday (2) falls through to 0 blanks, and
        // Sunday (1) gets 6. For example, on a Thursday (5) three blanks come first, so the first
        // day lands in the fourth column.
        when (index) {
            1 -> emptyCount = 6
            3 -> emptyCount = 1
            4 -> emptyCount = 2
            5 -> emptyCount = 3
            6 -> emptyCount = 4
            7 -> emptyCount = 5
        }
        return emptyCount
    }

    override fun onClick(v: View?) {
        // Only the back button is registered with this listener, and it closes the screen; any
        // other id does nothing.
        when (v!!.id) {
            R.id.llBack -> finish()
            else -> {
            }
        }
    }

}
