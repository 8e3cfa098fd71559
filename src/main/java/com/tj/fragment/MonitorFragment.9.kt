package com.tj.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.View.MeasureSpec
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.activity.ZdWeatherActivity
import com.tj.adapter.MonitorOceanAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.MonitorUtil
import com.tj.view.HexagonDrawable
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueCommonBinding
import shawn.cxwl.com.hlj.databinding.MarkerInfoWaterBinding

class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {
    private lateinit var binding: FragmentMonitorBinding
    internal lateinit var contentBinding: FragmentMonitorContentBinding
    private lateinit var specialBinding: FragmentWeatherForeBinding
    private var aMap: AMap? = null
    private var layerSeekbarThread: LayerSeekbarThread? = null

    private val itemNameEnRain = "rain"
    private val itemNameEnTemp = "temp"
    private val itemNameEnTempMax = "temp_max"
    private val itemNameEnTempMin = "temp_min"
    private val itemNameEnRhu = "rhu"
    private val itemNameEnVis = "vis"
    private val itemNameEnWins = "wins"
    private val itemNameEnPrs = "prs"
    private var selectItemNameEn: String? = null

    // 极值标记点
    private var jzMarker: Marker? = null
    // 是否将极值显示到地图上
    private var isShowExtremeMarker = false

    // 海洋
    private val marker_type_ocean = "ocean"
    private val marker_type_water = "water"
    internal val oceanList: MutableList<FactDto> = ArrayList()
    private val oceanItemList = ArrayList<FactDto>()
    private var oceanAdapter: MonitorOceanAdapter? = null


    private fun initWeatherFact() {
        val activityName = requireArguments().getString("activity_name")
        // The title is replaced only when a non-empty activity_name argument is passed.
        // requireArguments throws if the fragment has no arguments.
        if (!TextUtils.isEmpty(activityName)) {
            specialBinding.tvTitle.text = activityName
        }
        initGridView()
    }

    /**
     * 添加 极值点标识
     */
    internal fun addJZMarker(dto: FactDto) {
        val bindingV = LayoutFactValueCommonBinding.inflate(layoutInflater)
        bindingV.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        var colors = 0
        // 有无极值
        if (dto.`val` == CONST.noValueDouble) {
            bindingV.tvValue.text = "无极值"
            val ops = MarkerOptions()
            ops.anchor(0.5f, 0.5f)
            ops.position(LatLng(dto.lat, dto.lng))
            ops.icon(BitmapDescriptorFactory.fromView(bindingV.root))
            jzMarker = aMap!!.addMarker(ops)
            jzMarker!!.isClickable = false
            jzMarker!!.isVisible = isShowExtremeMarker
        } else {
            // 根据不同要素获取颜色
            when (selectItemNameEn) {
                itemNameEnRain -> {
                    // For rain, the colour scale depends on whether the fact item label reads
                    // "24小时".
                    colors = if (TextUtils.equals(
                            contentBinding.layoutFact.tvFactItem.text,
                            "24小时"
                        )
                    ) {
                        MonitorUtil.getRainColor24(dto.`val`)
                    } else {
                        MonitorUtil.getRainColor(dto.`val`)
                    }
                }
                itemNameEnTemp -> {
                    colors = MonitorUtil.getTempColor(dto.`val`)
                }
                itemNameEnTempMax -> {
                    colors = MonitorUtil.getTempColor(dto.`val`)
                }
                itemNameEnTempMin -> {
                    colors = MonitorUtil.getTempColor(dto.`val`)
                }
                itemNameEnRhu -> {
                    colors = MonitorUtil.getHumidityColor(dto.`val`)
                }
                itemNameEnVis -> {
                    colors = MonitorUtil.getVisibleColor(dto.`val`)
                }
                itemNameEnWins -> {
                    colors = MonitorUtil.getWindColor(dto.`val`)
                }
                itemNameEnPrs -> {
                    colors = MonitorUtil.getPressureColor(dto.`val`)
                }
            }
            bindingV.tvValue.background = HexagonDrawable(colors)
            bindingV.tvValue.text = dto.`val`.toString()
            // An UNSPECIFIED spec of 0 measures the text at its natural size, so the hexagon can
            // be sized to fit the value.
            val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            bindingV.tvValue.measure(spec, spec)

            // The hexagon is square. Its side is the larger of the text's width and height plus 10
            // dp of margin, for example 40 px by 20 px text gives a side of 40 px plus 10 dp.
            val size = max(
                bindingV.tvValue.measuredWidth,
                bindingV.tvValue.measuredHeight
            ) + CommonUtil.dip2px(requireActivity(), 10F).toInt()
            val layoutParams = bindingV.tvValue.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            bindingV.tvValue.layoutParams = layoutParams
            // Station code is set first and then overwritten by station name when one exists, so
            // the name takes precedence.
            if (!TextUtils.isEmpty(dto.stationCode)) {
                bindingV.tvName.text = dto.stationCode
            }
            if (!TextUtils.isEmpty(dto.stationName)) {
                bindingV.tvName.text = dto.stationName
            }
            val ops = MarkerOptions()
            ops.title(dto.stationName)
            ops.snippet(dto.id)
            ops.anchor(0.5f, 0.5f)
            ops.position(LatLng(dto.lat, dto.lng))
            ops.icon(BitmapDescriptorFactory.fromView(bindingV.root))
            jzMarker = aMap!!.addMarker(ops)
            // Visibility follows isShowExtremeMarker when the marker is added, so toggling the
            // flag later does not change this marker by itself.
            jzMarker!!.isVisible = isShowExtremeMarker
        }
    }

