/*
 * Shows a map of weather layers and station values, with a settings drawer that decides which
 * layer buttons appear. Data flows down a fixed chain: okHttpTab loads columns, then addColumn and
 * addItem pick an element and a period. Next okHttpLayer fetches the layer picture and its time
 * list, and okHttpList and okHttpJZValue fetch station values and the extreme point for one time.
 * Radar and cloud frames play through RadarThread into radarOverlay, and fact layers play through
 * LayerSeekbarThread into factOverlay; onClick and the seekbars start, pause and cancel both
 * threads through the STATE_ constants. Boolean flags such as isRadarOn, isWaterOn and isWindOn
 * record which layer is on. Each reset method clears its layer's flag, overlay or markers and
 * button icon, and onDestroy calls them all.
 */
package com.tj.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.activity.FactMonitorActivity
import com.tj.activity.FactQueryActivity
import com.tj.activity.MonitorAreaSelectActivity
import com.tj.activity.PointFactActivity
import com.tj.activity.StreamFactActivity
import com.tj.activity.TyphoonRouteActivity
import com.tj.activity.WeatherChartAnalysisActivity
import com.tj.activity.WeatherRadarActivity
import com.tj.activity.WeatherStaticsActivity
import com.tj.activity.WebviewActivity
import com.tj.activity.ZdWeatherActivity
import com.tj.adapter.MonitorOceanAdapter
import com.tj.adapter.WeatherForeAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.dto.LayerDto
import com.tj.dto.MarkerDto
import com.tj.dto.RadarDto
import com.tj.dto.WindData
import com.tj.manager.RadarManager
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.PopupWindowUtil
import com.tj.utils.SPUtil
import com.tj.utils.SecretUrlUtil
import com.tj.view.CustomSeekbar
import com.tj.view.DashlineSeekbar
import com.tj.view.HexagonDrawable
import com.tj.view.WaitWindView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Request.Builder
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorSettingBinding
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueCommonBinding
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingElementBinding
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingElementItemBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon25dpBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon40dpBinding
import shawn.cxwl.com.hlj.databinding.MarkerInfoWaterBinding

/**
 * 监测管理
 *
 * Fragment for the monitoring map: one click handler toggles the map layers (radar, cloud, water,
 * ocean, wind, station markers, overlay), drives the two playback threads, and switches
 * full-screen layout.
 */
class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {
    /**
     * Starting state of both playback threads until run() switches to STATE_PLAYING. At 0 it
     * differs from the playing (1), pause (2) and cancel (3) values, so the play buttons treat a
     * created but unstarted thread as one to start.
     */
    private var STATE_NONE = 0
    private lateinit var binding: FragmentMonitorBinding
    /**
     * Settings tree read from the "data" argument in initSettings. While it is null,
     * okHttpCustomizedModule returns at once and nothing is sent when the drawer closes.
     */
    private var channelData: ColumnData? = null

    /**
     * 首页布局
     */
    internal lateinit var contentBinding: FragmentMonitorContentBinding

    /**
     * 详细设置布局
     */
    private lateinit var settingBinding: FragmentMonitorSettingBinding

    /**
     * 逐3小时预报布局
     */
    private lateinit var specialBinding: FragmentWeatherForeBinding


    //雷达播放线程
    private var mRadarThread: RadarThread? = null

    /**
     * Time axis for the fact layers; changeLayerSeekbarProgress moves it only when it is non-null.
     */
    internal var dashlineSeekbar: DashlineSeekbar? = null
    private var aMap: AMap? = null
    /**
     * Current map zoom, used for the first camera position, for the cursor band in moveCursor and
     * for the station marker step counts. The start value 8 falls in the third cursor band.
     */
    private var zoom = 8.0f
    /**
     * Kept from onViewCreated so that init, which can run later, can pass it to mapView.onCreate.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Set by the first init call so that later calls do not create the map, listeners and settings
     * views a second time.
     */
    private var isInit = false

    /**
     * A LinkedHashMap keeps its entries in insertion order, so iterating over it follows the order
     * in which keys were added.
     */
    // module name -> position inside its group
    internal val sortMap = LinkedHashMap<String, Int>()
    /**
     * Holds the end offset in pixels of the last cursor animation, which moveCursor uses as the
     * start of the next TranslateAnimation.
     */
    private var scrollY = 0 //详细设置面板滚动条的位置

