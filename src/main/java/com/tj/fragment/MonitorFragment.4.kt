package com.tj.fragment

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.LatLng
import com.solmevex.ztqtj.R
import com.tj.activity.MonitorAreaSelectActivity
import com.tj.common.CONST
import com.tj.dto.RadarDto
import com.tj.utils.CommonUtil
import com.tj.utils.MonitorUtil
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import java.util.ArrayList

/**
 * Fragment for the monitoring map: one click handler toggles the map layers (radar, cloud, water,
 * ocean, wind, station markers, overlay), drives the two playback threads, and switches
 * full-screen layout.
 */
class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener,
        AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {
    private val defaultCityId: String
    private val defaultCityName: String

    private var aMap: AMap? = null
    private lateinit var binding: FragmentMonitorBinding
    lateinit var contentBinding: FragmentMonitorContentBinding
    private var factOverlay: GroundOverlay? = null
    private var zoom = 8f

    private var isCloudOn = false
    var isHaveWindData = false
    private var isOceanOn = false
    private var isRadarOn = false
    private var isWaterOn = false
    private var isWindOn = false
    private var isShowFactOverlay = false

    private var isShowNationMarkers = false
    private var isShowAutoMarkers = false
    private var isShowExtremeMarker = false

    private var layerSeekbarThread: LayerSeekbarThread? = null
    private var mRadarThread: RadarThread? = null
    private val STATE_PLAYING: Int
    private val STATE_PAUSE: Int
    private var selectCityId: String? = null
    private var tjBoundary: String? = null
    val radarList = ArrayList<RadarDto>()
    val cloudList = ArrayList<RadarDto>()

    override fun onClick(v: View?) {
        // v is asserted non-null, so a null view passed to this listener throws rather than being
        // ignored.
        when (v!!.id) {
            R.id.ivBack, R.id.ivMenu -> {
                if (binding.drawerlayout.isDrawerOpen(binding.clLeft)) {
                    binding.drawerlayout.closeDrawer(binding.clLeft)
                } else {
                    binding.drawerlayout.openDrawer(binding.clLeft)
                }
            }
            R.id.ivAdd -> {
                // Zoom in snaps to fixed steps instead of adding one: below 6 goes to 6, below 8
                // goes to 8, otherwise 10. For example 7.2 becomes 8, and 10 stays 10, so 10 is
                // the ceiling.
                zoom =
                        if (zoom < 6) 6f
                        else if (zoom < 8) 8f
                        else 10f
                moveCursor()
            }
            R.id.ivMinuse -> {
                // Zoom out also snaps: 10 or more goes to 9, 8 up to 10 goes to 7, anything lower
                // goes to 3.5. From 8, two presses give 7 and then 3.5, which is the floor.
                zoom =
                        if (zoom >= 10) 9f
                        else if (zoom >= 8) 7f
                        else 3.5f
                moveCursor()
            }
            R.id.ivRadar -> {
                // Radar and cloud share the same panel, so turning one on first clears the other's
                // frames.
                resetCloud()
                isRadarOn = !isRadarOn
                if (isRadarOn) {
                    // Frames are downloaded only the first time; after that the cached radarList
                    // is shown again without a request.
                    if (radarList.isEmpty()) {
                        okHttpRadar(true)
                    } else {
                        radarOn()
                    }
                } else {
                    resetRadar()
                    // run the reset once more after one second
                    Handler().postDelayed({ resetRadar() }, 1000)
                }
                // Once both radar and cloud are off, the shared panel is hidden, both layers are
                // cleared, and the fact item row is shown again.
                if (!isRadarOn && !isCloudOn) {
                    contentBinding.layoutRadar.root.visibility = View.GONE
                    resetRadar()
                    resetCloud()
                    contentBinding.layoutFact.clFactItem.visibility = View.VISIBLE
                }
            }
            R.id.ivCloud -> {
                // This mirrors the radar branch with the roles swapped, so both layers are never
                // left showing together.
                resetRadar()
                isCloudOn = !isCloudOn
                if (isCloudOn) {
                    if (cloudList.isEmpty()) {
                        okHttpRadar(false)
                    } else {
                        cloudOn()
                    }
                } else {
                    resetCloud()
                    // run the reset once more after one second
                    Handler().postDelayed({ resetCloud() }, 1000)
                }
                if (!isRadarOn && !isCloudOn) {
                    contentBinding.layoutRadar.root.visibility = View.GONE
                    resetRadar()
                    resetCloud()
                    contentBinding.layoutFact.clFactItem.visibility = View.VISIBLE
                }
            }
            R.id.ivWater -> {
                isWaterOn = !isWaterOn
                if (isWaterOn) {
                    contentBinding.ivWater.setImageResource(R.drawable.icon_map_water_press)
                    contentBinding.layoutWater.root.visibility = View.VISIBLE
                    okHttpWater()
                } else {
                    resetWater()
                }
            }
            R.id.ivOcean -> {
                isOceanOn = !isOceanOn
                if (isOceanOn) {
                    contentBinding.ivOcean.setImageResource(R.drawable.icon_map_ocean_press)
                    okHttpOcean()
                } else {
                    resetOcean()
                }
            }
            R.id.ivFlc -> {
                isWindOn = !isWindOn
                if (isWindOn) {
                    // isHaveWindData is public, so code outside this handler decides whether a
                    // press downloads wind data again or just redraws what is held.
                    if (!isHaveWindData) {
                        okHttpWind()
                    } else {
                        reloadWind()
                    }
                    contentBinding.ivFlc.setImageResource(R.drawable.icon_typhoon_fc_on)
                    contentBinding.tvFileTime.visibility = View.VISIBLE
                    contentBinding.layoutFlc.root.visibility = View.VISIBLE
                } else {
                    resetFlc()
                }
            }
            R.id.ivJZ -> {
                isShowExtremeMarker = !isShowExtremeMarker
                showJZMarker(isShowExtremeMarker)
                if (isShowExtremeMarker) {
                    contentBinding.layoutFact.ivJZ.setImageResource(R.drawable.icon_map_jz_press)
                } else {
                    contentBinding.layoutFact.ivJZ.setImageResource(R.drawable.icon_map_jz)
                    // An empty or null tjBoundary makes the helper fetch the boundary itself;
                    // otherwise the stored boundary is passed in and no fetch is needed.
                    if (TextUtils.isEmpty(tjBoundary)) {
                        MonitorUtil.okHttpBoundaryMoveToCenter(requireActivity(), aMap)
                    } else {
                        MonitorUtil.okHttpBoundaryMoveToCenter(requireActivity(), tjBoundary, aMap)
                    }
                }
            }
            R.id.ivStartButtons -> {
                if (contentBinding.layoutFact.llStartButtons.visibility == View.VISIBLE) {
                    contentBinding.layoutFact.ivStartButtons.setImageResource(R.drawable.icon_map_scene_setting_top)
                    contentBinding.layoutFact.llStartButtons.visibility = View.GONE
                } else {
                    contentBinding.layoutFact.ivStartButtons.setImageResource(R.drawable.icon_map_scene_setting_bottom)
                    contentBinding.layoutFact.llStartButtons.visibility = View.VISIBLE
                }
            }
            R.id.ivGJ -> {
                isShowNationMarkers = !isShowNationMarkers
                // Nation and auto station markers are exclusive: turning one set on or off always
                // clears the other and resets its icon.
                isShowAutoMarkers = false
                showNationMarkers(isShowNationMarkers)
                showAutoMarkers(isShowAutoMarkers)
                if (isShowNationMarkers) {
                    contentBinding.layoutFact.ivGJ.setImageResource(R.drawable.icon_map_nation_press)
                } else {
                    contentBinding.layoutFact.ivGJ.setImageResource(R.drawable.icon_map_nation)
                }
                contentBinding.layoutFact.ivZD.setImageResource(R.drawable.icon_map_auto)
            }
            R.id.ivZD -> {
                isShowNationMarkers = false
                isShowAutoMarkers = !isShowAutoMarkers
                showNationMarkers(isShowNationMarkers)
                showAutoMarkers(isShowAutoMarkers)
                if (isShowAutoMarkers) {
                    contentBinding.layoutFact.ivZD.setImageResource(R.drawable.icon_map_auto_press)
                } else {
                    contentBinding.layoutFact.ivZD.setImageResource(R.drawable.icon_map_auto)
                }
                contentBinding.layoutFact.ivGJ.setImageResource(R.drawable.icon_map_nation)
            }
            R.id.ivLuoqu -> {
                isShowFactOverlay = !isShowFactOverlay
                // factOverlay is asserted non-null, so a press before the overlay exists throws.
                factOverlay!!.isVisible = isShowFactOverlay
                if (isShowFactOverlay) {
                    contentBinding.layoutFact.ivLuoqu.setImageResource(R.drawable.icon_map_luoqu_press)
                } else {
                    contentBinding.layoutFact.ivLuoqu.setImageResource(R.drawable.icon_map_luoqu)
                }
            }
            R.id.llFactItem -> {
                if (contentBinding.layoutFact.llContainerItem.visibility == View.VISIBLE) {
                    contentBinding.layoutFact.llContainerItem.visibility = View.GONE
                } else {
                    contentBinding.layoutFact.llContainerItem.visibility = View.VISIBLE
                }
            }
            R.id.ivEndButtons -> {
                if (contentBinding.clEndButtons.visibility == View.VISIBLE) {
                    contentBinding.ivEndButtons.setImageResource(R.drawable.icon_map_scene_element_top)
                    contentBinding.clEndButtons.visibility = View.GONE
                } else {
                    contentBinding.ivEndButtons.setImageResource(R.drawable.icon_map_scene_element_bottom)
                    contentBinding.clEndButtons.visibility = View.VISIBLE
                }
            }
            R.id.llLegend -> {
                // Tablets and phones each use their own legend image, and only the one for the
                // current device is toggled.
                if (CommonUtil.isTablet(activity)) {
                    if (contentBinding.layoutFact.ivLegend2.visibility == View.VISIBLE) {
                        contentBinding.layoutFact.ivLegend2.visibility = View.GONE
                    } else {
                        contentBinding.layoutFact.ivLegend2.visibility = View.VISIBLE
                    }
                } else {
                    if (contentBinding.layoutFact.ivLegend1.visibility == View.VISIBLE) {
                        contentBinding.layoutFact.ivLegend1.visibility = View.GONE
                    } else {
                        contentBinding.layoutFact.ivLegend1.visibility = View.VISIBLE
                    }
                }
            }
            R.id.llFullScreen -> {
                // lp is changed in place in both branches and set back on clLegend afterwards, so
                // the new margins take effect.
                val lp = binding.content.layoutFact.clLegend.layoutParams as ConstraintLayout.LayoutParams
                // A visible banner means normal layout, so this branch enters full screen. Hiding
                // the banner frees space at the top, which is why the fact panel gets top padding
                // and the legend moves down. Leaving full screen restores the bottom gaps that sat
                // above the banner.
                if (binding.content.clBanner.visibility == View.VISIBLE) {
                    binding.content.clBanner.visibility = View.GONE
                    binding.content.layoutFact.root.setPadding(0, CommonUtil.dip2px(activity, 40f).toInt(), 0, 0)
                    binding.content.layoutFact.clFact.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 20f).toInt())
                    binding.content.layoutFact.clLegend.setPadding(CommonUtil.dip2px(activity, 10f).toInt(), 0, CommonUtil.dip2px(activity, 10f).toInt(), CommonUtil.dip2px(activity, 10f).toInt())
                    lp.setMargins(
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        CommonUtil.dip2px(activity, 160f).toInt(),
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        0
                    )
                    binding.content.llEndButtons.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 20f).toInt())
                } else {
                    binding.content.clBanner.visibility = View.VISIBLE
                    binding.content.layoutFact.root.setPadding(0, 0, 0, 0)
                    binding.content.layoutFact.clFact.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 100f).toInt())
                    binding.content.layoutFact.clLegend.setPadding(CommonUtil.dip2px(activity, 10f).toInt(), 0, CommonUtil.dip2px(activity, 10f).toInt(), 0)
                    lp.setMargins(
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        CommonUtil.dip2px(activity, 0f).toInt(),
                        CommonUtil.dip2px(activity, 45f).toInt(),
                        CommonUtil.dip2px(activity, 100f).toInt()
                    )
                    binding.content.llEndButtons.setPadding(0, 0, 0, CommonUtil.dip2px(activity, 95f).toInt())
                }
                binding.content.layoutFact.clLegend.setLayoutParams(lp)
                // The activity and any other receivers learn about the full-screen change through
                // this broadcast, not through a direct call.
                val intent = Intent()
                intent.action = "broadcast_full_screen"
                requireActivity().sendBroadcast(intent)
            }
            R.id.ivLayerPlay -> {
                // One button cycles the layer animation: playing goes to paused, paused goes to
                // playing, and any other state (including no thread yet) starts the thread.
                if (layerSeekbarThread != null && layerSeekbarThread!!.currentState == STATE_PLAYING) {
                    layerSeekbarThread!!.pause()
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
                } else if (layerSeekbarThread != null && layerSeekbarThread!!.currentState == STATE_PAUSE) {
                    layerSeekbarThread!!.play()
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    // An existing thread whose state is neither playing nor paused gets start()
                    // called again. Starting a thread more than once is not allowed in Java, so
                    // this path depends on currentState never reporting such a state after the
                    // first start.
                    if (layerSeekbarThread == null) {
                        layerSeekbarThread = LayerSeekbarThread()
                    }
                    layerSeekbarThread!!.start()
                    contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                }
            }
            R.id.ivRadarPlay -> {
                // Same play, pause and start cycle as the layer animation, here for radar frames.
                if (mRadarThread != null && mRadarThread!!.currentState == STATE_PLAYING) {
                    mRadarThread!!.pause()
                    contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_play)
                } else if (mRadarThread != null && mRadarThread!!.currentState == STATE_PAUSE) {
                    mRadarThread!!.play()
                    contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    if (mRadarThread == null) {
                        mRadarThread = RadarThread()
                    }
                    mRadarThread!!.start()
                    contentBinding.layoutRadar.ivRadarPlay.setImageResource(R.drawable.iv_pause)
                }
            }
            R.id.llLocation -> {
                // The camera goes back to the fixed centre in CONST but keeps the current zoom
                // level.
                val cu = CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom)
                aMap!!.moveCamera(cu)
            }
            R.id.llScreenShot -> {
                // The finished image comes back through this fragment's OnMapScreenShotListener
                // callback.
                aMap!!.getMapScreenShot(this)
            }
            // Request code 0x3E9 (1001) identifies the area picker result when it comes back to
            // this fragment.
            R.id.tvAreaSelect -> startActivityForResult(Intent(activity, MonitorAreaSelectActivity::class.java), 0x3E9)
            R.id.tvMapType -> {
                // Only normal and satellite are toggled; any other map type switches to normal.
                if (aMap!!.mapType == AMap.MAP_TYPE_NORMAL) {
                    aMap!!.mapType = AMap.MAP_TYPE_SATELLITE
                } else {
                    aMap!!.mapType = AMap.MAP_TYPE_NORMAL
                }
            }
            R.id.tvLayerArea -> {
                // The boundary is requested again on every press, even when the early return below
                // skips reloading the layer.
                MonitorUtil.okHttpBoundary(requireActivity(), aMap)
                // Reloading the layer is skipped when the default city is already selected, which
                // avoids a repeat request.
                if (selectCityId == defaultCityId) {
                    return
                }
                selectCityId = defaultCityId
                contentBinding.layoutFact.tvLayerArea.text = defaultCityName
                okHttpLayer()
            }
        }
    }
}
