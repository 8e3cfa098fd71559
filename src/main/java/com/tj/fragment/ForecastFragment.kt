/*
 * Shows a weather home screen for one position: it resolves the position, publishes it through the
 * shared CONST fields, then downloads the home weather and fills the views. A repeating timer and
 * pull-to-refresh both call okHttpGeo. That method either reads the position cached in preferences
 * under "key_position_info" or asks the server for the nearest station. Either way it then calls
 * geoLoaded, which saves the city and calls okHttpWeather. okHttpWeather parses the observation,
 * hourly, daily, minute-rain, warning, trend and life-index sections into views, lists and
 * adapters. Network callbacks can arrive off the main thread, so every view update is posted with
 * runOnUiThread and checked against isAdded, because the fragment may be detached by then.
 */
package com.tj.fragment

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.activity.CityManageActivity
import com.tj.activity.FortyForecastActivity
import com.tj.activity.HeadWarningActivity
import com.tj.activity.MinuteFallActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.LifeNumberAdapter
import com.tj.adapter.WeeklyForecastAdapter
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.dto.LifeNumberDto
import com.tj.dto.WarningDto
import com.tj.dto.WeatherDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CityDBUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.utils.WeatherUtil
import com.tj.view.HourlyView
import com.tj.view.WeeklyView
import com.tj.widget.MyAppWidgetProvider
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentForecastBinding
import shawn.cxwl.com.hlj.databinding.HomeLayoutWarningBinding
import shawn.cxwl.com.hlj.databinding.LayoutHourForecastItemBinding

/**
 * Implements View.OnClickListener so that one onClick handles every tappable view, switching on
 * the view id; initWidget registers each of them with this.
 */
