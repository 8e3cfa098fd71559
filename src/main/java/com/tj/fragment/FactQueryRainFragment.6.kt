package com.tj.fragment

import android.view.View
import com.solmevex.ztqtj.R
import com.tj.utils.LogUtil
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

class FactQueryRainFragment : BaseFactQueryFragment(), View.OnClickListener {

    private var STATE_NONE = 0
    lateinit var binding: FragmentFactQueryRainBinding
    private val factLayers: MutableList<JSONObject> = mutableListOf()

    private val STATE_PLAYING = 1
    private val STATE_PAUSE = 2
    private val STATE_CANCEL = 3

    /**
     * 移除播报
     * 移除播报任务
     */
    private fun removeLayerSeekbarThread() {
        if (layerSeekbarThread != null) {
            // reset() pauses the thread, so cancel afterwards to let it finish
            layerSeekbarThread!!.reset()
            layerSeekbarThread!!.cancel()
            layerSeekbarThread = null
        }
    }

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
        resetFactLayer()
        removeLayerSeekbarThread()
    }

    private var layerSeekbarThread: LayerSeekbarThread? = null

    private inner class LayerSeekbarThread : Thread() {
        //TIPS:index从0开始
        private var index = 0
        /**
         * count is fixed when the thread is built, so layers added to factLayers later are never
         * played by this thread.
         */
        private val count: Int = factLayers.size

        /**
         * The state stays STATE_NONE until run() starts.
         */
        private var currentState = STATE_NONE
        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE) {
                    // While paused the loop keeps spinning without sleeping until play() or
                    // cancel() changes the state.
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

        fun switchLayerData() {
            LogUtil.d("index = $index")
            if (index < count) {
                requireActivity().runOnUiThread {
                    try {
                        // The seekbar maximum is count - 1 because index starts at 0; with 5
                        // layers the progress runs from 0 to 4.
                        changeLayerSeekbarProgress(
                            index,
                            count - 1
                        )
                        val jo = factLayers[index]
                        okHttpFactBitmap(jo)
                        // index moves forward only once the posted block runs on the UI thread, so
                        // the one-second sleep keeps steps from overlapping.
                        index++
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // After the last layer the thread rewinds to 0 and pauses itself instead of
                // looping, and the play icon is shown again.
                reset()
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
            // The pause only applies while this thread is still stored in layerSeekbarThread. Once
            // the field is null, only index and nothing else is reset.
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
}
