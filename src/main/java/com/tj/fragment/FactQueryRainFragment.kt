/*
 * Shows hourly rainfall observations for a chosen province and city. The screen has a map with a
 * timed rain image layer, three station ranking tables (all, automatic and national) with column
 * sorting and a distribution strip, and requests for a 13-hour ranking and a historical
 * comparison. Picking a province or city updates selectProAdcode, selectCityAdcode and tjBoundary,
 * then requests the boundary again, along with the layer list and every table whose panel is
 * visible. Each request runs on a short-lived thread through OkHttpUtil.enqueue, with a callback
 * object built from this fragment. Layer playback is driven by the inner LayerSeekbarThread, which
 * steps through factLayers once a second and shows each frame on the UI thread.
 */
package com.tj.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.solmevex.ztqtj.R
import com.tj.activity.FactQuerySectionActivity
import com.tj.activity.ZdWeatherActivity
import com.tj.adapter.FactQueryCityAdapter
import com.tj.adapter.FactQueryRainAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AnimationUtil
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.CustomSeekbar
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

class FactQueryRainFragment : BaseFactQueryFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; because it is lateinit, touching it before the view is inflated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFactQueryRainBinding

    /**
     * Each rank adapter is built around allList, autoList or nationList itself, so a change to one
     * of those lists appears only after notifyDataSetChanged on the matching adapter, as the sort
     * branches in onClick do.
     */
    var allAdapter: FactQueryRainAdapter? = null
    var autoAdapter: FactQueryRainAdapter? = null
    var nationAdapter: FactQueryRainAdapter? = null
    private var cityAdapter: FactQueryCityAdapter? = null
    /**
     * Timeline view kept in step with playback through setCurrentIndex in
     * changeLayerSeekbarProgress; the ?. call skips it while it is null.
     */
    var dashlineSeekbar: CustomSeekbar? = null
    /**
     * The one ground overlay used for every layer frame; null means nothing is on the map, and
     * drawFactBitmap then creates it, otherwise it reuses it.
     */
    private var factOverlay: GroundOverlay? = null
    /**
     * Null when no playback exists. It is created on demand by the play button or
     * setSeekbarProgress, and cleared only by removeLayerSeekbarThread.
     */
    private var layerSeekbarThread: LayerSeekbarThread? = null
    /**
     * One sort-direction flag shared by all three tables: true sorts ascending with the top icon,
     * false sorts descending with the bottom icon. Clicking a new column keeps its current value,
     * so the last direction carries over, even from another table.
     */
    private var rankSort = false
    /**
     * Date patterns in the Chinese locale: sdf2 gives a ten-digit year-month-day-hour string, and
     * sdf4 gives a day-and-hour label using Chinese unit characters.
     */
    val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    /**
     * Text of the header last sorted in the all-stations table. A click compares it with the
     * tapped header's text: equal means reverse the order, different means switch to that column.
     * okHttpList seeds it with the one-hour label.
     */
    private var allSelectHour = ""
    val allList: MutableList<FactDto> = ArrayList()
    private var autoSelectHour = ""
    val autoList: MutableList<FactDto> = ArrayList()
    private var nationSelectHour = ""
    val nationList: MutableList<FactDto> = ArrayList()
    /**
     * Sent as the type query parameter of every select_sk_rank request, so all three tables rank
     * the same element.
     */
    private var selectType = "pre"
    /**
     * Both codes start from CONST.parentId, and the province code is its first two characters; for
     * example "120000" gives "12". The substring throws if parentId is shorter than two
     * characters.
     */
    var selectCityAdcode = CONST.parentId
    var selectProAdcode: String = CONST.parentId.substring(0, 2)
    /**
     * Boundary string of the selected city, passed to MonitorUtil.okHttpBoundary. It stays empty
     * until a province or city item is tapped.
     */
    var tjBoundary = ""
    // 下拉列表省份、城市数据
    val proDataMap: HashMap<String, MutableList<FactDto>> = HashMap()
    val chartList: MutableList<FactDto> = ArrayList()
    /**
     * factLayers and factTimes are read by the same index. Frame i draws factLayers[i] and shows
     * factTimes[i] as its label. Each layer object must carry leftlonlat, rightlonlat and path for
     * okHttpFactBitmap.
     */
    val factLayers: MutableList<JSONObject> = ArrayList()
    val factTimes: MutableList<String> = ArrayList()

    // 图层播放状态
    private var STATE_NONE = 0
    /**
     * Values held by LayerSeekbarThread.currentState. NONE applies before start, PLAYING steps one
     * frame per second, PAUSE keeps the loop alive without stepping, and CANCEL makes run()
     * return.
     */
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3

    /**
     * City dropdown for the current province, shared with cityAdapter. nitifyCityList refills it
     * from proDataMap each time a province is picked.
     */
    private val cityList: MutableList<FactDto> = ArrayList()

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container; the
     * returned root becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFactQueryRainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order matters. The map exists before initWidget, and initWidget starts the province and
     * city request before the list adapters are built. Code that reaches an adapter uses ?. or
     * waits for a tap, so an adapter that is still null is skipped.
     */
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


    /**
     * Taken once from the MapView. Every use below applies !!, so any code touching it must run
     * after initAmap.
     */
    var aMap: AMap? = null // 区域地图
    /**
     * Used only for the first camera move; each drawn frame later re-fits the camera to the image
     * bounds.
     */
    private var zoom = 8f // 指定地图的缩放级别
    private fun initAmap(savedInstanceState: Bundle?) {
        // Example: on a 1080 px wide screen where dip2px turns 20 dp into 60 px, the map is 1020
        // px wide and 1020*3/4 = 765 px tall. Integer division drops any remainder.
        val widthPixels: Int = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 20F).toInt()
        val layoutParams = binding.layoutMapview.root.layoutParams
        layoutParams.width = widthPixels
        layoutParams.height = widthPixels * 3 / 4
        binding.layoutMapview.root.layoutParams = layoutParams
        // MapView needs the saved state before its map is used. Its lifecycle is then mirrored in
        // onResume, onPause and onDestroy below.
        binding.layoutMapview.mapView.onCreate(savedInstanceState) // 此方法必须重写

        // Guarded so a second call reuses the map already obtained instead of replacing the
        // reference.
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false  //设置默认定位按钮是否显示
        aMap!!.uiSettings.isZoomControlsEnabled = false // 隐藏缩放按钮
        aMap!!.uiSettings.isRotateGesturesEnabled = false //设置地图默认的旋转手势是否可用
        // While a finger is down or moving on the map, the enclosing scroll view is told not to
        // intercept, so the gesture pans the map. ACTION_UP hands scrolling back to the page.
        aMap!!.setOnMapTouchListener { event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Runs once the map has loaded. It applies the custom style, then calls the two-argument
        // okHttpBoundary with only the activity and map. City picks later use the three-argument
        // form with tjBoundary.
        aMap!!.setOnMapLoadedListener {
            aMap!!.customMapStyle = CustomMapStyleOptions().setEnable(true).setStyleId("YOUR_AMAP_STYLE_ID")
            MonitorUtil.okHttpBoundary(requireActivity(), aMap)
        }
    }

    /**
     * Registers the two dropdown headers and the play button with onClick, sets the first title,
     * and starts the province and city request.
     */
    private fun initWidget() {
        binding.clPro.setOnClickListener(this)
        binding.clCity.setOnClickListener(this)
        binding.ivLayerPlay.setOnClickListener(this)

        // Passing the same name twice makes setLayerName build the single-name form of the title.
        setLayerName("天津", "天津")
        LogUtil.d("selectProAdcode = $selectProAdcode, selectCityAdcode = $selectCityAdcode")
        // Asynchronous; the answer goes to ProCityCallback, so the dropdowns are empty until that
        // callback has run.
        okHttpProCity()
    }

    // 设置底图名称
    private fun setLayerName(pro: String, city: String) {
        // requireArguments throws if the fragment has no arguments bundle. The title changes only
        // when "activity_name" holds a non-empty string. For example, with pro = city = "天津" and
        // name "降水", the text is "天津逐小时降水实况"; with different names both are joined before "逐小时".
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

        // Set on every call, whether or not the title changed, so the rain legend is always shown.
        binding.ivLegend.setImageResource(R.drawable.legend_rain_vertical1)
    }

    /**
     * 初始化省级列表
     */
    var proAdapter: FactQueryCityAdapter? = null
    /**
     * Province dropdown data; the adapter wraps this list itself, so items added to it appear
     * after proAdapter.notifyDataSetChanged.
     */
    val proList: MutableList<FactDto> = ArrayList()
    private fun initProListView() {
        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvPro.addItemDecoration(divider)
        binding.lvPro.itemAnimator = DefaultItemAnimator()
        binding.lvPro.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        proAdapter = FactQueryCityAdapter(requireActivity(), proList)
        binding.lvPro.adapter = proAdapter// 设置适配器
        // OnItemClickListener turns touches into item positions; NO_POSITION comes back when the
        // touched view is no longer bound, and is ignored.
        binding.lvPro.addOnItemTouchListener(object : OnItemClickListener(binding.lvPro) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // Exactly one province ends up selected: the tapped one is set true and every
                // other one false, before the adapter redraws.
                for (i in proList.indices) {
                    val dto = proList[i]
                    dto.isSelected = i == position
                }
                proAdapter!!.notifyDataSetChanged()
                val proDto = proList[position]
                // The province's stationCode is the key nitifyCityList looks up in proDataMap, so
                // it must match that map's keys.
                selectProAdcode = proDto.stationCode
                binding.tvPro.text = proDto.stationName
                binding.lvPro.visibility = View.GONE
                nitifyCityList()

                // If the province has no cities, nothing else is refreshed. The selected city, the
                // map layer and the tables keep the previous selection's data.
                if (cityList.size > 0) {
                    val cityDto = cityList[0]
                    selectCityAdcode = cityDto.stationCode
                    tjBoundary = cityDto.boundary
                    binding.tvCity.text = cityDto.stationName
                    // The first city becomes the default selection for the new province, and its
                    // code and boundary drive every request that follows.
                    cityDto.isSelected = true // 默认第一个城市
                    setLayerName(binding.tvPro.text.toString(), binding.tvCity.text.toString())
                    MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                    // "rain" and "1" go out as speckEle and speckUtc. Only the three tables whose
                    // panels are visible reload; collapsed ones keep their old rows until reopened
                    // and refreshed.
                    okHttpLayer(selectCityAdcode, "rain", "1")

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

    /**
     * Same layout setup as the province list; a tap on a city replaces the city selection without
     * touching selectProAdcode.
     */
    private fun initCityListView() {
        val divider: RecyclerView.ItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val color = ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvCity.addItemDecoration(divider)

        binding.lvCity.itemAnimator = DefaultItemAnimator()
        binding.lvCity.layoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.VERTICAL, false)
        cityAdapter = FactQueryCityAdapter(requireActivity(), cityList)
        binding.lvCity.adapter = cityAdapter
        binding.lvCity.addOnItemTouchListener(object : OnItemClickListener(binding.lvCity) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

                // -1 is the value of RecyclerView.NO_POSITION, so this is the same unbound-view
                // guard as in the province list.
                if (position == -1) {
                    return
                }
                // Leaves only the tapped city flagged as selected before the adapter redraws.
                for ((i, city) in cityList.withIndex()) {
                    city!!.isSelected = i == position
                }
                cityAdapter!!.notifyDataSetChanged()
                val city = cityList[position]!!
                // Code and boundary of the tapped city become the shared selection read by
                // okHttpLayer, the rank requests and both rain requests.
                selectCityAdcode = city.stationCode
                tjBoundary = city.boundary
                binding.tvCity.text = city.stationName
                binding.lvCity.visibility = View.GONE
                setLayerName(binding.tvPro.text.toString(), binding.tvCity.text.toString())
                // Same refresh sequence as a province pick: the boundary, then the layer list
                // (which resets playback), then the visible tables and the two rain requests.
                MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                okHttpLayer(selectCityAdcode, "rain", "1")

                // 切换城市时刷新当前显示的列表
                if (binding.clAll.visibility == View.VISIBLE) okHttpAllList()
                if (binding.clAuto.visibility == View.VISIBLE) okHttpAutoList()
                if (binding.clNation.visibility == View.VISIBLE) okHttpNationList()
                // 切换城市时刷新降雨数据
                okHttpRain13Hour()
                okHttpRainChart()
            }
            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Clears cityList and refills it from proDataMap. The !! throws a NullPointerException when
     * the map has no entry for selectProAdcode, so the map must be filled before a province is
     * picked.
     */
    fun nitifyCityList(){
        cityList.clear()
        if (!TextUtils.isEmpty(selectProAdcode)){
            val cityChinas = proDataMap[selectProAdcode]
            cityList.addAll(cityChinas!!)
            cityAdapter?.notifyDataSetChanged()
        }
    }

    // 所属市
    private fun okHttpProCity(){
        // A plain GET with no extra headers, unlike the prod-api POST requests below; the response
        // goes to ProCityCallback built with this fragment.
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_skrank_area"
            LogUtil.d(url)
            val request = Request.Builder().url(url)
                .build()
            OkHttpUtil.enqueue(request, ProCityCallback(this))
        }.start()
    }

    // 图层
    fun okHttpLayer(selectCityId: String, selectItemNameEn: String, selectItemId: String) {
        // The old overlay is removed and the old playback thread is cancelled first, so frames
        // from the previous city stop before the new list is requested.
        resetFactLayer()
        removeLayerSeekbarThread()

        // Only codes starting with 11, 12 or 13 show the layer panel and make a request. Any other
        // code hides the panel and returns, after the reset above has already cleared the map
        // layer.
        if (!selectCityId.startsWith("11") && !selectCityId.startsWith("12") && !selectCityId.startsWith("13")){
            binding.clLayer.visibility = View.GONE
            return
        } else {
            binding.clLayer.visibility = View.VISIBLE
        }
        Thread {
            val json = JSONObject().toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            // 按城市编码确定请求的区域编码
            val areaCode: String = if (selectCityId.startsWith("11") || selectCityId.startsWith("12")){
                when (selectCityId) {
                    "110100" -> "11"
                    "120100" -> "12"
                    else -> {
                        selectCityId
                    }
                }
            } else if (selectCityId.startsWith("13")) {
                if (selectCityId == "130000"){
                    "13"
                } else selectCityId.substring(0,4)
            } else {
                selectCityId.substring(0,4)
            }
            httpUrl.addQueryParameter("speckArea", areaCode)

            // The element name, its id and a fixed speckFirst=false flag travel as query
            // parameters; the POST body itself is only "{}".
            httpUrl.addQueryParameter("speckEle", selectItemNameEn)
            httpUrl.addQueryParameter("speckUtc", selectItemId)
            httpUrl.addQueryParameter("speckFirst", "false")
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody: RequestBody = json.toRequestBody(mediaType)
            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId")
            // Headers from AppTreeUtil are added here and in the two rain requests, but not in the
            // select_sk_rank or area requests.
            val request = Request.Builder().url(httpUrl.build()).post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, FactLayerCallback(this))
        }.start()
    }

    /**
     * Lets outside code jump to a frame. It creates a thread without starting it if none exists,
     * and pauses playback if it is running (switching the button to the play icon). It then sets
     * the index and draws that frame at once. Because switchLayerData advances the index after
     * drawing, a later resume continues from selectIndex + 1.
     */
    fun setSeekbarProgress(selectIndex: Int) {
        if (layerSeekbarThread == null) layerSeekbarThread  = LayerSeekbarThread()
        if (layerSeekbarThread!!.getCurrentState() == STATE_PLAYING){
            layerSeekbarThread!!.pause()
            binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        layerSeekbarThread!!.setCurrentIndex(selectIndex)
        layerSeekbarThread!!.switchLayerData()
    }

    /**
     * max is the last frame index (count - 1), so with a single frame max is 0 and the label is
     * not updated. factTimes must hold an entry at progress; in switchLayerData an
     * IndexOutOfBoundsException is caught and printed.
     */
    private fun changeLayerSeekbarProgress(progress: Int, max: Int) {
        if (max <= 0) return
        binding.tvLayerTime.text = factTimes[progress]
        dashlineSeekbar?.setCurrentIndex(progress)
    }

    /**
     * The corner strings are read as "lng,lat": index 0 is longitude and index 1 is latitude. For
     * example, leftlonlat "116.0,38.5" gives minLng 116.0 and minLat 38.5. Only JSONException is
     * caught here; a null object, a value with no comma or a non-numeric part throws past this
     * method.
     */
    private fun okHttpFactBitmap(obj: JSONObject?) {
        try {
            // 左下、右上
            val minLat = obj!!.getString("leftlonlat").split(",")[1].toDouble()
            val maxLng = obj.getString("rightlonlat").split(",")[0].toDouble()
            val maxLat = obj.getString("rightlonlat").split(",")[1].toDouble()
            val minLng = obj.getString("leftlonlat").split(",")[0].toDouble()
            // path is appended as is after "/webnew/tjfile", so it must carry its own leading
            // slash.
            val url = CONST.BASE_IP + "/webnew/tjfile" + obj.getString("path")
            LogUtil.d(url)

            Thread {
                val request = Request.Builder().url(url).build()
                // The four corners are passed in the order minLat, maxLng, maxLat, minLng, and
                // FactBitmapCallback must read them in that same order.
                OkHttpUtil.enqueue(request, FactBitmapCallback(this, minLat, maxLng, maxLat, minLng))
            }.start()

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A null bitmap is ignored. The bounds are built from the two corners and the camera re-fits
     * to them with 100 px of padding on every frame. The first frame adds a centre-anchored
     * overlay at 0.2 transparency. Later frames reuse it: the image is cleared, the bounds are
     * moved, then the new image is set.
     */
    fun drawFactBitmap(bitmap: Bitmap?, max: LatLng, min: LatLng) {
        if (bitmap == null) return

        val bitmapDes = BitmapDescriptorFactory.fromBitmap(bitmap)
        val bounds = LatLngBounds.Builder().include(max).include(min).build()
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

        if (factOverlay == null){
            factOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(bounds)
                    .image(bitmapDes)
                    .transparency(0.2f)
            )
        } else {
            factOverlay!!.setImage(null)
            factOverlay!!.setPositionFromBounds(bounds)
            factOverlay!!.setImage(bitmapDes)
        }
    }

    /**
     * Removes the overlay from the map and drops the reference, so the next drawFactBitmap builds
     * a fresh one instead of updating a removed overlay.
     */
    private fun resetFactLayer(){
        if (factOverlay != null){
            factOverlay?.remove()
            factOverlay = null
        }
    }
    /**
     * All-stations table. It uses the light grey divider drawable if it exists, or the default
     * divider if it does not. Tapping a row opens ZdWeatherActivity with the station name as its
     * title and the station id.
     */
    private fun initAllListView() {

        // 给列表加上分隔线
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lvAll.addItemDecoration(itemDecoration)
        // 设置动画
        binding.lvAll.itemAnimator = DefaultItemAnimator()
        // 创建布局管理器
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.lvAll.layoutManager = manager
        allAdapter = FactQueryRainAdapter(activity, allList)
        binding.lvAll.adapter = allAdapter
        binding.lvAll.addOnItemTouchListener(object : OnItemClickListener(binding.lvAll) {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                // Reads allList at the tapped position; a sort in onClick reorders this list, so
                // the tap always maps to the row as currently shown.
                val item = allList[position]
                val it = Intent(activity, ZdWeatherActivity::class.java)
                it.putExtra("activity_name", item.stationName)
                it.putExtra("id", item.id)
                startActivity(it)
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Automatic-station table, set up the same way as the all-stations one but backed by autoList
     * and autoAdapter.
     */
    private fun initAutoListView() {

        // 给列表加上分隔线
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lvAuto.addItemDecoration(itemDecoration)
        // 设置动画
        binding.lvAuto.itemAnimator = DefaultItemAnimator()
        // 创建布局管理器
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.lvAuto.layoutManager = manager
        autoAdapter = FactQueryRainAdapter(activity, autoList)
        binding.lvAuto.adapter = autoAdapter
        binding.lvAuto.addOnItemTouchListener(object :
            OnItemClickListener(binding.lvAuto) {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                val item = autoList[position]
                val it = Intent(activity, ZdWeatherActivity::class.java)
                it.putExtra("activity_name", item.stationName)
                it.putExtra("id", item.id)
                startActivity(it)
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * National-station table, backed by nationList and nationAdapter; a tap opens the same station
     * detail screen.
     */
    private fun initNationListView() {
        // 给列表加上分隔线
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lvNation.addItemDecoration(itemDecoration)
        // 设置动画
        binding.lvNation.itemAnimator = DefaultItemAnimator()
        // 创建布局管理器
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.lvNation.layoutManager = manager
        nationAdapter = FactQueryRainAdapter(activity, nationList)
        binding.lvNation.adapter = nationAdapter
        binding.lvNation.addOnItemTouchListener(object :
            OnItemClickListener(binding.lvNation) {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                val item = nationList[position]
                val it = Intent(activity, ZdWeatherActivity::class.java)
                it.putExtra("activity_name", item.stationName)
                it.putExtra("id", item.id)
                startActivity(it)
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    fun okHttpList() {
        // Reads the ColumnData in the "data" argument; getParcelable plus !! throws if it is
        // absent. Only selected children count, and each group of three column IDs enables one
        // table. This is the only place the header, check and sort-column listeners are set, so a
        // table's headers respond to clicks only after its group has been handled here.
        if (requireArguments().containsKey("data")) {
            val data = requireArguments().getParcelable<ColumnData>("data")!!
            for (i in 0 until data.child.size) {
                val item = data.child[i]
                if (item.isSelected) {
                    when (item.columnId) {
                        "1600200100100", "100300100200100100", "100200300500100100" -> {
                            binding.ivAll.setOnClickListener(this)
                            binding.tvAllCheck.setOnClickListener(this)

                            binding.allTitle.llValue1All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue2All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue3All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue4All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue5All.setOnClickListener(
                                this
                            )
                            // Seeds the sort-column marker with the one-hour label. With unit_mm
                            // as "mm" it reads "1小时(mm)", so a first click on a header with
                            // exactly that text reverses the order instead of switching column.
                            allSelectHour = "1小时(${getString(R.string.unit_mm)})"
                            okHttpAllList()
                        }

                        // 自动站
                        "1600200100200", "100300100200100200", "100200300500100200" -> {

                            binding.ivAuto.setOnClickListener(this)
                            binding.tvAutoCheck.setOnClickListener(this)
                            binding.autoTitle.llValue1.setOnClickListener(this)
                            binding.autoTitle.llValue2.setOnClickListener(this)
                            binding.autoTitle.llValue3.setOnClickListener(this)
                            binding.autoTitle.llValue4.setOnClickListener(this)
                            binding.autoTitle.llValue5.setOnClickListener(this)

                            autoSelectHour = "1小时(${getString(R.string.unit_mm)})"
                            okHttpAutoList()
                        }

                        // 国家站
                        "1600200100300", "100300100200100300", "100200300500100300" -> {

                            binding.ivNation.setOnClickListener(this)
                            binding.tvNationCheck.setOnClickListener(this)
                            binding.nationTitle.llValue1Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue2Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue3Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue4Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue5Nation.setOnClickListener(
                                this
                            )
                            nationSelectHour = "1小时(${getString(R.string.unit_mm)})"
                            okHttpNationList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loading label and empties the table before the request, so rows from the previous
     * city never show while waiting. stationtype=0 asks for all stations; the answer goes to
     * OkHttpAllCallback.
     */
    private fun okHttpAllList() {
        binding.tvLoadingAll.visibility = View.VISIBLE
        allList.clear()
        allAdapter?.notifyDataSetChanged()
        Thread(Runnable {
            val url =
                "${CONST.BASE_IP}/pytjapp/api/select_sk_rank?stationtype=0&type=${selectType}&adcode=${selectCityAdcode}"
            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(
                request,
                OkHttpAllCallback(this@FactQueryRainFragment)
            )
        }).start()
    }
    // Click handling toggles the list panels and title bars, switches the rank sort and starts,
    // pauses or resumes the layer seekbar playback.
    override fun onClick(v: View?) {
        // v!! throws if a null view is ever passed. Each id below is registered in initWidget or
        // okHttpList.
        when (v!!.id) {
            // Toggles the province dropdown and always closes the city dropdown, so at most one of
            // the two is open.
            R.id.clPro -> {
                if (binding.lvPro.visibility == View.VISIBLE) {
                    binding.lvPro.visibility = View.GONE
                } else {
                    binding.lvPro.visibility = View.VISIBLE
                }
                binding.lvCity.visibility = View.GONE
            }
            // Mirror of the province header: toggles the city dropdown and closes the province
            // one.
            R.id.clCity -> {
                if (binding.lvCity.visibility == View.VISIBLE) {
                    binding.lvCity.visibility = View.GONE
                } else {
                    binding.lvCity.visibility = View.VISIBLE
                }
                binding.lvPro.visibility = View.GONE
            }
            // Example: allSelectHour is "1小时(mm)" and the first header shows the same text, so
            // rankSort flips from false to true and the list is sorted ascending by one. Clicking
            // another header first records that header's text and keeps the current direction.
            R.id.llValue1All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue1All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue1All.text.toString()
                }
                // Only the chosen header gets the highlight colour; the other four go back to the
                // title bar colour, and only its arrow icon stays visible.
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.VISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                // dto is the same list object as allList, not a copy, so sortWith reorders the
                // adapter's rows in place.
                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue1All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.one.compareTo(o2.one) }
                } else {
                    binding.allTitle.ivValue1All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.one.compareTo(o1.one) }
                }
                allAdapter?.notifyDataSetChanged()
                // The header's tag must already hold a JSONArray; the cast throws if it is null or
                // of another type. That array rebuilds the distribution strip for the chosen
                // column.
                parseAllProp(binding.allTitle.llValue1All.tag as JSONArray)
            }

            // Same steps as the first column, applied to the two field and the second header.
            R.id.llValue2All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue2All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue2All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.VISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue2All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.two.compareTo(o2.two) }
                } else {
                    binding.allTitle.ivValue2All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.two.compareTo(o1.two) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue2All.tag as JSONArray)
            }

            // Same steps, applied to the three field and the third header.
            R.id.llValue3All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue3All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue3All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.VISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue3All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.three.compareTo(o2.three) }
                } else {
                    binding.allTitle.ivValue3All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.three.compareTo(o1.three) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue3All.tag as JSONArray)
            }

            // Same steps, applied to the four field and the fourth header.
            R.id.llValue4All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue4All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue4All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.VISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue4All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.four.compareTo(o2.four) }
                } else {
                    binding.allTitle.ivValue4All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.four.compareTo(o1.four) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue4All.tag as JSONArray)
            }

            // Same steps, applied to the five field and the fifth header.
            R.id.llValue5All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue5All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue5All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.VISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue5All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.five.compareTo(o2.five) }
                } else {
                    binding.allTitle.ivValue5All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.five.compareTo(o1.five) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue5All.tag as JSONArray)
            }

            // National table: its own nationSelectHour marker decides between reversing and
            // switching column, but the direction still comes from the shared rankSort.
            R.id.llValue1Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(
                        nationSelectHour,
                        binding.nationTitle.tvValue1Nation.text
                    )
                ) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue1Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                // Sorts nationList in place by one, then redraws with nationAdapter and rebuilds
                // the national strip from this header's tag.
                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue1Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.one.compareTo(o2.one) }
                } else {
                    binding.nationTitle.ivValue1Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.one.compareTo(o1.one) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue1Nation.tag as JSONArray)
            }

            // Same steps on the national table, applied to the two field.
            R.id.llValue2Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue2Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue2Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue2Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.two.compareTo(o2.two) }
                } else {
                    binding.nationTitle.ivValue2Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.two.compareTo(o1.two) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue2Nation.tag as JSONArray)
            }

            // Same steps on the national table, applied to the three field.
            R.id.llValue3Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue3Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue3Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue3Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.three.compareTo(o2.three) }
                } else {
                    binding.nationTitle.ivValue3Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.three.compareTo(o1.three) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue3Nation.tag as JSONArray)
            }

            // Same steps on the national table, applied to the four field.
            R.id.llValue4Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue4Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue4Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue4Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.four.compareTo(o2.four) }
                } else {
                    binding.nationTitle.ivValue4Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.four.compareTo(o1.four) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue4Nation.tag as JSONArray)
            }

            // Same steps on the national table, applied to the five field.
            R.id.llValue5Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue5Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue5Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.VISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue5Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.five.compareTo(o2.five) }
                } else {
                    binding.nationTitle.ivValue5Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.five.compareTo(o1.five) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue5Nation.tag as JSONArray)
            }

            // Automatic-station table: its header ids have no suffix. It uses autoSelectHour as
            // its marker and parseAutoProp for its strip.
            R.id.llValue1 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue1.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue1.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.VISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                // Sorts autoList in place by one; autoAdapter must then be notified for the new
                // order to show.
                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue1.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.one.compareTo(o2.one) }
                } else {
                    binding.autoTitle.ivValue1.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.one.compareTo(o1.one) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue1.tag as JSONArray)
            }

            // Same steps on the automatic table, applied to the two field.
            R.id.llValue2 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue2.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue2.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.VISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue2.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.two.compareTo(o2.two) }
                } else {
                    binding.autoTitle.ivValue2.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.two.compareTo(o1.two) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue2.tag as JSONArray)
            }

            // Same steps on the automatic table, applied to the three field.
            R.id.llValue3 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue3.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue3.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.VISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue3.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.three.compareTo(o2.three) }
                } else {
                    binding.autoTitle.ivValue3.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.three.compareTo(o1.three) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue3.tag as JSONArray)
            }

            // Same steps on the automatic table, applied to the four field.
            R.id.llValue4 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue4.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue4.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.VISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue4.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.four.compareTo(o2.four) }
                } else {
                    binding.autoTitle.ivValue4.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.four.compareTo(o1.four) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue4.tag as JSONArray)
            }

            // Same steps on the automatic table, applied to the five field.
            R.id.llValue5 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue5.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue5.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.VISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue5.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.five.compareTo(o2.five) }
                } else {
                    binding.autoTitle.ivValue5.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.five.compareTo(o1.five) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue5.tag as JSONArray)
            }

            // The list's visibility decides the direction. Collapsing turns the arrow from 0 to
            // 180 degrees and hides the title bar, list and strip together; expanding reverses
            // both.
            R.id.ivAll -> {
                if (binding.lvAll.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.ivAll, 0f, 180f)
                    binding.allTitle.root.visibility = View.GONE
                    binding.lvAll.visibility = View.GONE
                    binding.layoutPropAll.root.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.ivAll, 180f, 0f)
                    binding.allTitle.root.visibility = View.VISIBLE
                    binding.lvAll.visibility = View.VISIBLE
                    binding.layoutPropAll.root.visibility = View.VISIBLE
                }
            }

            R.id.ivNation -> {
                if (binding.lvNation.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.ivNation, 0f, 180f)
                    binding.nationTitle.root.visibility = View.GONE
                    binding.lvNation.visibility = View.GONE
                    binding.layoutPropNation.root.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.ivNation, 180f, 0f)
                    binding.nationTitle.root.visibility = View.VISIBLE
                    binding.lvNation.visibility = View.VISIBLE
                    binding.layoutPropNation.root.visibility = View.VISIBLE
                }
            }

            R.id.ivAuto -> {
                if (binding.lvAuto.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.ivAuto, 0f, 180f)
                    binding.autoTitle.root.visibility = View.GONE
                    binding.lvAuto.visibility = View.GONE
                    binding.layoutPropAuto.root.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.ivAuto, 180f, 0f)
                    binding.autoTitle.root.visibility = View.VISIBLE
                    binding.lvAuto.visibility = View.VISIBLE
                    binding.layoutPropAuto.root.visibility = View.VISIBLE
                }
            }

            // Opens the section screen with the button text as its title and the current city
            // code. dataType "0", "1" and "2" match the stationtype each table requests (all,
            // national, automatic).
            R.id.tvAllCheck -> {
                val intent = Intent(activity, FactQuerySectionActivity::class.java)
                intent.putExtra("activity_name", binding.tvAllCheck.text.toString())
                intent.putExtra("dataType", "0")
                intent.putExtra("id", selectCityAdcode)
                startActivity(intent)
            }

            R.id.tvNationCheck -> {
                val intent = Intent(activity, FactQuerySectionActivity::class.java)
                intent.putExtra("activity_name", binding.tvNationCheck.text.toString())
                intent.putExtra("dataType", "1")
                intent.putExtra("id", selectCityAdcode)
                startActivity(intent)
            }

            R.id.tvAutoCheck -> {
                val intent = Intent(activity, FactQuerySectionActivity::class.java)
                intent.putExtra("activity_name", binding.tvAutoCheck.text.toString())
                intent.putExtra("dataType", "2")
                intent.putExtra("id", selectCityAdcode)
                startActivity(intent)
            }

            // Three cases: while playing, pause and show the play icon; while paused, resume from
            // the current index and show the pause icon; otherwise start a thread.
            R.id.ivLayerPlay -> {
                if (layerSeekbarThread != null && layerSeekbarThread!!.getCurrentState() == STATE_PLAYING) {
                    layerSeekbarThread?.pause()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                } else if (layerSeekbarThread != null && layerSeekbarThread!!.getCurrentState() == STATE_PAUSE) {
                    layerSeekbarThread?.play()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    // Reached with no thread, or with one still in STATE_NONE, for example one
                    // created by setSeekbarProgress and never started. run() then switches the
                    // state to playing.
                    if (layerSeekbarThread == null){
                        layerSeekbarThread = LayerSeekbarThread()
                    }
                    layerSeekbarThread!!.start()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                }
            }
        }
    }
    /**
     * 移除播报
     * 移除播报任务
     */
    private fun removeLayerSeekbarThread() {
        // Called before every new layer request and from onDestroy, so at most one playback thread
        // is alive and a cancelled one is never reused.
        if (layerSeekbarThread != null) {
            // reset() pauses the thread, so cancel afterwards to let it finish
            layerSeekbarThread!!.reset()
            layerSeekbarThread!!.cancel()
            layerSeekbarThread = null
        }
    }

    /**
     * MapView must follow the fragment's lifecycle for rendering to start and stop correctly.
     */
    override fun onResume() {
        super.onResume()
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    /**
     * After the map is destroyed, the overlay is dropped and playback is cancelled, so the run
     * loop exits instead of stepping frames on a dead view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
        resetFactLayer()
        removeLayerSeekbarThread()
    }

    /**
     * Inner class, so it reads factLayers, binding and the state constants of this fragment
     * directly; its frame work is posted to the UI thread.
     */
    private inner class LayerSeekbarThread : Thread() {
        //TIPS:index从0开始
        private var index = 0
        /**
         * The frame count is fixed when the thread is built. Layers added to factLayers afterwards
         * are not played by this thread, and a thread built while the list is empty only ever
         * resets.
         */
        private val count: Int = factLayers.size

        /**
         * Volatile so that pause, play and cancel calls made on the UI thread are seen by the loop
         * running on this thread.
         */
        @Volatile private var currentState = STATE_NONE
        override fun run() {
            super.run()
            // Entering run() switches the state to playing. Each loop pass while playing shows one
            // frame and then sleeps one second; while paused it only re-checks the state; cancel
            // ends the loop.
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE) {
                    continue
                } else {
                    switchLayerData()
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Example with count 3: calls with index 0, 1 and 2 each post that frame and advance the
         * index. The fourth call finds index == count and calls reset, which pauses playback back
         * on frame 0.
         */
        fun switchLayerData() {
            LogUtil.d("index = $index")
            if (index < count) {
                // Posted to the main thread because views and the map may only change there;
                // requireActivity throws if the fragment is no longer attached.
                requireActivity().runOnUiThread {
                    try {
                        changeLayerSeekbarProgress(
                            index,
                            count - 1
                        )
                        val jo = factLayers[index]
                        okHttpFactBitmap(jo)
                        // The index only advances after the label and the image request have gone
                        // out; if the lookup throws, the index stays put and the next tick retries
                        // the same frame.
                        index++
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                reset()
            }
        }

        fun getCurrentState(): Int {
            return currentState
        }

        /**
         * No bounds check. An index at or past count makes the next switchLayerData call reset to
         * frame 0.
         */
        fun setCurrentIndex(currentIndex: Int) {
            index = currentIndex
        }

        /**
         * Only flags the loop to end; run() exits at its next pass, after any current one-second
         * sleep.
         */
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
         * Sets the index back to 0 and pauses through the fragment's current thread reference,
         * which is normally this same thread. It then posts the first frame's label and the play
         * icon. A later play click resumes from frame 0, because the state is now paused.
         */
        fun reset() {
            index = 0
            if (null != layerSeekbarThread) {
                layerSeekbarThread!!.pause()
                requireActivity().runOnUiThread {
                    changeLayerSeekbarProgress(
                        index,
                        count - 1
                    )
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }

    /**
     * 降雨量分布占比（全部站点）
     */
    fun parseAllProp(distribution: JSONArray) {
        // Clears the three strip rows and builds one cell per distribution entry: the level label,
        // the station count and the share.
        binding.layoutPropAll.layoutLevel.removeAllViews()
        binding.layoutPropAll.layoutCount.removeAllViews()
        binding.layoutPropAll.layoutProportion.removeAllViews()
        // One LayoutParams object is shared by every cell. With weight 1, the cells in each row
        // split the row width evenly.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        for (i in 0 until distribution.length()) {
            val itemObj = distribution.getJSONObject(i)
            // Each key is checked on its own, so an entry missing one key only loses that row's
            // cell, and the rows can end up with different cell counts.
            if (!itemObj.isNull("lv")) {
                val value = itemObj.getString("lv")
                val tvLevel = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvLevel.text = value
                }
                tvLevel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.fact_title_bar))
                // The level colour depends on position, not on the level text: entries 0 to 3 get
                // rain colours 1 to 4, and entry 4 onward gets white.
                when (i) {
                    0 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color1))
                    1 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color2))
                    2 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color3))
                    3 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color4))
                    else -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
                tvLevel.setPadding(0, CommonUtil.dip2px(requireActivity(), 5f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 5f).toInt())
                tvLevel.gravity = Gravity.CENTER
                tvLevel.layoutParams = params
                binding.layoutPropAll.layoutLevel.addView(tvLevel)
            }
            // Count and share cells use the same item background and smaller padding than the
            // level cells, so they read as data under the coloured level band.
            if (!itemObj.isNull("count")) {
                val value = itemObj.getString("count")
                val tvCount = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvCount.text = value
                }
                tvCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvCount.setBackgroundResource(R.drawable.bg_fact_item)
                tvCount.setPadding(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 2f).toInt())
                tvCount.gravity = Gravity.CENTER
                tvCount.layoutParams = params
                binding.layoutPropAll.layoutCount.addView(tvCount)
            }
            if (!itemObj.isNull("prop")) {
                val value = itemObj.getString("prop")
                val tvProp = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvProp.text = value
                }
                tvProp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvProp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvProp.setBackgroundResource(R.drawable.bg_fact_item)
                tvProp.setPadding(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 2f).toInt())
                tvProp.gravity = Gravity.CENTER
                tvProp.layoutParams = params
                binding.layoutPropAll.layoutProportion.addView(tvProp)
            }
        }
    }

    /**
     * 自动站雨量排行（stationtype=2）
     */
    private fun okHttpAutoList() {
        // Same flow as okHttpAllList: show loading, empty the list, notify, then request with
        // stationtype=2 and hand the answer to FactQueryRainAutoCallback.
        binding.tvLoadingAuto.visibility = View.VISIBLE
        autoList.clear()
        if (autoAdapter != null) {
            autoAdapter!!.notifyDataSetChanged()
        }
        Thread {
            val url = "${CONST.BASE_IP}/pytjapp/api/select_sk_rank?stationtype=2&type=$selectType&adcode=$selectCityAdcode"
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), FactQueryRainAutoCallback(this))
        }.start()
    }

    /**
     * 降雨量分布占比（自动站）
     */
    fun parseAutoProp(distribution: JSONArray) {
        // Same strip layout as parseAllProp, built into layoutPropAuto for the automatic-station
        // table.
        binding.layoutPropAuto.layoutLevel.removeAllViews()
        binding.layoutPropAuto.layoutCount.removeAllViews()
        binding.layoutPropAuto.layoutProportion.removeAllViews()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        for (i in 0 until distribution.length()) {
            val itemObj = distribution.getJSONObject(i)
            if (!itemObj.isNull("lv")) {
                val value = itemObj.getString("lv")
                val tvLevel = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvLevel.text = value
                }
                tvLevel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.fact_title_bar))
                // Positions 0 to 3 take rain colours 1 to 4 and later ones white, the same mapping
                // as in the all-stations strip.
                when (i) {
                    0 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color1))
                    1 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color2))
                    2 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color3))
                    3 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color4))
                    else -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
                tvLevel.setPadding(0, CommonUtil.dip2px(requireActivity(), 5f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 5f).toInt())
                tvLevel.gravity = Gravity.CENTER
                tvLevel.layoutParams = params
                binding.layoutPropAuto.layoutLevel.addView(tvLevel)
            }
            if (!itemObj.isNull("count")) {
                val value = itemObj.getString("count")
                val tvCount = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvCount.text = value
                }
                tvCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvCount.setBackgroundResource(R.drawable.bg_fact_item)
                tvCount.setPadding(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 2f).toInt())
                tvCount.gravity = Gravity.CENTER
                tvCount.layoutParams = params
                binding.layoutPropAuto.layoutCount.addView(tvCount)
            }
            if (!itemObj.isNull("prop")) {
                val value = itemObj.getString("prop")
                val tvProp = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvProp.text = value
                }
                tvProp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvProp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvProp.setBackgroundResource(R.drawable.bg_fact_item)
                tvProp.setPadding(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 2f).toInt())
                tvProp.gravity = Gravity.CENTER
                tvProp.layoutParams = params
                binding.layoutPropAuto.layoutProportion.addView(tvProp)
            }
        }
    }

    /**
     * 国家站雨量排行（stationtype=1）
     */
    private fun okHttpNationList() {
        // Same flow for the national table, using stationtype=1 and NationListCallback.
        binding.tvLoadingNation.visibility = View.VISIBLE
        nationList.clear()
        if (nationAdapter != null) {
            nationAdapter!!.notifyDataSetChanged()
        }
        Thread {
            val url = "${CONST.BASE_IP}/pytjapp/api/select_sk_rank?stationtype=1&type=$selectType&adcode=$selectCityAdcode"
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), NationListCallback(this))
        }.start()
    }

    /**
     * 降雨量分布占比（国家站）
     */
    fun parseNationProp(distribution: JSONArray) {
        // Same strip layout built into layoutPropNation; here the level background is set only by
        // the position-based colour choice.
        binding.layoutPropNation.layoutLevel.removeAllViews()
        binding.layoutPropNation.layoutCount.removeAllViews()
        binding.layoutPropNation.layoutProportion.removeAllViews()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        for (i in 0 until distribution.length()) {
            val itemObj = distribution.getJSONObject(i)
            if (!itemObj.isNull("lv")) {
                val value = itemObj.getString("lv")
                val tvLevel = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvLevel.text = value
                }
                tvLevel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                // Positions 0 to 3 take rain colours 1 to 4 and later ones white.
                when (i) {
                    0 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color1))
                    1 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color2))
                    2 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color3))
                    3 -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.rain_color4))
                    else -> tvLevel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
                tvLevel.setPadding(0, CommonUtil.dip2px(requireActivity(), 5f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 5f).toInt())
                tvLevel.gravity = Gravity.CENTER
                tvLevel.layoutParams = params
                binding.layoutPropNation.layoutLevel.addView(tvLevel)
            }
            if (!itemObj.isNull("count")) {
                val value = itemObj.getString("count")
                val tvCount = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvCount.text = value
                }
                tvCount.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvCount.setBackgroundResource(R.drawable.bg_fact_item)
                tvCount.setPadding(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 2f).toInt())
                tvCount.gravity = Gravity.CENTER
                tvCount.layoutParams = params
                binding.layoutPropNation.layoutCount.addView(tvCount)
            }
            if (!itemObj.isNull("prop")) {
                val value = itemObj.getString("prop")
                val tvProp = TextView(activity)
                if (!TextUtils.isEmpty(value)) {
                    tvProp.text = value
                }
                tvProp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvProp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvProp.setBackgroundResource(R.drawable.bg_fact_item)
                tvProp.setPadding(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0,
                    CommonUtil.dip2px(requireActivity(), 2f).toInt())
                tvProp.gravity = Gravity.CENTER
                tvProp.layoutParams = params
                binding.layoutPropNation.layoutProportion.addView(tvProp)
            }
        }
    }

    /**
     * 近13小时雨量排行
     */
    fun okHttpRain13Hour() {
        // Unlike the rank requests, the URL and body are built on the calling thread and only the
        // enqueue runs on the new thread. The current city code is sent as stationId, with an
        // empty JSON object as the body.
        val param = JSONObject()
        val json = param.toString()
        val url = "${CONST.BASE_IP}/prod-api/appdata/preranking"
        LogUtil.d(url)
        val httpBuilder = url.toHttpUrlOrNull()!!.newBuilder()
        httpBuilder.addQueryParameter("stationId", selectCityAdcode)
        // This RequestBody.create form takes the media type first and then the string content.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        Thread {
            // Uses the same AppTreeUtil headers as the layer request; the response goes to
            // FactQueryRain13HourCallback built with this fragment.
            OkHttpUtil.enqueue(Request.Builder().headers(AppTreeUtil.getHeaders().build())
                .post(body).url(httpBuilder.build()).build(), FactQueryRain13HourCallback(this))
        }.start()
    }

    /**
     * 历史同期比较
     */
    fun okHttpRainChart() {
        // Same request shape as okHttpRain13Hour, aimed at the historical-comparison endpoint; it
        // also sends the city code as stationId.
        val param = JSONObject()
        val json = param.toString()
        val url = "${CONST.BASE_IP}/prod-api/appdata/prehisompar"
        LogUtil.d(url)
        val httpBuilder = url.toHttpUrlOrNull()!!.newBuilder()
        httpBuilder.addQueryParameter("stationId", selectCityAdcode)
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        Thread {
            // The response goes to FactQueryRainChartCallback built with this fragment; it is
            // called again after every province or city pick.
            OkHttpUtil.enqueue(Request.Builder().headers(AppTreeUtil.getHeaders().build())
                .post(body).url(httpBuilder.build()).build(), FactQueryRainChartCallback(this))
        }.start()
    }
}
