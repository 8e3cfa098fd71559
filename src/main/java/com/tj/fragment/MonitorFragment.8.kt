package com.tj.fragment

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.DashlineSeekbar
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueCommonBinding

class MonitorFragment : BaseFragment(), View.OnClickListener,
    AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {

    private lateinit var binding: FragmentMonitorBinding
    internal lateinit var contentBinding: FragmentMonitorContentBinding
    private var aMap: AMap? = null

    internal var dashlineSeekbar: DashlineSeekbar? = null

    private var factOverlay: GroundOverlay? = null

    private var isShowNationMarkers = false
    private var isShowAutoMarkers = false


    private var jzMarker: Marker? = null


    private var leftlatlng: LatLng? = null
    private var rightLatlng: LatLng? = null

    private val itemNameEnRain = "rain24h"
    private val itemNameEnTemp = "temp"
    private val itemNameEnTempMax = "tempmax24h"
    private val itemNameEnTempMin = "tempmin24h"
    private val itemNameEnRhu = "rhu"
    private val itemNameEnVis = "vis"
    private val itemNameEnWins = "wins"
    private val itemNameEnPrs = "prs"
    private var selectItemNameEn: String? = itemNameEnRain //选中项的英文名
    private var selectItemName: String? = "降雨(24小时)" //选中项的中文名

    private val maxPoints = 0

    internal val nationPoints: MutableList<FactDto> = mutableListOf() //全国站点
    internal val autoPoints: MutableList<FactDto> = mutableListOf() //自动站

    private val nationMarkers: MutableList<Marker> = mutableListOf() //全国站点
    private val autoMarkers: MutableList<Marker> = mutableListOf() //自动站

    internal val factTimes: MutableList<FactDto> = mutableListOf()
    private var isShowFactOverlay = false


    private fun changeLayerSeekbarProgress(progress: Int, max: Int) {
        // The label is updated only when progress indexes an existing time; the seekbar index is
        // set regardless.
        val flag = progress < factTimes.size
        if (flag) {
            // isObs false marks a forecast frame, true an observed one.
            val value = if (!factTimes[progress].isObs) "预报" else "实况"
            contentBinding.layoutFact.tvLayerName.text =
                contentBinding.layoutFact.tvFactItem.text.toString() + selectItemName + value

        }
        dashlineSeekbar?.setCurrentIndex(progress)

    }


    private fun okHttpFactBitmap(obj: JSONObject?) {
        try {
            // The corner strings are "lat,lng": bottom/left come from leftlonlat and top/right
            // from rightlonlat, so index 0 is latitude and index 1 is longitude.
            val left =
                obj!!.getString("leftlonlat").split(",")[1].toDouble()
            val right =
                obj.getString("rightlonlat").split(",")[0].toDouble()
            val top =
                obj.getString("rightlonlat").split(",")[1].toDouble()
            val bottom =
                obj.getString("leftlonlat").split(",")[0].toDouble()
            val url = CONST.BASE_IP + "/webnew/tjfile" + obj.getString("path")
            LogUtil.d(url)
            // The request is handed off from a new thread; the callback receives the bounds so the
            // bitmap can be placed when it arrives.
            Thread {
                OkHttpUtil.enqueue(
                    Request.Builder().url(url).build(),
                    FactBitmapCallback(this@MonitorFragment, left, right, top, bottom)
                )
            }.start()

            //点
            if (!obj.isNull("time")) {
                val saveTime = obj.getString("time")
                okHttpList(saveTime)
                //极值
                okHttpJZValue(saveTime)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    internal fun drawFactBitmap(bitmap: Bitmap?, max: LatLng?, min: LatLng?) {
        if (bitmap == null) {
            return
        }
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        // The bounds are built from both corners, so the order of max and min does not matter.
        val bounds = LatLngBounds.Builder().include(max).include(min).build()
        // The 100-pixel padding keeps the whole overlay in view after the camera moves.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

        // One overlay is reused across loads; resetFactLayer removes it so the next draw creates a
        // fresh one.
        if (factOverlay == null) {
            factOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions().anchor(0.5f, 0.5f).positionFromBounds(bounds)
                    .image(bitmapDescriptor).transparency(0.2f)
            )
        } else {
            // Clearing the image before moving the bounds avoids showing the old picture stretched
            // over the new area.
            factOverlay!!.setImage(null)
            factOverlay!!.setPositionFromBounds(bounds)
            factOverlay!!.setImage(bitmapDescriptor)
        }
        // Visibility is reapplied on every draw so a hidden layer stays hidden after a new image
        // loads.
        factOverlay!!.isVisible = isShowFactOverlay
    }


    internal fun resetFactLayer() {
        if (factOverlay != null) {
            factOverlay!!.remove()
            factOverlay = null
        }
    }

    private fun showNationMarkers(isShow: Boolean) {
        for (i in nationMarkers.indices) {
            nationMarkers[i].isVisible = isShow
        }
    }

    private fun showAutoMarkers(isShow: Boolean) {
        for (i in autoMarkers.indices) {
            autoMarkers[i].isVisible = isShow
        }
    }

    private fun showJZMarker(isShow: Boolean) {
        if (jzMarker != null) {
            jzMarker!!.isVisible = isShow
            // The camera recenters only when showing, so hiding leaves the view where it is.
            if (isShow) {
                aMap!!.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            jzMarker!!.position.latitude,
                            jzMarker!!.position.longitude
                        )
                    )
                )
            }
        } else {
            // With no extreme marker loaded, a toast is shown only when the user asks to show it.
            if (isShow) Toast.makeText(requireActivity(), "无极值", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun removeNationMarkers() {
        for (i in nationMarkers.indices) {
            nationMarkers[i].remove()
        }
        // Markers are removed from the map first, then the list is cleared so later toggles touch
        // no stale markers.
        nationMarkers.clear()
    }

    internal fun removeAutoMarkers() {
        for (i in autoMarkers.indices) {
            autoMarkers[i].remove()
        }
        autoMarkers.clear()
    }

    internal fun removeJZMarker() {
        if (jzMarker != null) {
            jzMarker!!.remove()
            jzMarker = null
        }
    }



    internal fun addNationMarkers(stepCount: Int) { //全国站  步长 stepCount
        var stepCount = stepCount
        // maxPoints is 0, so stepCount is forced to 1 only when nationPoints is empty; otherwise
        // the caller's step is kept and only every stepCount-th station is drawn.
        if (nationPoints.size <= maxPoints) {
            stepCount = 1
        }
        // A stepCount of 0 or less makes step throw IllegalArgumentException, so callers must pass
        // a positive step when the list is non-empty.
        for (i in 0 until nationPoints.size step stepCount) {
            val marker = nationPoints[i]
            val binding = LayoutFactValueCommonBinding.inflate(layoutInflater)
            val color: Int
            // Colour follows the selected element; rain uses the 24-hour scale only when the
            // period label reads exactly "24小时", and an unknown element gets colour 0 (fully
            // transparent).
            color = if (selectItemNameEn == itemNameEnRain) {
                if (TextUtils.equals(contentBinding.layoutFact.tvFactItem.text, "24小时")) {
                    MonitorUtil.getRainColor24(marker.`val`)
                } else {
                    MonitorUtil.getRainColor(marker.`val`)
                }
            } else if (selectItemNameEn == itemNameEnTemp || selectItemNameEn == itemNameEnTempMax || selectItemNameEn == itemNameEnTempMin) {
                MonitorUtil.getTempColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnRhu) {
                MonitorUtil.getHumidityColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnVis) {
                MonitorUtil.getVisibleColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnWins) {
                MonitorUtil.getWindColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnPrs) {
                MonitorUtil.getPressureColor(marker.`val`)
            } else {
                0
            }
            binding.tvValue.setBackgroundColor(color)
            binding.tvValue.text = marker.`val`.toString()

            if (!TextUtils.isEmpty(marker.stationCode))
                binding.tvName.text = marker.stationCode
            if (!TextUtils.isEmpty(marker.stationName))
                // The station name, when present, overwrites the code, so the code shows only for
                // stations without a name.
                binding.tvName.text = marker.stationName

            // Stations are drawn only when both corner points are set and the station lies
            // strictly inside them; with either corner null no marker is added at all.
            if (leftlatlng != null && rightLatlng != null)  //筛选可见范围的站点
                // Strict comparisons drop stations exactly on the edge; this assumes leftlatlng is
                // the south-west corner and rightLatlng the north-east one.
                if (marker.lat > leftlatlng!!.latitude && marker.lat < rightLatlng!!.latitude && marker.lng > leftlatlng!!.longitude && marker.lng < rightLatlng!!.longitude) {
                    val option = MarkerOptions()
                    option.title(marker.stationName).snippet(marker.id).anchor(0.5f, 0.5f)
                        .position(LatLng(marker.lat, marker.lng))
                        .icon(BitmapDescriptorFactory.fromView(binding.root))

                    val mMarker = aMap!!.addMarker(option)
                    // New markers take the current toggle state, so a refresh while the layer is
                    // hidden keeps them hidden.
                    mMarker.isVisible = isShowNationMarkers
                    nationMarkers.add(mMarker)
                }


        }
    }

    internal fun addAutoMarkers(stepCount: Int) { //自动站   步长 stepCount
        var stepCount = stepCount
        val size = autoPoints.size
        // Same rule as the nation stations: the step is reset to 1 only when autoPoints is empty,
        // because maxPoints is 0.
        if (size <= maxPoints) {
            stepCount = 1
        }
        for (i in 0 until size step stepCount) {
            val marker = autoPoints[i]
            val binding = LayoutFactValueCommonBinding.inflate(layoutInflater)
            val color: Int
            color = if (selectItemNameEn == itemNameEnRain) {
                if (TextUtils.equals(contentBinding.layoutFact.tvFactItem.text, "24小时")) {
                    MonitorUtil.getRainColor24(marker.`val`)
                } else {
                    MonitorUtil.getRainColor(marker.`val`)
                }
            } else if (selectItemNameEn == itemNameEnTemp || selectItemNameEn == itemNameEnTempMax || selectItemNameEn == itemNameEnTempMin) {
                MonitorUtil.getTempColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnRhu) {
                MonitorUtil.getHumidityColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnVis) {
                MonitorUtil.getVisibleColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnWins) {
                MonitorUtil.getWindColor(marker.`val`)
            } else if (selectItemNameEn == itemNameEnPrs) {
                MonitorUtil.getPressureColor(marker.`val`)
            } else {
                0
            }
            binding.tvValue.setBackgroundColor(color)
            binding.tvValue.text = marker.`val`.toString()
            if (!TextUtils.isEmpty(marker.stationCode))
                binding.tvName.text = marker.stationCode
            if (!TextUtils.isEmpty(marker.stationName))
                binding.tvName.text = marker.stationName

            if (leftlatlng != null && rightLatlng != null)  //筛选可见范围的站点
                if (marker.lat > leftlatlng!!.latitude && marker.lat < rightLatlng!!.latitude && marker.lng > leftlatlng!!.longitude && marker.lng < rightLatlng!!.longitude) {
                    val option = MarkerOptions()
                    option.title(marker.stationName).snippet(marker.id).anchor(0.5f, 0.5f)
                        .position(LatLng(marker.lat, marker.lng))
                        .icon(BitmapDescriptorFactory.fromView(binding.root))

                    val mMarker = aMap!!.addMarker(option)
                    mMarker.isVisible = isShowAutoMarkers
                    autoMarkers.add(mMarker)
                }


        }
    }

}
