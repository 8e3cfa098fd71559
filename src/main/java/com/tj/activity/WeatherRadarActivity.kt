/*
 * Shows a timed sequence of radar, satellite-cloud or weather-situation images with a time slider,
 * a five-column frame grid and play/pause animation. onCreate builds the views, then initWidget
 * either requests a station list, whose tabs each load that station's frames through
 * okHttpRadarDetail, or loads cloud frames directly through okHttpCloudDetail. Both loaders refill
 * the shared radarList and timeList on the UI thread, rebuild the CustomSeekbar and jump to the
 * newest frame through setSeekbarProgress. RadarThread steps an index through radarList on a timer
 * and posts each step to the UI thread, where changeSeekbarProgress shows the image, moves the
 * slider and marks the grid cell.
 */
package com.tj.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solmevex.ztqtj.R
import com.tj.adapter.WeatherRadarAdapter
import com.tj.common.CONST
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

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.ActivityWeatherRadarBinding

/**
 * Handles the back, play and expand buttons itself through onClick. Station tabs and grid cells
 * use their own listeners.
 */
class WeatherRadarActivity : BaseActivity(), View.OnClickListener {

    private lateinit var context: Context
    private var radarAdapter: WeatherRadarAdapter? = null
    /**
     * Refilled from each okHttpRadar response, with one FactDto per entry of the "data" array, in
     * array order.
     */
    private val stationList: MutableList<FactDto> = ArrayList()// 站点列表
    /**
     * sdf1 parses imgTime values written in the full pattern, and sdf2 turns them into the short
     * labels shown under the slider, such as "08:30".
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Frames shown by the grid and the player. The list is refilled in place rather than replaced,
     * and this same instance is the one given to WeatherRadarAdapter in initGridView, so the
     * loaders call notifyDataSetChanged instead of setting a new adapter.
     */
    private val radarList: MutableList<RadarDto> = ArrayList()
    /**
     * Slider labels handed to CustomSeekbar.setData. In okHttpRadarDetail an entry is added only
     * for items that have imgTime, so positions line up with radarList only when every item has
     * one.
     */
    private val timeList: MutableList<String> = ArrayList() // 时间列表

    // 滑动条样式View，用于显示雷达播放进度
    private var dashlineSeekbar: CustomSeekbar? = null
    /**
     * Created in initWidget and used only by startDownLoadImgs to fetch every frame before
     * playback.
     */
    private var mRadarManager: RadarManager? = null
    /**
     * Null until setSeekbarProgress or a finished download creates it. removeLayerSeekbarThread
     * sets it back to null, so each new data load starts from a fresh thread.
     */
    private var mRadarThread: RadarThread? = null
    /**
     * STATE_NONE holds until run() starts. PLAYING advances frames, PAUSE keeps the loop alive
     * without advancing, and CANCEL ends run().
     */
    private val STATE_NONE = 0
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3
    /**
     * Delay between frames in milliseconds. playSpeed takes the saved "key_radar_speed" value in
     * initWidget when one exists.
     */
    private val defaultSpeed = 400
    private var playSpeed = defaultSpeed.toLong()

