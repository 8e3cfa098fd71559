package com.tj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.tj.adapter.MonitorOceanAdapter
import com.tj.adapter.WeatherForeAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.dto.RadarDto
import com.tj.dto.WindData
import com.tj.manager.RadarManager
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.view.CustomSeekbar
import com.tj.view.DashlineSeekbar
import com.tj.view.WaitWindView
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorSettingBinding
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

// This file shows part 1 of 10 of the MonitorFragment class. This part sets up the
// fragment's views, the map and the drawer, and holds the state fields they use.
// Members used here but declared in other parts of the class:
//   private fun initSettings()
//   private fun okHttpCustomizedModule()
//   private fun initRadarCloud()
//   private fun initWind()
//   private fun initWater()
//   private fun initOcean()
//   private fun addLocationMarker()
//   private fun initWeatherFact()
//   private inner class RadarThread : Thread()
//   private inner class LayerSeekbarThread : Thread()
class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {
    private var STATE_NONE = 0
    private lateinit var binding: FragmentMonitorBinding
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


    private var mRadarThread: RadarThread? = null

    internal lateinit var dashlineSeekbar: DashlineSeekbar
    private var aMap: AMap? = null
    /**
     * This is the starting camera zoom used by initAmap around CONST.centerLat and
     * CONST.centerLng.
     */
    private var zoom = 8.0f
    private var savedInstanceState: Bundle? = null
    private var isInit = false

    /**
     * A LinkedHashMap keeps its entries in insertion order, so iterating over it follows the order
     * in which keys were added.
     */
    internal val sortMap = LinkedHashMap<String, Int>()
    private var scrollY = 0 //详细设置面板滚动条的位置

