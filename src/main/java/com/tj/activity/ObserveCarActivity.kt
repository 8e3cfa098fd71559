/*
 * Shows a square map of stations as car markers loaded from the server for the group `hzid`.
 * Picking a station, by tapping a marker or through the search list, fetches its observations and
 * builds a row of seven radar product tabs. Picking a tab loads that product's frames into
 * `radarList`, which a five-column grid shows and `RadarThread` animates by posting frame changes
 * to the UI thread every `playSpeed` ms. Both requests read the selected marker's snippet, written
 * as "stationCode,id". `onCreate` sets up `aMap` before `initWidget` starts the network calls
 * whose results place markers on it. Separate callback classes, each given this activity, handle
 * the responses.
 */
package com.tj.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.adapter.MarathonReportAdapter
import com.tj.adapter.MarathonSearchAdapter
import com.tj.adapter.WeatherRadarAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.dto.RadarDto
import com.tj.manager.RadarManager
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.view.CustomSeekbar

import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.Request

import org.json.JSONException

import shawn.cxwl.com.hlj.databinding.ActivityObserveCarBinding
import shawn.cxwl.com.hlj.databinding.MarkerIconMarathonBinding

/**
 * The activity registers itself as the click listener for the title, search, play and expand
 * views, and as the map's marker click listener.
 */
class ObserveCarActivity : BaseActivity(), View.OnClickListener, AMap.OnMarkerClickListener {
    /**
     * Assigned in `onCreate` before any other member touches a view, so every later use of
     * `binding` depends on `onCreate` running first.
     */
    lateinit var binding: ActivityObserveCarBinding
    var context: Context? = null
    var radarAdapter:WeatherRadarAdapter? = null
    var dashlineSeekbar: CustomSeekbar? = null
    private var mRadarThread: RadarThread? = null
    var reportAdapter: MarathonReportAdapter? = null
    @SuppressLint("SimpleDateFormat")
    val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val sdf4 = SimpleDateFormat("HH时", Locale.CHINA)

    private var aMap: AMap? = null
    private var mRadarManager: RadarManager? = null
    /**
     * Stations received for `hzid`; both `addMarkers` and the search watcher read this list.
     */
    val dataList: MutableList<FactDto> = ArrayList()
    /**
     * Kept parallel to `dataList` by `addMarkers`, so that search results can be matched back to
     * map markers by title.
     */
    private val markers: MutableList<Marker> = ArrayList()
    /**
     * The highlighted station. Its snippet supplies the ids for the observation and radar
     * requests, so those calls need it to be set first.
     */
    private var selectMarker: Marker? = null
    private val searchList: MutableList<FactDto> = ArrayList()
    private var searchAdapter: MarathonSearchAdapter? = null
    private var zoom = 8f
    /**
     * Used both in the station and report URLs and as the report adapter's selection type, so
     * changing it changes all three together.
     */
    var hzid = "2"
    val reportList = ArrayList<ColumnData>()
    private val stationList: MutableList<FactDto> = ArrayList()
    @SuppressLint("SimpleDateFormat")
    val sdf2 = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Frames of the current radar product, shared by the grid adapter, `RadarThread` and the
     * expand and play handlers.
     */
    val radarList: MutableList<RadarDto> = ArrayList()
    val timeList: MutableList<String> = ArrayList()

    private var STATE_NONE = 0 // 动画播放状态: 无任何状态
    private val STATE_PLAYING = 1 // 动画播放状态: 播放状态
    private val STATE_PAUSE = 2 // 动画播放状态: 暂停状态
    private val STATE_CANCEL = 3 // 动画播放状态: 结束状态

    /**
     * Used only when no speed is saved under "key_radar_speed"; `playSpeed` is the value the
     * animation actually sleeps for.
     */
    private val defaultSpeed = 400 // 播放速度
    private var playSpeed: Long = 400 // 播放速度

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityObserveCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this