    private lateinit var binding: ActivityWeatherRadarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeatherRadarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before initWidget and initGridView, because both build objects and read
        // preferences with this context.
        context = this@WeatherRadarActivity
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.ivExpand.setOnClickListener(this)
        // Read once here. RadarThread.run passes the current value to sleep on every tick.
        playSpeed = SPUtil.getSPInt(context, "key_radar_speed", defaultSpeed).toLong()
        mRadarManager = RadarManager(context)
        val activityName = intent.getStringExtra("activity_name")
        // The title set here also decides which endpoint okHttpRadarDetail calls later, because
        // that method branches on this text.
        if (!TextUtils.isEmpty(activityName)) {
            binding.reTitle.tvTitle.text = activityName
        }
        // The satellite cloud screen loads its frames at once, with no station tabs. Every other
        // name goes through the station list first.
        when (activityName) {
            "卫星云图" -> {
                okHttpCloudDetail()
            }
            else -> {
                okHttpRadar()
            }
        }
    }

    /**
     * Requests the station list for the column named by the "column_id" extra. Without that extra
     * nothing is requested and the screen stays empty.
     */
    private fun okHttpRadar() {
        var url = ""
        val stationId = intent.getStringExtra("column_id")
        if (TextUtils.isEmpty(stationId)) return
        // Each column id maps to a list endpoint. Ids appear in two forms that share the same URL.
        when (stationId) {
            "100300100100", "1600100" -> {
                url = CONST.BASE_IP + "/prod-api/appdata/radar"
            }
            "100300100500", "1600500" -> {
                // 卫星云图
                url = CONST.BASE_IP + "/prod-api/appdata/satellitecloud"
            }
            "天气形势" -> {
                // 天气形势
                url = CONST.BASE_IP + "/prod-api/appdata/tqxs"
            }
        }
        LogUtil.d(url)
        val activity: Activity = this
        // The request is built on a worker thread and sent with OkHttpUtil.enqueue. It is a POST
        // whose body is an empty JSON object, with headers from AppTreeUtil.
        Thread(Runnable {
            val body: String = JSONObject().toString()
            val httpUrl = url.toHttpUrlOrNull()!!
            val requestBuilder: HttpUrl.Builder = httpUrl.newBuilder()
            val requestBody: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body)
            val request: Request = Request.Builder()
                .url(requestBuilder.build()!!)
                    .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                // A failed request is ignored, so the tab row and images keep whatever they showed
                // before.
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) return
                    val json: String = response.body!!.string()
                    LogUtil.d(json)
                    // Parsing runs on the UI thread because it writes stationList and then builds
                    // views from it.
                    activity.runOnUiThread(Runnable {
                        if (TextUtils.isEmpty(json)) return@Runnable
                        try {
                            stationList.clear()
                            val jsonObject = JSONObject(json)
                            if (!jsonObject.isNull("data")) {
                                val data: JSONArray = jsonObject.getJSONArray("data")
                                val size: Int = data.length()
                                for (i in 0 until size) {
                                    val factDto = FactDto()
                                    val item: JSONObject = data.getJSONObject(i)
                                    if (!item.isNull("id")) {
                                        factDto.stationCode = item.getString("id")
                                    }
                                    if (!item.isNull("name")) {
                                        factDto.stationName = item.getString("name")
                                    }
                                    stationList.add(factDto)
                                    // The first station's frames are requested as soon as it is
                                    // parsed, so images start loading before the tab row exists.
                                    if (i == 0) {
                                        val stationCode: String = factDto.stationCode
                                        okHttpRadarDetail(stationCode)
                                    }
                                }
                                // The tab row is rebuilt only when at least one station was
                                // parsed. An empty "data" array leaves the old tabs in place.
                                if (stationList.size > 0) {
                                    addColumn(stationList)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }
            })
        }).start()
    }

    /**
     * Rebuilds the station tab row. Each tab has weight 1, so the row's width is split evenly, and
     * a MyOnClickListener holding the tab's position and station code. The first tab is
     * highlighted and its frames are requested.
     */
    fun addColumn(columnList: List<FactDto>) {
        binding.llColumn.removeAllViews()
        var i = 0
        val size = columnList.size
        while (i < size) {
            val factDto = columnList[i]
            val tv = TextView(context)
            tv.text = factDto.stationName
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // 10dp horizontal and 5dp vertical padding, converted to pixels for the current screen
            // density.
            tv.setPadding(
                CommonUtil.dip2px(context, 10f).toInt(),
                CommonUtil.dip2px(context, 5f).toInt(),
                CommonUtil.dip2px(context, 10f).toInt(),
                CommonUtil.dip2px(
                    context,
                    5f
                ).toInt()
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = CommonUtil.dip2px(context, 5f).toInt()
            params.rightMargin = CommonUtil.dip2px(context, 5f).toInt()
            params.weight = 1f
            tv.layoutParams = params
            val stationCode: String = factDto.stationCode
            val listener = MyOnClickListener(i, stationCode)
            tv.setOnClickListener(listener)
            binding.llColumn.addView(tv)
            // Only position 0 starts highlighted, matching the frames loaded for it.
            // MyOnClickListener moves the highlight later.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.white))
                tv.setBackgroundResource(R.drawable.corner_left_right_blue)
                okHttpRadarDetail(factDto.stationCode)
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
                tv.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            i++
        }
    }

    /**
     * Stops and clears any running playback and hides the slider, then fetches the frames of one
     * station. The endpoint and the query parameter name come from the title text. For example,
     * the title "卫星云图" sends cloudId=<stationId> to /appdata/cloud. Any other title keeps the
     * radar default.
     */
    fun okHttpRadarDetail(stationId: String) {
        removeLayerSeekbarThread()
        binding.clSeekbar.visibility = View.GONE
        var url = CONST.BASE_IP + "/prod-api/appdata/radar"
        var paramModel = "radarId"
        val title: CharSequence = binding.reTitle.tvTitle.text
        when (title) {
            "雷达回波" -> {
                url = CONST.BASE_IP + "/prod-api/appdata/radar"
                paramModel = "radarId"
            }
            "卫星云图" -> {
                url = CONST.BASE_IP + "/prod-api/appdata/cloud"
                paramModel = "cloudId"
            }
            "天气形势" -> { // 天气形势
                url = CONST.BASE_IP + "/prod-api/appdata/tqxs"
                paramModel = "tqxsId"
            }
        }
        LogUtil.d(url)
        // An empty id returns only after playback was stopped and the slider hidden, so the slider
        // stays hidden.
        if (TextUtils.isEmpty(stationId)) return
        val activity: Activity = this
        Thread(Runnable {
            val body: String = JSONObject().toString()
            val httpUrl = url.toHttpUrlOrNull()!!
            val requestBuilder: HttpUrl.Builder = httpUrl.newBuilder()
            // The station id goes in the query string. The POST body is still an empty JSON
            // object.
            requestBuilder.addQueryParameter(paramModel, stationId)
            val requestBody: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body)
            val request: Request = Request.Builder()
                .url(requestBuilder.build()!!)
                    .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) return
                    val json: String = response.body!!.string()
                    LogUtil.d(json)
                    activity.runOnUiThread(Runnable {
                        if (TextUtils.isEmpty(json)) return@Runnable
                        try {
                            // Both lists are cleared and refilled inside one UI-thread block.
                            // RadarThread also reaches them only through runOnUiThread, so it
                            // never sees a half-built list.
                            timeList.clear()
                            radarList.clear()
                            val jsonObject = JSONObject(json)
                            if (!jsonObject.isNull("data")) {
                                val data: JSONArray = jsonObject.getJSONArray("data")
                                val size: Int = data.length()
                                for (i in 0 until size) {
                                    val radarDto = RadarDto()
                                    val item: JSONObject = data.getJSONObject(i)
                                    if (!item.isNull("imgPath")) {
                                        val imgPath: String = item.getString("imgPath")
                                        if (!TextUtils.isEmpty(imgPath)) {
                                            // imgPath is appended right after "/webnew/tjfile"
                                            // with nothing in between, so it must bring its own
                                            // leading separator.
                                            radarDto.url = CONST.BASE_IP + "/webnew/tjfile" + imgPath
                                        }
                                    }
                                    if (!item.isNull("imgTime")) {
                                        radarDto.time = item.getString("imgTime")
                                        radarDto.time =
                                            sdf2.format(sdf1.parse(radarDto.time)!!)
                                        timeList.add(radarDto.time)
                                    }
                                    // Only the last frame starts selected, which matches the jump
                                    // to radarList.size - 1 below.
                                    radarDto.isSelect = i == data.length() - 1
                                    radarList.add(radarDto)
                                }
                            } else {
                                // A response with no "data" leaves the cleared lists empty and the
                                // slider hidden, and the grid is not refreshed.
                                return@Runnable
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return@Runnable
                        }
                        // A new CustomSeekbar replaces the old one each time, so its labels always
                        // come from the current timeList. A finished drag goes through
                        // setSeekbarProgress, just like a grid tap.
                        radarAdapter?.notifyDataSetChanged()
                        binding.clSeekbar.visibility = View.VISIBLE
                        binding.llContainer.removeAllViews()
                        dashlineSeekbar = CustomSeekbar(context)
                        dashlineSeekbar?.setData(timeList)
                        dashlineSeekbar?.setDragCompleteListner { currentIndex ->
                            setSeekbarProgress(currentIndex)
                        }
                        binding.llContainer.addView(
                            dashlineSeekbar,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            CommonUtil.dip2px(context, 35f).toInt()
                        )
                        // Shows the newest frame once without starting the loop. With 10 frames,
                        // index 9 is displayed and the thread's index becomes 10.
                        if (radarList.isNotEmpty()) {
                            setSeekbarProgress(radarList.size - 1)
                        }
                    })
                }
            })
        }).start()
    }

    /**
     * Shows a progress dialog while RadarManager fetches every frame, and starts animating only
     * after the load succeeds.
     */
    private fun startDownLoadImgs(images: List<RadarDto>) {
        showDialog()
        // With no frames there is nothing to download, so the dialog is closed again.
        if (images.isEmpty()) {
            cancelDialog()
            return
        }
        mRadarManager!!.loadImagesAsyn(images, object : RadarManager.RadarListener {
            override fun onProgress(url: String, percent: Int) {}
            // Playback starts only when the loader reports state 1. Any other state closes the
            // dialog and leaves playback stopped.
            override fun onResult(state: Int, imageUrls: List<RadarDto>) {
                if (state == 1) {
                    // Switches to the UI thread because both the dialog and the play icon are
                    // views.
                    runOnUiThread {
                        cancelDialog()
                        if (mRadarThread == null) {
                            // The thread may already exist from setSeekbarProgress without having
                            // been started. onClick reaches this path only when it is neither
                            // playing nor paused.
                            mRadarThread = RadarThread()
                        }
                        mRadarThread?.start()
                        binding.ivPlay.setImageResource(R.drawable.iv_pause)
                    }
                } else {
                    runOnUiThread { cancelDialog() }
                }
            }
        })
    }

    /**
     * Shows one frame. Strings starting with "http" are fetched over the network, and anything
     * else is decoded as a local file path. An empty string changes nothing.
     */
    private fun downloadBitmap(imgUrl: String) {
        LogUtil.d(imgUrl)
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        if (imgUrl.startsWith("http")) {
            // While the loop is playing, a remote URL shows icon_no_bitmap and no request is made.
            // Only local paths are decoded during playback.
            if (mRadarThread?.currentState == STATE_PLAYING) {
                binding.imageView.setImageResource(R.drawable.icon_no_bitmap)
                return
            }
            val activity: Activity = this@WeatherRadarActivity
            Thread(Runnable {
                val request: Request = Request.Builder()
                    .url(imgUrl)
                    .build()
                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}
                    override fun onResponse(call: Call, response: Response) {
                        // The bytes are read on OkHttp's callback thread, and only the decoding
                        // and display happen on the UI thread.
                        val bytes: ByteArray = response.body!!.bytes()
                        activity.runOnUiThread(Runnable {
                            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            // decodeByteArray returns null for bytes it cannot decode, and the
                            // previous image then stays on screen.
                            if (bmp != null) {
                                binding.clSeekbar.visibility = View.VISIBLE
                                binding.imageView.setImageBitmap(bmp)
                            }
                        })
                    }
                })
            }).start()
        } else {
            // decodeFile returns null for a missing or unreadable file, so the current image is
            // kept.
            val bmp = BitmapFactory.decodeFile(imgUrl)
            if (bmp != null) {
                binding.clSeekbar.visibility = View.VISIBLE
                binding.imageView.setImageBitmap(bmp)
            }
        }
    }

    /**
     * Loads satellite cloud frames for the whole screen, with no station tabs. It keeps at most
     * the last 24 items of the response, in their original order.
     */
    private fun okHttpCloudDetail() {
        val activity: Activity = this@WeatherRadarActivity
        Thread(Runnable {
            val body: String = JSONObject().toString()
            val url: String = CONST.BASE_IP + "/prod-api/appdata/satellitecloud"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!
            val requestBuilder: HttpUrl.Builder = httpUrl.newBuilder()
            val requestBody: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body)
            val request: Request = Request.Builder()
                .url(requestBuilder.build()!!)
                    .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) return
                    val json: String = response.body!!.string()
                    LogUtil.d(json)
                    activity.runOnUiThread(Runnable {
                        if (TextUtils.isEmpty(json)) return@Runnable
                        try {
                            timeList.clear()
                            radarList.clear()
                            val jsonObject = JSONObject(json)
                            if (!jsonObject.isNull("data")) {
                                val data: JSONArray = jsonObject.getJSONArray("data")
                                // 从后往前取，最多保留24张，插入到列表头部
                                for (i in data.length() - 1 downTo -1 + 1) {
                                    val radarDto = RadarDto()
                                    val item: JSONObject = data.getJSONObject(i)
                                    if (!item.isNull("imgPath")) {
                                        val imgPath: String = item.getString("imgPath")
                                        if (!TextUtils.isEmpty(imgPath)) {
                                            // Unlike okHttpRadarDetail, a "/" is inserted here
                                            // between the base path and imgPath.
                                            radarDto.url =
                                                CONST.BASE_IP + "/webnew/tjfile/" + imgPath
                                        }
                                    }
                                    if (!item.isNull("imgTime")) {
                                        radarDto.time = item.getString("imgTime")
                                        radarDto.time =
                                            sdf2.format(sdf1.parse(radarDto.time)!!)
                                    }
                                    // Only JSON item 0 is flagged, and it is dropped when there
                                    // are more than 24 items. changeSeekbarProgress rewrites every
                                    // flag when the last frame is shown below.
                                    radarDto.isSelect = i == 0
                                    if (radarList.size < 24) {
                                        // Both lists get an entry for every kept item, inserted at
                                        // the front, so they stay the same length and in the same
                                        // order.
                                        timeList.add(0, radarDto.time)
                                        radarList.add(0, radarDto)
                                    } else {
                                        break
                                    }
                                }
                            } else {
                                return@Runnable
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return@Runnable
                        }
                        radarAdapter?.notifyDataSetChanged()
                        binding.clSeekbar.visibility = View.VISIBLE
                        binding.llContainer.removeAllViews()
                        dashlineSeekbar = CustomSeekbar(context)
                        dashlineSeekbar?.setData(timeList)
                        dashlineSeekbar?.setDragCompleteListner { currentIndex ->
                            setSeekbarProgress(currentIndex)
                        }
                        binding.llContainer.addView(
                            dashlineSeekbar,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            CommonUtil.dip2px(context, 35f).toInt()
                        )
                        if (radarList.isNotEmpty()) {
                            setSeekbarProgress(radarList.size - 1)
                        }
                    })
                }
            })
        }).start()
    }

    /**
     * Five columns per row, scrolling vertically. A tap shows that frame through
     * setSeekbarProgress, which pauses playback. A long press does nothing.
     */
    private fun initGridView() {
        binding.gridView.itemAnimator = DefaultItemAnimator()
        binding.gridView.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        radarAdapter = WeatherRadarAdapter(context, radarList)
        binding.gridView.adapter = radarAdapter
        binding.gridView.addOnItemTouchListener(object :
            OnItemClickListener(binding.gridView) {
            override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int) {
                setSeekbarProgress(position)
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Shared path for slider drags, grid taps and newly loaded data. It lazily creates the thread
     * without starting it, syncs its count with radarList, pauses playback, and shows the chosen
     * frame. With 5 frames and a tap on 2, frame 2 is shown and the index becomes 3, so resuming
     * continues at frame 3.
     */
    fun setSeekbarProgress(selectedIndex: Int) {
        if (mRadarThread == null) {
            mRadarThread = RadarThread()
        }
        mRadarThread?.setCount(radarList.size)
        if (mRadarThread?.currentState == STATE_PLAYING) {
            mRadarThread?.pause()
            binding.ivPlay.setImageResource(R.drawable.iv_play)
        }
        mRadarThread?.setCurrentIndex(selectedIndex)
        // Called on the UI thread, so the runOnUiThread inside sendRadar runs at once. An index at
        // or past the count resets the index to 0 without showing anything.
        mRadarThread?.sendRadar()
    }

    /**
     * Runs on the UI thread. It shows the frame's image, moves the slider thumb and leaves exactly
     * one frame selected. An index outside radarList throws before anything changes and is only
     * logged.
     */
    private fun changeSeekbarProgress(currentIndex: Int) {
        try {
            val radarDto = radarList[currentIndex]
            downloadBitmap(radarDto.url)
            if (dashlineSeekbar != null) {
                dashlineSeekbar?.setCurrentIndex(currentIndex)
            }
            for (i in radarList.indices) {
                radarList[i].isSelect = i == currentIndex
            }
            radarAdapter?.notifyDataSetChanged()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * reset() shows a final frame, and cancel() then ends the run loop. The field is cleared so
     * the next use creates a new thread.
     */
    private fun removeLayerSeekbarThread() {
        if (mRadarThread != null) {
            mRadarThread?.reset()
            mRadarThread?.cancel()
            mRadarThread = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the run loop so the thread stops posting frames to a destroyed activity.
        removeLayerSeekbarThread()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.ivPlay -> {
                // The play button toggles between playing and paused. In any other case no thread
                // has run yet, so every frame is downloaded first.
                if (mRadarThread?.currentState == STATE_PLAYING) {
                    mRadarThread?.pause()
                    binding.ivPlay.setImageResource(R.drawable.iv_play)
                } else if (mRadarThread?.currentState == STATE_PAUSE) {
                    mRadarThread?.play()
                    binding.ivPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    startDownLoadImgs(radarList)
                }
            }
            // Opens the selected frame's URL in DisplayPictureActivity, pausing playback first. If
            // no frame is selected, nothing happens.
            R.id.ivExpand -> for (i in radarList.indices) {
                val radarDto = radarList[i]
                if (radarDto.isSelect) {
                    if (mRadarThread != null) {
                        if (mRadarThread?.currentState == STATE_PLAYING) {
                            mRadarThread?.pause()
                            binding.ivPlay.setImageResource(R.drawable.iv_play)
                        }
                    }
                    val intent = Intent(this@WeatherRadarActivity, DisplayPictureActivity::class.java)
                    intent.putExtra("web_Url", radarDto.url)
                    startActivity(intent)
                    break
                }
            }
        }
    }

    /**
     * Background loop that advances one frame every playSpeed milliseconds. currentState is
     * volatile because the UI thread writes it through pause, play and cancel while this loop
     * reads it.
     */
    private inner class RadarThread : Thread() {
        @Volatile var currentState: Int = STATE_NONE
            private set
        private var count = 0
        private var index = 0
        private var isTracking = false
        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                // While paused or tracking, the loop checks the state again at once, without
                // sleeping or sending a frame.
                if (isTracking || currentState == STATE_PAUSE) {
                    continue
                }
                // At the default 400 ms, this posts about 2.5 frames per second.
                sendRadar()
                try {
                    sleep(playSpeed)
                } catch (e: InterruptedException) {
                    // An interrupt only cuts the current wait short. Only cancel() ends the loop.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Posts the frame at index and moves index past it. When index reaches count, it goes back
         * to 0 and that tick shows nothing. With 3 frames, the ticks show 0, 1, 2, nothing, then 0
         * again. With a count of 0, no frame is ever shown.
         */
        fun sendRadar() {
            if (index >= count) {
                index = 0
            } else {
                runOnUiThread {
                    changeSeekbarProgress(index)
                    index++
                }
            }
        }

        /**
         * Set from setSeekbarProgress, which runs after every load that yields at least one frame.
         */
        fun setCount(count: Int) {
            this.count = count
        }

        fun setCurrentIndex(index: Int) {
            this.index = index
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

        /**
         * While tracking is on, the run loop skips sending frames even when playing.
         */
        fun startTracking() {
            isTracking = true
        }

        /**
         * Once tracking ends during a pause, the frame at the current index is shown a single
         * time.
         */
        fun stopTracking() {
            isTracking = false
            if (currentState == STATE_PAUSE) {
                sendRadar()
            }
        }

        /**
         * Called by removeLayerSeekbarThread before cancel(). If playback had moved past the
         * start, it jumps to the last frame. With count 10 and index 4, frame 9 is shown. At index
         * 0 it shows frame 0. It pauses and restores the play icon.
         */
        fun reset() {
            if (index > 0) {
                index = count - 1
            }
            if (mRadarThread != null) {
                mRadarThread?.pause()
                // The caller runs on the UI thread, so this frame is shown at once, before
                // cancel() and before the lists are cleared.
                runOnUiThread {
                    changeSeekbarProgress(index)
                    binding.ivPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }

    /**
     * Click handler for one station tab, holding its position in llColumn and its station code.
     */
    private inner class MyOnClickListener(private val index: Int, private val stationCode: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val childCount: Int = binding.llColumn.childCount
            var i = 0
            while (i < childCount) {
                val childAt: View = binding.llColumn.getChildAt(i)
                // Each child of llColumn is a TextView, because addColumn adds nothing else.
                val tv = childAt as TextView
                if (i == index) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tv.setBackgroundResource(R.drawable.corner_left_right_blue)
                    // Only the tapped tab loads frames. The other tabs are just recolored grey.
                    okHttpRadarDetail(stationCode)
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
                    tv.setBackgroundResource(R.drawable.corner_left_right_gray)
                }
                i++
            }
        }

    }

}
