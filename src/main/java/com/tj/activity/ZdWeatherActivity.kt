/*
 * Shows weather for one station: a map marker, a per-element chart and a table of past
 * observations and forecasts. It also offers cascading province, city, district and station
 * pickers and a name search. Each picker is a RecyclerView backed by a list field; choosing an
 * item records its code and fires the next request, and choosing a station fires okHttpFact and
 * okHttpList. Every request is built on a new Thread and handed to OkHttpUtil.enqueue with a
 * callback that receives this activity. A row of element tabs sets currentItemName, which
 * addChartView, addStaticView and addLocationView all read to pick the field, unit and view to
 * draw from dataList and the fact fields.
 */
package com.tj.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.adapter.FactQueryCityAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatusBarUtils
import com.tj.view.factview.FactHumidityTitleView
import com.tj.view.factview.FactHumidityView
import com.tj.view.factview.FactPressureTitleView
import com.tj.view.factview.FactPressureView
import com.tj.view.factview.FactRainTitleView
import com.tj.view.factview.FactRainView
import com.tj.view.factview.FactTempTitleView
import com.tj.view.factview.FactTempView
import com.tj.view.factview.FactVisibleTitleView
import com.tj.view.factview.FactVisibleView
import com.tj.view.factview.FactWindTitleView
import com.tj.view.factview.FactWindView
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityZdWeatherBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueBinding
import shawn.cxwl.com.hlj.databinding.LayoutZdWeatherStaticBinding

/**
 * Handles every click registered in initWidget through onClick; the element tab row uses
 * MyOnClickListener instead.
 */
class ZdWeatherActivity : BaseFragmentActivity(), View.OnClickListener {
    lateinit var binding: ActivityZdWeatherBinding
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    val sdf2 = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    /**
     * Element names used as tab labels and compared against currentItemName. A tab's text is
     * copied back into currentItemName, so these strings and the labels built in initViewPager
     * must stay identical.
     */
    private val itemName1 = "气温"
    private val itemName2 = "雨量"
    private val itemName3 = "风况"
    private val itemName4 = "湿度"
    private val itemName5 = "能见度"
    private val itemName6 = "气压"
    /**
     * Starts on temperature, matching the tab that initViewPager highlights first.
     */
    private var currentItemName = itemName1

    /**
     * Obtained in initAmap; addLocationView dereferences it with !!, so initAmap must have run
     * before any marker is drawn.
     */
    var aMap: AMap? = null
    /**
     * Holds the single value marker; addLocationView removes the old one before adding a new one.
     */
    private var locationMarker: Marker? = null
    var zoom = 8.5f

    /**
     * Marker position and the latest value of each element as display strings, read by
     * addLocationView. The coordinates default to CONST.centerLat and CONST.centerLng until set.
     */
    var factLat = CONST.centerLat
    var factLng = CONST.centerLng
    var factName = ""
    var factTemp = ""
    private var factPre = ""
    var factWins = ""
    var factRhu = ""
    var factVis = ""
    var factPrs = ""

    /**
     * Station and region codes that drive the requests. selectStationId goes to okHttpStationInfo,
     * and the province code decides whether the station picker is shown.
     */
    var selectStationId = CONST.id
    var selectDisAdcode = CONST.parentId
    /**
     * City and province codes are prefixes of the district code: a code 123456 gives 1234 and 12.
     * substring throws if CONST.parentId has fewer than four characters.
     */
    var selectCityAdcode = selectDisAdcode.substring(0, 4)
    var selectProAdcode = selectDisAdcode.substring(0, 2)

    /**
     * Backing lists for the four pickers and the search results, each passed to its adapter. The
     * click handlers index these lists by adapter position, so each list must hold the rows its
     * adapter shows.
     */
    val proList: MutableList<FactDto> = ArrayList()
    val cityList: MutableList<FactDto> = ArrayList()
    val disList: MutableList<FactDto> = ArrayList()
    val staList: MutableList<FactDto> = ArrayList()
    val searchList: MutableList<FactDto> = ArrayList()

    /**
     * Time series of observed and forecast points for the chosen station, told apart by
     * FactDto.isObs. It is cleared in okHttpList and read by showItemView and addStaticView.
     */
    val dataList: MutableList<FactDto> = ArrayList()
    /**
     * invalidValue marks a missing reading in a FactDto field. Such points are left out of the
     * chart and shown as invalidString in the table.
     */
    val invalidString = "-"
    val invalidValue = 999999f

    //地区选择
    lateinit var proAdapter: FactQueryCityAdapter
    lateinit var cityAdapter: FactQueryCityAdapter
    lateinit var disAdapter: FactQueryCityAdapter
    lateinit var staAdapter: FactQueryCityAdapter

    //模糊搜索
    lateinit var searchAdapter: FactQueryCityAdapter

