/*
 * Drives a home screen that resolves the current station, fetches weather, trigger and warning
 * data for it, and shows configurable sections of entry tiles that open other screens. The view
 * setup in onViewCreated wires the pull-to-refresh, click handlers and a repeating timer, and each
 * refresh or timer tick goes through okHttpGeo. When the location is known, geoLoaded saves the
 * city and queues the weather and trigger requests. The fragment is handed to callback objects
 * that can call back into its internal methods. Section visibility and tile lists come from the
 * "data" argument, while the decision tabs come from the shared column tree in AppTreeUtil.
 */
package com.tj.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.activity.CityManageActivity
import com.tj.activity.FactQueryActivity
import com.tj.activity.ForecastActivity
import com.tj.activity.GuideForecastActivity
import com.tj.activity.HeadWarningActivity
import com.tj.activity.HealthWeatherActivity
import com.tj.activity.ObserveCarActivity
import com.tj.activity.RadarChartActivity
import com.tj.activity.SpecialAgriSceneActivity
import com.tj.activity.SpecialAgriWeatherActivity
import com.tj.activity.TyphoonRouteActivity
import com.tj.activity.WarningActivity
import com.tj.activity.WeatherRadarActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.MarqueenReportAdapter
import com.tj.adapter.SpecialAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.AgriDto
import com.tj.dto.CityDto
import com.tj.dto.WarningDto
import com.tj.interfaces.SelectViewPagerListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.CityDBUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.widget.MyAppWidgetProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request.Builder
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.DialogRemindBinding
import shawn.cxwl.com.hlj.databinding.FragmentForecastDecisionBinding
import shawn.cxwl.com.hlj.databinding.HomeLayoutWarningBinding

/**
 * 首页决策
 */
class ForecastDecisionFragment : BaseDecisionFragment(), OnClickListener {

    /**
     * Set in onCreateView and read by every view method, so none of them may run before the view
     * is created.
     */
    lateinit var binding: FragmentForecastDecisionBinding

    /**
     * Receives the column name to switch to when a decision tab or the more-reports link is
     * tapped; if it is null, those taps do nothing.
     */
    var selectListener: SelectViewPagerListener? = null

    interface OnSelectListener {
        fun onSelect(name: String?)
    }

    /**
     * Adapts the fragment's own OnSelectListener into the SelectViewPagerListener the click
     * handlers call, passing the name through unchanged.
     */
    fun setSelectListener(listener: OnSelectListener) {
        selectListener = SelectViewPagerListener { listener.onSelect(it) }
    }

    /**
     * Non-null only while the periodic refresh is scheduled; startTimer and resetTimer use it as
     * the guard against scheduling twice.
     */
    private var timer: Timer? = null
    /**
     * Three date formats with second, minute and hour-minute precision, all using a Chinese
     * locale.
     */
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    val sdf4 = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Maps the label shown on a warning row to the warnings grouped under it; dealWarning reads
     * the first element of each list, so every list must be non-empty.
     */
    val warningMap = HashMap<String, List<WarningDto>>()
    /**
     * Decision tab columns in display order; index i here matches child i of llTab, because
     * initDecisonTab rebuilds both together.
     */
    private val decisionColumns = ArrayList<ColumnData>()
    /**
     * Backing list for reportAdapter; the adapter keeps this same list, so new reports must be
     * written into it and followed by a notify call rather than replacing it.
     */
    val reportList: MutableList<AgriDto> = ArrayList()
    var reportAdapter: MarqueenReportAdapter? = null

