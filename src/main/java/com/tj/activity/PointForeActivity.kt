package com.tj.activity

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.RadarDto
import com.tj.dto.StationMonitorDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.view.pointfore.ForeCloudView
import com.tj.view.pointfore.ForeRainView
import com.tj.view.pointfore.ForeWindView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityPointForeBinding
import shawn.cxwl.com.hlj.databinding.ActivityPointForeDetailBinding

/**
 * 精细化预报：气温、湿度、风、云量、降水各时次的格点图层逐帧播放；点击地图查看该点逐时预报
 */
class PointForeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPointForeBinding
    private var aMap: AMap? = null
    private val layerList = ArrayList<RadarDto>()
    private var overlay: GroundOverlay? = null
    private var pointMarker: Marker? = null
    private var element = "temp"
    private val handler = Handler(Looper.getMainLooper())
    private var isPlaying = false
    private var playSpeed = 400L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointForeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        for (tab in elementTabs()) {
            tab.first.setOnClickListener(this)
        }
        binding.ivPlay.setOnClickListener(this)
        binding.ivLocation.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showFrame(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        playSpeed = SPUtil.getSPInt(this, "key_radar_speed", 400).toLong()

        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), 8f))
        aMap!!.setOnMapClickListener { latLng -> okHttpPoint(latLng) }
        selectElement("temp")
    }

    private fun elementTabs(): List<Pair<TextView, String>> {
        return listOf(binding.tvTemp to "temp", binding.tvHumidity to "humidity", binding.tvWind to "wind",
            binding.tvCloud to "cloud", binding.tvRain to "rain")
    }

    private fun selectElement(name: String) {
        element = name
        for ((tab, tabElement) in elementTabs()) {
            val color = if (tabElement == element) R.color.blue else R.color.text_color3
            tab.setTextColor(ContextCompat.getColor(this, color))
        }
        okHttpLayer()
    }

    /**
     * 所选要素各时次的图层：图片、时间与经纬度范围
     */
    private fun okHttpLayer() {
        val layerElement = element
        showDialog()
        okHttpAppData("dzyb", "element" to layerElement) { obj ->
            if (layerElement != element) {
                return@okHttpAppData
            }
            layerList.clear()
            parseRadarFrames(obj, layerList)
            if (layerList.isEmpty()) {
                binding.llSeekBar.visibility = View.GONE
                overlay?.remove()
                overlay = null
            } else {
                binding.llSeekBar.visibility = View.VISIBLE
                binding.seekBar.max = layerList.size - 1
                binding.seekBar.progress = 0
                showFrame(0)
            }
        }
    }

    private fun showFrame(index: Int) {
        if (index !in layerList.indices) {
            return
        }
        val dto = layerList[index]
        binding.tvTime.text = dto.time
        OkHttpUtil.enqueue(Request.Builder().url(dto.url).build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val bytes = response.body!!.bytes()
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
                runOnUiThread {
                    if (isFinishing || index !in layerList.indices || layerList[index] != dto || binding.seekBar.progress != index) {
                        return@runOnUiThread
                    }
                    val bounds = LatLngBounds.builder()
                        .include(LatLng(dto.minLat, dto.minLng))
                        .include(LatLng(dto.maxLat, dto.maxLng))
                        .build()
                    val image = BitmapDescriptorFactory.fromBitmap(bitmap)
                    if (overlay == null) {
                        overlay = aMap!!.addGroundOverlay(GroundOverlayOptions().anchor(0.5f, 0.5f).positionFromBounds(bounds).image(image))
                    } else {
                        overlay!!.setImage(image)
                        overlay!!.setPositionFromBounds(bounds)
                    }
                }
            }
        })
    }

    /**
     * 该点逐时预报，显示在详情页
     */
    private fun okHttpPoint(latLng: LatLng) {
        pointMarker?.remove()
        pointMarker = aMap!!.addMarker(MarkerOptions().position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_marker)))
        showDialog()
        okHttpAppData("dzyb", "lat" to latLng.latitude.toString(), "lon" to latLng.longitude.toString()) { obj ->
            if (!obj.isNull("data")) {
                showPointDetail(obj.getJSONObject("data"))
            }
        }
    }

    private fun showPointDetail(data: JSONObject) {
        val name = data.optString("name")
        binding.tvName.text = name
        val detail = ActivityPointForeDetailBinding.inflate(layoutInflater)
        detail.reTitle.tvTitle.text = binding.reTitle.tvTitle.text
        detail.tvName.text = name
        detail.tvPublishTime.text = data.optString("publishTime")
        val list = ArrayList<StationMonitorDto>()
        val temp = StringBuilder()
        val humidity = StringBuilder()
        val arr = data.optJSONArray("list")
        for (i in 0 until (arr?.length() ?: 0)) {
            val item = arr!!.getJSONObject(i)
            val dto = StationMonitorDto()
            dto.time = item.optString("time")
            dto.precipitation3h = item.optString("rain")
            dto.windSpeed = item.optString("windSpeed")
            dto.windDir = item.optString("windDir")
            dto.cloud = item.optString("cloud")
            list.add(dto)
            temp.append(dto.time).append(" ").append(item.optString("temp")).append(getString(R.string.unit_degree)).append("  ")
            humidity.append(dto.time).append(" ").append(item.optString("humidity")).append(getString(R.string.unit_percent)).append("  ")
        }
        addText(detail.llContainerTemp, temp.toString())
        addText(detail.llContainerHumidity, humidity.toString())
        val height = CommonUtil.dip2px(this, 160f).toInt()
        val rainView = ForeRainView(this)
        rainView.setData(list)
        detail.llContainerRain.addView(rainView, LinearLayout.LayoutParams.MATCH_PARENT, height)
        val windView = ForeWindView(this)
        windView.setData(list)
        detail.llContainerWind.addView(windView, LinearLayout.LayoutParams.MATCH_PARENT, height)
        val cloudView = ForeCloudView(this)
        cloudView.setData(list)
        detail.llContainerCloud.addView(cloudView, LinearLayout.LayoutParams.MATCH_PARENT, height)
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar)
        dialog.setContentView(detail.root)
        detail.reTitle.llBack.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun addText(container: LinearLayout, text: String) {
        val textView = TextView(this)
        textView.text = text
        container.addView(textView)
    }

    private val playRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isPlaying || layerList.isEmpty()) {
                return
            }
            binding.seekBar.progress = (binding.seekBar.progress + 1) % layerList.size
            handler.postDelayed(this, playSpeed)
        }
    }

    override fun onClick(v: View) {
        for ((tab, tabElement) in elementTabs()) {
            if (v == tab) {
                if (tabElement != element) {
                    selectElement(tabElement)
                }
                return
            }
        }
        when (v.id) {
            R.id.llBack -> finish()
            R.id.ivLocation -> aMap!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(CONST.centerLat, CONST.centerLng)))
            R.id.ivPlay -> {
                isPlaying = !isPlaying
                binding.ivPlay.setImageResource(if (isPlaying) R.drawable.iv_pause else R.drawable.iv_play)
                handler.removeCallbacks(playRunnable)
                if (isPlaying) {
                    handler.postDelayed(playRunnable, playSpeed)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(playRunnable)
        binding.mapView.onDestroy()
    }
}

