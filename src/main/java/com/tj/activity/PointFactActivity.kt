package com.tj.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.MonitorUtil
import com.tj.utils.SPUtil
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityPointFactBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueCommonBinding

/**
 * 格点实况：气温、湿度、风速、能见度的站点数值图层，逐时次播放
 */
class PointFactActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPointFactBinding
    private var aMap: AMap? = null
    private var element = "temp"
    private val frameList: MutableList<FactDto> = ArrayList()// 时次，itemList为各站点
    private val markers: MutableList<Marker> = ArrayList()
    private var isShowPoint = true
    private val handler = Handler(Looper.getMainLooper())
    private var isPlaying = false
    private var playSpeed = 400L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointFactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        for (tab in elementTabs()) {
            tab.first.setOnClickListener(this)
        }
        binding.ivPoint.setOnClickListener(this)
        binding.ivLocation.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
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
        aMap!!.setOnMapLoadedListener { MonitorUtil.okHttpBoundary(this, aMap) }
        selectElement("temp")
    }

    private fun elementTabs(): List<Triple<TextView, ImageView, String>> {
        return listOf(Triple(binding.tvTemp, binding.ivTemp, "temp"), Triple(binding.tvHumidity, binding.ivHumidity, "rhu"),
            Triple(binding.tvWind, binding.ivWind, "wins"), Triple(binding.tvVisible, binding.ivVisible, "vis"))
    }

    private fun selectElement(name: String) {
        element = name
        for ((tab, line, tabElement) in elementTabs()) {
            tab.setTextColor(ContextCompat.getColor(this, if (tabElement == element) R.color.blue else R.color.text_color3))
            line.visibility = if (tabElement == element) View.VISIBLE else View.INVISIBLE
            if (tabElement == element) binding.tvName.text = tab.text
        }
        okHttpPointFact()
    }

    /**
     * 所选要素各时次的站点数值
     */
    private fun okHttpPointFact() {
        val requestElement = element
        showDialog()
        okHttpAppData("pointfact", "element" to requestElement) { obj ->
            if (requestElement == element) parseFrames(obj)
        }
    }

    private fun parseFrames(obj: JSONObject) {
        frameList.clear()
        if (!obj.isNull("data")) {
            val array = obj.getJSONArray("data")
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val frame = FactDto()
                frame.time = item.optString("time")
                val list = item.optJSONArray("list")
                for (j in 0 until (list?.length() ?: 0)) {
                    val point = list!!.getJSONObject(j)
                    val dto = FactDto()
                    dto.stationCode = point.optString("stationId")
                    dto.stationName = point.optString("name")
                    dto.`val` = point.optDouble("val", CONST.noValueDouble)
                    val latLng = MonitorUtil.converterLatLng(this, LatLng(point.optDouble("lat"), point.optDouble("lon")))
                    dto.lat = latLng.latitude
                    dto.lng = latLng.longitude
                    frame.itemList.add(dto)
                }
                frameList.add(frame)
            }
        }
        if (frameList.isEmpty()) {
            removeMarkers()
            binding.tvTime.text = getString(R.string.no_data)
            binding.llSeekBar.visibility = View.GONE
        } else {
            binding.llSeekBar.visibility = View.VISIBLE
            binding.seekBar.max = frameList.size - 1
            // 默认显示最新时次
            binding.seekBar.progress = frameList.size - 1
            showFrame(frameList.size - 1)
        }
    }

    private fun showFrame(index: Int) {
        if (index !in frameList.indices) return
        val frame = frameList[index]
        binding.tvTime.text = frame.time
        removeMarkers()
        for (dto in frame.itemList) {
            if (dto.`val` == CONST.noValueDouble) continue
            val markerView = LayoutFactValueCommonBinding.inflate(layoutInflater)
            markerView.tvName.text = dto.stationName
            markerView.tvValue.text = dto.`val`.toString()
            markerView.tvValue.setBackgroundColor(
                when (element) {
                    "rhu" -> MonitorUtil.getHumidityColor(dto.`val`)
                    "wins" -> MonitorUtil.getWindColor(dto.`val`)
                    "vis" -> MonitorUtil.getVisibleColor(dto.`val`)
                    else -> MonitorUtil.getTempColor(dto.`val`)
                }
            )
            val options = MarkerOptions().title(dto.stationName).snippet(dto.stationCode).anchor(0.5f, 0.5f)
                .position(LatLng(dto.lat, dto.lng))
                .icon(BitmapDescriptorFactory.fromView(markerView.root))
            val marker = aMap!!.addMarker(options)
            marker.isVisible = isShowPoint
            markers.add(marker)
        }
    }

    private fun removeMarkers() {
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
    }

    private val playRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isPlaying || frameList.isEmpty()) return
            binding.seekBar.progress = (binding.seekBar.progress + 1) % frameList.size
            handler.postDelayed(this, playSpeed)
        }
    }

    override fun onClick(v: View) {
        for ((tab, _, tabElement) in elementTabs()) {
            if (v == tab) {
                if (tabElement != element) selectElement(tabElement)
                return
            }
        }
        when (v.id) {
            R.id.llBack -> finish()
            R.id.ivPoint -> {
                isShowPoint = !isShowPoint
                binding.ivPoint.setImageResource(if (isShowPoint) R.drawable.icon_fact_point_press else R.drawable.icon_fact_point)
                for (marker in markers) {
                    marker.isVisible = isShowPoint
                }
            }
            R.id.ivLocation -> aMap!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(CONST.centerLat, CONST.centerLng)))
            R.id.ivPlay -> {
                isPlaying = !isPlaying
                binding.ivPlay.setImageResource(if (isPlaying) R.drawable.iv_pause else R.drawable.iv_play)
                handler.removeCallbacks(playRunnable)
                if (isPlaying) handler.postDelayed(playRunnable, playSpeed)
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