    private var factOverlay: GroundOverlay? = null
    private var isCloudOn = false
    internal var isHaveWindData = false
    private var isOceanOn = false
    private var isRadarOn = false
    private var isShowAutoMarkers = false
    private var isShowExtremeMarker = false
    private var isShowNationMarkers = false
    private var isWaterOn = false
    private var isWindOn = false
    private var jzMarker: Marker? = null
    private var layerSeekbarThread: LayerSeekbarThread? = null
    private var leftlatlng: LatLng? = null
    private var locationMarker: Marker? = null
    private var mAdapter: WeatherForeAdapter? = null
    private var mRadarManager: RadarManager? = null
    private var oceanAdapter: MonitorOceanAdapter? = null
    private var radarOverlay: GroundOverlay? = null
    private var radarSeekbar: CustomSeekbar? = null
    private var rightLatlng: LatLng? = null
    private var waitWindView: WaitWindView? = null
    internal var windData: WindData? = null
    /**
     * Each formatter pins Locale.CHINA so the date text stays the same whatever the device locale
     * is. SimpleDateFormat is not thread-safe, so these shared instances should not be used from
     * several threads at the same time.
     */
    internal val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    internal val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA)
    internal val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    internal val sdf5 = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Together with STATE_NONE = 0, these values are the playback states, numbered 0 to 3.
     */
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3
    internal val columnList: MutableList<FactDto> = ArrayList()
    private val itemNameEnRain = "rain"
    private val itemNameEnTemp = "temp"
    private val itemNameEnTempMax = "tempmax"
    private val itemNameEnTempMin = "tempmin"
    private val itemNameEnRhu = "rhu"
    private val itemNameEnVis = "vis"
    private val itemNameEnWins = "wins"
    private val itemNameEnPrs = "prs"
    /**
     * The selected element starts as rain, which matches itemNameEnRain.
     */
    private var selectItemNameEn = "rain"
    private var selectItemName = ""
    private val defaultCityId = "12"
    private val defaultCityName = "天津"
    /**
     * The selected city starts at defaultCityId.
     */
    private var selectCityId = "12"
    private var selectItemId = "1"
    private val maxPoints = 100
    internal val nationPoints: MutableList<FactDto> = ArrayList()
    internal val autoPoints: MutableList<FactDto> = ArrayList()
    private val nationMarkers: MutableList<Marker> = ArrayList()
    private val autoMarkers: MutableList<Marker> = ArrayList()
    internal val factLayers: MutableList<JSONObject> = ArrayList()
    internal val factTimes: MutableList<FactDto> = ArrayList()
    private var isShowFactOverlay = true
    private var tjBoundary = ""
    internal val radarList = ArrayList<RadarDto>()
    internal val radarTimeList: MutableList<String> = ArrayList()
    internal val cloudList = ArrayList<RadarDto>()
    internal val cloudTimeList: MutableList<String> = ArrayList()
    private val defaultSpeed = 400
    /**
     * The playback interval starts equal to defaultSpeed, which is 400.
     */
    private var playSpeed: Long = 400
    internal val waterList: MutableList<FactDto> = ArrayList()
    private val waterMarkers: MutableList<Marker> = ArrayList()
    private val marker_type_water = "marker_type_water"
    internal val oceanList: MutableList<FactDto> = ArrayList()
    private val oceanItemList: MutableList<FactDto> = ArrayList()
    private val oceanMarkers: MutableList<Marker> = ArrayList()
    private val marker_type_ocean = "marker_type_ocean"
    /**
     * This holds a timestamp in milliseconds, taken when the fragment is constructed.
     */
    private var t = Date().time
    private val dataList = ArrayList<ColumnData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMonitorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each included layout is bound to its own binding here, and the result is cast to the
        // expected type. A layout that yields no binding fails at the !!, and a layout of a
        // different type fails at the cast.
        contentBinding = binding.content.root.let {
            DataBindingUtil.bind<ViewDataBinding>(it)!!
        } as FragmentMonitorContentBinding
        settingBinding = binding.setting.root.let {
            DataBindingUtil.bind<ViewDataBinding>(it)!!
        } as FragmentMonitorSettingBinding
        specialBinding = binding.fragmentSpecial.root.let {
            DataBindingUtil.bind<ViewDataBinding>(it)!!
        } as FragmentWeatherForeBinding
        // This keeps the Bundle so that init() can pass it to mapView.onCreate later, because the
        // map is created outside this callback.
        this.savedInstanceState = savedInstanceState
    }

    override fun init() {
        super.init()
        // The isInit guard makes setup run only once, so repeated init() calls do not create the
        // map again or register listeners twice.
        if (isInit) {
            return
        }
        isInit = true
        // The map comes first because initWidget() and the calls it makes may use aMap.
        initAmap(savedInstanceState)
        initWidget()
        initDrawerLayout()
    }

    /**
     * The flag controls whether the 3-hourly forecast panel is shown. When the panel is hidden it
     * uses GONE rather than INVISIBLE, so it takes up no layout space.
     */
    fun showWeatherFact(isShowWeatherFact: Boolean) {
        if (isShowWeatherFact) {//显示逐3小时预报
            binding.fragmentSpecial.root.visibility = View.VISIBLE
        } else {//关闭逐小时预报
            binding.fragmentSpecial.root.visibility = View.GONE
        }
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        contentBinding.layoutMapview.mapView.visibility = View.VISIBLE
        contentBinding.layoutMapview.mapView.onCreate(savedInstanceState)
        // The map is fetched only when aMap is null, so an existing map instance is kept.
        if (aMap == null) {
            aMap = contentBinding.layoutMapview.mapView.map
        }
        //初始化地图位置，为默认位置
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom))
        //隐藏高德地图自带的定位按钮
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        // The zoom controls and rotate gestures are disabled here, and the built-in location
        // button is hidden above.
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
            // The custom style, location marker and boundary request all wait until the map has
            // finished loading.
            aMap!!.setCustomMapStyle(CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId("YOUR_MAP_STYLE_ID"))
            MonitorUtil.okHttpBoundary(requireActivity(), aMap)
        }
    }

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
        // The area label shows defaultCityName, which matches the initial selectCityId.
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
        // The drawer starts locked closed, so a swipe cannot open it and it only opens from code.
        binding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        //设置侧滑菜单的宽度
        var lp = binding.clLeft.layoutParams
        // The drawer width is the screen width minus 80dp. For example, on a 1080px screen at
        // density 3, the width is 1080 - 240 = 840px.
        lp.width = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 80f).toInt()
        binding.clLeft.layoutParams = lp
        //配置左侧View监听
        binding.drawerlayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                LogUtil.d("onDrawerOpened")
            }

            // Closing the drawer always sends okHttpCustomizedModule(), so changes made in the
            // settings panel are applied when the panel is dismissed.
            override fun onDrawerClosed(drawerView: View) {
                LogUtil.d("onDrawerClosed")
                okHttpCustomizedModule()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }
}
