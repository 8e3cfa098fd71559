/*
 * Builds a scrolling decision page for one weather scene out of optional modules and fills them
 * from several web services. initWidget reads the scene column from the fragment arguments, picks
 * the scene type, appends a module view for each selected child column, and then starts the
 * scene-parameter and warning requests. Network callbacks receive this fragment and hand data back
 * through the internal and public parse, draw and marker methods. The observation-layer module
 * owns the map, a timed playback thread and marker lists. The ranking module keeps a one-hour
 * query window that the previous and next buttons shift.
 */
package com.tj.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.activity.WarningDetailActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.adapter.DecisionTempAdapter
import com.tj.adapter.FactQueryCityAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.dto.WarningDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AnimationUtil
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.DashlineSeekbar
import com.tj.view.MainViewPager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaMindBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFbtBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempHistoryBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempHyyxBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImgFactBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImgForeBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImportantBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempListBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeason2Binding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeason3Binding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeasonBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackItemBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempWarningBinding
import shawn.cxwl.com.hlj.databinding.DialogHistoryEventBinding
import shawn.cxwl.com.hlj.databinding.FragmentDecisionTempBinding
import shawn.cxwl.com.hlj.databinding.HomeLayoutWarningBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon40dpBinding

/**
 * 高温、大风、暴雨、暴雪、雷雨大风场景页面：各模块按选中的子栏目依次加入
 */
class DecisionTempFragment : BaseDecisionFragment(), View.OnClickListener {