    /**
     * Each numbered list feeds the adapter with the same number, and each pair serves one grid
     * view; initGridViewData fills the lists and initGridView1 to 5 build the adapters on them.
     */
    private val dataList1 = ArrayList<ColumnData>()
    private var mAdapter1: SpecialAdapter? = null
    private val dataList2 = ArrayList<ColumnData>()
    private var mAdapter2: SpecialAdapter? = null
    private val dataList3 = ArrayList<ColumnData>()
    private var mAdapter3: SpecialAdapter? = null
    private val dataList4 = ArrayList<ColumnData>()
    private var mAdapter4: SpecialAdapter? = null
    private val dataList5 = ArrayList<ColumnData>()
    private var mAdapter5: SpecialAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // container parameter is not used.
        binding = FragmentForecastDecisionBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: initGridViewData fills the tile lists before initGridView1 to 5
        // create the adapters, so the adapters are null during filling and are built over lists
        // that already hold their items.
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayout()
        initWidget()
        initGridViewData()
        initGridView1()
        initGridView2()
        initGridView3()
        initGridView4()
        initGridView5()
    }

    private fun initRefreshLayout() {
        // 设置下拉刷新的按钮的颜色
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_blue_light,
            android.R.color.holo_blue_bright, android.R.color.holo_blue_light
        )
        // Sets where the pull-down spinner stops: 400 pixels from the top, with scaling.
        binding.refreshLayout.setProgressViewEndTarget(true, 400)
        // A pull-down refresh repeats the whole chain from the location step, not just the weather
        // request.
        binding.refreshLayout.setOnRefreshListener { okHttpGeo() }
        // Pull-to-refresh is enabled only when the scroll view is at the very top, so a downward
        // drag while scrolled does scrolling rather than a refresh.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { binding.refreshLayout.isEnabled = binding.scrollView.scrollY == 0 }
    }

    private fun initWidget() {
        binding.ivAdd.setOnClickListener(this)
        binding.tvPosition.setOnClickListener(this)
        binding.tvTemp.setOnClickListener(this)
        binding.tvTempClick.setOnClickListener(this)
        binding.clMinute.setOnClickListener(this)
        binding.tvMore.setOnClickListener(this)
        // Starting the timer here also performs the first load, because the task's first run comes
        // 100 ms after it is scheduled.
        startTimer()
    }

    private fun startTimer() {
        // Does nothing if a timer already exists, so repeated calls never stack a second schedule.
        if (timer == null) {
            timer = Timer()
            //3分钟刷新一次
            val time: Long = 1000 * 3 * 60
            // Fires after 100 ms and then every 180000 ms (1000 * 3 * 60), each run on the Timer's
            // background thread.
            timer!!.schedule(object : TimerTask() {
                public override fun run() {
                    // isAdded is checked once on the timer thread and again inside the UI-thread
                    // block, since the fragment can detach between posting and running.
                    if (!isAdded) {
                        return
                    }
                    // Switches to the main thread because okHttpGeo and the methods it calls touch
                    // views.
                    activity!!.runOnUiThread { if (isAdded) okHttpGeo() }
                }
            }, 100, time)
        }
    }

    /**
     * Cancelling drops any future runs, and clearing the field lets a later startTimer create a
     * fresh Timer.
     */
    private fun resetTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * Stopping the timer with the view prevents ticks from reaching view code after the binding's
     * views are gone.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        resetTimer()
    }

    /**
     * Uses the saved position when there is one; otherwise asks the server for the station nearest
     * the current CONST coordinates.
     */
    private fun okHttpGeo() {
        val savePosition =
            SPUtil.getSPString(requireActivity(), "key_position_info", "")
        // The saved string must hold at least ten comma-separated fields in this order: lat, lng,
        // parentId, id, cityId, stationCode, stationName, proName, cityName, disName, and the
        // first two must parse as doubles.
        if (!TextUtils.isEmpty(savePosition) && savePosition.contains(",")) {
            val array = savePosition.split(",")
            // These writes go to the shared CONST fields, so every later request and the saved
            // city row use this position.
            CONST.centerLat = array[0].toDouble()
            CONST.centerLng = array[1].toDouble()
            CONST.parentId = array[2]
            CONST.id = array[3]
            CONST.cityId = array[4]
            CONST.stationCode = array[5]
            CONST.stationName = array[6]
            CONST.proName = array[7]
            CONST.cityName = array[8]
            CONST.disName = array[9]
            // 更新桌面插件信息
            val intent = Intent(requireActivity(), MyAppWidgetProvider::class.java)
            // Sends an explicit broadcast to the widget provider with the standard widget-update
            // action, so the home-screen widget can redraw for the new location.
            intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
            requireActivity().sendBroadcast(intent)
            // 获取到定位信息的逻辑
            geoLoaded()
        } else {
            Thread {
                // Uses the coordinates already in CONST; on this branch nothing here changes them
                // before the request.
                val sb = CONST.BASE_IP +
                        "/prod-api/blade-station/station/nearest?lat=" +
                        CONST.centerLat + "&lon=" + CONST.centerLng
                LogUtil.d(sb)
                // The request carries the shared AppTreeUtil headers, and the reply goes to
                // GeoCallback, which gets this fragment.
                OkHttpUtil.enqueue(Builder()
                    .url(sb)
                    .headers(AppTreeUtil.headers.build())
                    .build(), GeoCallback(this))
            }.start()
        }
    }

    /**
     * Continues the chain once CONST holds a location: labels the position, saves the city, then
     * queues the weather and trigger requests.
     */
    internal fun geoLoaded() {
        val parentId = CONST.parentId
        // Only parent ids starting with 11, 12 or 13 add the station name. For example, parentId
        // "120105" shows "cityName disName stationName", while "230100" shows only "cityName
        // disName".
        if (parentId.startsWith("11") || parentId.startsWith("12") || parentId.startsWith("13")) {
            binding.tvPosition.text = CONST.cityName + " " + CONST.disName + " " + CONST.stationName
        } else {
            binding.tvPosition.text = CONST.cityName + " " + CONST.disName
        }
        insertCityToDb()
        okHttpWeather()
        okHttpTrigger()
    }

    private fun insertCityToDb() {
        // Copies the shared CONST location into a CityDto field by field; the DTO's provinceName
        // and areaName take CONST.proName and CONST.disName.
        val cityVo = CityDto()
        cityVo.parentId = CONST.parentId
        cityVo.id = CONST.id
        cityVo.cityId = CONST.cityId
        cityVo.stationCode = CONST.stationCode
        cityVo.stationName = CONST.stationName
        cityVo.provinceName = CONST.proName
        cityVo.cityName = CONST.cityName
        cityVo.areaName = CONST.disName
        cityVo.lat = CONST.centerLat
        cityVo.lng = CONST.centerLng
        CityDBUtil.saveCityInfo(requireActivity(), cityVo)
    }

    private fun okHttpWeather() {
        // Turns on the refresh spinner before the request is queued, so the spinner also shows
        // during timer-driven loads.
        binding.refreshLayout.isRefreshing = true
        Thread {
            try {
                // Sends lat, lon and CONST.id as stationId, without the shared headers that the
                // other requests here attach.
                val url = CONST.BASE_IP + "/pytjapp/api/getDecitionHomeWeather?lat=" +
                        CONST.centerLat + "&lon=" + CONST.centerLng +
                        "&stationId=" + CONST.id
                LogUtil.d(url)
                OkHttpUtil.enqueue(
                    Builder()
                        .url(url)
                        .build(),
                    ForecastWeatherCallback(this)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Rebuilds the warning strip from warningMap, one row per entry; it touches views and so must
     * run on the main thread.
     */
    internal fun dealWarning() {
        binding.llWarning.removeAllViews()
        for ((key, list) in warningMap.entries) {
            // Only the first warning of each group sets the row's icon.
            val dto = list[0]
            val itemBinding = HomeLayoutWarningBinding.inflate(layoutInflater)
            // The whole group is stored in the row's tag so the click handler can send it on.
            itemBinding.root.tag = list
            // When the key is non-empty the row shows it with the group size in a red badge; for
            // an empty key the label and badge keep their layout defaults.
            if (!TextUtils.isEmpty(key)) {
                itemBinding.tvWarning.text = key
                itemBinding.tvWarning.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color4))
                itemBinding.tvWarningCount.text = list.size.toString()
                itemBinding.tvWarningCount.setBackgroundResource(R.drawable.bg_red)
            }
            // Tries the icon name as given and then in lower case. For example, icon "B07" tries
            // img_warn/B07.png and then img_warn/b07.png; if neither loads, the row keeps its
            // default image.
            var bitmap = CommonUtil.getImageFromAssetsFile(
                activity, "img_warn/" + dto.icon + ".png"
            )
            if (bitmap == null) {
                bitmap = CommonUtil.getImageFromAssetsFile(
                    activity, "img_warn/" + dto.icon.lowercase() + ".png"
                )
            }
            if (bitmap != null) {
                itemBinding.ivWarning.setImageBitmap(bitmap)
            }
            binding.llWarning.addView(itemBinding.root)
            itemBinding.root.setOnClickListener {
                val intent = Intent(activity, HeadWarningActivity::class.java)
                val bundle = Bundle()
                // The cast needs the tagged group to be an ArrayList of Parcelable items; the
                // target screen gets it under "warningList".
                bundle.putParcelableArrayList("warningList", itemBinding.root.tag as ArrayList<out Parcelable?>)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun okHttpTrigger() {
        Thread {
            val path = CONST.BASE_IP + "/prod-api/blade-operationRule/operationRule/module/trigger"
            LogUtil.d(path)
            // The !! requires CONST.BASE_IP to form a valid http or https URL; otherwise parsing
            // gives null and this background thread throws.
            val urlBuilder = path.toHttpUrlOrNull()!!.newBuilder()
            val url = urlBuilder
                .addQueryParameter("stationId", CONST.id)
                .build()
            OkHttpUtil.enqueue(
                Builder()
                    .url(url)
                    .headers(AppTreeUtil.headers.build())
                    .build(),
                TriggerCallback(this)
            )
        }.start()
    }

    @SuppressLint("SetTextI18n")
    internal fun initDecisonTab() {
        decisionColumns.clear()
        for (data0 in AppTreeUtil.columnDataList.indices) {
            // Walks the column tree: each top node with columnId "100", then its child "100100",
            // then that child's children, which are the candidate tabs.
            if (TextUtils.equals(AppTreeUtil.columnDataList[data0].columnId, "100")) {
                for (data1 in AppTreeUtil.columnDataList[data0].child.indices) {
                    if (TextUtils.equals(
                            AppTreeUtil.columnDataList[data0].child[data1].columnId,
                            "100100"
                        )
                    ) {
                        for (data2 in AppTreeUtil.columnDataList[data0].child[data1].child.indices) {
                            val data3 = AppTreeUtil.columnDataList[data0].child[data1].child[data2]
                            // A column is stored only if triggerMap has an entry for it, and it
                            // becomes a tab only if it is selected and that entry is non-empty.
                            // The sceneTrigger copy is written into the shared tree node itself.
                            if (AppTreeUtil.triggerMap.containsKey(data3.columnId)) {
                                data3.sceneTrigger = AppTreeUtil.triggerMap[data3.columnId]
                                if (data3.isSelected) {
                                    if (!TextUtils.isEmpty(data3.sceneTrigger)) {
                                        decisionColumns.add(data3)
                                    }
                                }
                            }
                        }
                        // Stops after the first "100100" child of this node, while the outer loop
                        // still checks any other "100" nodes.
                        break
                    }
                }
            }
        }
        if (decisionColumns.size > 1) {
            // Sorts by sceneTrigger as a string, largest first. For example, "2", "0", "1" become
            // "2", "1", "0", but "10" sorts after "9" because the comparison goes character by
            // character.
            decisionColumns.sortByDescending { it.sceneTrigger }
        }
        binding.llTab.removeAllViews()
        for (data1 in decisionColumns.indices) {
            val layout = LinearLayout(activity)
            val data = decisionColumns[data1]
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            // The listener gets the tab's index, which matches both its position in
            // decisionColumns and its child index in llTab.
            layout.setOnClickListener(DecisionOnClickListener(data1))
            val image = ImageView(activity)
            val llp3 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The icon is a 24dp square, or 28dp on tablets, converted to pixels.
            var size = CommonUtil.dip2px(activity, 24f)
            if (CommonUtil.isTablet(activity)) {
                size = CommonUtil.dip2px(activity, 28f)
            }
            llp3.width = size.toInt()
            llp3.height = size.toInt()
            image.layoutParams = llp3
            layout.addView(image)
            val text = TextView(activity)
            text.gravity = Gravity.CENTER
            // The label is 14dp, or 16dp on tablets; names of four or more characters drop to
            // 12dp, or 14dp on tablets.
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (CommonUtil.isTablet(activity)) 16f else 14f)
            if (!TextUtils.isEmpty(data.name)) {
                text.text = data.name
                if (data.name.length >= 4) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    if (CommonUtil.isTablet(activity)) {
                        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }
                }
            }
            val llp2 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            llp2.setMargins(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0, 0)
            text.layoutParams = llp2
            layout.addView(text)
            // Inserting at index data1 keeps llTab's child order the same as decisionColumns.
            binding.llTab.addView(layout, data1)
            // Any trigger value other than "0" counts as active and shows drawable2 with blue
            // text; "0" shows the normal drawable with text_color4. Both cases use the same
            // background.
            if (!TextUtils.equals(data.sceneTrigger, "0")) { //有特殊天气
                layout.setBackgroundResource(R.drawable.bg_scene_trigger)
                image.setImageResource(data.drawable2)
                text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
            } else {
                layout.setBackgroundResource(R.drawable.bg_scene_trigger)
                image.setImageResource(data.drawable)
                text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
            }
            val llp4 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Each tab gets a fixed width of 50dp, or 60dp on tablets, and a 5dp right gap, so the
            // row can grow wider than the screen inside hScrollView.
            llp4.rightMargin = CommonUtil.dip2px(activity, 5f).toInt()
            if (CommonUtil.isTablet(activity)) {
                llp4.width = CommonUtil.dip2px(activity, 60f).toInt()
            } else {
                llp4.width = CommonUtil.dip2px(activity, 50f).toInt()
            }
            layout.layoutParams = llp4
        }
    }

    private fun initListView() {
        // Runs only when the report section is enabled by initGridViewData, so reportAdapter stays
        // null otherwise.
        reportAdapter = MarqueenReportAdapter(activity, reportList)
        binding.listView.adapter = reportAdapter
        binding.listView.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            val temp = reportList[i]
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("activity_name", temp.title)
            intent.putExtra("web_Url", temp.dataUrl)
            startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun dialogRemind(message: String, content: String) {
        // This local binding covers the fragment's binding field inside this method, so the names
        // below refer to the dialog's views.
        val binding = DialogRemindBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity(), R.style.CustomProgressDialog)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.tvMessage.text = message
        binding.tvContent.text = content
        binding.tvSure.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun initGridViewData() {
        // Without a "data" entry every section keeps its layout's default visibility and all tile
        // lists stay empty; requireArguments itself throws if the fragment has no arguments at
        // all.
        if (!requireArguments().containsKey("data")) {
            return
        }
        val parentData = requireArguments().getParcelable<ColumnData>("data")!!
        for (data in parentData.child.indices) {
            val dataX = parentData.child[data]
            // Sections whose child column is not selected are skipped and stay as the layout
            // defines them.
            if (!dataX.isSelected) {
                continue
            }
            // Each known columnId turns on one section. The five tile sections also copy that
            // column's selected children into their list, and ids not listed here are ignored.
            when (dataX.columnId) {
                "1100" -> {
                    // The column with id "1100" enables clFact.
                    binding.clFact.visibility = View.VISIBLE
                }

                "1200" -> {
                    binding.llWarning.visibility = View.VISIBLE
                }

                "1300" -> {
                    binding.tvRemind.visibility = View.VISIBLE
                    binding.tvRemindTitle.visibility = View.VISIBLE
                }

                "1400" -> {
                    binding.clEvent.visibility = View.VISIBLE
                    binding.llTab.visibility = View.VISIBLE
                }

                "1500" -> {
                    binding.tvWeather.visibility = View.VISIBLE
                    binding.tvMore.visibility = View.VISIBLE
                    initListView()
                }

                "1600" -> {
                    if (!TextUtils.isEmpty(dataX.name)) {
                        binding.tvComp.text = dataX.name
                        binding.tvComp.visibility = View.VISIBLE
                    }
                    binding.gridView1.visibility = View.VISIBLE
                    binding.divider1.visibility = View.VISIBLE
                    dataList1.clear()
                    for (temp in dataX.child) {
                        if (temp.isSelected) {
                            dataList1.add(temp)
                        }
                    }
                    // At the usual call from onViewCreated this adapter is still null, so the safe
                    // call skips it and the adapter built next reads the filled list.
                    mAdapter1?.notifyDataSetChanged()
                }

                "1700" -> {
                    if (!TextUtils.isEmpty(dataX.name)) {
                        binding.tvFore.text = dataX.name
                        binding.tvFore.visibility = View.VISIBLE
                    }
                    binding.gridView2.visibility = View.VISIBLE
                    binding.divider2.visibility = View.VISIBLE
                    dataList2.clear()
                    for (temp in dataX.child) {
                        if (temp.isSelected) {
                            dataList2.add(temp)
                        }
                    }
                    mAdapter2?.notifyDataSetChanged()
                }

                "1800" -> {
                    if (!TextUtils.isEmpty(dataX.name)) {
                        binding.tvModel.text = dataX.name
                        binding.tvModel.visibility = View.VISIBLE
                    }
                    binding.gridView3.visibility = View.VISIBLE
                    binding.divider3.visibility = View.VISIBLE
                    dataList3.clear()
                    for (temp in dataX.child) {
                        if (temp.isSelected) {
                            dataList3.add(temp)
                        }
                    }
                    mAdapter3?.notifyDataSetChanged()
                }

                "1900" -> {
                    if (!TextUtils.isEmpty(dataX.name)) {
                        binding.tvTraffic.text = dataX.name
                        binding.tvTraffic.visibility = View.VISIBLE
                    }
                    binding.gridView4.visibility = View.VISIBLE
                    binding.divider4.visibility = View.VISIBLE
                    dataList4.clear()
                    for (temp in dataX.child) {
                        if (temp.isSelected) {
                            dataList4.add(temp)
                        }
                    }
                    mAdapter4?.notifyDataSetChanged()
                }

                "2000" -> {
                    if (!TextUtils.isEmpty(dataX.name)) {
                        binding.tvAgri.text = dataX.name
                        binding.tvAgri.visibility = View.VISIBLE
                    }
                    // Unlike the other tile sections, this one has no divider to show.
                    binding.gridView5.visibility = View.VISIBLE
                    dataList5.clear()
                    for (temp in dataX.child) {
                        if (temp.isSelected) {
                            dataList5.add(temp)
                        }
                    }
                    mAdapter5?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initGridView1() {
        mAdapter1 = SpecialAdapter(activity, dataList1)
        binding.gridView1.adapter = mAdapter1
        // Clicks are routed by the tapped tile's columnId; ids with no branch do nothing.
        binding.gridView1.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            val data1 = dataList1[i]
            when (data1.columnId) {
                "天气形势", "1600500" -> {
                    val intent1 = Intent(activity, WeatherRadarActivity::class.java)
                    intent1.putExtra("activity_name", data1.name)
                    intent1.putExtra("column_id", data1.columnId)
                    startActivity(intent1)
                }

                "1600100" -> {
                    val intent2 = Intent(activity, RadarChartActivity::class.java)
                    intent2.putExtra("activity_name", data1.name)
                    intent2.putExtra("column_id", data1.columnId)
                    startActivity(intent2)
                }

                "1600200" -> {
                    val intent3 = Intent(activity, FactQueryActivity::class.java)
                    intent3.putExtra("activity_name", data1.name)
                    intent3.putExtra("column_id", data1.columnId)
                    val bundle = Bundle()
                    // Only this screen gets the whole column, as a Parcelable under "data",
                    // besides the name and id.
                    bundle.putParcelable("data", data1)
                    intent3.putExtras(bundle)
                    startActivity(intent3)
                }

                "1600300" -> {
                    val intent4 = Intent(activity, WarningActivity::class.java)
                    intent4.putExtra("activity_name", data1.name)
                    intent4.putExtra("column_id", data1.columnId)
                    startActivity(intent4)
                }

                "1600400" -> {
                    val intent5 = Intent(activity, WebviewActivity::class.java)
                    intent5.putExtra("activity_name", data1.name)
                    intent5.putExtra("column_id", data1.columnId)
                    // This tile's page address is built from BASE_IP, while the listed ids below
                    // use each tile's own dataUrl.
                    intent5.putExtra("web_Url", CONST.BASE_IP + "/webnew/sjtq/#/pages/index")
                    startActivity(intent5)
                }

                "1600600" -> {
                    val intent6 = Intent(activity, TyphoonRouteActivity::class.java)
                    intent6.putExtra("activity_name", data1.name)
                    intent6.putExtra("column_id", data1.columnId)
                    startActivity(intent6)
                }

                "1600700", "1600800", "1600900", "1601000", "1601100", "1601200" -> {
                    val intent7 = Intent(activity, WebviewActivity::class.java)
                    intent7.putExtra("activity_name", data1.name)
                    intent7.putExtra("web_Url", data1.dataUrl)
                    startActivity(intent7)
                }

                "1601300" -> {
                    val intent8 = Intent(activity, ObserveCarActivity::class.java)
                    intent8.putExtra("activity_name", data1.name)
                    intent8.putExtra("column_id", data1.columnId)
                    startActivity(intent8)
                }
            }
        }
    }

    private fun initGridView2() {
        mAdapter2 = SpecialAdapter(activity, dataList2)
        binding.gridView2.adapter = mAdapter2
        // Routes tiles of the second section by columnId; ids without a branch do nothing.
        binding.gridView2.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            val data1 = dataList2[i]
            when (data1.columnId) {
                "1700100" -> {
                    val intent1 = Intent(activity, HealthWeatherActivity::class.java)
                    intent1.putExtra("activity_name", data1.name)
                    intent1.putExtra("column_id", data1.columnId)
                    startActivity(intent1)
                }

                "1700200" -> {
                    val intent2 = Intent(activity, GuideForecastActivity::class.java)
                    intent2.putExtra("activity_name", data1.name)
                    intent2.putExtra("column_id", data1.columnId)
                    // The guide screen gets a fixed BASE_IP-based address here, not the tile's own
                    // dataUrl.
                    intent2.putExtra("web_Url", CONST.BASE_IP + "/prod-api/appdata/zdyb")
                    startActivity(intent2)
                }

                "1700300", "1700400", "1700500", "1700600", "1700700", "1700800" -> {
                    val intent3 = Intent(activity, WebviewActivity::class.java)
                    intent3.putExtra("activity_name", data1.name)
                    intent3.putExtra("web_Url", data1.dataUrl)
                    startActivity(intent3)
                }
            }
        }
    }

    private fun initGridView3() {
        mAdapter3 = SpecialAdapter(activity, dataList3)
        binding.gridView3.adapter = mAdapter3
        binding.gridView3.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            val data1 = dataList3[i]
            when (data1.columnId) {
                "1800100" -> {
                    val intent1 = Intent(activity, GuideForecastActivity::class.java)
                    intent1.putExtra("activity_name", data1.name)
                    intent1.putExtra("column_id", data1.columnId)
                    intent1.putExtra("web_Url", data1.dataUrl)
                    // All three numbered ids open the same screen with the tile's URL, differing
                    // only in column_index 0, 1 or 2.
                    intent1.putExtra("column_index", 0)
                    startActivity(intent1)
                }

                "1800200" -> {
                    val intent2 = Intent(activity, GuideForecastActivity::class.java)
                    intent2.putExtra("activity_name", data1.name)
                    intent2.putExtra("column_id", data1.columnId)
                    intent2.putExtra("web_Url", data1.dataUrl)
                    intent2.putExtra("column_index", 1)
                    startActivity(intent2)
                }

                "1800300" -> {
                    val intent3 = Intent(activity, GuideForecastActivity::class.java)
                    intent3.putExtra("activity_name", data1.name)
                    intent3.putExtra("column_id", data1.columnId)
                    intent3.putExtra("web_Url", data1.dataUrl)
                    intent3.putExtra("column_index", 2)
                    startActivity(intent3)
                }

                "模式预报" -> {
                    val intent4 = Intent(activity, GuideForecastActivity::class.java)
                    intent4.putExtra("activity_name", data1.name)
                    intent4.putExtra("column_id", data1.columnId)
                    intent4.putExtra("web_Url", data1.dataUrl)
                    startActivity(intent4)
                }
            }
        }
    }

    private fun initGridView4() {
        mAdapter4 = SpecialAdapter(activity, dataList4)
        binding.gridView4.adapter = mAdapter4
        binding.gridView4.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            val columnId = dataList4[i].columnId
            // Only the one matching id does anything, and it sends a network request instead of
            // opening a screen.
            when (columnId) {
                "交通气象周报" -> okHttpTrafficReport()
            }
        }
    }

    private fun initGridView5() {
        mAdapter5 = SpecialAdapter(activity, dataList5)
        binding.gridView5.adapter = mAdapter5
        binding.gridView5.onItemClickListener = OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            val data1 = dataList5[i]
            when (data1.columnId) {
                "农业服务" -> {
                    // Uses context rather than activity; both resolve to the host while the
                    // fragment is attached.
                    val intent1 = Intent(context, SpecialAgriWeatherActivity::class.java)
                    intent1.putExtra("activity_name", data1.name)
                    intent1.putExtra("column_id", data1.columnId)
                    startActivity(intent1)
                }

                "农气专报" -> {
                    val intent2 = Intent(context, SpecialAgriWeatherActivity::class.java)
                    intent2.putExtra("activity_name", data1.name)
                    intent2.putExtra("column_id", data1.columnId)
                    startActivity(intent2)
                }

                "农田实景" -> {
                    val intent3 = Intent(context, SpecialAgriSceneActivity::class.java)
                    intent3.putExtra("activity_name", data1.name)
                    intent3.putExtra("column_id", data1.columnId)
                    startActivity(intent3)
                }
            }
        }
    }

    private fun okHttpTrafficReport() {
        Thread {
            // The body is an empty JSON object, so the POST sends "{}" and carries its one
            // parameter, agmeId, in the query string.
            val json = JSONObject().toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/trafficqb"
            LogUtil.d(url)
            val urlBuilder = url.toHttpUrlOrNull()!!.newBuilder()
            val builder = urlBuilder
                .addQueryParameter("agmeId", "3020101")
                .build()
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Sent with the shared AppTreeUtil headers; the reply goes to TrafficReportCallback,
            // which gets this fragment.
            OkHttpUtil.enqueue(
                Builder()
                    .url(builder)
                    .post(body)
                    .headers(AppTreeUtil.headers.build())
                    .build(),
                TrafficReportCallback(this)
            )
        }.start()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            // Opens city management with request code 1001, the code onActivityResult checks for.
            R.id.ivAdd, R.id.tvPosition -> startActivityForResult(
                Intent(activity, CityManageActivity::class.java),
                1001
            )

            R.id.clMinute -> {
                // Toggles the rain container and flips the arrow icon to match its new state.
                if (binding.llContainerRain.visibility == View.VISIBLE) {
                    binding.ivClose.setImageResource(R.drawable.icon_arrow_white_down)
                    binding.llContainerRain.visibility = View.GONE
                } else {
                    binding.ivClose.setImageResource(R.drawable.icon_arrow_white_up)
                    binding.llContainerRain.visibility = View.VISIBLE
                }
            }

            R.id.tvTemp, R.id.tvTempClick -> {
                val intent1 = Intent(activity, ForecastActivity::class.java)
                // The forecast screen takes the position label currently shown as its title.
                intent1.putExtra("activity_name", binding.tvPosition.text.toString())
                startActivity(intent1)
            }

            R.id.tvMore -> selectListener?.setCurrentItem("决策报告")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 reloads, and it restarts from the location
        // step so a city change made there is read back.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            okHttpGeo()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class DecisionOnClickListener(private val arg0: Int) : OnClickListener {
        override fun onClick(v: View) {
            // Loops over the tab children only to find the one matching arg0; it reads
            // decisionColumns by the same index, so the list must be at least as long as llTab's
            // child count.
            for (data1 in 0 until binding.llTab.childCount) {
                val data = decisionColumns[data1]
                if (data1 == arg0) {
                    selectListener?.setCurrentItem(data.name)
                    // The no-argument Handler binds to the current thread's looper, which is the
                    // main one here, so the scroll runs after the current click finishes.
                    val handler = Handler()
                    handler.post {
                        // Scrolls to index times the row width divided by the tab count. For
                        // example, with 5 tabs in a 1000 px row, tab 3 scrolls to x = 600.
                        binding.hScrollView.smoothScrollTo(
                            data1 * binding.llTab.width / binding.llTab.childCount, 0
                        )
                    }
                }
            }
        }
    }
}
