/*
 * Builds a scrolling page of sections for one decision column. onCreateView inflates a binding for
 * every possible section, and initWidget, run once through init, adds to llModule only the child
 * columns marked selected, in list order. The statistic and rank sections each keep their own
 * hour-aligned time window in string fields and send a new request whenever a duration chip or a
 * previous/next arrow changes that window. Scene data is requested once, for a type picked from
 * the parent column id. The internal parse methods and addTrackColumn turn supplied image lists
 * and a JSON array into chip-driven pagers and a filtered track list, while an AMap view inside
 * factBinding gets its lifecycle calls through onResume, onPause and onDestroy.
 */
package com.tj.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.activity.WebviewActivity
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.adapter.DecisionSeaRankAdapter
import com.tj.adapter.DecisionSeaStatisticAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.utils.AnimationUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaFactBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaMindBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaRankBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaStatisticBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFbtBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempHistoryBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempHyyxBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImgFactBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImgForeBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImportantBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackItemBinding
import shawn.cxwl.com.hlj.databinding.DialogHistoryEventBinding
import shawn.cxwl.com.hlj.databinding.FragmentDecisionSeaBinding

/**
 * The fragment is its own click listener for the mind arrow and the four time arrows, and its own
 * AMap marker and camera listener. onClick tells these clicks apart only by view id.
 */
class DecisionSeaFragment : BaseDecisionFragment(), View.OnClickListener, AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {

    /**
     * Holds the bundle captured in onViewCreated so initAmap can pass it to MapView.onCreate
     * later. It is null on a first creation.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * The outer binding. Its llModule holds the attached section roots, and its scrollView is told
     * to stop intercepting touches while a finger is on the map.
     */
    private lateinit var binding: FragmentDecisionSeaBinding
    /**
     * Every section binding is inflated up front, but a section's root joins llModule only when
     * its column is selected. The internal ones can be reached by other code in the same module.
     */
    internal lateinit var mindBinding: DecisionLayoutSeaMindBinding
    internal lateinit var historyBinding: DecisionLayoutTempHistoryBinding
    internal lateinit var statisticBinding: DecisionLayoutSeaStatisticBinding
    internal lateinit var rankBinding: DecisionLayoutSeaRankBinding
    private lateinit var factBinding: DecisionLayoutSeaFactBinding
    private lateinit var imgFactBinding: DecisionLayoutTempImgFactBinding
    private lateinit var imgForeBinding: DecisionLayoutTempImgForeBinding
    private lateinit var hyyxBinding: DecisionLayoutTempHyyxBinding
    private lateinit var fbtBinding: DecisionLayoutTempFbtBinding
    internal lateinit var importantBinding: DecisionLayoutTempImportantBinding
    internal lateinit var trackBinding: DecisionLayoutTempTrackBinding
    /**
     * Read from the "data" argument in initWidget. Its child list decides which sections appear,
     * and its own columnId decides the scene request type.
     */
    private var columnData: ColumnData? = null
    /**
     * Taken from the MapView the first time initAmap runs and reused afterwards, so listeners and
     * style are set on one map object.
     */
    private var aMap: AMap? = null
    /**
     * Starting camera zoom. onCameraChangeFinish overwrites it with the last settled zoom, so a
     * later initAmap restores that level instead of 8.
     */
    private var zoom = 8F
    /**
     * Set by the first init call so that sections are built and requests fire once per fragment
     * instance.
     */
    private var isInit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All bindings use the fragment's layoutInflater and are not attached to container.
        // Because every section exists before any column is known, later code can touch any
        // section's views without null checks.
        binding = FragmentDecisionSeaBinding.inflate(layoutInflater)
        mindBinding = DecisionLayoutSeaMindBinding.inflate(layoutInflater)
        factBinding = DecisionLayoutSeaFactBinding.inflate(layoutInflater)
        historyBinding = DecisionLayoutTempHistoryBinding.inflate(layoutInflater)
        imgFactBinding = DecisionLayoutTempImgFactBinding.inflate(layoutInflater)
        statisticBinding = DecisionLayoutSeaStatisticBinding.inflate(layoutInflater)
        rankBinding = DecisionLayoutSeaRankBinding.inflate(layoutInflater)
        imgForeBinding = DecisionLayoutTempImgForeBinding.inflate(layoutInflater)
        hyyxBinding = DecisionLayoutTempHyyxBinding.inflate(layoutInflater)
        fbtBinding = DecisionLayoutTempFbtBinding.inflate(layoutInflater)
        importantBinding = DecisionLayoutTempImportantBinding.inflate(layoutInflater)
        trackBinding = DecisionLayoutTempTrackBinding.inflate(layoutInflater)
        // Only the outer root is returned. The section roots stay detached until initWidget adds
        // the selected ones.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is created later than this callback, in initAmap, so the bundle is kept for it
        // here.
        this.savedInstanceState = savedInstanceState

    }

    /**
     * Override of the base class hook. After the first call, every later call returns right after
     * super.init(), so llModule is not rebuilt and no second round of scene, statistic or rank
     * requests is sent.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initWidget()
    }

    /**
     * Sizes the map container to a square whose side is the screen width minus 20 dp, then creates
     * the map and attaches listeners. MapView.onCreate has to run before the map object is read.
     * For example, on a 1080 px wide screen where dip2px turns 20 dp into 60 px, the map becomes
     * 1020 by 1020 px.
     */
    private fun initAmap(savedInstanceState: Bundle?) {
        val mapWidth = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 20F).toInt()
        val params: ViewGroup.LayoutParams = factBinding.layoutMapview.root.layoutParams
        params.width = mapWidth
        params.height = mapWidth
        factBinding.layoutMapview.root.layoutParams = params
        factBinding.layoutMapview.mapView.onCreate(savedInstanceState)

        if (aMap == null) {
            aMap = factBinding.layoutMapview.mapView.map
        }
        // The camera starts at the configured center with the stored zoom: 8 until a camera move
        // has finished, then the last settled value.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), zoom))
        aMap!!.uiSettings.isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
        aMap!!.uiSettings.isZoomControlsEnabled = false //设置缩放按钮是否显示
        // With rotate gestures off, users cannot turn the map by twisting two fingers.
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        // Both listeners are this fragment. Marker clicks are consumed and only finished camera
        // moves are recorded; see the overrides at the end of the class.
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnCameraChangeListener(this)
        // While a finger is down, the parent scroll view may not intercept touch events, so a drag
        // pans the map instead of scrolling the page. Action 1 is MotionEvent.ACTION_UP, which
        // gives scrolling back to the page.
        aMap!!.setOnMapTouchListener {
            if (it.action == 1) {
//                手指离开地图
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
//                手指触摸地图
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Runs after the map has loaded. It shows the map's content approval number under the map,
        // turns on the custom style, then lets CommonUtil.drawHLJJson draw onto this map.
        aMap!!.setOnMapLoadedListener {
            factBinding.layoutMapview.tvMapNumber.text = aMap!!.mapContentApprovalNumber
            aMap!!.setCustomMapStyle(
                CustomMapStyleOptions().setEnable(true).setStyleId("YOUR_AMAP_STYLE_ID")
            )
            CommonUtil.drawHLJJson(activity, aMap)
        }
    }

    /**
     * Called after each pan or pinch settles. Storing the zoom here is what lets initAmap reopen
     * at the user's last level.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        zoom = cameraPosition.zoom
        LogUtil.d("zoom = $zoom")
    }

    /**
     * Clears llModule first, because each section root can have only one parent, and adding a root
     * again while it is still attached throws IllegalStateException. Children that are not
     * selected, and column ids not listed below, add nothing. If the "data" argument is missing,
     * the method does nothing: no sections are added and no scene request is sent.
     */
    private fun initWidget() {
        binding.llModule.removeAllViews()
        columnData = requireArguments().getParcelable("data")
        if (columnData != null) {
            // Each column id has exactly one binding. If the same selected id appeared twice in
            // the child list, the second addView would throw, because that root already has a
            // parent.
            val size = columnData!!.child.size
            for (i in 0 until size) {
                val data = columnData!!.child[i]
                if (data.isSelected) {
                    when (data.columnId) {
                        "100100600100" -> {
                            // The arrow is the only view in the mind section wired to onClick,
                            // where it toggles tvMindContent.
                            binding.llModule.addView(mindBinding.root)
                            mindBinding.tvMindTitle.text = data.name
                            mindBinding.ivMindArrow.setOnClickListener(this)
                        }
                        "100100600300" -> {
                            binding.llModule.addView(historyBinding.root)
                            historyBinding.tvHistoryEvent.text = data.name
                        }
                        "100100600400" -> {
                            binding.llModule.addView(imgFactBinding.root)
                            imgFactBinding.tvImg.text = data.name
                        }
                        "100100600600" -> {
                            binding.llModule.addView(statisticBinding.root)
                            statisticBinding.tvStatistic.text = data.name

                            // Both arrows reach onClick, which calls dealStaCheck with -1 or +1 to
                            // shift the window by one span.
                            statisticBinding.ivStaPre.setOnClickListener(this)
                            statisticBinding.ivStaNext.setOnClickListener(this)

                            // The adapter is set up before addStatisticTimes because that call
                            // ends in okHttpFactStatistic, which notifies statisticAdapter. If the
                            // order were swapped, the ?. call would simply skip the notify.
                            initListViewStatistic()
                            addStatisticTimes()
                        }
                        "100100600700" -> {
                            binding.llModule.addView(rankBinding.root)
                            rankBinding.tvRankTitle.text = data.name

                            rankBinding.ivRankPre.setOnClickListener(this)
                            rankBinding.ivRankNext.setOnClickListener(this)

                            // Same order as the statistic section: the adapter first, then the
                            // chips whose setup sends the first rank request.
                            initListViewRank()
                            addRankTimes()
                        }
                        "100100600800" -> {
                            binding.llModule.addView(imgForeBinding.root)
                            imgForeBinding.tvImgFore.text = data.name
                        }
                        "100100601000" -> {
                            binding.llModule.addView(hyyxBinding.root)
                            hyyxBinding.tvImgHyyx.text = data.name
                        }
                        "100100601100" -> {
                            binding.llModule.addView(fbtBinding.root)
                            fbtBinding.tvImgFbt.text = data.name
                        }
                        "100100601200" -> {
                            binding.llModule.addView(importantBinding.root)
                            importantBinding.tvImportant.text = data.name
                        }
                    }
                }
            }

            // Starts from itemDataGaowen, so a parent column id not listed below still sends a
            // request, with that default type.
            var dataType = itemDataGaowen
            when (columnData!!.columnId) {
                "100100100" -> dataType = itemDataGaowen
                "100100200" -> dataType = itemDataDafeng
                "100100300" -> dataType = itemDataBaoyu
                "100100400" -> dataType = itemDataBaoxue
                "100100500" -> dataType = itemDataLeiyu
                "100100600" -> dataType = itemDataHaihe
                "100100700" -> dataType = itemDataNongye
                "100100800" -> dataType = itemDataChengshi
                "100100900" -> dataType = itemDataGangkou
                "100101000" -> dataType = itemDataJuece
            }

            // Sent once per init, after all selected sections are attached.
            okHttpSceneData(dataType)

        }
    }

    /**
     * Builds five duration chips into llContainerTime, paired with hour counts 1, 3, 6, 12 and 24,
     * highlights the first, and opens a 1-hour window ending at the current hour. Each listener
     * captures its own FactDto, so a tap reads that chip's index rather than the loop's last
     * value.
     */
    private fun addStatisticTimes() {
        val statisticTimeList: MutableList<FactDto> = ArrayList()
        val factDto1 = FactDto()
        factDto1.name = hour1
        factDto1.index = index1
        statisticTimeList.add(factDto1)
        val factDto3 = FactDto()
        factDto3.name = hour3
        factDto3.index = index3
        statisticTimeList.add(factDto3)
        val factDto6 = FactDto()
        factDto6.name = hour6
        factDto6.index = index6
        statisticTimeList.add(factDto6)
        val factDto12 = FactDto()
        factDto12.name = hour12
        factDto12.index = index12
        statisticTimeList.add(factDto12)
        val factDto24 = FactDto()
        factDto24.name = hour24
        factDto24.index = index24
        statisticTimeList.add(factDto24)

        // Cleared first so a repeat call replaces the chip row instead of adding a second one.
        statisticBinding.llContainerTime.removeAllViews()
        val size = statisticTimeList.size
        for (i in 0 until size) {
            val factDto = statisticTimeList[i]
            val tvDate = TextView(activity)
            tvDate.text = factDto.name
            tvDate.gravity = Gravity.CENTER
            // Text is 14 dip on tablets and 12 dip otherwise. Padding and margin go through
            // dip2px, so spacing follows screen density.
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 14F else 12F)

            tvDate.setPadding(CommonUtil.dip2px(activity, 10F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 10F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.marginEnd = CommonUtil.dip2px(activity, 5F).toInt()
            tvDate.layoutParams = params
            statisticBinding.llContainerTime.addView(tvDate)
            // Chip 0 starts highlighted to match the 1-hour window chosen after the loop.
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }

            // Selection is matched by label text, not by position: every chip whose text equals
            // the tapped one turns blue, and the rest turn gray. The window is reset before the
            // new index is stored, so dealStaCheck rebuilds it from the current hour instead of
            // shifting the old one. For example, tapping the 6-hour chip shows the 6 hours ending
            // at the current whole hour.
            tvDate.setOnClickListener {
                val childCount = statisticBinding.llContainerTime.childCount
                for (j in 0 until childCount) {
                    val childAt = statisticBinding.llContainerTime.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        resetStaCheck()
                        currentStaIndex = factDto.index
                        dealStaCheck(Constants.oneZero)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
        }
        // Same reset, index, check order as a chip tap, so the first window is built from the
        // current time.
        resetStaCheck()
        currentStaIndex = index1
        dealStaCheck(Constants.oneZero)
    }

    /**
     * An empty staEndTime is the signal that makes dealStaCheck rebuild the window from now
     * instead of stepping it. staStartTime is cleared with it so the two ends never come from
     * different windows.
     */
    private fun resetStaCheck() {
        staEndTime = ""
        staStartTime = ""
    }

    /**
     * Hides the next arrow when the window end is at or after the current time, and shows it
     * otherwise. INVISIBLE keeps the arrow's layout space. When no window exists yet, the arrow is
     * left as it is.
     */
    private fun isShowStaNextButton() {
        if (TextUtils.isEmpty(staEndTime)) {
            return
        }
        // sdf3 has hour precision, so the parsed end is the first millisecond of that hour.
        val endTimeStamp = sdf3.parse(staEndTime).time
        val nowTimeStamp = Date().time

        if (endTimeStamp >= nowTimeStamp) {
            statisticBinding.ivStaNext.visibility = View.INVISIBLE
        } else {
            statisticBinding.ivStaNext.visibility = View.VISIBLE
        }
    }

    /**
     * Window state for the statistic section. The span is currentStaIndex hours, and both ends are
     * yyyyMMddHH strings that are also sent as query values.
     */
    private var currentStaIndex = 1
    private var staStartTime = ""
    private var staEndTime = ""

    /**
     * Creates or shifts the statistic window, then updates the next arrow, the label and the data.
     * With an empty end, the end becomes the current hour, the start is currentStaIndex hours
     * earlier, and indexPlus is ignored. Otherwise both ends move by indexPlus * currentStaIndex
     * hours: with index 6 and indexPlus -1, each end moves back 21600000 ms, and with indexPlus 0
     * the window stays where it is. The Int product is at most 3600000 * 24 = 86400000 in size,
     * well inside Int range, before it is added to the Long timestamp.
     */
    private fun dealStaCheck(indexPlus: Int) {
        if (TextUtils.isEmpty(staEndTime)) {
            staEndTime = sdf3.format(Date())
            // Formatting the shifted time through sdf3 keeps the start on a whole hour as well.
            staStartTime = sdf3.format(sdf3.parse(staEndTime).time - hourDivider * currentStaIndex)
        } else {
            staEndTime = sdf3.format(sdf3.parse(staEndTime).time + hourDivider * indexPlus * currentStaIndex)
            staStartTime = sdf3.format(sdf3.parse(staStartTime).time + hourDivider * indexPlus * currentStaIndex)
        }
        isShowStaNextButton()
        // The label joins start and end in sdf2's month, day and hour form, with a tilde between
        // them.
        statisticBinding.tvStaTime.text = sdf2.format(sdf3.parse(staStartTime)) + "~" + sdf2.format(sdf3.parse(staEndTime))
        // Every window change sends a new request, and that request empties the list first.
        okHttpFactStatistic(staStartTime, staEndTime)
    }

    /**
     * Passed to DecisionSeaStatisticAdapter when the adapter is created. This class only clears
     * it, then calls notifyDataSetChanged.
     */
    internal val statisticList: MutableList<FactDto> = ArrayList()
    internal var statisticAdapter: DecisionSeaStatisticAdapter? = null
    /**
     * A vertical list with the default item animator. It must be set up before the first window is
     * opened so the clear in okHttpFactStatistic has an adapter to notify.
     */
    private fun initListViewStatistic() {
        statisticBinding.lvStatistic.itemAnimator = DefaultItemAnimator()
        statisticBinding.lvStatistic.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        statisticAdapter = DecisionSeaStatisticAdapter(activity, statisticList)
        statisticBinding.lvStatistic.adapter = statisticAdapter
    }

    /**
     * Same five chips and window rules as addStatisticTimes, but on the rank section's container
     * and its own window fields, so the two sections can show different spans at the same time.
     */
    private fun addRankTimes() {
        val statisticTimeList: MutableList<FactDto> = ArrayList()
        val factDto1 = FactDto()
        factDto1.name = hour1
        factDto1.index = index1
        statisticTimeList.add(factDto1)
        val factDto3 = FactDto()
        factDto3.name = hour3
        factDto3.index = index3
        statisticTimeList.add(factDto3)
        val factDto6 = FactDto()
        factDto6.name = hour6
        factDto6.index = index6
        statisticTimeList.add(factDto6)
        val factDto12 = FactDto()
        factDto12.name = hour12
        factDto12.index = index12
        statisticTimeList.add(factDto12)
        val factDto24 = FactDto()
        factDto24.name = hour24
        factDto24.index = index24
        statisticTimeList.add(factDto24)

        // Cleared so that calling this method again rebuilds the rank chips instead of appending
        // more.
        rankBinding.llContainerTime.removeAllViews()
        val size = statisticTimeList.size
        for (i in 0 until size) {
            val factDto = statisticTimeList[i]
            val tvDate = TextView(activity)
            tvDate.text = factDto.name
            tvDate.gravity = Gravity.CENTER
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 14F else 12F)

            tvDate.setPadding(CommonUtil.dip2px(activity, 10F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 10F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.marginEnd = CommonUtil.dip2px(activity, 5F).toInt()
            tvDate.layoutParams = params
            rankBinding.llContainerTime.addView(tvDate)
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }

            tvDate.setOnClickListener {
                val childCount = rankBinding.llContainerTime.childCount
                for (j in 0 until childCount) {
                    val childAt = rankBinding.llContainerTime.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        // Reset, new index, then dealRankCheck(0): the rank window is rebuilt from
                        // the current hour with the tapped chip's span.
                        resetRankCheck()
                        currentRankIndex = factDto.index
                        dealRankCheck(Constants.oneZero)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
        }
        // Opens the first rank window, one hour long, ending at the current hour, to match the
        // highlighted first chip.
        resetRankCheck()
        currentRankIndex = index1
        dealRankCheck(Constants.oneZero)
    }

    /**
     * An empty rankEndTime makes dealRankCheck rebuild the window from now. Both ends are cleared
     * together.
     */
    private fun resetRankCheck() {
        rankEndTime = ""
        rankStartTime = ""
    }

    /**
     * Rank counterpart of isShowStaNextButton: the next arrow is hidden when the window end is not
     * before the current time.
     */
    private fun isShowRankNextButton() {
        if (TextUtils.isEmpty(rankEndTime)) {
            return
        }
        val endTimeStamp = sdf3.parse(rankEndTime).time
        val nowTimeStamp = Date().time

        if (endTimeStamp >= nowTimeStamp) {
            rankBinding.ivRankNext.visibility = View.INVISIBLE
        } else {
            rankBinding.ivRankNext.visibility = View.VISIBLE
        }
    }

    /**
     * Rank window state, kept apart from the statistic fields so stepping one section never moves
     * the other.
     */
    private var currentRankIndex = 1
    private var rankStartTime = ""
    private var rankEndTime = ""
    /**
     * Same arithmetic as dealStaCheck, applied to the rank fields. For example, with
     * currentRankIndex 3, a next tap moves both ends forward 10800000 ms, and the arrow is hidden
     * if the new end is not before now.
     */
    private fun dealRankCheck(indexPlus: Int) {
        if (TextUtils.isEmpty(rankEndTime)) {
            rankEndTime = sdf3.format(Date())
            rankStartTime = sdf3.format(sdf3.parse(rankEndTime).time - hourDivider * currentRankIndex)
        } else {
            rankEndTime = sdf3.format(sdf3.parse(rankEndTime).time + hourDivider * indexPlus * currentRankIndex)
            rankStartTime = sdf3.format(sdf3.parse(rankStartTime).time + hourDivider * indexPlus * currentRankIndex)
        }
        isShowRankNextButton()
        rankBinding.tvRankTime.text = sdf2.format(sdf3.parse(rankStartTime)) + "~" + sdf2.format(sdf3.parse(rankEndTime))
        // okHttpFactList queries the same endpoint as the statistic section but hands the response
        // to FactListCallback.
        okHttpFactList(rankStartTime, rankEndTime)
    }

    /**
     * Passed to DecisionSeaRankAdapter when the adapter is created. This class only clears it and
     * notifies the adapter.
     */
    internal val rankList: MutableList<FactDto> = ArrayList()
    internal var rankAdapter: DecisionSeaRankAdapter? = null
    /**
     * Builds the vertical rank list and its adapter before addRankTimes sends the first request.
     */
    private fun initListViewRank() {
        rankBinding.lvRank.itemAnimator = DefaultItemAnimator()
        rankBinding.lvRank.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rankAdapter = DecisionSeaRankAdapter(activity, rankList)
        rankBinding.lvRank.adapter = rankAdapter
    }

    /**
     * Shows the base class dialog, then builds the scene URL with the type as a query value on a
     * new thread and enqueues the request. The reply goes to SceneDataCallback, which is given
     * this fragment.
     */
    private fun okHttpSceneData(dataType: String) {
        showDialog()
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_service_scence?type=" + dataType
            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, SceneDataCallback(this))
        }.start()
    }

    /**
     * Shows a history event in a dialog. The message is always shown. Without a dataUrl, the
     * dialog is left at its default content; the close button closes it either way.
     */
    internal fun dialogSceneHistoryEvent(showType: String?, message: String?, dataUrl: String?) {
        // Each call inflates a new layout and builds a new Dialog, so two calls produce two
        // independent dialogs.
        val layoutBinding = DialogHistoryEventBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity(), R.style.CustomProgressDialog)
        dialog.setContentView(layoutBinding.root)
        // Tapping outside the dialog does not close it; tvSure does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        if (!TextUtils.isEmpty(message)) {
            layoutBinding.tvMessage.text = message
        }
        // Releases the WebView before the dialog goes away. Since every call inflates a new one,
        // the destroyed view is never used again.
        layoutBinding.tvSure.setOnClickListener {
            layoutBinding.webView.destroy()
            dialog.dismiss()
        }
        // The close button is wired before this return, so a dialog with only a message can still
        // be closed.
        if (TextUtils.isEmpty(dataUrl)) {
            return
        }
        // A showType other than these three, including null, leaves both media views as the layout
        // defines them.
        when (showType) {
            "image" -> {
                layoutBinding.imageView.visibility = View.VISIBLE
                layoutBinding.webView.visibility = View.GONE
                // Picasso loads the image asynchronously into imageView, so the dialog is already
                // visible when the picture arrives.
                Picasso.get().load(dataUrl).into(layoutBinding.imageView)
            }
            "link", "video" -> {
                layoutBinding.imageView.visibility = View.GONE
                layoutBinding.webView.visibility = View.VISIBLE
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The width is the screen width minus 50 dp. A video gets a 16:9 box by integer
                // math: a width of 990 px gives a height of 990 * 9 / 16 = 556. A link gets the
                // screen height minus 150 dp.
                params.width = CommonUtil.widthPixels(activity) - CommonUtil.dip2px(activity, 50F).toInt()
                if (showType == "video") {
                    params.height = params.width * 9 / 16
                } else if (showType == "link") {
                    params.height = CommonUtil.heightPixels(activity) - CommonUtil.dip2px(activity, 150F).toInt()
                }

                layoutBinding.webView.layoutParams = params
                val settings = layoutBinding.webView.settings
                // JavaScript, DOM storage, geolocation and pinch zoom are turned on. The wide
                // viewport with overview mode lays the page out to fit the view's width.
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
                settings.domStorageEnabled = true
                settings.setGeolocationEnabled(true)
                settings.setSupportZoom(true)  // 支持缩放
                settings.builtInZoomControls = true // 支持缩放按钮
                settings.displayZoomControls = false // 不显示webView缩放按钮
                settings.useWideViewPort = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                settings.loadWithOverviewMode = true
                //开启混合内容模式，该模式允许我们从https跳转到http
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                layoutBinding.webView.loadUrl(dataUrl)
            }
        }
    }

    /**
     * Step multipliers for dealStaCheck and dealRankCheck. -1 moves a window back one span and +1
     * moves it forward. 0 leaves it in place, or builds it from now right after a reset.
     */
    object Constants {
        const val oneMinuse = -1
        const val onePlus = 1
        const val oneZero = 0
    }

    /**
     * Chip labels, paired by position with the hour counts below. Each count is multiplied by
     * hourDivider to size a window.
     */
    private val hour1 = "1小时"
    private val hour3 = "3小时"
    private val hour6 = "6小时"
    private val hour12 = "12小时"
    private val hour24 = "24小时"
    private val index1 = 1
    private val index3 = 3
    private val index6 = 6
    private val index12 = 12
    private val index24 = 24

    /**
     * Milliseconds in one hour. All window shifts are whole multiples of it.
     */
    private val hourDivider = 3600000

    internal val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Used only for display: month and day plus the hour with a fixed ":00", which matches the
     * hour precision of the window strings.
     */
    private val sdf2 = SimpleDateFormat("MM月dd日 HH:00", Locale.CHINA)
    /**
     * Hour-precision format used both for the window fields and for the starttime and endtime
     * query values. Parsing and formatting through it drops minutes and seconds.
     */
    private val sdf3 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    /**
     * Track filter labels, paired by position with the track_type keys that addTrackColumnData
     * compares against.
     */
    private val itemName1 = "应急"
    private val itemName2 = "预警"
    private val itemName3 = "告警"
    private val itemName4 = "专报"
    private val itemNameEn1 = "yjxy"
    private val itemNameEn2 = "warn"
    private val itemNameEn3 = "jz"
    private val itemNameEn4 = "zb"

    /**
     * Chip definitions for the track section, filled by addTrackColumn.
     */
    private val trackColumnList: MutableList<FactDto> = ArrayList()
    /**
     * Builds four filter chips over the given warns array and lists the first type's entries at
     * once. The array is captured by each chip's listener, so a tap re-filters the same data with
     * that chip's nameEn.
     */
    internal fun addTrackColumn(warns: JSONArray) {
        val factDto1 = FactDto()
        factDto1.name = itemName1
        factDto1.nameEn = itemNameEn1
        trackColumnList.add(factDto1)
        val factDto2 = FactDto()
        factDto2.name = itemName2
        factDto2.nameEn = itemNameEn2
        trackColumnList.add(factDto2)
        val factDto3 = FactDto()
        factDto3.name = itemName3
        factDto3.nameEn = itemNameEn3
        trackColumnList.add(factDto3)
        val factDto4 = FactDto()
        factDto4.name = itemName4
        factDto4.nameEn = itemNameEn4
        trackColumnList.add(factDto4)

        // The chip row is cleared before the chips in trackColumnList are added back.
        trackBinding.llContainerTrack.removeAllViews()
        val size = trackColumnList.size
        for (i in 0 until size) {
            val factDto = trackColumnList[i]
            val tvDate = TextView(activity)
            tvDate.text = factDto.name
            tvDate.gravity = Gravity.CENTER
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16F else 14F)
            tvDate.setPadding(CommonUtil.dip2px(activity, 10F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 10F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.marginEnd = CommonUtil.dip2px(activity, 10F).toInt()
            tvDate.layoutParams = params
            trackBinding.llContainerTrack.addView(tvDate)
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            tvDate.setOnClickListener {
                val childCount = trackBinding.llContainerTrack.childCount
                for (j in 0 until childCount) {
                    val childAt = trackBinding.llContainerTrack.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        // Filtering reads warns again on every tap; no parsed rows are kept
                        // between taps.
                        addTrackColumnData(warns, factDto.nameEn)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
        }
        // The first filter matches chip 0, which is the highlighted one.
        addTrackColumnData(warns, itemNameEn1)
    }

    /**
     * Clears llTrackContent and inflates one row for each entry whose track_type equals
     * selectTrackType. Entries with a null or missing track_type are skipped. The icon and its
     * background depend on the type; for the warning type, the background also depends on
     * alarm_level inside track_info. Rows whose track_info has html_dir open WebviewActivity when
     * tapped.
     */
    private fun addTrackColumnData(warns: JSONArray, selectTrackType: String) {
        trackBinding.llTrackContent.removeAllViews()
        for (i in 0 until warns.length()) {
            val layoutBinding = DecisionLayoutTempTrackItemBinding.inflate(layoutInflater)
            // The divider is hidden for the entry at the last index of warns and shown for every
            // other entry.
            if (i == warns.length() - 1) {
                layoutBinding.dividerTrack.visibility = View.GONE
            } else {
                layoutBinding.dividerTrack.visibility = View.VISIBLE
            }
            val jsonObject = warns.getJSONObject(i)
            if (!jsonObject.isNull("track_type")) {
                val track_type = jsonObject.getString("track_type")
                if (TextUtils.equals(selectTrackType, track_type)) {
                    if (track_type == itemNameEn1) {
                        layoutBinding.ivTrack.setImageResource(R.drawable.icon_track_yjxy)
                        layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_yellow)
                    } else if (track_type == itemNameEn2) {
                        layoutBinding.ivTrack.setImageResource(R.drawable.icon_track_warning)
                        if (!jsonObject.isNull("track_info")) {
                            // track_info holds JSON as a string, so it is read with getString and
                            // parsed again. A malformed value makes JSONObject throw JSONException
                            // out of this method.
                            val jsonObject1 = JSONObject(jsonObject.getString("track_info"))
                            if (!jsonObject1.isNull("alarm_level")) {
                                val alarm_level = jsonObject1.getString("alarm_level")
                                // Each listed level string selects its matching corner_track
                                // drawable. Any other value leaves ivTrack with no background set.
                                when (alarm_level) {
                                    "蓝色" -> layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_blue)
                                    "黄色" -> layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_yellow)
                                    "橙色" -> layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_orange)
                                    "红色" -> layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_red)
                                }
                            }
                        }
                    } else if (track_type == itemNameEn3) {
                        layoutBinding.ivTrack.setImageResource(R.drawable.icon_track_jz)
                        layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_jz)
                    } else if (track_type == itemNameEn4) {
                        layoutBinding.ivTrack.setImageResource(R.drawable.icon_track_report)
                        layoutBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_report)
                    }
                    if (!jsonObject.isNull("track_title")) {
                        val track_title = jsonObject.getString("track_title")
                        if (!TextUtils.isEmpty(track_title)) {
                            layoutBinding.tvTrackName.text = track_title
                        }
                    }
                    if (!jsonObject.isNull("track_time")) {
                        val track_time = jsonObject.getString("track_time")
                        if (!TextUtils.isEmpty(track_time)) {
                            // Both lines of the label are filled from the same track_time value.
                            layoutBinding.tvTrackTime.text = "发布时间：" + track_time + "\n生效时间：" + track_time
                        }
                    }
                    if (!jsonObject.isNull("track_info")) {
                        val jsonObject1 = JSONObject(jsonObject.getString("track_info"))
                        if (!jsonObject1.isNull("html_dir")) {
                            // html_dir is appended directly after the fixed path, with no
                            // separator added.
                            val web_Url = CONST.BASE_IP + "/webnew/tjfile" + jsonObject1.getString("html_dir")
                            layoutBinding.root.setOnClickListener {
                                val intent = Intent(activity, WebviewActivity::class.java)
                                // The title passed on is whatever tvTrackName shows at tap time,
                                // which is the layout default when track_title was empty.
                                intent.putExtra("activity_name", layoutBinding.tvTrackName.text.toString())
                                intent.putExtra("web_Url", web_Url)
                                startActivity(intent)
                            }
                        }
                    }
                    trackBinding.llTrackContent.addView(layoutBinding.root)
                }
            }
        }

    }

    /**
     * Builds a chip row, a dot row and a square pager, as wide as the screen, from imgList. Every
     * item gets a chip and a dot, but only items with a non-empty imgUrl get a
     * DisplayPictureFragment page, so chip j and page j line up only when every item has an image.
     * Tapping a chip and swiping the pager both end in the same highlight rules.
     */
    internal fun parseSceneImgFact(imgList: List<FactDto>) {
        val params: ViewGroup.LayoutParams = imgFactBinding.vpImg.layoutParams
        params.width = CommonUtil.widthPixels(activity)
        params.height = CommonUtil.widthPixels(activity)
        imgFactBinding.vpImg.layoutParams = params
        // Only this pager gets a background color; the other three image sections keep theirs from
        // the layout.
        imgFactBinding.vpImg.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
        val fragmentList: MutableList<BaseFragment> = ArrayList()
        // Dots are kept by index so onPageSelected can recolor them. Every slot is filled in the
        // loop, so the !! reads below find a view.
        val ivTips = arrayOfNulls<ImageView>(imgList.size)
        // Old chips and dots are removed so a repeat call rebuilds both rows from scratch.
        imgFactBinding.llImg.removeAllViews()
        imgFactBinding.vgImg.removeAllViews()
        val size = imgList.size
        for (i in 0 until size) {
            val factDto = imgList[i]

            val tvDate = TextView(activity)
            if (!TextUtils.isEmpty(factDto.title)) {
                tvDate.text = factDto.title
            }
            tvDate.gravity = Gravity.CENTER
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16F else 14F)

            tvDate.setPadding(CommonUtil.dip2px(activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.marginEnd = CommonUtil.dip2px(activity, 10F).toInt()
            tvDate.layoutParams = params
            imgFactBinding.llImg.addView(tvDate)
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }

            // Matched by text, so chips with equal or empty titles are all highlighted, and
            // setCurrentItem runs for each of them, leaving the pager on the last match. The
            // scroll is posted so it runs after this click is handled, and it assumes equal-width
            // chips: with 4 chips in an 800 px row, tapping chip 2 scrolls to 2 * 800 / 4 = 400.
            tvDate.setOnClickListener {
                val childCount = imgFactBinding.llImg.childCount
                for (j in 0 until childCount) {
                    val childAt = imgFactBinding.llImg.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        imgFactBinding.vpImg.setCurrentItem(j, true)
                        Handler().post { imgFactBinding.hsImg.smoothScrollTo(i * imgFactBinding.llImg.width / imgFactBinding.llImg.childCount, 0) }
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }

            val imageView = ImageView(activity)
            val layoutParams = ViewGroup.LayoutParams(5, 5)
            imageView.layoutParams = layoutParams
            ivTips[i] = imageView
            if (i == 0) {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_black)
            } else {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_gray)
            }
            val params1 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params2 = LinearLayout.LayoutParams(params1)
            // The dot margins are raw pixels, 10 px on each side, not dp.
            params2.leftMargin = 10
            params2.rightMargin = 10
            imgFactBinding.vgImg.addView(imageView, params2)

            // Items with an empty imgUrl add no page, although their chip and dot stay.
            if (!TextUtils.isEmpty(factDto.imgUrl)) {
                val fragment: BaseFragment = DisplayPictureFragment()
                val bundle = Bundle()
                bundle.putString("web_Url", factDto.imgUrl)
                fragment.arguments = bundle
                fragmentList.add(fragment)
            }
        }
        // With one item or none there is nothing to switch between, so the chip and dot rows are
        // hidden.
        if (imgList.size > 1) {
            imgFactBinding.vgImg.visibility = View.VISIBLE
            imgFactBinding.hsImg.visibility = View.VISIBLE
        } else {
            imgFactBinding.vgImg.visibility = View.GONE
            imgFactBinding.hsImg.visibility = View.GONE
        }

        imgFactBinding.vpImg.setSlipping(true)
        // Every page is kept alive off screen. When fragmentList is empty, ViewPager raises the
        // limit to its minimum of 1.
        imgFactBinding.vpImg.offscreenPageLimit = fragmentList.size //设置缓存宽度
        // Pages are child fragments, so they belong to this fragment's childFragmentManager.
        val mAdapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
        imgFactBinding.vpImg.adapter = mAdapter
        imgFactBinding.vpImg.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Recolors chips and dots by position. A chip tap reaches this method through
            // setCurrentItem whenever the page actually changes, and that is how the dots follow
            // chip taps.
            override fun onPageSelected(position: Int) {
                val childCount = imgFactBinding.llImg.childCount
                for (j in 0 until childCount) {
                    val childAt = imgFactBinding.llImg.getChildAt(j) as TextView
                    if (j == position) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_black)
                        imgFactBinding.vpImg.setCurrentItem(j, true)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_gray)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Same construction as parseSceneImgFact, built on the imgFore binding, without the pager
     * background color. The chips, dots and pages follow the same rules, including pages only for
     * items with an imgUrl.
     */
    internal fun parseSceneImgFore(imgList: List<FactDto>) {
        val params: ViewGroup.LayoutParams = imgForeBinding.vpImgFore.layoutParams
        params.width = CommonUtil.widthPixels(activity)
        params.height = CommonUtil.widthPixels(activity)
        imgForeBinding.vpImgFore.layoutParams = params
        val fragmentList: MutableList<BaseFragment> = ArrayList()
        val ivTips = arrayOfNulls<ImageView>(imgList.size)
        imgForeBinding.llImgFore.removeAllViews()
        imgForeBinding.vgImgFore.removeAllViews()
        val size = imgList.size
        for (i in 0 until size) {
            val factDto = imgList[i]
            val tvDate = TextView(activity)
            if (!TextUtils.isEmpty(factDto.title)) {
                tvDate.text = factDto.title
            }
            tvDate.gravity = Gravity.CENTER
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16F else 14F)
            tvDate.setPadding(CommonUtil.dip2px(activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params1.marginEnd = CommonUtil.dip2px(activity, 10F).toInt()
            tvDate.layoutParams = params1
            imgForeBinding.llImgFore.addView(tvDate)
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            tvDate.setOnClickListener {
                val childCount = imgForeBinding.llImgFore.childCount
                for (j in 0 until childCount) {
                    val childAt = imgForeBinding.llImgFore.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        imgForeBinding.vpImgFore.setCurrentItem(j, true)

                        // The scroll target uses i, the index captured when this chip was created,
                        // not the matched position j.
                        Handler().post { imgForeBinding.hsImgFore.smoothScrollTo(i * imgForeBinding.llImgFore.width / imgForeBinding.llImgFore.childCount, 0) }

                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
            val imageView = ImageView(activity)
            val layoutParams = ViewGroup.LayoutParams(5, 5)
            imageView.layoutParams = layoutParams
            ivTips[i] = imageView
            if (i == 0) {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_black)
            } else {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_gray)
            }
            val params2 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params3 = LinearLayout.LayoutParams(params2)
            params3.leftMargin = 10
            params3.rightMargin = 10
            imgForeBinding.vgImgFore.addView(imageView, params3)
            if (!TextUtils.isEmpty(factDto.imgUrl)) {
                val fragment: BaseFragment = DisplayPictureFragment()
                val bundle = Bundle()
                bundle.putString("web_Url", factDto.imgUrl)
                fragment.arguments = bundle
                fragmentList.add(fragment)
            }
        }

        // Chip and dot rows appear only when there is more than one item to choose from.
        if (imgList.size > 1) {
            imgForeBinding.vgImgFore.visibility = View.VISIBLE
            imgForeBinding.hsImgFore.visibility = View.VISIBLE
        } else {
            imgForeBinding.vgImgFore.visibility = View.GONE
            imgForeBinding.hsImgFore.visibility = View.GONE
        }
        imgForeBinding.vpImgFore.setSlipping(true)
        imgForeBinding.vpImgFore.offscreenPageLimit = fragmentList.size //设置缓存宽度
        val mAdapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
        imgForeBinding.vpImgFore.adapter = mAdapter
        // Same position-based recoloring as the fact pager, including the dots that chip taps do
        // not touch directly.
        imgForeBinding.vpImgFore.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val childCount = imgForeBinding.llImgFore.childCount
                for (j in 0 until childCount) {
                    val childAt = imgForeBinding.llImgFore.getChildAt(j) as TextView
                    if (j == position) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_black)
                        imgForeBinding.vpImgFore.setCurrentItem(j, true)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_gray)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Same chip, dot and pager construction as parseSceneImgFore, on the hyyx binding. Every item
     * gets a chip and a dot, and only items with an imgUrl get a page.
     */
    internal fun parseSceneHyyx(imgList: List<FactDto>) {
        val params: ViewGroup.LayoutParams = hyyxBinding.vpImgHyyx.layoutParams
        params.width = CommonUtil.widthPixels(activity)
        params.height = CommonUtil.widthPixels(activity)
        hyyxBinding.vpImgHyyx.layoutParams = params
        val fragmentList: MutableList<BaseFragment> = ArrayList()
        val ivTips = arrayOfNulls<ImageView>(imgList.size)
        hyyxBinding.llImgHyyx.removeAllViews()
        hyyxBinding.vgImgHyyx.removeAllViews()
        val size = imgList.size
        for (i in 0 until size) {
            val factDto = imgList[i]
            val tvDate = TextView(activity)
            if (!TextUtils.isEmpty(factDto.title)) {
                tvDate.text = factDto.title
            }
            tvDate.gravity = Gravity.CENTER
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16F else 14F)
            tvDate.setPadding(CommonUtil.dip2px(activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params1.marginEnd = CommonUtil.dip2px(activity, 10F).toInt()
            tvDate.layoutParams = params1
            hyyxBinding.llImgHyyx.addView(tvDate)
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            tvDate.setOnClickListener {
                val childCount = hyyxBinding.llImgHyyx.childCount
                for (j in 0 until childCount) {
                    val childAt = hyyxBinding.llImgHyyx.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        hyyxBinding.vpImgHyyx.setCurrentItem(j, true)

                        // Posted so the scroll runs after the click has been handled. The target
                        // assumes all chips in llImgHyyx are the same width.
                        Handler().post { hyyxBinding.hsImgHyyx.smoothScrollTo(i * hyyxBinding.llImgHyyx.width / hyyxBinding.llImgHyyx.childCount, 0) }

                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
            val imageView = ImageView(activity)
            val layoutParams = ViewGroup.LayoutParams(5, 5)
            imageView.layoutParams = layoutParams
            ivTips[i] = imageView
            if (i == 0) {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_black)
            } else {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_gray)
            }
            val params2 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params3 = LinearLayout.LayoutParams(params2)
            params3.leftMargin = 10
            params3.rightMargin = 10
            hyyxBinding.vgImgHyyx.addView(imageView, params3)
            if (!TextUtils.isEmpty(factDto.imgUrl)) {
                val fragment: BaseFragment = DisplayPictureFragment()
                val bundle = Bundle()
                bundle.putString("web_Url", factDto.imgUrl)
                fragment.arguments = bundle
                fragmentList.add(fragment)
            }
        }
        // A single item hides both rows, leaving only the pager.
        if (imgList.size > 1) {
            hyyxBinding.vgImgHyyx.visibility = View.VISIBLE
            hyyxBinding.hsImgHyyx.visibility = View.VISIBLE
        } else {
            hyyxBinding.vgImgHyyx.visibility = View.GONE
            hyyxBinding.hsImgHyyx.visibility = View.GONE
        }
        hyyxBinding.vpImgHyyx.setSlipping(true)
        hyyxBinding.vpImgHyyx.offscreenPageLimit = fragmentList.size //设置缓存宽度

        val mAdapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
        hyyxBinding.vpImgHyyx.adapter = mAdapter
        // Swiping keeps chips and dots in step with the visible page.
        hyyxBinding.vpImgHyyx.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val childCount = hyyxBinding.llImgHyyx.childCount
                for (j in 0 until childCount) {
                    val childAt = hyyxBinding.llImgHyyx.getChildAt(j) as TextView
                    if (j == position) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_black)
                        hyyxBinding.vpImgHyyx.setCurrentItem(j, true)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_gray)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Same chip, dot and pager construction as the other image sections, on the fbt binding. Pages
     * exist only for items with a non-empty imgUrl.
     */
    internal fun parseSceneFbt(imgList: List<FactDto>) {
        val params: ViewGroup.LayoutParams = fbtBinding.vpImgFbt.layoutParams
        params.width = CommonUtil.widthPixels(activity)
        params.height = CommonUtil.widthPixels(activity)
        fbtBinding.vpImgFbt.layoutParams = params
        val fragmentList: MutableList<BaseFragment> = ArrayList()
        val ivTips = arrayOfNulls<ImageView>(imgList.size)
        fbtBinding.llImgFbt.removeAllViews()
        fbtBinding.vgImgFbt.removeAllViews()
        val size = imgList.size
        for (i in 0 until size) {
            val factDto = imgList[i]
            val tvDate = TextView(activity)
            if (!TextUtils.isEmpty(factDto.title)) {
                tvDate.text = factDto.title
            }
            tvDate.gravity = Gravity.CENTER
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16F else 14F)

            tvDate.setPadding(CommonUtil.dip2px(activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt(), CommonUtil.dip2px(
                activity, 25F).toInt(), CommonUtil.dip2px(activity, 3F).toInt())
            val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params1.marginEnd = CommonUtil.dip2px(activity, 10F).toInt()
            tvDate.layoutParams = params1
            fbtBinding.llImgFbt.addView(tvDate)
            if (i == 0) {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tvDate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                tvDate.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            tvDate.setOnClickListener {
                val childCount = fbtBinding.llImgFbt.childCount
                for (j in 0 until childCount) {
                    val childAt = fbtBinding.llImgFbt.getChildAt(j) as TextView
                    if (TextUtils.equals(tvDate.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        fbtBinding.vpImgFbt.setCurrentItem(j, true)

                        // Scrolls the chip strip to the tapped chip's share of the row width; see
                        // the worked example in parseSceneImgFact.
                        Handler().post { fbtBinding.hsImgFbt.smoothScrollTo(i * fbtBinding.llImgFbt.width / fbtBinding.llImgFbt.childCount, 0) }
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
            val imageView = ImageView(activity)
            val layoutParams = ViewGroup.LayoutParams(5, 5)
            imageView.layoutParams = layoutParams
            ivTips[i] = imageView
            if (i == 0) {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_black)
            } else {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_gray)
            }
            val params2 = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params3 = LinearLayout.LayoutParams(params2)
            params3.leftMargin = 10
            params3.rightMargin = 10
            fbtBinding.vgImgFbt.addView(imageView, params3)
            if (!TextUtils.isEmpty(factDto.imgUrl)) {
                val fragment: BaseFragment = DisplayPictureFragment()
                val bundle = Bundle()
                bundle.putString("web_Url", factDto.imgUrl)
                fragment.arguments = bundle
                fragmentList.add(fragment)
            }
        }
        // Chip and dot rows are shown only for more than one item.
        if (imgList.size > 1) {
            fbtBinding.vgImgFbt.visibility = View.VISIBLE
            fbtBinding.hsImgFbt.visibility = View.VISIBLE
        } else {
            fbtBinding.vgImgFbt.visibility = View.GONE
            fbtBinding.hsImgFbt.visibility = View.GONE
        }
        fbtBinding.vpImgFbt.setSlipping(true)
        fbtBinding.vpImgFbt.offscreenPageLimit = fragmentList.size //设置缓存宽度

        val mAdapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
        fbtBinding.vpImgFbt.adapter = mAdapter
        // Position-based recoloring of chips and dots for the fbt pager.
        fbtBinding.vpImgFbt.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val childCount = fbtBinding.llImgFbt.childCount
                for (j in 0 until childCount) {
                    val childAt = fbtBinding.llImgFbt.getChildAt(j) as TextView
                    if (j == position) {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_blue)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_black)
                        fbtBinding.vpImgFbt.setCurrentItem(j, true)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_gray)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_gray)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Clears the statistic list and notifies the adapter before the request, so rows from the old
     * window disappear while the new ones load. The sdf3 strings go out as starttime and endtime,
     * and the response is handled by FactStatisticCallback.
     */
    private fun okHttpFactStatistic(startTime: String, endTime: String) {
        showDialog()
        statisticList.clear()
        statisticAdapter?.notifyDataSetChanged()
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_hhly_skrain?starttime=" + startTime + "&endtime=" + endTime
            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, FactStatisticCallback(this))
        }.start()
    }

    /**
     * Same endpoint and parameters as okHttpFactStatistic, but it clears rankList and replies to
     * FactListCallback, so one window's data reaches a different handler.
     */
    private fun okHttpFactList(startTime: String, endTime: String) {
        showDialog()
        rankList.clear()
        rankAdapter?.notifyDataSetChanged()
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_hhly_skrain?starttime=" + startTime + "&endtime=" + endTime
            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, FactListCallback(this))
        }.start()
    }

    /**
     * Routes clicks from the views wired in initWidget. Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivMindArrow -> {
                // Hiding rotates the arrow from 0 to 180 degrees and showing turns it back, so the
                // arrow's angle tracks whether the content is open.
                if (mindBinding.tvMindContent.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(mindBinding.ivMindArrow, 0f, 180f)
                    mindBinding.tvMindContent.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(mindBinding.ivMindArrow, 180f, 0f)
                    mindBinding.tvMindContent.visibility = View.VISIBLE
                }
            }

            // Previous and next shift the statistic window by one span of currentStaIndex hours;
            // see dealStaCheck.
            R.id.ivStaPre -> dealStaCheck(Constants.oneMinuse)
            R.id.ivStaNext -> dealStaCheck(Constants.onePlus)

            // Rank arrows step the rank window only; the statistic window is left alone.
            R.id.ivRankPre -> dealRankCheck(Constants.oneMinuse)
            R.id.ivRankNext -> dealRankCheck(Constants.onePlus)
            else -> {
            }
        }
    }

    /**
     * MapView needs the fragment's lifecycle calls to draw and release its resources. This one
     * forwards resume.
     */
    override fun onResume() {
        super.onResume()
        factBinding.layoutMapview.mapView.onResume()
    }

    /**
     * Forwards pause so the map stops its rendering work while the fragment is not in front.
     */
    override fun onPause() {
        super.onPause()
        factBinding.layoutMapview.mapView.onPause()
    }

    /**
     * Forwards destroy so the map frees its resources along with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        factBinding.layoutMapview.mapView.onDestroy()
    }

    /**
     * Camera moves still in progress are ignored; only the finished position is recorded, in
     * onCameraChangeFinish.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {}
    /**
     * Returning true marks every marker click as handled by this fragment.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }
}
