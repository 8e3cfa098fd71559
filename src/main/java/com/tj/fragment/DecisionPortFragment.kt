/*
 * Shows port and ocean forecasts on an AMap map with a list panel beneath it. init sets up the map
 * around CONST's centre and reads the "data" argument to decide which tabs to show; one selected
 * column also starts a server request. The response is parsed on the UI thread into one FactDto
 * group per node name, stored in oceanList, and each group gets a marker whose snippet holds that
 * node name. The list starts with group "02001", and a marker click swaps oceanItemList to the
 * matching group. init needs the bindings and saved state captured in onViewCreated, and the map's
 * lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.tj.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.adapter.MonitorOceanAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.AdapterMonitorOceanBinding
import shawn.cxwl.com.hlj.databinding.FragmentDecisionPortBinding
import shawn.cxwl.com.hlj.databinding.LayoutMonitorOceanBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon40dpBinding

/**
 * Acts as the map's marker click listener, registered in initAmap, so onMarkerClick receives every
 * marker tap.
 */
class DecisionPortFragment : BaseDecisionFragment(), AMap.OnMarkerClickListener {
    private lateinit var binding: FragmentDecisionPortBinding
    private lateinit var oceanBinding: LayoutMonitorOceanBinding
    private lateinit var adapterBinding: AdapterMonitorOceanBinding
    private var aMap: AMap? = null
    /**
     * Created in initOcean and only reset there, so it keeps collecting each group's position
     * across reloads; it is null until initOcean runs, which addOceanSingleMarkers relies on.
     */
    private var bounds: LatLngBounds.Builder? = null
    private var isInit = false
    /**
     * Kept from onViewCreated because the MapView is created later, in init, rather than in a
     * lifecycle callback.
     */
    private var savedInstanceState: Bundle? = null
    private var zoom = 8F
    private var oceanAdapter: MonitorOceanAdapter? = null

    /**
     * Holds one summary FactDto per parsed node group, in parse order; onMarkerClick searches it
     * by node name.
     */
    val oceanList: MutableList<FactDto> = ArrayList()
    /**
     * The adapter is given this exact list, so it is changed in place and then followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private val oceanItemList: MutableList<FactDto> = ArrayList()
    private val oceanMarkers: MutableList<Marker?> = java.util.ArrayList()
    /**
     * Set as the title of every ocean marker so onMarkerClick can ignore markers with any other
     * title.
     */
    private val marker_type_ocean = "marker_type_ocean"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDecisionPortBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two included layouts are bound by hand; the !! throws if the included root is not a
        // data binding layout.
        oceanBinding = DataBindingUtil.bind(binding.layoutOcean.root)!!
        adapterBinding = DataBindingUtil.bind(oceanBinding.adapterMonitorOcean.root)!!