    private lateinit var binding: FragmentDecisionTempBinding
    internal lateinit var mindBinding: DecisionLayoutSeaMindBinding
    internal lateinit var warningBinding: DecisionLayoutTempWarningBinding
    /**
     * Inflated in initWidget only when the observation-layer module is selected, so it stays null
     * otherwise; the map code and lifecycle forwarding check it before use.
     */
    internal var factBinding: DecisionLayoutTempFactBinding? = null
    internal lateinit var listBinding: DecisionLayoutTempListBinding
    internal lateinit var historyBinding: DecisionLayoutTempHistoryBinding
    private lateinit var imgFactBinding: DecisionLayoutTempImgFactBinding
    private lateinit var imgForeBinding: DecisionLayoutTempImgForeBinding
    private lateinit var hyyxBinding: DecisionLayoutTempHyyxBinding
    private lateinit var fbtBinding: DecisionLayoutTempFbtBinding
    internal lateinit var importantBinding: DecisionLayoutTempImportantBinding
    internal lateinit var trackBinding: DecisionLayoutTempTrackBinding
    private lateinit var seasonBinding: DecisionLayoutTempSeasonBinding
    internal lateinit var season2Binding: DecisionLayoutTempSeason2Binding
    internal lateinit var season3Binding: DecisionLayoutTempSeason3Binding
    /**
     * Kept from onViewCreated so initAmap can pass it to MapView.onCreate later, when init runs.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Makes init run initWidget only once, however often init is called.
     */
    private var isInit = false
    /**
     * Scene type sent as the type parameter of the scene, image and season requests; initWidget
     * replaces it from the column id.
     */
    private var dataType = itemDataGaowen
    /**
     * Set only when the observation-layer module is built; stays null otherwise, so drawing and
     * marker methods return early.
     */
    private var aMap: AMap? = null

    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val sdf2 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    private val sdf4 = SimpleDateFormat("MM月dd日 HH:00", Locale.CHINA)
    val sdf6 = SimpleDateFormat("yyyyMMddHH00", Locale.CHINA)
    private val sdf7 = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)

    /**
     * Inflates every module layout except the observation layer up front, so the lateinit bindings
     * are ready before any response arrives; a module whose column is not selected stays inflated
     * but is never attached to the page.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDecisionTempBinding.inflate(layoutInflater)
        mindBinding = DecisionLayoutSeaMindBinding.inflate(layoutInflater)
        warningBinding = DecisionLayoutTempWarningBinding.inflate(layoutInflater)
        listBinding = DecisionLayoutTempListBinding.inflate(layoutInflater)
        historyBinding = DecisionLayoutTempHistoryBinding.inflate(layoutInflater)
        imgFactBinding = DecisionLayoutTempImgFactBinding.inflate(layoutInflater)
        imgForeBinding = DecisionLayoutTempImgForeBinding.inflate(layoutInflater)
        hyyxBinding = DecisionLayoutTempHyyxBinding.inflate(layoutInflater)
        fbtBinding = DecisionLayoutTempFbtBinding.inflate(layoutInflater)
        importantBinding = DecisionLayoutTempImportantBinding.inflate(layoutInflater)
        trackBinding = DecisionLayoutTempTrackBinding.inflate(layoutInflater)
        seasonBinding = DecisionLayoutTempSeasonBinding.inflate(layoutInflater)
        season2Binding = DecisionLayoutTempSeason2Binding.inflate(layoutInflater)
        season3Binding = DecisionLayoutTempSeason3Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * Runs super.init() on every call, but builds the page only on the first call.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initWidget()
    }

    private fun initWidget() {
        // Clears the module container so repeated building cannot stack duplicate views.
        binding.llModule.removeAllViews()
        // Without a ColumnData under "data" the page stays empty and no request is sent.
        val columnData = requireArguments().getParcelable<ColumnData>("data") ?: return
        // Any column id not listed keeps the initial scene type.
        when (columnData.columnId) {
            "100100200" -> dataType = itemDataDafeng
            "100100300" -> dataType = itemDataBaoyu
            "100100400" -> dataType = itemDataBaoxue
            "100100500" -> dataType = itemDataLeiyu
        }
        // Modules are appended in the order of the child list, so that order sets their order on
        // the page.
        for (data in columnData.child) {
            if (!data.isSelected) {
                continue
            }
            // 模块编码为场景编码×1000加序号，如高温100100100的季节特征为100100101600
            when (data.columnId.toLong() - columnData.columnId.toLong() * 1000) {
                // For example, scene 100100200 with child 100100200700 gives 100100200700 −
                // 100100200000 = 700, the ranking list module; offsets with no branch here add
                // nothing.
                100L -> {
                    addModule(mindBinding.root, mindBinding.tvMindTitle, data.name)
                    mindBinding.ivMindArrow.setOnClickListener(this)
                }
                200L -> {
                    // A new binding is inflated here instead of in onCreateView, so the MapView
                    // exists only when this module is shown.
                    val fact = DecisionLayoutTempFactBinding.inflate(layoutInflater)
                    factBinding = fact
                    addModule(fact.root, fact.tvFactTitle, data.name)
                    fact.ivLayerPlay.setOnClickListener(this)
                    initAmap(fact)
                }
                300L -> addModule(historyBinding.root, historyBinding.tvHistoryEvent, data.name)
                400L -> addModule(imgFactBinding.root, imgFactBinding.tvImg, data.name)
                500L -> addModule(trackBinding.root, trackBinding.tvTrackColumn, data.name)
                600L -> addModule(warningBinding.root, warningBinding.tvWarning, data.name)
                700L -> {
                    addModule(listBinding.root, listBinding.tvList, data.name)
                    initListModule()
                }
                800L -> addModule(imgForeBinding.root, imgForeBinding.tvImgFore, data.name)
                1000L -> addModule(hyyxBinding.root, hyyxBinding.tvImgHyyx, data.name)
                1100L -> addModule(fbtBinding.root, fbtBinding.tvImgFbt, data.name)
                1200L -> addModule(importantBinding.root, importantBinding.tvImportant, data.name)
                1500L -> {
                    addModule(seasonBinding.root, seasonBinding.tvHistoryWeather, data.name)
                    seasonBinding.ivPre.setOnClickListener(this)
                    seasonBinding.ivNext.setOnClickListener(this)
                    // The child column id goes to okHttpSeason, so the response can be matched to
                    // the season module that asked for it.
                    okHttpSeason(data.columnId)
                }
                1600L -> {
                    addModule(season2Binding.root, season2Binding.tvSeason, data.name)
                    okHttpSeason(data.columnId)
                }
                1700L -> {
                    addModule(season3Binding.root, season3Binding.temp, data.name)
                    okHttpSeason(data.columnId)
                }
            }
        }
        // Sent after all modules are attached, so the parse methods can tell from factBinding and
        // mAdapter which modules exist.
        okHttpSceneData()
        okHttpWarning()
    }

    private fun addModule(root: View, title: TextView, name: String) {
        // Appends the root view to the page, then sets the module heading to the column name.
        binding.llModule.addView(root)
        title.text = name
    }

    private fun initAmap(fact: DecisionLayoutTempFactBinding) {
        // MapView needs onCreate before its map is used; onResume, onPause and onDestroy below
        // complete the lifecycle it expects.
        fact.mapView.onCreate(savedInstanceState)
        aMap = fact.mapView.map
        // Starts centred on the configured point at zoom level 7, with zoom buttons and rotation
        // turned off.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), 7f))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.setOnMapTouchListener {
            // ACTION_UP is 1, so while a finger is down on the map the outer ScrollView does not
            // steal the drag, and lifting the finger lets it scroll again.
            binding.scrollView.requestDisallowInterceptTouchEvent(it.action != 1)
        }
        // The region outline is drawn only after the map reports it has loaded.
        aMap!!.setOnMapLoadedListener { CommonUtil.drawHLJJson(activity, aMap) }
    }

    private fun okHttpSceneData() {
        // Shows the base class dialog before the request; closing it is left to the response
        // handler.
        showDialog()
        Thread {
            // One request returns the parameters for every module of the current scene type; the
            // callback receives this fragment.
            val url = CONST.BASE_IP + "/pytjapp/api/select_service_scence?type=" + dataType
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), DecisionTempSceneDataCallback(this))
        }.start()
    }

    /**
     * 场景参数：key为type（要素）或areacode（地区），list为可选项{val,name}；返回该参数的名称
     */
    private fun paramList(params: JSONArray, key: String, list: MutableList<FactDto>): String {
        // The target list is cleared first, so a repeated response replaces the options instead of
        // adding to them.
        list.clear()
        for (i in 0 until params.length()) {
            val obj = params.getJSONObject(i)
            // Only the first entry whose key matches and whose list is not null is used; later
            // matches are ignored.
            if (obj.optString("key") != key || obj.isNull("list")) {
                continue
            }
            val items = obj.getJSONArray("list")
            for (n in 0 until items.length()) {
                val item = FactDto()
                item.stationCode = items.getJSONObject(n).optString("val")
                item.stationName = items.getJSONObject(n).optString("name")
                // The first option starts selected, matching the default the callers pick.
                item.isSelected = n == 0
                list.add(item)
            }
            // For key "type" with list [{val:a,name:A},{val:b,name:B}], the list becomes A
            // (selected), B, and the entry's own name is returned.
            return obj.optString("name")
        }
        // No matching entry leaves the list empty and returns an empty string, which callers treat
        // as no label.
        return ""
    }

    /**
     * 选项卡：选中的蓝底白字，其余灰底
     */
    private fun addTab(container: LinearLayout, text: String, onSelect: () -> Unit) {
        val tv = TextView(activity)
        tv.text = text
        tv.gravity = Gravity.CENTER
        // Text is 16dp on tablets and 14dp elsewhere.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16f else 14f)
        // Horizontal padding and end margin are 10dp and vertical padding a third of that; at
        // density 3 that is 30px across and 10px up and down.
        val padding = CommonUtil.dip2px(activity, 10f).toInt()
        tv.setPadding(padding, padding / 3, padding, padding / 3)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.marginEnd = padding
        container.addView(tv, params)
        tv.setOnClickListener {
            // The index is read when the tab is clicked, so it matches the tab's current position
            // in the container.
            selectTab(container, container.indexOfChild(tv))
            onSelect()
        }
    }

    private fun selectTab(container: LinearLayout, index: Int) {
        for (j in 0 until container.childCount) {
            // Every child of the container must be a TextView, as addTab creates them, or this
            // cast fails.
            val tv = container.getChildAt(j) as TextView
            tv.setTextColor(ContextCompat.getColor(requireActivity(), if (j == index) R.color.white else R.color.text_color3))
            tv.setBackgroundResource(if (j == index) R.drawable.corner_left_right_blue else R.drawable.corner_left_right_gray)
        }
    }

    // 实况图层：要素选项卡、逐时图层、站点标记
    private val factTypes = ArrayList<FactDto>()
    private var factSelectType = ""
    private var factSelectArea = ""
    val factLayers = ArrayList<JSONObject>()
    val factTimes = ArrayList<FactDto>()
    var dashlineSeekbar: DashlineSeekbar? = null
    private var layerSeekbarThread: Thread? = null
    private var layerIndex = 0
    private var factOverlay: GroundOverlay? = null
    val nationPoints = ArrayList<FactDto>()
    val autoPoints = ArrayList<FactDto>()
    private val nationMarkers = ArrayList<Marker>()
    private val autoMarkers = ArrayList<Marker>()

    internal fun parseSceneFact(params: JSONArray) {
        // Does nothing when the observation-layer module is not on the page.
        val fact = factBinding ?: return
        val areas = ArrayList<FactDto>()
        // Layer types become tabs; areas get no tab, only the first area is used.
        paramList(params, "type", factTypes)
        paramList(params, "areacode", areas)
        // With no area option the previous area stays in use.
        if (areas.isNotEmpty()) {
            factSelectArea = areas[0].stationCode
        }
        fact.llContainerType.removeAllViews()
        for (dto in factTypes) {
            addTab(fact.llContainerType, dto.stationName) {
                factSelectType = dto.stationCode
                okHttpLayer()
            }
        }
        // The first type is highlighted and loaded at once; with no types no layer is requested.
        if (factTypes.isNotEmpty()) {
            selectTab(fact.llContainerType, 0)
            factSelectType = factTypes[0].stationCode
            okHttpLayer()
        }
    }

    private fun okHttpLayer() {
        Thread {
            // The layer list for the chosen type and area is handed to the callback.
            val url = CONST.BASE_IP + "/pytjapp/api/select_scence_skimg?type=" + factSelectType + "&areacode=" + factSelectArea
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), OkHttpLayerCallback(this))
        }.start()
    }

    /**
     * 拖动时间轴或加载图层后显示该时次，并停止播放
     */
    fun setSeekbarProgress(index: Int) {
        // A layer chosen by hand stops playback first, so the timer does not move it on a second
        // later.
        removeLayerSeekbarThread()
        showFactLayer(index)
    }

    private fun showFactLayer(index: Int) {
        // An index outside the loaded layers is ignored, which also covers an empty list.
        if (index < 0 || index >= factLayers.size) {
            return
        }
        layerIndex = index
        dashlineSeekbar?.setCurrentIndex(index)
        val obj = factLayers[index]
        // The bitmap request carries the layer's corner coordinates, so the callback can place the
        // image with drawFactBitmap.
        Thread {
            OkHttpUtil.enqueue(
                Request.Builder().url(obj.getString("imgUrl")).build(),
                OkHttpFactBitmapCallback(this, obj.getDouble("maxlat"), obj.getDouble("maxlon"), obj.getDouble("minlat"), obj.getDouble("minlon"))
            )
        }.start()
        // The station ranking is loaded for the same observation time as the shown layer.
        okHttpMapList(obj.optString("sktime"))
    }

    fun removeLayerSeekbarThread() {
        // Interrupting wakes the sleeping playback thread and ends its loop; clearing the field
        // makes any tick already posted to the UI thread do nothing.
        layerSeekbarThread?.interrupt()
        layerSeekbarThread = null
        factBinding?.ivLayerPlay?.setImageResource(R.drawable.iv_play)
    }

    /**
     * 逐时播放图层，每秒一帧，到最后一帧后从头开始
     */
    private fun startLayerSeekbarThread() {
        val thread = Thread {
            try {
                // The loop runs until the thread is interrupted; an interrupt during sleep leaves
                // through the catch below.
                while (!Thread.currentThread().isInterrupted) {
                    Thread.sleep(1000)
                    activity?.runOnUiThread {
                        // Checked on the UI thread because a tick can be posted just before
                        // playback is stopped.
                        if (layerSeekbarThread != null && factLayers.isNotEmpty()) {
                            // Advances with wrap-around: with 5 layers, index 4 goes to (4 + 1) %
                            // 5 = 0. showFactLayer is called directly, so playback does not stop
                            // itself as setSeekbarProgress would.
                            showFactLayer((layerIndex + 1) % factLayers.size)
                        }
                    }
                }
            } catch (e: InterruptedException) {
                LogUtil.d("layer playing stopped")
            }
        }
        // The field is set before start, so both the stop check in onClick and the tick check see
        // a running player.
        layerSeekbarThread = thread
        factBinding?.ivLayerPlay?.setImageResource(R.drawable.iv_pause)
        thread.start()
    }

    fun drawFactBitmap(bitmap: Bitmap, max: LatLng, min: LatLng) {
        val map = aMap ?: return
        // The two corners form the rectangle the image is stretched over.
        val bounds = LatLngBounds.Builder().include(max).include(min).build()
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        // The first image creates one overlay at 20% transparency; later images reuse it by
        // replacing its bounds and image, so layers never stack.
        if (factOverlay == null) {
            factOverlay = map.addGroundOverlay(GroundOverlayOptions().anchor(0.5f, 0.5f).positionFromBounds(bounds).image(descriptor).transparency(0.2f))
        } else {
            factOverlay!!.setPositionFromBounds(bounds)
            factOverlay!!.setImage(descriptor)
        }
    }

    private fun okHttpMapList(time: String) {
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_scence_skrank?type=" + factSelectType + "&areacode=" + factSelectArea + "&endtime=" + time
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), OkHttpMapListCallback(this))
        }.start()
    }

    fun addNationMarkers(count: Int) {
        addMarkers(nationPoints, count, R.drawable.icon_map_nation, nationMarkers)
    }

    fun addAutoMarkers(count: Int) {
        addMarkers(autoPoints, count, R.drawable.icon_map_auto, autoMarkers)
    }

    /**
     * 标记列表前count个站点，标题为站名，说明为观测时间
     */
    private fun addMarkers(points: List<FactDto>, count: Int, icon: Int, markers: MutableList<Marker>) {
        val map = aMap ?: return
        // Marks only the first count points; a count above the list size marks them all, and a
        // negative count makes take throw.
        for (dto in points.take(count)) {
            val markerBinding = MarkerIcon40dpBinding.inflate(layoutInflater)
            markerBinding.ivMarker.setImageResource(icon)
            // Each icon is drawn from an inflated layout, and the anchor centres it on the station
            // position.
            val options = MarkerOptions().title(dto.stationName).snippet(dto.factTime).anchor(0.5f, 0.5f)
                .position(LatLng(dto.lat, dto.lng)).icon(BitmapDescriptorFactory.fromView(markerBinding.root))
            markers.add(map.addMarker(options))
        }
    }

    fun removeNationMarkers() {
        // Removes the markers from the map and forgets them, so the next batch does not pile onto
        // the old one.
        nationMarkers.forEach { it.remove() }
        nationMarkers.clear()
    }

    fun removeAutoMarkers() {
        autoMarkers.forEach { it.remove() }
        autoMarkers.clear()
    }

    // 实况排名：要素、地区、时段
    var mAdapter: DecisionTempAdapter? = null
    val dataList = ArrayList<FactDto>()
    var rankSelectType = ""
    var rankSelectTypeStr = ""
    private var rankSelectArea = ""
    private val rankTypes = ArrayList<FactDto>()
    private val rankAreas = ArrayList<FactDto>()
    private var rankTypeAdapter: FactQueryCityAdapter? = null
    private var rankAreaAdapter: FactQueryCityAdapter? = null
    private var checkStartTime = ""
    private var checkEndTime = ""

    private fun initListModule() {
        // Wires the type and area pickers, the period arrows and the result list; called only when
        // the ranking module is selected.
        listBinding.clRankPro.setOnClickListener(this)
        listBinding.clRankCity.setOnClickListener(this)
        listBinding.ivCheckPre.setOnClickListener(this)
        listBinding.ivCheckNext.setOnClickListener(this)
        listBinding.listView.layoutManager = LinearLayoutManager(activity)
        // mAdapter is set only here, so parseSceneList uses it to tell whether this module is on
        // the page.
        mAdapter = DecisionTempAdapter(requireActivity(), dataList)
        listBinding.listView.adapter = mAdapter
        // Choosing a type clears the end time, so the period goes back to the latest full hour
        // before reloading.
        rankTypeAdapter = initPicker(listBinding.lvPro, rankTypes) {
            rankSelectType = it.stationCode
            rankSelectTypeStr = it.stationName
            listBinding.tvPro.text = it.stationName
            checkEndTime = ""
            dealCheckTime(0)
        }
        rankAreaAdapter = initPicker(listBinding.lvCity, rankAreas) {
            rankSelectArea = it.stationCode
            listBinding.tvCity.text = it.stationName
            // Choosing an area keeps the current period and reloads at once.
            okHttpFactList()
        }
    }

    private fun initPicker(lv: RecyclerView, list: MutableList<FactDto>, onSelect: (FactDto) -> Unit): FactQueryCityAdapter {
        lv.layoutManager = LinearLayoutManager(activity)
        val adapter = FactQueryCityAdapter(activity, list)
        lv.adapter = adapter
        lv.addOnItemTouchListener(object : OnItemClickListener(lv) {
            override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int) {
                // A touch that maps to no adapter position is ignored.
                if (position == -1) return
                // Selection is exclusive: only the tapped row stays selected.
                for (i in list.indices) {
                    list[i].isSelected = i == position
                }
                adapter.notifyDataSetChanged()
                // The picker is hidden before the selection is applied.
                lv.visibility = View.GONE
                onSelect(list[position])
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder, position: Int) {}
        })
        return adapter
    }

    internal fun parseSceneList(params: JSONArray) {
        // Does nothing unless initListModule has run for this page.
        if (mAdapter == null) {
            return
        }
        // Both option lists are filled in place, so the picker adapters already hold them and only
        // need notifying.
        val typeName = paramList(params, "type", rankTypes)
        val areaName = paramList(params, "areacode", rankAreas)
        if (!TextUtils.isEmpty(typeName)) listBinding.tvType.text = "$typeName:"
        if (!TextUtils.isEmpty(areaName)) listBinding.tvArea.text = "$areaName:"
        rankTypeAdapter?.notifyDataSetChanged()
        rankAreaAdapter?.notifyDataSetChanged()
        // The first type and first area become the current choices, as in paramList.
        if (rankTypes.isNotEmpty()) {
            rankSelectType = rankTypes[0].stationCode
            rankSelectTypeStr = rankTypes[0].stationName
            listBinding.tvPro.text = rankSelectTypeStr
        }
        if (rankAreas.isNotEmpty()) {
            rankSelectArea = rankAreas[0].stationCode
            listBinding.tvCity.text = rankAreas[0].stationName
        }
        // A fresh parameter set always starts from the latest hour.
        checkEndTime = ""
        dealCheckTime(0)
    }

    /**
     * 查询时段为1小时，multiple为-1、1时前后移动一个时段；结束时间为空时取截至当前整点的时段
     */
    private fun dealCheckTime(multiple: Int) {
        // Example: at 14:37, latest is 14:00 today. With no end time the window is 13:00–14:00 and
        // the next arrow is hidden; previous moves it to 12:00–13:00 and shows next; next from
        // there returns to 13:00–14:00 and hides it again.
        val hour = 60 * 60 * 1000L
        // Formatting with minutes fixed at 00 and parsing back truncates the current time to the
        // start of the hour.
        val latest = sdf7.parse(sdf6.format(Date()))!!.time
        // A stored end time is moved by whole hours, multiple times one hour.
        val end = if (TextUtils.isEmpty(checkEndTime)) latest else sdf7.parse(checkEndTime)!!.time + hour * multiple
        checkEndTime = sdf6.format(end)
        checkStartTime = sdf6.format(end - hour)
        // The next arrow is hidden once the window ends at or after the latest hour.
        listBinding.ivCheckNext.visibility = if (end >= latest) View.INVISIBLE else View.VISIBLE
        listBinding.tvCheckTime.text = sdf4.format(end - hour) + "~" + sdf4.format(end)
        okHttpFactList()
    }

    private fun okHttpFactList() {
        Thread {
            // Start and end of the one-hour window go with the chosen type and area; the callback
            // receives this fragment.
            val url = CONST.BASE_IP + "/pytjapp/api/select_scence_skrank?type=" + rankSelectType + "&areacode=" + rankSelectArea +
                    "&starttime=" + checkStartTime + "&endtime=" + checkEndTime
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), DecisionTempFactListCallback(this))
        }.start()
    }

    // 历史事件、跟踪、图片
    internal fun dialogSceneHistoryEvent(showType: String, message: String, dataUrl: String) {
        val layoutBinding = DialogHistoryEventBinding.inflate(layoutInflater)
        // Touching outside does not close the dialog; only the confirm button does.
        val dialog = Dialog(requireActivity(), R.style.CustomProgressDialog)
        dialog.setContentView(layoutBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        layoutBinding.tvMessage.text = message
        // showType "image" loads the URL into the ImageView; any other value shows it in the
        // WebView.
        if (showType == "image") {
            layoutBinding.imageView.visibility = View.VISIBLE
            layoutBinding.webView.visibility = View.GONE
            Picasso.get().load(dataUrl).into(layoutBinding.imageView)
        } else {
            layoutBinding.imageView.visibility = View.GONE
            layoutBinding.webView.visibility = View.VISIBLE
            val settings = layoutBinding.webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            layoutBinding.webView.loadUrl(dataUrl)
        }
        // The WebView is destroyed along with the dialog when the confirm button is pressed.
        layoutBinding.tvSure.setOnClickListener {
            layoutBinding.webView.destroy()
            dialog.dismiss()
        }
    }

    /**
     * Tab label paired with the track_type value each tab filters on; the first pair is shown
     * first.
     */
    private val trackTypes = listOf("应急" to "yjxy", "预警" to "warn", "告警" to "jz", "专报" to "zb")

    internal fun addTrackColumn(warns: JSONArray) {
        trackBinding.llContainerTrack.removeAllViews()
        // All tabs filter the same array, so switching tabs needs no new request.
        for ((name, type) in trackTypes) {
            addTab(trackBinding.llContainerTrack, name) { addTrackColumnData(warns, type) }
        }
        // Starts on the first type so the content is never blank after a load.
        selectTab(trackBinding.llContainerTrack, 0)
        addTrackColumnData(warns, trackTypes[0].second)
    }

    private fun addTrackColumnData(warns: JSONArray, trackType: String) {
        trackBinding.llTrackContent.removeAllViews()
        for (i in 0 until warns.length()) {
            val obj = warns.getJSONObject(i)
            // Only entries whose track_type equals the chosen tab are listed.
            if (obj.optString("track_type") != trackType) {
                continue
            }
            val item = DecisionLayoutTempTrackItemBinding.inflate(layoutInflater)
            // track_info arrives as a JSON string and is parsed; a null value gives an empty
            // object, so later lookups find nothing.
            val info = if (obj.isNull("track_info")) JSONObject() else JSONObject(obj.getString("track_info"))
            when (trackType) {
                "yjxy" -> {
                    item.ivTrack.setImageResource(R.drawable.icon_track_yjxy)
                    item.ivTrack.setBackgroundResource(R.drawable.corner_track_yellow)
                }
                "warn" -> {
                    item.ivTrack.setImageResource(R.drawable.icon_track_warning)
                    // Warning items take the colour of their alarm level; an unknown level leaves
                    // the icon's background unchanged.
                    when (info.optString("alarm_level")) {
                        "蓝色" -> item.ivTrack.setBackgroundResource(R.drawable.corner_track_blue)
                        "黄色" -> item.ivTrack.setBackgroundResource(R.drawable.corner_track_yellow)
                        "橙色" -> item.ivTrack.setBackgroundResource(R.drawable.corner_track_orange)
                        "红色" -> item.ivTrack.setBackgroundResource(R.drawable.corner_track_red)
                    }
                }
                "jz" -> {
                    item.ivTrack.setImageResource(R.drawable.icon_track_jz)
                    item.ivTrack.setBackgroundResource(R.drawable.corner_track_jz)
                }
                "zb" -> {
                    item.ivTrack.setImageResource(R.drawable.icon_track_report)
                    item.ivTrack.setBackgroundResource(R.drawable.corner_track_report)
                }
            }
            item.tvTrackName.text = obj.optString("track_title")
            val time = obj.optString("track_time")
            // Both the publish and effect lines show the same track_time value.
            item.tvTrackTime.text = "发布时间：$time\n生效时间：$time"
            // Items without an html_dir are shown but do nothing when tapped.
            if (!info.isNull("html_dir")) {
                val webUrl = CONST.BASE_IP + "/webnew/tjfile" + info.getString("html_dir")
                item.root.setOnClickListener {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", item.tvTrackName.text.toString())
                    intent.putExtra("web_Url", webUrl)
                    startActivity(intent)
                }
            }
            trackBinding.llTrackContent.addView(item.root)
        }
    }

    fun okHttpImgFact() {
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_scence_imgfact?type=" + dataType
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), OkHttpImgFactCallback(this))
        }.start()
    }

    internal fun parseSceneImgFact(list: List<FactDto>) {
        initImgPager(imgFactBinding.vpImg, imgFactBinding.llImg, imgFactBinding.hsImg, imgFactBinding.vgImg, list)
    }

    internal fun parseSceneImgFore(list: List<FactDto>) {
        initImgPager(imgForeBinding.vpImgFore, imgForeBinding.llImgFore, imgForeBinding.hsImgFore, imgForeBinding.vgImgFore, list)
    }

    internal fun parseSceneFbt(list: List<FactDto>) {
        initImgPager(fbtBinding.vpImgFbt, fbtBinding.llImgFbt, fbtBinding.hsImgFbt, fbtBinding.vgImgFbt, list)
    }

    internal fun parseSceneJtfx(list: List<FactDto>) {
        initImgPager(hyyxBinding.vpImgHyyx, hyyxBinding.llImgHyyx, hyyxBinding.hsImgHyyx, hyyxBinding.vgImgHyyx, list)
    }

    /**
     * 方形图片轮播：每张图一个选项卡和一个圆点，图片页为DisplayPictureFragment
     */
    private fun initImgPager(vp: MainViewPager, llTab: LinearLayout, hs: HorizontalScrollView, vg: LinearLayout, imgList: List<FactDto>) {
        // Makes the pager a square as wide as the screen.
        val params = vp.layoutParams
        params.width = CommonUtil.widthPixels(activity)
        params.height = params.width
        vp.layoutParams = params
        llTab.removeAllViews()
        vg.removeAllViews()
        val fragments = ArrayList<BaseFragment>()
        for (i in imgList.indices) {
            val dto = imgList[i]
            // Each tab shows the image's title, or its name when the title is empty, and jumps to
            // that page.
            addTab(llTab, if (TextUtils.isEmpty(dto.title)) dto.name else dto.title) { vp.setCurrentItem(i, true) }
            val dot = ImageView(activity)
            val dotParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dotParams.leftMargin = 10
            dotParams.rightMargin = 10
            vg.addView(dot, dotParams)
            val fragment = DisplayPictureFragment()
            val bundle = Bundle()
            bundle.putString("web_Url", dto.imgUrl)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(llTab, position)
                for (j in 0 until vg.childCount) {
                    vg.getChildAt(j).setBackgroundResource(if (j == position) R.drawable.point_black else R.drawable.point_gray)
                }
                // Posted so it runs after layout; it scrolls to the page's share of the total tab
                // width, e.g. page 2 of 4 tabs totalling 800px scrolls to 400px.
                Handler().post { hs.smoothScrollTo(position * llTab.width / llTab.childCount, 0) }
            }
        }
        // Called by hand so the first tab and dot are highlighted before any page change happens.
        listener.onPageSelected(0)
        // With one image neither the dots nor the tabs are shown.
        vg.visibility = if (imgList.size > 1) View.VISIBLE else View.GONE
        hs.visibility = vg.visibility
        vp.setSlipping(true)
        // Keeps every page alive, so swiping back does not reload an image.
        vp.offscreenPageLimit = fragments.size
        vp.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        vp.setOnPageChangeListener(listener)
    }

    // 预警与提醒关注
    val warningList = ArrayList<WarningDto>()

    private fun okHttpWarning() {
        Thread {
            // stationId is added as an encoded query parameter.
            val url = (CONST.BASE_IP + "/prod-api/appdata/alarmup").toHttpUrl().newBuilder()
                .addQueryParameter("stationId", CONST.id).build()
            // The POST body is an empty JSON object; the headers come from AppTreeUtil.
            val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).post(body).headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, WarningDataCallback(this))
        }.start()
    }

    /**
     * 预警逐条列出，点击看详情；提醒关注为各预警的防御指南
     */
    internal fun parseWarningData() {
        // Rebuilt from warningList each time, so calling it again does not duplicate items.
        warningBinding.llContainerWarning.removeAllViews()
        val guides = StringBuilder()
        for (dto in warningList) {
            val item = HomeLayoutWarningBinding.inflate(layoutInflater)
            item.tvWarning.text = dto.name
            item.tvWarningCount.visibility = View.GONE
            // The icon is loaded from app assets by the warning's icon name; if none is found the
            // layout's default image stays.
            val bitmap = CommonUtil.getImageFromAssetsFile(activity, "img_warn/" + dto.icon + ".png")
            if (bitmap != null) {
                item.ivWarning.setImageBitmap(bitmap)
            }
            item.root.setOnClickListener {
                val intent = Intent(activity, WarningDetailActivity::class.java)
                intent.putExtra("data", dto)
                startActivity(intent)
            }
            warningBinding.llContainerWarning.addView(item.root)
            // Only warnings with a guide add to the reminder text, one "name：guide" line each.
            if (!TextUtils.isEmpty(dto.guide)) {
                guides.append(dto.name).append("：").append(dto.guide).append("\n")
            }
        }
        // The trailing line break is trimmed; with no guides the reminder is empty, but its time
        // still updates.
        mindBinding.tvMindContent.text = guides.toString().trim()
        mindBinding.tvMindTime.text = "更新时间：" + sdf1.format(Date())
    }

    // 历史同期、季节、月平均气温
    private fun okHttpSeason(columnId: String) {
        Thread {
            // All three season modules call the same URL for the current scene type; each selected
            // one sends its own request.
            val url = CONST.BASE_IP + "/pytjapp/api/select_scence_season?type=" + dataType
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), SeasonDataCallback(this, columnId))
        }.start()
    }

    /**
     * 逐月极值，每月一页，先显示当月
     */
    internal fun initHistoryViewPager(list: List<FactDto>) {
        val fragments = ArrayList<BaseFragment>()
        for (dto in list) {
            val fragment = DecisionTempHistoryWeatherFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", dto)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        seasonBinding.vpHistory.offscreenPageLimit = fragments.size
        seasonBinding.vpHistory.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        // Calendar months count from 0, so adding 1 gives "1" to "12" to compare with factTime.
        val month = (Calendar.getInstance()[Calendar.MONTH] + 1).toString()
        // If no page matches the current month, the first page is shown.
        seasonBinding.vpHistory.currentItem = list.indexOfFirst { it.factTime == month }.coerceAtLeast(0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivMindArrow -> {
                // Toggles the reminder text, turning the arrow half a turn each way.
                if (mindBinding.tvMindContent.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(mindBinding.ivMindArrow, 0f, 180f)
                    mindBinding.tvMindContent.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(mindBinding.ivMindArrow, 180f, 0f)
                    mindBinding.tvMindContent.visibility = View.VISIBLE
                }
            }
            R.id.ivLayerPlay -> {
                // Toggles playback; it only starts when layers are loaded.
                if (layerSeekbarThread != null) {
                    removeLayerSeekbarThread()
                } else if (factLayers.isNotEmpty()) {
                    startLayerSeekbarThread()
                }
            }
            R.id.clRankPro -> {
                // Opening one picker closes the other, so at most one is shown.
                listBinding.lvPro.visibility = if (listBinding.lvPro.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                listBinding.lvCity.visibility = View.GONE
            }
            R.id.clRankCity -> {
                listBinding.lvCity.visibility = if (listBinding.lvCity.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                listBinding.lvPro.visibility = View.GONE
            }
            R.id.ivCheckPre -> dealCheckTime(-1)
            R.id.ivCheckNext -> dealCheckTime(1)
            // ViewPager clamps the index, so pressing past the first or last month stays there.
            R.id.ivPre -> seasonBinding.vpHistory.currentItem = seasonBinding.vpHistory.currentItem - 1
            R.id.ivNext -> seasonBinding.vpHistory.currentItem = seasonBinding.vpHistory.currentItem + 1
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded only when the map module exists.
        factBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        factBinding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the playback thread before the map is destroyed, so no tick touches a dead map.
        removeLayerSeekbarThread()
        factBinding?.mapView?.onDestroy()
    }
}
