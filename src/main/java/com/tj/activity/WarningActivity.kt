/*
 * Shows the warnings on an AMap map, together with a colored summary line, a statistics table and
 * a query list. Once the map has loaded, okHttpWarning sends the request, and
 * OkHttpWarningCallback fills this activity's public collections, calls addWarningMarkers and
 * notifies the two adapters built over those same lists. Each warningMap entry becomes one marker
 * whose icons show the warnings at that point. The four color flags set from the arc menu filter
 * which icons are drawn. Tapping a marker opens an info window listing every warning stored under
 * its coordinates.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.adapter.WarningQueryAdapter
import com.tj.adapter.WarningStatisticAdapter
import com.tj.common.CONST
import com.tj.dto.WarningDto
import com.tj.utils.AnimationUtil
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.WeatherUtil
import com.tj.view.ArcMenu
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Request
import shawn.cxwl.com.hlj.databinding.ActivityWarningBinding
import shawn.cxwl.com.hlj.databinding.AdapterWarningMapBinding
import shawn.cxwl.com.hlj.databinding.MarkerIcon30dpMultipleBinding
import shawn.cxwl.com.hlj.databinding.MarkerInfoWarningBinding

class WarningActivity : BaseActivity(), View.OnClickListener, AMap.OnMapClickListener,
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    lateinit var binding: ActivityWarningBinding

    /**
     * Taken from the MapView once in initAmap; every later use assumes it was set there.
     */
    private var aMap: AMap? = null
    var queryAdapter: WarningQueryAdapter? = null
    /**
     * The last tapped marker, kept so that a tap on empty map can hide its info window.
     */
    private var selectMarker: Marker? = null
    var statisticAdapter: WarningStatisticAdapter? = null

    /**
     * Color flags toggled by the arc menu. They decide only which marker icons are drawn, not the
     * lists or statistics.
     */
    private var blue = true
    private var yellow = true
    private var orange = true
    private var red = true
    /**
     * Groups entries from provinceId 11, 12 and 13 by their "lat,lng" text. Each key becomes one
     * marker, and addInfoList reads the key back for the info window.
     */
    val warningMap = HashMap<String?, MutableList<WarningDto?>?>()
    /**
     * Holds only entries with provinceId 12; the summary line and statisticList are computed from
     * it.
     */
    val tjWarningList: MutableList<WarningDto?> = ArrayList<WarningDto?>()
    /**
     * Every marker added by addWarningMarkers, so removeMarkers can take them all off the map
     * before a redraw.
     */
    private val markers: MutableList<Marker> = ArrayList<Marker>()
    private var isShowStatistic = true
    /**
     * sdf1 is the stored form of WarningDto.time, sdf2 the displayed form and sdf3 the form of the
     * feed's publish time.
     */
    val sdf1: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    val sdf2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    val sdf3: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Holds the six summary rows rebuilt by the callback and shown by statisticAdapter; its size
     * also sets the height used to fold that list.
     */
    val statisticList: MutableList<WarningDto?> = ArrayList<WarningDto?>()
    /**
     * One dto per distinct type, used to drive the per-type counting in the callback.
     */
    val warningTypes = HashMap<String?, WarningDto?>()
    /**
     * queryList holds one dto per type and color pair, and queryMap holds all dtos under that
     * pair; both are handed to WarningQueryAdapter.
     */
    val queryList: MutableList<WarningDto?> = ArrayList<WarningDto?>()
    val queryMap = HashMap<String?, MutableList<WarningDto?>?>()

    /**
     * isShowStatistic and isShowWarning start true and are flipped on every click before the
     * animation direction is chosen.
     */
    private var isShowWarning = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initAmap(savedInstanceState)
        initWidget()
        // These two calls attach the adapters to the same list objects the callback refills in
        // place, so its notifications redraw them.
        initListView()
        initQueryListView()
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        // The MapView gets onCreate with the saved state before getMap is used. onResume, onPause
        // and onDestroy below pass on the rest of its lifecycle.
        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.getMap()
        }
        // The map starts centered on CONST.centerLat and centerLng at zoom 7.8, with the location
        // and zoom buttons and the rotate and tilt gestures turned off.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    CONST.centerLat,
                    CONST.centerLng
                ), 7.8f
            )
        )
        aMap!!.getUiSettings().setMyLocationButtonEnabled(false)
        aMap!!.getUiSettings().setZoomControlsEnabled(false)
        aMap!!.getUiSettings().setRotateGesturesEnabled(false)
        aMap!!.getUiSettings().setTiltGesturesEnabled(false)
        aMap!!.setOnMapClickListener(this@WarningActivity)
        aMap!!.setOnMarkerClickListener(this@WarningActivity)
        aMap!!.setInfoWindowAdapter(this@WarningActivity)
        // Work that needs a loaded map waits here: the approval number, the custom style, the
        // outline drawing and then the first warning request after a 500 ms delay. This way
        // markers are only added once the map is ready.
        aMap!!.setOnMapLoadedListener(AMap.OnMapLoadedListener {
            binding.layoutMapview.tvMapNumber.setText(aMap!!.getMapContentApprovalNumber())
            aMap!!.setCustomMapStyle(
                CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId("YOUR_AMAP_STYLE_ID")
            )
            CommonUtil.drawHLJJson(this, aMap)
            Handler().postDelayed(Runnable { okHttpWarning() }, 500)
        })
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this@WarningActivity)
        binding.arcMenu.setOnMenuItemClickListener(arcMenuListener)
        binding.ivRefresh.setOnClickListener(this@WarningActivity)
        binding.ivList.setOnClickListener(this@WarningActivity)
        binding.ivStatistic.setOnClickListener(this@WarningActivity)
        binding.ivNews.setOnClickListener(this@WarningActivity)

        binding.clWarningStatistic.setOnClickListener(this@WarningActivity)
        binding.ivArrowStatistic.setOnClickListener(this@WarningActivity)
        binding.ivArrowWarning.setOnClickListener(this@WarningActivity)
        // An optional activity_name extra replaces the title; a missing or null extra keeps the
        // layout's own title.
        if (intent.hasExtra("activity_name")) {
            val title = intent.getStringExtra("activity_name")
            if (title != null) {
                binding.clTitle.tvTitle.setText(title)
            }
        }
    }

    // 获取预警信息
    private fun okHttpWarning() {
        // OkHttpWarningCallback closes the dialog shown here on every outcome: failure,
        // unsuccessful response or parsed body. Each call, including the refresh button, sends a
        // new request.
        showDialog()
        val thread = Thread {
            val URL = CONST.BASE_IP + "/pytjapp/api/gettjwarns"
            OkHttpUtil.enqueue(
                Request.Builder().url(URL).build(),
                OkHttpWarningCallback(this@WarningActivity)
            )
        }
        thread.start()
    }

    fun addWarningMarkers() {
        // Called by the callback after parsing and by the arc menu after each filter toggle. It
        // removes every previous marker first so redraws never stack duplicates.
        removeMarkers()
        //预警串根据经纬度多预警显示
        for ((key, valueList) in warningMap) {
            // A fresh icon layout is inflated for each point. Its container gets one 30dp
            // ImageView for each visible warning, placed side by side.
            val warningMultipleBinding = MarkerIcon30dpMultipleBinding.inflate(
                layoutInflater
            )

            //多图标拼接
            warningMultipleBinding.llContainer.removeAllViews()
            val mParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mParams.width = CommonUtil.dip2px(this@WarningActivity, 30f).toInt()
            mParams.height = CommonUtil.dip2px(this@WarningActivity, 30f).toInt()
            // Every visible item at a point sets the same position and overwrites title and
            // snippet, so the marker keeps the last visible item's values. The title is
            // lat,lng,item0,color, and its first two fields reproduce the warningMap key.
            val markerOptions = MarkerOptions()
            for (oneItem in valueList!!) {
                // An icon is added only when the item's color is one of the four colors and that
                // color's flag is on. Any other color, such as the unknown class, never gets an
                // icon.
                if (TextUtils.equals(oneItem!!.color, CONST.blue[0]) && blue) {
                    markerOptions.title(
                        oneItem.lat.toString() + "," + oneItem.lng + "," + oneItem.item0 + "," + oneItem.color
                    )
                    markerOptions.snippet(oneItem.color)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.position(LatLng(oneItem.lat, oneItem.lng))
                    val blueBitmap = WeatherUtil.getWarningBitmap(
                        this@WarningActivity,
                        oneItem.color,
                        oneItem.type,
                        oneItem.provinceId
                    )
                    val imageView = ImageView(this@WarningActivity)
                    imageView.setImageBitmap(blueBitmap)
                    imageView.layoutParams = mParams
                    warningMultipleBinding.llContainer.addView(imageView)
                } else if (TextUtils.equals(oneItem.color, CONST.yellow[0]) && yellow) {
                    markerOptions.title(
                        oneItem.lat.toString() + "," + oneItem.lng + "," + oneItem.item0 + "," + oneItem.color
                    )
                    markerOptions.snippet(oneItem.color)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.position(LatLng(oneItem.lat, oneItem.lng))
                    val yellowBitmap = WeatherUtil.getWarningBitmap(
                        this@WarningActivity,
                        oneItem.color,
                        oneItem.type,
                        oneItem.provinceId
                    )
                    val imageView = ImageView(this@WarningActivity)
                    imageView.setImageBitmap(yellowBitmap)
                    imageView.layoutParams = mParams
                    warningMultipleBinding.llContainer.addView(imageView)
                } else if (TextUtils.equals(oneItem.color, CONST.orange[0]) && orange) {
                    markerOptions.title(
                        oneItem.lat.toString() + "," + oneItem.lng + "," + oneItem.item0 + "," + oneItem.color
                    )
                    markerOptions.snippet(oneItem.color)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.position(LatLng(oneItem.lat, oneItem.lng))
                    val orangeBitmap = WeatherUtil.getWarningBitmap(
                        this@WarningActivity,
                        oneItem.color,
                        oneItem.type,
                        oneItem.provinceId
                    )
                    val imageView = ImageView(this@WarningActivity)
                    imageView.setImageBitmap(orangeBitmap)
                    imageView.layoutParams = mParams
                    warningMultipleBinding.llContainer.addView(imageView)
                } else if (TextUtils.equals(oneItem.color, CONST.red[0]) && red) {
                    markerOptions.title(
                        oneItem.lat.toString() + "," + oneItem.lng + "," + oneItem.item0 + "," + oneItem.color
                    )
                    markerOptions.snippet(oneItem.color)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.position(LatLng(oneItem.lat, oneItem.lng))
                    val redBitmap = WeatherUtil.getWarningBitmap(
                        this@WarningActivity,
                        oneItem.color,
                        oneItem.type,
                        oneItem.provinceId
                    )
                    val imageView = ImageView(this@WarningActivity)
                    imageView.setImageBitmap(redBitmap)
                    imageView.layoutParams = mParams
                    warningMultipleBinding.llContainer.addView(imageView)
                }
            }
            // When every warning at a point is filtered out, no marker is added for that point.
            if (warningMultipleBinding.llContainer.childCount == 0) continue
            // The marker icon is rendered from the filled layout, so it shows every icon collected
            // for that point.
            markerOptions.icon(BitmapDescriptorFactory.fromView(warningMultipleBinding.root))
            val marker = aMap!!.addMarker(markerOptions)
            markers.add(marker)
        }
    }

    /**
     * Removing each marker from the map and then clearing the list keeps markers in step with what
     * is drawn.
     */
    private fun removeMarkers() {
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
    }

    /**
     * A tap on empty map closes the info window of the last tapped marker, if there is one.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (selectMarker != null) {
            selectMarker!!.hideInfoWindow()
        }
    }

    /**
     * Returning true marks the tap as handled, so this toggle alone decides whether the info
     * window is shown.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker != null) {
            selectMarker = marker
            if (selectMarker!!.isInfoWindowShown) {
                selectMarker!!.hideInfoWindow()
            } else {
                selectMarker!!.showInfoWindow()
            }
        }
        return true
    }

    /**
     * Returning null keeps the default info window frame, and the map then asks getInfoContents
     * for the window's body.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        val infoBinding = MarkerInfoWarningBinding.inflate(
            layoutInflater
        )
        // The list comes from warningMap by the marker's coordinates. The window therefore lists
        // every warning at that point, including those whose color is filtered out of the icons.
        val markerDtos = addInfoList(marker)
        infoBinding.llContainer.removeAllViews()
        val size = markerDtos.size
        for (i in 0..<size) {
            val binding = AdapterWarningMapBinding.inflate(
                layoutInflater
            )
            val dto = markerDtos[i]
            val bitmap = WeatherUtil.getWarningBitmap(
                this@WarningActivity,
                dto!!.color,
                dto.type,
                dto.provinceId
            )
            if (bitmap != null) {
                binding.imageView.setImageBitmap(bitmap)
            }
            if (!TextUtils.isEmpty(dto.name)) {
                binding.tvName.setText(dto.name)
            }
            // dto.time is stored in sdf1 form, so it is parsed with sdf1 and shown in sdf2 form
            // without seconds. A value that fails to parse leaves the time text unset.
            if (!TextUtils.isEmpty(dto.time)) {
                try {
                    val timeDate = sdf1.parse(dto.time)
                    val timeStr = sdf2.format(timeDate).toString()
                    binding.tvTime.setText(timeStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            infoBinding.llContainer.addView(binding.getRoot())

            // Each row opens the detail screen for its own dto.
            binding.getRoot().setOnClickListener { intentDetail(dto) }
        }
        return infoBinding.getRoot()
    }

    /**
     * Splits the title on commas and joins the first two parts again, so a title
     * lat,lng,item0,color gives the key lat,lng. The !! lookup requires warningMap to still hold
     * that key.
     */
    private fun addInfoList(marker: Marker): MutableList<WarningDto?> {
        val title = marker.title
        val ss = title.split(",").toTypedArray()
        return warningMap[ss[0] + "," + ss[1]]!!
    }

    private fun intentDetail(data: WarningDto?) {
        val intent = Intent(this@WarningActivity, WarningDetailActivity::class.java)
        val bundle = Bundle()
        // The dto is passed as a Parcelable under the key data.
        bundle.putParcelable("data", data)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun initListView() {
        statisticAdapter = WarningStatisticAdapter(this, statisticList)
        binding.listViewStatistic.setAdapter(statisticAdapter)
        binding.listViewStatistic.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                clickWarningStatistic()
            }
    }

    private fun clickWarningStatistic() {
        // The height is one 20dp row per statistic row plus one extra. With the six rows the
        // callback builds, that is 7 × 20dp.
        val height = CommonUtil.dip2px(this@WarningActivity, (20f)).toInt() * (statisticList.size + 1)
        // The flag flips before the branch. When it becomes false, the animator is given 0 then
        // height; when it becomes true, the two arguments are reversed.
        isShowStatistic = !isShowStatistic
        if (!isShowStatistic) {
            binding.ivArrowStatistic.setImageResource(R.drawable.icon_more_top)
            AnimationUtil.hideOrShowListViewAnimator(binding.listViewStatistic, 0, height)
        } else {
            binding.ivArrowStatistic.setImageResource(R.drawable.icon_more_bottom)
            AnimationUtil.hideOrShowListViewAnimator(binding.listViewStatistic, height, 0)
        }
    }

    private fun initQueryListView() {
        queryAdapter = WarningQueryAdapter(this@WarningActivity, queryList, queryMap)
        binding.listView.adapter = queryAdapter
    }

    private fun clickWarning() {
        // The height is 60dp per query row, kept between a quarter and a half of the screen
        // height. Example with 60dp = 180 px on a 2000 px screen: 3 rows give 540 px, kept as is;
        // 1 row gives 180, raised to 500; 10 rows give 1800, cut to 1000.
        var height = CommonUtil.dip2px(this@WarningActivity, 60f).toInt() * queryList.size
        val minHeight = CommonUtil.heightPixels(this@WarningActivity) / 4
        val maxHeight = CommonUtil.heightPixels(this@WarningActivity) / 2

        height = if (height > minHeight) height else minHeight
        height = if (height < maxHeight) height else maxHeight


        // The flag flips first. False runs the animator from 0 to height, and true runs it from
        // height back to 0.
        isShowWarning = !isShowWarning
        if (!isShowWarning) {
            binding.ivArrowWarning.setImageResource(R.drawable.icon_more_bottom)
            AnimationUtil.hideOrShowListViewAnimator(binding.listView, 0, height)
        } else {
            binding.ivArrowWarning.setImageResource(R.drawable.icon_more_top)
            AnimationUtil.hideOrShowListViewAnimator(binding.listView, height, 0)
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


    /**
     * Passed on so the MapView releases its resources along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> finish()

            R.id.clWarningStatistic, R.id.ivArrowStatistic -> clickWarningStatistic()
            R.id.ivArrowWarning -> clickWarning()
            R.id.ivList -> {
                val intent = Intent(this@WarningActivity, WarningListActivity::class.java)
                startActivity(intent)
            }

            // Refresh runs the full request again. The callback clears all collections before
            // refilling them, so nothing is added twice.
            R.id.ivRefresh -> okHttpWarning()
            R.id.ivStatistic -> {
                val intent2 = Intent(this@WarningActivity, WarningHistoryActivity::class.java)
                startActivity(intent2)
            }
        }
    }


    //默认true显示，false则隐藏该颜色预警
    private val arcMenuListener = ArcMenu.OnMenuItemClickListener { view: View?, position: Int ->
        when (position) {
            // Positions 0 to 3 toggle blue, yellow, orange and red. A hidden color shows the
            // _press icon, and each toggle redraws all markers from the current warningMap without
            // fetching again.
            0 -> {
                blue = !blue
                if (!blue) {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_blue_press)
                } else {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_blue)
                }
                addWarningMarkers()
            }

            1 -> {
                yellow = !yellow
                if (!yellow) {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_yellow_press)
                } else {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_yellow)
                }
                addWarningMarkers()
            }

            2 -> {
                orange = !orange
                if (!orange) {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_orange_press)
                } else {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_orange)
                }
                addWarningMarkers()
            }

            3 -> {
                red = !red
                if (!red) {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_red_press)
                } else {
                    (view as ImageView?)!!.setImageResource(R.drawable.shawn_icon_arc_red)
                }
                addWarningMarkers()
            }
        }
    }
}