        initAmap(savedInstanceState)
        initWidget()
        initSearchListView()
        initRadarGridView()
        initReportGridView()
    }

    /**
     * Width and height are both set to the screen width, so the map is a square.
     */
    private fun initAmap(bundle: Bundle?) {
        val widthPixels = CommonUtil.widthPixels(this)
        val llParams = binding.layoutMapview.root.layoutParams
        llParams.width = widthPixels
        llParams.height = widthPixels
        binding.layoutMapview.root.layoutParams = llParams

        // `MapView` must get `onCreate` with the saved state before its map is read; the lifecycle
        // overrides at the end forward the other events.
        binding.layoutMapview.mapView.onCreate(bundle)
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    CONST.centerLat,
                    CONST.centerLng), zoom))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false //禁止地图的旋转手势
        aMap!!.setOnMarkerClickListener(this)
        // While a finger is on the map, the scroll view is told not to intercept, so drags pan the
        // map; on `ACTION_UP` the scroll view may intercept again.
        aMap!!.setOnMapTouchListener { event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false) //不拦截
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true) //拦截
            }
        }
        // The approval number, style and boundary drawing wait until the map has loaded.
        aMap!!.setOnMapLoadedListener {
            val tvMapNumber = binding.layoutMapview.tvMapNumber
            tvMapNumber.text = aMap!!.mapContentApprovalNumber
            val styleOptions = CustomMapStyleOptions()
                .setEnable(true) // 使用自定义样式
                .setStyleId("f58b0b4ad2abf52a3c7d475726930624")
            aMap!!.setCustomMapStyle(styleOptions)
            CommonUtil.drawHLJJson(this,aMap)
        }
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(watcher)
        binding.ivPlay.setOnClickListener(this)
        binding.ivExpand.setOnClickListener(this)
        // Read once here; a speed saved later only takes effect the next time the activity is
        // created.
        playSpeed = SPUtil.getSPInt(context!!,"key_radar_speed",defaultSpeed).toLong()
        mRadarManager = RadarManager(context)

        // The title from the caller is only used when it is present and not empty; otherwise the
        // layout's title stays.
        intent.run {
            if (hasExtra("activity_name")) {
                val stringExtra = getStringExtra("activity_name")
                if (!TextUtils.isEmpty(stringExtra)) {
                    binding.clTitle.tvTitle.text = stringExtra
                }
            }
        }
        okHttpList()
        okHttpReport()
    }

    private fun initSearchListView() {
        searchAdapter = MarathonSearchAdapter(this,searchList)
        binding.listView.adapter = searchAdapter
        // The first marker whose title equals the chosen name is selected. Clearing the text
        // re-runs the watcher, which empties `searchList` and hides the list, so `dto` is read
        // before that.
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            val dto = searchList[position]
            val size = markers.size
            for (i in 0 until size) {
                val marker = markers[i]
                if (TextUtils.equals(marker.title, dto.name)) {
                    binding.listView.visibility = View.GONE
                    binding.etSearch.setText("")
                    clickMarker(marker)
                    break
                }
            }
        }
    }

    /**
     * The request runs in the background; `ObserveCarOkHttpListCallback` gets this activity to
     * handle the station list.
     */
    private fun okHttpList() {
        Thread {
            try {
                val url = CONST.BASE_IP + "/pytjapp/api/getTjhzPois?hzid=$hzid"
                LogUtil.d(url)

                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                OkHttpUtil.enqueue(request,ObserveCarOkHttpListCallback(this))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun removeMarker() {
        val size = markers.size
        for (i in 0 until size) {
            val marker = markers[i]
            marker.remove()
        }
        markers.clear()
    }

    /**
     * `removeMarker` runs first, so calling this again after a reload replaces the markers instead
     * of doubling them.
     */
    fun addMarkers() {
        removeMarker()
        for (i in dataList.indices){
            val dto = dataList[i]
            // A fresh marker view is inflated for every station, because `fromView` turns the view
            // into a bitmap at that moment.
            val markerRoot = MarkerIconMarathonBinding.inflate(layoutInflater)
            markerRoot.ivMarker.setImageResource(R.drawable.icon_mara_marker_car)
            val options = MarkerOptions().apply {
                title(dto.name)
                // The snippet stores "stationCode,id". `okHttpCarFact` reads part 0 and
                // `okHttpRadarDetail` reads part 1, so a station code must not contain a comma.
                snippet(dto.stationCode + ","+dto.id)
                // The anchor puts the icon's left edge, at half its height, on the station's
                // coordinates.
                anchor(0f,0.5f)
                position(LatLng(dto.lat, dto.lng))
                icon(BitmapDescriptorFactory.fromView(markerRoot.root))
            }
            val marker = aMap!!.addMarker(options)
            markers.add(marker)

            // The station with id "CZ352" is preselected once markers are placed: it is
            // highlighted, named in the header and its data and radar tabs are loaded.
            if (TextUtils.equals(dto.id,"CZ352")) {
                selectMarker = marker
                changeMarkerStatus(true)
                binding.tvStationName.text = marker.title
                okHttpCarFact()
                okHttpRadar()
            }
        }
    }

    /**
     * Redraws only `selectMarker` and does nothing when no station is selected yet. The pressed
     * look adds the title label next to the pressed icon; the normal look shows the plain icon.
     */
    private fun changeMarkerStatus(isPress: Boolean) {
        selectMarker?:return
        val markerRoot = MarkerIconMarathonBinding.inflate(layoutInflater)
        if (isPress){
            if (!TextUtils.isEmpty(selectMarker!!.title)) {
                markerRoot.run {
                    tvStationName.text = selectMarker!!.title
                    tvStationName.visibility = View.VISIBLE
                    tvStationName.setBackgroundResource(R.drawable.corner_left_right_car)
                }
            }
            markerRoot.ivMarker.setImageResource(R.drawable.icon_mara_marker_car_press)
        } else {
            markerRoot.tvStationName.visibility = View.GONE
            markerRoot.ivMarker.setImageResource(R.drawable.icon_mara_marker_car)
        }
        selectMarker!!.setIcon(BitmapDescriptorFactory.fromView(markerRoot.root))
    }

    /**
     * Returning true reports the click as handled to the map, and the selection is done by
     * `clickMarker`.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker ?: return false
        clickMarker(marker)
        return true
    }

    /**
     * The old marker is first set back to normal and only then replaced, so at most one marker
     * looks pressed. Tapping the selected marker again redraws it and fetches its data again.
     */
    private fun clickMarker(marker: Marker?) {
        changeMarkerStatus(false)
        selectMarker = marker
        changeMarkerStatus(true)
        // Without a title the marker is still highlighted, but the header and data are not
        // refreshed.
        if (!TextUtils.isEmpty(marker!!.title)) {
            binding.tvStationName.text = marker.title
            okHttpCarFact()
            okHttpRadar()
        }
    }

    /**
     * The camera is centred on the station before the loading dialog appears; the response goes to
     * `CarFactCallback` with this activity.
     */
    private fun okHttpCarFact() {
        val lat = selectMarker!!.position.latitude
        val lng = selectMarker!!.position.longitude
        aMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))

        showDialog()
        val runnable = Runnable {
            // The snippet is read inside the thread, so the station used is whichever one is
            // selected when the thread runs.
            val split = selectMarker!!.snippet.split(",")
            val url = CONST.BASE_IP + "/pytjapp/api/getTjRadarCarSkdata?sid=" + split[0]
            LogUtil.d(url)
            val request: Request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request,CarFactCallback(this))
        }
        val thread = Thread(runnable)
        thread.start()
    }

    private fun initReportGridView() {
        reportAdapter = MarathonReportAdapter(context!!, reportList)
        reportAdapter!!.setSelectType(hzid)
        binding.gridViewReport.adapter = reportAdapter
        // Each report opens in `WebviewActivity`, with its name as the title and its `dataUrl` as
        // the page.
        binding.gridViewReport.setOnItemClickListener { parent, view, position, id ->
            val dto = reportList[position]
            val intent = Intent(context!!, WebviewActivity::class.java)
            intent.putExtra("activity_name", dto.name)
            intent.putExtra("web_Url", dto.dataUrl)
            startActivity(intent)
        }
    }

    private fun okHttpReport() {
        Thread {
            try {
                val url = CONST.BASE_IP + "/pytjapp/api/getHzztbs?hzid=$hzid"
                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                OkHttpUtil.enqueue(request,ObserveCarOkHttpReportCallback(this))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * The product list is fixed: seven entries with codes "1" to "7". The code is later sent as
     * `producttype`.
     */
    private fun okHttpRadar(){
        stationList.clear()
        var dto = FactDto()
        dto.stationCode = "1"
        dto.stationName = "风廓线雷达图像产品WIND"
        stationList.add(dto)
        dto = FactDto()
        dto.stationCode = "2"
        dto.stationName = "风廓线雷达图像产品V"
        stationList.add(dto)
        dto = FactDto()
        dto.stationCode = "3"
        dto.stationName = "激光测风雷达图像产品WIND"
        stationList.add(dto)
        dto = FactDto()
        dto.stationCode = "4"
        dto.stationName = "微波辐射计图像产品相对湿度"
        stationList.add(dto)
        dto = FactDto()
        dto.stationCode = "5"
        dto.stationName = "微波辐射计图像产品气温"
        stationList.add(dto)
        dto = FactDto()
        dto.stationCode = "6"
        dto.stationName = "气溶胶激光雷达图像产品消光系统"
        stationList.add(dto)
        dto = FactDto()
        dto.stationCode = "7"
        dto.stationName = "垂直观测毫米波云雷达图像产品反射率因子"
        stationList.add(dto)
        if (stationList.size > 0) {
            addColumn(stationList)
        }
    }

    /**
     * The tab row is rebuilt from scratch. Tab 0 is highlighted and its frames are requested right
     * away, so each new station opens on the first product.
     */
    private fun addColumn(columns: List<FactDto>) {
        binding.llColumn.removeAllViews()
        val size  = columns.size
        for (i in 0 until size) {
            val dto = columns[i]
            val textView = TextView(context)
            textView.text = dto.stationName
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // The values are converted from dp so that spacing matches across screen densities: 10
            // dp sideways and 5 dp vertically inside each tab, and 5 dp on each side outside it.
            val px = CommonUtil.dip2px(context!!, 10f)
            val px1 = CommonUtil.dip2px(context!!, 5f)
            textView.setPadding(px.toInt(), px1.toInt(), px.toInt(), px1.toInt())
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = CommonUtil.dip2px(context!!, 5f).toInt()
            params.rightMargin = CommonUtil.dip2px(context!!, 5f).toInt()
            textView.layoutParams = params
            textView.setOnClickListener(
                MyOnClickListener(
                    i,
                    dto.stationCode
                )
            )
            binding.llColumn.addView(textView)
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                textView.setBackgroundResource(R.drawable.corner_left_right_blue)
                okHttpRadarDetail(dto.stationCode)
            } else {
                textView.setTextColor(ContextCompat.getColor(context!!, R.color.text_color3))
                textView.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
        }
    }

    /**
     * `index` is the tab's position in `llColumn` and `stationCode` its product code. `onClick`
     * casts every child to `TextView`, which holds because `addColumn` adds nothing else.
     */
    private inner class MyOnClickListener(private val index: Int, private val stationCode: String) :
        View.OnClickListener {

        override fun onClick(v: View) {
            val count = binding.llColumn.childCount
            for (i in 0 until count) {
                val child = binding.llColumn.getChildAt(i)
                val childTv = child as TextView
                if (i == index) {
                    childTv.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    childTv.setBackgroundResource(R.drawable.corner_left_right_blue)
                    okHttpRadarDetail(stationCode)
                } else {
                    childTv.setTextColor(ContextCompat.getColor(context!!, R.color.text_color3))
                    childTv.setBackgroundResource(R.drawable.corner_left_right_gray)
                }
            }
        }
    }

    /**
     * All frame state is cleared and the animation thread is stopped before the new product is
     * requested. The seekbar and expand controls stay hidden until a frame image is decoded in
     * `downloadBitmap`.
     */
    private fun okHttpRadarDetail(stationCode: String) {
        timeList.clear()
        radarList.clear()
        binding.imageView.setImageResource(R.drawable.icon_no_bitmap)
        removeLayerSeekbarThread()
        binding.clSeekbar.visibility = View.GONE
        binding.ivExpand.visibility = View.GONE
        val split = selectMarker!!.snippet.split(",")
        // `radarid` comes from part 1 of the snippet, the station id, while `producttype` is the
        // tab's code.
        val url = CONST.BASE_IP + "/pytjapp/api/getRadarProducts?producttype=" + stationCode + "&radarid=" + split[1]
        LogUtil.d(url)
        Thread {
            val request: Request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request,ObserveCarOkHttpRadarDetailCallback(this))
        }.start()
    }

    /**
     * Called from the play button with `radarList`, so the list is never null there.
     */
    private fun startDownLoadImgs(list: MutableList<RadarDto>?) {
        showDialog()
        // With an empty list no download starts, so the dialog shown above is closed again.
        if (list!!.isNotEmpty()) {
            mRadarManager!!.loadImagesAsyn(list, object : RadarManager.RadarListener {
                override fun onProgress(url: String, progress: Int) {}
                // `onResult` may arrive off the main thread, so the dialog and play icon are
                // changed through `runOnUiThread`.
                override fun onResult(result: Int, list: List<RadarDto>) {
                    // Playback starts only when the loader reports result 1. Any other result
                    // closes the dialog and leaves the animation stopped.
                    if (result == 1) {
                        runOnUiThread {
                            cancelDialog()
                            if (mRadarThread == null) {
                                mRadarThread = RadarThread()
                            }
                            mRadarThread!!.start()
                            binding.ivPlay.setImageResource(R.drawable.iv_pause)
                        }
                    } else {
                        runOnUiThread {
                            cancelDialog()
                        }
                    }
                }
            })
        } else {
            cancelDialog()
        }
    }

    /**
     * An http URL is downloaded in the background, except during playback, when a placeholder is
     * shown instead. Any other value is read as a local file path. If `decodeFile` returns null,
     * the view is left as it was.
     */
    private fun downloadBitmap(imgUrl: String) {
        LogUtil.d(imgUrl)
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        if (imgUrl.startsWith("http")) {
            if (mRadarThread != null) {
                if (mRadarThread!!.currentState == STATE_PLAYING) {
                    // 播放状态
                    binding.imageView.setImageResource(R.drawable.icon_no_bitmap)
                    return
                }
            }
            Thread {
                val request = Request.Builder()
                    .url(imgUrl)
                    .build()
                OkHttpUtil.enqueue(request,BitmapDownloadCallback(this))
            }.start()
        } else {
            val bitmap = BitmapFactory.decodeFile(imgUrl)
            if (bitmap != null){
                binding.clSeekbar.visibility = View.VISIBLE
                binding.ivExpand.visibility = View.VISIBLE
                binding.imageView.setImageBitmap(bitmap)
            }
        }
    }

    private fun initRadarGridView() {
        binding.gridView.itemAnimator = DefaultItemAnimator()
        // Frames are laid out in five columns; 12 frames, for example, fill three rows.
        binding.gridView.layoutManager = GridLayoutManager(context!!, 5, LinearLayoutManager.VERTICAL, false)
        radarAdapter = WeatherRadarAdapter(context!!, radarList)
        binding.gridView.adapter = radarAdapter
        // Tapping a frame stops playback on that frame through `setSeekbarProgress`.
        binding.gridView.addOnItemTouchListener(object : OnItemClickListener(binding.gridView) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                setSeekbarProgress(position)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * Creates the thread without starting it when needed, so seeking works before the first play.
     * `sendRadar` shows the chosen frame and moves `index` past it; for example, tapping position
     * 3 shows frame 3 and leaves `index` at 4.
     */
    fun setSeekbarProgress(selectIndex: Int) {
        if (mRadarThread == null) {
            mRadarThread = RadarThread()
        }
        mRadarThread!!.setCount(radarList.size)
        if (mRadarThread!!.currentState == STATE_PLAYING) {
            mRadarThread!!.pause()
            binding.ivPlay.setImageResource(R.drawable.iv_play)
        }
        mRadarThread!!.setCurrentIndex(selectIndex)
        mRadarThread!!.sendRadar()
    }

    // 按播放速度循环切换雷达图片
    private inner class RadarThread : Thread() {
        /**
         * True while the user drags; the loop then skips frames without sleeping.
         */
        private var isTracking = false
        @Volatile var currentState = STATE_NONE
            private set
        private var index = 0
        private var count = 0

        /**
         * Each pass shows one frame, then sleeps `playSpeed` ms. With 400 ms and 10 frames, frames
         * 0 to 9 show over 10 passes, and an 11th pass only wraps `index`, so one cycle takes 4.4
         * s.
         */
        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE || isTracking) {
                    continue
                }
                sendRadar()
                try {
                    sleep(playSpeed)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * When `index` has reached `count`, the call only wraps it to 0 and shows nothing.
         * Otherwise the frame is shown and `index` is increased later, on the UI thread.
         */
        fun sendRadar() {
            if (index >= count) {
                index = 0
            } else {
                runOnUiThread {
                    changeSeekbarProgress(index)
                    index += 1
                }
            }
        }

        fun setCount(size: Int) {
            count = size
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

        fun setCurrent(index: Int) {
            this.index = index
        }

        fun startTracking() {
            isTracking = true
        }

        /**
         * When paused, the frame at the current `index` is shown once at the end of the drag.
         */
        fun stopTracking() {
            isTracking = false
            if (currentState == STATE_PAUSE) {
                sendRadar()
            }
        }

        /**
         * A thread that has moved past frame 0 jumps to the last frame; for example, `count` 10
         * and `index` 4 become 9. Because `runOnUiThread` runs at once when called on the UI
         * thread, the frame is redrawn before this method returns there.
         */
        fun reset() {
            if (index > 0) {
                index = count - 1
            }
            if (mRadarThread != null) {
                mRadarThread!!.pause()
                runOnUiThread {
                    changeSeekbarProgress(index)
                    binding.ivPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }
    /**
     * Highlights one grid cell by setting `isSelect` only on the frame at `progress`. The catch
     * covers calls made after `radarList` was emptied, such as the one `reset` makes from
     * `okHttpRadarDetail`.
     */
    private fun changeSeekbarProgress(progress: Int) {
        try {
            val radarDto = radarList[progress]
            val url = radarDto.url
            downloadBitmap(url)
            dashlineSeekbar?.currentIndex = progress
            val size = radarList.size
            for (i in 0 until size) {
                val dto = radarList[i]
                dto.isSelect = i == progress
            }
            radarAdapter?.notifyDataSetChanged()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * The loop is reset, then cancelled, and the reference is dropped. The next play or seek then
     * works with a new RadarThread.
     */
    private fun removeLayerSeekbarThread() {
        if (mRadarThread != null) {
            mRadarThread!!.reset()
            mRadarThread!!.cancel()
            mRadarThread = null
        }
    }
    override fun onClick(v: View?) {
        // `v` is assumed non-null; this listener is only registered on the views set in
        // `initWidget`.
        when (v!!.id) {
            R.id.llBack -> finish()
            // Only the selected frame is opened full screen, and playback is paused first. With no
            // selected frame, nothing happens.
            R.id.ivExpand -> {
                val size = radarList.size
                for (i in 0 until size) {
                    val dto = radarList[i]
                    if (dto.isSelect) {
                        if (mRadarThread != null) {
                            if (mRadarThread!!.currentState == STATE_PLAYING) {
                                // 播放状态
                                mRadarThread!!.pause()
                                binding.ivPlay.setImageResource(R.drawable.iv_play)
                            }
                        }
                        val intent = Intent(context!!, DisplayPictureActivity::class.java)
                        intent.putExtra("web_Url", dto.url)
                        startActivity(intent)
                        break
                    }
                }
            }
            // Acts as a toggle: playing pauses and paused resumes. With no thread, or one that was
            // never started, it downloads the frames and starts a new animation.
            R.id.ivPlay -> {
                if (mRadarThread != null) {
                    if (mRadarThread!!.currentState == STATE_PLAYING) {
                        // 播放状态
                        mRadarThread!!.pause()
                        binding.ivPlay.setImageResource(R.drawable.iv_play)
                        return
                    }
                }
                if (mRadarThread != null) {
                    if (mRadarThread!!.currentState == STATE_PAUSE) {
                        // 暂停状态
                        mRadarThread!!.play()
                        binding.ivPlay.setImageResource(R.drawable.iv_pause)
                        return
                    }
                }
                startDownLoadImgs(radarList)
            }
        }
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Any change empties the results first. An empty query hides the list; otherwise a station
        // matches when either text contains the other, so "Har" and "Harbin East" both match
        // "Harbin".
        override fun afterTextChanged(s: Editable) {
            searchList.clear()
            if (TextUtils.isEmpty(s.toString())) {
                binding.listView.visibility = View.GONE
            } else {
                binding.listView.visibility = View.VISIBLE
                val size = dataList.size
                for (i in 0 until size) {
                    val dto = dataList[i]
                    if (dto.name.contains(s.toString()) || s.toString().contains(dto.name)) {
                        searchList.add(dto)
                    }
                }
                searchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * `MapView` needs each lifecycle event forwarded to keep rendering in step with the activity.
     */
    override fun onResume() {
        super.onResume()
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
        // Stops the animation loop so that it no longer posts frame changes for a destroyed
        // activity.
        removeLayerSeekbarThread()
    }
}
