/*
 * Shows one radar station's timed image frames as a five-column grid of times, a custom time
 * seekbar and a large image, and can play the frames as an animation. The station id comes from
 * the "column_id" argument. okHttpRadarDetail fetches the frame list, fills radarList and
 * timeList, builds the seekbar and selects the newest frame. RadarThread holds the current index
 * and the play state, and every frame change, whether from playback, a grid tap or a seekbar drag,
 * reaches changeSeekbarProgress on the UI thread. The play button first preloads all images
 * through RadarManager and then starts the thread.
 */
package com.tj.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.activity.DisplayPictureActivity
import com.tj.adapter.WeatherRadarAdapter
import com.tj.common.CONST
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
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentRadarChartBinding

@Suppress("DEPRECATION")
class RadarChartFragment : BaseFragment() , View.OnClickListener {

    /**
     * Created in initGridView over radarList, so it shows whatever that list holds after each
     * notifyDataSetChanged.
     */
    internal var radarAdapter: WeatherRadarAdapter? = null
    /**
     * Parses the server's imgTime values, which must match this pattern; sdf2 then reformats the
     * parsed time for the labels.
     */
    internal val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    internal val sdf2 = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * radarList and timeList are filled together for each response, but timeList only gets an
     * entry for frames that carry imgTime, so the two lists can differ in length.
     */
    internal val radarList = ArrayList<RadarDto>()
    internal val timeList = ArrayList<String>()
    /**
     * Created only when a non-empty column_id is present; startDownLoadImgs uses it without a null
     * check.
     */
    private var mRadarManager: RadarManager? = null
    /**
     * Null until the first selection or play; removeLayerSeekbarThread sets it back to null, so a
     * fresh thread is made after a reload.
     */
    private var mRadarThread: RadarThread? = null

    // 线程没有开启过
    private val STATE_NONE = 0

    //线程正在执行
    private val STATE_PLAYING = 1

    //线程暂停
    private val STATE_PAUSE = 2

    //线程取消
    private val STATE_CANCEL = 3

    /**
     * Rebuilt for every successful response and replaces the previous one inside llContainer.
     */
    internal var dashlineSeekbar: CustomSeekbar? = null

    /**
     * Milliseconds between frames during playback, used when the saved preference is missing.
     */
    private val defaultSpeed = 400

    /**
     * Read from the "key_radar_speed" preference in initWidget and used as the sleep time in
     * RadarThread.run.
     */
    private var playSpeed = defaultSpeed.toLong()