    /**
     * initWidget reads the intent extras into selectStationId and the labels before starting its
     * requests; initAmap must run before any call to addLocationView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZdWeatherBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        StatusBarUtils.with(this).init()
        initWidget()
        initProListView()
        initCityListView()
        initDisListView()
        initStaListView()
        initSearchListView()
        initAmap(savedInstanceState)
        initViewPager()
    }

    /**
     * Routes all header, picker and panel clicks to onClick, applies the intent extras, and sets
     * the station picker's visibility. It then starts the station-info request and the top-level
     * tree request.
     */
    private fun initWidget() {
        binding!!.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding!!.clTitle.llBack.setOnClickListener(this)
        binding!!.clPro.setOnClickListener(this)
        binding!!.clCity.setOnClickListener(this)
        binding!!.clDis.setOnClickListener(this)
        binding!!.clStation.setOnClickListener(this)
        binding!!.ivSearch.setOnClickListener(this)
        binding!!.layoutFact.tvFact.setOnClickListener(this)
        binding!!.layoutFact.tvFore.setOnClickListener(this)
        binding!!.layoutFact.clChart.setOnClickListener(this)
        binding!!.layoutFact.clStatic.setOnClickListener(this)
        binding!!.layoutFact.clLocation.setOnClickListener(this)

        // A non-empty activity_name fills the title, the station label and the search box alike;
        // an empty or missing one leaves the layout defaults.
        if (intent.hasExtra("activity_name")) {
            val activityName = intent.getStringExtra("activity_name")
            if (!TextUtils.isEmpty(activityName)) {
                binding!!.clTitle.tvTitle.text = activityName
                binding!!.tvStation.text = activityName
                binding!!.etSearch.setText(activityName)
            }
        }
        // The id extra replaces the default CONST.id, so okHttpStationInfo below queries the
        // station that was passed in.
        if (intent.hasExtra("id")) {
            selectStationId = intent.getStringExtra("id").toString()
            LogUtil.d("selectStationId = $selectStationId")
        }
        showStationLayout()

        //获取区域站信息
        okHttpStationInfo()
        //获取省列表
        okHttpPro("0")
    }

    /**
     * The station picker is offered only when the province code starts with 11, 12 or 13.
     * Otherwise the header goes INVISIBLE, keeping its space in the layout, and its list is
     * removed with GONE.
     */
    private fun showStationLayout() {
        if (selectProAdcode.startsWith("11") || selectProAdcode.startsWith("12") || selectProAdcode.startsWith(
                "13"
            )
        ) {
            binding!!.clStation.visibility = View.VISIBLE
        } else {
            binding!!.clStation.visibility = View.INVISIBLE
            binding!!.lvStation.visibility = View.GONE
        }
    }

    /**
     * Passes savedInstanceState to MapView.onCreate before the map is used; onResume, onPause and
     * onDestroy forward the rest of the lifecycle to the same MapView.
     */
    private fun initAmap(savedInstanceState: Bundle?) {
        binding!!.layoutFact.mapView.onCreate(savedInstanceState)
        // Fetches the map only once, so a second call keeps the same AMap instance.
        if (aMap == null) {
            aMap = binding!!.layoutFact.mapView.map
        }
        //是否显示定位图标
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        // The custom style and CommonUtil.drawHLJJson run only after the map has loaded, so both
        // are applied to a ready map.
        aMap!!.setOnMapLoadedListener {
            aMap!!.setCustomMapStyle(
                CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId("f58b0b4ad2abf52a3c7d475726930624")
            )
            CommonUtil.drawHLJJson(this, aMap)
        }
    }

