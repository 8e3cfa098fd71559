/*
 * Shows one event's points on a map, grouped into three kinds, and fills the weather panels for
 * the selected point. init picks hzid from the arguments and requests the point list and the
 * report list. addMarkers draws the points in dataList whose level matches currentMarkerType and
 * selects the first one. Selecting a point, by tapping a marker or a search result, calls
 * clickMarker, which highlights the point and starts a nearest-station request. okHttpWeather then
 * uses selectMarker's coordinates and a station id. dataList, markers, selectMarker and
 * currentMarkerType are shared by all of these steps, so type switches and searches always go
 * through addMarkers and clickMarker.
 */
package com.tj.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.activity.WebviewActivity
import com.tj.adapter.LifeNumberAdapter
import com.tj.adapter.MarathonReportAdapter
import com.tj.adapter.MarathonSearchAdapter
import com.tj.adapter.WeeklyForecastAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.dto.LifeNumberDto
import com.tj.dto.WeatherDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Request
import shawn.cxwl.com.hlj.databinding.FragmentMarathonBinding
import shawn.cxwl.com.hlj.databinding.MarkerIconMarathonBinding

/**
 * 赛事服务：赛事点位地图（会场、交通、景点），所选点位的实况、逐小时、逐日、分钟降水和生活指数，专题报告，点位搜索
 */
class MarathonFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView. It is lateinit, so any use before the view is created throws.
     */
    lateinit var binding: FragmentMarathonBinding
    /**
     * Never reset, not even in onDestroyView. Once init has run, later calls on the same instance
     * do not send the list and report requests again.
     */
    private var isInit = false
    private var aMap: AMap? = null

    /**
     * These values are compared with FactDto.level, both when filtering markers and when a search
     * result switches the kind.
     */
    val MARKER_TYPE1 = 1 // 会场
    val MARKER_TYPE2 = 2 // 交通
    val MARKER_TYPE3 = 3 // 景点
    /**
     * Starts at MARKER_TYPE1. It decides which points addMarkers draws and which kind label
     * setTypeColor shows in blue.
     */
    var currentMarkerType = MARKER_TYPE1
    /**
     * The highlighted marker. addMarkers sets it to null before redrawing, and okHttpWeather
     * returns early while it is null.
     */
    var selectMarker: Marker? = null
    /**
     * Holds only the markers of the current kind, in dataList order, so markers[0] is the first
     * matching point in dataList.
     */
    private val markers: MutableList<Marker> = ArrayList()
    /**
     * Holds the points of all three kinds. Search results come from this whole list, not only from
     * the kind on screen.
     */
    val dataList: MutableList<FactDto> = ArrayList()
    private val searchList: MutableList<FactDto> = ArrayList()
    private var searchAdapter: MarathonSearchAdapter? = null

    /**
     * The default "1" is used when init finds no known column id. It is put into the list and
     * report request URLs.
     */
    var hzid = "1"
    val reportList = ArrayList<ColumnData>()
    var reportAdapter: MarathonReportAdapter? = null

    val hourlyList = ArrayList<WeatherDto>()
    val weeklyList = ArrayList<WeatherDto>()
    var weeklyAdapter: WeeklyForecastAdapter? = null
    val lifeNumberList = ArrayList<LifeNumberDto>()
    var mLifeNumberAdapter: LifeNumberAdapter? = null

    // 实况时间 "yyyy-MM-dd HH:mm"，逐小时时间 "MM/dd HH时"，与首页同一接口
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    val sdf2 = SimpleDateFormat("HH:mm", Locale.CHINA)
    val sdf3 = SimpleDateFormat("MM/dd HH时", Locale.CHINA)
    val sdf4 = SimpleDateFormat("HH时", Locale.CHINA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here. The fragment manager adds the returned
        // view.
        binding = FragmentMarathonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initMap runs first, so aMap is set before anything can add markers. addMarkers and
        // clickMarker use aMap!! and would throw if it were still null.
        initMap(savedInstanceState)
        initWidget()
        initListViews()
    }

    private fun initMap(bundle: Bundle?) {
        // The MapView has to get onCreate before its map is read. Later lifecycle calls are passed
        // on in onResume, onPause and onDestroyView.
        binding.layoutMapview.mapView.onCreate(bundle)
        aMap = binding.layoutMapview.mapView.map
        // Starts at zoom level 10 over the shared centre point. clickMarker later moves the camera
        // without changing the zoom.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), 10f))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        // Returning true marks the click as handled, so only clickMarker reacts to it.
        aMap!!.setOnMarkerClickListener { marker ->
            clickMarker(marker)
            true
        }
        // While a finger is down or moving, the parent ScrollView is told not to intercept
        // touches, so a drag pans the map instead of scrolling the page. ACTION_UP passes false
        // and gives scrolling back.
        aMap!!.setOnMapTouchListener { event ->
            binding.scrollView.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        }
    }

    private fun initWidget() {
        binding.llEvent.setOnClickListener(this)
        binding.llTraffic.setOnClickListener(this)
        binding.llScene.setOnClickListener(this)
        binding.tvWeekChart.setOnClickListener(this)
        binding.tvWeekList.setOnClickListener(this)
        // watcher is declared further down, but its initializer runs when the fragment is
        // constructed, so it is not null here.
        binding.etSearch.addTextChangedListener(watcher)
        // Colours the kind labels for the starting currentMarkerType before any data arrives.
        setTypeColor()
    }

    private fun initListViews() {
        weeklyAdapter = WeeklyForecastAdapter(activity, weeklyList)
        binding.lvWeekly.adapter = weeklyAdapter
        mLifeNumberAdapter = LifeNumberAdapter(activity, lifeNumberList)
        binding.gridViewLife.adapter = mLifeNumberAdapter
        reportAdapter = MarathonReportAdapter(requireActivity(), reportList)
        binding.gridViewReport.adapter = reportAdapter
        // Opens the report's dataUrl in WebviewActivity, with the report name as the page title.
        binding.gridViewReport.setOnItemClickListener { _, _, position, _ ->
            val dto = reportList[position]
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("activity_name", dto.name)
            intent.putExtra("web_Url", dto.dataUrl)
            startActivity(intent)
        }
        searchAdapter = MarathonSearchAdapter(requireActivity(), searchList)
        binding.listView.adapter = searchAdapter
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val dto = searchList[position]
            binding.listView.visibility = View.GONE
            binding.etSearch.setText("")
            // Example: the map shows kind 1 and the tapped result has level 3. The kind switches
            // to 3, addMarkers redraws and selects the first scene point, and the loop below then
            // selects the tapped point if it is a different one.
            if (dto.level != currentMarkerType) {
                currentMarkerType = dto.level
                setTypeColor()
                addMarkers()
            }
            for (marker in markers) {
                // Markers are matched by title. If two points share a name, the first marker in
                // the list is selected.
                if (TextUtils.equals(marker.title, dto.name)) {
                    // An already selected marker is not clicked again, so no second station and
                    // weather request is sent for it.
                    if (marker != selectMarker) {
                        clickMarker(marker)
                    }
                    break
                }
            }
        }
    }

    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        // column_id is used when present. Otherwise the columnId of the "data" parcel is used.
        // requireArguments throws when the fragment has no arguments.
        val columnId = if (requireArguments().containsKey("column_id")) {
            requireArguments().getString("column_id")
        } else {
            requireArguments().getParcelable<ColumnData>("data")?.columnId
        }
        // 赛事编码：100400100、100400200、100400300依次为1、2、3
        hzid = when (columnId) {
            "100400200" -> "2"
            "100400300" -> "3"
            else -> "1"
        }
        // The report adapter gets hzid before the report request is sent.
        reportAdapter?.setSelectType(hzid)
        val name = requireArguments().getString("activity_name")
        // The title set in the layout stays when activity_name is missing or empty.
        if (!TextUtils.isEmpty(name)) {
            binding.tvTitle.text = name
        }
        // Both requests use the hzid chosen above. They run independently, and each reports to its
        // own callback.
        okHttpList()
        okHttpReport()
    }

    private fun okHttpList() {
        // The thread only builds and enqueues the request. The response arrives on an OkHttp
        // callback thread, not on the UI thread.
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/getTjhzPois?hzid=$hzid"
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), MarathonFragmentListCallback(this))
        }.start()
    }

    private fun okHttpReport() {
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/getHzztbs?hzid=$hzid"
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), MarathonFragmentReportCallback(this))
        }.start()
    }

    /**
     * 绘制当前类型的点位，并选中第一个
     */
    fun addMarkers() {
        // The old markers are removed from the map before the new kind is drawn, so only one kind
        // is ever shown.
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
        // Cleared so that clickMarker does not reset the icon of a marker that was just removed.
        selectMarker = null
        for (dto in dataList) {
            if (dto.level != currentMarkerType) {
                continue
            }
            // Anchor (0.5, 1) puts the bottom centre of the icon on the point. Every marker starts
            // unpressed, with no name label.
            val options = MarkerOptions()
                .title(dto.name)
                .snippet(dto.type)
                .anchor(0.5f, 1f)
                .position(LatLng(dto.lat, dto.lng))
                .icon(BitmapDescriptorFactory.fromView(markerView(dto.name, false)))
            markers.add(aMap!!.addMarker(options))
        }
        // When the current kind has no points, nothing is selected and no weather request is sent,
        // so the panels keep their earlier content.
        if (markers.isNotEmpty()) {
            clickMarker(markers[0])
        }
    }

    /**
     * Inflates a new view on every call. BitmapDescriptorFactory.fromView turns it into the marker
     * image. The pressed style shows the name label, and the normal style hides it.
     */
    private fun markerView(name: String, isPress: Boolean): View {
        val markerBinding = MarkerIconMarathonBinding.inflate(layoutInflater)
        if (isPress) {
            markerBinding.ivMarker.setImageResource(R.drawable.icon_mara_marker_car_press)
            markerBinding.tvStationName.text = name
            markerBinding.tvStationName.setBackgroundResource(R.drawable.corner_left_right_car)
        } else {
            markerBinding.ivMarker.setImageResource(R.drawable.icon_mara_marker_car)
            markerBinding.tvStationName.visibility = View.GONE
        }
        return markerBinding.root
    }

    private fun clickMarker(marker: Marker) {
        // The previous marker goes back to its normal icon before the new one is pressed, so at
        // most one marker looks selected.
        selectMarker?.setIcon(BitmapDescriptorFactory.fromView(markerView(selectMarker!!.title, false)))
        selectMarker = marker
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView(marker.title, true)))
        // Only the camera centre changes. The zoom level stays the same.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
        binding.tvHourly.text = marker.title
        // Every selection starts a new nearest-station lookup for the marker's position.
        okHttpGeo(marker.position)
    }

    /**
     * 点位最近的气象站，结果由MarathonFragmentGeoCallback交给okHttpWeather
     */
    private fun okHttpGeo(position: LatLng) {
        // The progress dialog opens before the lookup starts.
        showDialog()
        Thread {
            // The coordinates go as lat and lon query parameters. This request also carries the
            // shared AppTreeUtil headers.
            val url = CONST.BASE_IP + "/prod-api/blade-station/station/nearest?lat=${position.latitude}&lon=${position.longitude}"
            LogUtil.d(url)
            OkHttpUtil.enqueue(
                Request.Builder().url(url).headers(AppTreeUtil.headers.build()).build(),
                MarathonFragmentGeoCallback(this)
            )
        }.start()
    }

    fun okHttpWeather(id: String) {
        // The coordinates come from selectMarker at the moment of this call, not from the position
        // sent to okHttpGeo. With no selection, nothing is requested.
        val marker = selectMarker ?: return
        val url = CONST.BASE_IP + "/pytjapp/api/getHomeWeather?lat=" + marker.position.latitude +
                "&lon=" + marker.position.longitude + "&stationId=" + id
        LogUtil.d(url)
        OkHttpUtil.enqueue(Request.Builder().url(url).build(), WeatherResponseCallback(this))
    }

    private fun setTypeColor() {
        // Pairs each kind with its label. The current kind is shown in blue and the others in
        // text_color3.
        val types = arrayOf(MARKER_TYPE1 to binding.tvEvent, MARKER_TYPE2 to binding.tvTraffic, MARKER_TYPE3 to binding.tvScene)
        for ((type, textView) in types) {
            val color = if (type == currentMarkerType) R.color.blue else R.color.text_color3
            textView.setTextColor(ContextCompat.getColor(requireActivity(), color))
        }
    }

    private fun switchType(type: Int) {
        // Tapping the kind already shown does nothing, so the markers are not redrawn and no new
        // request is sent.
        if (type == currentMarkerType) {
            return
        }
        currentMarkerType = type
        setTypeColor()
        addMarkers()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llEvent -> switchType(MARKER_TYPE1)
            R.id.llTraffic -> switchType(MARKER_TYPE2)
            R.id.llScene -> switchType(MARKER_TYPE3)
            // Both tabs do the same thing: each click swaps the list and the chart. Example: the
            // list is hidden, and a tap on either tab shows the list, hides hScrollView2 and gives
            // tvWeekList the pressed style.
            R.id.tvWeekChart, R.id.tvWeekList -> {
                val showList = binding.lvWeekly.visibility != View.VISIBLE
                binding.lvWeekly.visibility = if (showList) View.VISIBLE else View.GONE
                binding.hScrollView2.visibility = if (showList) View.GONE else View.VISIBLE
                selectTab(binding.tvWeekList, showList, R.drawable.bg_list_press, R.drawable.bg_list)
                selectTab(binding.tvWeekChart, !showList, R.drawable.bg_chart_press, R.drawable.bg_chart)
            }
        }
    }

    /**
     * The selected tab gets white text and the pressed background. The other tab gets text_color3
     * and the normal background.
     */
    private fun selectTab(textView: TextView, isSelected: Boolean, press: Int, normal: Int) {
        if (isSelected) {
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(press)
        } else {
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
            textView.setBackgroundResource(normal)
        }
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The results are rebuilt from nothing on every text change, so older matches never
            // carry over.
            searchList.clear()
            val key = s.toString()
            if (TextUtils.isEmpty(key)) {
                binding.listView.visibility = View.GONE
            } else {
                binding.listView.visibility = View.VISIBLE
                for (dto in dataList) {
                    // Matches in both directions and is case-sensitive. Example: the key "North"
                    // matches the name "North Gate", and the key "North Gate East" also matches
                    // that name because it contains it.
                    if (dto.name.contains(key) || key.contains(dto.name)) {
                        searchList.add(dto)
                    }
                }
            }
            // The adapter is notified even when the key is empty, so the emptied list is redrawn.
            searchAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed together with the fragment's view. A recreated view goes
        // through onViewCreated and initMap again.
        binding.layoutMapview.mapView.onDestroy()
    }
}
