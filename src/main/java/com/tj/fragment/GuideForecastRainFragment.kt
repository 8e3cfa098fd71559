/*
 * Shows the forecast images for one product as an animation, with product tabs, a time seekbar, a
 * five-column thumbnail grid and a play/pause button. The column_id argument picks the tab list.
 * Choosing a tab posts to that tab's dataUrl, and the reply fills dataList and timeList. dataList
 * is the same list the grid adapter and RadarThread read. Every frame change goes through
 * setSeekbarProgress, which gives an index to RadarThread; its sendRadar posts
 * changeSeekbarProgress to the UI thread, which selects the grid item, moves the seekbar and
 * downloads that frame's bitmap. While playing, the thread advances one frame per second, and
 * onDestroy cancels it.
 */
package com.tj.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.activity.DisplayPictureActivity
import com.tj.adapter.GuideForecastRainAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.CustomSeekbar
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBinding

class GuideForecastRainFragment : BaseFragment(), View.OnClickListener {
    /**
     * Guards init so the widgets, tabs and grid are built only once, even if init runs again.
     */
    private var isInit = false
    lateinit var binding: FragmentGuideForecastRainBinding
    var mAdapter: GuideForecastRainAdapter? = null
    /**
     * Created lazily by setSeekbarProgress or the play button, and set back to null by
     * removeLayerSeekbarThread; only one instance is kept at a time.
     */
    private var mRadarThread: RadarThread? = null
    /**
     * Parses the full imgTime string from the server; sdf2 then reformats it to the hour and
     * minute shown on the seekbar.
     */
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.CHINA)
    val sdf2 = SimpleDateFormat("HH:mm",
            Locale.CHINA)
    var dashlineSeekbar: CustomSeekbar? = null
    /**
     * The adapter is given this same list instance, so the code changes it in place and then calls
     * notifyDataSetChanged instead of replacing it.
     */
    val dataList = mutableListOf<FactDto>()
    /**
     * Holds one seekbar label per item that has an imgTime; items without a time add no label.
     */
    val timeList = mutableListOf<String>()
    /**
     * Values for RadarThread.currentState. NONE means the thread object exists but start has not
     * been called, and CANCEL ends its run loop.
     */
    private val STATE_NONE = 0
    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentGuideForecastRainBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun init() {
        super.init()
        // Returns early when init has already run, so a second call cannot register listeners or
        // rebuild the grid again.
        if (isInit) {
            return
        }
        isInit = true
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding.imageView.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        val params = binding.imageView.layoutParams
        // Keeps the image at a 960:812 ratio across the screen width minus 20dp. With a 1080px
        // screen and 20dp = 60px, the height is 1020 * 812 / 960 = 862px after integer division.
        params.height = (CommonUtil.widthPixels(activity)
                - CommonUtil.dip2px(activity, 20.0f).toInt()) * 812 / 960
        binding.imageView.setLayoutParams(params)
        binding.imageView.setOnClickListener(this)

        val columnList = mutableListOf<ColumnData>()
        // Column "1" takes its tabs from the parcelable data's children; "101", "104" and "107"
        // build fixed tab lists. Any other id leaves the list empty, so no tabs show and nothing
        // loads.
        when (requireArguments().getString("column_id")) {
            "1" -> {
                columnList.clear()
                val data =
                    requireArguments().getParcelable<ColumnData>("data")
                if (data != null) {
                    val child = data.child
                    columnList.addAll(child)
                    // Children with no dataUrl get the default model_pic endpoint, so every tab
                    // has a URL for okHttpImg to post to.
                    columnList.filter { TextUtils.isEmpty(it.dataUrl) }.forEach { it.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic" }
                }
            }
            "101" -> {
                columnList.clear()
                // EC_RAIN_HH_1010101_3H
                var data =
                    ColumnData()
                data.columnId = "EC_RAIN_HH_1010101_3H"
                data.name = "海河3H降水"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
                // EC_RAIN_HH_1010101_12H
                data =
                    ColumnData()
                data.columnId = "EC_RAIN_HH_1010101_12H"
                data.name = "海河12H降水"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
                // EC_RAIN_HH_1010101_24H
                data =
                    ColumnData()
                data.columnId = "EC_RAIN_HH_1010101_24H"
                data.name = "海河24H降水"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
            }
            "104" -> {
                columnList.clear()
                // 10401
                val data = ColumnData()
                data.columnId = "10401"
                data.name = "降水"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
            }
            "107" -> {
                columnList.clear()
                // GRAPES_GFS_WHD_HH_1070101_500EDA500HGT200DIV
                var data =
                    ColumnData()
                data.columnId = "GRAPES_GFS_WHD_HH_1070101_500EDA500HGT200DIV"
                data.name = "海河500hPa高度+500hPa风场+200hPa散度"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
                // GRAPES_GFS_WHD_HB_1070104_500EDA500HGT200DIV
                data =
                    ColumnData()
                data.columnId = "GRAPES_GFS_WHD_HB_1070104_500EDA500HGT200DIV"
                data.name = "华北500hPa高度+500hPa风场+200hPa散度"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
                // GRAPES_GFS_WHD_TJ_1070102_500EDA500HGT200DIV
                data =
                    ColumnData()
                data.columnId = "GRAPES_GFS_WHD_TJ_1070102_500EDA500HGT200DIV"
                data.name = "天津500hPa高度+500hPa风场+200hPa散度"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
                // GRAPES_GFS_WHD_CN_1070103_500EDA500HGT200DIV
                data =
                    ColumnData()
                data.columnId = "GRAPES_GFS_WHD_CN_1070103_500EDA500HGT200DIV"
                data.name = "中国500hPa高度+500hPa风场+200hPa散度"
                data.dataUrl = CONST.BASE_IP + "/tjapi/app/model_pic"
                columnList.add(data)
            }
            else -> {
            }
        }
        // Only a non-empty list creates tabs, and addColumn triggers the first load, so an empty
        // list leaves the image area blank.
        if (columnList.size > 0) {
            addColumn(columnList)
        }
    }

    private fun addColumn(columnList: List<ColumnData>) {
        binding.llColumn.setVisibility(View.VISIBLE)
        // Clears old tabs first, so calling addColumn again does not add duplicate tabs.
        binding.llColumn.removeAllViews()
        for (i in columnList.indices) {
            val data = columnList[i]
            val textView = TextView(activity)
            textView.setText(data.name)
            textView.setGravity(Gravity.CENTER)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.setPadding(CommonUtil.dip2px(requireActivity(), 15.0f).toInt(),
                    CommonUtil.dip2px(requireActivity(), 5.0f).toInt(), CommonUtil.dip2px(requireActivity(), 15.0f).toInt(),
                    CommonUtil.dip2px(requireActivity(), 5.0f).toInt())
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            params.rightMargin = CommonUtil.dip2px(activity, 10.0f).toInt()
            params.weight = 1.0f
            textView.setLayoutParams(params)
            val columnId = data.columnId
            val dataUrl = data.dataUrl
            // Each tab keeps its own index, columnId and dataUrl, so a tap can highlight the right
            // child and load its images without looking the list up again.
            textView.setOnClickListener(MyOnClickListener(i,
                columnId, dataUrl))
            binding.llColumn.addView(textView)
            // The first tab starts selected and loads its images at once; every other tab starts
            // gray.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                textView.setBackgroundResource(R.drawable.corner_left_right_blue)
                okHttpImg(data.columnId, data.dataUrl)
            } else {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                textView.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
        }
    }

    private fun initGridView() {
        binding.gridView.setItemAnimator(DefaultItemAnimator())
        // Five columns means five thumbnails per row; tapping a thumbnail jumps to that frame
        // through setSeekbarProgress.
        binding.gridView.setLayoutManager(GridLayoutManager(
                activity, 5, RecyclerView.VERTICAL, false))
        mAdapter = GuideForecastRainAdapter(
                activity, dataList)
        binding.gridView.setAdapter(mAdapter)
        binding.gridView.addOnItemTouchListener(object : OnItemClickListener(
                binding.gridView) {
            override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int) {
                setSeekbarProgress(position)
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Posts a JSON body with zdybId as a query parameter to dataUrl, then rebuilds dataList,
     * timeList and the seekbar from the reply's data array, and shows frame 0. An empty columnId
     * returns before the dialog shows.
     */
    private fun okHttpImg(columnId: String, dataUrl: String) {
        if (TextUtils.isEmpty(columnId)) {
            return
        }
        // The dialog is dismissed on the UI thread once the request completes or fails. A
        // detached fragment leaves it showing.
        showDialog()
        Thread(Runnable {
            kotlin.run {
                try {
                    // The request body is an empty JSON object; the product is chosen only by the
                    // zdybId query parameter.
                    val jsonObject = JSONObject()
                    val httpUrl =
                        dataUrl.toHttpUrlOrNull()!!
                    val urlBuilder =
                            httpUrl.newBuilder()
                    urlBuilder.addQueryParameter("zdybId", columnId)
                    val body = jsonObject.toString()
                    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val requestBody = RequestBody.create(JSON, body)
                    val request = Request.Builder()
                            .url(urlBuilder.build())
                            .post(requestBody)
                            .headers(AppTreeUtil.headers.build())
                            .build()
                    OkHttpUtil.enqueue(
                            request,
                            object : Callback {
                                // 请求失败
                                override fun onFailure(call: Call, e: IOException) {
                                    // The callback can arrive after the fragment has detached; in
                                    // that case activity is null, so the code returns before it
                                    // would be dereferenced.
                                    if (!isAdded) {
                                        return
                                    }
                                    activity!!.runOnUiThread { cancelDialog() }
                                }

                                @Throws(IOException::class)
                                // 请求成功并获取服务端返回的数据
                                override fun onResponse(call: Call, response: Response) {
                                    // A non-2xx response only closes the dialog and leaves the
                                    // current frames and seekbar as they were.
                                    if (!response.isSuccessful) {
                                        if (isAdded) {
                                            activity!!.runOnUiThread { cancelDialog() }
                                        }
                                        return
                                    }
                                    // 返回数据
                                    val dataStr = response.body!!.string()
                                    LogUtil.d(dataStr)
                                    if (!isAdded) {
                                        return
                                    }
                                    activity!!.runOnUiThread(Runnable {
                                        kotlin.run {
                                            cancelDialog()
                                            try {
                                                // Both lists are cleared before parsing, so a
                                                // JSONException part way through leaves only the
                                                // items parsed so far.
                                                timeList.clear()
                                                dataList.clear()
                                                val jsonObject =
                                                    JSONObject(dataStr)
                                                if (!jsonObject.isNull("data")) {
                                                    val jArray = jsonObject.getJSONArray("data")
                                                    val size = jArray.length()
                                                    for (i in 0 until size) {
                                                        val dto = FactDto()
                                                        val j = jArray.getJSONObject(i)
                                                        // Relative imgPath values get the server base and
                                                        // /webnew/tjfile prefix; a missing or empty path
                                                        // leaves imgUrl unset, and downloadBitmap then skips
                                                        // that frame.
                                                        if (!j.isNull("imgPath") ) {
                                                            val imgPath = j
                                                                .getString("imgPath")
                                                            if (!TextUtils.isEmpty(imgPath)) {
                                                                dto.imgUrl = (CONST.BASE_IP
                                                                        + "/webnew/tjfile" + imgPath)
                                                            }
                                                        }
                                                        if (!j.isNull("imgTime" ) ) {
                                                            dto.time =  j
                                                                .getString("imgTime")
                                                            // Drops the date part, for example a value ending in
                                                            // 14:30 becomes "14:30", so the seekbar labels stay
                                                            // short.
                                                            dto.time = sdf2
                                                                .format(sdf1
                                                                        .parse(dto.time))
                                                            timeList
                                                                .add(dto.time)
                                                        }
                                                        // Marks only the first item as selected, which
                                                        // matches the frame 0 that setSeekbarProgress(0)
                                                        // shows below.
                                                        dto.isSelected = i == 0
                                                        dataList.add(dto)
                                                    }
                                                    if (mAdapter != null) {
                                                        mAdapter!!.notifyDataSetChanged()
                                                    }
                                                    binding.clSeekbar.setVisibility(View.VISIBLE)
                                                    binding.llContainer.removeAllViews()
                                                    // A new CustomSeekbar is built for every reply
                                                    // because its labels come from setData; llContainer
                                                    // is cleared first so only one seekbar stays on
                                                    // screen.
                                                    dashlineSeekbar = CustomSeekbar(activity)
                                                    dashlineSeekbar!!.setData(timeList)
                                                    dashlineSeekbar!!.setDragCompleteListner(
                                                        CustomSeekbar.IDragCompleteListner { position ->
                                                            setSeekbarProgress(
                                                                position)
                                                        })
                                                    binding.llContainer.addView(dashlineSeekbar,
                                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                                            CommonUtil.dip2px(activity, 35.0f).toInt())
                                                    // With an empty data array there is no frame to
                                                    // show, so the index is not set.
                                                    if (dataList.size > 0) {
                                                        setSeekbarProgress(0)
                                                    }
                                                }
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                                }
                            })
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }

    /**
     * Handles taps on one product tab: it restyles every tab child so only the tapped one is blue,
     * then reloads images for that tab.
     */
    private inner class MyOnClickListener(private val index: Int,
                                          private val columnId: String,
                                          private val dataUrl: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val size = binding.llColumn.getChildCount()
            for (i in 0 until size) {
                val view = binding.llColumn.getChildAt(i)
                // The cast holds because addColumn adds only TextViews to llColumn.
                val textView = view as TextView
                if (i == index) {
                    textView
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.white))
                    textView.setBackgroundResource(R.drawable.corner_left_right_blue)
                    okHttpImg(columnId, dataUrl)
                } else {
                    textView
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.text_color3))
                    textView.setBackgroundResource(R.drawable.corner_left_right_gray)
                }
            }
        }
    }

    /**
     * Jumps to one frame by hand. Playback is paused first so the thread does not move on from the
     * chosen frame, and the play icon is restored. The thread is created here if needed but not
     * started, so sendRadar runs on the caller's thread.
     */
    fun setSeekbarProgress(position: Int) {
        if (mRadarThread == null) {
            mRadarThread = RadarThread()
        }
        // The count is updated on every call, so sendRadar wraps at the current list size after a
        // new tab loads.
        mRadarThread?.setCount(dataList.size)
        if (mRadarThread?.currentState == STATE_PLAYING) {
            mRadarThread?.pause()
            binding.ivPlay.setImageResource(R.drawable.iv_play)
        }
        mRadarThread?.setCurrentIndex(position)
        // Posts changeSeekbarProgress(position) and then moves index to position + 1, so pressing
        // play later continues from the next frame.
        mRadarThread?.sendRadar()
    }

    /**
     * Shows frame progress: starts its image download, moves the seekbar thumb, and marks only
     * that grid item as selected. An index outside dataList is caught and nothing changes.
     */
    private fun changeSeekbarProgress(progress: Int) {
        try {
            // A missing imgUrl becomes an empty string, which downloadBitmap ignores, so the
            // previous image stays on screen.
            val imgUrl: String = dataList[progress].imgUrl ?: ""
            downloadBitmap(imgUrl)
            if (dashlineSeekbar != null) {
                dashlineSeekbar!!.setCurrentIndex(progress)
            }
            for (i in 0 until dataList.size) {
                dataList[i].isSelected = (i == progress)
            }
            if (mAdapter != null) {
                mAdapter!!.notifyDataSetChanged()
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Downloads one image and shows it once decoded. Failures are ignored, and bytes that do not
     * decode to a bitmap leave the current image as it is.
     */
    private fun downloadBitmap(imgUrl: String) {
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        Thread {
            OkHttpUtil.enqueue(
                Request.Builder().url(imgUrl).build(),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The bytes are read on the callback thread; decoding and the view updates
                        // happen on the UI thread below.
                        val bytes = response.body!!.bytes()
                        if (!isAdded) {
                            return
                        }
                        activity!!.runOnUiThread {
                            val bmp = BitmapFactory.decodeByteArray(
                                bytes, 0, bytes.size
                            )
                            if (bmp != null) {
                                // Stores the URL of the image on screen as the view's tag; tapping
                                // the image passes this tag to DisplayPictureActivity.
                                binding.imageView.setTag(imgUrl)
                                binding.imageView
                                    .setImageBitmap(bmp)
                                binding.clSeekbar
                                    .setVisibility(View.VISIBLE)
                            }
                        }
                    }
                })
        }.start()
    }

    /**
     * 销毁雷达播放线程
     */
    private fun removeLayerSeekbarThread() {
        if (mRadarThread != null) {
            // reset runs before cancel: it moves back to frame 0 and shows the play icon, then
            // cancel sets the state that ends the run loop.
            mRadarThread?.reset()
            mRadarThread?.cancel()
            mRadarThread = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeLayerSeekbarThread()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Toggles play: PLAYING pauses, PAUSE resumes, and NONE (or no thread yet) creates the
            // thread if needed and starts it, which sets PLAYING in run.
            R.id.ivPlay -> if (mRadarThread != null && mRadarThread?.currentState == STATE_PLAYING) {
                mRadarThread?.pause()
                binding.ivPlay.setImageResource(R.drawable.iv_play)
            } else if (mRadarThread != null && mRadarThread?.currentState == STATE_PAUSE) {
                mRadarThread?.play()
                binding.ivPlay.setImageResource(R.drawable.iv_pause)
            } else {
                if (mRadarThread == null) {
                    mRadarThread = RadarThread()
                }
                mRadarThread?.start()
                binding.ivPlay.setImageResource(R.drawable.iv_pause)
            }
            R.id.imageView -> {
                val intent = Intent(activity, DisplayPictureActivity::class.java)
                // Opens the image on screen full size, using the URL that downloadBitmap saved in
                // the view's tag.
                intent.putExtra("web_Url", binding.imageView.tag.toString())
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Background animation driver. It keeps the frame index and frame count and, while in PLAYING
     * state, calls sendRadar about once per second. Its state is changed by the fragment's
     * UI-thread calls.
     */
    private inner class RadarThread : Thread() {
        /**
         * While true, the loop skips frame changes, so dragging the seekbar is not overridden.
         */
        private var isTracking: Boolean = false
        /**
         * Marked volatile so that a state set from the UI thread, such as pause or cancel, is seen
         * by the run loop.
         */
        @Volatile var currentState = STATE_NONE
            private set
        private var index: Int = 0
        private var count: Int = 0

        /**
         * Loops until cancel. In PAUSE or while tracking it keeps checking the state without
         * sleeping; otherwise it shows a frame and then sleeps one second.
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
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * When index has reached count, it only resets index to 0 and shows nothing for that tick.
         * Otherwise it posts the frame change, and index goes up on the UI thread after the frame
         * is shown. With count 3 the ticks show 0, 1, 2, then one tick only wraps, then 0 again.
         */
        fun sendRadar() {
            LogUtil.d(
                "index = $index, count = $count, size = ${dataList.size}"
            )
            if (index >= count) {
                index = 0
            } else {
                // Frame changes touch views and dataList, so they run on the UI thread; this
                // dereferences activity, so it relies on the fragment still being attached.
                activity!!.runOnUiThread {
                    changeSeekbarProgress(index)
                    index++
                }
            }
        }

        /**
         * Sets the wrap limit for sendRadar; setSeekbarProgress sets it to dataList.size.
         */
        fun setCount(count: Int) {
            this.count = count
        }

        fun setCurrentIndex(current: Int) {
            index = current
        }

        /**
         * Only sets the state; the run loop exits when it next checks the state.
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
         * 设置当前播放位置
         *
         * @param position
         */
        fun setCurrent(position: Int) {
            // Sets index without showing a frame, so the change appears on the next sendRadar.
            index = position
        }

        /**
         * 开始拖动SeekBar
         */
        fun startTracking() {
            // Stops automatic frame changes until stopTracking is called.
            isTracking = true
        }

        /**
         * 停止拖动SeekBar
         */
        fun stopTracking() {
            isTracking = false
            // When paused, showing the frame at once makes the image follow the dragged position;
            // when playing, the loop will show it on its next tick.
            if (currentState == STATE_PAUSE) {
                sendRadar()
            }
        }

        /**
         * Rewinds to frame 0, pauses, then on the UI thread shows frame 0 and the play icon; it
         * checks the fragment's mRadarThread, so it does nothing after that field has been
         * cleared.
         */
        fun reset() {
            index = 0
            if (mRadarThread != null) {
                mRadarThread?.pause()
                activity!!.runOnUiThread {
                    changeSeekbarProgress(index)
                    binding.ivPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }
}