class ForecastFragment: BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; touching it before that, or from a callback that runs after the
     * view has gone, fails or updates a dead view, which is why the callbacks check isAdded first.
     */
    private lateinit var binding: FragmentForecastBinding
    /**
     * The same list instance is handed to WeeklyForecastAdapter in initWeeklyListView, so it is
     * cleared and refilled in place and never reassigned; the adapter only sees new rows after
     * notifyDataSetChanged.
     */
    private val weeklyList = ArrayList<WeatherDto>()
    private var weeklyAdapter: WeeklyForecastAdapter?= null
    /**
     * Replaced with a new view on each hourly response; stays null until the first response, and
     * the chart scroll listener does nothing while it is null.
     */
    private var hourlyView: HourlyView? = null
    /**
     * Refilled on each response and passed to HourlyView.setData together with sunrise and sunset.
     */
    private val hourlyList = ArrayList<WeatherDto>()
    /**
     * Maps a warning's area name to all warnings for that area. Because it is a HashMap, the
     * warning rows built from it do not follow the order of the server response.
     */
    private val warningMap = HashMap<String, List<WarningDto>>()
    private var mLifeNumberAdapter: LifeNumberAdapter?= null
    /**
     * Shared by reference with LifeNumberAdapter, like weeklyList, so it must be changed in place
     * and followed by a notify call.
     */
    private val lifeNumberList = ArrayList<LifeNumberDto>()
    /**
     * Null whenever no schedule is active; resetTimer cancels it and sets it back to null so that
     * startTimer can create a fresh one.
     */
    private var timer: Timer? = null

    /**
     * sdf1 parses an hourly "time" made of month/day and an hour followed by 时; sdf2 re-formats
     * the parsed value so the hour row shows only the hour part.
     */
    private val sdf1 = SimpleDateFormat("MM/dd HH时", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("HH时", Locale.CHINA)
    /**
     * sdf3 parses the observation time and sdf4 keeps only hour and minute. All four formatters
     * are used only inside the runOnUiThread block of okHttpWeather, so they are never shared
     * between threads.
     */
    private val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val sdf4 = SimpleDateFormat("HH:mm", Locale.CHINA)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached and the container adds it.
        binding = FragmentForecastBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs the init steps in order: refresh layout, widgets (which also starts the timer), then
     * the two adapters. The timer's first tick comes 100 ms later and is then posted back to the
     * main thread, so both adapters already exist when the first data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayout()
        initWidget()
        initWeeklyListView()
        initLifeGridView()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_blue_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_blue_light
            )
            // Lets the spinner scale in, and sets its resting offset to 400 pixels from the top.
            setProgressViewEndTarget(true, 400)
            // A manual pull reruns the whole chain: position, then city save, then weather.
            setOnRefreshListener { okHttpGeo() }
        }
        // Pull-to-refresh is enabled only while the scroll view is at its very top. Otherwise,
        // dragging down in the middle of the content would start a refresh instead of scrolling.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            binding.refreshLayout.isEnabled = binding.scrollView.scrollY == 0
        }
    }

    private fun initWidget() {
        // With a "show_title" argument set to true, the fragment acts as a standalone screen: the
        // back control finishes the host activity, a title is shown, and the add-city and position
        // controls are hidden. Without it, the default layout stays.
        if (arguments != null
            && requireArguments().containsKey("show_title")
            && requireArguments().getBoolean("show_title", false)
        ) {
            binding.llBack.visibility = View.VISIBLE
            binding.llBack.setOnClickListener { requireActivity().finish() }
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.GONE
            binding.tvPosition.visibility = View.GONE
        }
        binding.ivFestival.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvPosition.setOnClickListener(this)
        binding.tvHourChart.setOnClickListener(this)
        binding.tvHourList.setOnClickListener(this)
        binding.tvWeekChart.setOnClickListener(this)
        binding.tvWeekList.setOnClickListener(this)
        binding.tvRain.setOnClickListener(this)
        binding.clTrend.setOnClickListener(this)

        // Forwards horizontal scrolling of the hourly chart to the current HourlyView as the sum
        // of the new and old X offsets. Events with no horizontal change are ignored, and so is
        // everything before the first weather response creates the view.
        binding.hsHourChart.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
            LogUtil.d("onScrollChange scrollX = $scrollX, oldScrollX = $oldScrollX")
            if (hourlyView != null && scrollX != oldScrollX) {
                hourlyView?.setScrollData(scrollX + oldScrollX)
            }
        }
        // The notice scrolls as a marquee; a marquee only moves when the view is single-line and
        // selected, which the following lines set. A repeat limit of -1 makes it loop forever.
        binding.tvWeatherProve.text =
            "如需开具气象灾害证明，请下载“津心办”APP，在“旗舰店”模块找到“市气象局”，点击“气象灾害证明”线上办理。"
        // ARGB value: black at alpha 0x20 (32 of 255), a faint dark band behind the scrolling
        // text.
        binding.tvWeatherProve.setBackgroundColor(0x20000000)
        binding.tvWeatherProve.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvWeatherProve.marqueeRepeatLimit = -1
        binding.tvWeatherProve.isSingleLine = true
        binding.tvWeatherProve.isSelected = true
        // Starting the timer here means each new view schedules its own refresh cycle;
        // onDestroyView cancels it again.
        startTimer()
    }

    /**
     * Cancels any earlier timer first, so repeated calls never leave two schedules running. It
     * then schedules okHttpGeo with a 100 ms first delay and a 180000 ms period (3 × 60 × 1000,
     * three minutes).
     */
    private fun startTimer() {
        resetTimer()
        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so it cannot touch views.
                    // It bails out when the fragment is detached and otherwise posts the refresh
                    // to the main thread, checking isAdded again there.
                    if (!isAdded) {
                        return
                    }
                    activity!!.runOnUiThread {
                        // MainActivity rebuilds its tabs when the column tree arrives, which can
                        // detach this fragment before the posted call runs.
                        if (isAdded) okHttpGeo()
                    }
                }
            }, 100, (3 * 60 * 1000).toLong())
        }
    }

    /**
     * Called from network callbacks on any thread. It posts the spinner reset to the main thread
     * and rechecks isAdded there, because the fragment may detach between posting and running.
     */
    private fun stopRefreshing() {
        if (!isAdded) {
            return
        }
        activity?.runOnUiThread {
            if (isAdded) binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Cancelling stops future runs; clearing the field lets startTimer tell that no schedule is
     * active.
     */
    private fun resetTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Stops the periodic refresh together with the view, so no tick tries to use a binding whose
     * views are gone. A later onViewCreated starts it again through initWidget.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetTimer()
    }

    /**
     * Starts the spinner, then chooses between two paths. If the cached "key_position_info" string
     * is empty or has no comma, it asks the server for the station nearest
     * CONST.centerLat/centerLng. Otherwise it restores every CONST position field from the cached
     * fields. Both paths end in geoLoaded, either directly or posted to the main thread.
     */
    private fun okHttpGeo() {
        binding.refreshLayout.isRefreshing = true
        val sp = SPUtil.getSPString(requireActivity(), "key_position_info", "")
        if (TextUtils.isEmpty(sp) || !sp.contains(",")) {
            Thread {
                // 获取定位的气象站信息
                val url = CONST.BASE_IP + "/prod-api/blade-station/station/nearest?lat=${CONST.centerLat}&lon=${CONST.centerLng}"
                LogUtil.d(url)
                // This request carries the headers from AppTreeUtil; its callbacks may run off the
                // main thread, which is why they only reach views through stopRefreshing or
                // runOnUiThread.
                OkHttpUtil.enqueue(Request.Builder().url(url).headers(AppTreeUtil.headers.build()).build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        stopRefreshing()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            stopRefreshing()
                            return
                        }
                        // The body can be read only once, so it is kept in result for both logging
                        // and parsing.
                        val result = response.body!!.string()
                        LogUtil.d(result)
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val objResult = JSONObject(result)
                                // Each CONST field is overwritten only when its key is present and
                                // non-null. Any missing key leaves the value from an earlier
                                // lookup or from the cache in place.
                                if (!objResult.isNull("data")) {
                                    val objData = objResult.getJSONObject("data")
                                    if (!objData.isNull("parentId")) {
                                        CONST.parentId = objData.getString("parentId")
                                    }
                                    if (!objData.isNull("id")) {
                                        CONST.id = objData.getString("id")
                                    }
                                    if (!objData.isNull("stationId")) {
                                        CONST.cityId = objData.getString("stationId")
                                    }
                                    if (!objData.isNull("stationCode")) {
                                        CONST.stationCode = objData.getString("stationCode")
                                    }
                                    if (!objData.isNull("stationName")) {
                                        CONST.stationName = objData.getString("stationName")
                                    }
                                    if (!objData.isNull("province")) {
                                        CONST.proName = objData.getString("province")
                                    }
                                    if (!objData.isNull("city")) {
                                        CONST.cityName = objData.getString("city")
                                    }
                                    if (!objData.isNull("cnty")) {
                                        CONST.disName = objData.getString("cnty")
                                    }
                                    // Builds the cache value: ten comma-separated fields followed
                                    // by a trailing comma, in exactly the order that the cached
                                    // branch reads back by index. Changing the order here requires
                                    // changing indices 0–9 there as well.
                                    val dto =
                                        "${CONST.centerLat},${CONST.centerLng},${CONST.parentId},${CONST.id},${CONST.cityId},${CONST.stationCode},${CONST.stationName},${CONST.proName},${CONST.cityName},${CONST.disName},"
                                    // When the fragment has lost its activity, it stops here:
                                    // nothing is cached, no broadcast is sent, and geoLoaded does
                                    // not run.
                                    val act = activity ?: return
                                    SPUtil.setSPString(act, "key_position_info", dto)
                                    val intent = Intent(
                                        act, MyAppWidgetProvider::class.java
                                    )
                                    // Sends the standard widget-update action to
                                    // MyAppWidgetProvider, so the home-screen widget can refresh
                                    // for the new position.
                                    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                                    act.sendBroadcast(intent)
                                    // geoLoaded writes views and starts the next request, so it is
                                    // posted to the main thread and skipped if the fragment
                                    // detached in the meantime.
                                    act.runOnUiThread {
                                        if (isAdded) geoLoaded()
                                    }
                                } else {
                                    // A response without "data" leaves every CONST field unchanged
                                    // and only clears the spinner; the weather request is not
                                    // made.
                                    stopRefreshing()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                stopRefreshing()
                            }
                        } else {
                            stopRefreshing()
                        }
                    }
                })
            }.start()
        } else {
            // Splits the cached string written above. For example, "lat,lng,p,i,c,s,n,pr,ci,d,"
            // gives eleven pieces, the last one empty from the trailing comma, and only indices
            // 0–9 are read. The first two pieces must parse as doubles.
            val arr = sp.split(",")
            CONST.centerLat = arr[0].toDouble()
            CONST.centerLng = arr[1].toDouble()
            CONST.parentId = arr[2]
            CONST.id = arr[3]
            CONST.cityId = arr[4]
            CONST.stationCode = arr[5]
            CONST.stationName = arr[6]
            CONST.proName = arr[7]
            CONST.cityName = arr[8]
            CONST.disName = arr[9]
            // The widget is notified on this path too, so each refresh, cached or not, sends the
            // update broadcast.
            val intent = Intent(
                requireActivity(), MyAppWidgetProvider::class.java
            )
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            requireActivity().sendBroadcast(intent)
            // This branch runs on the caller's thread with no network wait, so geoLoaded is called
            // directly rather than posted.
            geoLoaded()
        }
    }

    /**
     * Builds the position label from the shared CONST fields and then starts the dependent steps.
     * When parentId starts with "11", "12" or "13" the station name is appended; for example, a
     * parentId starting with "12" gives "city district station", while any other prefix gives
     * "city district".
     */
    fun geoLoaded() {
        val parentId = CONST.parentId
        if (parentId.startsWith("11") || parentId.startsWith("12") || parentId.startsWith("13")) {
            binding.tvPosition.text = CONST.cityName + " " + CONST.disName + " " + CONST.stationName
        } else {
            binding.tvPosition.text = CONST.cityName + " " + CONST.disName
        }
        // The title shown in standalone mode always mirrors the position label.
        binding.tvTitle.text = binding.tvPosition.text
        // Both calls read the CONST fields just set, so they must come after the position has been
        // resolved. The city is saved before the weather request is sent.
        insertCityToDb()
        okHttpWeather()
    }

    /**
     * Copies the current CONST position into a CityDto and hands it to CityDBUtil.saveCityInfo;
     * how an already-saved city is treated is left to that helper.
     */
    private fun insertCityToDb() {
        val dto = CityDto()
        dto.parentId = CONST.parentId
        dto.id = CONST.id
        dto.cityId = CONST.cityId
        dto.stationCode = CONST.stationCode
        dto.stationName = CONST.stationName
        dto.provinceName = CONST.proName
        dto.cityName = CONST.cityName
        dto.areaName = CONST.disName
        dto.lat = CONST.centerLat
        dto.lng = CONST.centerLng
        CityDBUtil.saveCityInfo(requireActivity(), dto)
    }

    /**
     * Requests the combined home weather for CONST.centerLat/centerLng, with stationId taken from
     * CONST.id. Unlike the station lookup, this request is built without the AppTreeUtil headers.
     */
    private fun okHttpWeather() {
        Thread {
            try {
                val urlStr =
                    CONST.BASE_IP + "/pytjapp/api/getHomeWeather?lat=" + CONST.centerLat + "&lon=" + CONST.centerLng + "&stationId=" + CONST.id
                LogUtil.d(urlStr)
                val request = Request.Builder().url(urlStr).build()
                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        stopRefreshing()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            stopRefreshing()
                            return
                        }
                        val result = response.body!!.string()
                        LogUtil.d(result)
                        // When the fragment is already detached, the result is dropped and no view
                        // is touched.
                        if (!isAdded) {
                            return
                        }
                        // All parsing runs on the main thread because it writes views directly.
                        // The spinner is cleared first, so it stops even if parsing later fails.
                        activity!!.runOnUiThread {
                            binding.refreshLayout.isRefreshing = false
                            if (!TextUtils.isEmpty(result)) {
                                // The main content becomes visible as soon as any non-empty body
                                // arrives, even if a later section fails to parse.
                                binding.clMain.visibility = View.VISIBLE
                                try {
                                    val objResult = JSONObject(result)
                                    // Each observation value follows one rule. An empty string
                                    // shows the label with "-". The literal "-" is shown without a
                                    // unit. Any other value gets its unit appended; for example,
                                    // temp "23" becomes "23" plus unit_degree. A key that is
                                    // missing or null leaves the previous text untouched.
                                    if (!objResult.isNull("observe")) {
                                        val objObserve = objResult.getJSONObject("observe")
                                        if (!objObserve.isNull("temp")) {
                                            val tmp = objObserve.getString("temp")
                                            if (!TextUtils.isEmpty(tmp)) {
                                                if (TextUtils.equals(tmp, "-")) {
                                                    binding.tvTemp.text = tmp
                                                } else {
                                                    binding.tvTemp.text =
                                                        tmp + getString(R.string.unit_degree)
                                                }
                                            } else {
                                                binding.tvTemp.text = "-"
                                            }
                                        }
                                        if (!objObserve.isNull("rhu")) {
                                            val rhu = objObserve.getString("rhu")
                                            if (!TextUtils.isEmpty(rhu)) {
                                                if (TextUtils.equals(rhu, "-")) {
                                                    binding.tvHumidity.text = "相对湿度 $rhu"
                                                } else {
                                                    binding.tvHumidity.text = "相对湿度 $rhu" +
                                                            getString(R.string.unit_percent)
                                                }
                                            } else {
                                                binding.tvHumidity.text = "相对湿度 -"
                                            }
                                        }
                                        if (!objObserve.isNull("wins")) {
                                            val wins = objObserve.getString("wins")
                                            if (!TextUtils.isEmpty(wins)) {
                                                if (TextUtils.equals(wins, "-")) {
                                                    binding.tvWind.text = "风速 $wins"
                                                } else {
                                                    binding.tvWind.text = "风速 $wins" +
                                                            getString(R.string.unit_speed)
                                                }
                                            } else {
                                                binding.tvWind.text = "风速 -"
                                            }
                                        }
                                        if (!objObserve.isNull("vis")) {
                                            val vis = objObserve.getString("vis")
                                            if (!TextUtils.isEmpty(vis)) {
                                                if (TextUtils.equals(vis, "-")) {
                                                    binding.tvVisible.text = "能见度 $vis"
                                                } else {
                                                    binding.tvVisible.text = "能见度 $vis" +
                                                            getString(R.string.unit_m)
                                                }
                                            } else {
                                                binding.tvVisible.text = "能见度 -"
                                            }
                                        }
                                        // The station label and its icon are set only when the
                                        // name is non-empty; otherwise they keep whatever they
                                        // showed before.
                                        if (!objObserve.isNull("name")) {
                                            val stationName = objObserve.getString("name")
                                            if (!TextUtils.isEmpty(stationName)) {
                                                binding.tvStation.text = "${stationName}气象站"
                                                binding.ivStation.visibility = View.VISIBLE
                                            }
                                        }
                                        // Shows only hour and minute followed by 采集; for example,
                                        // a time ending in 08:30 shows "08:30采集". A value that
                                        // does not parse as yyyy-MM-dd HH:mm is logged and leaves
                                        // the old text.
                                        if (!objObserve.isNull("time")) {
                                            val time = objObserve.getString("time")
                                            if (!TextUtils.isEmpty(time)) {
                                                try {
                                                    binding.tvTime.text = "${sdf4.format(
                                                        sdf3.parse(time)!!
                                                    )}采集"
                                                } catch (e: ParseException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                        // The tip is repeated after four spaces, so the looping
                                        // marquee shows it twice per pass with a gap between.
                                        if (!objObserve.isNull("tips")) {
                                            val tips = objObserve.getString("tips")
                                            if (!TextUtils.isEmpty(tips)) {
                                                val tipsShow = "${tips}    $tips"
                                                binding.tvForecast.text = tipsShow
                                                binding.tvForecast.setBackgroundResource(R.drawable.corner_left_right_white)
                                                binding.tvForecast.ellipsize =
                                                    TextUtils.TruncateAt.MARQUEE
                                                binding.tvForecast.marqueeRepeatLimit = -1
                                                binding.tvForecast.isSingleLine = true
                                                binding.tvForecast.isSelected = true
                                            }
                                        }
                                    }

                                    // 逐小时预报
                                    if (!objResult.isNull("hourly")) {
                                        // The list and the hourly row layout are both cleared
                                        // before rebuilding, so a refresh replaces rows instead of
                                        // appending to them. Sunrise and sunset are read only from
                                        // the first entry.
                                        val arrHalf = objResult.getJSONArray("hourly")
                                        hourlyList.clear()
                                        binding.llHourList.removeAllViews()
                                        val halfSize = arrHalf.length()
                                        var sunrise = ""
                                        var sunset = ""
                                        for (j in 0 until halfSize) {
                                            val objHalf = arrHalf.getJSONObject(j)
                                            val dto = WeatherDto()
                                            if (!objHalf.isNull("time")) {
                                                val hourlyTime = objHalf.getString("time")
                                                dto.hourlyTime = hourlyTime
                                            }
                                            if (!objHalf.isNull("wep_cn")) {
                                                dto.hourlyPhe = objHalf.getString("wep_cn")
                                            }
                                            // getDouble and getInt throw JSONException when a
                                            // value is not numeric; the catch at the end of the
                                            // block then skips every later section of this
                                            // response.
                                            if (!objHalf.isNull("temp")) {
                                                dto.hourTemp = objHalf.getDouble("temp")
                                            }
                                            if (!objHalf.isNull("wind")) {
                                                dto.hourlyWindDirCode = objHalf.getInt("wind")
                                            }
                                            if (!objHalf.isNull("winsCn")) {
                                                dto.hourlyWindForce = objHalf.getString("winsCn")
                                            }
                                            if (!objHalf.isNull("aqi")) {
                                                dto.aqi = objHalf.getString("aqi")
                                            }
                                            if (!objHalf.isNull("pre")) {
                                                dto.preInt = objHalf.getInt("pre")
                                            }
                                            if (j == 0) {
                                                if (!objHalf.isNull("sunrise")) {
                                                    sunrise = objHalf.getString("sunrise")
                                                }
                                                if (!objHalf.isNull("sunset")) {
                                                    sunset = objHalf.getString("sunset")
                                                }
                                            }
                                            hourlyList.add(dto)

                                            // Each hour also gets a row in the list layout, shown
                                            // when the list mode is toggled on. The row's time is
                                            // parsed with sdf1 and re-formatted with sdf2.
                                            val itemHourBinding = LayoutHourForecastItemBinding.inflate(layoutInflater)
                                            if (!TextUtils.isEmpty(dto.hourlyTime)) {
                                                itemHourBinding.tvHourTime.text = sdf2.format(
                                                    sdf1.parse(dto.hourlyTime)!!
                                                )
                                            }
                                            if (!TextUtils.isEmpty(dto.hourlyPhe)) {
                                                itemHourBinding.tvHourPhe.text = dto.hourlyPhe
                                            }
                                            // hourTemp is a Double, so a value of 12 is shown as
                                            // "12.0" plus the degree unit.
                                            itemHourBinding.tvHourTemp.text = dto.hourTemp.toString() + getString(R.string.unit_degree)
                                            itemHourBinding.tvHourRain.text = dto.preInt.toString() + getString(
                                                R.string.unit_mm
                                            )
                                            // The integer wind code is treated as an angle,
                                            // converted to a direction name and followed by 风.
                                            itemHourBinding.tvHourWindD.text = WeatherUtil.windAngleToString(
                                                dto.hourlyWindDirCode.toFloat()
                                            ) + "风"
                                            itemHourBinding.tvHourWindF.text = dto.hourlyWindForce
                                            binding.llHourList.addView(itemHourBinding.root)
                                        }
                                        binding.tvRiseTime.text = sunrise
                                        binding.tvSetTime.text = sunset
                                        // A new chart is built on each response and added at twice
                                        // the screen width and 280 dp high, so it is wider than
                                        // the screen and scrolls inside hsHourChart.
                                        hourlyView = HourlyView(activity)
                                        hourlyView?.setData(hourlyList, sunrise, sunset)
                                        binding.llHourChart.removeAllViews()
                                        binding.llHourChart.addView(
                                            hourlyView,
                                            CommonUtil.widthPixels(activity) * 2,
                                            CommonUtil.dip2px(activity, 280f).toInt()
                                        )
                                    }

                                    // 逐日预报
                                    if (!objResult.isNull("daily")) {
                                        // Refilled in place because the list adapter and the chart
                                        // both read weeklyList.
                                        weeklyList.clear()
                                        val arrForecast = objResult.getJSONArray("daily")
                                        val forecastSize = arrForecast.length()
                                        for (i in 0 until forecastSize) {
                                            val dto = WeatherDto()
                                            val objForecast = arrForecast.getJSONObject(i)
                                            if (!objForecast.isNull("time")) {
                                                dto.date = objForecast.getString("time")
                                            }
                                            if (!objForecast.isNull("week")) {
                                                dto.week = objForecast.getString("week")
                                            }
                                            // Night and day weather codes are converted to Int
                                            // only when they are non-empty and neither "?" nor
                                            // "null". Otherwise the dto keeps its default code.
                                            if (!objForecast.isNull("wep_n")) {
                                                val lowPheCode = objForecast.getString("wep_n")
                                                if (!TextUtils.isEmpty(lowPheCode) && !TextUtils.equals(
                                                        lowPheCode,
                                                        "?"
                                                    ) && !TextUtils.equals(lowPheCode, "null")
                                                ) {
                                                    dto.lowPheCode = lowPheCode.toInt()
                                                }
                                            }
                                            if (!objForecast.isNull("wep_n_cn")) {
                                                dto.lowPhe = objForecast.getString("wep_n_cn")
                                            }
                                            if (!objForecast.isNull("temp_min")) {
                                                dto.lowTemp = objForecast.getInt("temp_min")
                                            }
                                            if (!objForecast.isNull("wep_d")) {
                                                val highPheCode = objForecast.getString("wep_d")
                                                if (!TextUtils.isEmpty(highPheCode) && !TextUtils.equals(
                                                        highPheCode,
                                                        "?"
                                                    ) && !TextUtils.equals(highPheCode, "null")
                                                ) {
                                                    dto.highPheCode = highPheCode.toInt()
                                                }
                                            }
                                            if (!objForecast.isNull("wep_d_cn")) {
                                                dto.highPhe = objForecast.getString("wep_d_cn")
                                            }
                                            if (!objForecast.isNull("temp_max")) {
                                                dto.highTemp = objForecast.getInt("temp_max")
                                            }
                                            // The server's "无持续风向" value is blanked, so an empty
                                            // direction is shown instead.
                                            if (!objForecast.isNull("wind")) {
                                                dto.windDirStr = objForecast.getString("wind")
                                                if (TextUtils.equals(
                                                        dto.windDirStr,
                                                        "无持续风向"
                                                    )
                                                ) {
                                                    dto.windDirStr = ""
                                                }
                                            }
                                            if (!objForecast.isNull("wind_force")) {
                                                dto.windForceString =
                                                    objForecast.getString("wind_force")
                                            }
                                            if (!objForecast.isNull("aqi")) {
                                                dto.aqi = objForecast.getString("aqi")
                                            }
                                            if (!objForecast.isNull("aqi_cn")) {
                                                dto.aqiStr = objForecast.getString("aqi_cn")
                                            }
                                            // The same "time" value is stored as both date and
                                            // hourlyTime on each daily dto.
                                            if (!objForecast.isNull("time")) {
                                                dto.hourlyTime = objForecast.getString("time")
                                            }
                                            weeklyList.add(dto)
                                        }
                                        // Tells the list adapter that weeklyList was rebuilt;
                                        // after that the chart view is created from the same list.
                                        weeklyAdapter?.notifyDataSetChanged()
                                        val weeklyView = WeeklyView(activity)
                                        weeklyView.setData(
                                            weeklyList,
                                            ContextCompat.getColor(activity!!, R.color.text_color3)
                                        )
                                        binding.llContainerFifteen.removeAllViews()
                                        // The chart is 7/4 of the screen width on phones and 4/3
                                        // on tablets; for example, a 1080-pixel-wide screen gives
                                        // 1890 px, or 1440 px on a tablet, with a fixed height of
                                        // 400 dp.
                                        var width =
                                            CommonUtil.widthPixels(activity) * 7 / 4
                                        if (CommonUtil.isTablet(requireActivity())) {
                                            width = CommonUtil.widthPixels(activity) * 4 / 3
                                        }
                                        binding.llContainerFifteen.addView(
                                            weeklyView,
                                            width,
                                            CommonUtil.dip2px(activity, 400f).toInt()
                                        )
                                    }
                                    // The minute-rain entry is hidden first and shown again only
                                    // when a non-empty description arrives. This way a stale
                                    // message from an earlier refresh never stays visible.
                                    binding.ivRain.visibility = View.GONE
                                    binding.tvRain.visibility = View.GONE
                                    if (!objResult.isNull("minute_rain")) {
                                        val objRain = objResult.getJSONObject("minute_rain")
                                        if (!objRain.isNull("description")) {
                                            val rain = objRain.getString("description")
                                            if (!TextUtils.isEmpty(rain)) {
                                                binding.ivRain.setImageResource(R.drawable.icon_minute_rain)
                                                binding.tvRain.text = rain + " > "
                                                binding.tvRain.setBackgroundResource(R.drawable.bg_login_press)
                                                binding.ivRain.visibility = View.VISIBLE
                                                binding.tvRain.visibility = View.VISIBLE
                                            }
                                        }
                                    }

                                    // 处理预警
                                    warningMap.clear()
                                    // The map and rows are cleared before the "warns" check. A
                                    // response without warnings therefore removes any warnings
                                    // shown earlier.
                                    binding.llWarning.removeAllViews()
                                    if (!objResult.isNull("warns")) {
                                        // Groups warnings by areaName. list keeps response order
                                        // and name keeps each distinct area in first-seen order;
                                        // for example, warnings A(x), B(y), C(x) become x → [A, C]
                                        // and y → [B].
                                        val list = ArrayList<WarningDto>()
                                        val name = ArrayList<String>()
                                        val arrWarning = objResult.getJSONArray("warns")
                                        val warningSize = arrWarning.length()
                                        for (i in 0 until warningSize) {
                                            val dto = WarningDto()
                                            val objWarning = arrWarning.getJSONObject(i)
                                            if (!objWarning.isNull("name")) {
                                                dto.areaName = objWarning.getString("name")
                                            }
                                            if (!objWarning.isNull("short_title")) {
                                                dto.name = objWarning.getString("short_title")
                                            }
                                            if (!objWarning.isNull("time")) {
                                                dto.time = objWarning.getString("time")
                                            }
                                            if (!objWarning.isNull("ico")) {
                                                dto.icon = objWarning.getString("ico")
                                            }
                                            if (!objWarning.isNull("content")) {
                                                dto.content = objWarning.getString("content")
                                            }
                                            if (!objWarning.isNull("guide")) {
                                                dto.guide = objWarning.getString("guide")
                                            }
                                            if (!objWarning.isNull("standard")) {
                                                dto.standard = objWarning.getString("standard")
                                            }
                                            if (!objWarning.isNull("issued_by")) {
                                                dto.unit = objWarning.getString("issued_by")
                                            }
                                            list.add(dto)
                                            if (!name.contains(dto.areaName)) {
                                                name.add(dto.areaName)
                                            }
                                        }
                                        // Each key is built from at least one warning, so every
                                        // group in warningMap has at least one element;
                                        // dealWarning depends on that.
                                        for (nameStr in name) {
                                            val childList = ArrayList<WarningDto>()
                                            for (dto in list) {
                                                if (TextUtils.equals(nameStr, dto.areaName)) {
                                                    childList.add(dto)
                                                }
                                            }
                                            warningMap[nameStr] = childList
                                        }
                                        // Rows are built only when "warns" is present; otherwise
                                        // the cleared layout stays empty.
                                        dealWarning()
                                    }

                                    // 40天预报
                                    if (!objResult.isNull("trend")) {
                                        // Fills the long-range summary: a temperature text whose
                                        // colour comes from WeatherUtil, and a count of
                                        // precipitation days.
                                        val objTrend = objResult.getJSONObject("trend")
                                        if (!objTrend.isNull("temp")) {
                                            val temp = objTrend.getString("temp")
                                            if (!TextUtils.isEmpty(temp)) {
                                                binding.tvTempTrend.text = temp
                                                binding.tvTempTrend.setTextColor(
                                                    WeatherUtil.fortyTrendTextColor(activity, temp)
                                                )
                                            }
                                        }
                                        // Counts calendar entries whose "pre" is present and above
                                        // zero; for example, values 0, 1.2, null and 0.5 give
                                        // "2次降水".
                                        if (!objTrend.isNull("calendars")) {
                                            val arr = objTrend.getJSONArray("calendars")
                                            val len = arr.length()
                                            var count = 0
                                            for (i in 0 until len) {
                                                val obj = arr.getJSONObject(i)
                                                if (!obj.isNull("pre") && obj.getDouble("pre") > 0) {
                                                    count++
                                                }
                                            }
                                            binding.tvRainTrend.text = "${count}次降水"
                                        }
                                    }

                                    // 生活指数
                                    lifeNumberList.clear()
                                    // Cleared and announced before the "index" check, so a
                                    // response without life indexes leaves the grid empty rather
                                    // than stale.
                                    mLifeNumberAdapter?.notifyDataSetChanged()
                                    if (!objResult.isNull("index")) {
                                        val arrLifeNumber = objResult.getJSONArray("index")
                                        val lifeNumberSize = arrLifeNumber.length()
                                        for (i in 0 until lifeNumberSize) {
                                            val dto = LifeNumberDto()
                                            val objLifeNumber = arrLifeNumber.getJSONObject(i)
                                            // The update time comes from the first index entry
                                            // only and is shown with 更新 appended.
                                            if (i == 0) {
                                                if (!objLifeNumber.isNull("time")) {
                                                    val time =
                                                        objLifeNumber.getString("time")
                                                    if (!TextUtils.isEmpty(time)) {
                                                        binding.tvLifeTime.text =
                                                            time + "更新"
                                                    }
                                                }
                                            }
                                            if (!objLifeNumber.isNull("title")) {
                                                dto.name = objLifeNumber.getString("title")
                                            }
                                            if (!objLifeNumber.isNull("content")) {
                                                dto.des = objLifeNumber.getString("content")
                                            }
                                            if (!objLifeNumber.isNull("ico")) {
                                                dto.imgUrl = objLifeNumber.getString("ico")
                                            }
                                            lifeNumberList.add(dto)
                                        }
                                        mLifeNumberAdapter?.notifyDataSetChanged()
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
     * Adds one row per area in warningMap, showing the area name, the number of warnings for it,
     * and the icon of its first warning. The row's tag holds the whole group so a tap can pass it
     * on. Icons load from assets as img_warn/<ico>.png, retrying with the name lowercased; for
     * example, "ABC" tries ABC.png and then abc.png.
     */
    private fun dealWarning() {
        binding.llWarning.removeAllViews()
        for ((warning, value) in warningMap) {
            val dto = value[0]
            val homeWarningBinding = HomeLayoutWarningBinding.inflate(layoutInflater)
            homeWarningBinding.root.tag = value
            // Name and count badge are filled only for a non-empty area name; the icon and the
            // click handler are set either way.
            if (!TextUtils.isEmpty(warning)) {
                homeWarningBinding.tvWarning.text = warning
                homeWarningBinding.tvWarning.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.refresh_color4)
                )
                homeWarningBinding.tvWarningCount.text = value.size.toString()
                homeWarningBinding.tvWarningCount.setBackgroundResource(R.drawable.bg_red)
            }
            var bitmap =
                CommonUtil.getImageFromAssetsFile(activity, "img_warn/" + dto.icon + ".png")
            if (bitmap == null) {
                bitmap =
                    CommonUtil.getImageFromAssetsFile(activity, "img_warn/" + dto.icon.lowercase(
                        Locale.ROOT
                    ) + ".png")
            }
            if (bitmap != null) {
                homeWarningBinding.ivWarning.setImageBitmap(bitmap)
            }
            binding.llWarning.addView(homeWarningBinding.root)
            homeWarningBinding.root.setOnClickListener {
                val intent = Intent(activity, HeadWarningActivity::class.java)
                val bundle = Bundle()
                // The tag is the ArrayList built for this area in okHttpWeather, so the cast
                // holds. HeadWarningActivity receives the group's warnings under "warningList".
                bundle.putParcelableArrayList(
                    "warningList",
                    homeWarningBinding.root.tag as ArrayList<out Parcelable?>
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * The adapter is created once and keeps a reference to weeklyList; later updates only refill
     * the list and notify.
     */
    private fun initWeeklyListView() {
        weeklyAdapter = WeeklyForecastAdapter(activity, weeklyList)
        binding.lvWeekly.adapter = weeklyAdapter
    }

    /**
     * Same pattern for the life-index grid: one adapter bound to lifeNumberList for the life of
     * the view.
     */
    private fun initLifeGridView() {
        mLifeNumberAdapter = LifeNumberAdapter(activity, lifeNumberList)
        binding.gridViewLife.adapter = mLifeNumberAdapter
    }

    /**
     * Routes every click registered in initWidget by view id; ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivFestival -> {
                val intent = Intent(activity, WebviewActivity::class.java)
                intent.putExtra("activity_name", "24节气")
                intent.putExtra("web_Url", "http://wx.tianqi.cn/Solar/jieqidetail")
                startActivity(intent)
            }
            // 跳转到城市管理界面
            R.id.ivAdd, R.id.tvPosition -> startActivityForResult(
                Intent(activity, CityManageActivity::class.java), 1001
            )
            // 点击图表展示
            R.id.tvHourChart, R.id.tvHourList -> {
                // Either button flips the hourly section based on the current visibility of the
                // chart, not on which button was tapped. Tapping the already-active button
                // therefore still switches modes, swapping colours and backgrounds each time.
                if (binding.hsHourChart.visibility == View.VISIBLE) {
                    binding.tvHourChart.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvHourList.setTextColor(Color.WHITE)
                    binding.tvHourChart.setBackgroundResource(R.drawable.bg_chart)
                    binding.tvHourList.setBackgroundResource(R.drawable.bg_list_press)
                    binding.hsHourChart.visibility = View.GONE
                    binding.hsHourList.visibility = View.VISIBLE
                } else {
                    binding.tvHourChart.setTextColor(Color.WHITE)
                    binding.tvHourList.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvHourChart.setBackgroundResource(R.drawable.bg_chart_press)
                    binding.tvHourList.setBackgroundResource(R.drawable.bg_list)
                    binding.hsHourChart.visibility = View.VISIBLE
                    binding.hsHourList.visibility = View.GONE
                }
            }
            // Same toggle for the daily section, driven by whether the list view is visible: one
            // mode shows lvWeekly and the other shows hScrollView2.
            R.id.tvWeekChart, R.id.tvWeekList -> {
                if (binding.lvWeekly.visibility == View.VISIBLE) {
                    binding.tvWeekChart.setTextColor(Color.WHITE)
                    binding.tvWeekList.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvWeekChart.setBackgroundResource(R.drawable.bg_chart_press)
                    binding.tvWeekList.setBackgroundResource(R.drawable.bg_list)
                    binding.lvWeekly.visibility = View.GONE
                    binding.hScrollView2.visibility = View.VISIBLE
                } else {
                    binding.tvWeekChart.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvWeekList.setTextColor(Color.WHITE)
                    binding.tvWeekChart.setBackgroundResource(R.drawable.bg_chart)
                    binding.tvWeekList.setBackgroundResource(R.drawable.bg_list_press)
                    binding.lvWeekly.visibility = View.VISIBLE
                    binding.hScrollView2.visibility = View.GONE
                }
            }
            R.id.tvRain -> {
                val intent = Intent(activity, MinuteFallActivity::class.java)
                intent.putExtra("activity_name", "分钟级降水估测")
                startActivity(intent)
            }
            // The detail screen's title is whatever tvForty currently displays.
            R.id.clTrend -> {
                val intent = Intent(activity, FortyForecastActivity::class.java)
                intent.putExtra("activity_name", binding.tvForty.text.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Reacts only to the city-management result (request 1001 with RESULT_OK) by rerunning
     * okHttpGeo, which reloads the position from preferences and refreshes everything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            okHttpGeo()
        }
    }
}