    /**
     * Ground overlay for the fact layer. drawFactBitmap creates it or swaps its image, and
     * resetFactLayer removes it and sets it back to null.
     */
    private var factOverlay: GroundOverlay? = null
    /**
     * onClick flips these layer flags and the matching reset method clears them. The radar and
     * cloud flags share one overlay and one thread, and each click on one of them resets the other
     * first.
     */
    private var isCloudOn = false
    /**
     * Decides what turning wind on does: when false it requests data with okHttpWind, and when
     * true it redraws from windData with reloadWind.
     */
    internal var isHaveWindData = false
    private var isOceanOn = false
    private var isRadarOn = false
    /**
     * At most one of isShowAutoMarkers and isShowNationMarkers is true after a station button
     * click, because each button clears the other flag.
     */
    private var isShowAutoMarkers = false
    // 是否将极值显示到地图上
    private var isShowExtremeMarker = false
    private var isShowNationMarkers = false
    private var isWaterOn = false
    private var isWindOn = false
    // 极值标记点
    private var jzMarker: Marker? = null
    //图层播放线程
    private var layerSeekbarThread: LayerSeekbarThread? = null
    /**
     * Map coordinates of the bottom-left and top-right screen corners, recomputed in
     * onCameraChangeFinish. Station markers are added only strictly inside this box, and none are
     * added while either value is still null.
     */
    private var leftlatlng: LatLng? = null
    /**
     * Fixed pin at CONST.centerLat/centerLng, replaced each time addLocationMarker runs.
     */
    private var locationMarker: Marker? = null
    private var mAdapter: WeatherForeAdapter? = null
    //雷达图片下载
    private var mRadarManager: RadarManager? = null
    /**
     * Shows oceanItemList, which onMarkerClick refills from the tapped ocean marker's entry.
     */
    private var oceanAdapter: MonitorOceanAdapter? = null
    //雷达图层
    private var radarOverlay: GroundOverlay? = null
    //进度条
    private var radarSeekbar: CustomSeekbar? = null
    private var rightLatlng: LatLng? = null
    /**
     * Created on the first reloadWind and reused after that, with only its data and zoom replaced.
     */
    private var waitWindView: WaitWindView? = null
    /**
     * Wind field that reloadWind reads with !!, so it must be set before wind is redrawn.
     */
    internal var windData: WindData? = null
    internal val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    /**
     * Parses the 10-digit year-month-day-hour times the server returns. sdf3 and sdf4 reformat the
     * parsed Date for display; for example sdf4 shows day 15 at hour 8 as "15日08时".
     */
    internal val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA)
    internal val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    internal val sdf5 = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3
    /**
     * Columns parsed by okHttpTab. addColumn turns each one into a tab, and each column's itemList
     * holds its periods.
     */
    internal val columnList: MutableList<FactDto> = ArrayList()
    /**
     * Element keys compared with selectItemNameEn to choose the MonitorUtil color function for
     * station and extreme values. Any other key gets color 0.
     */
    private val itemNameEnRain = "rain"
    private val itemNameEnTemp = "temp"
    private val itemNameEnTempMax = "tempmax"
    private val itemNameEnTempMin = "tempmin"
    private val itemNameEnRhu = "rhu"
    private val itemNameEnVis = "vis"
    private val itemNameEnWins = "wins"
    private val itemNameEnPrs = "prs"
    /**
     * Request parameters shared by okHttpLayer, okHttpList and okHttpJZValue, sent as speckEle,
     * speckArea and speckUtc. selectCityId starts equal to defaultCityId, and tvLayerArea resets
     * it to that value.
     */
    private var selectItemNameEn = "rain"
    private var selectItemName = ""
    private val defaultCityId = "12"
    private val defaultCityName = "天津"
    private var selectCityId = "12"
    private var selectItemId = "1"
    /**
     * Station count up to which every station is drawn; above it, addNationMarkers and
     * addAutoMarkers draw only every stepCount-th station.
     */
    private val maxPoints = 100
    /**
     * Station values read by addNationMarkers and addAutoMarkers. Each added Marker goes into the
     * matching marker list so it can be shown, hidden or removed later.
     */
    internal val nationPoints: MutableList<FactDto> = ArrayList()
    internal val autoPoints: MutableList<FactDto> = ArrayList()
    private val nationMarkers: MutableList<Marker> = ArrayList()
    private val autoMarkers: MutableList<Marker> = ArrayList()
    // 自动播放实况
    internal val factLayers: MutableList<JSONObject> = ArrayList()
    /**
     * Per-frame time entries; changeLayerSeekbarProgress reads isObs at the same index to label a
     * frame as observation or forecast.
     */
    internal val factTimes: MutableList<FactDto> = ArrayList()
    /**
     * Starts true, so the first fact overlay is visible; ivLuoqu flips it and drawFactBitmap
     * applies it to every new frame.
     */
    private var isShowFactOverlay = true
    /**
     * Boundary text from the area picker. While it is empty, turning off the extreme button
     * recenters on the default boundary instead.
     */
    private var tjBoundary = ""
    //雷达请求完之后，将图片的名字缓存下来。
    internal val radarList = ArrayList<RadarDto>()
    /**
     * Labels for the radar seekbar, passed to CustomSeekbar.setData in radarOn; cloudTimeList
     * plays the same role in cloudOn.
     */
    internal val radarTimeList: MutableList<String> = ArrayList()
    internal val cloudList = ArrayList<RadarDto>()
    internal val cloudTimeList: MutableList<String> = ArrayList()
    private val defaultSpeed = 400
    /**
     * Delay in milliseconds between radar frames in RadarThread.run.
     */
    private var playSpeed: Long = 400
    /**
     * Waterlogging points from okHttpWater, already converted by MonitorUtil.converterLatLng;
     * addWaterMarkers draws one marker for each.
     */
    internal val waterList: MutableList<FactDto> = ArrayList()
    private val waterMarkers: MutableList<Marker> = ArrayList()
    /**
     * Title given to every water marker so onMarkerClick and getInfoContents can tell water
     * markers from the others.
     */
    private val marker_type_water = "marker_type_water"
    /**
     * One summary entry per ocean area node, each with that area's full forecast rows in itemList.
     */
    internal val oceanList: MutableList<FactDto> = ArrayList()
    private val oceanItemList: MutableList<FactDto> = ArrayList()
    private val oceanMarkers: MutableList<Marker> = ArrayList()
    /**
     * Title given to every ocean marker. The marker's snippet carries the area node name, which
     * onMarkerClick matches against oceanList entries.
     */
    private val marker_type_ocean = "marker_type_ocean"
    private var t = Date().time
    /**
     * Selected children of the "100600" column, shown in the grid of the 3-hour forecast panel.
     */
    private val dataList = ArrayList<ColumnData>()
    /**
     * okHttpList appends to this list and never clears it.
     */
    internal val layerList: MutableList<LayerDto> = ArrayList()
    /**
     * Extreme points from okHttpJZValue. Only the first one is put on the map, by addJZMarker().
     */
    internal val jzList: MutableList<MarkerDto> = ArrayList()

    /**
     * Inflates only the outer layout; the included content, setting and special layouts are bound
     * in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMonitorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DataBindingUtil.bind returns a generic ViewDataBinding, so each result is cast to its
        // layout's binding class. The !! throws if a root view is not a data-binding layout.
        contentBinding = binding.content.root.let {
            DataBindingUtil.bind<ViewDataBinding>(it)!!
        } as FragmentMonitorContentBinding
        settingBinding = binding.setting.root.let {
            DataBindingUtil.bind<ViewDataBinding>(it)!!
        } as FragmentMonitorSettingBinding
        specialBinding = binding.fragmentSpecial.root.let {
            DataBindingUtil.bind<ViewDataBinding>(it)!!
        } as FragmentWeatherForeBinding
        this.savedInstanceState = savedInstanceState
    }

    /**
     * initAmap runs first so that aMap is set before any click handler or network result that
     * reads it with !!. initWidget then registers listeners and starts the first tab request, and
     * initDrawerLayout sizes and watches the drawer.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initAmap(savedInstanceState)
        initWidget()
        initDrawerLayout()
    }

    /**
     * Toggles only the panel's visibility; the grid inside it is filled once, by initGridView
     * during init.
     */
    fun showWeatherFact(isShowWeatherFact: Boolean) {
        if (isShowWeatherFact) {//显示逐3小时预报
            binding.fragmentSpecial.root.visibility = View.VISIBLE
        } else {//关闭逐小时预报
            binding.fragmentSpecial.root.visibility = View.GONE
        }
    }

    /**
     * Forwards the saved state to MapView.onCreate before the map is first read. It then moves to
     * the default center at the current zoom, turns off the built-in location, zoom and rotate
     * controls, and routes marker clicks, camera changes and info windows to this fragment.
     */
    private fun initAmap(savedInstanceState: Bundle?) {
        contentBinding.layoutMapview.mapView.visibility = View.VISIBLE
        contentBinding.layoutMapview.mapView.onCreate(savedInstanceState)
        // Keeps an aMap that already exists instead of fetching it from the MapView again.
        if (aMap == null) {
            aMap = contentBinding.layoutMapview.mapView.map
        }
        //初始化地图位置，为默认位置
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom))
        //隐藏高德地图自带的定位按钮
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false

        //点标注添加监听
        aMap!!.setOnMarkerClickListener(this)
        //地图发生变化之后回调
        aMap!!.setOnCameraChangeListener(this)
        //marker弹窗适配器
        aMap!!.setInfoWindowAdapter(this)
        //地图的加载完毕事件监听
        aMap!!.setOnMapLoadedListener {
            //展示定位
            addLocationMarker()
            // Once the map has loaded, the location pin is added, a custom style is applied and
            // the default area boundary is requested.
            aMap!!.setCustomMapStyle(CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId("YOUR_MAP_STYLE_ID"))
            MonitorUtil.okHttpBoundary(requireActivity(), aMap)
        }
    }

    /**
     * Every button sends its clicks to onClick, which tells them apart by view id. The settings,
     * layer and forecast parts are then set up, and initSettings also starts the first okHttpTab
     * request.
     */
    private fun initWidget() {
        val listener: View.OnClickListener = this
        //逐3小时/逐24小时
        contentBinding.layoutFact.llFactItem.setOnClickListener(listener)
        //时间轴暂停/播放
        contentBinding.layoutFact.ivLayerPlay.setOnClickListener(listener)
        //柱状图放大
        contentBinding.layoutFact.ivAdd.setOnClickListener(listener)
        //柱状图缩小
        contentBinding.layoutFact.ivMinuse.setOnClickListener(listener)
        //地区选择
        contentBinding.layoutFact.tvAreaSelect.setOnClickListener(listener)
        //地区选择
        contentBinding.layoutFact.tvLayerArea.setOnClickListener(listener)
        // Shows defaultCityName so the label matches selectCityId's starting value.
        contentBinding.layoutFact.tvLayerArea.text = defaultCityName
        //基础监测图层开关
        contentBinding.layoutFact.ivLuoqu.setOnClickListener(listener)
        //国家站
        contentBinding.layoutFact.ivGJ.setOnClickListener(listener)
        //自动站
        contentBinding.layoutFact.ivZD.setOnClickListener(listener)
        //精准站
        contentBinding.layoutFact.ivJZ.setOnClickListener(listener)
        //加载全屏
        contentBinding.layoutFact.llFullScreen.setOnClickListener(listener)
        //地图类型
        contentBinding.layoutFact.tvMapType.setOnClickListener(listener)
        //屏幕截图
        contentBinding.layoutFact.llScreenShot.setOnClickListener(listener)
        //定位
        contentBinding.layoutFact.llLocation.setOnClickListener(listener)
        //图例
        contentBinding.layoutFact.llLegend.setOnClickListener(listener)
        //时间轴开始播放、暂停按钮
        contentBinding.layoutFact.ivStartButtons.setOnClickListener(listener)
        //时间轴结束播放、暂停按钮
        contentBinding.ivEndButtons.setOnClickListener(listener)
        //******************************************** 详细设置相关控件的初始化 开始 **************************************************************/
        //初始化详细设置
        initSettings()
        //初始化雷达/云
        initRadarCloud()
        //初始化风
        initWind()
        //初始化江河
        initWater()
        //初始化海洋
        initOcean()
        //逐3小时预报相关
        initWeatherFact()
    }

    /**
     * 初始化侧滑
     */
    private fun initDrawerLayout() {
        // Locked closed, so the drawer cannot be swiped open; only ivMenu and ivBack open or close
        // it.
        binding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        //设置侧滑菜单的宽度
        var lp = binding.clLeft.layoutParams
        // The drawer is the screen width less the pixel size CommonUtil.dip2px returns for 80dp,
        // so a strip of the map stays visible beside it.
        lp.width = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 80f).toInt()
        binding.clLeft.layoutParams = lp
        //配置左侧View监听
        binding.drawerlayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                LogUtil.d("onDrawerOpened")
            }

            override fun onDrawerClosed(drawerView: View) {
                LogUtil.d("onDrawerClosed")
                // Closing the drawer sends the current checkbox choices to the server; on success
                // okHttpTab reloads the columns.
                okHttpCustomizedModule()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * Builds one section per group in channelData and one checkbox per child. Each checkbox's tag
     * holds its ColumnData, so its listener changes the same object that okHttpCustomizedModule
     * later sends.
     */
    private fun initSettings() {
        contentBinding.ivMenu.setOnClickListener(this)
        settingBinding.ivBack.setOnClickListener(this)
        // Without a "data" argument no settings are built and okHttpTab is never called, so no
        // column tabs load.
        if (!requireArguments().containsKey("data")) return
        channelData = requireArguments().getParcelable("data")
        settingBinding.llContainerSetting.removeAllViews()
        sortMap.clear()
        // The !! throws if "data" is present but holds null.
        for (element in channelData!!.child) {
            val elementBinding = LayoutMonitorSettingElementBinding.inflate(layoutInflater)
            if (!TextUtils.isEmpty(element.name)) {
                elementBinding.tvElement.text = element.name
            }
            if (element.child.size > 0) {
                elementBinding.llElement.removeAllViews()
                for ((index, child) in element.child.withIndex()) {
                    // position of the item within its own element group, starting at 1
                    sortMap[child.name] = index + 1
                    val itemBinding = LayoutMonitorSettingElementItemBinding.inflate(layoutInflater)
                    if (!TextUtils.isEmpty(child.name)) {
                        itemBinding.tvElementName.text = child.name
                    }
                    elementBinding.llElement.addView(itemBinding.root)
                    // showElement applies the stored choice at once. isChecked is set before the
                    // listener is attached, so setting up the checkbox does not fire the listener.
                    showElement(child)
                    itemBinding.checkbox.isChecked = child.isSelected
                    itemBinding.checkbox.tag = child
                    itemBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        val data = buttonView.tag as ColumnData
                        data.isSelected = isChecked
                        showElement(data)
                    }
                }
            }
            settingBinding.llContainerSetting.addView(elementBinding.root)
        }
        // Columns are requested only after every setting has been applied.
        okHttpTab()
    }

    /**
     * Maps each settings columnId to one on-screen control. A selected child shows that control.
     * An unselected child hides it, and for the water, ocean, wind, cloud and radar layers it also
     * calls a reset method, so a running layer is switched off. Ids with empty branches, and ids
     * not listed, change nothing.
     */
    private fun showElement(child: ColumnData) {
        when (child.columnId) {
            "100200200100" -> {// 水情分析
                if (child.isSelected) {
                    contentBinding.ivWater.visibility = View.VISIBLE
                } else {
                    contentBinding.ivWater.visibility = View.GONE
                    resetWater()
                }
            }
            "100200200200" -> {// 海洋预警
                if (child.isSelected) {
                    contentBinding.ivOcean.visibility = View.VISIBLE
                } else {
                    contentBinding.ivOcean.visibility = View.GONE
                    resetOcean()
                }
            }
            "100200200300" -> {
                if (child.isSelected) {
                    contentBinding.ivFlc.visibility = View.VISIBLE
                } else {
                    contentBinding.ivFlc.visibility = View.GONE
                    resetFlc()
                }
            }
            "100200200400" -> {// 云微图
                if (child.isSelected) {
                    contentBinding.ivCloud.visibility = View.VISIBLE
                } else {
                    contentBinding.ivCloud.visibility = View.INVISIBLE
                    resetRadar()
                }
            }
            "100200200500" -> {// 雷达
                if (child.isSelected) {
                    contentBinding.ivRadar.visibility = View.VISIBLE
                } else {
                    contentBinding.ivRadar.visibility = View.GONE
                    resetRadar()
                }
            }

            "100200300100" -> {// 图例
                if (child.isSelected) {
                    contentBinding.layoutFact.llLegend.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llLegend.visibility = View.INVISIBLE
                    contentBinding.layoutFact.ivLegend2.visibility = View.GONE
                    contentBinding.layoutFact.ivLegend1.visibility = View.GONE
                }
            }
            "100200300200" -> {// 游标
                if (child.isSelected) {
                    contentBinding.layoutFact.llCursor.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llCursor.visibility = View.GONE
                }
            }
            "100200300300" -> {// 落区
                if (child.isSelected) {
                    contentBinding.layoutFact.ivLuoqu.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivLuoqu.visibility = View.GONE
                }
            }
            "100200300400" -> {// 切换底图
                if (child.isSelected) {
                    contentBinding.layoutFact.tvMapType.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.tvMapType.visibility = View.GONE
                }
            }
            "100200300500" -> {// 实况排行
                if (child.isSelected) {
                    contentBinding.layoutFact.tvFactRank.visibility = View.VISIBLE
                    // The rank button's listener is set again each time this child is selected, so
                    // it always passes the current child to FactQueryActivity.
                    contentBinding.layoutFact.tvFactRank.setOnClickListener {
                        val intent = Intent(activity, FactQueryActivity::class.java)
                        intent.putExtra("activity_name", "实况查询")
                        val bundle = Bundle()
                        bundle.putParcelable("data", child)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    contentBinding.layoutFact.tvFactRank.visibility = View.GONE
                }
            }
            "100200300600" ->  {// 截屏
                if (child.isSelected) {
                    contentBinding.layoutFact.llScreenShot.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llScreenShot.visibility = View.GONE
                }
            }
            "100200300700" -> {// 定位
                if (child.isSelected) {
                    contentBinding.layoutFact.llLocation.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llLocation.visibility = View.GONE
                }
            }
            "100200300800" -> {// 放大
                if (child.isSelected) {
                    contentBinding.layoutFact.llFullScreen.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llFullScreen.visibility = View.GONE
                }
            }
            "100200100100" -> {
            }
            "100200100200" -> {
            }
            "100200100300" -> {
            }
            "100200100400" -> {
            }
            "100200100500" -> {
            }
            "100200100600" -> {
            }
            "100200100700" -> {
            }
            "100200100800" -> {
            }
            "100200300900" -> {
                if (child.isSelected) {
                    contentBinding.layoutFact.ivGJ.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivGJ.visibility = View.GONE
                }
            }
            "100200301000" -> {
                if (child.isSelected) {
                    contentBinding.layoutFact.ivZD.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivZD.visibility = View.GONE
                }
            }
            "100200301100" -> {
                if (child.isSelected) {
                    contentBinding.layoutFact.ivJZ.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivJZ.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Turns every child of every group into a JSON object with selected (1 or 0), moduleId, sort
     * and value. sort restarts at 1 for each group, so a group with three children sends 1, 2 and
     * 3, and sortMap is rebuilt with the same numbers. On success okHttpTab runs again.
     */
    private fun okHttpCustomizedModule() {
        try {
            if (channelData == null) return
            sortMap.clear()
            val array = JSONArray()
            for (i in 0 until channelData!!.child.size) {
                val data = channelData!!.child[i]
                var sort = 0
                for (j in 0 until data.child.size) {
                    val obj = JSONObject()
                    val child = data.child[j]
                    sort++
                    sortMap[child.name] = sort
                    obj.apply {
                        if (child.isSelected) put("selected", 1) else put("selected", 0)
                        put("moduleId", child.id)
                        put("sort", sort)
                        put("value", child.value)
                    }
                    array.put(obj)
                }
            }

            AppTreeUtil.okHttpCustomizedModule(array, object : AppTreeUtil.CustomizedCallback {
                override fun success() {
                    okHttpTab()
                }
            })
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun initRadarCloud() {
        // Both the radar and cloud buttons go through onClick, which keeps only one of them on at
        // a time.
        contentBinding.ivRadar.setOnClickListener(this)
        contentBinding.ivCloud.setOnClickListener(this)
        contentBinding.layoutRadar.ivRadarPlay.setOnClickListener(this)
        // The stored value is in whatever unit playSpeed is later used with; with nothing stored
        // it falls back to defaultSpeed, which is 400.
        playSpeed = SPUtil.getSPInt(requireContext(), "key_radar_speed", defaultSpeed).toLong()
        // Downloads the frame images in startDownLoadImgs; its downloadDirectory is set there
        // before each run.
        mRadarManager = RadarManager(requireContext())
    }

    private fun initWind() {
        contentBinding.ivFlc.setOnClickListener(this)
    }

    private fun initWater() {
        contentBinding.ivWater.setOnClickListener(this)
    }

    /**
     * Fills the ocean table's header row with fixed blue labels, then binds the adapter to
     * oceanItemList, which starts empty and is refilled when an ocean marker is tapped.
     */
    private fun initOcean() {
        contentBinding.ivOcean.setOnClickListener(this)
        contentBinding.layoutOcean.adapterMonitorOcean.tvDate.text = "预报时效"
        contentBinding.layoutOcean.adapterMonitorOcean.tvDate.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvPhe.text = "天气现象"
        contentBinding.layoutOcean.adapterMonitorOcean.tvPhe.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindDir.text = "风向"
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindDir.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindForce.text = "风力"
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindForce.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvVisible.text = "能见度(km)"
        contentBinding.layoutOcean.adapterMonitorOcean.tvVisible.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        oceanAdapter = MonitorOceanAdapter(activity, oceanItemList)
        contentBinding.layoutOcean.lvOcean.adapter = oceanAdapter
    }

    /**
     * Removes the previous pin first, because the map-loaded callback can run more than once. The
     * icon is scaled to 21×32dp, and the full resource is used if extractThumbnail returns null.
     * The anchor (0.5, 1) puts the bottom middle of the pin on the center point, and the marker is
     * made not clickable.
     */
    private fun addLocationMarker() {
        locationMarker?.remove()
        val options = MarkerOptions()
        options.anchor(0.5f, 1f)
        val markerBitmap = BitmapFactory.decodeResource(
            resources, R.drawable.icon_map_location_marker
        )
        val bitmap = ThumbnailUtils.extractThumbnail(
            markerBitmap, CommonUtil.dip2px(activity, 21f).toInt(),
            CommonUtil.dip2px(activity, 32f).toInt()
        )
        bitmap?.let {
            options.icon(BitmapDescriptorFactory.fromBitmap(it))
        } ?: options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_marker))
        options.position(LatLng(CONST.centerLat, CONST.centerLng))
        locationMarker = aMap!!.addMarker(options)
        locationMarker!!.isClickable = false
    }

    /**
     * Puts the zoom into one of four bands, each band 20dp further down plus a 5dp base: below 6
     * is band 1, 6 up to 8 is band 2, 8 up to 10 is band 3, and 10 or more is band 4. For zoom 8
     * the cursor slides from the old scrollY to 5dp+60dp. The camera is then animated to zoom.
     */
    private fun moveCursor() {    //移动条幅的位置
        val height = CommonUtil.dip2px(activity, 20f).toInt()
        val defaultHeight = CommonUtil.dip2px(activity, 5f).toInt()
        when {
            zoom < 6F -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (1 * height).toFloat()
                )
                scrollY = defaultHeight + (1 * height)
            }
            zoom >= 6F && zoom < 8F -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (2 * height).toFloat()
                )
                scrollY = defaultHeight + (2 * height)
            }
            zoom >= 8F && zoom < 10F -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (3 * height).toFloat()
                )
                scrollY = defaultHeight + (3 * height)
            }
            else -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (4 * height).toFloat()
                )
                scrollY = defaultHeight + (4 * height)
            }
        }
        aMap!!.animateCamera(CameraUpdateFactory.zoomTo(zoom))
    }

    private fun setScrollBarPosition(fromYDelta: Float, toYDelta: Float) {
        val animation = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
        // fillAfter keeps the cursor at the end position after the 500ms animation; without it the
        // view would jump back.
        animation.duration = 500
        animation.fillAfter = true
        contentBinding.layoutFact.ivCursor.startAnimation(animation)
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            // The menu and back buttons share one toggle, needed because the drawer is locked
            // against swipes.
            R.id.ivBack, R.id.ivMenu -> {
                if (binding.drawerlayout.isDrawerOpen(binding.clLeft)) {
                    binding.drawerlayout.closeDrawer(binding.clLeft)
                } else {
                    binding.drawerlayout.openDrawer(binding.clLeft)
                }
            }
            R.id.ivAdd -> {
                // Snaps up to the next band edge: 5 becomes 6, 7 becomes 8, and anything from 8
                // up, even 12, becomes 10.
                zoom =
                        if (zoom < 6) 6f
                        else if (zoom < 8) 8f
                        else 10f
                moveCursor()
            }
            R.id.ivMinuse -> {
                // Snaps down: 10 or more becomes 9, 8 up to 10 becomes 7, and anything below 8
                // becomes 3.5. For example 9.5 gives 7, and 7 gives 3.5.
                zoom =
                        if (zoom >= 10) 9f
                        else if (zoom >= 8) 7f
                        else 3.5f
                moveCursor()
            }
            R.id.ivRadar -> {
                // Cloud is reset first, because radar and cloud share radarOverlay and
                // mRadarThread. Cached frames are reused; only an empty radarList triggers a new
                // request.
                resetCloud()
                isRadarOn = !isRadarOn
                if (isRadarOn) {
                    if (radarList.isEmpty()) {
                        okHttpRadar(true)
                    } else {
                        radarOn()
                    }
                } else {
                    resetRadar()
                    // run the reset once more after one second
                    Handler().postDelayed({ resetRadar() }, 1000)
                }
                // After the cloud reset, this is true exactly when radar has just been turned off.
                // The player panel is then hidden and the fact item selector comes back.
                if (!isRadarOn && !isCloudOn) {
                    contentBinding.layoutRadar.root.visibility = View.GONE
                    resetRadar()
                    resetCloud()
                    contentBinding.layoutFact.clFactItem.visibility = View.VISIBLE
                }
            }
            R.id.ivCloud -> {
                // Same scheme as the radar button, with roles swapped: radar is reset first and
                // cloudList serves as the cache.
                resetRadar()
                isCloudOn = !isCloudOn
                if (isCloudOn) {
                    if (cloudList.isEmpty()) {
                        okHttpRadar(false)
                    } else {
                        cloudOn()
                    }
                } else {
                    resetCloud()
                    // run the reset once more after one second
                    Handler().postDelayed({ resetCloud() }, 1000)
                }
                if (!isRadarOn && !isCloudOn) {
                    contentBinding.layoutRadar.root.visibility = View.GONE
                    resetRadar()
                    resetCloud()
                    contentBinding.layoutFact.clFactItem.visibility = View.VISIBLE
                }
            }
            R.id.ivWater -> {
                // Water data is requested again each time the layer is turned on; there is no
                // cache.
                isWaterOn = !isWaterOn
                if (isWaterOn) {
                    contentBinding.ivWater.setImageResource(R.drawable.icon_map_water_press)
                    contentBinding.layoutWater.root.visibility = View.VISIBLE
                    okHttpWater()
                } else {
                    resetWater()
                }
            }
            R.id.ivOcean -> {
                // Ocean data is also requested on every switch-on. Its table panel stays hidden
                // until an ocean marker is tapped.
                isOceanOn = !isOceanOn
                if (isOceanOn) {
                    contentBinding.ivOcean.setImageResource(R.drawable.icon_map_ocean_press)
                    okHttpOcean()
                } else {
                    resetOcean()
                }
            }
            R.id.ivFlc -> {
                isWindOn = !isWindOn
                // The wind panel and time label are shown at once, before any request finishes.
                if (isWindOn) {
                    if (!isHaveWindData) {
                        okHttpWind()
                    } else {
                        reloadWind()
                    }
                    contentBinding.ivFlc.setImageResource(R.drawable.icon_typhoon_fc_on)
                    contentBinding.tvFileTime.visibility = View.VISIBLE
                    contentBinding.layoutFlc.root.visibility = View.VISIBLE
                } else {
                    resetFlc()
                }
            }
            R.id.ivJZ -> {
                // Turning the extreme marker off moves the camera back to an area boundary: the
                // default one while tjBoundary is empty, otherwise the area picked in
                // MonitorAreaSelectActivity.
                isShowExtremeMarker = !isShowExtremeMarker
                showJZMarker(isShowExtremeMarker)
                if (isShowExtremeMarker) {
                    contentBinding.layoutFact.ivJZ.setImageResource(R.drawable.icon_map_jz_press)
                } else {
                    contentBinding.layoutFact.ivJZ.setImageResource(R.drawable.icon_map_jz)
                    if (TextUtils.isEmpty(tjBoundary)) {
                        MonitorUtil.okHttpBoundaryMoveToCenter(requireActivity(), aMap)
                    } else {
                        MonitorUtil.okHttpBoundaryMoveToCenter(requireActivity(), tjBoundary, aMap)
                    }
                }
            }
            R.id.ivStartButtons -> {
                if (contentBinding.layoutFact.llStartButtons.visibility == View.VISIBLE) {
                    contentBinding.layoutFact.ivStartButtons.setImageResource(R.drawable.icon_map_scene_setting_top)
                    contentBinding.layoutFact.llStartButtons.visibility = View.GONE
                } else {
                    contentBinding.layoutFact.ivStartButtons.setImageResource(R.drawable.icon_map_scene_setting_bottom)
                    contentBinding.layoutFact.llStartButtons.visibility = View.VISIBLE
                }
            }
            R.id.ivGJ -> {
                // Nation and auto stations are exclusive: this button flips the nation flag and
                // always clears the auto flag. Both calls only change the visibility of markers
                // already in the lists.
                isShowNationMarkers = !isShowNationMarkers
                isShowAutoMarkers = false
                showNationMarkers(isShowNationMarkers)
                showAutoMarkers(isShowAutoMarkers)
                if (isShowNationMarkers) {
                    contentBinding.layoutFact.ivGJ.setImageResource(R.drawable.icon_map_nation_press)
                } else {
                    contentBinding.layoutFact.ivGJ.setImageResource(R.drawable.icon_map_nation)
                }
                contentBinding.layoutFact.ivZD.setImageResource(R.drawable.icon_map_auto)
            }
            R.id.ivZD -> {
                // Mirror of ivGJ: flips the auto flag and always clears the nation flag.
                isShowNationMarkers = false
                isShowAutoMarkers = !isShowAutoMarkers
                showNationMarkers(isShowNationMarkers)
                showAutoMarkers(isShowAutoMarkers)
                if (isShowAutoMarkers) {
                    contentBinding.layoutFact.ivZD.setImageResource(R.drawable.icon_map_auto_press)
                } else {
                    contentBinding.layoutFact.ivZD.setImageResource(R.drawable.icon_map_auto)
                }
                contentBinding.layoutFact.ivGJ.setImageResource(R.drawable.icon_map_nation)
            }
            R.id.ivLuoqu -> {
                isShowFactOverlay = !isShowFactOverlay
                // A press before the overlay exists only records the flag; drawFactBitmap applies it.
                factOverlay?.isVisible = isShowFactOverlay
                if (isShowFactOverlay) {
                    contentBinding.layoutFact.ivLuoqu.setImageResource(R.drawable.icon_map_luoqu_press)
                } else {
                    contentBinding.layoutFact.ivLuoqu.setImageResource(R.drawable.icon_map_luoqu)
                }
            }
            R.id.llFactItem -> {
                // Opens or closes the period dropdown that addItem fills.
                if (contentBinding.layoutFact.llContainerItem.visibility == View.VISIBLE) {
                    contentBinding.layoutFact.llContainerItem.visibility = View.GONE
                } else {
                    contentBinding.layoutFact.llContainerItem.visibility = View.VISIBLE
                }
            }
            R.id.ivEndButtons -> {
                if (contentBinding.clEndButtons.visibility == View.VISIBLE) {
                    contentBinding.ivEndButtons.setImageResource(R.drawable.icon_map_scene_element_top)
                    contentBinding.clEndButtons.visibility = View.GONE
                } else {
                    contentBinding.ivEndButtons.setImageResource(R.drawable.icon_map_scene_element_bottom)
                    contentBinding.clEndButtons.visibility = View.VISIBLE
                }
            }
            R.id.llLegend -> {
                // Tablets use the legend2 image in ivLegend2 and phones use the legend1 image in
                // ivLegend1, the same split addItem uses when loading the legends.
                if (CommonUtil.isTablet(activity)) {
                    if (contentBinding.layoutFact.ivLegend2.visibility == View.VISIBLE) {
                        contentBinding.layoutFact.ivLegend2.visibility = View.GONE
                    } else {
                        contentBinding.layoutFact.ivLegend2.visibility = View.VISIBLE
                    }
                } else {
                    if (contentBinding.layoutFact.ivLegend1.visibility == View.VISIBLE) {
                        contentBinding.layoutFact.ivLegend1.visibility = View.GONE
                    } else {
                        contentBinding.layoutFact.ivLegend1.visibility = View.VISIBLE
                    }
                }
            }
            R.id.llFullScreen -> {
                // When the banner is visible, the press hides it and moves the fact layout, legend
                // margins and end buttons to full-screen spacing; otherwise it restores them. A
                // "broadcast_full_screen" broadcast is sent on every press, in both directions.
                val lp = binding.content.layoutFact.clLegend.layoutParams as ConstraintLayout.LayoutParams
                if (binding.content.clBanner.visibility == View.VISIBLE) {
                    binding.content.clBanner.visibility = View.GONE
                    binding.content.layoutFact.root.setPadding(0, CommonUtil.dip2px(activity, 40f).toInt(), 0, 0)
                    binding.content.layoutFact.clFact.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 20f).toInt())
                    binding.content.layoutFact.clLegend.setPadding(CommonUtil.dip2px(activity, 10f).toInt(), 0, CommonUtil.dip2px(activity, 10f).toInt(), CommonUtil.dip2px(activity, 10f).toInt())
                    lp.setMargins(
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        CommonUtil.dip2px(activity, 160f).toInt(),
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        0
                    )
                    binding.content.llEndButtons.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 20f).toInt())
                } else {
                    binding.content.clBanner.visibility = View.VISIBLE
                    binding.content.layoutFact.root.setPadding(0, 0, 0, 0)
                    binding.content.layoutFact.clFact.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 100f).toInt())
                    binding.content.layoutFact.clLegend.setPadding(CommonUtil.dip2px(activity, 10f).toInt(), 0, CommonUtil.dip2px(activity, 10f).toInt(), 0)
                    lp.setMargins(
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        CommonUtil.dip2px(activity, 0f).toInt(),
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        CommonUtil.dip2px(activity, 100f).toInt()
                    )
                    binding.content.llEndButtons.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 95f).toInt())
                }
                binding.content.layoutFact.clLegend.setLayoutParams(lp)
                val intent = Intent()
                intent.action = "broadcast_full_screen"
                requireActivity().sendBroadcast(intent)
            }
            R.id.ivLayerPlay -> {
                // Three cases: a playing thread is paused, a paused thread resumes, and any other
                // thread is started. This includes a thread in STATE_NONE that setSeekbarProgress
                // created without starting.
                if (layerSeekbarThread != null && layerSeekbarThread!!.getCurrentState() == STATE_PLAYING) {
                    layerSeekbarThread!!.pause()
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
                } else if (layerSeekbarThread != null && layerSeekbarThread!!.getCurrentState() == STATE_PAUSE) {
                    layerSeekbarThread!!.play()
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    if (layerSeekbarThread == null) {
                        layerSeekbarThread = LayerSeekbarThread()
                    }
                    layerSeekbarThread!!.start()
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                }
            }
            R.id.ivRadarPlay -> {
                // Same three-case toggle for the radar or cloud frame thread.
                if (mRadarThread != null && mRadarThread!!.getCurrentState() == STATE_PLAYING) {
                    mRadarThread!!.pause()
                    contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
                } else if (mRadarThread != null && mRadarThread!!.getCurrentState() == STATE_PAUSE) {
                    mRadarThread!!.play()
                    contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    if (mRadarThread == null) {
                        mRadarThread = RadarThread()
                    }
                    mRadarThread!!.start()
                    contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_pause)
                }
            }
            R.id.llLocation -> {
                // Returns to the fixed center at the current zoom without changing the zoom.
                val cu = CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom)
                aMap!!.moveCamera(cu)
            }
            R.id.llScreenShot -> {
                // The map image arrives in onMapScreenShot(Bitmap?), which adds the labels and
                // legend.
                aMap!!.getMapScreenShot(this)
            }
            // 0x3E9 is 1001, the request code onActivityResult checks.
            R.id.tvAreaSelect -> startActivityForResult(Intent(activity, MonitorAreaSelectActivity::class.java), 0x3E9)
            R.id.tvMapType -> {
                if (aMap!!.mapType == AMap.MAP_TYPE_NORMAL) {
                    aMap!!.mapType = AMap.MAP_TYPE_SATELLITE
                } else {
                    aMap!!.mapType = AMap.MAP_TYPE_NORMAL
                }
            }
            // The default boundary is redrawn on every press. The layer is reloaded only when a
            // different area was selected.
            R.id.tvLayerArea -> {
                MonitorUtil.okHttpBoundary(requireActivity(), aMap)
                if (selectCityId == defaultCityId) {
                    return
                }
                selectCityId = defaultCityId
                contentBinding.layoutFact.tvLayerArea.text = defaultCityName
                okHttpLayer()
            }
        }
    }
    /**
     * Acts only on RESULT_OK for request 1001. A name updates the area label, a boundary is saved
     * in tjBoundary and drawn, and a city id replaces selectCityId and reloads the layer. data!!
     * throws if the result carries no intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == 1001) {
            if (data!!.hasExtra("selectCityName")) {
                val name = data.getStringExtra("selectCityName")
                if (!TextUtils.isEmpty(name)) {
                    contentBinding.layoutFact.tvLayerArea.text = name
                }
            }
            if (data.hasExtra("boundary")) {
                //获取边界.
                tjBoundary = data.getStringExtra("boundary")!!
                // requireActivity() never returns null, so the let block always runs.
                requireActivity()?.let { MonitorUtil.okHttpBoundary(it, tjBoundary, aMap) }
            }
            if (data.hasExtra("selectCityId")) {
                selectCityId = data.getStringExtra("selectCityId")!!
                okHttpLayer()
            }
        }
    }

    /**
     * Shows the wait dialog, then on a worker thread POSTs an empty JSON object, "{}", to the
     * radar or cloud endpoint chosen by isRadar. The response goes to RadarCallback with the same
     * flag; startDownLoadImgs closes the dialog.
     */
    private fun okHttpRadar(isRadar: Boolean) {
        //切换雷达
        showDialog()
        Thread {
            val url: String =
                if (isRadar) CONST.BASE_IP + "/prod-api/appdata/gisleida" else CONST.BASE_IP + "/prod-api/appdata/giscloud"
            LogUtil.d(url)
            val param = JSONObject()
            val dataBuilder = param.toString()
            // Throws if CONST.BASE_IP does not form a valid URL.
            val httpUrl: HttpUrl = url.toHttpUrlOrNull()!!
            val builder = httpUrl.newBuilder()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body: RequestBody =
                dataBuilder.toRequestBody(mediaType)
            OkHttpUtil.enqueue(
                Builder()
                    .url(builder.build())
                    .post(body)
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(),
                RadarCallback(
                    this,
                    isRadar
                )
            )
        }.start()
    }

    /**
     * Sets up the player for radar and pauses fact playback, so only one timeline runs. It then
     * rebuilds the seekbar from radarTimeList. Dragging calls setRadarSeekbarProgress, and the
     * last frame is shown at once and again one second later; with 10 frames both calls select
     * index 9.
     */
    fun radarOn() {
        contentBinding.ivRadar.setImageResource(R.drawable.icon_typhoon_radar_on)
        contentBinding.layoutRadar.root.visibility = View.VISIBLE
        contentBinding.layoutRadar.tvRadarName.text = "雷达"
        // INVISIBLE rather than GONE keeps the selector's layout space while the player is shown.
        contentBinding.layoutFact.clFactItem.visibility = View.INVISIBLE
        //播放状态中.
        if (layerSeekbarThread?.getCurrentState() == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        //雷达进度条.
        contentBinding.layoutRadar.llContainerRadar.removeAllViews()
        radarSeekbar = CustomSeekbar(context)
        radarSeekbar!!.setData(radarTimeList)
        radarSeekbar!!.setDragCompleteListner { selectIndex ->
            setRadarSeekbarProgress(selectIndex)
        }
        contentBinding.layoutRadar.llContainerRadar.addView(
            radarSeekbar, LayoutParams.MATCH_PARENT,
            CommonUtil.dip2px(context, 35f).toInt()
        )
        //直接播放雷达.
        if (radarList.size > 0) {
            setRadarSeekbarProgress(radarList.size - 1)
            Handler().postDelayed(
                Runnable { setRadarSeekbarProgress(radarList.size - 1) },
                1000
            )
        }
    }

    /**
     * Same as radarOn but for satellite frames: cloudTimeList labels the seekbar, and the last
     * cloud frame is shown.
     */
    fun cloudOn() {
        contentBinding.ivCloud.setImageResource(R.drawable.icon_typhoon_cloud_on)
        contentBinding.layoutRadar.root.visibility = View.VISIBLE
        contentBinding.layoutRadar.tvRadarName.text = "卫星"
        contentBinding.layoutFact.clFactItem.visibility = View.INVISIBLE
        //播放状态中.
        if (layerSeekbarThread?.getCurrentState() == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        //雷达进度条.
        contentBinding.layoutRadar.llContainerRadar.removeAllViews()
        radarSeekbar = CustomSeekbar(context)
        radarSeekbar!!.setData(cloudTimeList)
        radarSeekbar!!.setDragCompleteListner { selectIndex ->
            setRadarSeekbarProgress(selectIndex)
        }
        contentBinding.layoutRadar.llContainerRadar.addView(
            radarSeekbar, LayoutParams.MATCH_PARENT,
            CommonUtil.dip2px(context, 35f).toInt()
        )
        //直接播放卫星.
        if (cloudList.size > 0) {
            setRadarSeekbarProgress(cloudList.size - 1)
            Handler().postDelayed(
                Runnable { setRadarSeekbarProgress(cloudList.size - 1) },
                1000
            )
        }
    }

    /**
     * 下载图片，下载完成后开始播放
     * @param downLoadDirectory 下载目录
     * @param urls 图片列表
     */
    fun startDownLoadImgs(downLoadDirectory: String?, urls: List<RadarDto>?) {
        // A null list throws here; an empty list returns before any download starts and closes the
        // dialog shown by okHttpRadar.
        if (urls!!.isEmpty()) {
            cancelDialog()
            return
        }
        // Set before loadImagesAsyn so the files go to the directory chosen by the caller.
        mRadarManager!!.downloadDirectory = downLoadDirectory
        mRadarManager!!.loadImagesAsyn(urls, object : RadarManager.RadarListener {
            override fun onProgress(
                url: String,
                progress: Int
            ) {
            }

            override fun onResult(result: Int, imageNamesTemp: List<RadarDto>) {
                // Results can arrive after the fragment is detached; requireActivity() would then
                // throw, so they are dropped.
                if (!isAdded) {
                    return
                }
                // Only result 1 starts playback; any other result only closes the dialog.
                if (result == 1) {
                    requireActivity().runOnUiThread {
                        cancelDialog()
                        //下载完之后播放雷达图.
                        if (mRadarThread == null) {
                            mRadarThread = RadarThread()
                        }
                        mRadarThread!!.start()
                        contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_pause)
                    }
                } else {
                    requireActivity().runOnUiThread { cancelDialog() }
                }
            }
        })
    }

    //设置播放进度
    private fun setRadarSeekbarProgress(selectIndex: Int) {
        // Creates a thread if needed but does not start it. A playing thread is paused, then the
        // chosen frame is shown at once. sendRadar moves the index on by one afterwards, so
        // pressing play continues from the next frame.
        if (mRadarThread == null) {
            mRadarThread = RadarThread()
        }
        if (mRadarThread!!.getCurrentState() == STATE_PLAYING) {
            mRadarThread!!.pause()
            contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
        }
        mRadarThread!!.setCurrentIndex(selectIndex)
        mRadarThread!!.sendRadar()
    }

    /**
     * URLs starting with "http" are fetched over the network and MonitorFragmentDownloadBitmapCallback handles the
     * bitmap; any other value is read as a local file path and drawn at once.
     */
    private fun downloadBitmap(urlStr: RadarDto) {
        val url = urlStr.url
        LogUtil.d(url)
        if (url.startsWith("http")) {
            Thread {
                val builder = Builder()
                val request: Request = builder.url(url)
                    .build()
                OkHttpUtil.enqueue(request, MonitorFragmentDownloadBitmapCallback(this@MonitorFragment, urlStr))
            }.start()
        } else {
            // A file that cannot be decoded is skipped, and the previous frame stays on the map.
            val bitmap = BitmapFactory.decodeFile(url)
            if (bitmap != null) {
                showRadar(
                    bitmap,
                    urlStr.minLat,
                    urlStr.minLng,
                    urlStr.maxLat,
                    urlStr.maxLng
                )
            }
        }
    }

    /**
     * Places the frame between the south-west and north-east corners. The first frame creates an
     * opaque overlay; later frames replace its bounds and image in place, so only one radar
     * overlay exists.
     */
    fun showRadar(
        bitmapRadar: Bitmap,
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double
    ) {
        val bitmapDescriptor: BitmapDescriptor =
            BitmapDescriptorFactory.fromBitmap(bitmapRadar)
        val llBounds: LatLngBounds = LatLngBounds.Builder()
            .include(LatLng(minLat, minLng))  //西南
            .include(LatLng(maxLat, maxLng)) //东北
            .build()
        if (radarOverlay == null) {
            radarOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(llBounds)
                    .image(bitmapDescriptor)
                    .transparency(0f)
            )
        } else {
            radarOverlay!!.setImage(null)
            radarOverlay!!.setPositionFromBounds(llBounds)
            radarOverlay!!.setImage(bitmapDescriptor)
        }
    }

    /**
     * Clears radar state. The overlay and thread are shared with cloud, so this also removes a
     * cloud frame. cancel only sets a state, and the thread exits at its next loop check.
     */
    private fun resetRadar() {
        isRadarOn = false
        contentBinding.ivRadar.setImageResource(R.drawable.icon_typhoon_radar_off)
        contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
        if (radarOverlay != null) {
            radarOverlay!!.remove()
            radarOverlay = null
        }
        if (mRadarThread != null) {
            mRadarThread!!.cancel()
            mRadarThread = null
        }
    }

    /**
     * Identical to resetRadar apart from the flag and the cloud button icon.
     */
    private fun resetCloud() {
        isCloudOn = false
        contentBinding.ivCloud.setImageResource(R.drawable.icon_typhoon_cloud_off)
        contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
        if (radarOverlay != null) {
            radarOverlay!!.remove()
            radarOverlay = null
        }
        if (mRadarThread != null) {
            mRadarThread!!.cancel()
            mRadarThread = null
        }
    }

    private fun okHttpWind() {
        Thread {
            // The URL comes from SecretUrlUtil.windGFS, and WindCallback handles the response.
            val url: String = SecretUrlUtil.windGFS("1000")
            val builder = Builder()
            val request: Request = builder.url(url).build()
            OkHttpUtil.enqueue(request, WindCallback(this@MonitorFragment))
        }.start()
    }
    /**
     * While the camera moves, the wind views and file time are removed, because they were drawn
     * for the old screen corners; reloadWind adds them back when the move ends.
     */
    override fun onCameraChange(arg0: CameraPosition?) {
        contentBinding.layoutFlc.container.removeAllViews()
        contentBinding.layoutFlc.container2.removeAllViews()
        contentBinding.tvFileTime.visibility = View.GONE
    }

    override fun onCameraChangeFinish(arg0: CameraPosition) {
        // Screen corners are taken from the full display size: bottom-left (0, height) and
        // top-right (width, 0). They are updated on every move, even when only panning.
        val lef = Point(0, CommonUtil.heightPixels(activity))
        val rig = Point(CommonUtil.widthPixels(activity), 0)
        leftlatlng = aMap!!.projection.fromScreenLocation(lef)
        rightLatlng = aMap!!.projection.fromScreenLocation(rig)
        // A pan at the same zoom stops here, so markers, the cursor and wind are rebuilt only when
        // the zoom changes.
        if (zoom == arg0.zoom) {
            return
        }
        zoom = arg0.zoom
        LogUtil.d("onCameraChangeFinish zoom = $zoom")
        if (isShowNationMarkers) {
            removeNationMarkers()
            val stepCount: Int
            // Nation step: below 9 is 5, below 12 is 3, below 15 is 2, and 1 from 15. It applies
            // only above maxPoints stations.
            stepCount = if (zoom < 9) {
                5
            } else if (zoom < 12) {
                3
            } else if (zoom < 15) {
                2
            } else {
                1
            }
            addNationMarkers(stepCount)
        }
        if (isShowAutoMarkers) {
            removeAutoMarkers()
            val stepCount: Int
            // Auto step is 10 below zoom 9 and otherwise matches the nation steps. For example, at
            // zoom 10 with 500 stations, step 3 checks indices 0, 3, … 498, 167 stations, before
            // the screen box filter.
            stepCount = if (zoom < 9) {
                10
            } else if (zoom < 12) {
                3
            } else if (zoom < 15) {
                2
            } else {
                1
            }
            addAutoMarkers(stepCount)
        }
        moveCursor()
        if (isWindOn && isHaveWindData) {
            reloadWind()
        }
    }

    // 获取新的风场背景资料
    fun reloadWind() {
        t = Date().time - t
        if (t < 1000) return

        // The view's top-left and bottom-right corners become the wind field's start and end, so
        // particles are drawn for the area on screen.
        val lef = Point(0, 0)
        val rig = Point(CommonUtil.widthPixels(activity), CommonUtil.heightPixels(activity))
        val latLngStart = aMap!!.projection.fromScreenLocation(lef)
        val latLngEnd = aMap!!.projection.fromScreenLocation(rig)
        windData!!.latLngStart = latLngStart
        windData!!.latLngEnd = latLngEnd

        if (waitWindView == null) {
            waitWindView = WaitWindView(activity)
            waitWindView!!.init(contentBinding.layoutFlc.container2)
            waitWindView!!.setData(windData, zoom)
            waitWindView!!.start()
            waitWindView!!.invalidate()
        } else {
            waitWindView!!.setData(windData, zoom)
        }

        // The view is added back to the container, because onCameraChange removed it.
        contentBinding.layoutFlc.container.removeAllViews()
        contentBinding.layoutFlc.container.addView(waitWindView)

        contentBinding.tvFileTime.visibility = View.VISIBLE
        val time = windData!!.filetime
        if (!TextUtils.isEmpty(time)) {
            try {
                // The file time is shown in sdf3's form, with "GFS " before it and 风场预报 after it.
                // If the value does not parse, the old label text stays.
                contentBinding.tvFileTime.text = "GFS " + sdf3.format(sdf2.parse(time)) + "风场预报"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化
     */
    private fun resetFlc() {
        // windData and isHaveWindData are kept, so turning wind on again redraws without a new
        // request.
        isWindOn = false
        contentBinding.ivFlc.setImageResource(R.drawable.icon_typhoon_fc_off)
        contentBinding.layoutFlc.container.removeAllViews()
        contentBinding.layoutFlc.container2.removeAllViews()
        contentBinding.tvFileTime.visibility = View.GONE
        contentBinding.layoutFlc.root.visibility = View.GONE
    }

    /**
     * 请求 积水数据
     */
    private fun okHttpWater() {
        // POSTs "{}" with the shared headers. An unsuccessful HTTP status is ignored, leaving the
        // button unchanged. Parsing runs on the UI thread: each item's lat/lon is converted by
        // MonitorUtil.converterLatLng, collected in waterList and added to the bounds.
        Thread {
            val jsonObject = JSONObject()
            val json = jsonObject.toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/standwater"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            val MEDIA_TYPE_MARKDOWN = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(MEDIA_TYPE_MARKDOWN)
            val request = Request.Builder()
                .url(httpUrl.build())
                .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    activity?.runOnUiThread {
                        try {
                            val data = JSONObject(result)
                            waterList.clear()
                            val bounds = LatLngBounds.builder()
                            if (!data.isNull("items")) {
                                val subs = data.getJSONArray("items")
                                for (i in 0 until subs.length()) {
                                    val obj = subs.getJSONObject(i)
                                    val dto = FactDto()
                                    if (!obj.isNull("lat")) dto.lat = obj.getDouble("lat")
                                    if (!obj.isNull("lon")) dto.lng = obj.getDouble("lon")
                                    val latlng = MonitorUtil.converterLatLng(requireContext(), LatLng(dto.lat, dto.lng))
                                    dto.lat = latlng.latitude
                                    dto.lng = latlng.longitude
                                    if (!obj.isNull("title")) dto.name = obj.getString("title")
                                    if (!obj.isNull("val")) dto.`val` = obj.getDouble("val")
                                    waterList.add(dto)
                                    bounds.include(LatLng(latlng.latitude, latlng.longitude))
                                }
                            }

                            // The flag and the "_s" icon are set only after a successful parse.
                            isWaterOn = true
                            contentBinding.ivWater.setImageResource(R.drawable.icon_map_water_s)
                            addWaterMarkers()

                            // 定位镜头到区域范围
                            if (waterList.isNotEmpty()) {
                                // Fits all points with 100px padding, only when at least one point
                                // was parsed.
                                aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * 添加积水标注
     */
    fun addWaterMarkers() {
        // Redraws every water point. Unselected points are colored by depth: above 80 red, above
        // 50 orange, above 25 yellow, above 10 blue, otherwise green. The limits are strict, so 80
        // is orange and 30 is yellow. Selected points are gray. The snippet holds the depth text
        // shown in the info window.
        removeWaterMarkers()
        for (i in waterList.indices) {
            val dto = waterList[i]
            val markerView = MarkerIcon40dpBinding.inflate(layoutInflater)
            if (!dto.isSelected) {
                when {
                    dto.`val` > 80 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_red)
                    }
                    dto.`val` > 50 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_orange)
                    }
                    dto.`val` > 25 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_yellow)
                    }
                    dto.`val` > 10 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_blue)
                    }
                    else -> markerView.ivMarker.setImageResource(R.drawable.icon_map_water_green)
                }
            } else {
                markerView.ivMarker.setImageResource(R.drawable.icon_map_water_gray)
            }
            val markerOptions = MarkerOptions()
            markerOptions.title(marker_type_water)
            markerOptions.snippet("积水深度：${dto.`val`}${getString(R.string.unit_cm)}")
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.position(LatLng(dto.lat, dto.lng))
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView.root))
            val marker = aMap!!.addMarker(markerOptions)
            waterMarkers.add(marker)
        }
    }

    /**
     * 移除积水标注
     */
    fun removeWaterMarkers() {
        // Removes each marker from the map and empties the list, so the next add does not stack
        // markers.
        for (i in waterMarkers.indices) {
            waterMarkers[i].remove()
        }
        waterMarkers.clear()
    }

    private fun resetWater() {
        isWaterOn = false
        contentBinding.ivWater.setImageResource(R.drawable.icon_map_water)
        contentBinding.layoutWater.root.visibility = View.GONE
        removeWaterMarkers()
    }

    /**
     * 请求 海气数据
     */
    private fun okHttpOcean() {
        // Requests the ocean data, then reads five named area nodes in a fixed order, each adding
        // at most one marker. Markers are removed before parsing, so switching on again does not
        // duplicate them.
        Thread {
            val jsonObject = JSONObject()
            val json = jsonObject.toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/ocean"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            val MEDIA_TYPE_MARKDOWN = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(MEDIA_TYPE_MARKDOWN)
            val request = Request.Builder()
                .url(httpUrl.build())
                .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    activity?.runOnUiThread {
                        try {
                            val data = JSONObject(result)
                            oceanList.clear()
                            removeOceanMarkers()
                            val bounds = LatLngBounds.builder()

                            parseOceanData(data, "huanbohai", bounds)
                            parseOceanData(data, "asouth", bounds)
                            parseOceanData(data, "bnorth", bounds)
                            parseOceanData(data, "cmiddle", bounds)
                            parseOceanData(data, "dshanxi", bounds)

                            isOceanOn = true
                            contentBinding.ivOcean.setImageResource(R.drawable.icon_map_ocean_s)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * 解析海气数据并添加标注
     */
    @Throws(JSONException::class)
    fun parseOceanData(data: JSONObject, nodeName: String, bounds: LatLngBounds.Builder) {
        // For a present, non-null node, each array element becomes one forecast row: wins goes
        // into windSpeed and vis into temp. The first row is copied into titleNode, which also
        // gets all rows and the node name as nameEn, and gets one marker. With an empty array,
        // titleNode keeps FactDto's default values and is still added and marked.
        if (!data.isNull(nodeName)) {
            val titleNode = FactDto()
            val rlData = data.getJSONArray(nodeName)
            val itemList = mutableListOf<FactDto>()
            for (i in 0 until rlData.length()) {
                val group = FactDto()
                val obj = rlData.getJSONObject(i)
                if (!obj.isNull("lat")) group.lat = obj.getDouble("lat")
                if (!obj.isNull("lon")) group.lng = obj.getDouble("lon")
                val latlng = MonitorUtil.converterLatLng(requireContext(), LatLng(group.lat, group.lng))
                group.lat = latlng.latitude
                group.lng = latlng.longitude
                if (!obj.isNull("title")) group.title = obj.getString("title")
                if (!obj.isNull("fcdate")) group.timeString = obj.getString("fcdate")
                if (!obj.isNull("weather")) group.name = obj.getString("weather")
                if (!obj.isNull("wind")) group.windDir = obj.getString("wind")
                if (!obj.isNull("wins")) group.windSpeed = obj.getString("wins")
                if (!obj.isNull("vis")) group.temp = obj.getString("vis")
                itemList.add(group)

                if (i == 0) {
                    titleNode.lat = group.lat
                    titleNode.lng = group.lng
                    titleNode.title = group.title
                    titleNode.timeString = group.timeString
                    titleNode.name = group.name
                    titleNode.windDir = group.windDir
                    titleNode.windSpeed = group.windSpeed
                    titleNode.temp = group.temp
                }
            }
            titleNode.nameEn = nodeName
            titleNode.itemList.addAll(itemList)
            oceanList.add(titleNode)

            addOceanSingleMarkers(titleNode, bounds)
        }
    }

    /**
     * 添加海气数据标注
     */
    private fun addOceanSingleMarkers(group: FactDto, bounds: LatLngBounds.Builder) {
        // The snippet is the area node name, which onMarkerClick uses to find the entry. The
        // camera is animated after each marker with the bounds gathered so far, so the last of the
        // five calls frames every area added.
        val markerView = MarkerIcon25dpBinding.inflate(layoutInflater)
        markerView.ivMarker.setImageResource(R.drawable.icon_map_marker_ocean)
        val markerOptions = MarkerOptions()
        markerOptions.title(marker_type_ocean)
        markerOptions.snippet(group.nameEn)
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.position(LatLng(group.lat, group.lng))
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView.root))
        val marker = aMap!!.addMarker(markerOptions)
        oceanMarkers.add(marker)

        bounds.include(LatLng(group.lat, group.lng))
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }

    /**
     * 移除海气标注
     */
    fun removeOceanMarkers() {
        // Removes each ocean marker from the map and empties the list; okHttpOcean calls this
        // before adding new markers.
        for (i in oceanMarkers.indices) {
            oceanMarkers[i].remove()
        }
        oceanMarkers.clear()
    }

    /**
     * Hides the ocean table and removes its markers; oceanList keeps the last data.
     */
    private fun resetOcean() {
        isOceanOn = false
        contentBinding.ivOcean.setImageResource(R.drawable.icon_map_ocean)
        contentBinding.layoutOcean.root.visibility = View.GONE
        removeOceanMarkers()
    }
    /**
     * 获取最新栏目
     */
    private fun okHttpTab() {

        // POSTs "{}" to get the column list. On failure a toast appears only when the current tree
        // node has no link. On success columnList is rebuilt and addColumn draws the tabs.
        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val tabUrl = CONST.BASE_IP + "/prod-api/appdata/giscpmdata"

            LogUtil.d(tabUrl)

            val httpUrl = tabUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        val link = AppTreeUtil.currentTreeNode?.link
                        if (TextUtils.isEmpty(link)) {
                            showToastLong(error!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("Tab = $result")

                        columnList.clear()
                        val jsonObject = JSONObject(result)

                        // Either token-invalid code shows the popup and stops, leaving columnList
                        // empty.
                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        for (i in 0 until numsGrid.length()) {
                            val obj = numsGrid.getJSONObject(i)
                            val dto = FactDto()
                            dto.id = obj.getString("speck") // 标识
                            dto.name = obj.getString("name") // 名称
                            dto.icon = obj.getString("val") // 图标
                            dto.icon1 = obj.getString("legend1") // 小屏 图例
                            dto.icon2 = obj.getString("legend2") // 大屏 图例
                            dto.nameEn = obj.getString("speckEn") // 用于请求数掘传参
                            // A "true" zoom flag is stored as "0" and anything else as "1".
                            dto.zoom = if (obj.getString("zoom") == "true") "0" else "1"

                            val itemList = ArrayList<FactDto>()
                            for (row in 0 until obj.getJSONArray("time").length()) {
                                val sub = obj.getJSONArray("time").getJSONObject(row)

                                val itemDto = FactDto()

                                itemDto.id = sub.getString("speckUtc") // id
                                itemDto.name = sub.getString("name") // 名称
                                itemDto.icon = sub.getString("val")
                                itemDto.legendList.clear()

                                // Each legend entry adds two strings, color then num, so two
                                // entries give [color1, num1, color2, num2].
                                for (innerRow in 0 until sub.getJSONArray("legend").length()) {
                                    val legendObj = sub.getJSONArray("legend").getJSONObject(innerRow)
                                    itemDto.legendList.add(legendObj.getString("color"))
                                    itemDto.legendList.add(legendObj.getString("num"))
                                }

                                itemList.add(itemDto)
                            }

                            dto.itemList = itemList

                            columnList.add(dto)

                        }

                        // The tabs are rebuilt only after every column parses; a parse error
                        // throws before this point.
                        addColumn()

                    }

                })
        }.start()

    }

    /**
     * 加载栏目布局
     * */
    fun addColumn() {
        // Draws one tab per column. The first tab is highlighted and its periods are loaded at
        // once. A click highlights every tab whose text equals the clicked one, and calls addItem
        // with the clicked column once for each match, so two columns with the same name load
        // twice.
        contentBinding.llContainer.removeAllViews()
        for (i in columnList.indices) {
            val dto = columnList[i]
            val textView = TextView(activity)
            textView.text = dto!!.name
            textView.gravity = Gravity.CENTER
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (CommonUtil.isTablet(activity)) 18f else 16f
            )

            // 内部控件距离上下左右的距离
            textView.setPadding(
                CommonUtil.dip2px(activity, 10f).toInt(),
                CommonUtil.dip2px(activity, 3f).toInt(),
                CommonUtil.dip2px(activity, 10f).toInt(),
                CommonUtil.dip2px(activity, 3f).toInt()
            )

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 控件距离右侧的距离
            params.rightMargin = CommonUtil.dip2px(requireActivity(), 10f).toInt()
            textView.layoutParams = params
            contentBinding.llContainer.addView(textView)

            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                textView.setBackgroundResource(R.drawable.corner_left_right_white)

                // 默认加载第一个
                selectItemNameEn = dto.nameEn

                // 默认加载第一个item
                addItem(dto)

            } else {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                textView.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }

            textView.setOnClickListener {

                for (j in 0 until contentBinding.llContainer.childCount) {
                    val view = contentBinding.llContainer.getChildAt(j) as TextView
                    if (TextUtils.equals(textView.text.toString(), view.text.toString())) {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue
                            )
                        )
                        view.setBackgroundResource(R.drawable.corner_left_right_white)
                        selectItemNameEn = dto.nameEn
                        addItem(dto)
                    } else {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        view.setBackgroundResource(R.drawable.corner_left_right_transparent)
                    }
                }

            }
        }
    }

    /**
     * 加载栏目的item
     * */
    private fun addItem(dto: FactDto?) {
        // Loads the legend image for the device type. Picasso.invalidate drops the cached copy
        // first, so a changed image at the same URL is fetched again. An empty URL leaves the old
        // legend in place.
        if (CommonUtil.isTablet(activity)) {
            if (!TextUtils.isEmpty(dto!!.icon2)) {
                Picasso.get().invalidate(dto.icon2)
                Picasso.get().load(dto.icon2).into(contentBinding.layoutFact.ivLegend2)
                contentBinding.layoutFact.ivLegend2.visibility = View.VISIBLE
            }
        } else {
            if (!TextUtils.isEmpty(dto!!.icon1)) {
                Picasso.get().invalidate(dto.icon1)
                Picasso.get().load(dto.icon1).into(contentBinding.layoutFact.ivLegend1)
                contentBinding.layoutFact.ivLegend1.visibility = View.VISIBLE
            }
        }

        contentBinding.layoutFact.llContainerItem.removeAllViews()
        selectItemName = dto.name
        val size = dto.itemList.size

        // With one period or none, the dropdown is hidden. With none, okHttpLayer is not called
        // and the old layer state stays.
        if (size <= 1) {
            contentBinding.layoutFact.llContainerItem.visibility = View.GONE
        }
        for (i in 0 until size) {
            val dto1 = dto.itemList[i]
            val textView = TextView(activity)
            textView.text = dto1.name
            textView.tag = dto1.id
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)

            // 内部控件距离上下左右的距离
            textView.setPadding(
                CommonUtil.dip2px(activity, 5f).toInt(),
                CommonUtil.dip2px(activity, 8f).toInt(),
                CommonUtil.dip2px(activity, 5f).toInt(),
                CommonUtil.dip2px(activity, 8f).toInt()
            )

            contentBinding.layoutFact.llContainerItem.addView(textView)

            // The first period is chosen by default and its layer is requested at once.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                contentBinding.layoutFact.tvFactItem.text = dto1.name
                selectItemId = dto1.id

                // 默认加载第一个item
                okHttpLayer()
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color3
                    )
                )
            }

            // Choosing a period closes the dropdown. The matching view's tag supplies the new
            // selectItemId before the layer is requested again.
            textView.setOnClickListener {

                contentBinding.layoutFact.llContainerItem.visibility = View.GONE

                for (j in 0 until contentBinding.layoutFact.llContainerItem.childCount) {
                    val view = contentBinding.layoutFact.llContainerItem.getChildAt(j) as TextView
                    if (TextUtils.equals(view.text.toString(), textView.text.toString())) {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue
                            )
                        )
                        contentBinding.layoutFact.tvFactItem.text = view.text.toString()
                        selectItemId = view.tag.toString()
                        okHttpLayer()
                    } else {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color3
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 切换item后获取图层信息
     */
    private fun okHttpLayer() {
        // Playback is stopped and the old overlay removed before the request, so frames from the
        // previous element do not stay on the map. The query values are read when the worker
        // thread builds the URL.
        removeLayerSeekbarThread()
        resetFactLayer()

        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val layerUrl = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"

            LogUtil.d(layerUrl)

            val httpUrl = layerUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            url.addQueryParameter("speckArea", selectCityId)
            url.addQueryParameter("speckEle", selectItemNameEn)
            url.addQueryParameter("speckUtc", selectItemId)
            // Two requests go out with the same parameters. This first one, with speckFirst
            // "false", returns the current picture. The second, with "true", goes to
            // MonitorFragmentOkHttpLayerCallback.
            url.addQueryParameter("speckFirst", "false") // 是否是第一次获取时间列表
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)

            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId")

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        val link = AppTreeUtil.currentTreeNode?.link
                        if (TextUtils.isEmpty(link)) {
                            showToastLong(error!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("Layer = $result")

                        if (TextUtils.isEmpty(result)) {
                            return
                        }

                        val jsonObject = JSONObject(result)

                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        // Only the first feature is used; an empty features array makes
                        // getJSONObject(0) throw JSONException.
                        val sub = numsGrid.getJSONObject(0)
                        val layerDto = LayerDto()

                        // The server's quality value gets a "%" appended for display.
                        layerDto.quality = sub.getString("quality") + "%" // 质量
                        layerDto.previewPic = sub.getString("previewPic") // 小图
                        layerDto.pic = sub.getString("pic") // 大图

                        val contourList = layerDto.contourList
                        // An empty range string skips the contour list.
                        if (!TextUtils.isEmpty(sub.getString("range"))) {
                            for (row in 0 until sub.getJSONArray("range").length()) {
                                val obj = sub.getJSONArray("range").getString(row)
                                contourList.add(obj)
                            }
                        }

                        layerDto.minLng = sub.getString("minLng")
                        layerDto.maxLat = sub.getString("maxLat")
                        layerDto.maxLng = sub.getString("maxLng")
                        layerDto.minLat = sub.getString("minLat")

                        // 更新选中图层
                        factLayerOntach(layerDto)

                        // An empty speck stops the chain: no time list, station values or extreme
                        // point are requested.
                        if (TextUtils.isEmpty(sub.getString("speck"))) {
                            return
                        }

                        /**
                         * 开始获取时间列表
                         * */
                        okHttpList(sub.getString("speck"))
                    }

                })

            // 各时次图层，填充时间轴
            url.setQueryParameter("speckFirst", "true")
            OkHttpUtil.enqueue(Request.Builder().url(url.build()).post(requestBody).headers(AppTreeUtil.getHeaders().build()).build(),
                MonitorFragmentOkHttpLayerCallback(this@MonitorFragment))
        }.start()
    }

    /**
     * 获取选中要素下面的时间列表
     */
    private fun okHttpList(speckTime: String) {
        // Shows the time in sdf4 form. For the "24小时" period it shows a range starting 86,400,000
        // ms (24 × 60 × 60 × 1000) earlier, e.g. "14日08时~15日08时" for hour 8 on day 15.
        if (!TextUtils.isEmpty(speckTime)) {
            binding.content.layoutFact.tvLayerTime.text = sdf4.format(sdf2.parse(speckTime))
            if (TextUtils.equals(contentBinding.layoutFact.tvFactItem.text, "24小时")) {
                binding.content.layoutFact.tvLayerTime.text =
                    sdf4.format(
                        sdf2.parse(speckTime).time - 24 * 60 * 60 * 1000
                    ) + "~" + sdf4.format(sdf2.parse(speckTime))
            }
        }

        // Sends two requests with speckTime added. giscpmpic returns frame ids that are appended
        // to layerList and then okHttpJZValue runs. The same query on the gisstation path returns
        // station values.
        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val listUrl = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"

            LogUtil.d(listUrl)

            val httpUrl = listUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            url.addQueryParameter("speckArea", selectCityId)
            url.addQueryParameter("speckEle", selectItemNameEn)
            url.addQueryParameter("speckUtc", selectItemId)
            url.addQueryParameter("speckFirst", "false") // 是否是第一次获取时间列表
            url.addQueryParameter("speckTime", speckTime)

            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)
            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId, speckTime = $speckTime")

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        val link = AppTreeUtil.currentTreeNode?.link
                        if (TextUtils.isEmpty(link)) {
                            showToastLong(error!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("List = $result")

                        if (TextUtils.isEmpty(result)) {
                            return
                        }

                        val jsonObject = JSONObject(result)

                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        for (i in 0 until numsGrid.length()) {
                            val sub = numsGrid.getJSONObject(i)
                            val dto = LayerDto()
                            dto.id = sub.getString("speck") // id

                            layerList.add(dto)

                        }

                        // 开始获取极值
                        okHttpJZValue(speckTime)
                    }

                })

            // 该时次国家站、自动站数值
            val stationUrl = url.build().newBuilder().encodedPath("/prod-api/appdata/gisstation").build()
            OkHttpUtil.enqueue(Request.Builder().url(stationUrl).post(requestBody).headers(AppTreeUtil.getHeaders().build()).build(),
                MonitorFragmentOkHttpListCallback(this@MonitorFragment))
        }.start()
    }

    /**
     * 获取极值
     * */
    private fun okHttpJZValue(speckTime: String) {
        // Removes the old extreme marker before the request, so a failed or empty reply leaves no
        // stale marker. Unlike the other requests, a failure always shows a toast.
        removeJZMarker()

        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val listUrl = CONST.BASE_IP + "/prod-api/appdata/gisextreme"

            LogUtil.d(listUrl)

            val httpUrl = listUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            url.addQueryParameter("speckArea", selectCityId)
            url.addQueryParameter("speckEle", selectItemNameEn)
            url.addQueryParameter("speckUtc", selectItemId)
            url.addQueryParameter("speckFirst", "false") // 是否是第一次获取时间列表
            url.addQueryParameter("speckTime", speckTime)
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)

            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId, speckTime = $speckTime")

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        showToastLong(error!!)
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("JZValue = $result")

                        // Cleared before the empty check, so an empty reply also clears the
                        // previous extremes.
                        jzList.clear()
                        if (TextUtils.isEmpty(result)) {
                            return
                        }

                        val jsonObject = JSONObject(result)

                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        jzList.clear()
                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        // geoLng and geoLat stay strings here. The name goes into val1 and the
                        // type into stationName; addJZMarker() converts them for the map.
                        for (i in 0 until numsGrid.length()) {
                            val sub = numsGrid.getJSONObject(i)
                            val dto = MarkerDto()
                            dto.geoLng = sub.getString("geoLng")
                            dto.geoLat = sub.getString("geoLat")
                            dto.val1 = sub.getString("name")
                            dto.stationName = sub.getString("type")
                            dto.`val` = sub.getString("val")
                            dto.distinct = sub.getString("distinct")
                            jzList.add(dto)
                        }

                        addJZMarker()

                    }

                })
        }.start()

    }

    /**
     * 重设Seekbar的进度
     * */
    fun setSeekbarProgress(selectIndex: Int) {
        // Same pattern as setRadarSeekbarProgress for fact layers: a thread may be created without
        // starting, a playing thread is paused, and the chosen frame is loaded at once.
        if (layerSeekbarThread == null) {
            layerSeekbarThread = LayerSeekbarThread()
        }
        if (layerSeekbarThread!!.getCurrentState() == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        layerSeekbarThread!!.setCurrentIndex(selectIndex)
        layerSeekbarThread!!.switchLayerData()
    }
    /**
     * Labels the frame with the period text, element name and 预报 or 实况 taken from
     * factTimes[progress].isObs. A progress beyond factTimes leaves the label unchanged, but the
     * axis still moves.
     */
    private fun changeLayerSeekbarProgress(progress: Int, max: Int) {
        val flag = progress < factTimes.size
        if (flag) {
            val value = if (!factTimes[progress].isObs) "预报" else "实况"
            contentBinding.layoutFact.tvLayerName.text =
                contentBinding.layoutFact.tvFactItem.text.toString() + selectItemName + value

        }
        dashlineSeekbar?.setCurrentIndex(progress)

    }

    /**
     * Reads "a,b" pairs from the layer object: leftlonlat "38.5,116.7" gives bottom 38.5 and left
     * 116.7, and rightlonlat gives right from its first part and top from its second. The picture
     * at BASE_IP + "/webnew/tjfile" + path is fetched. A time value also triggers the list and
     * extreme requests for that time. Only JSONException is caught.
     */
    private fun okHttpFactBitmap(obj: JSONObject?) {
        try {
            val left =
                obj!!.getString("leftlonlat").split(",")[1].toDouble()
            val right =
                obj.getString("rightlonlat").split(",")[0].toDouble()
            val top =
                obj.getString("rightlonlat").split(",")[1].toDouble()
            val bottom =
                obj.getString("leftlonlat").split(",")[0].toDouble()
            val url = CONST.BASE_IP + "/webnew/tjfile" + obj.getString("path")
            LogUtil.d(url)
            Thread {
                OkHttpUtil.enqueue(
                    Request.Builder().url(url).build(),
                    MonitorFragmentOkHttpFactBitmapCallback(this@MonitorFragment, left, right, top, bottom)
                )
            }.start()

            //点
            if (!obj.isNull("time")) {
                val saveTime = obj.getString("time")
                okHttpList(saveTime)
                //极值
                okHttpJZValue(saveTime)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Ignores a null bitmap. Otherwise the camera fits the bounds with 100px padding, and the
     * overlay is created at 0.2 transparency or updated in place. Each frame takes its visibility
     * from isShowFactOverlay, so a hidden layer stays hidden while playing.
     */
    internal fun drawFactBitmap(bitmap: Bitmap?, max: LatLng?, min: LatLng?) {
        if (bitmap == null) {
            return
        }
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val bounds = LatLngBounds.Builder().include(max).include(min).build()
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

        if (factOverlay == null) {
            factOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions().anchor(0.5f, 0.5f).positionFromBounds(bounds)
                    .image(bitmapDescriptor).transparency(0.2f)
            )
        } else {
            factOverlay!!.setImage(null)
            factOverlay!!.setPositionFromBounds(bounds)
            factOverlay!!.setImage(bitmapDescriptor)
        }
        factOverlay!!.isVisible = isShowFactOverlay
    }

    /**
     * Called before each layer request and in onDestroy; the next drawFactBitmap creates a new
     * overlay.
     */
    internal fun resetFactLayer() {
        if (factOverlay != null) {
            factOverlay!!.remove()
            factOverlay = null
        }
    }

    /**
     * Changes visibility only; markers are created and removed by addNationMarkers and
     * removeNationMarkers.
     */
    private fun showNationMarkers(isShow: Boolean) {
        for (i in nationMarkers.indices) {
            nationMarkers[i].isVisible = isShow
        }
    }

    private fun showAutoMarkers(isShow: Boolean) {
        for (i in autoMarkers.indices) {
            autoMarkers[i].isVisible = isShow
        }
    }

    /**
     * Showing the marker pans to it without changing the zoom. With no marker, a toast appears
     * only when asked to show.
     */
    private fun showJZMarker(isShow: Boolean) {
        if (jzMarker != null) {
            jzMarker!!.isVisible = isShow
            if (isShow) {
                aMap!!.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            jzMarker!!.position.latitude,
                            jzMarker!!.position.longitude
                        )
                    )
                )
            }
        } else {
            if (isShow) Toast.makeText(requireActivity(), "无极值", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Removes every nation marker from the map and empties the list, so a rebuild at a new zoom
     * starts clean.
     */
    internal fun removeNationMarkers() {
        for (i in nationMarkers.indices) {
            nationMarkers[i].remove()
        }
        nationMarkers.clear()
    }

    internal fun removeAutoMarkers() {
        for (i in autoMarkers.indices) {
            autoMarkers[i].remove()
        }
        autoMarkers.clear()
    }

    internal fun removeJZMarker() {
        if (jzMarker != null) {
            jzMarker!!.remove()
            jzMarker = null
        }
    }

    internal fun addNationMarkers(stepCount: Int) { //全国站  步长 stepCount
        var stepCount = stepCount
        // Up to maxPoints stations are all drawn (step 1); with more, only every stepCount-th
        // station is drawn.
        if (nationPoints.size <= maxPoints) {
            stepCount = 1
        }
        // Each station gets a value label colored by the element. For the "24小时" rain period
        // getRainColor24 is used, and an unknown element gets color 0. stationName overrides
        // stationCode when both are set.
        for (i in 0 until nationPoints.size step stepCount) {
            val marker = nationPoints[i]
            val binding = LayoutFactValueCommonBinding.inflate(layoutInflater)
            val color: Int
            color = if (selectItemNameEn == itemNameEnRain) {
                if (TextUtils.equals(contentBinding.layoutFact.tvFactItem.text, "24小时")) {
                    MonitorUtil.getRainColor24(marker.`val`)
                } else {
                    MonitorUtil.getRainColor(marker.`val`)
                }
            } else if (selectItemNameEn == itemNameEnTemp || selectItemNameEn == itemNameEnTempMax || selectItemNameEn == itemNameEnTempMin) {
                MonitorUtil.getTempColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnRhu) {
                MonitorUtil.getHumidityColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnVis) {
                MonitorUtil.getVisibleColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnWins) {
                MonitorUtil.getWindColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnPrs) {
                MonitorUtil.getPressureColor(marker.`val`)
            } else {
                0
            }
            binding.tvValue.setBackgroundColor(color)
            binding.tvValue.text = marker.`val`.toString()

            if (!TextUtils.isEmpty(marker.stationCode))
                binding.tvName.text = marker.stationCode
            if (!TextUtils.isEmpty(marker.stationName))
                binding.tvName.text = marker.stationName

            // Inside the strict screen box, a marker is added with the station name as title and
            // its id as snippet; onMarkerClick opens ZdWeatherActivity with them. Its visibility
            // follows isShowNationMarkers.
            if (leftlatlng != null && rightLatlng != null)  //筛选可见范围的站点
                if (marker.lat > leftlatlng!!.latitude && marker.lat < rightLatlng!!.latitude && marker.lng > leftlatlng!!.longitude && marker.lng < rightLatlng!!.longitude) {
                    val option = MarkerOptions()
                    option.title(marker.stationName).snippet(marker.id).anchor(0.5f, 0.5f)
                        .position(LatLng(marker.lat, marker.lng))
                        .icon(BitmapDescriptorFactory.fromView(binding.root))

                    val mMarker = aMap!!.addMarker(option)
                    mMarker.isVisible = isShowNationMarkers
                    nationMarkers.add(mMarker)
                }

        }
    }

    internal fun addAutoMarkers(stepCount: Int) { //自动站   步长 stepCount
        var stepCount = stepCount
        val size = autoPoints.size
        // Same rule as the nation stations: up to maxPoints stations are all drawn.
        if (size <= maxPoints) {
            stepCount = 1
        }
        // Same coloring, naming, box filter and marker fields as addNationMarkers, but visibility
        // follows isShowAutoMarkers.
        for (i in 0 until size step stepCount) {
            val marker = autoPoints[i]
            val binding = LayoutFactValueCommonBinding.inflate(layoutInflater)
            val color: Int
            color = if (selectItemNameEn == itemNameEnRain) {
                if (TextUtils.equals(contentBinding.layoutFact.tvFactItem.text, "24小时")) {
                    MonitorUtil.getRainColor24(marker.`val`)
                } else {
                    MonitorUtil.getRainColor(marker.`val`)
                }
            } else if (selectItemNameEn == itemNameEnTemp || selectItemNameEn == itemNameEnTempMax || selectItemNameEn == itemNameEnTempMin) {
                MonitorUtil.getTempColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnRhu) {
                MonitorUtil.getHumidityColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnVis) {
                MonitorUtil.getVisibleColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnWins) {
                MonitorUtil.getWindColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnPrs) {
                MonitorUtil.getPressureColor(marker.`val`)
            } else {
                0
            }
            binding.tvValue.setBackgroundColor(color)
            binding.tvValue.text = marker.`val`.toString()
            if (!TextUtils.isEmpty(marker.stationCode))
                binding.tvName.text = marker.stationCode
            if (!TextUtils.isEmpty(marker.stationName))
                binding.tvName.text = marker.stationName

            if (leftlatlng != null && rightLatlng != null)  //筛选可见范围的站点
                if (marker.lat > leftlatlng!!.latitude && marker.lat < rightLatlng!!.latitude && marker.lng > leftlatlng!!.longitude && marker.lng < rightLatlng!!.longitude) {
                    val option = MarkerOptions()
                    option.title(marker.stationName).snippet(marker.id).anchor(0.5f, 0.5f)
                        .position(LatLng(marker.lat, marker.lng))
                        .icon(BitmapDescriptorFactory.fromView(binding.root))

                    val mMarker = aMap!!.addMarker(option)
                    mMarker.isVisible = isShowAutoMarkers
                    autoMarkers.add(mMarker)
                }

        }
    }
    /**
     * Sets the panel title from the "activity_name" argument when present, then fills the forecast
     * grid.
     */
    private fun initWeatherFact() {
        val activityName = requireArguments().getString("activity_name")
        if (!TextUtils.isEmpty(activityName)) {
            specialBinding.tvTitle.text = activityName
        }
        initGridView()
    }

    /**
     * 添加 极值点标识
     */
    internal fun addJZMarker(dto: FactDto) {
        // Replaces any existing extreme marker. A value equal to CONST.noValueDouble gives a
        // non-clickable "无极值" label with no title or snippet. Its visibility follows
        // isShowExtremeMarker in both cases.
        removeJZMarker()
        val bindingV = LayoutFactValueCommonBinding.inflate(layoutInflater)
        bindingV.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        var colors = 0
        // 有无极值
        if (dto.`val` == CONST.noValueDouble) {
            bindingV.tvValue.text = "无极值"
            val ops = MarkerOptions()
            ops.anchor(0.5f, 0.5f)
            ops.position(LatLng(dto.lat, dto.lng))
            ops.icon(BitmapDescriptorFactory.fromView(bindingV.root))
            jzMarker = aMap!!.addMarker(ops)
            jzMarker!!.isClickable = false
            jzMarker!!.isVisible = isShowExtremeMarker
        } else {
            // 根据不同要素获取颜色
            when (selectItemNameEn) {
                itemNameEnRain -> {
                    colors = if (TextUtils.equals(
                            contentBinding.layoutFact.tvFactItem.text,
                            "24小时"
                        )
                    ) {
                        MonitorUtil.getRainColor24(dto.`val`)
                    } else {
                        MonitorUtil.getRainColor(dto.`val`)
                    }
                }
                itemNameEnTemp -> {
                    colors = MonitorUtil.getTempColor(dto.`val`)
                }
                itemNameEnTempMax -> {
                    colors = MonitorUtil.getTempColor(dto.`val`)
                }
                itemNameEnTempMin -> {
                    colors = MonitorUtil.getTempColor(dto.`val`)
                }
                itemNameEnRhu -> {
                    colors = MonitorUtil.getHumidityColor(dto.`val`)
                }
                itemNameEnVis -> {
                    colors = MonitorUtil.getVisibleColor(dto.`val`)
                }
                itemNameEnWins -> {
                    colors = MonitorUtil.getWindColor(dto.`val`)
                }
                itemNameEnPrs -> {
                    colors = MonitorUtil.getPressureColor(dto.`val`)
                }
            }
            // Other values sit on a hexagon in the element's color, 0 for an unmatched element.
            bindingV.tvValue.background = HexagonDrawable(colors)
            bindingV.tvValue.text = dto.`val`.toString()
            // The text is measured unconstrained, and then both sides are set to the larger side
            // plus 10dp; e.g. 60×30px text gets a 60px square plus that padding, so the hexagon is
            // not stretched.
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            bindingV.tvValue.measure(spec, spec)

            val size = max(
                bindingV.tvValue.measuredWidth,
                bindingV.tvValue.measuredHeight
            ) + CommonUtil.dip2px(requireActivity(), 10F).toInt()
            val layoutParams = bindingV.tvValue.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            bindingV.tvValue.layoutParams = layoutParams
            if (!TextUtils.isEmpty(dto.stationCode)) {
                bindingV.tvName.text = dto.stationCode
            }
            if (!TextUtils.isEmpty(dto.stationName)) {
                bindingV.tvName.text = dto.stationName
            }
            val ops = MarkerOptions()
            ops.title(dto.stationName)
            ops.snippet(dto.id)
            ops.anchor(0.5f, 0.5f)
            ops.position(LatLng(dto.lat, dto.lng))
            ops.icon(BitmapDescriptorFactory.fromView(bindingV.root))
            jzMarker = aMap!!.addMarker(ops)
            jzMarker!!.isVisible = isShowExtremeMarker
        }
    }

    /**
     * marker的点击处理
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // 海洋
        if (TextUtils.equals(marker!!.title, marker_type_ocean)) {
            // Ocean markers are matched to oceanList by snippet; the first match fills the table,
            // sets the title and shows the panel. Water markers open their info window. Other
            // markers with a non-empty snippet open ZdWeatherActivity. True is returned on every
            // path, so the map's default click handling never runs.
            oceanItemList.clear()
            val len = oceanList.size
            for (i in 0..<len) {
                val dto = oceanList[i]
                if (TextUtils.equals(marker.snippet, dto.nameEn)) {
                    // 数据的标题
                    if (!TextUtils.isEmpty(dto.title)) {
                        contentBinding.layoutOcean.tvOceanTitle.text = dto.title
                    }
                    oceanItemList.addAll(dto.itemList)
                    oceanAdapter?.notifyDataSetChanged()
                    contentBinding.layoutOcean.root.visibility = View.VISIBLE
                    return true
                }
            }

            return true
        } else if (TextUtils.equals(marker.title, marker_type_water)) {  // 水文
            marker.showInfoWindow()
            return true
        }
        if (TextUtils.isEmpty(marker.snippet)) {
            return true
        }
        val in3 = Intent(activity, ZdWeatherActivity::class.java)
        in3.putExtra("activity_name", marker.title)
        in3.putExtra("id", marker.snippet)
        startActivity(in3)
        return true
    }

    /**
     * 信息窗口样式
     */
    override fun getInfoContents(marker: Marker): View {
        // Builds the bubble only for water markers, with the depth text from the snippet on a blue
        // background.
        var bindingMk: MarkerInfoWaterBinding? = null
        if (marker.title == marker_type_water) {
            bindingMk = MarkerInfoWaterBinding.inflate(layoutInflater)
            if (!TextUtils.isEmpty(marker.snippet)) {
                bindingMk.tvInfo.text = marker.snippet
                bindingMk.tvInfo.setBgColor(ContextCompat.getColor(requireActivity(), R.color.blue), Color.WHITE)
            }
        }
        return bindingMk!!.root
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle calls, so resume and pause are forwarded.
        contentBinding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        contentBinding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is destroyed first, then playback is stopped and each layer is reset.
        contentBinding.layoutMapview.mapView.onDestroy()
        removeLayerSeekbarThread()

        resetFactLayer()
        resetRadar()
        resetCloud()
        resetOcean()
        resetFlc()
        resetWater()
    }

    /**
     * 停止并移除图层进度线程
     */
    private fun removeLayerSeekbarThread() {
        if (layerSeekbarThread != null) {
            // The thread is reset and cancelled before the reference is cleared, so a later start
            // does not reuse a running thread.
            layerSeekbarThread!!.reset()
            layerSeekbarThread!!.cancel()
            layerSeekbarThread = null
        }
    }

    /**
     * 地图截图回调
     */
    override fun onMapScreenShot(mapBit: Bitmap?) {
        // Adds 50dp of top padding to the layer name and waits 500ms for the new layout. It then
        // captures the name, time and legend, merges them onto the map image and writes it with
        // CompressFormat.PNG to screenshot.jpg under the app's external files TJDecision folder,
        // replacing any earlier file. The padding goes back to 10dp afterwards.
        showDialog()
        binding.content.layoutFact.tvLayerName.setPadding(0, CommonUtil.dip2px(activity, 50f).toInt(), 0, 0)
        Handler().postDelayed({
            val bitmap1 = CommonUtil.captureView(binding.content.layoutFact.tvLayerName)
            val bitmap2 = CommonUtil.captureView(binding.content.layoutFact.tvLayerTime)
            val bitmap3 = CommonUtil.captureView(binding.content.layoutFact.clLegend)
            val bmMap1 = CommonUtil.mergeBitmap(activity, bitmap1, bitmap2, false)
            val bmMap2 = CommonUtil.mergeBitmap(activity, bmMap1, bitmap3, true)
            val bmMapAll = CommonUtil.mergeBitmap(activity, mapBit, bmMap2, true)
            val str = requireActivity().getExternalFilesDir(null).toString() + "/TJDecision"
            val starterPicDirFile = File(str)
            if (!starterPicDirFile.exists()) {
                starterPicDirFile.mkdirs()
            }

            val startercompactPicPath = starterPicDirFile.absolutePath + "/screenshot.jpg"
            val out = FileOutputStream(startercompactPicPath)
            if (null != bmMapAll) {
                bmMapAll.compress(Bitmap.CompressFormat.PNG, 100, out)
                if (!bmMapAll.isRecycled) {
                    bmMapAll.recycle()
                }
            }
            out.close()
            CommonUtil.notifyAlbum(activity, File(startercompactPicPath))
            Toast.makeText(activity, "已保存至相册", Toast.LENGTH_SHORT).show()
            cancelDialog()
            binding.content.layoutFact.tvLayerName.setPadding(0, CommonUtil.dip2px(activity, 10f).toInt(), 0, 0)
        }, 500)
    }
    /**
     * Walks AppTreeUtil.columnDataList: in each column with id "100" it takes the first child with
     * id "100600" and collects that child's selected sub-items.
     */
    private fun initGridView() {
        // 只显示首页设置配置的监测项目
        dataList.clear()
        for (i in 0 until AppTreeUtil.columnDataList.size) {
            val dataOne = AppTreeUtil.columnDataList[i]
            if (TextUtils.equals(dataOne.columnId, "100")) {
                for (j in 0 until dataOne.child.size) {
                    val dataTwo = dataOne.child[j]
                    if (TextUtils.equals(dataTwo.columnId, "100600")) {
                        for (k in 0 until dataTwo.child.size) {
                            val dataThree = dataTwo.child[k]
                            if (dataThree.isSelected) {
                                dataList.add(dataThree)
                            }
                        }
                        break
                    }
                }
            }
        }
        mAdapter = WeatherForeAdapter(activity, dataList)
        specialBinding.gridView.adapter = mAdapter
        // Each grid item opens a page chosen by its columnId; the web pages get the column name
        // and dataUrl. Ids with empty branches do nothing when tapped.
        specialBinding.gridView.setOnItemClickListener { parent, view, position, id ->
            val col = dataList[position]
            when (col.columnId) {
                "100600001" -> {
                    val intent = Intent(activity, FactMonitorActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600002" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600003" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600004" -> {}
                "100600005" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600006" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600007" -> {
                }
                "100600008" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600009" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600010" -> {
                    val intent = Intent(activity, WeatherRadarActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    startActivity(intent)
                }
                "100600011" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    intent.putExtra("web_Url", col.dataUrl)
                    startActivity(intent)
                }
                "100600012" -> {
                    val intent = Intent(activity, TyphoonRouteActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    startActivity(intent)
                }
                "100600013" -> {
                    val intent = Intent(activity, StreamFactActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    startActivity(intent)
                }

                "100600014" -> {
                }
                "100600015" -> {
                }
                "100600016" -> {
                    val intent = Intent(activity, PointFactActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    startActivity(intent)
                }
                "100600017" -> {
                    val intent = Intent(activity, WeatherStaticsActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    startActivity(intent)
                }
                "100600018" -> {
                    val intent = Intent(activity, WeatherChartAnalysisActivity::class.java)
                    intent.putExtra("activity_name", col.name)
                    startActivity(intent)
                }
                "100600019" -> {
                }
                "100600020" -> {}
            }
        }
    }

    /**
     * Returning null makes AMap draw its default frame around the view from getInfoContents.
     */
    override fun getInfoWindow(markerOne: Marker): View? {
        return null
    }

    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
    }

    // ======== 自动播放 ========
    private inner class RadarThread : Thread() {
        /**
         * Copies radarList or cloudList when constructed, chosen by isRadarOn at that moment.
         * Later changes to those lists are not seen, and playback starts at the last frame.
         */
        private var count: Int
        // 当前线程状态
        @Volatile private var currentState: Int = STATE_NONE
        private val images = ArrayList<RadarDto>()
        private var index: Int = 0 // 下标
        init {
            images.clear()
            if (isRadarOn) {
                images.addAll(radarList)
            } else {
                images.addAll(cloudList)
            }
            count = images.size
            index = images.size - 1

            LogUtil.d("images.size = " + images.size)
        }

        /**
         * Shows a frame, then sleeps playSpeed ms, until cancelled. While paused the loop skips
         * both steps.
         */
        override fun run() {
            super.run()
            currentState = STATE_PLAYING

            while (currentState != STATE_CANCEL) {
                // 暂停状态什么都不做
                if (currentState == STATE_PAUSE) {
                    continue
                }
                sendRadar()
                try {
                    // playSpeed is the stored key_radar_speed, 400 ms by default.
                    sleep(playSpeed)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * In range, the frame is drawn on the UI thread and the index moves on inside that
         * runnable. Out of range, the index goes back to 0 and nothing is drawn that tick. With 5
         * frames starting at 4: tick 1 draws 4, tick 2 resets, tick 3 draws 0.
         */
        fun sendRadar() {
            if (index < count && index >= 0) {
                requireActivity().runOnUiThread {
                    val dto = images[index]
                    LogUtil.d("imgUrl===" + dto.url)
                    if (radarSeekbar != null) {
                        radarSeekbar!!.setCurrentIndex(index)
                    }
                    downloadBitmap(dto)
                    ++index
                }
            } else {
                index = 0
            }
        }

        fun getCurrentState(): Int {
            return currentState
        }

        /**
         * 设置当前的进度
         */
        fun setCurrentIndex(currentIndex: Int) {
            index = currentIndex
        }

        /**
         * 停止线程
         */
        fun cancel() {
            // Only sets the state; a sleeping loop exits after its current sleep, up to playSpeed
            // ms later.
            currentState = STATE_CANCEL
        }

        /**
         * 暂停
         */
        fun pause() {
            currentState = STATE_PAUSE
        }

        /**
         * 开始
         */
        fun play() {
            currentState = STATE_PLAYING
        }
    }

    /**
     * Plays factLayers one per second. count is fixed when the thread is created, so layers added
     * later are not played.
     */
    private inner class LayerSeekbarThread : Thread() {
        private var index: Int = 0//缩略图下标
        private val count = factLayers.size
        @Volatile private var currentState: Int = STATE_NONE
        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                // 暂停状态什么都不做
                if (currentState == STATE_PAUSE) {
                    continue
                }
                switchLayerData()
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Past the last frame, reset pauses playback instead of looping. Otherwise, on the UI
         * thread, it moves the axis, requests the frame picture and advances the index. With 3
         * frames it plays 0, 1 and 2, and the fourth tick pauses and returns the axis to 0.
         */
        fun switchLayerData() {
            LogUtil.d("index = $index")
            if (index >= count) {
                reset()
                return
            }
            requireActivity().runOnUiThread {
                try {
                    changeLayerSeekbarProgress(index, count - 1)
                    val obj = factLayers[index]
                    okHttpFactBitmap(obj)
                    ++index
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }

        fun getCurrentState(): Int {
            return currentState
        }

        fun setCurrentIndex(currentIndex: Int) {
            index = currentIndex
        }

        fun cancel() {
            currentState = STATE_CANCEL
        }

        fun pause() {
            currentState = STATE_PAUSE
        }

        fun play() {
            currentState = STATE_PLAYING
        }

        /**
         * Goes back to frame 0. The pause and play-icon update run only while the fragment still
         * holds a thread reference, so a thread already detached by removeLayerSeekbarThread only
         * resets its index.
         */
        fun reset() {
            index = 0
            if (layerSeekbarThread != null) {
                layerSeekbarThread!!.pause()
                requireActivity().runOnUiThread {
                    changeLayerSeekbarProgress(index, count - 1)
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }

    /**
     * Long toast used for request failures.
     */
    private fun showToastLong(text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    /**
     * 下载选中图层的大图，铺到图层的经纬度范围上
     */
    private fun factLayerOntach(dto: LayerDto) {
        OkHttpUtil.enqueue(
            Request.Builder().url(dto.pic).build(),
            MonitorFragmentOkHttpFactBitmapCallback(this, dto.maxLat.toDouble(), dto.maxLng.toDouble(), dto.minLat.toDouble(), dto.minLng.toDouble())
        )
    }

    /**
     * 把极值列表的第一个点标到地图上
     */
    private fun addJZMarker() {
        // Uses only the first extreme point; an empty list adds nothing. Its coordinates are
        // converted like the other points. A value that is not numeric becomes
        // CONST.noValueDouble, so the marker reads "无极值"; for example "12.5" gives 12.5.
        val jz = jzList.firstOrNull() ?: return
        val dto = FactDto()
        val latLng = MonitorUtil.converterLatLng(requireContext(), LatLng(jz.geoLat.toDouble(), jz.geoLng.toDouble()))
        dto.lat = latLng.latitude
        dto.lng = latLng.longitude
        dto.stationName = jz.val1
        dto.`val` = jz.`val`.toDoubleOrNull() ?: CONST.noValueDouble
        addJZMarker(dto)
    }

    companion object {
        /**
         * 画出区域边界（text 为边界文件地址），镜头移到两个角点围成的范围
         */
        fun runBoundsTask(text: String, fragment: MonitorFragment, lat1: Double, lng1: Double, lat2: Double, lng2: Double) {
            // Draws the boundary from the given file address, then fits the camera to the two
            // corners with 100px padding; the safe call skips the camera move while aMap is null.
            MonitorUtil.okHttpBoundary(fragment.requireActivity(), text, fragment.aMap)
            val bounds = LatLngBounds.Builder().include(LatLng(lat1, lng1)).include(LatLng(lat2, lng2)).build()
            fragment.aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }
    }
}