    /**
     * 初始化省列表
     */
    private fun initProListView() {
        val context: Context = this
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(context, R.color.light_gray)
        binding!!.lvPro.addItemDecoration(dividerItemDecoration)
        binding!!.lvPro.itemAnimator = DefaultItemAnimator()
        binding!!.lvPro.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        proAdapter = FactQueryCityAdapter(context, proList)
        binding!!.lvPro.adapter = proAdapter
        // Picking a province stores its code and clears the city, district, station and search
        // labels below it. It then requests that province's cities and re-evaluates
        // showStationLayout with the new code.
        binding!!.lvPro.addOnItemTouchListener(object : OnItemClickListener(binding!!.lvPro) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dto = proList[position]
                selectProAdcode = dto.stationCode
                LogUtil.d("selectProAdcode = $selectProAdcode")
                binding!!.lvPro.visibility = View.GONE
                binding!!.tvPro.text = dto.stationName
                binding!!.tvCity.text = ""
                binding!!.tvDis.text = ""
                binding!!.tvStation.text = ""
                binding!!.etSearch.setText("")
                okHttpCity(dto.stationCode)
                showStationLayout()
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * 初始化市列表
     */
    private fun initCityListView() {
        val context: Context = this
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(context, R.color.light_gray)
        binding!!.lvCity.addItemDecoration(dividerItemDecoration)
        binding!!.lvCity.itemAnimator = DefaultItemAnimator()
        binding!!.lvCity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        cityAdapter = FactQueryCityAdapter(context, cityList)
        binding!!.lvCity.adapter = cityAdapter
        // A city pick resets only the district, station and search labels and loads that city's
        // districts; the province label stays.
        binding!!.lvCity.addOnItemTouchListener(object : OnItemClickListener(binding!!.lvCity) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dto = cityList[position]
                selectCityAdcode = dto.stationCode
                LogUtil.d("selectCityAdcode = $selectCityAdcode")
                binding!!.lvCity.visibility = View.GONE
                binding!!.tvCity.text = dto.stationName
                binding!!.tvDis.text = ""
                binding!!.tvStation.text = ""
                binding!!.etSearch.setText("")
                okHttpDis(dto.stationCode)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * 初始化区县列表
     */
    private fun initDisListView() {
        val context: Context = this
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(context, R.color.light_gray)
        binding!!.lvDis.addItemDecoration(dividerItemDecoration)
        binding!!.lvDis.itemAnimator = DefaultItemAnimator()
        binding!!.lvDis.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        disAdapter = FactQueryCityAdapter(context, disList)
        binding!!.lvDis.adapter = disAdapter
        // A district pick loads the stations under it through okHttpStations; the station label
        // and search box are cleared.
        binding!!.lvDis.addOnItemTouchListener(object : OnItemClickListener(binding!!.lvDis) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dto = disList[position]
                selectDisAdcode = dto.stationCode
                LogUtil.d("selectDisAdcode = $selectDisAdcode")
                binding!!.lvDis.visibility = View.GONE
                binding!!.tvDis.text = dto.stationName
                binding!!.tvStation.text = ""
                binding!!.etSearch.setText("")
                okHttpStations(dto.stationCode)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * 初始化通过区县获取站列表
     */
    private fun initStaListView() {
        val context: Context = this
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(context, R.color.light_gray)
        binding!!.lvStation.addItemDecoration(dividerItemDecoration)
        binding!!.lvStation.itemAnimator = DefaultItemAnimator()
        binding!!.lvStation.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        staAdapter = FactQueryCityAdapter(context, staList)
        binding!!.lvStation.adapter = staAdapter
        // A station pick sets the station label, search box and title to the station name. It then
        // fetches the station's latest values and its series in parallel, and the two callbacks
        // may finish in either order.
        binding!!.lvStation.addOnItemTouchListener(object : OnItemClickListener(binding!!.lvStation) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dto = staList[position]
                binding!!.tvStation.text = dto.stationName
                binding!!.etSearch.setText(dto.stationName)
                binding!!.clTitle.tvTitle.text = dto.stationName
                binding!!.lvStation.visibility = View.GONE
                okHttpFact(dto.stationCode)
                okHttpList(dto.stationCode)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * 初始化站点模糊搜索列表
     */
    private fun initSearchListView() {
        val context: Context = this
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(context, R.color.light_gray)
        binding!!.lvSearch.addItemDecoration(dividerItemDecoration)
        binding!!.lvSearch.itemAnimator = DefaultItemAnimator()
        binding!!.lvSearch.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        searchAdapter = FactQueryCityAdapter(context, searchList)
        binding!!.lvSearch.adapter = searchAdapter
        // A search result puts the station name in the search box and moves the cursor to its end.
        // It then starts the same two requests as a station pick.
        binding!!.lvSearch.addOnItemTouchListener(object : OnItemClickListener(binding!!.lvSearch) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dto = searchList[position]
                selectCityAdcode = dto.stationCode
                binding!!.etSearch.setText(dto.stationName)
                binding!!.etSearch.setSelection(dto.stationName.length)
                binding!!.lvSearch.visibility = View.GONE
                okHttpFact(dto.stationCode)
                okHttpList(dto.stationCode)
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * 获取站点信息
     */
    private fun okHttpStationInfo() {
        // Sends selectStationId as it reads when the thread runs; StationInfoCallback receives the
        // reply.
        Thread {
            val url = CONST.BASE_IP + "/prod-api/blade-station/station/treeShow?id=" + selectStationId
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, StationInfoCallback(this))
        }.start()
    }

    /**
     * 获取省市区站树
     */
    private fun okHttpPro(parentId: String) {
        // The progress dialog is shown only for the province request. It is expected to be
        // dismissed by ZdWeatherDisCallback.
        showDialog()
        // Top-level tree request; initWidget passes parentId 0 for the root list.
        Thread {
            val builder = StringBuilder()
            builder.append(CONST.BASE_IP)
            builder.append("/prod-api/blade-station/station/station-tree")
            builder.append("?")
            builder.append("parentId=$parentId")
            val url = builder.toString()
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, FactProCallback(this))
        }.start()
    }

    /**
     * okHttpCity and okHttpDis send the same tree URL and differ only in their callback, which
     * decides which picker list receives the children.
     */
    fun okHttpCity(parentId: String) {
        Thread {
            val url = CONST.BASE_IP + "/prod-api/blade-station/station/station-tree?parentId=" + parentId
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, ZdWeatherCityCallback(this))
        }.start()
    }

    fun okHttpDis(parentId: String) {
        Thread {
            val url = CONST.BASE_IP + "/prod-api/blade-station/station/station-tree?parentId=" + parentId
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, ZdWeatherDisCallback(this))
        }.start()
    }

    /**
     * An empty code returns before any request, so staList keeps whatever it held.
     */
    fun okHttpStations(parentId: String) {
        if (TextUtils.isEmpty(parentId)) {
            return
        }
        Thread {
            // This request uses the staionByCode endpoint rather than station-tree; the path
            // spelling is part of the server URL and must match it exactly.
            val url = CONST.BASE_IP + "/prod-api/blade-station/station/staionByCode?parentId=" + parentId
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, ZdWeatherStationsCallback(this))
        }.start()
    }

    /**
     * Searches stations by the text in the search box, read on the worker thread when the request
     * is built; FactSearchCallback receives the results.
     */
    private fun okHttpSearch() {
        Thread {
            val builder = StringBuilder()
            builder.append(CONST.BASE_IP)
            builder.append("/prod-api/blade-station/station/station-list?name=")
            // The text is trimmed and URL-encoded as UTF-8 before being appended, so spaces and
            // Chinese characters are sent escaped; a space, for example, becomes +.
            builder.append(URLEncoder.encode(binding!!.etSearch.text.trim().toString(), "UTF-8"))
            val url = builder.toString()
            LogUtil.d(url)
            val request = Request.Builder()
                .url(url)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, FactSearchCallback(this))
        }.start()
    }

    /**
     * Builds one tab TextView per element, in the order itemName1 to itemName6. Each tab gets a
     * MyOnClickListener holding its index, so the click can find its own child in llTab.
     */
    private fun initViewPager() {
        val columnDataList: MutableList<ColumnData> = ArrayList()
        val columnData1 = ColumnData()
        columnData1.name = itemName1
        columnDataList.add(columnData1)
        val columnData2 = ColumnData()
        columnData2.name = itemName2
        columnDataList.add(columnData2)
        val columnData3 = ColumnData()
        columnData3.name = itemName3
        columnDataList.add(columnData3)
        val columnData4 = ColumnData()
        columnData4.name = itemName4
        columnDataList.add(columnData4)
        val columnData5 = ColumnData()
        columnData5.name = itemName5
        columnDataList.add(columnData5)
        val columnData6 = ColumnData()
        columnData6.name = itemName6
        columnDataList.add(columnData6)

        // Clearing first stops a repeated call from appending a second set of tabs, which would
        // break the match between index and child in MyOnClickListener.
        binding!!.llTab.removeAllViews()
        for (i in columnDataList.indices) {
            val columnData = columnDataList[i]
            val tv = TextView(this)
            tv.text = columnData.name
            tv.gravity = Gravity.CENTER
            // Text is 18dp on tablets and 16dp otherwise; padding and margins are converted from
            // dp with CommonUtil.dip2px.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(this)) 18f else 16f)
            tv.setPadding(
                CommonUtil.dip2px(this, 10f).toInt(),
                CommonUtil.dip2px(this, 3f).toInt(),
                CommonUtil.dip2px(this, 10f).toInt(),
                CommonUtil.dip2px(this, 3f).toInt()
            )
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = CommonUtil.dip2px(this, 10f).toInt()
            // Weight 1 on every tab shares the row's leftover width equally among the six tabs.
            layoutParams.weight = 1f
            tv.layoutParams = layoutParams
            tv.setOnClickListener(MyOnClickListener(i))
            binding!!.llTab.addView(tv)
            // Only the temperature tab starts highlighted, matching the initial currentItemName.
            if (columnData.name == itemName1) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.blue))
                tv.setBackgroundResource(R.drawable.corner_left_right_white)
            } else {
                tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }
        }
    }

    /**
     * Each picker header toggles its own list and hides the other three, so a header click leaves
     * at most one of the four picker lists open. The chart, table and map buttons switch which
     * content panel is visible.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.clPro -> {
                if (binding!!.lvPro.visibility == View.VISIBLE) {
                    binding!!.lvPro.visibility = View.GONE
                } else {
                    binding!!.lvPro.visibility = View.VISIBLE
                }
                binding!!.lvCity.visibility = View.GONE
                binding!!.lvDis.visibility = View.GONE
                binding!!.lvStation.visibility = View.GONE
            }
            R.id.clCity -> {
                if (binding!!.lvCity.visibility == View.VISIBLE) {
                    binding!!.lvCity.visibility = View.GONE
                } else {
                    binding!!.lvCity.visibility = View.VISIBLE
                }
                binding!!.lvPro.visibility = View.GONE
                binding!!.lvDis.visibility = View.GONE
                binding!!.lvStation.visibility = View.GONE
            }
            R.id.clDis -> {
                if (binding!!.lvDis.visibility == View.VISIBLE) {
                    binding!!.lvDis.visibility = View.GONE
                } else {
                    binding!!.lvDis.visibility = View.VISIBLE
                }
                binding!!.lvPro.visibility = View.GONE
                binding!!.lvCity.visibility = View.GONE
                binding!!.lvStation.visibility = View.GONE
            }
            R.id.clStation -> {
                if (binding!!.lvStation.visibility == View.VISIBLE) {
                    binding!!.lvStation.visibility = View.GONE
                } else {
                    binding!!.lvStation.visibility = View.VISIBLE
                }
                binding!!.lvPro.visibility = View.GONE
                binding!!.lvCity.visibility = View.GONE
                binding!!.lvDis.visibility = View.GONE
            }
            // Search runs only when this button is tapped, not as the text changes.
            R.id.ivSearch -> {
                okHttpSearch()
            }
            // The fact and forecast buttons only recolor themselves and scroll the chart. Fact
            // scrolls back to the start, and forecast scrolls to four screen widths along the
            // chart.
            R.id.tvFact -> {
                binding!!.layoutFact.tvFact.setBackgroundResource(R.drawable.corner_left_blue)
                binding!!.layoutFact.tvFact.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.layoutFact.tvFore.setBackgroundResource(R.drawable.corner_right_gray)
                binding!!.layoutFact.tvFore.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.hsChartView.scrollX = 0
            }
            R.id.tvFore -> {
                binding!!.layoutFact.tvFact.setBackgroundResource(R.drawable.corner_left_gray)
                binding!!.layoutFact.tvFact.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.tvFore.setBackgroundResource(R.drawable.corner_right_blue)
                binding!!.layoutFact.tvFore.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.layoutFact.hsChartView.scrollX = CommonUtil.widthPixels(this) * 4
            }
            // clChart, clStatic and clLocation act as a three-way switch. The chosen one gets the
            // blue background and pressed icon, the other two revert, and exactly one of the three
            // content panels is left visible.
            R.id.clChart -> {
                binding!!.layoutFact.clChart.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding!!.layoutFact.ivChart.setImageResource(R.drawable.icon_zd_chart_press)
                binding!!.layoutFact.tvChart.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.layoutFact.clStatic.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding!!.layoutFact.ivStatic.setImageResource(R.drawable.icon_zd_static)
                binding!!.layoutFact.tvStatic.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.clLocation.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding!!.layoutFact.ivLocation.setImageResource(R.drawable.icon_zd_location)
                binding!!.layoutFact.tvLocation.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.clChartContent.visibility = View.VISIBLE
                binding!!.layoutFact.clStaticContent.visibility = View.GONE
                binding!!.layoutFact.clLocationContent.visibility = View.GONE
            }
            R.id.clStatic -> {
                binding!!.layoutFact.clChart.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding!!.layoutFact.ivChart.setImageResource(R.drawable.icon_zd_chart)
                binding!!.layoutFact.tvChart.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.clStatic.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding!!.layoutFact.ivStatic.setImageResource(R.drawable.icon_zd_static_press)
                binding!!.layoutFact.tvStatic.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.layoutFact.clLocation.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding!!.layoutFact.ivLocation.setImageResource(R.drawable.icon_zd_location)
                binding!!.layoutFact.tvLocation.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.clChartContent.visibility = View.GONE
                binding!!.layoutFact.clStaticContent.visibility = View.VISIBLE
                binding!!.layoutFact.clLocationContent.visibility = View.GONE
            }
            R.id.clLocation -> {
                binding!!.layoutFact.clChart.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding!!.layoutFact.ivChart.setImageResource(R.drawable.icon_zd_chart)
                binding!!.layoutFact.tvChart.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.clStatic.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding!!.layoutFact.ivStatic.setImageResource(R.drawable.icon_zd_static)
                binding!!.layoutFact.tvStatic.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                binding!!.layoutFact.clLocation.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding!!.layoutFact.ivLocation.setImageResource(R.drawable.icon_zd_location_press)
                binding!!.layoutFact.tvLocation.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.layoutFact.clChartContent.visibility = View.GONE
                binding!!.layoutFact.clStaticContent.visibility = View.GONE
                binding!!.layoutFact.clLocationContent.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    /**
     * Posts to the obs path with stationId as a query parameter; ZdWeatherFactCallback handles the
     * reply.
     */
    fun okHttpFact(stationId: String) {
        Thread {
            try {
                // A fresh JSONObject serializes to {}, so the POST body carries nothing; the
                // station travels only in the URL.
                val jsonObject = JSONObject()
                val postBody = jsonObject.toString()
                val url = CONST.BASE_IP + "/prod-api/appdata/obs"
                LogUtil.d(url)
                // addQueryParameter escapes the id, so any special characters in it are encoded in
                // the final URL.
                val builder = url.toHttpUrlOrNull()!!.newBuilder()
                builder.addQueryParameter("stationId", stationId)
                LogUtil.d(stationId)
                val JSON = "application/json; charset=utf-8".toMediaTypeOrNull();
                val body = postBody.toRequestBody(JSON);
                val request = Request.Builder()
                    .url(builder.build())
                    .post(body)
                    .headers(AppTreeUtil.headers.build())
                    .build()
                OkHttpUtil.enqueue(request, ZdWeatherFactCallback(this))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    fun okHttpList(stationId: String) {
        // Clears the old series on the main thread before the request starts, so the previous
        // station's data is not mixed with the new one. FactListCallback is expected to refill
        // dataList.
        dataList.clear()
        binding!!.layoutFact.llContainerChartView.removeAllViews()
        Thread {
            try {
                val jsonObject = JSONObject()
                val postBody = jsonObject.toString()
                // Same request shape as okHttpFact, an empty JSON body with stationId in the
                // query, but against the zdtq path.
                val url = CONST.BASE_IP + "/prod-api/appdata/zdtq"
                LogUtil.d(url)
                val builder = url.toHttpUrlOrNull()!!.newBuilder()
                builder.addQueryParameter("stationId", stationId)
                val JSON = "application/json; charset=utf-8".toMediaTypeOrNull();
                val body = postBody.toRequestBody(JSON);
                val request = Request.Builder()
                    .url(builder.build())
                    .post(body)
                    .headers(AppTreeUtil.headers.build())
                    .build()
                OkHttpUtil.enqueue(request, FactListCallback(this))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Rebuilds the chart for currentItemName. It empties both containers and sets every slice,
     * toggle and no-data label to GONE, then showItemView turns back on only the labels the
     * filtered data needs.
     */
    fun addChartView() {
        binding!!.layoutFact.llContainerChartTitle.removeAllViews()
        binding!!.layoutFact.llContainerChartView.removeAllViews()
        binding!!.layoutFact.tvFactSlice.visibility = View.GONE
        binding!!.layoutFact.tvFactTime.visibility = View.GONE
        binding!!.layoutFact.tvForeSlice.visibility = View.GONE
        binding!!.layoutFact.tvForeTime.visibility = View.GONE
        binding!!.layoutFact.tvFact.visibility = View.GONE
        binding!!.layoutFact.tvFore.visibility = View.GONE
        binding!!.layoutFact.tvNoData.visibility = View.GONE
        if (currentItemName == itemName1) {
            val list: MutableList<FactDto> = ArrayList()
            list.addAll(showItemView(itemName1))
            // The title view is a fixed-width axis column in llContainerChartTitle, kept apart
            // from the chart itself in llContainerChartView. It is 26dp wide for temperature and
            // humidity and 36dp for the other elements.
            val view = FactTempTitleView(this)
            view.setData("(" + this.getString(R.string.unit_degree) + ")", list)
            binding!!.layoutFact.llContainerChartTitle.addView(
                view,
                CommonUtil.dip2px(this, 26f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each point gets 22dp of width. With 24 points on a density-2 screen that is 24 × 44
            // = 1056 px, and an empty list gives a zero-width chart.
            val width = list.size * CommonUtil.dip2px(this, 22f).toInt()
            val view2 = FactTempView(this)
            view2.setData(itemName1 + "(" + this.getString(R.string.unit_degree) + ")", list)
            binding!!.layoutFact.llContainerChartView.addView(
                view2,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else if (currentItemName == itemName2) {
            val list: MutableList<FactDto> = ArrayList()
            list.addAll(showItemView(itemName2))
            val view = FactRainTitleView(this)
            view.setData("(" + this.getString(R.string.unit_mm) + ")", list)
            binding!!.layoutFact.llContainerChartTitle.addView(
                view,
                CommonUtil.dip2px(this, 36f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val width = list.size * CommonUtil.dip2px(this, 22f).toInt()
            val view2 = FactRainView(this)
            view2.setData(itemName2 + "(" + this.getString(R.string.unit_mm) + ")", list)
            binding!!.layoutFact.llContainerChartView.addView(
                view2,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else if (currentItemName == itemName3) {
            val list: MutableList<FactDto> = ArrayList()
            list.addAll(showItemView(itemName3))
            val view = FactWindTitleView(this)
            view.setData("(" + this.getString(R.string.unit_speed) + ")", list)
            binding!!.layoutFact.llContainerChartTitle.addView(
                view,
                CommonUtil.dip2px(this, 36f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val width = list.size * CommonUtil.dip2px(this, 22f).toInt()
            val view2 = FactWindView(this)
            view2.setData(itemName3 + "(" + this.getString(R.string.unit_speed) + ")", list)
            binding!!.layoutFact.llContainerChartView.addView(
                view2,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else if (currentItemName == itemName4) {
            val list: MutableList<FactDto> = ArrayList()
            list.addAll(showItemView(itemName4))
            val view = FactHumidityTitleView(this)
            view.setData("(" + this.getString(R.string.unit_percent) + ")", list)
            binding!!.layoutFact.llContainerChartTitle.addView(
                view,
                CommonUtil.dip2px(this, 26f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val width = list.size * CommonUtil.dip2px(this, 22f).toInt()
            val view2 = FactHumidityView(this)
            view2.setData(itemName4 + "(" + this.getString(R.string.unit_percent) + ")", list)
            binding!!.layoutFact.llContainerChartView.addView(
                view2,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else if (currentItemName == itemName5) {
            val list: MutableList<FactDto> = ArrayList()
            list.addAll(showItemView(itemName5))
            val view = FactVisibleTitleView(this)
            view.setData("(" + this.getString(R.string.unit_m) + ")", list)
            binding!!.layoutFact.llContainerChartTitle.addView(
                view,
                CommonUtil.dip2px(this, 36f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val width = list.size * CommonUtil.dip2px(this, 22f).toInt()
            val view2 = FactVisibleView(this)
            view2.setData(itemName5 + "(" + this.getString(R.string.unit_m) + ")", list)
            binding!!.layoutFact.llContainerChartView.addView(
                view2,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else if (currentItemName == itemName6) {
            val list: MutableList<FactDto> = ArrayList()
            list.addAll(showItemView(itemName6))
            val view = FactPressureTitleView(this)
            view.setData("(" + this.getString(R.string.unit_hPa) + ")", list)
            binding!!.layoutFact.llContainerChartTitle.addView(
                view,
                CommonUtil.dip2px(this, 36f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val width = list.size * CommonUtil.dip2px(this, 22f).toInt()
            val view2 = FactPressureView(this)
            view2.setData(itemName6 + "(" + this.getString(R.string.unit_hPa) + ")", list)
            binding!!.layoutFact.llContainerChartView.addView(
                view2,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Filters dataList to the points whose field for itemName is not invalidValue, then sets label
     * visibility from what remains. Observed points show the fact labels, forecast points show the
     * forecast labels, both together show the fact/forecast toggle, and neither shows the no-data
     * text.
     */
    private fun showItemView(itemName: String): MutableList<FactDto> {
        val list: MutableList<FactDto> = ArrayList()
        var existObs = false
        var existFore = false
        for (dto in dataList) {
            // value starts as temperature, so an itemName that matches none of the six names
            // filters on temperature.
            var value = dto.factTemp
            if (itemName == itemName1) {
                value = dto.factTemp
            } else if (itemName == itemName2) {
                value = dto.factRain
            } else if (itemName == itemName3) {
                value = dto.factWind
            } else if (itemName == itemName4) {
                value = dto.factHumidity
            } else if (itemName == itemName5) {
                value = dto.factVisible
            } else if (itemName == itemName6) {
                value = dto.factPressure
            }
            // Only a value exactly equal to 999999f counts as missing; every other reading,
            // including 0, is kept.
            if (value != invalidValue) {
                list.add(dto)

                if (dto.isObs) {
                    existObs = true
                }
                if (!dto.isObs) {
                    existFore = true
                }
            }
        }
        LogUtil.d("data size = " + list.size)
        if (existObs) {
            binding!!.layoutFact.tvFactSlice.visibility = View.VISIBLE
            binding!!.layoutFact.tvFactTime.visibility = View.VISIBLE
        }
        if (existFore) {
            binding!!.layoutFact.tvForeSlice.visibility = View.VISIBLE
            binding!!.layoutFact.tvForeTime.visibility = View.VISIBLE
        }
        // Example: 10 observed and 0 forecast points show only the fact slice labels, and the
        // toggle stays hidden because there is nothing to switch between.
        if (existObs && existFore) {
            binding!!.layoutFact.tvFact.visibility = View.VISIBLE
            binding!!.layoutFact.tvFore.visibility = View.VISIBLE
        }
        if (!existObs && !existFore) {
            binding!!.layoutFact.tvNoData.visibility = View.VISIBLE
        }
        return list
    }

    /**
     * Lists each point of dataList as a time and value row, using the field for currentItemName.
     * Observed rows go under llFactStatic and forecast rows under llForeStatic.
     */
    fun addStaticView() {
        binding!!.layoutFact.llFactStatic.removeAllViews()
        binding!!.layoutFact.llForeStatic.removeAllViews()
        // With an empty dataList both sections end up empty, and the header texts keep their
        // previous values because they are set only inside the loop.
        for (dto in dataList) {
            val view = LayoutZdWeatherStaticBinding.inflate(layoutInflater)

            // Reset to VISIBLE on each pass, so switching away from pressure brings the forecast
            // section back.
            binding!!.layoutFact.llForeStatic.visibility = View.VISIBLE
            binding!!.layoutFact.tvForeStatic.visibility = View.VISIBLE
            var unit = ""
            var value = ""
            if (currentItemName == itemName1) {
                unit = this.getString(R.string.unit_degree)
                // A missing reading shows as "-"; any other value is printed with Float.toString,
                // for example 12.5 or 3.0.
                value = if (dto.factTemp == invalidValue) invalidString else dto.factTemp.toString()
            } else if (currentItemName == itemName2) {
                unit = this.getString(R.string.unit_mm)
                value = if (dto.factRain == invalidValue) invalidString else dto.factRain.toString()
            } else if (currentItemName == itemName3) {
                unit = this.getString(R.string.unit_speed)
                value = if (dto.factWind == invalidValue) invalidString else dto.factWind.toString()
            } else if (currentItemName == itemName4) {
                unit = this.getString(R.string.unit_percent)
                value =
                    if (dto.factHumidity == invalidValue) invalidString else dto.factHumidity.toString()
            } else if (currentItemName == itemName5) {
                unit = this.getString(R.string.unit_m)
                value =
                    if (dto.factVisible == invalidValue) invalidString else dto.factVisible.toString()
            } else if (currentItemName == itemName6) {
                unit = this.getString(R.string.unit_hPa)
                value =
                    if (dto.factPressure == invalidValue) invalidString else dto.factPressure.toString()
                //气压不显示预报
                binding!!.layoutFact.llForeStatic.visibility = View.GONE
                binding!!.layoutFact.tvForeStatic.visibility = View.GONE
            }
            // The unit is appended to each header, so for temperature both headers end with the
            // unit_degree string.
            binding!!.layoutFact.tvFactStatic.text = "过去24小时实况值$unit"
            binding!!.layoutFact.tvForeStatic.text = "未来24小时预报值$unit"
            view.tvStaticTime.text = dto.factTime
            view.tvStaticValue.text = value
            if (dto.isObs) {
                binding!!.layoutFact.llFactStatic.addView(view.root)
            } else {
                binding!!.layoutFact.llForeStatic.addView(view.root)
            }
        }
    }

    /**
     * Replaces the map marker with one that shows factName and the current element's latest value.
     * The marker is rendered from a LayoutFactValueBinding view.
     */
    fun addLocationView() {
        if (locationMarker != null) {
            locationMarker!!.remove()
            locationMarker = null
        }
        val valueBinding = LayoutFactValueBinding.inflate(layoutInflater)
        valueBinding!!.tvName.text = factName
        valueBinding!!.tvValue.setBgColor(ContextCompat.getColor(this, R.color.blue), Color.WHITE)
        valueBinding!!.tvValue.setTextColor(Color.WHITE)
        var unit = ""
        var value = ""
        // Values come from the prepared fact strings, so a field that was never set yields just
        // the unit.
        if (currentItemName == itemName1) {
            unit = this.getString(R.string.unit_degree)
            value = factTemp
        } else if (currentItemName == itemName2) {
            unit = this.getString(R.string.unit_mm)
            value = factPre
        } else if (currentItemName == itemName3) {
            unit = this.getString(R.string.unit_speed)
            value = factWins
        } else if (currentItemName == itemName4) {
            unit = this.getString(R.string.unit_percent)
            value = factRhu
        } else if (currentItemName == itemName5) {
            unit = this.getString(R.string.unit_m)
            value = factVis
        } else if (currentItemName == itemName6) {
            unit = this.getString(R.string.unit_hPa)
            value = factPrs
        }
        valueBinding!!.tvValue.text = value + unit
        val options = MarkerOptions()
        // Anchor 0.5, 0.5 centers the label on factLat and factLng instead of placing its bottom
        // edge there.
        options.anchor(0.5f, 0.5f)
        options.position(LatLng(factLat, factLng))
        // BitmapDescriptorFactory.fromView turns the inflated layout into the marker image; a
        // later change to the element or value needs another call to addLocationView.
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(valueBinding.root)
        options.icon(bitmapDescriptor)
        locationMarker = aMap!!.addMarker(options)
    }

    /**
     * Forwards the activity lifecycle to the MapView, completing the pairing begun with onCreate
     * in initAmap.
     */
    override fun onResume() {
        super.onResume()
        binding!!.layoutFact.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.layoutFact.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding!!.layoutFact.mapView.onDestroy()
    }

    //顶部滑动的按钮
    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        /**
         * Highlights the tab at index and dims the rest. For the chosen tab it stores the tab text
         * as currentItemName and rebuilds the chart, table and marker from data already loaded,
         * without a new request.
         */
        override fun onClick(v: View) {
            for (i in 0 until binding!!.llTab.childCount) {
                val tv = binding!!.llTab.getChildAt(i) as TextView
                if (i == index) {
                    tv.setTextColor(ContextCompat.getColor(this@ZdWeatherActivity, R.color.blue))
                    tv.setBackgroundResource(R.drawable.corner_left_right_white)
                    // The tab text equals one of itemName1 to itemName6, which is how the three
                    // add*View methods below choose the element.
                    currentItemName = tv.text.toString()
                    addChartView()
                    addStaticView()
                    addLocationView()
                } else {
                    tv.setTextColor(ContextCompat.getColor(this@ZdWeatherActivity, R.color.white))
                    tv.setBackgroundResource(R.drawable.corner_left_right_transparent)
                }
            }
        }
    }
}
