/*
 * Lets the user pick a region and a time window, fetches station values for that window from a
 * remote endpoint, and lists them; tapping a row opens a chart screen for that station. onCreate
 * binds the layout, then sets up the title bar, the date wheels, the result list and the region
 * list, and the region list is fetched in the background at that point. The query button builds
 * childDataUrl from cityName, areaName, both time text views and the search box. okHttpFact then
 * fetches it and, on the UI thread, rebuilds cityInfos and realDatas, merges them into detailList
 * for the adapter, and refreshes timeList and timeString. A date-wheel panel and a region panel
 * slide in and out through bootTimeLayoutAnimation, and back navigation closes an open panel
 * before leaving.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ExpandableListView.OnGroupClickListener
import android.widget.Toast
import com.solmevex.ztqtj.R
import com.tj.adapter.FactMonitorSearchAdapter
import com.tj.adapter.SelectCityAdapter
import com.tj.dto.CityDto
import com.tj.dto.FactDto
import com.tj.utils.OkHttpUtil
import com.tj.view.wheelview.NumericWheelAdapter
import com.tj.view.wheelview.OnWheelScrollListener
import com.tj.view.wheelview.WheelView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityFactMonitorSearchBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 事实监测-查询
 */
class FactMonitorSearchActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate and read with !! everywhere, so no other method may run before onCreate has
     * inflated it.
     */
    var binding: ActivityFactMonitorSearchBinding? = null
    // 以下是控件内成员变量
    var cityAdapter: SelectCityAdapter? = null
    /**
     * Wraps detailList itself, so the list is changed in place and then notifyDataSetChanged is
     * called.
     */
    var mAdapter: FactMonitorSearchAdapter? = null

    /**
     * Entries from the response's "t" array. The list is cleared and refilled on each parsed
     * response.
     */
    val cityInfos: MutableList<FactDto> = ArrayList<FactDto>()
    /**
     * Entries from the response's "times" array. The list is only replaced when a response carries
     * that key.
     */
    val timeList: MutableList<FactDto> = ArrayList<FactDto>()
    /**
     * Entries from the response's "realDatas" value that have both a station name and an area. The
     * detail screen receives this list as a parcelable list, and the cast there depends on it
     * being created as an ArrayList.
     */
    val realDatas: MutableList<FactDto> = ArrayList<FactDto>()
    /**
     * Parses the response's "updatetime" text, which uses a space between date and time.
     */
    val sdf1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * The two-line form shown in both time text views. onClick parses those texts back with this
     * same pattern, so anything written to them, including by setTextViewValue, must have exactly
     * this shape.
     */
    val sdf2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.CHINA)
    /**
     * Produces the 14-digit compact timestamps sent as stime and etime.
     */
    private val sdf3: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA) // 请求时间格式

    /**
     * Serves both as the first group of the region list and as the starting cityName. When a query
     * is sent, a cityName equal to it is replaced by an empty string.
     */
    val defaultCity: String = "新疆全区" // 省名
    /**
     * Serves both as the single child of the first region group and as the starting areaName. When
     * a query is sent, an areaName equal to it is sent as an empty string.
     */
    val defaultArea: String = "全区" // 市名
    /**
     * The current region selection. A group click sets cityName and resets areaName, and a child
     * click sets only areaName.
     */
    private var cityName = defaultCity
    private var areaName = defaultArea

    /**
     * What the result list shows: cityInfos first, followed by realDatas, rebuilt after each
     * parsed response.
     */
    val detailList: MutableList<FactDto> = ArrayList<FactDto>()

    //更多数据部分参数
    private var stationName: String = ""
    private var area: String = ""
    private var `val`: String = ""
    /**
     * Taken from the first entry of the last "times" array and passed to the detail screen.
     */
    var timeString: String = ""

    /**
     * Stays empty until the first query is sent, and okHttpFact does nothing while it is empty.
     */
    private var childDataUrl: String = "" // 下属数据网络地址
    /**
     * Records which of clStart or clEnd opened the date panel, so setTextViewValue writes into the
     * matching text view.
     */
    private var isStart: Boolean = true // 是否是时间开始
    /**
     * Attached to the year, month, hour, minute and second wheels but not to the day wheel.
     * Whenever one of them stops, the day wheel is rebuilt for the selected year and month. For
     * example, month index 1 in year index 2 (1952) gives 29 days.
     */
    private val scrollListener: OnWheelScrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {
        }

        override fun onScrollingFinished(wheel: WheelView) {
            // Wheel indices are offsets from each wheel's first value. The year adapter starts at
            // 1950, so index 0 is 1950, and month index 0 is month 1.
            val year: Int = binding!!.dateLayout.year.getCurrentItem() + 1950
            val month: Int = binding!!.dateLayout.month.getCurrentItem() + 1
            initDay(year, month)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any of the init methods below, since all of them
        // dereference it.
        binding = ActivityFactMonitorSearchBinding.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot())

        initWidget()
        initWheelView()
        initListViewRank()
        initListViewCity()
    }

    private fun initWidget() {
        binding!!.reTitle.llBack.setOnClickListener(this)
        binding!!.reTitle.tvControl.setText("查询")
        binding!!.reTitle.tvControl.setVisibility(View.VISIBLE)
        binding!!.reTitle.tvControl.setOnClickListener(this)
        // The title from the "activity_name" extra replaces the layout's title only when it is
        // non-empty.
        val activityTitle: String? = getIntent().getStringExtra("activity_name")
        if(!TextUtils.isEmpty(activityTitle)){
            binding!!.reTitle.tvTitle.setText(activityTitle)
        }
        // The default window starts two hours before now and ends one hour before now. A response
        // carrying "updatetime" later replaces both values.
        binding!!.tvStartTime.setText(sdf2.format(Date().getTime() - 2 * 60 * 60 * 1000))
        binding!!.tvEndTime.setText(sdf2.format(Date().getTime() - 1 * 60 * 60 * 1000))
    }

    private fun initListViewRank() {
        mAdapter = FactMonitorSearchAdapter(this, detailList)
        binding!!.listViewRank.setAdapter(mAdapter)
        // The row position indexes detailList directly, which matches the adapter because the
        // adapter holds the same list. Rows from "t" have their name copied into stationName, so
        // both kinds of row pass a station name as the chart screen's title.
        binding!!.listViewRank.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val dto: FactDto? = detailList.get(position)
            val intent: Intent = Intent(
                this,
                FactDetailChartActivity::class.java
            )
            intent.putExtra("activity_name", dto?.stationName)
            intent.putExtra("stationCode", dto?.stationCode)
            startActivity(intent)
        })
    }

    /**
     * Does nothing until a query URL exists. Otherwise it shows the progress dialog and issues the
     * request. Every callback that reaches the UI thread (failure, non-success and success)
     * cancels the dialog before doing anything else.
     */
    private fun okHttpFact() {
        if(TextUtils.isEmpty(childDataUrl)){
            return
        }
        showDialog()
        Thread {
            try {
                // 更多数据
                Log.e("okHttpFact", childDataUrl)
                OkHttpUtil.enqueue(Request.Builder().url(childDataUrl).build(), object: Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            runOnUiThread {
                                cancelDialog()
                                Toast.makeText(this@FactMonitorSearchActivity, "查询失败", Toast.LENGTH_SHORT).show()
                            }
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            // A non-success response only closes the dialog and shows a message,
                            // so the lists and text views keep their previous contents.
                            if (!response.isSuccessful) {
                                runOnUiThread {
                                    cancelDialog()
                                    Toast.makeText(this@FactMonitorSearchActivity, "查询失败", Toast.LENGTH_SHORT).show()
                                }
                                return
                            }
                            // The body is read on the callback thread. Parsing and every change to
                            // the adapter's lists are posted to the UI thread, so the lists are
                            // only touched there.
                            val responseData = response.body!!.string()
                            runOnUiThread {
                                cancelDialog()
                                if(!TextUtils.isEmpty(responseData)){
                                    try {
                                        val jsonObject: JSONObject = JSONObject(responseData)
                                        // With "updatetime" present, the end becomes that instant
                                        // and the start becomes one hour (3,600,000 ms) earlier,
                                        // both shown in sdf2 form. Without it, the text views keep
                                        // whatever the user chose.
                                        if(!jsonObject.isNull("updatetime")){
                                            val updateTime= jsonObject.getString("updatetime")
                                            binding!!.tvStartTime.setText(sdf2.format(sdf1.parse(updateTime).getTime() - 1 * 60 * 60 * 1000))
                                            binding!!.tvEndTime.setText(
                                                sdf2.format(
                                                    sdf1.parse(
                                                        updateTime
                                                    )
                                                )
                                            )
                                        }
                                        // 站点数据
                                        cityInfos.clear()
                                        // Each element of "t" becomes one FactDto. Keys that are
                                        // missing or null leave that field at the FactDto default.
                                        if(!jsonObject.isNull("t")){
                                            val arr: JSONArray = jsonObject.getJSONArray("t")
                                            val count: Int = arr.length()
                                            for (i in 0 until count) {
                                                val dto = FactDto()
                                                val job: JSONObject = arr.getJSONObject(i)
                                                if(!job.isNull("stationCode")){
                                                    dto.stationCode = job.getString("stationCode") // 站ID
                                                }
                                                if(!job.isNull("name")){
                                                    dto.name = job.getString("name") // 站名
                                                    dto.stationName = job.getString("name") // 站名
                                                }
                                                if(!job.isNull("area")){
                                                    dto.area = job.getString("area") // 区域
                                                }
                                                if(!job.isNull("area1")){
                                                    dto.area1 = job.getString("area1") // 区域
                                                }
                                                if(!job.isNull("val")){
                                                    dto.`val` = job.getDouble("val") // 数值
                                                    // Each tl_config entry is a comma-separated string
                                                    // of the form min,max,background colour,line colour.
                                                    // A value inside [min, max) takes that entry's
                                                    // colours. For example, with entries "0,10,A,B" and
                                                    // "10,25,C,D", the value 10.0 fails the first range
                                                    // (10 < 10 is false) and takes C and D. The loop
                                                    // does not stop at a match, so a later matching
                                                    // entry overrides an earlier one, and no match
                                                    // leaves the default colours.
                                                    if(!jsonObject.isNull("tl_config")){
                                                        val tl_config: JSONArray = jsonObject.getJSONArray("tl_config")
                                                        val count_colCode: Int = tl_config.length()
                                                        for (i_colCode in 0 until count_colCode) {
                                                            val value = tl_config.getString(i_colCode)
                                                            val strings = value.split(",")
                                                            if (dto.`val` >= strings.get(0).toDouble() && dto.`val` < strings.get(1).toDouble()) {
                                                                dto.bgColor = Color.parseColor(strings.get(2))
                                                                dto.lineColor = Color.parseColor(strings.get(3))
                                                            }
                                                        }
                                                    }
                                                }
                                                if(!job.isNull("val1")){
                                                    dto.val1 = job.getDouble("val1") // 第二数值
                                                }
                                                if(!job.isNull("lon")){
                                                    dto.lng = job.getDouble("lon") // 经度
                                                }
                                                if(!job.isNull("lat")){
                                                    dto.lat = job.getDouble("lat") // 纬度
                                                }
                                                cityInfos.add(dto)
                                            }
                                        }
                                        // 自动站点数据
                                        realDatas.clear()
                                        // The value is read back through getString and parsed
                                        // again with JSONArray. This accepts either an embedded
                                        // array or a string that holds one, and it skips an empty
                                        // value or the literal text null.
                                        if (!jsonObject.isNull("realDatas")) {
                                            val realDatas_json = jsonObject["realDatas"]
                                            if(!TextUtils.isEmpty(realDatas_json.toString())
                                                && !TextUtils.equals(realDatas_json.toString(), "null")) {
                                                val realDatas_arr = JSONArray(
                                                    jsonObject.getString("realDatas")
                                                )
                                                for (i in 0 until realDatas_arr.length()) {
                                                    val json = realDatas_arr.getJSONObject(i)
                                                    val item = FactDto()

                                                    if (!json.isNull("stationCode")) {
                                                        item.stationCode = json.getString("stationCode")
                                                    }

                                                    if (!json.isNull("stationName")) {
                                                        item.stationName = json.getString("stationName")
                                                    }

                                                    if (!json.isNull("area")) {
                                                        item.area = json.getString("area")
                                                    }

                                                    if (!json.isNull("area1")) {
                                                        item.area1 = json.getString("area1")
                                                    }

                                                    // Uses the same colour banding as the "t" entries,
                                                    // against the same tl_config array at the top level
                                                    // of the response.
                                                    if (!json.isNull("val")) {
                                                        item.`val` = json.getDouble("val")
                                                        if(!jsonObject.isNull("tl_config")){
                                                            val tl_config: JSONArray = jsonObject.getJSONArray("tl_config")
                                                            val count_colCode: Int = tl_config.length()
                                                            for (i_colCode in 0 until count_colCode) {
                                                                val value = tl_config.getString(i_colCode)
                                                                val strings = value.split(",")
                                                                if (item.`val` >= strings.get(
                                                                        0
                                                                    ).toDouble() && item.`val` < strings.get(
                                                                        1
                                                                    ).toDouble()
                                                                ) {
                                                                    item.bgColor = Color.parseColor(strings.get(2))
                                                                    item.lineColor = Color.parseColor(strings.get(3))
                                                                }
                                                            }
                                                        }
                                                    }

                                                    if (!json.isNull("val1")) {
                                                        item.val1 = json.getDouble("val1")
                                                    }
                                                    if (!json.isNull("Lon")) {
                                                        val lon = json.getString("Lon")
                                                        item.lng = lon.toDouble()
                                                    }
                                                    if (!json.isNull("Lat")) {
                                                        val lat = json.getString("Lat")
                                                        item.lat = lat.toDouble()
                                                    }
                                                    // Entries missing either a station name or an area
                                                    // are dropped and never reach detailList or the
                                                    // detail screen.
                                                    if (!TextUtils.isEmpty(
                                                            item.stationName) && !TextUtils.isEmpty(
                                                            item.area)) {
                                                        realDatas.add(item)
                                                    }
                                                }
                                            }
                                        }

                                        // The adapter is notified once, after both sources have
                                        // been merged in order.
                                        detailList.clear()
                                        detailList.addAll(cityInfos)
                                        detailList.addAll(realDatas)

                                        mAdapter?.notifyDataSetChanged()

                                        // When "times" is absent, the previous timeList and
                                        // timeString stay as they were. When it is an empty array,
                                        // timeList is cleared but timeString keeps its old value.
                                        if (!jsonObject.isNull("times")) {
                                            timeList.clear()
                                            val arr: JSONArray = jsonObject.getJSONArray("times")
                                            val count: Int = arr.length()
                                            for (i in 0 until count) {
                                                val dto = FactDto()
                                                val job: JSONObject = arr.getJSONObject(i)
                                                if(!job.isNull("timeString")){
                                                    dto.timeString = job.getString("timeString") // 时间
                                                }
                                                if(!job.isNull("timestart")){
                                                    dto.timeStart = job.getString("timestart") // 时间开始
                                                }
                                                if(!job.isNull("timeParams")){
                                                    dto.timeParams = job.getString("timeParams") // 时间参数
                                                }
                                                timeList.add(dto)
                                                if(i == 0){
                                                    timeString = dto.timeString
                                                }
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        // A JSON error stops parsing at that point, so the lists
                                        // keep whatever was cleared or added before it, and
                                        // detailList is only rebuilt if parsing got past
                                        // realDatas.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button in the title bar first closes the region panel, then the date panel,
            // and only finishes the screen when neither panel is visible.
            R.id.llBack -> if (binding!!.layoutCity.getVisibility() == View.VISIBLE) {
                bootTimeLayoutAnimation(binding!!.layoutCity)
            } else if (binding!!.layoutDate.getVisibility() == View.VISIBLE) {
                bootTimeLayoutAnimation(binding!!.layoutDate)
            } else {
                finish()
            }
            R.id.tvControl -> {
                // Both texts are parsed with sdf2. A start later than the end is rejected, while
                // equal times are allowed through.
                if (sdf2.parse(binding!!.tvStartTime.getText().toString()).compareTo(
                    sdf2.parse(binding!!.tvEndTime.getText().toString())) > 0) {
                    Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
                    return
                }
                val start: String = sdf3.format(
                    sdf2.parse(binding!!.tvStartTime.getText().toString())
                )
                val end: String = sdf3
                    .format(sdf2.parse(binding!!.tvEndTime.getText().toString()))
                //刷新网络数据
                if(TextUtils.equals(cityName, defaultCity)){
                    cityName = ""
                }
                if(TextUtils.equals(areaName, defaultArea)){
                    areaName = ""
                }
                // stime and etime are the sdf3 forms of the two text views, and key is the trimmed
                // search-box text.
                childDataUrl =
                    ("http://decision.example:81/Home/api/xinjiang_rain_serch?city="
                            + cityName + "&area=" + areaName
                            + "&stime=" + start + "&etime=" + end + "&key=" + binding!!.etSearch.text.trim())
                okHttpFact()
            }
            R.id.tvDetail -> {
                // Sends the current timeString, the three more-data fields and realDatas to the
                // detail screen, with realDatas as a parcelable list in the extras bundle.
                val intent: Intent = Intent(this, FactCheckActivity::class.java)
                intent.putExtra("title", "详情数据")
                intent.putExtra("timeString", timeString)
                intent.putExtra("stationName",stationName)
                intent.putExtra("area", area)
                intent.putExtra("val", `val`)

                val bundle = Bundle()
                bundle.putParcelableArrayList("realDatas", realDatas as ArrayList<out Parcelable?>)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.clStart, R.id.clEnd -> {
                // Both time fields open the same date panel, and isStart records which one was
                // tapped.
                isStart = v.id == R.id.clStart
                bootTimeLayoutAnimation(binding!!.layoutDate)
            }
            R.id.ivCloseCity, R.id.clCity -> bootTimeLayoutAnimation(binding!!.layoutCity)
            R.id.tvNegtive -> bootTimeLayoutAnimation(binding!!.layoutDate)
            // Confirming writes the wheel values into the chosen time text before closing the
            // panel. tvNegtive closes it without writing.
            R.id.tvPositive -> {
                setTextViewValue()
                bootTimeLayoutAnimation(binding!!.layoutDate)
            }
            else -> {}
        }
    }

    /**
     * The back key closes an open panel and returns false without calling super, so the activity
     * stays. Only when no panel is open does the default handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding!!.layoutCity.getVisibility() == View.VISIBLE) {
                bootTimeLayoutAnimation(binding!!.layoutCity)
                return false
            }
            if (binding!!.layoutDate.getVisibility() == View.VISIBLE) {
                bootTimeLayoutAnimation(binding!!.layoutDate)
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets up all six wheels with their ranges, then positions them at the current moment. The
     * current items are set last, after every adapter exists.
     */
    private fun initWheelView() {
        binding!!.clStart.setOnClickListener(this)
        binding!!.clEnd.setOnClickListener(this)
        binding!!.dateLayout.tvNegtive.setOnClickListener(this)
        binding!!.dateLayout.tvPositive.setOnClickListener(this)
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        val second: Int = calendar.get(Calendar.SECOND)
        // 年
        binding!!.dateLayout.year.setViewAdapter(NumericWheelAdapter(this, 1950, year).also {
            it.setLabel("年")
        })
        binding!!.dateLayout.year.setCyclic(false)
        binding!!.dateLayout.year.addScrollingListener(scrollListener)
        binding!!.dateLayout.year.setVisibleItems(7)
        binding!!.dateLayout.year.setVisibility(View.VISIBLE)

        //月
        binding!!.dateLayout.month.setViewAdapter(NumericWheelAdapter(this,1,12,"%02d").also {
            it.setLabel("月")
        })
        binding!!.dateLayout.month.setCyclic(false)
        binding!!.dateLayout.month.addScrollingListener(scrollListener)
        binding!!.dateLayout.month.setVisibleItems(7)
        binding!!.dateLayout.month.setVisibility(View.VISIBLE)

        //日
        initDay(year, month)
        binding!!.dateLayout.day.setCyclic(false)
        binding!!.dateLayout.day.setVisibleItems(7)
        binding!!.dateLayout.day.setVisibility(View.VISIBLE)

        //时
        binding!!.dateLayout.hour.setViewAdapter(NumericWheelAdapter(this, 0, 23,"%02d").also {
            it.setLabel("时")
        })
        binding!!.dateLayout.hour.setCyclic(false)
        binding!!.dateLayout.hour.addScrollingListener(scrollListener)
        binding!!.dateLayout.hour.setVisibleItems(7)
        binding!!.dateLayout.hour.setVisibility(View.VISIBLE)

        //分
        binding!!.dateLayout.minute.setViewAdapter(NumericWheelAdapter(this,0,59,"%02d").also {
            it.setLabel("分")
        })
        binding!!.dateLayout.minute.setCyclic(false)
        binding!!.dateLayout.minute.addScrollingListener(scrollListener)
        binding!!.dateLayout.minute.setVisibleItems(7)
        binding!!.dateLayout.minute.setVisibility(View.VISIBLE)

        //秒
        binding!!.dateLayout.second.setViewAdapter(NumericWheelAdapter(this,0,59,"%02d").also {
            it.setLabel("秒")
        })
        binding!!.dateLayout.second.setCyclic(false)
        binding!!.dateLayout.second.addScrollingListener(scrollListener)
        binding!!.dateLayout.second.setVisibleItems(7)
        binding!!.dateLayout.second.setVisibility(View.VISIBLE)
        // Each index is the value minus the wheel's first value: year minus 1950, month and day
        // minus 1, and hour, minute and second unchanged.
        binding!!.dateLayout.year.setCurrentItem(year - 1950)
        binding!!.dateLayout.month.setCurrentItem(month - 1)
        binding!!.dateLayout.day.setCurrentItem(day - 1)
        binding!!.dateLayout.hour.setCurrentItem(hour)
        binding!!.dateLayout.minute.setCurrentItem(minute)
        binding!!.dateLayout.second.setCurrentItem(second)
    }

    /**
     * 更新日
     */
    private fun initDay(year: Int, month: Int) {
        // Replaces the day adapter with one running from 1 to that month's length. The day wheel's
        // current item is not changed here.
        binding!!.dateLayout.day.setViewAdapter(
            NumericWheelAdapter(this, 1, getDay(year, month), "%02d")
                .also {
                it.setLabel("日")
            }
        )
    }

    /**
     * 根据年月获取一个月有多少天
     */
    private fun getDay(year: Int, month: Int): Int {
        // Treats any year divisible by 4 as a leap year, for example 1952 gives 29 days in
        // February and 1951 gives 28.
        val b: Boolean = year %4 == 0
        when (month) {
            // The months listed here get 31 days, and months 4, 6, 9 and 11 fall through to 30.
            // For example, month 7 gives 31.
            1, 3, 5, 10, 12, 7, 8 -> return  31
            2 -> return  if (b) 29 else 28
            else -> return  30
        }
    }

    /**
     * 将选择的时间写入文本框
     */
    private fun setTextViewValue() {
        // Rebuilds the sdf2 two-line text from the wheel indices, padding each part to two digits.
        // For example, month index 2 becomes "03" and hour index 7 becomes "07". The result must
        // match sdf2, because onClick parses it back.
        val year: String = (binding!!.dateLayout.year.getCurrentItem() + 1950).toString()
        val month: String
        month = if (binding!!.dateLayout.month.getCurrentItem() + 1 < 10) {
            "0" + (binding!!.dateLayout.month.getCurrentItem() + 1)
        } else {
            (binding!!.dateLayout.month.getCurrentItem() + 1).toString()
        }
        val day: String
        day = if (binding!!.dateLayout.day.getCurrentItem() + 1 < 10) {
            "0" + (binding!!.dateLayout.day.getCurrentItem() + 1)
        } else {
            (binding!!.dateLayout.day.getCurrentItem() + 1).toString()
        }
        val hh: String
        hh = if (binding!!.dateLayout.hour.getCurrentItem() < 10) {
            "0" + (binding!!.dateLayout.hour.getCurrentItem())
        } else {
            (binding!!.dateLayout.hour.getCurrentItem()).toString()
        }
        val mm: String
        mm = if (binding!!.dateLayout.minute.getCurrentItem() < 10) {
            "0" + (binding!!.dateLayout.minute.getCurrentItem())
        } else {
            (binding!!.dateLayout.minute.getCurrentItem()).toString()
        }
        val ss: String
        ss = if (binding!!.dateLayout.second.getCurrentItem() < 10) {
            "0" + (binding!!.dateLayout.second.getCurrentItem())
        } else {
            (binding!!.dateLayout.second.getCurrentItem()).toString()
        }
        if (isStart) {
            binding!!.tvStartTime.setText("$year-$month-$day\n$hh:$mm:$ss")
        } else {
            binding!!.tvEndTime.setText("$year-$month-$day\n$hh:$mm:$ss")
        }
    }

    /**
     * 控制弹出层的显示和关闭动画
     *
     * @param mView
     */
    private fun bootTimeLayoutAnimation(mView: View) {
        // Toggles a panel: a GONE panel slides in and becomes VISIBLE, and any other state slides
        // out and becomes GONE. The same method serves both the date panel and the region panel.
        if (mView.getVisibility() == View.GONE) {
            timeLayoutAnimation(true, mView)
            mView.setVisibility(View.VISIBLE)
        } else {
            timeLayoutAnimation(false, mView)
            mView.setVisibility(View.GONE)
        }
    }

    /**
     * 控制显示和关闭动画
     *
     * @param flag
     */
    private fun timeLayoutAnimation(flag: Boolean, mView: View) {
        val set: AnimationSet = AnimationSet(true)
        val translateAnimation: TranslateAnimation
        if (!flag) {
            // When hiding, the view moves from its own position down by one full height of itself.
            // When showing, it rises from one height below into place. Both moves take 200 ms.
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
            )
        } else {
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
        }
        translateAnimation.setDuration(200)
        set.addAnimation(translateAnimation)
        // Keeps the end transform after the animation finishes, until onAnimationEnd clears it.
        set.setFillAfter(true)
        mView.startAnimation(set)
        // The listener is attached right after startAnimation, which still precedes the end of an
        // animation that plays over later frames.
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Clearing drops the held transform, so after the slide the view's own visibility
                // alone decides what is shown.
                mView.clearAnimation()
            }
        })
    }

    //=========== 选择城市 ===========
    val cityGroupList: ArrayList<CityDto> = ArrayList<CityDto>()
    /**
     * Indexed by the same group position as cityGroupList. Entry 0 is the default group's single
     * default-area child, and every later group has exactly one child list, possibly empty.
     */
    val cityChildList: ArrayList<ArrayList<CityDto>> = ArrayList<ArrayList<CityDto>>()

    /**
     * Starts the region fetch and then creates the adapter over the same two list objects. The
     * adapter starts empty, and okHttpCityList only needs notifyDataSetChanged once data arrives.
     */
    private fun initListViewCity() {
        binding!!.tvCity.setText(cityName)
        binding!!.clCity.setOnClickListener(this)
        binding!!.cityLayout.ivCloseCity.setOnClickListener(this)
        okHttpCityList()
        cityAdapter = SelectCityAdapter(this, cityGroupList, cityChildList, binding!!.cityLayout.listViewCity)
        binding!!.cityLayout.listViewCity.setAdapter(cityAdapter)
        binding!!.cityLayout.listViewCity.setOnGroupClickListener(
            OnGroupClickListener { parent, v, groupPosition, id ->
                val dto: CityDto? = cityGroupList.get(groupPosition)
                if (dto?.cityName != null) {
                    cityName = dto.cityName
                    areaName = defaultArea
                    binding!!.tvCity.setText(dto.cityName)
                }
                false
            }
        )
        binding!!.cityLayout.listViewCity
            .setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                bootTimeLayoutAnimation(binding!!.layoutCity)
                // A child click closes the panel and sets only areaName, so cityName stays
                // whatever the last group click chose, even if the child belongs to another group.
                val dto: CityDto? = cityChildList.get(groupPosition).get(childPosition)
                if (dto?.cityName != null) {
                    areaName = dto.cityName
                    binding!!.tvCity.setText(dto.cityName)
                }
                false
            }
    }

    /**
     * Failures and non-success responses are ignored without any message, leaving the region lists
     * as they were.
     */
    private fun okHttpCityList() {
        Thread {
            OkHttpUtil.enqueue(
                Request.Builder()
                    .url("http://decision.example:81/Home/api/xinjiang_area")
                    .build(),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            return
                        }
                        val responseData = response.body!!.string()
                        runOnUiThread {
                            if (!TextUtils.isEmpty(responseData)) {
                                try {
                                    // The lists are rebuilt with the default group and its default
                                    // child first, followed by one group and one child list per
                                    // "area" entry, so the positions stay aligned.
                                    cityGroupList.clear()
                                    cityChildList.clear()
                                    val dtoAll = CityDto()
                                    dtoAll.cityName = defaultCity
                                    val dtoAlls: ArrayList<CityDto> = ArrayList<CityDto>()
                                    val dtoAll_ = CityDto()
                                    dtoAll_.cityName = defaultArea
                                    dtoAlls.add(dtoAll_)
                                    cityChildList.add(dtoAlls)
                                    cityGroupList.add(dtoAll)
                                    val jsonObject = JSONObject(responseData)
                                    if (!jsonObject.isNull("area")) {
                                        val arr: JSONArray = jsonObject.getJSONArray("area")
                                        val count: Int = arr.length()
                                        for (i in 0 until count) {
                                            val dto = CityDto()
                                            val job: JSONObject = arr.getJSONObject(i)
                                            if (!job.isNull("city")) {
                                                dto.cityName = job.getString("city") // 城市名
                                            }
                                            // A child list is added for every entry, empty when it
                                            // has no "list", and the child lists are read by the
                                            // same group position.
                                            if (!job.isNull("list")) {
                                                val dtos: ArrayList<CityDto> = ArrayList<CityDto>()
                                                val list: JSONArray = job.getJSONArray("list")
                                                val count_l: Int = list.length()
                                                for (i_l in 0 until count_l) {
                                                    val job_l: JSONObject = list.getJSONObject(i_l)
                                                    val dto_l = CityDto()
                                                    if (!job_l.isNull("name")) {
                                                        dto_l.cityName = job_l.getString("name") // 区县名
                                                    }
                                                    dtos.add(dto_l)
                                                }
                                                cityChildList.add(dtos)
                                            } else {
                                                cityChildList.add(ArrayList<CityDto>())
                                            }
                                            cityGroupList.add(dto)
                                        }
                                        // The adapter is only notified inside the "area" branch,
                                        // after every group and child list has been added.
                                        cityAdapter?.notifyDataSetChanged()
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            )
        }.start()
    }
}