    private lateinit var binding:FragmentRadarChartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRadarChartBinding.inflate(layoutInflater)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initWidget may start the request, and its result is posted back to the UI thread, so the
        // adapter that initGridView sets up is already in place when the list is filled.
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding.ivPlay.setOnClickListener(this)
        binding.ivExpand.setOnClickListener(this)
        playSpeed = SPUtil.getSPInt(requireActivity(), "key_radar_speed", defaultSpeed).toLong()
        // Without a non-empty column_id no manager is created and nothing is requested, so the
        // lists stay empty.
        if (requireArguments().containsKey("column_id")) {
            val stationId = requireArguments().getString("column_id")
            if (!TextUtils.isEmpty(stationId)) {
                mRadarManager = RadarManager(requireActivity())
                // The station id also serves as the download directory name for the images.
                mRadarManager!!.downloadDirectory = stationId
                okHttpRadarDetail(stationId!!)
            }
        }
    }

    /**
     * 雷达图详情
     */
    private fun okHttpRadarDetail(stationId: String) {
        // Stops and drops any running playback before the lists it reads are replaced.
        removeLayerSeekbarThread()
        binding.clSeekbar.visibility = View.GONE
        if (TextUtils.isEmpty(stationId)) return
        Thread {
            // The body is an empty JSON object; the station is sent only as the radarId query
            // parameter.
            val json = JSONObject().toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/radar"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!
            val newBuilder = httpUrl.newBuilder()
            newBuilder.addQueryParameter("radarId", stationId)
            val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = RequestBody.create(JSON, json)
            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(newBuilder.build())
                    .post(body)
                    .headers(AppTreeUtil.headers.build())
                    .build(),
                object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // Skips the body once the fragment is detached, because requireActivity
                        // would throw at that point.
                        if (response.isSuccessful && isAdded) {
                            val string = response.body!!.string()
                            LogUtil.d(string)
                            requireActivity().runOnUiThread {
                                if (!TextUtils.isEmpty(string)) {
                                    try {
                                        // Clearing happens on the UI thread, so the adapter never
                                        // sees a half-rebuilt list.
                                        timeList.clear()
                                        radarList.clear()
                                        val jsonObject = JSONObject(string)
                                        if (!jsonObject.isNull("data")) {
                                            val jsonArray = jsonObject.getJSONArray("data")
                                            for (i in 0 until jsonArray.length()) {
                                                val dto = RadarDto()
                                                val subObject = jsonArray.getJSONObject(i)
                                                if (!subObject.isNull("imgPath")) {
                                                    val path = subObject.getString("imgPath")
                                                    if (!TextUtils.isEmpty(path)) {
                                                        // imgPath is a server-relative path appended to the
                                                        // file prefix; frames without it keep their default
                                                        // url.
                                                        dto.url = CONST.BASE_IP + "/webnew/tjfile" + path
                                                    }
                                                }
                                                if (!subObject.isNull("imgTime")) {
                                                    dto.time = subObject.getString("imgTime")
                                                    // Reduces the full timestamp to its hour and minute,
                                                    // which is what the seekbar and the grid show.
                                                    dto.time = sdf2.format(sdf1.parse(dto.time))
                                                    timeList.add(dto.time)
                                                }
                                                // Only the last element, the newest frame, starts
                                                // out selected.
                                                dto.isSelect = i == jsonArray.length() - 1
                                                radarList.add(dto)
                                            }
                                            radarAdapter?.notifyDataSetChanged()
                                            binding.clSeekbar.visibility = View.VISIBLE
                                            binding.llContainer.removeAllViews()
                                            dashlineSeekbar = CustomSeekbar(context)
                                            dashlineSeekbar!!.setData(timeList)
                                            // Dragging the seekbar to a position selects that
                                            // frame and pauses playback if it is running.
                                            dashlineSeekbar!!.setDragCompleteListner { position -> setSeekbarProgress(position) }
                                            binding.llContainer.addView(
                                                dashlineSeekbar, -1,
                                                CommonUtil.dip2px(context, 35f).toInt()
                                            )
                                            // Shows the newest frame first. For example, with 10
                                            // frames this calls setSeekbarProgress(9), which
                                            // leaves the thread's index at 10 once the frame is
                                            // posted.
                                            if (radarList.size > 0) {
                                                setSeekbarProgress(radarList.size - 1)
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {

                    }
                }
            )
        }.start()
    }

    /**
     * 加载图片 资源
     */
    private fun startDownLoadImgs(list: List<RadarDto>?) {
        // An empty list does nothing: no dialog is shown and no thread is started.
        if (list!!.isNotEmpty()) {
            showDialog()
            mRadarManager!!.loadImagesAsyn(list, object : RadarManager.RadarListener {
                override fun onProgress(url: String, progress: Int) {}
                override fun onResult(result: Int, images: List<RadarDto>) {
                    // A result of 1 means the load finished; any other value only closes the
                    // progress dialog.
                    if (result == 1) {
                        if (!isAdded) return
                        requireActivity().runOnUiThread {
                            cancelDialog()
                            // A thread made earlier by setSeekbarProgress has never been started,
                            // so start is called on it here; onClick only comes this way when no
                            // thread is playing or paused.
                            if (mRadarThread == null) {
                                mRadarThread = RadarThread()
                            }
                            mRadarThread!!.start()
                            binding.ivPlay.setImageResource(R.drawable.iv_pause)
                        }
                    } else {
                        if (!isAdded) return
                        requireActivity().runOnUiThread { cancelDialog() }
                    }
                }
            })
        }
    }

    /**
     * 加载网络图片
     */
    private fun downloadBitmap(imgUrl: String) {
        LogUtil.d(imgUrl)
        if (TextUtils.isEmpty(imgUrl)) return
        if (imgUrl.startsWith("http")) {
            // During playback a remote URL is not fetched; the placeholder image is shown instead.
            if (mRadarThread != null && mRadarThread!!.currentState == STATE_PLAYING) {
                binding.imageView.setImageResource(R.drawable.icon_no_bitmap)
                return
            }
            Thread {
                OkHttpUtil.enqueue(
                    Request.Builder()
                        .url(imgUrl)
                        .build(),
                    object : Callback {
                        override fun onResponse(call: Call, response: Response) {
                            // The body is read on the callback thread; only decoding and display
                            // are posted to the UI thread.
                            val bytes = response.body!!.bytes()
                            if (!isAdded) return
                            requireActivity().runOnUiThread {
                                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                                if (bitmap != null) {
                                    binding.clSeekbar.visibility = View.VISIBLE
                                    binding.imageView.setImageBitmap(bitmap)
                                }
                            }
                        }

                        override fun onFailure(call: Call, e: IOException) {

                        }
                    }
                )
            }.start()
        } else {
            // Anything not starting with "http" is treated as a local file path.
            val bitmap = BitmapFactory.decodeFile(imgUrl)
            if (bitmap != null) {
                binding.clSeekbar.visibility = View.VISIBLE
                binding.imageView.setImageBitmap(bitmap)
            }
        }
    }

    private fun initGridView() {
        binding.gridView.itemAnimator = DefaultItemAnimator()
        // Five columns of time cells, one cell per frame.
        binding.gridView.layoutManager = GridLayoutManager(requireActivity(), 5, GridLayoutManager.VERTICAL, false)
        radarAdapter = WeatherRadarAdapter(requireActivity(), radarList)
        binding.gridView.adapter = radarAdapter
        binding.gridView.addOnItemTouchListener(object : OnItemClickListener(binding.gridView) {

            override fun onItemClick(vh: RecyclerView.ViewHolder?, position: Int) {
                // Tapping a cell selects that frame the same way a seekbar drag does.
                setSeekbarProgress(position)
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder?, position: Int) {}
        })
    }

    /**
     * 调整雷达图
     */
    internal fun setSeekbarProgress(selectIndex: Int) {
        // Selecting a frame before any playback creates an unstarted thread that only holds the
        // index and count.
        if (mRadarThread == null) {
            mRadarThread = RadarThread()
        }
        // The count is refreshed on every selection because radarList may have been reloaded.
        mRadarThread!!.setCount(radarList.size)
        if (mRadarThread!!.currentState == STATE_PLAYING) {
            mRadarThread!!.pause()
            binding.ivPlay.setImageResource(R.drawable.iv_play)
        }
        // The index is set first; sendRadar then posts that frame and advances the index, so a
        // later play continues from the following frame.
        mRadarThread!!.setCurrentIndex(selectIndex)
        mRadarThread!!.sendRadar()
    }

    /**
     * 改变雷达图
     */
    private fun changeSeekbarProgress(progress: Int) {
        try {
            // An out-of-range progress, such as -1 when the list is empty, is caught below and
            // changes nothing.
            val url = radarList[progress].url
            downloadBitmap(url)
            dashlineSeekbar?.setCurrentIndex(progress)
            // Exactly one item is marked as selected, so the grid highlights the current frame.
            for (index in radarList.indices) {
                radarList[index].isSelect = index == progress
            }
            radarAdapter?.notifyDataSetChanged()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * 反初始化雷达图
     */
    private fun removeLayerSeekbarThread() {
        // reset runs before cancel so the view settles on a frame with the play icon shown; cancel
        // then ends the run loop.
        val radarThread = mRadarThread
        if (radarThread != null) {
            radarThread.reset()
            radarThread.cancel()
            mRadarThread = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the thread here lets its loop exit once the fragment is gone.
        removeLayerSeekbarThread()
    }

    /**
     * 雷达图播放
     */
    private inner class RadarThread : Thread() {
        /**
         * Volatile because the UI thread writes it through pause, play and cancel while run reads
         * it in its loop.
         */
        @Volatile var currentState = STATE_NONE
            private set
        /**
         * The next frame to show; sendRadar advances it inside the block it posts to the UI
         * thread.
         */
        private var index: Int = 0
        private var count = 0
        /**
         * While this is set, run neither sends a frame nor sleeps.
         */
        private var isTracking = false

        override fun run() {
            super.run()
            // The state is set when the thread starts, so a thread started from startDownLoadImgs
            // begins playing at once.
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                // While paused or tracking, the loop goes around without sending a frame or
                // sleeping until the state changes.
                if (currentState == STATE_PAUSE || isTracking) continue
                sendRadar()
                try {
                    Thread.sleep(playSpeed)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        fun sendRadar() {
            // With count 10 and index 10, this call only wraps the index to 0 and shows nothing;
            // the next call shows frame 0. Each pass through the sequence therefore spends one
            // tick on the wrap.
            if (index >= count) {
                index = 0
            } else {
                // Returns without advancing the index if the fragment is detached.
                if (!isAdded) return
                requireActivity().runOnUiThread {
                    changeSeekbarProgress(index)
                    // Incremented inside the posted block, so the index only changes once the UI
                    // thread runs it.
                    index++
                }
            }
        }

        fun setCount(size: Int) {
            count = size
        }

        fun setCurrentIndex(currentIndex: Int) {
            index = currentIndex
        }

        fun setCurrent(index: Int) {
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

        fun startTracking() {
            isTracking = true
        }

        fun stopTracking() {
            isTracking = false
            // On release while paused, the frame at the current index is shown right away.
            if (currentState == STATE_PAUSE) {
                sendRadar()
            }
        }

        fun reset() {
            // If any frame has been shown, the index jumps to the last one, so with count 10 it
            // becomes 9; an index of 0 stays 0.
            if (index > 0) {
                index = count - 1
            }
            // When called from removeLayerSeekbarThread, mRadarThread is still this thread, so
            // this pauses itself before cancel is called.
            if (mRadarThread != null) {
                mRadarThread!!.pause()
                if (!isAdded) return
                requireActivity().runOnUiThread {
                    // The posted block can run after mRadarThread has been cleared; it only
                    // updates the lists and views.
                    changeSeekbarProgress(index)
                    binding.ivPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Playback is paused while the fragment is not in the foreground; the user resumes it with
        // the play button.
        if (mRadarThread != null) {
            if (mRadarThread!!.currentState == STATE_PLAYING) {
                mRadarThread!!.pause()
                binding.ivPlay.setImageResource(R.drawable.iv_play)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivPlay -> {
                // Three-way toggle: playing becomes paused, paused resumes, and any other case (no
                // thread, never started or cancelled) downloads the images and starts playback.
                if (mRadarThread != null && mRadarThread!!.currentState == STATE_PLAYING) {
                    mRadarThread!!.pause()
                    binding.ivPlay.setImageResource(R.drawable.iv_play)
                } else if (mRadarThread != null && mRadarThread!!.currentState == STATE_PAUSE) {
                    mRadarThread!!.play()
                    binding.ivPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    startDownLoadImgs(radarList)
                }
            }
            R.id.ivExpand -> {
                // Opens the selected frame's url in DisplayPictureActivity under "web_Url" and
                // pauses playback first; nothing happens if no frame is selected.
                for (dto in radarList) {
                    if (dto.isSelect) {
                        if (mRadarThread != null && mRadarThread!!.currentState == STATE_PLAYING) {
                            mRadarThread!!.pause()
                            binding.ivPlay.setImageResource(R.drawable.iv_play)
                        }
                        val intent = Intent(requireActivity(), DisplayPictureActivity::class.java)
                        intent.putExtra("web_Url", dto.url)
                        startActivity(intent)
                        break
                    }
                }
            }
        }
    }
}
