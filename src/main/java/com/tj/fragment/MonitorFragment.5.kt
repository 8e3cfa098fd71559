package com.tj.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.RadarDto
import com.tj.manager.RadarManager
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SecretUrlUtil
import com.tj.view.CustomSeekbar
import java.util.ArrayList

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Request.Builder
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding

class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener,
    AMap.OnCameraChangeListener,
    AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {

    private var binding: FragmentMonitorBinding? = null
    private var aMap: AMap? = null

    //雷达请求完之后，将图片的名字缓存下来。
    val radarList: ArrayList<RadarDto> = ArrayList()
    val radarTimeList: MutableList<String> = ArrayList()
    val cloudList: ArrayList<RadarDto> = ArrayList()
    val cloudTimeList: MutableList<String> = ArrayList()
    private var isRadarOn = false
    private var isCloudOn = false

    //雷达播放线程
    private var mRadarThread: RadarThread? = null

    //图层播放线程
    private var layerSeekbarThread: LayerSeekbarThread? = null

    //雷达图层
    private var radarOverlay: GroundOverlay? = null

    //进度条
    private var radarSeekbar: CustomSeekbar? = null

    //雷达图片下载
    private var mRadarManager: RadarManager? = null
    private val STATE_PLAYING = 0

    private var selectCityId: String? = null
    private lateinit var tjBoundary: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == 1001) {
            if (data!!.hasExtra("selectCityName")) {
                val name = data.getStringExtra("selectCityName")
                if (!TextUtils.isEmpty(name)) {
                    // Only a non-empty name replaces the area label; a missing or empty extra
                    // keeps the current text.
                    contentBinding.layoutFact.tvLayerArea.text = name
                }
            }
            if (data.hasExtra("boundary")) {
                //获取边界.
                tjBoundary = data.getStringExtra("boundary")!!
                // The boundary is drawn on the map as soon as it arrives, before the layer for the
                // selected city is requested below.
                requireActivity()?.let { MonitorUtil.okHttpBoundary(it, tjBoundary, aMap) }
            }
            if (data.hasExtra("selectCityId")) {
                selectCityId = data.getStringExtra("selectCityId")!!
                // The layer request runs only when a city id came back, so a result without one
                // leaves the current layer in place.
                okHttpLayer()
            }
        }
    }

    //图层省市图
    lateinit var contentBinding: FragmentMonitorContentBinding
    /**
     * Posts an empty JSON object to the radar endpoint when isRadar is true and to the cloud
     * endpoint otherwise; RadarCallback gets the same flag to tell the results apart.
     */
    private fun okHttpRadar(isRadar: Boolean) {
        //切换雷达
        showDialog()
        Thread {
            val url: String =
                if (isRadar) CONST.BASE_IP + "/prod-api/appdata/gisleida" else CONST.BASE_IP + "/prod-api/appdata/giscloud"
            LogUtil.d(url)
            val param = JSONObject()
            val dataBuilder = param.toString()
            // The URL is built from a constant base, so the non-null assertion holds only while
            // CONST.BASE_IP forms a valid HTTP URL; otherwise this thread throws.
            val httpUrl: HttpUrl = url.toHttpUrlOrNull()!!
            val builder = httpUrl.newBuilder()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body: RequestBody =
                dataBuilder.toRequestBody(mediaType)
            OkHttpUtil.enqueue(
                Builder()
                    .url(builder.build())
                    .post(body)
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(),
                RadarCallback(
                    this,
                    isRadar
                )
            )
        }.start()
    }

    /**
     * Radar and cloud share one panel, one seekbar slot and one playback thread, so turning either
     * on rebuilds the seekbar with its own time list.
     */
    fun radarOn() {
        contentBinding.ivRadar.setImageResource(R.drawable.icon_typhoon_radar_on)
        contentBinding.layoutRadar.root.visibility = View.VISIBLE
        contentBinding.layoutRadar.tvRadarName.text = "雷达"
        contentBinding.layoutFact.clFactItem.visibility = View.INVISIBLE
        //播放状态中.
        if (layerSeekbarThread?.currentState == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        //雷达进度条.
        contentBinding.layoutRadar.llContainerRadar.removeAllViews()
        radarSeekbar = CustomSeekbar(context)
        radarSeekbar!!.setData(radarTimeList)
        radarSeekbar!!.setDragCompleteListner { selectIndex ->
            setRadarSeekbarProgress(selectIndex)
        }
        contentBinding.layoutRadar.llContainerRadar.addView(
            radarSeekbar, LayoutParams.MATCH_PARENT,
            CommonUtil.dip2px(context, 35f).toInt()
        )
        //直接播放雷达.
        if (radarList.size > 0) {
            // Shows the latest frame at once and again after one second, so the last frame is
            // applied even if the first call ran before the map or overlay was ready.
            setRadarSeekbarProgress(radarList.size - 1)
            Handler().postDelayed(
                Runnable { setRadarSeekbarProgress(radarList.size - 1) },
                1000
            )
        }
    }

    /**
     * Same steps as radarOn, but driven by cloudList and cloudTimeList and labelled as satellite.
     */
    fun cloudOn() {
        contentBinding.ivCloud.setImageResource(R.drawable.icon_typhoon_cloud_on)
        contentBinding.layoutRadar.root.visibility = View.VISIBLE
        contentBinding.layoutRadar.tvRadarName.text = "卫星"
        contentBinding.layoutFact.clFactItem.visibility = View.INVISIBLE
        //播放状态中.
        if (layerSeekbarThread?.currentState == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        //雷达进度条.
        contentBinding.layoutRadar.llContainerRadar.removeAllViews()
        radarSeekbar = CustomSeekbar(context)
        radarSeekbar!!.setData(cloudTimeList)
        radarSeekbar!!.setDragCompleteListner { selectIndex ->
            setRadarSeekbarProgress(selectIndex)
        }
        contentBinding.layoutRadar.llContainerRadar.addView(
            radarSeekbar, LayoutParams.MATCH_PARENT,
            CommonUtil.dip2px(context, 35f).toInt()
        )
        //直接播放卫星.
        if (cloudList.size > 0) {
            setRadarSeekbarProgress(cloudList.size - 1)
            Handler().postDelayed(
                Runnable { setRadarSeekbarProgress(cloudList.size - 1) },
                1000
            )
        }
    }

    /**
     * 下载图片，下载完成后开始播放
     * @param downLoadDirectory 下载目录
     * @param urls 图片列表
     */
    fun startDownLoadImgs(downLoadDirectory: String?, urls: List<RadarDto>?) {
        // A null list throws here; an empty list returns before any download starts, so the dialog
        // shown by okHttpRadar stays open.
        if (urls!!.isEmpty()) return
        mRadarManager!!.downloadDirectory = downLoadDirectory
        mRadarManager!!.loadImagesAsyn(urls, object : RadarManager.RadarListener {
            override fun onProgress(
                url: String,
                progress: Int
            ) {
            }

            override fun onResult(result: Int, imageNamesTemp: List<RadarDto>) {
                // Download results can arrive after the fragment is detached; requireActivity
                // would throw then, so they are dropped.
                if (!isAdded) {
                    return
                }
                // Only result 1 closes the dialog and starts playback; any other result leaves the
                // dialog open.
                if (result == 1) {
                    requireActivity().runOnUiThread {
                        cancelDialog()
                        //下载完之后播放雷达图.
                        if (mRadarThread == null) {
                            mRadarThread = RadarThread()
                        }
                        // The thread is reused if one already exists, so calling start again on a
                        // thread that was started before will throw IllegalThreadStateException.
                        mRadarThread!!.start()
                        contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_pause)
                    }
                }
            }
        })
    }

    //设置播放进度
    private fun setRadarSeekbarProgress(selectIndex: Int) {
        if (mRadarThread == null) {
            mRadarThread = RadarThread()
        }
        if (mRadarThread!!.currentState == STATE_PLAYING) {
            mRadarThread!!.pause()
            contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
        }
        mRadarThread!!.currentIndex = selectIndex
        mRadarThread!!.sendRadar()
    }

    /**
     * URLs starting with "http" are fetched over the network and DownloadCallback handles the
     * bitmap; any other value is read as a local file path and drawn at once.
     */
    private fun downloadBitmap(urlStr: RadarDto) {
        val url = urlStr.url
        LogUtil.d(url)
        if (url.startsWith("http")) {
            Thread {
                val builder = Builder()
                val request: Request = builder.url(url)
                    .build()
                OkHttpUtil.enqueue(request, DownloadCallback(this@MonitorFragment, urlStr))
            }.start()
        } else {
            val bitmap = BitmapFactory.decodeFile(url)
            // A file that cannot be decoded is skipped, and the overlay keeps showing the previous
            // frame.
            if (bitmap != null) {
                showRadar(
                    bitmap,
                    urlStr.minLat,
                    urlStr.minLng,
                    urlStr.maxLat,
                    urlStr.maxLng
                )
            }
        }
    }

    fun showRadar(
        bitmapRadar: Bitmap,
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double
    ) {
        val bitmapDescriptor: BitmapDescriptor =
            BitmapDescriptorFactory.fromBitmap(bitmapRadar)
        // The bounds come from the two corners, min lat/lng as south-west and max lat/lng as
        // north-east, so the image is stretched to that box.
        val llBounds: LatLngBounds = LatLngBounds.Builder()
            .include(LatLng(minLat, minLng))  //西南
            .include(LatLng(maxLat, maxLng)) //东北
            .build()
        // One overlay is created and then reused for every frame, which avoids piling up a new
        // ground overlay on each animation step.
        if (radarOverlay == null) {
            radarOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(llBounds)
                    .image(bitmapDescriptor)
                    .transparency(0f)
            )
        } else {
            // The old image is cleared before the bounds change so the previous frame is not drawn
            // briefly at the new position.
            radarOverlay!!.setImage(null)
            radarOverlay!!.setPositionFromBounds(llBounds)
            radarOverlay!!.setImage(bitmapDescriptor)
        }
    }

    /**
     * Removes the overlay and cancels the thread shared with the cloud layer, so resetting radar
     * also stops any satellite animation.
     */
    private fun resetRadar() {
        isRadarOn = false
        contentBinding.ivRadar.setImageResource(R.drawable.icon_typhoon_radar_off)
        contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
        if (radarOverlay != null) {
            radarOverlay!!.remove()
            radarOverlay = null
        }
        if (mRadarThread != null) {
            mRadarThread!!.cancel()
            mRadarThread = null
        }
    }

    /**
     * Same teardown as resetRadar, because both layers share radarOverlay and mRadarThread.
     */
    private fun resetCloud() {
        isCloudOn = false
        contentBinding.ivCloud.setImageResource(R.drawable.icon_typhoon_cloud_off)
        contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
        if (radarOverlay != null) {
            radarOverlay!!.remove()
            radarOverlay = null
        }
        if (mRadarThread != null) {
            mRadarThread!!.cancel()
            mRadarThread = null
        }
    }


    private fun okHttpWind() {
        Thread {
            val url: String = SecretUrlUtil.windGFS("1000")
            val builder = Builder()
            val request: Request = builder.url(url).build()
            OkHttpUtil.enqueue(request, WindCallback(this@MonitorFragment))
        }.start()
    }


}