/**
 * POST空JSON到/prod-api/appdata/下的接口；成功时在主线程关闭加载框，并把返回的JSON交给callback
 */
internal fun BaseActivity.okHttpAppData(path: String, vararg query: Pair<String, String>, callback: (JSONObject) -> Unit) {
    Thread {
        val url = (CONST.BASE_IP + "/prod-api/appdata/" + path).toHttpUrlOrNull()!!.newBuilder()
        for ((name, value) in query) {
            url.addQueryParameter(name, value)
        }
        LogUtil.d(url.toString())
        val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder().url(url.build()).post(body).headers(AppTreeUtil.getHeaders().build()).build()
        OkHttpUtil.enqueue(request, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { cancelDialog() }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body!!.string()
                LogUtil.d(result)
                runOnUiThread {
                    cancelDialog()
                    if (response.isSuccessful && !TextUtils.isEmpty(result)) {
                        try {
                            callback(JSONObject(result))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }.start()
}

/**
 * data中的图层帧加入list：图片imgPath、时间imgTime，"left": 北纬,南纬；"right": 西经,东经
 */
internal fun parseRadarFrames(obj: JSONObject, list: MutableList<RadarDto>) {
    if (obj.isNull("data")) {
        return
    }
    val arr = obj.getJSONArray("data")
    for (i in 0 until arr.length()) {
        val item = arr.getJSONObject(i)
        val dto = RadarDto()
        dto.url = CONST.BASE_IP + "/webnew/tjfile" + item.optString("imgPath")
        dto.time = item.optString("imgTime")
        val left = item.optString("left").split(",")
        val right = item.optString("right").split(",")
        if (left.size == 2 && right.size == 2) {
            dto.maxLat = left[0].toDouble()
            dto.minLat = left[1].toDouble()
            dto.minLng = right[0].toDouble()
            dto.maxLng = right[1].toDouble()
        }
        list.add(dto)
    }
}
