package com.tj.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.RadarDto
import com.tj.dto.WeatherDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.view.MinuteFallView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityMinuteFallBinding

/**
 * 分钟级降水估测：当前位置未来两小时逐分钟降水，地图上逐帧播放雷达回波
 */
class MinuteFallActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMinuteFallBinding
    private var aMap: AMap? = null
    private val location = LatLng(CONST.centerLat, CONST.centerLng)
    private val radarList = ArrayList<RadarDto>()
    private var overlay: GroundOverlay? = null
    private val handler = Handler(Looper.getMainLooper())
    private var isPlaying = false
    private var playSpeed = 400L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinuteFallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        binding.tvAddr.text = CONST.cityName + " " + CONST.disName + " " + CONST.stationName
        binding.ivLocation.setOnClickListener(this)
        binding.ivArrow.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showFrame(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        playSpeed = SPUtil.getSPInt(this, "key_radar_speed", 400).toLong()

        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        aMap = binding.layoutMapview.mapView.map
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 9f))
        aMap!!.addMarker(MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_marker)))

        okHttpMinute()
        okHttpRadar()
    }

    /**
     * 当前位置的分钟降水：描述与未来两小时曲线
     */
    private fun okHttpMinute() {
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/getHomeWeather?lat=" + CONST.centerLat + "&lon=" + CONST.centerLng + "&stationId=" + CONST.id
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    LogUtil.d(result)
                    runOnUiThread {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val obj = JSONObject(result)
                                if (!obj.isNull("minute_rain")) {
                                    showMinuteRain(obj.getJSONObject("minute_rain"))
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    private fun showMinuteRain(minuteRain: JSONObject) {
        if (!minuteRain.isNull("description")) {
            binding.tvRain.text = minuteRain.getString("description")
        }
        if (!minuteRain.isNull("precipitation_2h")) {
            val arr = minuteRain.getJSONArray("precipitation_2h")
            val items = ArrayList<WeatherDto>()
            for (i in 0 until arr.length()) {
                val dto = WeatherDto()
                dto.minuteFall = arr.getDouble(i).toFloat()
                items.add(dto)
            }
            val view = MinuteFallView(this)
            view.setData(items, binding.tvRain.text.toString())
            binding.llContainer3.removeAllViews()
            binding.llContainer3.addView(view, CommonUtil.widthPixels(this) - CommonUtil.dip2px(this, 20f).toInt(),
                CommonUtil.dip2px(this, 150f).toInt())
        }
    }

    /**
     * 雷达回波帧：图片、时间与经纬度范围
     */
    private fun okHttpRadar() {
        Thread {
            val url = CONST.BASE_IP + "/prod-api/appdata/gisleida"
            LogUtil.d(url)
            val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder().url(url).post(body).headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    LogUtil.d(result)
                    runOnUiThread {
                        radarList.clear()
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                parseRadarFrames(JSONObject(result), radarList)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        if (radarList.isNotEmpty()) {
                            binding.llSeekBar.visibility = View.VISIBLE
                            binding.seekBar.max = radarList.size - 1
                            binding.seekBar.progress = 0
                            showFrame(0)
                        } else {
                            binding.llSeekBar.visibility = View.GONE
                        }
                    }
                }
            })
        }.start()
    }

    private fun showFrame(index: Int) {
        if (index !in radarList.indices) {
            return
        }
        val dto = radarList[index]
        binding.tvTime.text = dto.time
        OkHttpUtil.enqueue(Request.Builder().url(dto.url).build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val bytes = response.body!!.bytes()
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
                runOnUiThread {
                    if (isFinishing || binding.seekBar.progress != index) {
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

    private val playRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isPlaying || radarList.isEmpty()) {
                return
            }
            binding.seekBar.progress = (binding.seekBar.progress + 1) % radarList.size
            handler.postDelayed(this, playSpeed)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.ivLocation -> aMap!!.animateCamera(CameraUpdateFactory.newLatLng(location))
            R.id.ivArrow -> {
                if (binding.llContainer3.visibility == View.VISIBLE) {
                    binding.ivArrow.setImageResource(R.drawable.icon_arrow_white_up)
                    binding.llContainer3.visibility = View.GONE
                } else {
                    binding.ivArrow.setImageResource(R.drawable.icon_arrow_white_down)
                    binding.llContainer3.visibility = View.VISIBLE
                }
            }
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
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(playRunnable)
        binding.layoutMapview.mapView.onDestroy()
    }
}
