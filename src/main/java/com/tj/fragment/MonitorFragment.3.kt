package com.tj.fragment

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.adapter.MonitorOceanAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.manager.RadarManager
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.SPUtil
import org.json.JSONArray
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import java.util.LinkedHashMap

class MonitorFragment : BaseFragment(), View.OnClickListener,
    AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,
    AMap.OnMapScreenShotListener {

    private val oceanItemList = ArrayList<FactDto>()

    private lateinit var contentBinding: FragmentMonitorContentBinding

    private var aMap: AMap? = null
    private var locationMarker: Marker? = null
    private var zoom = 8f//当前的放大率
    private var scrollY = 0//当前的滚动条位置
    private var playSpeed = 0L
    private val defaultSpeed = 0

    private var mRadarManager: RadarManager? = null
    private var channelData: ColumnData? = null

    private var oceanAdapter: MonitorOceanAdapter? = null

    // module name -> position inside its group
    private val sortMap = LinkedHashMap<String, Int>()

    /**
     * Builds the module-order payload from channelData and uploads it; on success the tabs are
     * reloaded. Does nothing when channelData is null.
     */
    private fun okHttpCustomizedModule() {
        try {
            if (channelData == null) return
            // sortMap is rebuilt from scratch each call, so names absent from the current
            // channelData do not keep old positions.
            sortMap.clear()
            val array = JSONArray()
            for (i in 0 until channelData!!.child.size) {
                val data = channelData!!.child[i]
                // sort restarts at 0 for every group, so positions are 1-based within each group,
                // not across groups. A module name that appears in two groups keeps the later
                // group's position in sortMap.
                var sort = 0
                for (j in 0 until data.child.size) {
                    val obj = JSONObject()
                    val child = data.child[j]
                    sort++
                    sortMap[child.name] = sort
                    obj.apply {
                        if (child.isSelected) put("selected", 1) else put("selected", 0)
                        put("moduleId", child.id)
                        put("sort", sort)
                        put("value", child.value)
                    }
                    array.put(obj)
                }
            }

            AppTreeUtil.okHttpCustomizedModule(array, object : AppTreeUtil.CustomizedCallback {
                override fun success() {
                    // Tabs are refetched only after the server accepts the new order.
                    okHttpTab()
                }
            })
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun initRadarCloud() {
        contentBinding.ivRadar.setOnClickListener(this)
        contentBinding.ivCloud.setOnClickListener(this)
        contentBinding.layoutRadar.ivRadarPlay.setOnClickListener(this)
        // The stored value is in whatever unit playSpeed is later used with; with nothing stored
        // it falls back to defaultSpeed, which is 0.
        playSpeed = SPUtil.getSPInt(requireContext(), "key_radar_speed", defaultSpeed).toLong()
        mRadarManager = RadarManager(requireContext())
    }

    private fun initWind() {
        contentBinding.ivFlc.setOnClickListener(this)
    }

    private fun initWater() {
        contentBinding.ivWater.setOnClickListener(this)
    }

    private fun initOcean() {
        contentBinding.ivOcean.setOnClickListener(this)
        contentBinding.layoutOcean.adapterMonitorOcean.tvDate.text = "预报时效"
        contentBinding.layoutOcean.adapterMonitorOcean.tvDate.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvPhe.text = "天气现象"
        contentBinding.layoutOcean.adapterMonitorOcean.tvPhe.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindDir.text = "风向"
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindDir.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindForce.text = "风力"
        contentBinding.layoutOcean.adapterMonitorOcean.tvWindForce.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        contentBinding.layoutOcean.adapterMonitorOcean.tvVisible.text = "能见度(km)"
        contentBinding.layoutOcean.adapterMonitorOcean.tvVisible.setTextColor(
            ContextCompat.getColor(requireActivity(), R.color.blue)
        )
        oceanAdapter = MonitorOceanAdapter(activity, oceanItemList)
        contentBinding.layoutOcean.lvOcean.adapter = oceanAdapter
    }

    private fun addLocationMarker() {
        // Removing the previous marker first keeps exactly one location marker on the map when
        // this runs again.
        locationMarker?.remove()
        val options = MarkerOptions()
        // Anchor at bottom-centre so the pin's tip, not its middle, sits on the coordinate.
        options.anchor(0.5f, 1f)
        val markerBitmap = BitmapFactory.decodeResource(
            resources, R.drawable.icon_map_location_marker
        )
        // Scaled to 21x32 dp so the icon size is the same on every screen density; for example, at
        // density 2 this is 42x64 px.
        val bitmap = ThumbnailUtils.extractThumbnail(
            markerBitmap, CommonUtil.dip2px(activity, 21f).toInt(),
            CommonUtil.dip2px(activity, 32f).toInt()
        )
        bitmap?.let {
            options.icon(BitmapDescriptorFactory.fromBitmap(it))
        } ?: options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_marker))
        options.position(LatLng(CONST.centerLat, CONST.centerLng))
        locationMarker = aMap!!.addMarker(options)
        // Not clickable, so taps on it never reach onMarkerClick.
        locationMarker!!.isClickable = false
    }

    /**
     * Maps the current zoom to one of four cursor steps. With height = 20 dp and base = 5 dp, zoom
     * 9 gives 5 + 3*20 = 65 dp.
     */
    private fun moveCursor() {    //移动条幅的位置
        val height = CommonUtil.dip2px(activity, 20f).toInt()
        val defaultHeight = CommonUtil.dip2px(activity, 5f).toInt()
        when {
            zoom < 6F -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (1 * height).toFloat()
                )
                scrollY = defaultHeight + (1 * height)
            }
            // The ranges below 6, 6 to 8, 8 to 10, and 10 and above cover every zoom; each lower
            // bound is inclusive.
            zoom >= 6F && zoom < 8F -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (2 * height).toFloat()
                )
                scrollY = defaultHeight + (2 * height)
            }
            zoom >= 8F && zoom < 10F -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (3 * height).toFloat()
                )
                scrollY = defaultHeight + (3 * height)
            }
            else -> {
                setScrollBarPosition(
                    scrollY.toFloat(), defaultHeight + (4 * height).toFloat()
                )
                scrollY = defaultHeight + (4 * height)
            }
        }
        // The camera zooms after the cursor moves, so both reflect the same zoom value.
        aMap!!.animateCamera(CameraUpdateFactory.zoomTo(zoom))
    }

    private fun setScrollBarPosition(fromYDelta: Float, toYDelta: Float) {
        val animation = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
        animation.duration = 500
        // fillAfter keeps the cursor at its end position. The translation is drawn only, so the
        // view's layout position never changes.
        animation.fillAfter = true
        contentBinding.layoutFact.ivCursor.startAnimation(animation)
    }
}
