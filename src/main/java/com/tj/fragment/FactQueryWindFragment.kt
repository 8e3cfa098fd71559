/*
 * Shows a ranking list of wind observations for a chosen province and city, together with a map
 * that plays a timed sequence of image overlays for the same area. init() runs once and sets up
 * the map, the click handlers and three RecyclerViews, and initWidget starts the province and city
 * request. Choosing a province refills cityList from proDataMap and selects its first city.
 * Choosing a city redraws the boundary, reloads the overlay frames (okHttpLayer) and reloads the
 * ranking (okHttpList). Playback runs on LayerSeekbarThread, which steps through factLayers and
 * factTimes by a shared index. Each frame's image is fetched by okHttpFactBitmap and drawn by
 * drawFactBitmap into a single reused GroundOverlay.
 */
package com.tj.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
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
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.tj.activity.ZdWeatherActivity
import com.tj.adapter.FactQueryCityAdapter
import com.tj.adapter.FactQueryWindAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.CustomSeekbar

import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentFactQueryWindBinding

/**
 * One onClick method serves every clickable view registered in initWidget, and it dispatches on
 * the view id.
 */
class FactQueryWindFragment : BaseFactQueryFragment(),
    View.OnClickListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so nothing that touches views may run earlier.
     */
    lateinit var binding: FragmentFactQueryWindBinding

    // 标识是否已经初始化过，不再重复初始化
    private var isInit = false

    /**
     * These values are compared against LayerSeekbarThread.currentState. The play button pauses on
     * STATE_PLAYING and resumes on STATE_PAUSE; for any other state it starts the thread.
     */
    private var STATE_NONE = 0
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3

    /**
     * Kept here because the map is created in init(), which runs after onViewCreated, and
     * MapView.onCreate still needs this bundle.
     */
    private var savedInstanceState: Bundle? = null

    var aMap: AMap? = null
    val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)       // 时间类型
    val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)       // 时间类型
    /**
     * Passed to proAdapter at construction. It is only ever mutated in place and followed by
     * notifyDataSetChanged; the list object is never replaced.
     */
    val proList = mutableListOf<FactDto>()  // 省份下拉列表数据
    /**
     * Backs cityAdapter. Its contents are copied from proDataMap for the selected province by
     * nitifyCityList.
     */
    private val cityList = mutableListOf<FactDto>()  // 城市下拉列表数据
    private var cityAdapter: FactQueryCityAdapter? = null
    /**
     * Rows of the ranking list. okHttpList clears it before each request, and the llValue header
     * sorts it in place.
     */
    val dataList = mutableListOf<FactDto>()
    var mAdapter: FactQueryWindAdapter? = null
    var proAdapter: FactQueryCityAdapter? = null
    /**
     * Starts false, so the first tap on the value header sets it to true and sorts ascending; the
     * next tap sorts descending.
     */
    private var rankSort = false

    /**
     * Sent as the type query parameter by okHttpList. It is changed only by the two tabs and the
     * six duration buttons in onClick.
     */
    private var selectType: String = "wins"  // wins_inst
    /**
     * Sent as adcode in okHttpList and as the area for okHttpLayer, and replaced whenever a city
     * is picked.
     */
    var selectCityAdcode = CONST.parentId
    /**
     * Key into proDataMap. If CONST.parentId were "120000" this would be "12"; a parentId shorter
     * than two characters would throw when the fragment is constructed.
     */
    var selectProAdcode: String = CONST.parentId.substring(0, 2)
    /**
     * Boundary of the selected city, handed to MonitorUtil.okHttpBoundary so the map outline
     * matches the selection.
     */
    var tjBoundary = ""
    /**
     * Maps a province code to its city list; nitifyCityList looks up selectProAdcode here.
     */
    val proDataMap = hashMapOf<String, MutableList<FactDto>>()
    /**
     * Used only for the first camera move; later frames refit the camera to the overlay bounds.
     */
    private var zoom = 8f

    /**
     * Index i of factLayers and index i of factTimes describe the same frame. switchLayerData
     * reads factLayers[index] and changeLayerSeekbarProgress reads factTimes[index], so the two
     * lists must stay aligned.
     */
    val factLayers = mutableListOf<JSONObject>()
    val factTimes = mutableListOf<String>()
    /**
     * Null until the user plays or seeks. removeLayerSeekbarThread sets it back to null, so the
     * next player reads the current factLayers size.
     */
    private var layerSeekbarThread: LayerSeekbarThread? = null
    var dashlineSeekbar: CustomSeekbar? = null
    /**
     * Null means the next drawFactBitmap adds a new overlay; otherwise that call swaps the image
     * on this one.
     */
    private var factOverlay: GroundOverlay? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater without the container; the view is
        // attached when it is returned.
        binding = FragmentFactQueryWindBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only stored here. The map and widgets are set up later in init().
        this.savedInstanceState = savedInstanceState
    }

    /**
     * The isInit guard makes repeated calls no-ops. initAmap runs before the list setups because
     * their click handlers pass aMap to the boundary and overlay code.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }

        isInit = true
        showDialog()
        initAmap(savedInstanceState)
        initWidget()
        initProListView()
        initCityListView()
        initListView()
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        // The map is the screen width minus 20dp and three quarters as tall. For example, 1080 px
        // with 20dp = 60 px gives 1020 x 765.
        val width = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 20f).toInt()
        val layoutParams = binding.layoutMapview.root.layoutParams
        layoutParams.width = width
        layoutParams.height = width * 3 / 4
        binding.layoutMapview.root.layoutParams = layoutParams
        // MapView.onCreate must run before .map is read and before onResume, onPause and onDestroy
        // are forwarded to it.
        binding.layoutMapview.mapView.onCreate(savedInstanceState)

        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }

        // aMap is non-null from here on, which the !! calls in this file rely on.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(CONST.centerLat, CONST.centerLng),
                zoom
            )
        )
        aMap!!.uiSettings.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显
        aMap!!.uiSettings.isZoomControlsEnabled = false // 设置地图环放大按钮是否显示
        aMap!!.uiSettings.isRotateGesturesEnabled = false // 地图是否可以手动旋转
        // 解决地图与ScrollView嵌套时依赖滑动问题
        aMap!!.setOnMapTouchListener {
            if (it.action == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }

        // mapLoad回调
        aMap!!.setOnMapLoadedListener {
            // 设置灰色 透明 地图
            aMap!!.setCustomMapStyle(
                CustomMapStyleOptions().setEnable(true).setStyleId("f58b0b4ad2abf52a3c7d475726930624")
            )
            // 显示边界
            MonitorUtil.okHttpBoundary(requireActivity(), aMap)
        }
    }

    private fun initWidget() {
        binding.clPro.setOnClickListener(this)
        binding.clCity.setOnClickListener(this)
        binding.ivLayerPlay.setOnClickListener(this)
        binding.tvTab1.setOnClickListener(this)
        binding.tvTab2.setOnClickListener(this)
        binding.tvWindInst.setOnClickListener(this)
        binding.tvWindInst1.setOnClickListener(this)
        binding.tvWindInst3.setOnClickListener(this)
        binding.tvWindInst6.setOnClickListener(this)
        binding.tvWindInst12.setOnClickListener(this)
        binding.tvWindInst24.setOnClickListener(this)
        binding.listViewTitle.llValue.setOnClickListener(this)

        // The two names are equal, so the title uses the single-name form until a city is chosen.
        setLayerName("天津", "天津")

        LogUtil.d("selectProAdcode = ${selectProAdcode}, selectCityAdcode = ${selectCityAdcode}")
        // Starts the request for the province and city lists, which the two dropdowns are built
        // from.
        okHttpProCity()
    }

    /**
     * Sets the title only when the arguments hold a non-empty "activity_name"; otherwise the title
     * is left as it was. For example, with names "A" and "B" and activity name "风", the title is
     * "AB逐小时风实况"; with equal names it is "A逐小时风实况". requireArguments throws if the fragment has no
     * arguments.
     */
    private fun setLayerName(proName: String, cityName: String) {
        if (requireArguments().containsKey("activity_name")) {
            val activityName = requireArguments().getString("activity_name")
            if (!TextUtils.isEmpty(activityName)) {
                if (TextUtils.equals(proName, cityName)) {
                    binding.tvLayerName.text = "${proName}逐小时${activityName}实况"
                } else {
                    binding.tvLayerName.text = "${proName}${cityName}逐小时${activityName}实况"
                }
            }
        }

        // The legend URL is fixed, so the same image is requested again on every title change.
        val url: String = CONST.BASE_IP + "/webnew/tjfile/picture/new/legend/winsv.png"
        val rs: RequestCreator = Picasso.get().load(url)
        rs.into(binding.ivLegend)
    }

    /**
     * 初始化省份下拉列表
     */
    private fun initProListView() {
        val divider = DividerItemDecoration(
            requireActivity(),
            DividerItemDecoration.VERTICAL
        )
        val color = ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvPro.addItemDecoration(divider)
        binding.lvPro.itemAnimator = DefaultItemAnimator()
        binding.lvPro.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        proAdapter = FactQueryCityAdapter(requireActivity(), proList)
        binding.lvPro.adapter = proAdapter
        // Position -1 means no row was under the touch and is ignored. Otherwise exactly one
        // province is marked selected, the dropdown closes and the city list is rebuilt from
        // proDataMap.
        binding.lvPro.addOnItemTouchListener(object : OnItemClickListener(binding.lvPro) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                if (position == -1) {
                    return
                }

                val size = proList.size
                for (i in 0 until size) {
                    proList[i].isSelected = i == position
                }
                proAdapter!!.notifyDataSetChanged()

                // 选中
                val select: FactDto = proList[position]
                selectProAdcode = select.stationCode
                binding.tvPro.text = select.stationName
                binding.lvPro.visibility = View.GONE

                // Must run before cityList[0] is read below, because it replaces the previous
                // province's cities.
                nitifyCityList()

                // If the chosen province has no cities, nothing else is requested, and the
                // previous city, boundary, map layer and list stay on screen.
                if (cityList.size > 0) {
                    // 下拉列表默认选中第一个
                    val first = cityList[0]
                    selectCityAdcode = first.stationCode
                    tjBoundary = first.boundary
                    binding.tvCity.text = first.stationName
                    first.isSelected = true

                    setLayerName(binding.tvPro.text.toString(), binding.tvCity.text.toString())
                    MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                    // The layer request always passes "wins" and "1", whatever selectType is, so
                    // the list tabs never change the map layer.
                    okHttpLayer(selectCityAdcode, "wins", "1")
                    okHttpList()
                }

            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder?, position: Int) {}
        })
    }

    private fun initCityListView() {
        val divider = DividerItemDecoration(
            requireActivity(),
            DividerItemDecoration.VERTICAL
        )
        val color = ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvCity.addItemDecoration(divider)
        binding.lvCity.itemAnimator = DefaultItemAnimator()
        binding.lvCity.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        cityAdapter = FactQueryCityAdapter(requireActivity(), cityList)
        binding.lvCity.adapter = cityAdapter
        binding.lvCity.addOnItemTouchListener(object : OnItemClickListener(binding.lvCity) {
            // Same single-selection pattern as the province list. After picking, the title,
            // boundary, map layer and ranking list all switch to the chosen city.
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                if (position == -1) {
                    return
                }

                val size = cityList.size
                for (i in 0 until size) {
                    cityList[i].isSelected = i == position
                }
                cityAdapter!!.notifyDataSetChanged()

                // 选中
                val select: FactDto = cityList[position]
                selectCityAdcode = select.stationCode
                tjBoundary = select.boundary
                binding.tvCity.text = select.stationName
                setLayerName(binding.tvPro.text.toString(), binding.tvCity.text.toString())
                binding.lvCity.visibility = View.GONE

                MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                okHttpLayer(selectCityAdcode, "wins", "1")
                okHttpList()
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder?, position: Int) {}
        })
    }

    /**
     * Clears cityList, then copies in the selected province's cities. If selectProAdcode is empty,
     * the list stays empty and the adapter is not notified. If the code is not a key of
     * proDataMap, the !! throws NullPointerException.
     */
    fun nitifyCityList() {
        cityList.clear()
        if (!TextUtils.isEmpty(selectProAdcode)) {
            cityList.addAll(proDataMap[selectProAdcode]!!)

            if (cityAdapter != null) cityAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 获取省市 - API
     */
    private fun okHttpProCity() {
        // The request is built and handed to OkHttpUtil.enqueue on a fresh thread. The response
        // goes to the callback object, which receives this fragment.
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_skrank_area"
            LogUtil.d(url)
            OkHttpUtil.enqueue(
                Request.Builder().url(url).build(),
                FactQueryWindProCityCallback(this@FactQueryWindFragment)
            )
        }.start()
    }

    /**
     * 实况图层 - API
     */
    fun okHttpLayer(selectCityId: String, selectItemNameEn: String, selectItemId: String) {
        // The old overlay and player are dropped first, so even an area without layers shows no
        // frame from the previous area.
        resetFactLayer()
        removeLayerSeekbarThread()

        // 仅11、12、13开头的区域有实况图
        if (selectCityId.startsWith("11") || selectCityId.startsWith("12") || selectCityId.startsWith("13")) {
            // clLayer holds the layer map and its controls; for other area codes it is hidden and
            // no request is made.
            binding.clLayer.visibility = View.VISIBLE
        } else {
            binding.clLayer.visibility = View.GONE
            return
        }

        Thread {
            // The POST body is always the empty JSON object "{}"; the actual parameters travel in
            // the query string.
            val params = JSONObject()
            val stringParams = params.toString()

            val urlString = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"
            LogUtil.d(urlString)
            // Throws NullPointerException if CONST.BASE_IP does not form a valid URL.
            val httpUrl = urlString.toHttpUrlOrNull()!!
            val builder = httpUrl.newBuilder()


            // Examples of the mapping: "110100" gives "11", "120100" gives "12", "120101" stays
            // "120101", "130000" gives "13", and "130200" gives "1302".
            var speckAreaParams = "11"
            if (selectCityId.startsWith("11") || selectCityId.startsWith("12")) {
                speckAreaParams = when (selectCityId) {
                    "110100" -> "11"
                    "120100" -> "12"
                    else -> selectCityId
                }
            } else if (selectCityId.startsWith("13")) {
                speckAreaParams = when (selectCityId) {
                    "130000" -> "13"
                    else -> selectCityId.substring(0, 4)
                }
            } else {
                speckAreaParams = selectCityId.substring(0, 4)
            }
            builder.addQueryParameter("speckArea", speckAreaParams)

            // speckEle - 要素英文名
            builder.addQueryParameter("speckEle", selectItemNameEn)
            // Callers in this class always pass "1".
            builder.addQueryParameter("speckUtc", selectItemId)

            builder.addQueryParameter("speckFirst", "false")

            val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // 定义请求体
            val requestBody = RequestBody.create(jsonMediaType, stringParams)

            LogUtil.d("selectCityId = ${selectCityId}, selectItemNameEn = ${selectItemNameEn}, selectItemId = ${selectItemId}")

            // The headers come from AppTreeUtil.headers; the response is handled by
            // FactQueryWindLayerCallback, which receives this fragment.
            OkHttpUtil.enqueue(
                Request.Builder().url(builder.build())
                    .post(requestBody).headers(AppTreeUtil.headers.build())
                    .build(), FactQueryWindLayerCallback(this@FactQueryWindFragment)
            )
        }.start()
    }

    /**
     * Seeks to a frame. A player is created if absent but is not started here. If it is playing,
     * it is paused first so the next tick cannot override the seek. switchLayerData then shows the
     * frame and advances index, so setSeekbarProgress(3) shows frame 3 and a later play continues
     * from frame 4.
     */
    fun setSeekbarProgress(selectIndex: Int) {
        if (layerSeekbarThread == null) {
            layerSeekbarThread = LayerSeekbarThread()
        }

        if (layerSeekbarThread!!.currentState == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        layerSeekbarThread!!.setCurrentIndex(selectIndex)
        layerSeekbarThread!!.switchLayerData()
    }

    /**
     * max is the last frame index, so with zero or one frame nothing is updated. With three
     * frames, progress 2 shows factTimes[2].
     */
    private fun changeLayerSeekbarProgress(progress: Int, max: Int) {
        if (max <= 0) return
        // Throws IndexOutOfBoundsException if factTimes is shorter than factLayers;
        // switchLayerData catches that.
        binding.tvLayerTime.text = factTimes[progress]

        // Optional; nothing is moved when no seek bar has been assigned.
        dashlineSeekbar?.setCurrentIndex(progress)
    }

    private fun okHttpFactBitmap(obj: JSONObject) {
        try {
            // The coordinate strings are read as "lon,lat": index 0 is longitude and index 1 is
            // latitude. For "117.2,39.1", leftLon is 117.2 and leftLat is 39.1. A string without
            // a comma throws IndexOutOfBoundsException, which the JSONException catch below does
            // not handle.
            val leftLat = obj.getString("leftlonlat").split(",")[1].toDouble()
            val rightLon = obj.getString("rightlonlat").split(",")[0].toDouble()
            val rightLat = obj.getString("rightlonlat").split(",")[1].toDouble()
            val leftLon = obj.getString("leftlonlat").split(",")[0].toDouble()
            // path is appended directly, so "/a/b.png" becomes BASE_IP + "/webnew/tjfile/a/b.png";
            // it needs its own leading slash.
            val path = obj.getString("path")
            val url = CONST.BASE_IP + "/webnew/tjfile${path}"
            LogUtil.d(url)

            Thread {
                // The corners are passed in the order leftLat, rightLon, rightLat, leftLon, and
                // the callback receives them with the downloaded image.
                OkHttpUtil.enqueue(
                    Request.Builder().url(url).build(),
                    FactQueryWindFactBitmapCallback(this@FactQueryWindFragment, leftLat, rightLon, rightLat, leftLon)
                )
            }.start()

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A null bitmap is ignored. Otherwise the bounds span the two corners in either order, and the
     * camera is refit to them with 100 px padding on every frame. The first frame adds a
     * centre-anchored overlay with transparency 0.2; later frames move the existing overlay and
     * replace its image.
     */
    fun drawFactBitmap(bitmap: Bitmap?, max: LatLng, min: LatLng) {
        if (bitmap == null) return

        val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val bounds = LatLngBounds.Builder()
            .include(max)
            .include(min)
            .build()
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
    }

    /**
     * Removes the overlay from the map and sets the field to null, so the next drawFactBitmap adds
     * a new one.
     */
    private fun resetFactLayer() {
        if (factOverlay != null) {
            factOverlay!!.remove()
            factOverlay = null
        }
    }

    private fun initListView() {
        val divider = DividerItemDecoration(
            activity,
            DividerItemDecoration.VERTICAL
        )
        // If the drawable resource cannot be resolved, the decoration keeps its default divider.
        val drawable: Drawable? =
            ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)

        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        binding.listView.addItemDecoration(divider)
        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mAdapter = FactQueryWindAdapter(activity, dataList)
        binding.listView.adapter = mAdapter
        binding.listView.addOnItemTouchListener(object : OnItemClickListener(binding.listView) {

            // Opens the single-station screen for the tapped row, passing the station name and
            // station id as extras. Position -1 is ignored.
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                if (position == -1) {
                    return
                }

                // 跳转到单站页
                val dto: FactDto = dataList[position]
                val intent = Intent(activity, ZdWeatherActivity::class.java)
                intent.putExtra("activity_name", dto.stationName) // 传递站名
                intent.putExtra("id", dto.id) // 传递区站号
                startActivity(intent)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder?, position: Int) {}
        })
    }

    /**
     * 实况排行api
     */
    fun okHttpList() {
        // Shows the loading text and empties the list before the request, so rows from the
        // previous selection are never shown under the new one.
        binding.tvLoadingAll.visibility = View.VISIBLE
        binding.layoutProp.root.visibility = View.GONE
        dataList.clear()
        if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }

        Thread {
            // For example, selectType "wins_inst1h" with adcode "120100" requests BASE_IP +
            // "/pytjapp/api/select_sk_rank?type=wins_inst1h&adcode=120100".
            val url = CONST.BASE_IP + "/pytjapp/api/" + "select_sk_rank?type=" + selectType + "&adcode=" + selectCityAdcode
            LogUtil.d(url)
            OkHttpUtil.enqueue(
                Request.Builder().url(url).build(),
                FactQueryWindCallback(this@FactQueryWindFragment)
            )
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each dropdown toggles its own list and always closes the other, so at most one list
            // is open at a time.
            R.id.clPro -> {
                if (binding.lvPro.visibility == View.VISIBLE) binding.lvPro.visibility = View.GONE
                else binding.lvPro.visibility = View.VISIBLE

                binding.lvCity.visibility = View.GONE
            }
            R.id.clCity -> {
                if (binding.lvCity.visibility == View.VISIBLE) binding.lvCity.visibility =
                    View.GONE
                else binding.lvCity.visibility = View.VISIBLE

                binding.lvPro.visibility = View.GONE
            }
            // This branch is a three-way switch. A playing player is paused, and a paused one
            // resumes at its current index. Otherwise the player is created if needed and started.
            // After reset the state is STATE_PAUSE, so tapping play resumes the same thread from
            // frame 0.
            R.id.ivLayerPlay -> {
                if (layerSeekbarThread != null && layerSeekbarThread!!.currentState == STATE_PLAYING) {
                    layerSeekbarThread!!.pause()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                } else if (layerSeekbarThread != null && layerSeekbarThread!!.currentState == STATE_PAUSE) {
                    layerSeekbarThread!!.play()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    if (layerSeekbarThread == null) {
                        layerSeekbarThread = LayerSeekbarThread()
                    }
                    layerSeekbarThread!!.start()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                }
            }
            // The cumulative tab hides the duration row and goes back to type "wins".
            R.id.tvTab1 -> {
                binding.tvBar1.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvBar2.setBackgroundColor(Color.TRANSPARENT)
                binding.llContainerTime.visibility = View.GONE
                selectType = "wins"
                okHttpList()
            }
            // Acts only when the duration row is hidden. It then highlights the first duration
            // button and loads "wins_inst". A second tap while the row is visible keeps the
            // current duration choice and sends no request.
            R.id.tvTab2 -> {
                binding.tvBar1.setBackgroundColor(Color.TRANSPARENT)
                binding.tvBar2.setBackgroundResource(R.drawable.corner_left_right_blue)
                if (binding.llContainerTime.visibility != View.VISIBLE) {
                    binding.llContainerTime.visibility = View.VISIBLE

                    binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_blue)
                    binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                    binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                    binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                    binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                    binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                    binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                    binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))

                    selectType = "wins_inst"
                    okHttpList()
                }
            }
            // Each duration button highlights itself and greys the other five, then reloads the
            // list. The mapping is: tvWindInst to "wins_inst", tvWindInst1 to "wins_inst1h",
            // tvWindInst3 to "wins_inst3h", tvWindInst6 to "wins_inst6h", tvWindInst12 to
            // "wins_inst12h", and tvWindInst24 to "wins_inst24h".
            R.id.tvWindInst -> {
                binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))

                selectType = "wins_inst"
                okHttpList()
            }
            R.id.tvWindInst1 -> {
                binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))

                selectType = "wins_inst1h"
                okHttpList()
            }
            R.id.tvWindInst3 -> {
                binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))

                selectType = "wins_inst3h"
                okHttpList()
            }
            R.id.tvWindInst6 -> {
                binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))

                selectType = "wins_inst6h"
                okHttpList()
            }
            R.id.tvWindInst12 -> {
                binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))

                selectType = "wins_inst12h"
                okHttpList()
            }
            R.id.tvWindInst24 -> {
                binding.tvWindInst.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_blue)

                binding.tvWindInst.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

                selectType = "wins_inst24h"
                okHttpList()
            }
            // Flips the sort direction and sorts the loaded rows in place with FactWindAscending
            // or FactWindDescending; the icon shows the direction.
            R.id.llValue -> {
                rankSort = !rankSort

                if (rankSort) {
                    binding.listViewTitle.ivValue.setImageResource(R.drawable.icon_rank_top)
                    dataList.sortWith(FactWindAscending)
                } else {
                    binding.listViewTitle.ivValue.setImageResource(R.drawable.icon_rank_bottom)
                    dataList.sortWith(FactWindDescending)
                }

                if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * reset (which pauses) is called before cancel, and the field is cleared last, so reset still
     * sees a non-null player and can restore the first frame and the play icon.
     */
    private fun removeLayerSeekbarThread() {
        if (layerSeekbarThread != null) {
            layerSeekbarThread!!.reset()
            // Setting STATE_CANCEL ends the run loop at its next check, which can be up to one
            // sleep later. A player that was never started is simply dropped.
            layerSeekbarThread!!.cancel()
            layerSeekbarThread = null
        }
    }

    /**
     * Frame player. run marks itself playing and, about once a second, calls switchLayerData
     * unless paused. switchLayerData posts the time label and the image fetch to the UI thread and
     * advances index there. When index reaches count, reset returns to frame 0 and pauses, so
     * playback stops at the end instead of looping. With count 3, ticks show frames 0, 1 and 2,
     * and the fourth tick resets.
     */
    private inner class LayerSeekbarThread : Thread() {

        /**
         * Read once at construction, so frames added to factLayers later are not played by this
         * instance.
         */
        private val count = factLayers.size
        /**
         * Volatile so that pause, play and cancel writes made on the UI thread are seen by the
         * loop thread; the private setter routes every change through those methods.
         */
        @Volatile var currentState = STATE_NONE
            private set
        private var index = 0

        override fun run() {
            super.run()

            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE) continue

                switchLayerData()  // 切换图层

                try {
                    // One frame per second. An interrupt is only logged, and the loop keeps
                    // running.
                    sleep(1000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Called from the loop thread and from setSeekbarProgress on the UI thread.
         * requireActivity throws if the fragment is no longer attached.
         */
        fun switchLayerData() {
            LogUtil.d("index = ${index}")
            if (index >= count) {
                reset()
                return
            }

            requireActivity().runOnUiThread {
                try {
                    changeLayerSeekbarProgress(index, count - 1)

                    val activeLayerObj = factLayers[index]     // 需要显示的图层
                    okHttpFactBitmap(activeLayerObj)

                    // index advances only after the label and fetch succeed. If a list is too
                    // short, the exception skips the increment and the same frame is tried again
                    // on the next tick.
                    index++
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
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
         * Rewinds to frame 0 and pauses whichever player the field holds, then restores the first
         * time label and the play icon on the UI thread. With count 0 or 1 the label stays
         * unchanged because max is not above 0.
         */
        fun reset() {
            index = 0

            if (layerSeekbarThread != null) {
                layerSeekbarThread!!.pause()

                requireActivity().runOnUiThread {
                    changeLayerSeekbarProgress(index, count - 1)
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }


    /**
     * MapView must receive the host's lifecycle calls, so onResume, onPause and onDestroy are
     * forwarded here.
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
     * Besides destroying the map, this removes the overlay and cancels the player so its loop
     * exits.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
        resetFactLayer()
        removeLayerSeekbarThread()
    }
}
