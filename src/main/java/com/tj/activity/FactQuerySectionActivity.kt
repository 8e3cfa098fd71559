/*
 * Queries the accumulated precipitation at each station for a chosen city and hour range, shows
 * the results sorted, and fills a table of precipitation levels. onCreate wires the views and
 * builds the date wheels, then fires two requests: okHttpProCity fills proList and proDataMap, and
 * okHttpList loads the station rows into dataList. Province and city taps update selectProAdcode
 * and selectCityAdcode, and the date wheels write the two time texts. tvCheck reruns okHttpList,
 * which reads those texts back through sdf1 together with the city code; all parsing and view
 * updates run on the UI thread.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.adapter.FactQueryCityAdapter
import com.tj.adapter.FactQuerySectionAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.LogUtil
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
import shawn.cxwl.com.hlj.databinding.ActivityFactQuerySectionBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时段降水查询：所选区域（省/市）在起止时间内的累计降水，dataType 0 全部站、1 国家站、2 自动站
 */
class FactQuerySectionActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityFactQuerySectionBinding
    /**
     * Sent unchanged as stationtype; it is replaced by the dataType extra when that extra is
     * present.
     */
    private var dataType = "0"
    /**
     * The adcode the list query filters on; it starts as the id extra and is changed only by
     * selectCity.
     */
    var selectCityAdcode = ""
    /**
     * Key into proDataMap for the current province; with an id extra it starts as the first two
     * characters of that id.
     */
    var selectProAdcode = ""
    val proList: MutableList<FactDto> = ArrayList()
    val cityList: MutableList<FactDto> = ArrayList()
    /**
     * Maps a province adcode to that province's cities; it is rebuilt together with proList on
     * each parseProCity, and notifyCityList copies one entry into cityList.
     */
    private val proDataMap = HashMap<String, MutableList<FactDto>>()
    val dataList: MutableList<FactDto> = ArrayList()
    private lateinit var proAdapter: FactQueryCityAdapter
    private lateinit var cityAdapter: FactQueryCityAdapter
    private lateinit var mAdapter: FactQuerySectionAdapter
    /**
     * sdf1 text is both displayed and parsed back in okHttpList and showDatePicker, so every value
     * written to the time fields must match this pattern.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH时", Locale.CHINA) // 显示
    private val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA) // 请求
    /**
     * Set by onClick before the picker opens; it tells setTextViewValue which time field receives
     * the wheel value.
     */
    private var isStart = true
    /**
     * When any wheel stops, the day wheel is rebuilt for the chosen year and month; year index 0
     * maps to 1950 and month index 0 to January, matching the adapters set in initWheelView.
     */
    private val scrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {}
        override fun onScrollingFinished(wheel: WheelView) {
            initDay(binding.layoutDate.year.currentItem + 1950, binding.layoutDate.month.currentItem + 1)
        }
    }

    /**
     * Order matters: initWidget writes the default times that okHttpList parses, and initListViews
     * creates mAdapter, which okHttpList notifies at once, so both run before the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactQuerySectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initListViews()
        initWheelView()
        okHttpProCity()
        okHttpList()
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        binding.clPro.setOnClickListener(this)
        binding.clCity.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvCheck.setOnClickListener(this)
        binding.layoutDate.tvNegtive.setOnClickListener(this)
        binding.layoutDate.tvPositive.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.clTitle.tvTitle.text = title
        }
        // Missing extras keep the defaults: dataType "0" and empty adcodes, which then match no
        // province or city after parsing.
        intent.getStringExtra("dataType")?.let { dataType = it }
        intent.getStringExtra("id")?.let {
            selectCityAdcode = it
            // take(2) returns the whole string when the id is shorter than two characters.
            selectProAdcode = it.take(2)
        }
        // 默认查询最近24小时
        val now = Date().time
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the start field shows the same hour one day
        // earlier; minutes are dropped by the hour-level pattern.
        binding.tvStartTime.text = sdf1.format(now - 24 * 60 * 60 * 1000)
        binding.tvEndTime.text = sdf1.format(now)
        binding.to.text = "至"
        binding.tvCheck.text = "查询"
        binding.layoutDate.tvNegtive.text = "取消"
        binding.layoutDate.tvPositive.text = "确定"
        binding.nationTitle.tvStationName.text = "站点"
        binding.nationTitle.tvValue1.text = "累计降水(${getString(R.string.unit_mm)})"
    }

    private fun initListViews() {
        proAdapter = FactQueryCityAdapter(this, proList)
        // Tapping a province marks only it as selected, hides the list and swaps cityList to its
        // cities. When the province has any cities, the first is selected, so selectCityAdcode
        // follows the new province.
        initListView(binding.lvPro, proAdapter) { position ->
            proList.forEachIndexed { i, dto -> dto.isSelected = i == position }
            proAdapter.notifyDataSetChanged()
            selectProAdcode = proList[position].stationCode
            binding.tvPro.text = proList[position].stationName
            binding.lvPro.visibility = View.GONE
            notifyCityList()
            if (cityList.size > 0) selectCity(0)
        }
        cityAdapter = FactQueryCityAdapter(this, cityList)
        initListView(binding.lvCity, cityAdapter) { position -> selectCity(position) }
        mAdapter = FactQuerySectionAdapter(this, dataList)
        binding.lvNation.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.lvNation.adapter = mAdapter
    }

    /**
     * Shared setup for the two picker lists: a divider, a vertical layout and a touch listener
     * that forwards taps to onClick; taps that resolve to NO_POSITION are dropped.
     */
    private fun initListView(listView: RecyclerView, adapter: RecyclerView.Adapter<*>, onClick: (Int) -> Unit) {
        listView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listView.adapter = adapter
        listView.addOnItemTouchListener(object : OnItemClickListener(listView) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (position != RecyclerView.NO_POSITION) onClick(position)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Single selection: every other city is cleared before the chosen one's code becomes the query
     * filter; position must lie within cityList.
     */
    private fun selectCity(position: Int) {
        cityList.forEachIndexed { i, dto -> dto.isSelected = i == position }
        cityAdapter.notifyDataSetChanged()
        selectCityAdcode = cityList[position].stationCode
        binding.tvCity.text = cityList[position].stationName
        binding.lvCity.visibility = View.GONE
    }

    /**
     * When proDataMap has no entry for selectProAdcode, as before the area list arrives, cityList
     * is left empty.
     */
    private fun notifyCityList() {
        cityList.clear()
        proDataMap[selectProAdcode]?.let { cityList.addAll(it) }
        cityAdapter.notifyDataSetChanged()
    }

    /**
     * 省市列表，与降水实况页同一接口
     */
    private fun okHttpProCity() {
        val url = CONST.BASE_IP + "/pytjapp/api/select_skrank_area"
        LogUtil.d(url)
        // On failure or a non-success response the province and city lists are left as they were,
        // and nothing is shown to the user.
        OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return
                val result = response.body!!.string()
                // Parsing runs on the UI thread because it writes text views and notifies
                // adapters; a JSONException stops it, keeping whatever entries were added so far.
                runOnUiThread {
                    try {
                        parseProCity(result)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Selection is restored by matching codes: a province whose adcode equals selectProAdcode and
     * a city whose adcode equals selectCityAdcode are flagged and their names shown, so an id
     * extra preselects both.
     */
    private fun parseProCity(result: String) {
        proList.clear()
        proDataMap.clear()
        val array = JSONArray(result)
        for (i in 0 until array.length()) {
            val proJson = array.getJSONObject(i)
            val pro = FactDto()
            pro.stationCode = proJson.optString("adcode")
            pro.stationName = proJson.optString("name")
            pro.isSelected = pro.stationCode == selectProAdcode
            if (pro.isSelected) binding.tvPro.text = pro.stationName
            proList.add(pro)
            val cities: MutableList<FactDto> = ArrayList()
            // A province without a "list" array gets an empty city list instead of failing.
            val cityArray = proJson.optJSONArray("list") ?: JSONArray()
            for (j in 0 until cityArray.length()) {
                val city = FactDto()
                city.stationCode = cityArray.getJSONObject(j).optString("adcode")
                city.stationName = cityArray.getJSONObject(j).optString("name")
                city.isSelected = city.stationCode == selectCityAdcode
                if (city.isSelected) binding.tvCity.text = city.stationName
                cities.add(city)
            }
            proDataMap[pro.stationCode] = cities
        }
        proAdapter.notifyDataSetChanged()
        notifyCityList()
    }

    /**
     * 时段降水：select_sk_rank 按站点类型、区域与起止时间，pre 为时段累计
     */
    fun okHttpList() {
        // Both texts were produced by sdf1, or by setTextViewValue in the same pattern, so parse
        // returns a date here.
        val start = sdf1.parse(binding.tvStartTime.text.toString())!!
        val end = sdf1.parse(binding.tvEndTime.text.toString())!!
        // Equal start and end times pass; only a start strictly later than the end stops the
        // query, before any request is sent.
        if (start.after(end)) {
            Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
        // Old rows are cleared and the list is shown empty while the new request is in flight.
        dataList.clear()
        mAdapter.notifyDataSetChanged()
        // Times go out as sdf2 text with "0000" appended, so an hour pick of 08 becomes a value
        // ending in 080000; adcode is the selected city code.
        val url = "${CONST.BASE_IP}/pytjapp/api/select_sk_rank?stationtype=$dataType&type=pre&adcode=$selectCityAdcode" +
                "&starttime=${sdf2.format(start)}0000&endtime=${sdf2.format(end)}0000"
        LogUtil.d(url)
        OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    cancelDialog()
                    showPrompt()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-success response becomes an empty string, which parseList ignores, so the
                // prompt then reports no data.
                val result = if (response.isSuccessful) response.body!!.string() else ""
                runOnUiThread {
                    cancelDialog()
                    try {
                        parseList(result)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    mAdapter.notifyDataSetChanged()
                    showPrompt()
                }
            }
        })
    }

    /**
     * Each "list" entry becomes one row, and the rows are then sorted by factRain.
     * sortByDescending is stable, so stations with equal totals keep the server order; empty input
     * returns before any parsing.
     */
    private fun parseList(result: String) {
        if (TextUtils.isEmpty(result)) return
        val obj = JSONObject(result)
        val list = obj.optJSONArray("list") ?: JSONArray()
        for (i in 0 until list.length()) {
            val station = list.getJSONObject(i)
            val dto = FactDto()
            dto.id = station.optString("code")
            dto.stationCode = station.optString("station_id")
            dto.stationName = station.optString("station_name")
            dto.factRainStr = station.optString("pre")
            // The raw "pre" text stays in factRainStr, while factRain drives the sort. A null
            // value or CONST.INVALID counts as 0 and sinks with real zeros; any other value must
            // be numeric, or getDouble throws and ends the parse.
            dto.factRain = if (station.isNull("pre") || dto.factRainStr == CONST.INVALID) 0f else station.getDouble("pre").toFloat()
            dataList.add(dto)
        }
        // 累计降水由大到小
        dataList.sortByDescending { it.factRain }
        // The distribution table is rebuilt only when "jb_data" is present.
        obj.optJSONArray("jb_data")?.let { parseProp(it) }
    }

    /**
     * Runs after every query, whether it succeeds or fails, so an empty dataList always shows the
     * no-data text.
     */
    private fun showPrompt() {
        if (dataList.isEmpty()) {
            binding.tvPrompt.text = getString(R.string.no_data)
            binding.tvPrompt.visibility = View.VISIBLE
        } else {
            binding.tvPrompt.visibility = View.GONE
        }
    }

    /**
     * 降水量级分布：量级、站数、占比，颜色与降水实况页相同
     */
    private fun parseProp(distribution: JSONArray) {
        // The rows are cleared first, so repeated queries replace the table instead of appending
        // to it.
        val prop = binding.layoutPropNation
        prop.layoutLevel.removeAllViews()
        prop.layoutCount.removeAllViews()
        prop.layoutProportion.removeAllViews()
        // Entry i takes colors[i] as its level background; from the fifth entry on, R.color.white
        // is used.
        val colors = intArrayOf(R.color.rain_color1, R.color.rain_color2, R.color.rain_color3, R.color.rain_color4)
        for (i in 0 until distribution.length()) {
            val item = distribution.getJSONObject(i)
            val level = propText(prop.layoutLevel, item.optString("lv"))
            level.setTextColor(ContextCompat.getColor(this, R.color.white))
            level.setBackgroundColor(ContextCompat.getColor(this, if (i < colors.size) colors[i] else R.color.white))
            propText(prop.layoutCount, item.optString("count"))
            propText(prop.layoutProportion, item.optString("prop"))
        }
    }

    /**
     * Each call adds one equal-width cell (width 0, weight 1) to the row; every distribution entry
     * adds one cell to each of the three rows, so their columns line up.
     */
    private fun propText(row: LinearLayout, text: String): TextView {
        val tv = TextView(this)
        tv.text = text
        tv.gravity = Gravity.CENTER
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tv.setTextColor(ContextCompat.getColor(this, R.color.text_color3))
        row.addView(tv, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return tv
    }

    /**
     * A wheel index equals the value minus the adapter's minimum: years run from 1950 to the
     * current year, months 1-12 and hours 0-23. The minute and second wheels are hidden because
     * the times are hourly.
     */
    private fun initWheelView() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        binding.layoutDate.year.setViewAdapter(NumericWheelAdapter(this, 1950, year).also { it.setLabel("年") })
        binding.layoutDate.month.setViewAdapter(NumericWheelAdapter(this, 1, 12, "%02d").also { it.setLabel("月") })
        binding.layoutDate.hour.setViewAdapter(NumericWheelAdapter(this, 0, 23, "%02d").also { it.setLabel("时") })
        for (wheel in arrayOf(binding.layoutDate.year, binding.layoutDate.month, binding.layoutDate.day, binding.layoutDate.hour)) {
            wheel.setCyclic(false)
            wheel.setVisibleItems(7)
            wheel.addScrollingListener(scrollListener)
        }
        binding.layoutDate.minute.visibility = View.GONE
        binding.layoutDate.second.visibility = View.GONE
        initDay(year, calendar.get(Calendar.MONTH) + 1)
    }

    /**
     * The day wheel is rebuilt with the real length of the month, so February gets 28 or 29 items
     * depending on the year; calendar.set takes a zero-based month, hence month - 1.
     */
    private fun initDay(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, 1)
        binding.layoutDate.day.setViewAdapter(
            NumericWheelAdapter(this, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d").also { it.setLabel("日") })
    }

    /**
     * 打开时间选择，滚轮停在该文本框的时间上
     */
    private fun showDatePicker(textView: TextView) {
        val calendar = Calendar.getInstance()
        // Parsing the field text makes the wheels open on the time currently shown, not on the
        // current clock.
        calendar.time = sdf1.parse(textView.text.toString())!!
        // The day wheel is rebuilt before its index is set, so a day such as 31 has a slot to land
        // on.
        initDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        binding.layoutDate.year.currentItem = calendar.get(Calendar.YEAR) - 1950
        // Calendar.MONTH is already zero-based, matching the month wheel whose index 0 is 1;
        // likewise HOUR_OF_DAY maps straight to the hour wheel, which starts at 0.
        binding.layoutDate.month.currentItem = calendar.get(Calendar.MONTH)
        binding.layoutDate.day.currentItem = calendar.get(Calendar.DAY_OF_MONTH) - 1
        binding.layoutDate.hour.currentItem = calendar.get(Calendar.HOUR_OF_DAY)
        binding.parentDate.visibility = View.VISIBLE
    }

    /**
     * Turns the wheel indices back into text; the format mirrors sdf1, so okHttpList and
     * showDatePicker can parse the result.
     */
    private fun setTextViewValue() {
        val value = String.format(
            Locale.CHINA, "%d-%02d-%02d %02d时", binding.layoutDate.year.currentItem + 1950,
            binding.layoutDate.month.currentItem + 1, binding.layoutDate.day.currentItem + 1, binding.layoutDate.hour.currentItem
        )
        if (isStart) binding.tvStartTime.text = value else binding.tvEndTime.text = value
    }

    /**
     * Opening one picker list closes the other. The negative button hides the date panel without
     * writing, the positive one writes the value first, and tvCheck requeries with the current
     * fields.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.clPro -> {
                binding.lvPro.visibility = if (binding.lvPro.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.lvCity.visibility = View.GONE
            }
            R.id.clCity -> {
                binding.lvCity.visibility = if (binding.lvCity.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.lvPro.visibility = View.GONE
            }
            R.id.tvStartTime, R.id.tvEndTime -> {
                isStart = v.id == R.id.tvStartTime
                showDatePicker(v as TextView)
            }
            R.id.tvNegtive -> binding.parentDate.visibility = View.GONE
            R.id.tvPositive -> {
                setTextViewValue()
                binding.parentDate.visibility = View.GONE
            }
            R.id.tvCheck -> okHttpList()
        }
    }
}
