package com.tj.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.solmevex.ztqtj.R
import com.tj.activity.FactMonitorActivity
import com.tj.activity.PointFactActivity
import com.tj.activity.StreamFactActivity
import com.tj.activity.TyphoonRouteActivity
import com.tj.activity.WeatherChartAnalysisActivity
import com.tj.activity.WeatherRadarActivity
import com.tj.activity.WeatherStaticsActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.WeatherForeAdapter
import com.tj.common.ColumnData
import com.tj.dto.RadarDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.view.CustomSeekbar
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBinding

class MonitorFragment : BaseFragment(), View.OnClickListener,
    AMap.OnMarkerClickListener, AMap.OnCameraChangeListener,
    AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {

    private lateinit var binding: FragmentMonitorBinding
    lateinit var contentBinding: FragmentMonitorContentBinding
    private lateinit var specialBinding: FragmentWeatherForeBinding
    private var mAdapter: WeatherForeAdapter? = null
    private var radarSeekbar: CustomSeekbar? = null
    private var STATE_NONE = 0// 初始状态
    private val STATE_PLAYING: Int = 1// 线程状态（播放）

    private val STATE_PAUSE: Int = 2// 线程状态（暂停）

    private val STATE_CANCEL: Int = 3// 线程状态（取消）

    private var playSpeed: Long = 0//播放速度(毫秒)

    private val dataList =  ArrayList<ColumnData>()

    /**
     * Rebuilds the grid from the column tree, keeping only the selected children of column
     * "100600" found under each top-level column "100". If no such column exists or nothing is
     * selected, the grid stays empty.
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
                        // Only the first "100600" under a given "100" parent is read; any later
                        // sibling with the same id is skipped.
                        break
                    }
                }
            }
        }
        // The adapter and the click handler share dataList, so a grid position maps directly to an
        // entry of that list.
        mAdapter = WeatherForeAdapter(activity, dataList)
        specialBinding.gridView.adapter = mAdapter
        specialBinding.gridView.setOnItemClickListener { parent, view, position, id ->
            val col = dataList[position]
            // Ids that open a web page also pass col.dataUrl. The radar, typhoon, stream, point,
            // statistics and chart screens get only the title. Ids with empty branches, and any id
            // not listed, do nothing on click.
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
     * Returning null lets the map fall back to its default info window.
     */
    override fun getInfoWindow(markerOne: Marker): View? {
        return null
    }

    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
    }

    // ======== 自动播放 ========
    private inner class RadarThread : Thread() {
        /**
         * The frame list is copied once, from radarList or cloudList depending on isRadarOn.
         * Changes to those lists after the thread is built are not seen by this thread.
         */
        private var count: Int
        // 当前线程状态
        private var currentState: Int = STATE_NONE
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
            // Playback starts at the last frame. With 5 frames, index is 4, so the first tick
            // shows frame 4. The next tick finds index 5, resets it to 0 and shows nothing; the
            // tick after that shows frame 0. With an empty list, index is -1 and every tick only
            // resets it, so nothing is ever shown.
            index = images.size - 1

            LogUtil.d("images.size = " + images.size)
        }

        override fun run() {
            super.run()
            // State is set to playing when run() begins, so pause() or cancel() called before
            // start() is overwritten.
            currentState = STATE_PLAYING

            while (currentState != STATE_CANCEL) {
                // 暂停状态什么都不做
                if (currentState == STATE_PAUSE) {
                    // While paused, the loop goes round again without sleeping until the state
                    // changes.
                    continue
                }
                sendRadar()
                try {
                    // playSpeed starts at 0, so frames follow each other with no delay until it is
                    // given a value.
                    sleep(playSpeed)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The index is read and advanced inside the posted UI block, not at the moment of posting.
         * A setCurrentIndex() call made between posting and running shifts which frame that block
         * shows.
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
                // An out-of-range index costs one tick with no frame shown before playback wraps
                // to 0.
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

    // 自动播放实况
    private val factLayers: MutableList<JSONObject> = ArrayList()

    // 自动播放特殊天气预报图
    private val radarList = ArrayList<RadarDto>()
    private val cloudList = ArrayList<RadarDto>()

    private inner class LayerSeekbarThread : Thread() {
        private var index: Int = 0//缩略图下标
        // The frame count is fixed when the thread is created. The seekbar range and the wrap
        // point use this value even if factLayers changes later.
        private val count = factLayers.size
        private var currentState: Int = STATE_NONE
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
                    // Layer frames advance once per second, independent of playSpeed.
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        fun switchLayerData() {
            LogUtil.d("index = $index")
            // Reaching the end does not loop: reset() rewinds to 0 and pauses playback, so play()
            // must be called again.
            if (index >= count) {
                reset()
                return
            }
            requireActivity().runOnUiThread {
                try {
                    // The seekbar maximum is count - 1. With 6 layers it runs from 0 to 5.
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

        fun reset() {
            index = 0
            // Pausing goes through the fragment's layerSeekbarThread field rather than this
            // instance. If the field is null, the index is still rewound but playback is not
            // paused and the UI is not updated.
            if (layerSeekbarThread != null) {
                layerSeekbarThread!!.pause()
                requireActivity().runOnUiThread {
                    changeLayerSeekbarProgress(index, count - 1)
                    // The button is switched back to the play icon so the UI matches the paused
                    // state after the rewind.
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
                }
            }
        }
    }

    private var layerSeekbarThread: LayerSeekbarThread? = null

    private var isRadarOn = false
}
