/*
 * Shows hourly high or low temperature observations for a chosen province and city, as a ranked
 * station list and as an animated image layer on an AMap map. The province and city pickers set
 * selectProAdcode, selectCityAdcode and tjBoundary. Each change redraws the boundary, requests the
 * layer frames and reloads the list with the current startTime and endTime. Every network call is
 * queued from a background thread and handed to a callback class built with this fragment. The
 * public lists and methods (factLayers, factTimes, dataList, drawFactBitmap, initTimeListView,
 * showFactLayer) are the entry points open to those callbacks. Playback steps through factLayers
 * once per second on a LayerSeekbarThread, placing each frame in one reused ground overlay.
 */
package com.tj.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.activity.ZdWeatherActivity
import com.tj.adapter.FactQueryCityAdapter
import com.tj.adapter.FactQueryTempAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.CustomSeekbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryTempBinding

class FactQueryTempFragment : BaseFactQueryFragment(), View.OnClickListener {
    /**
     * Playback states for LayerSeekbarThread: NONE until its run loop starts, then PLAYING, PAUSE
     * or CANCEL. Only CANCEL ends the loop.
     */
    private var STATE_NONE = 0
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3
    /**是否初始化完成*/
    private var isInit = false

    lateinit var binding: FragmentFactQueryTempBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFactQueryTempBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so that init, which runs later, can pass it to MapView.onCreate.
        this.savedInstanceState = savedInstanceState
    }

    override fun init() {
        super.init()
        // The guard makes repeated init calls do the setup only once. The map is built first so
        // aMap exists before any picker or list handler uses it.
        if (isInit) return
        isInit = true
        showDialog()
        initAmap(savedInstanceState)
        initWidget()
        initProListView()
        initCityListView()
        initListView()
    }

    private var savedInstanceState: Bundle? = null
    private var aMap: AMap? = null
    private fun initAmap(savedInstanceState: Bundle?) {
        // The map is sized to the screen width minus 20dp, at a 4:3 aspect. For example, on a
        // 1080px screen where 20dp is 60px, that gives 1020 by 765.
        val width = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 20f).toInt()
        val params = binding.layoutMapview.root.layoutParams
        params.width = width
        params.height = width * 3 / 4
        binding.layoutMapview.root.layoutParams = params
        binding.layoutMapview.mapView.onCreate(savedInstanceState)

        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        //把地图移动至默认中心点
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(CONST.centerLat, CONST.centerLng), zoom
            )
        )

        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        //滑动事件，解决地图手势冲突
        aMap!!.setOnMapTouchListener{ event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    //允许父控件拦截事件
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                }

                else -> {
                    //禁止父控件拦截事件
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                }
            }

        }
        // The custom style and the default boundary are applied only once the map reports it has
        // loaded.
        aMap!!.setOnMapLoadedListener {
            //设置个性化地图
            aMap!!.setCustomMapStyle(
                CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId("YOUR_AMAP_STYLE_ID")
            )

            MonitorUtil.okHttpBoundary(
                requireActivity(),
                aMap
            )
        }
    }

    private fun initWidget() {
        binding.clPro.setOnClickListener(this)
        binding.clCity.setOnClickListener(this)
        binding.ivLayerPlay.setOnClickListener(this)
        binding.tvTab1.setOnClickListener(this)
        binding.tvTab2.setOnClickListener(this)
        binding.tvTab21.setOnClickListener(this)
        binding.tvTab22.setOnClickListener(this)
        binding.listViewTitle.llValue.setOnClickListener(this)

        LogUtil.d("selectProAdcode = $selectProAdcode, selectCityAdcode = $selectCityAdcode")
        // Loads the province and city lists that feed proList and proDataMap.
        okHttpProCity()
    }

    var itemName = "高温"
    /**
     * The title is set only when the arguments carry a non-empty "activity_name". When the
     * province and city names are equal, one name is shown instead of both. The legend image is
     * reloaded on every call, whether or not the title changed.
     */
    private fun setLayerName(proName: String, cityName: String) {
        val hasName = requireArguments().containsKey("activity_name")
        if (hasName) {
            // This overwrites the default itemName, which decides high versus low mode for the
            // whole fragment.
            itemName = requireArguments().getString("activity_name").toString()
            if (TextUtils.isEmpty(itemName).not()) {
                if (TextUtils.equals(proName, cityName)) {
                    binding.tvLayerName.text = "${proName}逐小时${itemName}实况"
                } else {
                    binding.tvLayerName.text = "${proName}${cityName}逐小时${itemName}实况"
                }
            }
        }
        val legendUrl = CONST.BASE_IP + "/webnew/tjfile/picture/new/legend/tempv.png"
        Picasso.get().load(legendUrl).into(binding.ivLegend)
    }

    /**
     * Drives every high/low choice: tmax versus tmin, tempmax versus tempmin, the tab and
     * time-list labels, and the sort direction.
     */
    fun isHighTemp(): Boolean {
        return TextUtils.equals(itemName, "高温")
    }

    var mAdapter: FactQueryTempAdapter? = null
    var proAdapter: FactQueryCityAdapter? = null
    private var cityAdapter: FactQueryCityAdapter? = null
    private var timeAdapter: FactQueryCityAdapter? = null
    /**
     * This list is shared by reference with mAdapter, so it must be changed in place and followed
     * by a notify call.
     */
    val dataList = mutableListOf<FactDto>()
    /**
     * The type parameter in the rank URLs. showFactLayer switches it to tmin in low mode.
     */
    private var selectType = "tmax"
    /**
     * The province code is the first two characters of the parent id. For example, a parent id of
     * 120000 would give 12.
     */
    var selectProAdcode = CONST.parentId.substring(0, 2)
    var selectCityAdcode = CONST.parentId
    var tjBoundary = ""

    val proList = mutableListOf<FactDto>()
    private val cityList = mutableListOf<FactDto>()
    /**
     * Maps a province code to its city entries. nitifyCityList reads it with the current
     * selectProAdcode.
     */
    val proDataMap = HashMap<String, MutableList<FactDto>>()

    private val sdf1 = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Empty startTime and endTime mean the live-value tab. The time tabs fill them in
     * yyyyMMddHH0000 form.
     */
    var endTime = ""
    var startTime = ""
    /**
     * Toggled by the value header. It starts false, so the first tap applies the top ordering.
     */
    private var rankSort = false

    private fun initProListView() {
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvPro.addItemDecoration(decoration)
        binding.lvPro.itemAnimator = DefaultItemAnimator()
        binding.lvPro.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        proAdapter = FactQueryCityAdapter(requireActivity(), proList)
        binding.lvPro.adapter = proAdapter
        //RecyclerView item 点击事件回调
        binding.lvPro.addOnItemTouchListener(object : OnItemClickListener(binding.lvPro) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // -1 means the touch did not land on an item.
                if (position == -1) return

                // Only the tapped province is marked as selected.
                for (i in 0 until proList.size) {
                    proList[i].isSelected = i == position
                }
                proAdapter!!.notifyDataSetChanged()

                val dto = proList[position]
                selectProAdcode = dto.stationCode
                binding.tvPro.text = dto.stationName
                binding.lvPro.visibility = View.GONE

                //刷新城市列表
                nitifyCityList()
                // If the chosen province has no cities, nothing else is refreshed, and
                // selectCityAdcode keeps its previous value.
                if (cityList.size > 0) {
                    val cityDto = cityList[0]
                    selectCityAdcode = cityDto.stationCode
                    tjBoundary = cityDto.boundary
                    binding.tvCity.text = cityDto.stationName
                    cityDto.isSelected = true
                    val proName = binding.tvPro.text.toString()
                    val cityName = binding.tvCity.text.toString()
                    setLayerName(proName, cityName)

                    // The boundary, layer and list are all reloaded for the first city. The list
                    // keeps whichever time range is currently active.
                    MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                    okHttpLayer(selectCityAdcode, "1")
                    okHttpList(startTime, endTime)
                }
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }
        })
    }

    private fun initCityListView() {
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvCity.addItemDecoration(decoration)
        binding.lvCity.itemAnimator = DefaultItemAnimator()
        binding.lvCity.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        cityAdapter = FactQueryCityAdapter(requireActivity(), cityList)
        binding.lvCity.adapter = cityAdapter
        //RecyclerView item 点击事件回调
        binding.lvCity.addOnItemTouchListener(object : OnItemClickListener(binding.lvCity) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (position == -1) return
                // Only the tapped city is marked as selected. Then the title, boundary, layer and
                // list are refreshed for it.
                for (i in 0 until cityList.size) {
                    cityList[i].isSelected = i == position
                }
                cityAdapter!!.notifyDataSetChanged()

                val dto = cityList[position]
                selectCityAdcode = dto.stationCode
                tjBoundary = dto.boundary
                binding.tvCity.text = dto.stationName

                val proName = binding.tvPro.text.toString()
                val cityName = binding.tvCity.text.toString()
                setLayerName(proName, cityName)

                binding.lvCity.visibility = View.GONE

                MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)

                okHttpLayer(selectCityAdcode, "1")

                okHttpList(startTime, endTime)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }
        })
    }

    /**
     * Rebuilds cityList from proDataMap for the selected province. The map must hold that key. An
     * empty code just leaves the list cleared.
     */
    fun nitifyCityList() {
        cityList.clear()
        if (TextUtils.isEmpty(selectProAdcode).not()) {
            val cities = proDataMap[selectProAdcode]
            cityList.addAll(cities!!)
            cityAdapter?.notifyDataSetChanged()
        }
    }

    private fun okHttpProCity() {
        // The request is built and queued off the main thread. FactProCityCallback receives this
        // fragment.
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_skrank_area"
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, FactProCityCallback(this))
        }.start()
    }

    fun showFactLayer() {
        // Passing the same name twice selects the single-name title form.
        setLayerName("天津", "天津")
        if (isHighTemp()) {
            selectType = "tmax"
            binding.tvTab1.setText("温度实况值")
            binding.tvTab2.setText("24小时内最高")
            binding.tvTab21.setText("近24小时最高")
        } else {
            selectType = "tmin"
            binding.tvTab1.setText("温度实况值")
            binding.tvTab2.setText("24小时内最低")
            binding.tvTab21.setText("近24小时最低")
        }

        // The layer always starts with item "1". okHttpDataTime then issues a rank request with no
        // time range.
        MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
        okHttpLayer(selectCityAdcode, "1")
        okHttpDataTime()
    }

    private var layerSeekbarThread: LayerSeekbarThread? = null
    val factLayers = mutableListOf<JSONObject>()
    private fun okHttpLayer(selectCityId: String, selectItemId: String) {
        // Any previous overlay and playback are torn down before the new city is checked. An
        // unsupported city therefore ends with an empty map layer.
        resetFactLayer()
        removeLayerSeekbarThread()

        // The layer panel is shown only for city codes beginning 11, 12 or 13.
        if (selectCityId.startsWith("11") || selectCityId.startsWith("12")
            || selectCityId.startsWith("13")
        ) {
            binding.clLayer.visibility = View.VISIBLE
        } else {
            binding.clLayer.visibility = View.GONE
            return
        }

        val selectItemNameEn = if (isHighTemp()) {
            "tempmax"
        } else {
            "tempmin"
        }
        Thread {
            val jsonObject = JSONObject()
            val body = jsonObject.toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"
            LogUtil.d(url)

            val httpUrl = url.toHttpUrl()
            val builder = httpUrl.newBuilder()


            // This builds the area parameter. For example, 110100 gives "11", 120100 gives "12",
            // other 11 or 12 codes are sent as they are, 130000 gives "13", and other 13 codes are
            // cut to four characters (130200 gives "1302").
            val speckArea = if (selectCityId.startsWith("11")
                    || selectCityId.startsWith("12")
                ) {
                if (selectCityId == "110100") {
                    "11";
                } else if (selectCityId == "120100") {
                    "12";
                } else {
                    selectCityId;
                }
            } else if (selectCityId.startsWith("13")) {
                if (selectCityId == "130000") {
                    "13";
                } else {
                    selectCityId.substring(0, 4);
                }
            } else {
                selectCityId.substring(0, 4);
            };
            builder.addQueryParameter("speckArea", speckArea);
            builder.addQueryParameter("speckEle", selectItemNameEn);
            builder.addQueryParameter("speckUtc", selectItemId);
            builder.addQueryParameter("speckFirst", "false");

            // The body is an empty JSON object. All the selection data travels in the query
            // parameters.
            val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId")
            val request = Request.Builder()
                .url(builder.build())
                .post(requestBody)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, FactQueryTempLayerCallback(this))
        }.start()
    }

    var dashlineSeekbar: CustomSeekbar? = null
    val factTimes = mutableListOf<String>()
    /**
     * Seeking pauses any running playback, moves to the chosen frame and shows it once. The thread
     * is created if needed, but it is not started here.
     */
    fun setSeekbarProgress(selectIndex: Int) {
        if (null == layerSeekbarThread) layerSeekbarThread = LayerSeekbarThread()
        if (layerSeekbarThread!!.currentState == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        layerSeekbarThread!!.setCurrentIndex(selectIndex)
        layerSeekbarThread!!.switchLayerData()
    }

    private fun changeLayerSeekbarProgress(progress: Int, max: Int) {
        // With a single frame, max is 0 and nothing is updated. factTimes must line up index for
        // index with factLayers.
        if (max <= 0) return

        binding.tvLayerTime.text = factTimes[progress]
        dashlineSeekbar?.setCurrentIndex(progress)
    }

    private inner class LayerSeekbarThread : Thread() {
        /**
         * Volatile because pause, play and cancel are called from the UI thread while the run loop
         * reads the state on this thread.
         */
        @Volatile var currentState = STATE_NONE
            private set
        private var index = 0
        /**
         * The frame count is fixed when the thread is built. A thread made before factLayers is
         * refilled keeps the old count.
         */
        private val count = factLayers.size
        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            // Each pass while playing shows one frame and then sleeps one second. The loop exits
            // only on CANCEL.
            while (currentState != STATE_CANCEL) {
                if (currentState != STATE_PAUSE) {
                    switchLayerData()
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

            }
        }

        fun switchLayerData() {
            LogUtil.d("index = $index")
            // Once the index passes the last frame, playback resets to frame 0 and pauses instead
            // of wrapping around.
            if (index >= count) {
                reset()
            } else {
                // The UI update, the bitmap request and the index++ all run later on the UI
                // thread. The index therefore advances only after the frame is posted.
                requireActivity().runOnUiThread {
                    try {
                        changeLayerSeekbarProgress(index, count - 1)
                        okHttpFactBitmap(factLayers[index])
                        index++
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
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
         * Pauses through the fragment's current layerSeekbarThread field.
         */
        fun reset() {
            // If the fragment's field is null, only the index is reset. No pause and no UI update
            // happen.
            index = 0
            layerSeekbarThread?.let { thread ->
                thread.pause()
                requireActivity().runOnUiThread {
                    changeLayerSeekbarProgress(index, count - 1)
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }

    private fun okHttpFactBitmap(obj: JSONObject) {
        try {
            // Each corner string is read as "lng,lat". The left corner gives leftLng and leftLat,
            // the right corner gives rightLng and rightLat, and they are passed on in the order
            // the callback expects.
            val leftLat = obj.getString("leftlonlat").split(",")[1].toDouble()
            val rightLng = obj.getString("rightlonlat").split(",")[0].toDouble()
            val rightLat = obj.getString("rightlonlat").split(",")[1].toDouble()
            val leftLng = obj.getString("leftlonlat").split(",")[0].toDouble()

            val picPath = CONST.BASE_IP + "/webnew/tjfile" + obj.getString("path")
            LogUtil.d(picPath)
            Thread {
                val request = Request.Builder()
                    .url(picPath)
                    .build()
                OkHttpUtil.enqueue(
                    request,
                    FactQueryTempFactBitmapCallback(this, leftLat, rightLng, rightLat, leftLng)
                )
            }.start()
        } catch (e: JSONException) {
            // A missing key is logged, and no image request is made for that frame.
            e.printStackTrace()
        }
    }

    private var factOverlay: GroundOverlay? = null
    private var zoom = 8f
    fun drawFactBitmap(bitmap: Bitmap?, max: LatLng, min: LatLng) {
        // A null bitmap is ignored, and the current overlay stays as it is.
        if (null == bitmap) return
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val bounds = LatLngBounds.Builder()
            .include(max)
            .include(min)
            .build()
        // 缩放地图，合适的视野范围
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        // The first frame creates the overlay, centred on its bounds and drawn at 0.2
        // transparency. Later frames reuse it by clearing the image, moving it to the new bounds
        // and setting the new image.
        if (null == factOverlay) {
            factOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(bounds)
                    .image(descriptor)
                    .transparency(0.2f)
            )
        } else {
            factOverlay!!.setImage(null)
            factOverlay!!.setPositionFromBounds(bounds)
            factOverlay!!.setImage(descriptor)
        }
    }

    private fun resetFactLayer() {
        if (null != factOverlay) {
            // Setting the field to null makes the next drawFactBitmap create a fresh overlay.
            factOverlay!!.remove()
            factOverlay = null
        }
    }

    private val timeList = mutableListOf<FactDto>()
    /**
     * eTime must match yyyy-MM-dd HH:mm:ss, or parse throws.
     */
    @Throws(ParseException::class)
    fun initTimeListView(eTime: String) {
        val calendar = Calendar.getInstance()
        calendar.time = sdf3.parse(eTime)
        val curHour = calendar.get(Calendar.HOUR_OF_DAY)//当前小时

        timeList.clear()
        // Builds one entry per start hour before the current hour. For example, an end time at
        // 14:20 gives 14 entries, from "today 0 to 14" through "today 13 to 14". At hour 0 the
        // list stays empty and tvTab22 keeps its text.
        for (i in 0 until curHour) {
            val dto = FactDto()
            if (isHighTemp()) {
                dto.stationName = "今日" + i + "时至" + curHour + "时最高"
            } else {
                dto.stationName = "今日" + i + "时至" + curHour + "时最低"
            }
            timeList.add(dto)
            if (0 == i) {
                binding.tvTab22.text = dto.stationName
            }
        }
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.light_gray_divider05
        )
        if (null != drawable) decoration.setDrawable(drawable)
        binding.lvTime.addItemDecoration(decoration)
        binding.lvTime.itemAnimator = DefaultItemAnimator()
        binding.lvTime.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        timeAdapter = FactQueryCityAdapter(activity, timeList)
        binding.lvTime.adapter = timeAdapter
        //RecyclerView item 点击事件回调
        binding.lvTime.addOnItemTouchListener(object : OnItemClickListener(binding.lvTime) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dto = timeList[position]
                binding.tvTab22.text = dto.stationName
                binding.lvTime.visibility = View.GONE

                // The tapped position is used as the start hour and padded to two digits. For
                // example, position 3 with curHour 14 gives today's yyyyMMdd plus 030000 to
                // today's yyyyMMdd plus 140000. The date comes from the device clock, not from
                // eTime.
                val startHour = if (position > 9) {
                    position.toString()
                } else {
                    "0$position"
                }
                startTime = sdf1.format(Date()) + startHour + "0000"

                val endHour = if (curHour > 9) {
                    curHour.toString()
                } else {
                    "0$curHour"
                }
                endTime = sdf1.format(Date()) + endHour + "0000"
                okHttpList(startTime, endTime)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }
        })
    }

    private fun initListView() {
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.light_gray_divider05
        )
        if (null != drawable) decoration.setDrawable(drawable)
        binding.listView.addItemDecoration(decoration)
        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mAdapter = FactQueryTempAdapter(activity, dataList)
        binding.listView.adapter = mAdapter
        //RecyclerView item 点击事件回调
        binding.listView.addOnItemTouchListener(object : OnItemClickListener(binding.listView) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // Opens the station detail screen, passing the station name and id.
                if (position == -1) return
                val dto = dataList[position]
                val intent = Intent(activity, ZdWeatherActivity::class.java)
                intent.putExtra("activity_name", dto.stationName)
                intent.putExtra("id", dto.id)
                startActivity(intent)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }
        })
    }

    private fun okHttpDataTime() {
        Thread {
            val url =
                CONST.BASE_IP + "/pytjapp/api/select_sk_rank?type=" + selectType + "&adcode=" + selectCityAdcode
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, FactQueryTempDataTimeCallback(this))
        }.start()
    }

    fun okHttpList(startTime: String, endTime: String) {
        // The list is emptied and the loading text shown before the request, so stale rows never
        // sit beside the spinner. itemName is passed to the adapter on every reload.
        binding.tvLoadingAll.visibility = View.VISIBLE
        binding.layoutProp.root.visibility = View.GONE
        dataList.clear()
        mAdapter?.let {
            it.setItemName(itemName)
            it.notifyDataSetChanged()
        }

        Thread {
            // Empty times produce empty starttime and endtime parameters.
            var url =
                CONST.BASE_IP + "/pytjapp/api/select_sk_rank?type=" + selectType + "&adcode=" + selectCityAdcode + "&starttime=" + startTime + "&endtime=" + endTime
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, OkHttpListCallback(this))
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clPro -> {
                if (binding.lvPro.visibility == View.VISIBLE) {
                    binding.lvPro.visibility = View.GONE
                } else {
                    binding.lvPro.visibility = View.VISIBLE
                }
                // Opening either picker closes the other one.
                binding.lvCity.visibility = View.GONE
            }

            R.id.clCity -> {
                if (binding.lvCity.visibility == View.VISIBLE) {
                    binding.lvCity.visibility = View.GONE
                } else {
                    binding.lvCity.visibility = View.VISIBLE
                }
                binding.lvPro.visibility = View.GONE
            }

            R.id.ivLayerPlay -> {
                // When playing, the button pauses. When paused, it resumes. Otherwise, with no
                // thread or one that has never started, it creates a thread if needed and starts
                // it.
                if (null != layerSeekbarThread && layerSeekbarThread!!.currentState == STATE_PLAYING) {
                    layerSeekbarThread!!.pause()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                } else if (null != layerSeekbarThread && layerSeekbarThread!!.currentState == STATE_PAUSE) {
                    layerSeekbarThread!!.play()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    if (null == layerSeekbarThread) layerSeekbarThread = LayerSeekbarThread()
                    layerSeekbarThread!!.start()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                }
            }

            //按数值排序
            R.id.llValue -> {
                // With rankSort on, high mode sorts factTemp ascending and low mode sorts it
                // descending. With it off, each order is reversed.
                rankSort = !rankSort
                if (rankSort) {
                    binding.listViewTitle.ivValue.setImageResource(R.drawable.icon_rank_top)
                    dataList.sortWith { a, b ->
                        if (isHighTemp()) {
                            a!!.factTemp.compareTo(b!!.factTemp)
                        } else {
                            b!!.factTemp.compareTo(a!!.factTemp)
                        }
                    }
                } else {
                    binding.listViewTitle.ivValue.setImageResource(R.drawable.icon_rank_bottom)
                    dataList.sortWith { a, b ->
                        if (isHighTemp()) {
                            b!!.factTemp.compareTo(a!!.factTemp)
                        } else {
                            a!!.factTemp.compareTo(b!!.factTemp)
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }

            //实况值
            R.id.tvTab1 -> {
                binding.tvBar1.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvBar2.setBackgroundColor(Color.TRANSPARENT)
                binding.tvTab21.visibility = View.GONE
                binding.tvTab22.visibility = View.GONE
                binding.lvTime.visibility = View.GONE
                // Clearing both times selects live values.
                endTime = ""
                startTime = ""
                okHttpList("", "")
            }

            //24小时内极值
            R.id.tvTab2 -> {
                binding.tvBar1.setBackgroundColor(Color.TRANSPARENT)
                binding.tvBar2.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvTab21.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvTab21.setTextColor(Color.WHITE)
                binding.tvTab21.visibility = View.VISIBLE
                binding.tvTab22.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvTab22.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color3
                    )
                )
                binding.tvTab22.visibility = View.VISIBLE
                binding.lvTime.visibility = View.GONE
                // Covers the last 24 hours in whole hours. For example, at 15:40 the end is
                // today's yyyyMMdd plus 150000 and the start is the same hour a day earlier.
                // 24*60*60*1000 is 86,400,000 ms.
                endTime = sdf2.format(Date()) + "0000"
                val startTimeTmp = Date().time - 24 * 60 * 60 * 1000
                startTime = sdf2.format(startTimeTmp) + "0000"
                okHttpList(startTime, endTime)
            }
            //近24小时极值
            R.id.tvTab21 -> {
                binding.tvTab21.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvTab21.setTextColor(Color.WHITE)
                binding.tvTab22.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvTab22.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color3
                    )
                )
                binding.lvTime.visibility = View.GONE

                endTime = sdf2.format(Date()) + "0000"
                val startTimeTmp = Date().time - 24 * 60 * 60 * 1000
                startTime = sdf2.format(startTimeTmp) + "0000"
                okHttpList(startTime, endTime)
            }

            //今日某时至当前时最高、最低
            R.id.tvTab22 -> {
                binding.tvTab21.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvTab21.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color3
                    )
                )
                binding.tvTab22.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvTab22.setTextColor(Color.WHITE)
                // This only opens the start-hour list. The request is sent when an hour is picked.
                binding.lvTime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reset returns the frame to 0 and the play icon, then cancel stops the run loop; the field is
     * cleared so the next play or seek builds a thread with the current layer count.
     */
    private fun removeLayerSeekbarThread() {
        if (null != layerSeekbarThread) {
            layerSeekbarThread!!.reset()
            layerSeekbarThread!!.cancel()
            layerSeekbarThread = null
        }
    }

    override fun onResume() {
        super.onResume()
        // AMap's MapView needs the host's lifecycle calls forwarded to it: resume and pause here,
        // and destroy below.
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
        // The overlay and the playback thread are released along with the map.
        resetFactLayer()
        removeLayerSeekbarThread()
    }
}