        this.savedInstanceState = savedInstanceState
    }

    override fun init() {
        super.init()
        // init can be entered more than once, so the flag keeps the map setup and the request from
        // repeating.
        if (isInit) {
            return
        }
        isInit = true
        initAmap(savedInstanceState)
        initWidget()
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        binding.layoutMapview.mapView.visibility = View.VISIBLE
        // The MapView must get onCreate before its map is used; the bundle is the one stored in
        // onViewCreated and is null if init runs earlier.
        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        // The first view is centred on CONST.centerLat/centerLng at zoom 8, until the marker
        // bounds animation replaces it.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    CONST.centerLat,
                    CONST.centerLng
                ), zoom
            )
        )
        aMap!!.uiSettings.isMyLocationButtonEnabled = false //定位按钮
        aMap!!.uiSettings.isZoomControlsEnabled = false //缩放控件
        aMap!!.uiSettings.isRotateGesturesEnabled = false // 旋转手势
        aMap!!.showMapText(false)

        aMap!!.setOnMarkerClickListener(this)

        // The custom style and drawHLJJson run only once the map has finished loading.
        aMap!!.setOnMapLoadedListener {
            aMap!!.setCustomMapStyle(
                CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId("YOUR_MAP_STYLE_ID")
            )
            CommonUtil.drawHLJJson(activity, aMap)
        }
    }

    private fun initWidget() {
        // Without a "data" argument no tab is shown and no request is made.
        if (!requireArguments().containsKey("data")) {
            return
        }
        val data: ColumnData = requireArguments().getParcelable("data")!!
        val count = data.child.size
        // Every selected child makes its tab visible, but only the first column id also highlights
        // its tab and loads ocean data.
        for (i in 0 until count) {
            val childData: ColumnData = data.child.get(i)
            if (childData.isSelected) {
                when (childData.columnId) {
                    "100100900300" -> {
                        binding.tvSea.visibility = View.VISIBLE
                        binding.tvSea.setTextColor(Color.WHITE)
                        binding.tvSea.setBackgroundResource(R.drawable.corner_blue)
                        initOcean()
                    }
                    "100100900400" -> {
                        binding.tvPort.visibility = View.VISIBLE
                    }
                    "100100900500" -> {
                        binding.tvFish.visibility = View.VISIBLE
                    }
                    "100100900600" -> {
                        binding.tvIland.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun initOcean() {
        bounds = LatLngBounds.Builder()
        // The header row reuses the adapter's row layout and fills it with blue column titles.
        adapterBinding.tvDate.text = "预报时效"
        adapterBinding.tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
        adapterBinding.tvPhe.text = "天气现象"
        adapterBinding.tvPhe.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
        adapterBinding.tvWindDir.text = "风向"
        adapterBinding.tvWindDir.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
        adapterBinding.tvWindForce.text = "风力"
        adapterBinding.tvWindForce.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.blue
            )
        )
        adapterBinding.tvVisible.text = "能见度(km)"
        adapterBinding.tvVisible.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
        oceanAdapter = MonitorOceanAdapter(activity, oceanItemList)
        oceanBinding.lvOcean.adapter = oceanAdapter
        okHttpOcean()
    }

    private fun okHttpOcean() {
        // The request is built on a new thread, and results are moved back to the UI thread with
        // runOnUiThread before any view or list is touched.
        Thread {
            // The POST body is an empty JSON object, "{}", and the URL builder adds no query
            // parameters.
            val params = JSONObject()
            val json = params.toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/ocean"
            val httpUrl: HttpUrl = url.toHttpUrl()
            val httpBuilder: HttpUrl.Builder = httpUrl.newBuilder()
            val type: MediaType = "application/json; charset=utf-8".toMediaType()
            val body: RequestBody = json.toRequestBody(type)
            OkHttpUtil.enqueue(
                Request.Builder().url(httpBuilder.build()).post(body)
                    .headers(AppTreeUtil.getHeaders().build()).build(),
                object : Callback {
                    // Responses that are not successful are dropped, as are failures, so the panel
                    // and markers from the last load stay as they were.
                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            return
                        }
                        val responseBody: ResponseBody = response.body!!
                        val str = responseBody.string()
                        // The body is read before this check; requireActivity would throw once the
                        // fragment is detached.
                        if (!isAdded) {
                            return
                        }
                        requireActivity().runOnUiThread {
                            // Checked again because the fragment can detach between posting the
                            // runnable and running it.
                            if (!isAdded) {
                                return@runOnUiThread
                            }
                            // Old groups and markers are removed before parsing, so a reply
                            // without "data" leaves the map with no ocean markers.
                            oceanList.clear()
                            removeOceanMarkers()
                            if (!TextUtils.isEmpty(str)) {
                                try {
                                    val resObj = JSONObject(str)
                                    if (resObj.isNull("data")) {
                                        return@runOnUiThread
                                    }
                                    val dataObj: JSONObject = resObj.getJSONObject("data")
                                    // The four nodes are parsed in this fixed order, which sets
                                    // oceanList's order. A JSONException stops the remaining
                                    // nodes, but groups already parsed keep their markers.
                                    parseOceanData(
                                        dataObj,
                                        "02001"
                                    )
                                    parseOceanData(dataObj, "02003")
                                    parseOceanData(dataObj, "02002")
                                    parseOceanData(
                                        dataObj,
                                        "01008"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {}
                })
        }.start()
    }

    /**
     * Builds one group from the array under nodeName. Each element becomes a row FactDto, and the
     * first row's values are copied onto the group, which gives the marker its position. A missing
     * node adds nothing. An empty array still adds a group and a marker, but no row values are
     * copied.
     */
    @Throws(JSONException::class)
    fun parseOceanData(dataObj: JSONObject, nodeName: String?) {
        if (dataObj.isNull(nodeName)) {
            return
        }
        val data = FactDto()
        val nodeArr: JSONArray = dataObj.getJSONArray(nodeName)
        val list: MutableList<FactDto> = ArrayList()
        val count: Int = nodeArr.length()
        for (i in 0 until count) {
            val columnDto = FactDto()
            val nodeObj: JSONObject = nodeArr.getJSONObject(i)
            // When "lat" or "lon" is missing, FactDto's existing value is kept and still passed to
            // the converter.
            if (!nodeObj.isNull("lat")) {
                columnDto.lat = nodeObj.getDouble("lat")
            }
            if (!nodeObj.isNull("lon")) {
                columnDto.lng = nodeObj.getDouble("lon")
            }
            // Both the rows and the marker use the coordinates returned by
            // MonitorUtil.converterLatLng, not the raw "lat"/"lon".
            val latLng = MonitorUtil.converterLatLng(
                requireContext(),
                LatLng(columnDto.lat, columnDto.lng)
            )
            columnDto.lat = latLng.latitude
            columnDto.lng = latLng.longitude
            if (!nodeObj.isNull("title")) {
                columnDto.title = nodeObj.getString("title")
            }
            if (!nodeObj.isNull("fcdate")) {
                columnDto.timeString = nodeObj.getString("fcdate")
            }
            if (!nodeObj.isNull("weather")) {
                // Several JSON keys are stored in fields with other names: "weather" in name,
                // "wins" in windSpeed and "vis" in temp, so code that reads visibility must read
                // temp.
                columnDto.name = nodeObj.getString("weather")
            }
            if (!nodeObj.isNull("wind")) {
                columnDto.windDir = nodeObj.getString("wind")
            }
            if (!nodeObj.isNull("wins")) {
                columnDto.windSpeed = nodeObj.getString("wins")
            }
            if (!nodeObj.isNull("vis")) {
                columnDto.temp = nodeObj.getString("vis")
            }
            list.add(columnDto)
            // The first row doubles as the group's summary: position, title and current values.
            if (i == 0) {
                data.lat = columnDto.lat
                data.lng = columnDto.lng
                data.title = columnDto.title
                data.timeString = columnDto.timeString
                data.name = columnDto.name
                data.windDir = columnDto.windDir
                data.windSpeed = columnDto.windSpeed
                data.temp = columnDto.temp
            }
        }
        // nameEn holds the node name, which becomes the marker snippet and the key that
        // onMarkerClick matches on.
        data.nameEn = nodeName
        data.itemList.addAll(list)
        oceanList.add(data)
        // 添加该组预报的站点marker
        addOceanSingleMarkers(data)

        // 默认显示02001节点的预报
        if (TextUtils.equals(data.nameEn, "02001")) {
            // The title is only replaced when non-empty, so an empty title leaves the previous
            // text shown.
            if (!TextUtils.isEmpty(data.title)) {
                oceanBinding.tvOceanTitle.setText(data.title)
            }
            oceanItemList.addAll(data.itemList)
            oceanAdapter?.notifyDataSetChanged()
            binding.layoutOcean.root.visibility = View.VISIBLE
        }
    }

    /** 海洋预报-添加获取站点marker  */
    private fun addOceanSingleMarkers(group: FactDto) {
        // A fresh icon view is inflated for each group and turned into a bitmap by
        // BitmapDescriptorFactory.fromView.
        val markerBinding: MarkerIcon40dpBinding =
            MarkerIcon40dpBinding.inflate(
                layoutInflater
            )
        markerBinding.ivMarker.setImageResource(R.drawable.icon_map_marker_port)
        val options = MarkerOptions()
        options.title(marker_type_ocean) //标题
        options.snippet(group.nameEn)
        // Anchor (0.5, 0.5) centres the icon on the station instead of placing its bottom edge
        // there.
        options.anchor(0.5f, 0.5f)
        options.position(LatLng(group.lat, group.lng)) //设置坐标
        options.icon(BitmapDescriptorFactory.fromView(markerBinding.root)) //显示图标
        val marker: Marker = aMap!!.addMarker(options)
        oceanMarkers.add(marker)

        // 设置缩放级别(显示全部地图标记)
        bounds!!.include(LatLng(group.lat, group.lng))
        // When called from parseOceanData the group is already in oceanList, so this check always
        // passes there.
        if (oceanList.size > 0) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds!!.build(), 100))
        }
    }

    /** 海洋预报-移除海洋站点  */
    fun removeOceanMarkers() {
        // Every marker tracked in oceanMarkers is removed from the map, then the list is emptied
        // so the next load starts from zero markers.
        for (marker in oceanMarkers) {
            marker!!.remove()
        }
        oceanMarkers.clear()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The list is cleared first; if no group's nameEn matches the snippet, it stays empty.
        if (TextUtils.equals(marker.title, marker_type_ocean)) {
            oceanItemList.clear()
            val count = oceanList.size
            for (i in 0 until count) {
                val data = oceanList[i]
                if (TextUtils.equals(marker.snippet, data.nameEn)) {
                    if (!TextUtils.isEmpty(data.title)) {
                        oceanBinding.tvOceanTitle.setText(data.title)
                    }
                    oceanItemList.addAll(data.itemList)
                    oceanAdapter?.notifyDataSetChanged()
                    binding.layoutOcean.root.visibility = View.VISIBLE
                    break
                }
            }
        }
        // Returning true consumes the tap, so AMap's default marker behaviour does not run.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs its host's lifecycle forwarded; without onResume the map does not
        // render.
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map's resources; the map is never used after this.
        binding.layoutMapview.mapView.onDestroy()
    }
}
