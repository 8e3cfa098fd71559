package com.tj.fragment

import android.graphics.Point
import android.text.TextUtils
import android.view.View

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.dto.WindData
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.WaitWindView
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon25dpBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon40dpBinding

class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener,
    AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {

    private var aMap: AMap? = null
    private var binding: FragmentMonitorBinding? = null
    lateinit var contentBinding: FragmentMonitorContentBinding

    private var isShowNationMarkers = false
    private var isShowAutoMarkers = false
    private var isWindOn = false
    var windData: WindData? = null
    var isHaveWindData = false
    private var leftlatlng: LatLng? = null
    private var rightLatlng: LatLng? = null
    private var waitWindView: WaitWindView? = null
    private var zoom = 8.0f
    val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA)

    private var isWaterOn = false
    val waterList: MutableList<FactDto>
    private val waterMarkers: MutableList<Marker>

    private val marker_type_water: String

    private var isOceanOn = false
    val oceanList: MutableList<FactDto>
    private val oceanMarkers: MutableList<Marker>

    private val marker_type_ocean: String

    override fun onCameraChange(arg0: CameraPosition?) {
        // Any camera move clears the wind overlay and hides its time label until
        // onCameraChangeFinish redraws it.
        contentBinding.layoutFlc.container.removeAllViews()
        contentBinding.layoutFlc.container2.removeAllViews()
        contentBinding.tvFileTime.visibility = View.GONE
    }

    override fun onCameraChangeFinish(arg0: CameraPosition) {
        // Bottom-left and top-right screen corners, so leftlatlng is the south-west and
        // rightLatlng the north-east of the visible area.
        val lef = Point(0, CommonUtil.heightPixels(activity))
        val rig = Point(CommonUtil.widthPixels(activity), 0)
        leftlatlng = aMap!!.projection.fromScreenLocation(lef)
        rightLatlng = aMap!!.projection.fromScreenLocation(rig)
        // The visible corners are refreshed on every camera stop, but marker rebuilding below runs
        // only when the zoom level actually changed; a pure pan keeps the existing markers.
        if (zoom == arg0.zoom) {
            return
        }
        zoom = arg0.zoom
        LogUtil.d("onCameraChangeFinish zoom = $zoom")
        if (isShowNationMarkers) {
            removeNationMarkers()
            val stepCount: Int
            // Lower zoom gives a larger step, thinning the national markers: below 9 every fifth,
            // 9 to under 12 every third, 12 to under 15 every second, 15 and above all of them.
            stepCount = if (zoom < 9) {
                5
            } else if (zoom < 12) {
                3
            } else if (zoom < 15) {
                2
            } else {
                1
            }
            addNationMarkers(stepCount)
        }
        if (isShowAutoMarkers) {
            removeAutoMarkers()
            val stepCount: Int
            // Automatic-station thinning is stronger than the national one at low zoom (every
            // tenth below 9); from zoom 9 upward the steps match the national markers.
            stepCount = if (zoom < 9) {
                10
            } else if (zoom < 12) {
                3
            } else if (zoom < 15) {
                2
            } else {
                1
            }
            addAutoMarkers(stepCount)
        }
        moveCursor()
        if (isWindOn && isHaveWindData) {
            reloadWind()
        }
    }

    // 获取新的风场背景资料
    var t: Long = 0
    fun reloadWind() {
        // t is replaced by the gap since its previous value, not by the current time, so after the
        // first call it holds a duration; the check skips the reload when that value is under 1000
        // ms.
        t = Date().time - t
        if (t < 1000) return

        // The wind field uses top-left to bottom-right, the opposite corner pair from the one kept
        // in onCameraChangeFinish.
        val lef = Point(0, 0)
        val rig = Point(CommonUtil.widthPixels(activity), CommonUtil.heightPixels(activity))
        val latLngStart = aMap!!.projection.fromScreenLocation(lef)
        val latLngEnd = aMap!!.projection.fromScreenLocation(rig)
        windData!!.latLngStart = latLngStart
        windData!!.latLngEnd = latLngEnd

        // The wind view is created, started and attached to container2 only once; later reloads
        // just hand it new data and zoom.
        if (waitWindView == null) {
            waitWindView = WaitWindView(activity)
            waitWindView!!.init(contentBinding.layoutFlc.container2)
            waitWindView!!.setData(windData, zoom)
            waitWindView!!.start()
            waitWindView!!.invalidate()
        } else {
            waitWindView!!.setData(windData, zoom)
        }

        // Clearing first keeps exactly one wind view in container, which onCameraChange empties on
        // each move.
        contentBinding.layoutFlc.container.removeAllViews()
        contentBinding.layoutFlc.container.addView(waitWindView)

        contentBinding.tvFileTime.visibility = View.VISIBLE
        val time = windData!!.filetime
        if (!TextUtils.isEmpty(time)) {
            try {
                // filetime is expected in yyyyMMddHH form; if parsing fails the label stays
                // visible but keeps its previous text.
                contentBinding.tvFileTime.text = "GFS " + sdf3.format(sdf2.parse(time)) + "风场预报"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 初始化
     */
    private fun resetFlc() {
        // Hides the wind overlay and clears both containers; waitWindView itself is kept and
        // reused by the next reloadWind.
        isWindOn = false
        contentBinding.ivFlc.setImageResource(R.drawable.icon_typhoon_fc_off)
        contentBinding.layoutFlc.container.removeAllViews()
        contentBinding.layoutFlc.container2.removeAllViews()
        contentBinding.tvFileTime.visibility = View.GONE
        contentBinding.layoutFlc.root.visibility = View.GONE
    }

    /**
     * 请求 积水数据
     */
    private fun okHttpWater() {
        // The request is built on a worker thread, and the parsed result is applied on the UI
        // thread because it touches views and the map.
        Thread {
            val jsonObject = JSONObject()
            val json = jsonObject.toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/standwater"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            val MEDIA_TYPE_MARKDOWN = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(MEDIA_TYPE_MARKDOWN)
            val request = Request.Builder()
                .url(httpUrl.build())
                .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    // A non-successful response is dropped silently, leaving the previous list and
                    // markers in place.
                    val result = response.body!!.string()
                    // If the fragment is no longer attached, activity is null and the result is
                    // discarded.
                    activity?.runOnUiThread {
                        try {
                            val data = JSONObject(result)
                            // The list is replaced in full on each response; addWaterMarkers
                            // removes the old markers first.
                            waterList.clear()
                            val bounds = LatLngBounds.builder()
                            if (!data.isNull("items")) {
                                val subs = data.getJSONArray("items")
                                for (i in 0 until subs.length()) {
                                    val obj = subs.getJSONObject(i)
                                    val dto = FactDto()
                                    if (!obj.isNull("lat")) dto.lat = obj.getDouble("lat")
                                    if (!obj.isNull("lon")) dto.lng = obj.getDouble("lon")
                                    // Raw coordinates are converted before use, and both the
                                    // stored point and the bounds use the converted values; a
                                    // missing lat or lon keeps the FactDto default.
                                    val latlng = MonitorUtil.converterLatLng(requireContext(), LatLng(dto.lat, dto.lng))
                                    dto.lat = latlng.latitude
                                    dto.lng = latlng.longitude
                                    if (!obj.isNull("title")) dto.name = obj.getString("title")
                                    if (!obj.isNull("val")) dto.`val` = obj.getDouble("val")
                                    waterList.add(dto)
                                    bounds.include(LatLng(latlng.latitude, latlng.longitude))
                                }
                            }

                            isWaterOn = true
                            contentBinding.ivWater.setImageResource(R.drawable.icon_map_water_s)
                            addWaterMarkers()

                            // 定位镜头到区域范围
                            if (waterList.isNotEmpty()) {
                                // An empty builder cannot produce bounds, so the camera moves only
                                // when at least one point was added; 100 is the padding in pixels.
                                aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * 添加积水标注
     */
    fun addWaterMarkers() {
        removeWaterMarkers()
        for (i in waterList.indices) {
            val dto = waterList[i]
            val markerView = MarkerIcon40dpBinding.inflate(layoutInflater)
            // A selected entry is drawn gray regardless of its depth.
            if (!dto.isSelected) {
                when {
                    // Thresholds are checked from highest to lowest and are strict: 80 gives
                    // orange, 80.1 red, and 10 or less green.
                    dto.`val` > 80 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_red)
                    }
                    dto.`val` > 50 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_orange)
                    }
                    dto.`val` > 25 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_yellow)
                    }
                    dto.`val` > 10 -> {
                        markerView.ivMarker.setImageResource(R.drawable.icon_map_water_blue)
                    }
                    else -> markerView.ivMarker.setImageResource(R.drawable.icon_map_water_green)
                }
            } else {
                markerView.ivMarker.setImageResource(R.drawable.icon_map_water_gray)
            }
            val markerOptions = MarkerOptions()
            // The title tags the marker type so a click handler can tell water markers from
            // others; the snippet holds the depth shown in the info window.
            markerOptions.title(marker_type_water)
            markerOptions.snippet("积水深度：${dto.`val`}${getString(R.string.unit_cm)}")
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.position(LatLng(dto.lat, dto.lng))
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerView.root))
            val marker = aMap!!.addMarker(markerOptions)
            waterMarkers.add(marker)
        }
    }

    /**
     * 移除积水标注
     */
    fun removeWaterMarkers() {
        for (i in waterMarkers.indices) {
            waterMarkers[i].remove()
        }
        waterMarkers.clear()
    }

    private fun resetWater() {
        isWaterOn = false
        contentBinding.ivWater.setImageResource(R.drawable.icon_map_water)
        contentBinding.layoutWater.root.visibility = View.GONE
        removeWaterMarkers()
    }

    /**
     * 请求 海气数据
     */
    private fun okHttpOcean() {
        Thread {
            val jsonObject = JSONObject()
            val json = jsonObject.toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/ocean"
            LogUtil.d(url)
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            val MEDIA_TYPE_MARKDOWN = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(MEDIA_TYPE_MARKDOWN)
            val request = Request.Builder()
                .url(httpUrl.build())
                .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    activity?.runOnUiThread {
                        try {
                            val data = JSONObject(result)
                            // Ocean markers are removed here, before parsing, because each region
                            // adds its own marker while it is parsed.
                            oceanList.clear()
                            removeOceanMarkers()
                            val bounds = LatLngBounds.builder()

                            // Each region key is optional; a missing or null key adds no entry and
                            // no marker.
                            parseOceanData(data, "huanbohai", bounds)
                            parseOceanData(data, "asouth", bounds)
                            parseOceanData(data, "bnorth", bounds)
                            parseOceanData(data, "cmiddle", bounds)
                            parseOceanData(data, "dshanxi", bounds)

                            isOceanOn = true
                            contentBinding.ivOcean.setImageResource(R.drawable.icon_map_ocean_s)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * 解析海气数据并添加标注
     */
    @Throws(JSONException::class)
    fun parseOceanData(data: JSONObject, nodeName: String, bounds: LatLngBounds.Builder) {
        if (!data.isNull(nodeName)) {
            val titleNode = FactDto()
            val rlData = data.getJSONArray(nodeName)
            val itemList = mutableListOf<FactDto>()
            for (i in 0 until rlData.length()) {
                val group = FactDto()
                val obj = rlData.getJSONObject(i)
                if (!obj.isNull("lat")) group.lat = obj.getDouble("lat")
                if (!obj.isNull("lon")) group.lng = obj.getDouble("lon")
                val latlng = MonitorUtil.converterLatLng(requireContext(), LatLng(group.lat, group.lng))
                group.lat = latlng.latitude
                group.lng = latlng.longitude
                if (!obj.isNull("title")) group.title = obj.getString("title")
                if (!obj.isNull("fcdate")) group.timeString = obj.getString("fcdate")
                if (!obj.isNull("weather")) group.name = obj.getString("weather")
                if (!obj.isNull("wind")) group.windDir = obj.getString("wind")
                if (!obj.isNull("wins")) group.windSpeed = obj.getString("wins")
                if (!obj.isNull("vis")) group.temp = obj.getString("vis")
                itemList.add(group)

                // The first item of a region supplies the position and fields of its summary
                // entry, which also carries all items in itemList.
                if (i == 0) {
                    titleNode.lat = group.lat
                    titleNode.lng = group.lng
                    titleNode.title = group.title
                    titleNode.timeString = group.timeString
                    titleNode.name = group.name
                    titleNode.windDir = group.windDir
                    titleNode.windSpeed = group.windSpeed
                    titleNode.temp = group.temp
                }
            }
            // The region key is stored in nameEn and used as the marker snippet, linking the
            // marker back to its entry in oceanList.
            titleNode.nameEn = nodeName
            titleNode.itemList.addAll(itemList)
            oceanList.add(titleNode)

            addOceanSingleMarkers(titleNode, bounds)
        }
    }

    /**
     * 添加海气数据标注
     */
    private fun addOceanSingleMarkers(group: FactDto, bounds: LatLngBounds.Builder) {
        val markerView = MarkerIcon25dpBinding.inflate(layoutInflater)
        markerView.ivMarker.setImageResource(R.drawable.icon_map_marker_ocean)
        val markerOptions = MarkerOptions()
        markerOptions.title(marker_type_ocean)
        markerOptions.snippet(group.nameEn)
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.position(LatLng(group.lat, group.lng))
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView.root))
        val marker = aMap!!.addMarker(markerOptions)
        oceanMarkers.add(marker)

        // The camera is animated after every region, each time to the bounds of all regions added
        // so far, so the final view covers every region.
        bounds.include(LatLng(group.lat, group.lng))
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }

    /**
     * 移除海气标注
     */
    fun removeOceanMarkers() {
        for (i in oceanMarkers.indices) {
            oceanMarkers[i].remove()
        }
        oceanMarkers.clear()
    }

    private fun resetOcean() {
        isOceanOn = false
        contentBinding.ivOcean.setImageResource(R.drawable.icon_map_ocean)
        contentBinding.layoutOcean.root.visibility = View.GONE
        removeOceanMarkers()
    }
}
