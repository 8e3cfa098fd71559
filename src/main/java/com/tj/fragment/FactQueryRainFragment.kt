package com.tj.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.LatLng
import com.solmevex.ztqtj.R
import com.tj.adapter.FactQueryCityAdapter
import com.tj.adapter.FactQueryRainAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.view.CustomSeekbar
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

class FactQueryRainFragment : BaseFactQueryFragment(), View.OnClickListener {
    lateinit var binding: FragmentFactQueryRainBinding

    var allAdapter: FactQueryRainAdapter? = null
    var autoAdapter: FactQueryRainAdapter? = null
    var nationAdapter: FactQueryRainAdapter? = null
    private var cityAdapter: FactQueryCityAdapter? = null
    var dashlineSeekbar: CustomSeekbar? = null
    private var factOverlay: GroundOverlay? = null
    private var layerSeekbarThread: LayerSeekbarThread? = null
    private var rankSort = false
    /**
     * sdf2 formats values as yyyyMMddHH, for example 2024010108. sdf4 formats them as a
     * day-and-hour label.
     */
    val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    private var allSelectHour = ""
    val allList: MutableList<FactDto> = ArrayList()
    private var autoSelectHour = ""
    val autoList: MutableList<FactDto> = ArrayList()
    private var nationSelectHour = ""
    val nationList: MutableList<FactDto> = ArrayList()
    /**
     * The selected element type starts as precipitation.
     */
    private var selectType = "pre"
    var selectCityAdcode = CONST.parentId
    /**
     * The province code is the first two characters of CONST.parentId, which must therefore be at
     * least two characters long.
     */
    var selectProAdcode: String = CONST.parentId.substring(0, 2)
    var tjBoundary = ""
    val proDataMap: HashMap<String, MutableList<FactDto>> = HashMap()
    val chartList: MutableList<FactDto> = ArrayList()
    val factLayers: MutableList<JSONObject> = ArrayList()
    val factTimes: MutableList<String> = ArrayList()

    // 图层播放状态
    private var STATE_NONE = 0
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3

    private val cityList: MutableList<FactDto> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFactQueryRainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDialog()

        initAmap(savedInstanceState)
        initWidget()

        initProListView()
        initCityListView() // 城市列表
        initAllListView() // 全省排名列表
        initAutoListView()
        initNationListView()
    }


    var aMap: AMap? = null // 区域地图
    private var zoom = 8f // 指定地图的缩放级别
    private fun initAmap(savedInstanceState: Bundle?) {
        val widthPixels: Int = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 20F).toInt()
        val layoutParams = binding.layoutMapview.root.layoutParams
        layoutParams.width = widthPixels
        // The map is sized to the screen width minus 20dp of margin, with a 4:3 aspect ratio. For
        // example, a 1080px-wide screen at 3x density gives 1020px wide by 765px high.
        layoutParams.height = widthPixels * 3 / 4
        binding.layoutMapview.root.layoutParams = layoutParams
        // The MapView must receive onCreate with the saved state before its map is read.
        binding.layoutMapview.mapView.onCreate(savedInstanceState) // 此方法必须重写

        // The map is only fetched when it is still null, so a map already held is kept and reused.
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false  //设置默认定位按钮是否显示
        aMap!!.uiSettings.isZoomControlsEnabled = false // 隐藏缩放按钮
        aMap!!.uiSettings.isRotateGesturesEnabled = false //设置地图默认的旋转手势是否可用
        // Touches on the map stop the enclosing scroll view from taking the gesture, so panning
        // the map does not scroll the page. On ACTION_UP the scroll view may intercept again;
        // without that reset the page would stay unscrollable.
        aMap!!.setOnMapTouchListener { event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
        // The custom style and the boundary request wait until the map has loaded, so both are
        // applied to a ready map.
        aMap!!.setOnMapLoadedListener {
            aMap!!.customMapStyle = CustomMapStyleOptions().setEnable(true).setStyleId("YOUR_AMAP_STYLE_ID")
            MonitorUtil.okHttpBoundary(requireActivity(), aMap)
        }
    }

    private fun initWidget() {
        binding.clPro.setOnClickListener(this)
        binding.clCity.setOnClickListener(this)
        binding.ivLayerPlay.setOnClickListener(this)

        // The initial title uses the same name for province and city, so it shows the name only
        // once.
        setLayerName("天津", "天津")
        LogUtil.d("selectProAdcode = $selectProAdcode, selectCityAdcode = $selectCityAdcode")
        okHttpProCity()
    }

    // 设置底图名称
    private fun setLayerName(pro: String, city: String) {
        // The title is only set when the arguments carry a non-empty activity_name. When the
        // province and city names are the same, the name appears once.
        if (requireArguments().containsKey("activity_name")) {
            val name = requireArguments().getString("activity_name")
            if (!TextUtils.isEmpty(name)) {
                if (pro == city) {
                    binding.tvLayerName.text = "${pro}逐小时${name}实况"
                } else {
                    binding.tvLayerName.text = "${pro}${city}逐小时${name}实况"
                }
            }
        }

        // The legend is set on every call, whether or not a title was set.
        binding.ivLegend.setImageResource(R.drawable.legend_rain_vertical1)
    }

    /**
     * 初始化省级列表
     */
    var proAdapter: FactQueryCityAdapter? = null
    val proList: MutableList<FactDto> = ArrayList()
    private fun initProListView() {
        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvPro.addItemDecoration(divider)
        binding.lvPro.itemAnimator = DefaultItemAnimator()
        binding.lvPro.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        proAdapter = FactQueryCityAdapter(requireActivity(), proList)
        binding.lvPro.adapter = proAdapter// 设置适配器
        binding.lvPro.addOnItemTouchListener(object : OnItemClickListener(binding.lvPro) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // Taps that land between rows report NO_POSITION and are ignored before proList is
                // indexed.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // Exactly one province is left selected: the tapped row. Every other row is
                // cleared.
                for (i in proList.indices) {
                    val dto = proList[i]
                    dto.isSelected = i == position
                }
                proAdapter!!.notifyDataSetChanged()
                val proDto = proList[position]
                selectProAdcode = proDto.stationCode
                binding.tvPro.text = proDto.stationName
                binding.lvPro.visibility = View.GONE
                // The city list is rebuilt for the newly selected province before its first entry
                // is read.
                nitifyCityList()

                // An empty city list leaves the map, the layer and all lists unchanged, although
                // the province label and selection have already switched.
                if (cityList.size > 0) {
                    val cityDto = cityList[0]
                    selectCityAdcode = cityDto.stationCode
                    tjBoundary = cityDto.boundary
                    binding.tvCity.text = cityDto.stationName
                    // The first city becomes the default selection. Its code and boundary drive
                    // the boundary, layer and list requests below.
                    cityDto.isSelected = true // 默认第一个城市
                    setLayerName(binding.tvPro.text.toString(), binding.tvCity.text.toString())
                    MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                    okHttpLayer(selectCityAdcode, "rain", "1")

                    // Only the ranking panels that are currently visible are reloaded. Hidden
                    // panels keep their data from the previous area.
                    if (binding.clAll.visibility == View.VISIBLE) {
                        okHttpAllList()
                    }
                    if (binding.clAuto.visibility == View.VISIBLE) {
                        okHttpAutoList() // 根据省/城市adcode，获取相关预警实况数据
                    }
                    if (binding.clNation.visibility == View.VISIBLE) {
                        okHttpNationList()
                    }
                    okHttpRain13Hour()
                    okHttpRainChart()
                }
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }
        })
    }





}