    /**
     * marker的点击处理
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // 海洋
        if (TextUtils.equals(marker!!.title, marker_type_ocean)) {
            oceanItemList.clear()
            val len = oceanList.size
            for (i in 0..<len) {
                val dto = oceanList[i]
                if (TextUtils.equals(marker.snippet, dto.nameEn)) {
                    // 数据的标题
                    if (!TextUtils.isEmpty(dto.title)) {
                        contentBinding.layoutOcean.tvOceanTitle.text = dto.title
                    }
                    oceanItemList.addAll(dto.itemList)
                    oceanAdapter?.notifyDataSetChanged()
                    contentBinding.layoutOcean.root.visibility = View.VISIBLE
                    return true
                }
            }

            return true
        } else if (TextUtils.equals(marker.title, marker_type_water)) {  // 水文
            marker.showInfoWindow()
            return true
        }
        // Markers with no snippet have no station id, so they are consumed without opening
        // ZdWeatherActivity.
        if (TextUtils.isEmpty(marker.snippet)) {
            return true
        }
        // The marker title is passed on as the screen title and the snippet as the station id.
        val in3 = Intent(activity, ZdWeatherActivity::class.java)
        in3.putExtra("activity_name", marker.title)
        in3.putExtra("id", marker.snippet)
        startActivity(in3)
        return true
    }

    /**
     * 信息窗口样式
     */
    override fun getInfoContents(marker: Marker): View {
        var bindingMk: MarkerInfoWaterBinding? = null
        // Only water markers get a custom view. bindingMk is null for other titles, so the !!
        // below throws for them.
        if (marker.title == marker_type_water) {
            bindingMk = MarkerInfoWaterBinding.inflate(layoutInflater)
            if (!TextUtils.isEmpty(marker.snippet)) {
                bindingMk.tvInfo.text = marker.snippet
                bindingMk.tvInfo.setBgColor(ContextCompat.getColor(requireActivity(), R.color.blue), Color.WHITE)
            }
        }
        return bindingMk!!.root
    }

    override fun onResume() {
        super.onResume()
        contentBinding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        contentBinding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed before the layer thread is stopped and the layers are reset.
        contentBinding.layoutMapview.mapView.onDestroy()
        removeLayerSeekbarThread()

        resetFactLayer()
        resetRadar()
        resetCloud()
        resetOcean()
        resetFlc()
        resetWater()
    }

    /**
     * 停止并移除图层进度线程
     */
    private fun removeLayerSeekbarThread() {
        if (layerSeekbarThread != null) {
            // The thread is cancelled and reset before the reference is cleared, so a later start
            // does not reuse a running thread.
            layerSeekbarThread!!.cancel()
            layerSeekbarThread!!.reset()
            layerSeekbarThread = null
        }
    }

    /**
     * 地图截图回调
     */
    override fun onMapScreenShot(mapBit: Bitmap?) {
        showDialog()
        binding.content.layoutFact.tvLayerName.setPadding(0, CommonUtil.dip2px(activity, 50f).toInt(), 0, 0)
        // The 500 ms delay lets the 50 dp top padding on the layer name lay out before it is
        // captured; capturing at once would record the old padding.
        Handler().postDelayed({
            val bitmap1 = CommonUtil.captureView(binding.content.layoutFact.tvLayerName)
            val bitmap2 = CommonUtil.captureView(binding.content.layoutFact.tvLayerTime)
            val bitmap3 = CommonUtil.captureView(binding.content.layoutFact.clLegend)
            // The layer name and time are merged first, then the legend, then the map bitmap, so
            // the final image stacks the map with the title block and legend.
            val bmMap1 = CommonUtil.mergeBitmap(activity, bitmap1, bitmap2, false)
            val bmMap2 = CommonUtil.mergeBitmap(activity, bmMap1, bitmap3, true)
            val bmMapAll = CommonUtil.mergeBitmap(activity, mapBit, bmMap2, true)
            val str = requireActivity().getExternalFilesDir(null).toString() + "/TJDecision"
            val starterPicDirFile = File(str)
            if (!starterPicDirFile.exists()) {
                starterPicDirFile.mkdirs()
            }

            // Each screenshot overwrites the same file in the app's external files directory.
            val startercompactPicPath = starterPicDirFile.absolutePath + "/screenshot.jpg"
            val out = FileOutputStream(startercompactPicPath)
            if (null != bmMapAll) {
                // The stream is written with PNG compression even though the file is named .jpg.
                // Quality 100 is ignored by PNG.
                bmMapAll.compress(Bitmap.CompressFormat.PNG, 100, out)
                // The merged bitmap is recycled once it is written, so it must not be used after
                // this point.
                if (!bmMapAll.isRecycled) {
                    bmMapAll.recycle()
                }
            }
            out.close()
            CommonUtil.notifyAlbum(activity, File(startercompactPicPath))
            Toast.makeText(activity, "已保存至相册", Toast.LENGTH_SHORT).show()
            cancelDialog()
            // Restores the 10 dp padding that was swapped for 50 dp only for the screenshot, so
            // the on-screen layout returns to normal.
            binding.content.layoutFact.tvLayerName.setPadding(0, CommonUtil.dip2px(activity, 10f).toInt(), 0, 0)
        }, 500)
    }
}
