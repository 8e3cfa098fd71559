/*
 * Shows standing-water monitoring stations as markers on an AMap map and lets the user hide or
 * show them by depth band or by offline status. init() runs once: it sets up the map, wires the
 * legend chips and starts the request, whose response reaches WaterResponseCallback. That callback
 * fills waterList and calls addWaterMarkers on the UI thread. Each marker stores its offline flag
 * and value in its snippet, and the band filters and the info window read that snippet back rather
 * than waterList. The six isShow flags are the shared state that the chip toggles write and the
 * filters read.
 */
package com.tj.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.utils.AnimationUtil
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request

import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentDecisionCityBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon40dpBinding
import shawn.cxwl.com.hlj.databinding.MarkerInfoWaterBinding

/**
 * The fragment is its own click listener for the legend chips, its own marker-click listener and
 * its own info-window adapter; initAmap registers the last two with the map.
 */
class DecisionCityFragment : BaseDecisionFragment(), View.OnClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Set in onCreateView; being lateinit, any use before then throws.
     */
    private lateinit var binding: FragmentDecisionCityBinding
    /**
     * Guards init so that mapView.onCreate and the network request happen once per fragment
     * instance, even if init is called again.
     */
    private var isInit = false
    /**
     * Kept from onViewCreated because init runs later and still has to hand this bundle to
     * mapView.onCreate.
     */
    private var savedInstanceState: Bundle? = null

    private var aMap: AMap? = null
    private var zoom = 8f
    /**
     * Filled by WaterResponseCallback; addWaterMarkers builds one marker per entry, in list order.
     */
    val waterList: MutableList<FactDto> = ArrayList()
    /**
     * Markers currently on the map; removeWaterMarkers takes them off and empties this list, so it
     * never holds stale markers.
     */
    private val waterMarkers: MutableList<Marker> = ArrayList()
    /**
     * Set as the title of every water marker; onMarkerClick and getInfoContents match on it to
     * recognise those markers.
     */
    private val marker_type_water = "marker_type_water"
    /**
     * Flags 1 to 5 match the depth bands ≤10, >10–25, >25–50, >50–80 and >80, and flag 6 matches
     * offline stations; all start true, so every marker starts visible.
     */
    private var isShow1 = true
    private var isShow2 = true
    private var isShow3 = true
    private var isShow4 = true
    private var isShow5 = true
    private var isShow6 = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and without attaching to the container;
        // the root is returned for the fragment to host.
        binding = FragmentDecisionCityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * The map must exist before initWidget, because the request started there ends in
     * addWaterMarkers, which dereferences aMap.
     */
    override fun init() {
        super.init()
        if (isInit) return
        isInit = true
        initAmap(savedInstanceState)
        initWidget()
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        binding.layoutMapview.mapView.visibility = View.VISIBLE
        // MapView needs onCreate forwarded before its map is used; onResume, onPause and onDestroy
        // below forward the rest of the lifecycle.
        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        // Starts centred on CONST.centerLat/centerLng at zoom 8.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
        // Boundary drawing and the custom style are deferred until the map reports it has loaded.
        aMap!!.setOnMapLoadedListener {
            CommonUtil.drawHLJJson(activity, aMap)
            aMap!!.setCustomMapStyle(CustomMapStyleOptions().setEnable(true).setStyleId("f58b0b4ad2abf52a3c7d475726930624"))
        }
    }

    private fun initWidget() {
        binding.layoutMind.ivMindArrow.setOnClickListener(this)
        binding.llLegend.setOnClickListener(this)
        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.ll3.setOnClickListener(this)
        binding.ll4.setOnClickListener(this)
        binding.ll5.setOnClickListener(this)
        binding.ll6.setOnClickListener(this)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        val columnData = requireArguments().getParcelable<ColumnData>("data")
        if (columnData != null) {
            val size = columnData.child.size
            for (i in 0 until size) {
                val dto = columnData.child[i]
                if (dto.isSelected) {
                    val columnId = dto.columnId
                }
            }
        }
        okHttpWater()
    }

    override fun onClick(v: View?) {
        // A null view throws here because of the `!!`.
        when (v!!.id) {
            // The arrow turns 0→180 when the mind text collapses and 180→0 when it expands, so its
            // direction tracks the text's visibility.
            R.id.ivMindArrow -> {
                if (binding.layoutMind.tvMindContent.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.layoutMind.ivMindArrow, 0f, 180f)
                    binding.layoutMind.tvMindContent.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.layoutMind.ivMindArrow, 180f, 0f)
                    binding.layoutMind.tvMindContent.visibility = View.VISIBLE
                }
            }
            R.id.llLegend -> {
                if (binding.ivLegend.visibility == View.VISIBLE) {
                    binding.ivLegend.visibility = View.GONE
                } else {
                    binding.ivLegend.visibility = View.VISIBLE
                }
            }

            // Each band chip flips its flag, restyles itself (blue with white text when shown,
            // white with gray text when hidden), then re-filters; the filter rechecks every online
            // marker against all five flags, so one call refreshes whichever band changed.
            R.id.ll1 -> {
                isShow1 = !isShow1
                if (isShow1) {
                    binding.ll1.setBackgroundResource(R.drawable.corner_blue)
                    binding.tv1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.ll1.setBackgroundResource(R.drawable.bg_corner_white)
                    binding.tv1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                }
                filterWarterMarkers(0)
            }
            R.id.ll2 -> {
                isShow2 = !isShow2
                if (isShow2) {
                    binding.ll2.setBackgroundResource(R.drawable.corner_blue)
                    binding.tv2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.ll2.setBackgroundResource(R.drawable.bg_corner_white)
                    binding.tv2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                }
                filterWarterMarkers(10)
            }
            R.id.ll3 -> {
                isShow3 = !isShow3
                if (isShow3) {
                    binding.ll3.setBackgroundResource(R.drawable.corner_blue)
                    binding.tv3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.ll3.setBackgroundResource(R.drawable.bg_corner_white)
                    binding.tv3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                }
                filterWarterMarkers(25)
            }
            R.id.ll4 -> {
                isShow4 = !isShow4
                if (isShow4) {
                    binding.ll4.setBackgroundResource(R.drawable.corner_blue)
                    binding.tv4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.ll4.setBackgroundResource(R.drawable.bg_corner_white)
                    binding.tv4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                }
                filterWarterMarkers(50)
            }
            R.id.ll5 -> {
                isShow5 = !isShow5
                if (isShow5) {
                    binding.ll5.setBackgroundResource(R.drawable.corner_blue)
                    binding.tv5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.ll5.setBackgroundResource(R.drawable.bg_corner_white)
                    binding.tv5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                }
                filterWarterMarkers(80)
            }
            // The offline chip uses the no-argument filter, which touches only offline markers.
            R.id.ll6 -> {  // 离线站点
                isShow6 = !isShow6
                if (isShow6) {
                    binding.ll6.setBackgroundResource(R.drawable.corner_blue)
                    binding.tv6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                } else {
                    binding.ll6.setBackgroundResource(R.drawable.bg_corner_white)
                    binding.tv6.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                }
                filterWarterMarkers()
            }
            else -> {}
        }
    }

    /**
     * Posts an empty JSON object to the standwater endpoint with AppTreeUtil's headers; the
     * request is built on a new thread and the result is handled by WaterResponseCallback.
     */
    private fun okHttpWater() {
        Thread {
            val json = JSONObject()
            val url = "${CONST.BASE_IP}/prod-api/appdata/standwater"
                .toHttpUrl().newBuilder()
            val JSON = "application/json; charset=utf-8".toMediaType()
            val body = json.toString().toRequestBody(JSON)
            val request = Request.Builder()
                .url(url.build())
                .post(body)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, WaterResponseCallback(this@DecisionCityFragment))
        }.start()
    }

    /**
     * Clears old markers first, so a repeated response replaces markers instead of duplicating
     * them. Online icons use strict thresholds: a value of 30 is >25 and gets yellow, and exactly
     * 10 falls through to green. Offline stations are always gray, whatever their value.
     */
    fun addWaterMarkers() {
        removeWaterMarkers()
        val size = waterList.size
        for (i in 0 until size) {
            val dto = waterList[i]
            // One small view is inflated per station and turned into the marker bitmap by
            // fromView.
            val viewMarker = MarkerIcon40dpBinding.inflate(layoutInflater)
            if (!dto.isSelected) { // 在线
                if (dto.`val` > 80) {
                    viewMarker.ivMarker.setImageResource(R.drawable.icon_map_water_red)
                } else if (dto.`val` > 50) {
                    viewMarker.ivMarker.setImageResource(R.drawable.icon_map_water_orange)
                } else if (dto.`val` > 25) {
                    viewMarker.ivMarker.setImageResource(R.drawable.icon_map_water_yellow)
                } else if (dto.`val` > 10){
                    viewMarker.ivMarker.setImageResource(R.drawable.icon_map_water_blue)
                } else {
                    viewMarker.ivMarker.setImageResource(R.drawable.icon_map_water_green)
                }
            } else {// 离线
                viewMarker.ivMarker.setImageResource(R.drawable.icon_map_water_gray)
            }
            val markerOptions = MarkerOptions()
            markerOptions.title(marker_type_water)
            // Encodes "offline,value"; an online station at 30.0 gets "false,30.0". Both filters
            // and getInfoContents split on the comma and read index 0 and index 1.
            markerOptions.snippet("${dto.isSelected},${dto.`val`}")
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.position(LatLng(dto.lat, dto.lng))
            markerOptions.icon(BitmapDescriptorFactory.fromView(viewMarker.root))
            // Needs initAmap to have run; WaterResponseCallback calls this method on the UI
            // thread.
            val addMarker = aMap!!.addMarker(markerOptions)
            waterMarkers.add(addMarker)
        }
    }

    /**
     * Also called from the callback before reparsing, so the map is emptied even when the new
     * response yields no stations.
     */
    fun removeWaterMarkers() {
        for (marker in waterMarkers) {
            marker.remove()
        }
        waterMarkers.clear()
    }

    /**
     * Uses the same band order as addWaterMarkers: a value of 60 is not >80 but is >50, so isShow4
     * decides its visibility. Offline markers are skipped here and are governed only by isShow6.
     */
    private fun filterWarterMarkers(section: Int) {
        for (marker in waterMarkers) {
            val snippet = marker.snippet
            val split = snippet.split(",")
            val selected = split[0].toBoolean()
            val v = split[1].toDouble()
            if (selected == false) {
                if (v > 80) {
                    marker.isVisible = isShow5
                } else if (v > 50) {
                    marker.isVisible = isShow4
                } else if (v > 25) {
                    marker.isVisible = isShow3
                } else if (v > 10){
                    marker.isVisible = isShow2
                } else {
                    marker.isVisible = isShow1
                }
            }
        }
    }

    /**
     * Sets only the markers whose snippet flag is true (offline) to match isShow6; online markers
     * are left as they are.
     */
    private fun filterWarterMarkers() {
        for (marker in waterMarkers) {
            val snippet = marker.snippet
            val split = snippet.split(",")
            val selected = split[0].toBoolean()
            if (selected) {
                marker.isVisible = isShow6
            }
        }
    }

    /**
     * Returning true consumes the click, so for water markers only the explicit showInfoWindow
     * opens a window.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        when(marker!!.title) {
            marker_type_water -> {
                marker.showInfoWindow()
            }
        }
        return true
    }

    /**
     * Returning null here makes the map keep its default frame and ask getInfoContents for the
     * body.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    /**
     * Shows the value part of the snippet: "false,30.0" becomes the depth label with 30.0 followed
     * by the unit_cm string.
     */
    override fun getInfoContents(marker: Marker): View {
        when(marker.title) {
            marker_type_water -> {
                val viewInfo = MarkerInfoWaterBinding.inflate(layoutInflater)
                if (!TextUtils.isEmpty(marker.snippet)) {
                    val snippet = marker.snippet
                    val split = snippet.split(",")
                    // split[1] is the value text exactly as addWaterMarkers wrote it, so the
                    // number shown keeps that formatting.
                    viewInfo.tvInfo.text = "积水深度：${split[1]}${getString(R.string.unit_cm)}"
                    viewInfo.tvInfo.setBgColor(ContextCompat.getColor(requireActivity(), R.color.blue), android.graphics.Color.WHITE)
                }
                return viewInfo.root
            }
        }
        throw NullPointerException()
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
    }
}
