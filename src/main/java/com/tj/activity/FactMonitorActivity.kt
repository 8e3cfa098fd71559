/*
 * Loads station data from the web_Url extra and shows it three ways: value markers on the map, a
 * sortable ranking list of realDatas, and a plain list of the "t" stations. Tapping a marker or a
 * row in either list opens FactDetailChartActivity for that station. onCreate wires the views,
 * map, lists and date wheels, starts the area request, and then fetches dataUrl. parseFact refills
 * both lists, resets the period from updatetime and redraws the markers. The region and date
 * panels change cityName, areaName and the period text, which check() turns into query parameters
 * for a new fetch of the same URL.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.adapter.DecisionTempAdapter
import com.tj.adapter.FactMonitorSearchAdapter
import com.tj.adapter.SelectCityAdapter
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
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
import shawn.cxwl.com.hlj.databinding.ActivityFactMonitorBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 事实监测：栏目 web_Url 的站点数据，统计（更新时间、地图站点、区域与时段查询）、实况排名列表与站点列表
 */
class FactMonitorActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityFactMonitorBinding
    var aMap: AMap? = null
    /**
     * Markers currently on the map, kept so addMarkers can remove exactly these before drawing a
     * new set.
     */
    private val markers: MutableList<Marker> = ArrayList()
    /**
     * Base data address; while it is empty, okHttpFact makes no request.
     */
    private var dataUrl = ""

    /** "t" 站点（站点列表）与 realDatas 自动站（实况排名） */
    val cityInfos: MutableList<FactDto> = ArrayList()
    val realDatas: MutableList<FactDto> = ArrayList()
    private var rankAdapter: DecisionTempAdapter? = null
    private var listAdapter: FactMonitorSearchAdapter? = null
    /**
     * One flag per ranking column. Each click flips only its own flag, and true means descending,
     * so each column alternates independently.
     */
    private var nameSortToggled = false
    private var areaSortToggled = false
    private var valueSortToggled = false

    /**
     * Reads the server's updatetime.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Display format of the period fields, with date and time on two lines; check and
     * showDatePicker parse the text back with this same pattern.
     */
    private val sdf2 = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA) // 请求时间格式
    /**
     * Tells setTextViewValue which period field the date panel writes to; it is set when a field
     * is tapped.
     */
    private var isStart = true
    /**
     * The timeString of the first entry in the response's times array, forwarded to the details
     * screen.
     */
    private var timeString = ""

    /**
     * The "全部" label is both the display text and the signal in check to send an empty parameter.
     */
    private val defaultCity = "全部"
    private val defaultArea = "全部"
    private var cityName = defaultCity
    private var areaName = defaultArea
    /**
     * Group i of cityGroupList owns child list i of cityChildList; parseArea adds to both together
     * so the indices stay aligned.
     */
    val cityGroupList: ArrayList<CityDto> = ArrayList()
    val cityChildList: ArrayList<ArrayList<CityDto>> = ArrayList()
    private var cityAdapter: SelectCityAdapter? = null

    /**
     * Whenever any wheel stops, the day wheel is rebuilt for the selected year and month, so its
     * length follows the month; year index 0 is 1950, as set in initWheelView.
     */
    private val scrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {}
        override fun onScrollingFinished(wheel: WheelView) {
            initDay(binding.dateLayout.year.currentItem + 1950, binding.dateLayout.month.currentItem + 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initMap runs before okHttpFact because addMarkers dereferences aMap, and initLists
        // creates the adapters that parseFact notifies.
        initWidget()
        initMap(savedInstanceState)
        initLists()
        initWheelView()
        initCityList()
        okHttpFact(dataUrl)
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.tvCity.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvCheck.setOnClickListener(this)
        binding.ivLocation.setOnClickListener(this)
        binding.tvDetail.setOnClickListener(this)
        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.ll3.setOnClickListener(this)
        binding.cityLayout.ivCloseCity.setOnClickListener(this)
        binding.dateLayout.tvNegtive.setOnClickListener(this)
        binding.dateLayout.tvPositive.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
            binding.tvLayerName.text = title
        }
        // A missing web_Url keeps dataUrl empty, so neither the first fetch nor check() sends
        // anything.
        intent.getStringExtra("web_Url")?.let { dataUrl = it }
        binding.tvCity.text = cityName
        binding.tvCheck.text = "查询"
        binding.tvFactRank.text = "实况排名"
        binding.tvHistory.text = "站点列表"
        binding.tvDetail.text = "详情数据"
        binding.tv11.text = "站点"
        binding.tv22.text = "区域"
        binding.tv33.text = "数值"
        binding.dateLayout.tvNegtive.text = "取消"
        binding.dateLayout.tvPositive.text = "确定"
        // 默认时段：两小时前至一小时前
        binding.tvStartTime.text = sdf2.format(Date().time - 2 * 60 * 60 * 1000)
        binding.tvEndTime.text = sdf2.format(Date().time - 1 * 60 * 60 * 1000)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), 7f))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        // 点站点打开该站的实况曲线
        aMap!!.setOnMarkerClickListener { marker ->
            openChart(marker.title, marker.snippet)
            // Returning true marks the click as handled, so the map's default marker behaviour is
            // not applied.
            true
        }
    }

    private fun initLists() {
        binding.listViewRank.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rankAdapter = DecisionTempAdapter(this, realDatas)
        rankAdapter!!.setSelectType("pre", "") // 实况排名：各站雨量（val）
        binding.listViewRank.adapter = rankAdapter
        binding.listViewRank.addOnItemTouchListener(object : OnItemClickListener(binding.listViewRank) {
            override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int) {
                // NO_POSITION guards against touches that resolve to no item; a valid position
                // indexes realDatas in its current sort order.
                if (position != RecyclerView.NO_POSITION) openChart(realDatas[position].stationName, realDatas[position].stationCode)
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder, position: Int) {}
        })
        listAdapter = FactMonitorSearchAdapter(this, cityInfos)
        binding.listView.adapter = listAdapter
        // Rows of the plain list map by position to cityInfos.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            openChart(cityInfos[position].stationName, cityInfos[position].stationCode)
        }
    }

    private fun openChart(name: String?, stationCode: String?) {
        val intent = Intent(this, FactDetailChartActivity::class.java)
        intent.putExtra("activity_name", name)
        intent.putExtra("stationCode", stationCode)
        startActivity(intent)
    }

    private fun okHttpFact(url: String) {
        // With an empty URL, no request is made and no dialog is shown.
        if (TextUtils.isEmpty(url)) return
        showDialog()
        OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { cancelDialog() }
            }

            override fun onResponse(call: Call, response: Response) {
                // A response without a success status is treated like an empty body: the dialog
                // closes and the screen keeps its previous data.
                val result = if (response.isSuccessful) response.body!!.string() else ""
                runOnUiThread {
                    cancelDialog()
                    if (TextUtils.isEmpty(result)) return@runOnUiThread
                    try {
                        // parseFact updates views and lists step by step, so a JSON error partway
                        // through leaves the earlier steps applied.
                        parseFact(JSONObject(result))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun parseFact(obj: JSONObject) {
        if (!obj.isNull("updatetime")) {
            val updateTime = obj.getString("updatetime")
            binding.tvTime.text = "更新时间：$updateTime"
            // A parseable updatetime resets the period to the hour that ends at it; e.g. 10:00:00
            // gives 09:00:00 to 10:00:00 on the same day.
            sdf1.parse(updateTime)?.let {
                binding.tvStartTime.text = sdf2.format(it.time - 1 * 60 * 60 * 1000)
                binding.tvEndTime.text = sdf2.format(it)
            }
        }
        // Column headers come from th; missing keys keep the labels set in initWidget.
        obj.optJSONObject("th")?.let { th ->
            if (!th.isNull("stationName")) binding.tv1.text = th.getString("stationName")
            if (!th.isNull("area")) binding.tv2.text = th.getString("area")
            if (!th.isNull("val")) binding.tv3.text = th.getString("val")
        }
        // The same colour bands apply to both station arrays; without tl_config, stations keep
        // their default colours.
        val tlConfig = obj.optJSONArray("tl_config")
        cityInfos.clear()
        obj.optJSONArray("t")?.let { arr ->
            for (i in 0 until arr.length()) {
                // "t" stations use lowercase lon and lat keys, and their display name comes from
                // name, replacing the stationName value.
                val dto = parseStation(arr.getJSONObject(i), tlConfig, "lon", "lat")
                dto.stationName = arr.getJSONObject(i).optString("name")
                cityInfos.add(dto)
            }
        }
        realDatas.clear()
        obj.optJSONArray("realDatas")?.let { arr ->
            for (i in 0 until arr.length()) {
                // realDatas entries use the capitalised Lon and Lat keys.
                val dto = parseStation(arr.getJSONObject(i), tlConfig, "Lon", "Lat")
                // The ranking adapter is set to "pre" in initLists, and factRain carries val for
                // that mode.
                dto.factRain = dto.`val`.toFloat()
                // 与事实监测-查询相同：无站名或区域的站不列出
                if (!TextUtils.isEmpty(dto.stationName) && !TextUtils.isEmpty(dto.area)) realDatas.add(dto)
            }
        }
        obj.optJSONArray("times")?.let { if (it.length() > 0) timeString = it.getJSONObject(0).optString("timeString") }
        binding.tvList.text = if (realDatas.isEmpty()) getString(R.string.no_data) else ""
        rankAdapter?.notifyDataSetChanged()
        listAdapter?.notifyDataSetChanged()
        addMarkers()
    }

    /**
     * 一个站点；val 落在 tl_config 某段 "min,max,底色,线色"（min <= val < max）时取该段颜色
     */
    private fun parseStation(json: JSONObject, tlConfig: JSONArray?, lonKey: String, latKey: String): FactDto {
        val dto = FactDto()
        dto.stationCode = json.optString("stationCode")
        dto.stationName = json.optString("stationName")
        dto.area = json.optString("area")
        dto.area1 = json.optString("area1")
        if (!json.isNull("val")) {
            dto.`val` = json.getDouble("val")
            if (tlConfig != null) {
                for (i in 0 until tlConfig.length()) {
                    val strings = tlConfig.getString(i).split(",")
                    // Bands are checked in order and every match overwrites the colours, so with
                    // overlapping bands the last match wins. max is exclusive: with bands 0 to 10
                    // and 10 to 25, a value of 10 falls in the second.
                    if (dto.`val` >= strings[0].toDouble() && dto.`val` < strings[1].toDouble()) {
                        // Color.parseColor throws IllegalArgumentException on a colour string it
                        // does not recognise.
                        dto.bgColor = Color.parseColor(strings[2])
                        dto.lineColor = Color.parseColor(strings[3])
                    }
                }
            }
        }
        if (!json.isNull("val1")) dto.val1 = json.getDouble("val1")
        if (!json.isNull(lonKey)) dto.lng = json.getString(lonKey).toDouble()
        if (!json.isNull(latKey)) dto.lat = json.getString(latKey).toDouble()
        return dto
    }

    private fun addMarkers() {
        // Only this screen's own markers are removed; the map itself is not cleared.
        for (marker in markers) marker.remove()
        markers.clear()
        // "t" stations are drawn first, then realDatas.
        for (dto in cityInfos + realDatas) {
            // Stations with a zero latitude or longitude are not drawn.
            if (dto.lat == 0.0 || dto.lng == 0.0) continue
            val valueBinding = LayoutFactValueBinding.inflate(layoutInflater)
            valueBinding.tvName.text = dto.stationName
            // The label shows val in Double form, e.g. 12 shows as "12.0".
            valueBinding.tvValue.text = dto.`val`.toString()
            valueBinding.tvValue.setBgColor(dto.bgColor, Color.WHITE)
            // Anchor 0.5, 0.5 centres the label on the station point; title and snippet carry the
            // name and code that the marker click passes to openChart.
            val options = MarkerOptions().position(LatLng(dto.lat, dto.lng)).anchor(0.5f, 0.5f)
                .title(dto.stationName).snippet(dto.stationCode)
                .icon(BitmapDescriptorFactory.fromView(valueBinding.root))
            markers.add(aMap!!.addMarker(options))
        }
        // Counts drawn markers only, so skipped stations are not included.
        binding.tvMapNumber.text = "站点数：${markers.size}"
    }

    /**
     * 按区域与时段重新请求 web_Url；"全部" 发送空值
     */
    private fun check() {
        // Both fields are parsed back with sdf2, so their text must keep its two-line pattern.
        val start = sdf2.parse(binding.tvStartTime.text.toString())!!
        val end = sdf2.parse(binding.tvEndTime.text.toString())!!
        // A start equal to the end passes this check.
        if (start.after(end)) {
            Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
            return
        }
        val city = if (cityName == defaultCity) "" else cityName
        val area = if (areaName == defaultArea) "" else areaName
        // The separator depends on whether web_Url already has a query: "a?x=1" gets "&city=…"
        // appended, and "a" gets "?city=…".
        val separator = if (dataUrl.contains("?")) "&" else "?"
        // Empty city and area values mean all regions; times are sent in sdf3's compact form, with
        // no separators.
        okHttpFact("$dataUrl${separator}city=$city&area=$area&stime=${sdf3.format(start)}&etime=${sdf3.format(end)}")
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back closes an open panel first, checking the region panel before the date panel,
            // and finishes the activity only when neither is open.
            R.id.llBack -> when {
                binding.layoutCity.visibility == View.VISIBLE -> binding.layoutCity.visibility = View.GONE
                binding.layoutDate.visibility == View.VISIBLE -> binding.layoutDate.visibility = View.GONE
                else -> finish()
            }
            R.id.tvCity, R.id.ivCloseCity -> togglePanel(binding.layoutCity)
            R.id.tvStartTime, R.id.tvEndTime -> {
                // isStart records which field the confirm button will write.
                isStart = v.id == R.id.tvStartTime
                showDatePicker(v as TextView)
            }
            R.id.tvNegtive -> binding.layoutDate.visibility = View.GONE
            R.id.tvPositive -> {
                setTextViewValue()
                binding.layoutDate.visibility = View.GONE
            }
            R.id.tvCheck -> check()
            R.id.ivLocation -> aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), 7f))
            R.id.tvDetail -> {
                val intent = Intent(this, FactCheckActivity::class.java)
                intent.putExtra("title", "详情数据")
                intent.putExtra("timeString", timeString)
                // The ranking rows are passed in their current sort order.
                intent.putParcelableArrayListExtra("realDatas", ArrayList<Parcelable>(realDatas))
                startActivity(intent)
            }
            R.id.ll1 -> {
                nameSortToggled = !nameSortToggled
                sortRank(binding.iv1, nameSortToggled, compareBy { it.stationName })
            }
            R.id.ll2 -> {
                areaSortToggled = !areaSortToggled
                sortRank(binding.iv2, areaSortToggled, compareBy { it.area })
            }
            R.id.ll3 -> {
                valueSortToggled = !valueSortToggled
                // val sorts numerically; name and area sort by String.compareTo, which is
                // character-code order rather than locale order.
                sortRank(binding.iv3, valueSortToggled, compareBy { it.`val` })
            }
        }
    }

    /**
     * 排名列表排序：箭头向下为降序，再点为升序
     */
    private fun sortRank(arrow: ImageView, descending: Boolean, comparator: Comparator<FactDto>) {
        // Only the clicked column shows its arrow; INVISIBLE keeps the space of the other two.
        for (iv in arrayOf(binding.iv1, binding.iv2, binding.iv3)) iv.visibility = if (iv == arrow) View.VISIBLE else View.INVISIBLE
        arrow.setImageResource(if (descending) R.drawable.arrow_down else R.drawable.arrow_up)
        // The sort happens in place, so later row clicks and the details screen see the new order.
        realDatas.sortWith(if (descending) comparator.reversed() else comparator)
        rankAdapter?.notifyDataSetChanged()
    }

    private fun togglePanel(panel: View) {
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    //=========== 选择区域 ===========
    private fun initCityList() {
        cityAdapter = SelectCityAdapter(this, cityGroupList, cityChildList, binding.cityLayout.listViewCity)
        binding.cityLayout.listViewCity.setAdapter(cityAdapter)
        // Choosing a city resets the area to all. Returning false lets the group expand or
        // collapse as usual.
        binding.cityLayout.listViewCity.setOnGroupClickListener { _, _, groupPosition, _ ->
            cityName = cityGroupList[groupPosition].cityName
            areaName = defaultArea
            binding.tvCity.text = cityName
            false
        }
        binding.cityLayout.listViewCity.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            areaName = cityChildList[groupPosition][childPosition].cityName
            binding.tvCity.text = areaName
            binding.layoutCity.visibility = View.GONE
            false
        }
        // Area list request; a failure is ignored and the region list stays empty.
        OkHttpUtil.enqueue(Request.Builder().url("http://decision.example:81/Home/api/xinjiang_area").build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return
                val result = response.body!!.string()
                runOnUiThread {
                    try {
                        parseArea(JSONObject(result))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun parseArea(obj: JSONObject) {
        // Rebuilt from scratch on every response. Index 0 of both lists is the all entry, so group
        // and child indices stay aligned.
        cityGroupList.clear()
        cityChildList.clear()
        cityGroupList.add(CityDto().also { it.cityName = defaultCity })
        cityChildList.add(arrayListOf(CityDto().also { it.cityName = defaultArea }))
        // A missing area or list array is treated as empty.
        val arr = obj.optJSONArray("area") ?: JSONArray()
        for (i in 0 until arr.length()) {
            val job = arr.getJSONObject(i)
            cityGroupList.add(CityDto().also { it.cityName = job.optString("city") })
            val children = ArrayList<CityDto>()
            val list = job.optJSONArray("list") ?: JSONArray()
            for (j in 0 until list.length()) children.add(CityDto().also { it.cityName = list.getJSONObject(j).optString("name") })
            cityChildList.add(children)
        }
        cityAdapter?.notifyDataSetChanged()
    }

    //=========== 选择时间 ===========
    private fun initWheelView() {
        // The year wheel runs from 1950 to the current year; each wheel index is its value minus
        // the wheel's start, which showDatePicker and setTextViewValue rely on.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.dateLayout.year.setViewAdapter(NumericWheelAdapter(this, 1950, year).also { it.setLabel("年") })
        binding.dateLayout.month.setViewAdapter(NumericWheelAdapter(this, 1, 12, "%02d").also { it.setLabel("月") })
        binding.dateLayout.hour.setViewAdapter(NumericWheelAdapter(this, 0, 23, "%02d").also { it.setLabel("时") })
        binding.dateLayout.minute.setViewAdapter(NumericWheelAdapter(this, 0, 59, "%02d").also { it.setLabel("分") })
        binding.dateLayout.second.setViewAdapter(NumericWheelAdapter(this, 0, 59, "%02d").also { it.setLabel("秒") })
        // The day wheel gets its adapter from initDay, but it is configured here along with the
        // others.
        for (wheel in arrayOf(binding.dateLayout.year, binding.dateLayout.month, binding.dateLayout.day,
            binding.dateLayout.hour, binding.dateLayout.minute, binding.dateLayout.second)) {
            wheel.setCyclic(false)
            wheel.setVisibleItems(7)
            wheel.addScrollingListener(scrollListener)
        }
    }

    private fun initDay(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        // Day 1 is set explicitly so the date cannot roll into the next month; getActualMaximum
        // then gives, for example, 29 for a leap-year February.
        calendar.set(year, month - 1, 1)
        binding.dateLayout.day.setViewAdapter(
            NumericWheelAdapter(this, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d").also { it.setLabel("日") })
    }

    private fun showDatePicker(textView: TextView) {
        val calendar = Calendar.getInstance()
        calendar.time = sdf2.parse(textView.text.toString())!!
        // The day wheel is rebuilt before its index is set, so the saved day fits the month's
        // length.
        initDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        // Indices are the value minus the wheel start: year minus 1950, a zero-based month, and
        // day minus 1.
        binding.dateLayout.year.currentItem = calendar.get(Calendar.YEAR) - 1950
        binding.dateLayout.month.currentItem = calendar.get(Calendar.MONTH)
        binding.dateLayout.day.currentItem = calendar.get(Calendar.DAY_OF_MONTH) - 1
        binding.dateLayout.hour.currentItem = calendar.get(Calendar.HOUR_OF_DAY)
        binding.dateLayout.minute.currentItem = calendar.get(Calendar.MINUTE)
        binding.dateLayout.second.currentItem = calendar.get(Calendar.SECOND)
        binding.layoutDate.visibility = View.VISIBLE
    }

    private fun setTextViewValue() {
        // Produces the sdf2 layout from the wheel indices so the text can be parsed back; e.g.
        // month index 0 and day index 4 give "-01-05".
        val value = String.format(
            Locale.CHINA, "%d-%02d-%02d\n%02d:%02d:%02d", binding.dateLayout.year.currentItem + 1950,
            binding.dateLayout.month.currentItem + 1, binding.dateLayout.day.currentItem + 1,
            binding.dateLayout.hour.currentItem, binding.dateLayout.minute.currentItem, binding.dateLayout.second.currentItem
        )
        if (isStart) binding.tvStartTime.text = value else binding.tvEndTime.text = value
    }

    override fun onResume() {
        super.onResume()
        // The map view's resume, pause and destroy follow the activity's own, as in
        // CityForecastActivity.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}
