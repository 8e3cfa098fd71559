/*
 * Shows a ranking of extreme wind readings for a chosen type, area and time window, and can save
 * the ranking as an image. On creation it wires up the views and requests scene parameters from
 * the server. parseSceneList fills the type and area dropdowns from that response, selects the
 * first entry of each and then issues the first ranking query through okHttpFactList. After that,
 * picking a type or area, or stepping the window with the previous/next arrows, updates the
 * selection fields and checkStartTime/checkEndTime before re-querying. Each query's JSON replaces
 * dataList on the UI thread. The download button hides the controls, captures the screen pieces
 * and writes one combined image.
 */
package com.tj.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.adapter.FactQueryCityAdapter
import com.tj.adapter.WindInstRankAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatusBarUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityWindInstRankBinding

class WindInstRankActivity : BaseActivity(), View.OnClickListener {

    /**
     * Only HOUR_MILLI and the three step multipliers are read in this class: oneZero keeps the
     * window where it is, onePlus moves it one step later and oneMinuse moves it one step earlier.
     */
    private object Constants {
        const val HOUR_MILLI = 60*60*1000     //1小时的毫秒数
        const val HOUR_1 = 1
        const val HOUR_3 = 3
        const val HOUR_6 = 6
        const val HOUR_12 = 12
        const val HOUR_24 = 24
        const val oneZero = 0
        const val onePlus = 1
        const val oneMinuse = -1
    }

    /**
     * Assigned in onCreate before any other member touches a view, so every view access goes
     * through this binding after inflation.
     */
    lateinit var binding: ActivityWindInstRankBinding

    //极大风排名 数据适配器
    var mAdapter : WindInstRankAdapter? = null

    //排名统计-地区
    private var rankCityAdapter: FactQueryCityAdapter? = null
    //排名统计-类型
    private var rankProAdapter: FactQueryCityAdapter? = null

    //查询的开始时间(不带单位)
    private var checkStartTime = ""
    //排名统计:查询的结束时间(不带单位)
    private var checkEndTime = ""

    //排名统计:查询选中的类型
    private var rankSelectType = ""
    //排名统计:查询选中的类型名
    private var rankSelectTypeStr = ""

    //排名统计:查询选中的地区
    private var rankSelectArea = ""
    //排名统计:查询选中的地区名
    private var rankSelectAreaStr = ""

    //排名统计:文字列表-类型
    private val rankProList = mutableListOf<FactDto>()
    //排名统计:文字列表-地区
    private val rankCityList = mutableListOf<FactDto>()

    //排名统计列表数据
    val dataList = mutableListOf<FactDto>()

    //排名统计:时间显示
    private val sdf4 = SimpleDateFormat("MM月dd日 HH:00", Locale.CHINA)
    /**
     * Formats a time with the minutes forced to "00", which floors the window edges to the whole
     * hour.
     */
    private val sdf6 = SimpleDateFormat("yyyyMMddHH00", Locale.CHINA)
    /**
     * Parses strings written by sdf6; both patterns have the same 12-digit layout, so a stored
     * "HH00" value parses back to that exact hour.
     */
    private val sdf7 = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)

    //排名时间间隔(小时)
    private var hourDivider: Int = 1

    /**
     * The order matters: initWiedget starts the scene request, and the two dropdown setups create
     * rankProAdapter and rankCityAdapter. parseSceneList later notifies those adapters through
     * safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWindInstRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWiedget()
        initRankProListView()//类型
        initRankCityListView()//地区
        initListView()
    }

    /**
     * Registers this activity as the click handler for the two dropdown headers, both arrows and
     * the download bar. It then styles the list's header row and starts the scene-parameter
     * request.
     */
    private fun initWiedget(){
        binding.clRankPro.setOnClickListener(this)
        binding.clRankCity.setOnClickListener(this)
        binding.ivCheckPre.setOnClickListener(this)
        binding.ivCheckNext.setOnClickListener(this)
        binding.llDownlad.setOnClickListener(this)

        //标题
        binding.listViewTitle.tvRank.text = "排名"
        binding.listViewTitle.llRank.setBackgroundColor(ContextCompat.getColor(this,R.color.fact_title_bar))
        binding.listViewTitle.tvRank.setTextColor(Color.WHITE)
        binding.listViewTitle.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)
        binding.listViewTitle.tvArea.text = "省/市/县"
        binding.listViewTitle.tvArea.setBackgroundColor(ContextCompat.getColor(this,R.color.text_color5))
        binding.listViewTitle.tvArea.setTextColor(Color.WHITE)
        binding.listViewTitle.tvArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)

        binding.listViewTitle.tvStationName.setBackgroundColor(ContextCompat.getColor(this,R.color.text_color5))
        binding.listViewTitle.tvStationName.text = "站名"
        binding.listViewTitle.tvStationName.setTextColor(Color.WHITE)
        binding.listViewTitle.tvStationName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)

        binding.listViewTitle.llWind.setBackgroundColor(ContextCompat.getColor(this,R.color.text_color5))
        binding.listViewTitle.tvWind.text = "单位(级)"
        binding.listViewTitle.tvWind.setTextColor(Color.WHITE)
        binding.listViewTitle.tvWind.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
        binding.listViewTitle.tvWindLevel.visibility = View.GONE

        binding.listViewTitle.tvTime.setBackgroundColor(ContextCompat.getColor(this,R.color.text_color5))
        binding.listViewTitle.tvTime.text = "出现时间"
        binding.listViewTitle.tvTime.setTextColor(Color.WHITE)
        binding.listViewTitle.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)

        //获取场景服务参数
        okHttpSceneData()
    }

    //获取场景服务参数
    private fun okHttpSceneData() {
        // The request is enqueued from a new thread, and OkHttp delivers the callback on its own
        // thread. Anything that touches views is therefore posted back with runOnUiThread.
        Thread(Runnable {
            val url: String =
                CONST.BASE_IP + "/pytjapp/api/select_service_scence?type=dafeng"

            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            //发送请求获取返回数据
            OkHttpUtil.enqueue(request, object : Callback {
                // Nothing happens on failure. Because the first ranking query is only issued from
                // parseSceneList, the screen then stays without data.
                override fun onFailure(call: Call, e: IOException) {

                }
                override fun onResponse(call: Call, response: Response){
                    if (!response.isSuccessful) {
                        return
                    }
                    // The body is read here on the callback thread, and only the resulting string
                    // is handed to the UI thread.
                    val result = response.body!!.string()
                    LogUtil.d(result)

                    runOnUiThread {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val iRoot = JSONObject(result)

                                // Expected shape: {"sk_rank":{"params":[...]}}. If either key is
                                // missing or null, nothing is parsed and no ranking query runs.
                                if (!iRoot.isNull("sk_rank")) {
                                    val skRank = iRoot.getJSONObject("sk_rank")

                                    if (!skRank.isNull("params")) {
                                        val array = skRank.getJSONArray("params")
                                        parseSceneList(array)
                                    }
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }).start()
    }

    //解析场景服务数据
    fun parseSceneList(paramsArray: JSONArray) {
        // Each params entry is matched by its "key". "type" fills the type dropdown, "areacode"
        // fills the area dropdown, and any other key is ignored.
        for (i in 0 until paramsArray.length()) {
            val iObj = paramsArray.getJSONObject(i)

            if (!iObj.isNull("key")) {
                val key = iObj.getString("key")
                // The entry's "name" becomes the label before the dropdown, with a colon appended.
                // For example, a name of X shows as "X:".
                if (key == "type") {

                    if (!iObj.isNull("name")) {
                        val name = iObj.getString("name")
                        if (!TextUtils.isEmpty(name)) {
                            binding.tvType.text = "$name:"
                        }
                    }

                    if (!iObj.isNull("list")){
                        val list = iObj.getJSONArray("list")

                        // The list is rebuilt from scratch, so a repeated response replaces the
                        // items and does not append to them.
                        rankProList.clear()
                        for (n in 0 until list.length()){
                            val iItem = list.getJSONObject(n)
                            val val1 = iItem.getString("val")
                            val name = iItem.getString("name")

                            val item = FactDto()
                            item.stationName = name
                            item.stationCode = val1
                            rankProList.add(item)

                            //初始化列表的选中项数据
                            if (n == 0){
                                // Item 0 was just added, so the size is at least one here. Marking
                                // it selected makes the dropdown start highlighted on the first
                                // type.
                                if (rankProList.size > 0){
                                    rankProList[0].isSelected = true
                                }

                                // stationCode holds the value sent as the "type" query parameter,
                                // and stationName holds the text shown to the user.
                                rankSelectType = val1
                                rankSelectTypeStr = name

                                binding.tvPro.text = name
                            }
                        }
                        rankProAdapter?.notifyDataSetChanged()
                    }
                }else if (key == "areacode"){

                    if (!iObj.isNull("name")) {
                        val name = iObj.getString("name")
                        if (!TextUtils.isEmpty(name)) {
                            binding.tvArea.text = "$name:"
                        }
                    }

                    if (!iObj.isNull("list")){
                        val list = iObj.getJSONArray("list")

                        // Cleared before refilling, just as the type list is, so the area dropdown
                        // mirrors the latest response exactly.
                        rankCityList.clear()
                        for (n in 0 until list.length()){
                            val iItem = list.getJSONObject(n)
                            val item = FactDto()
                            item.stationName = iItem.getString("name")
                            item.stationCode = iItem.getString("val")
                            rankCityList.add(item)

                            //初始化列表的选中项数据
                            if (n == 0){
                                // The first area becomes the initial selection. Its code becomes
                                // the "areacode" query parameter.
                                item.isSelected = true

                                rankSelectArea = item.stationCode
                                rankSelectAreaStr = item.stationName

                                binding.tvCity.text = item.stationName

                                // Resetting both times and then calling with a multiplier of zero
                                // makes dealCheckTime build the most recent window from the
                                // current clock. The query that follows therefore uses the latest
                                // hour, together with whatever type has been selected by this
                                // point in the params loop.
                                resetCheckTime()
                                dealCheckTime(Constants.oneZero)
                                okHttpFactList()
                            }
                        }
                        // Notified once after the loop, not once per item, so the whole rebuilt
                        // list is redrawn in a single pass.
                        rankCityAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Builds the type dropdown. A tap marks exactly one item as selected, shows its name, closes
     * the dropdown and re-queries for the latest window.
     */
    private fun initRankProListView() {

        // 类型列表
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(this, R.color.light_gray)
        binding.lvPro.addItemDecoration(dividerItemDecoration)
        binding.lvPro.itemAnimator = DefaultItemAnimator()
        binding.lvPro.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rankProAdapter = FactQueryCityAdapter(this, rankProList)
        binding.lvPro.adapter = rankProAdapter
        binding.lvPro.addOnItemTouchListener(object : OnItemClickListener(binding.lvPro) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // 更新选中项数据
                for (i in rankProList.indices) {
                    val iModel = rankProList[i]
                    // Only the tapped position is set to true and every other item is set to
                    // false, so at most one type stays highlighted.
                    iModel.isSelected = i == position
                }
                binding.lvPro.adapter!!.notifyDataSetChanged()

                // stationName is shown and kept as the display name, and stationCode becomes the
                // "type" parameter of the next query.
                val bean = rankProList[position]
                binding.tvPro.text = bean.stationName
                binding.lvPro.visibility = View.GONE

                rankSelectTypeStr = bean.stationName
                rankSelectType = bean.stationCode

                //切换按钮恢复到初始状态，最后的一个时间
               resetCheckTime()
               // A type change always jumps back to the newest window. Picking an area, by
               // contrast, keeps the window currently shown.
               dealCheckTime(Constants.oneZero)

                // 更新列表数据
                okHttpFactList()
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Builds the area dropdown the same way as the type dropdown. A tap also rewrites the page
     * title, and the current time window is left unchanged.
     */
    private fun initRankCityListView() {

        // 地区列表
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getColor(this, R.color.light_gray)
        binding.lvCity.addItemDecoration(dividerItemDecoration)
        binding.lvCity.itemAnimator = DefaultItemAnimator()
        binding.lvCity.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rankCityAdapter = FactQueryCityAdapter(this, rankCityList)
        binding.lvCity.adapter = rankCityAdapter
        binding.lvCity.addOnItemTouchListener(object : OnItemClickListener(binding.lvCity) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // 更新选中项数据
                for (i in rankCityList.indices) {
                    val iModel = rankCityList[i]
                    iModel.isSelected = i == position
                }
                binding.lvCity.adapter!!.notifyDataSetChanged()

                val bean = rankCityList[position]
                binding.tvCity.text = bean.stationName
                binding.lvCity.visibility = View.GONE

                //更新显示的标题
                var sName = bean.stationName
                // Two names are mapped for the title: "全部" shows as "天津" and "市区" shows as "天津市区".
                // Any other area name is used as it is. For example, "全部" yields the title
                // "天津极大风排名统计".
                if (sName == "全部"){
                    sName = "天津"
                }else if (sName == "市区"){
                    sName = "天津市区"
                }
                binding.tvTitle.text = sName+"极大风排名统计"

                // The raw list name is stored, not the mapped title text, and the code becomes the
                // "areacode" parameter.
                rankSelectAreaStr = bean.stationName
                rankSelectArea = bean.stationCode

                // 更新列表数据
                okHttpFactList()
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * The ranking adapter holds the same dataList instance that okHttpFactList clears and refills,
     * so a notify call is enough to refresh the list.
     */
    private fun initListView(){
        mAdapter = WindInstRankAdapter(this,dataList)
        binding.listView.adapter = mAdapter
    }

    /**
     * Emptying both times is the signal that makes dealCheckTime build a fresh window from the
     * current clock.
     */
    private fun resetCheckTime(){
        checkStartTime = ""
        checkEndTime = ""
    }

    /**
     * Does nothing until a window exists. Otherwise it hides the next arrow once the window's end
     * reaches the present.
     */
    fun isShowNextButton(){
        if (TextUtils.isEmpty(checkEndTime)) {
            return
        }
        // Worked example at 14:37: an end of 14:00 is earlier than now, so next stays visible.
        // After one step forward the end is 15:00, which is not earlier than now, so next is
        // hidden.
        val endTime = sdf7.parse(checkEndTime).time
        val currentTime = Date().time
        if (endTime >= currentTime) {
            binding.ivCheckNext.visibility = View.INVISIBLE
        } else {
            binding.ivCheckNext.visibility = View.VISIBLE
        }
    }

    //按照 1个小时单位 动态控制时间日期改变的逻辑 -1：上一个时间段  0：最后一个时间段，点击区域会刷新到最后一个时间段  1：下一个时间段
    private fun dealCheckTime(multiple: Int) {

        //始终显示前一个按钮
        binding.ivCheckPre.visibility = View.VISIBLE

        // With no end time set, the window is rebuilt from the current clock. With an end time,
        // both edges shift by the same amount, so the window's length never changes.
        if (TextUtils.isEmpty(checkEndTime)) {//结束时间
            //取最后的 1个小时时间段
            checkEndTime = sdf6.format(Date())

            // The end is the current hour floored. At 14:37 it is 14:00, and with hourDivider 1
            // the start is 13:00.
            val endL = sdf7.parse(checkEndTime).time
            // The window length is HOUR_MILLI times hourDivider. This class only ever sets
            // hourDivider to 1, so each window spans one hour.
            val startL = endL - Constants.HOUR_MILLI * hourDivider
            checkStartTime = sdf6.format(startL)

        } else {

            val endL = sdf7.parse(checkEndTime).time
            // Shift = HOUR_MILLI × multiple × hourDivider. From 13:00~14:00, a multiple of -1
            // gives 12:00~13:00, a multiple of 1 gives 14:00~15:00, and 0 leaves the window as it
            // is.
            val endL_new = endL + Constants.HOUR_MILLI * multiple * hourDivider
            checkEndTime = sdf6.format(endL_new)

            val start = sdf7.parse(checkStartTime).time
            val start_new = start + Constants.HOUR_MILLI * multiple * hourDivider
            checkStartTime = sdf6.format(start_new)

        }

        // Runs after both edges are updated, so the visibility check sees the new end time.
        isShowNextButton()
        LogUtil.d("checkStartTime = " + checkStartTime + ", checkEndTime = " + checkEndTime)


        //按照正常正常显示时间数据
        val start = sdf7.parse(checkStartTime).time
        // Both edges are parsed back to milliseconds so sdf4 can render them as month, day and
        // hour, joined with "~".
        val end = sdf7.parse(checkEndTime).time

        binding.tvCheckTime.text =
            sdf4.format(start) + "~" +
                    sdf4.format(end)
    }

    // 排名统计:查询数据
    private fun okHttpFactList() {

        // Opens the loading dialog on the UI thread before the request starts. Every callback path
        // then closes it.
        showDialog()
        Thread(Runnable {
            // The query sends the selected type code, area code and both window edges in sdf6
            // form. If a selection has not been made yet, its parameter goes out empty.
            val url = (CONST.BASE_IP
                    + "/pytjapp/api/select_scence_skrank"
                    + "?type=" + rankSelectType
                    + "&areacode=" + rankSelectArea
                    + "&starttime=" + checkStartTime
                    + "&endtime=" + checkEndTime)

            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            //发送请求获取返回数据
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // If the body is empty, the whole block below is skipped. The previous rows,
                    // the no-data text and the download bar then stay as they were.
                    val result = response.body!!.string()
                    // The loading dialog is closed on every outcome, including onFailure and
                    // non-successful responses.
                    runOnUiThread {
                        cancelDialog()

                        if (!TextUtils.isEmpty(result)) {
                            try {
                                // The previous rows are cleared before parsing, so a response that
                                // fails to parse leaves an empty list; the adapter is notified
                                // after parsing whether or not "data.list" exists.
                                dataList.clear()
                                // The download bar stays hidden during parsing. It is shown again
                                // only if at least one row was parsed.
                                binding.llDownlad.visibility = View.GONE

                                val iRoot = JSONObject(result)

                                // Expected shape: {"data":{"list":[...]}}. Each element becomes
                                // one FactDto, and only the fields present and non-null are
                                // copied.
                                if (!iRoot.isNull("data")) {
                                    val data = iRoot.getJSONObject("data")

                                    if (!data.isNull("list")) {
                                        val list = data.getJSONArray("list")

                                        for (n in 0 until list.length()){
                                            val iObj = list.getJSONObject(n)

                                            val item = FactDto()

                                            if (!iObj.isNull("code")){
                                                item.id = iObj.getString("code")
                                            }
                                            if (!iObj.isNull("station_id")){
                                                item.stationCode = iObj.getString("station_id")
                                            }
                                            // Station codes beginning with "5" get the
                                            // isNationStation flag. For example, "54527" is
                                            // flagged and "A1234" is not.
                                            if (!TextUtils.isEmpty(item.stationCode) && item.stationCode.startsWith("5")){
                                                item.isNationStation = true //国家站
                                            }
                                            if (!iObj.isNull("city")){
                                                item.cityName = iObj.getString("city")
                                            }
                                            if (!iObj.isNull("station_name")){
                                                item.stationName = iObj.getString("station_name")
                                            }
                                            if (!iObj.isNull("om_time")){
                                                item.factTime = iObj.getString("om_time")
                                            }
                                            if (!iObj.isNull("wins")){
                                                item.factWind = iObj.getDouble("wins").toFloat()
                                            }
                                            if (!iObj.isNull("wind")){
                                                item.factWindDir = iObj.getDouble("wind").toFloat()
                                            }

                                            //有瞬时风数据时以其为准
                                            if (!iObj.isNull("wins_inst")){
                                                // The instantaneous fields are read after the
                                                // regular ones, so they overwrite them when present.
                                                // With "wins" 12.3 and "wins_inst" 15.1, factWind
                                                // ends up as 15.1.
                                                item.factWind = iObj.getDouble("wins_inst").toFloat()
                                            }
                                            if (!iObj.isNull("wind_inst")){
                                                item.factWindDir = iObj.getDouble("wind_inst").toFloat()
                                            }

                                            dataList.add(item)
                                        }
                                    }
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            mAdapter?.notifyDataSetChanged()

                            //无数据提示
                            if (dataList.size <= 0) {
                                // An empty result shows the no-data text and hides the download
                                // bar. Any row clears that text and shows the bar.
                                binding.tvNoData.text = "该时次无数据～～～"
                                binding.llDownlad.visibility = View.GONE

                            } else {
                                binding.tvNoData.text = ""
                                binding.llDownlad.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
        }).start()
    }

    /**
     * Clicks are dispatched by view id. A single activity-level handler serves every control that
     * initWiedget registered.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }
            // Toggles the type dropdown and always closes the area dropdown, so no more than one
            // dropdown is open at a time.
            R.id.clRankPro -> {
                val isCityVisableAlready = binding.lvPro.visibility == View.VISIBLE
                if (isCityVisableAlready) {
                    binding.lvPro.visibility = View.GONE
                } else {
                    binding.lvPro.visibility = View.VISIBLE
                }
                binding.lvCity.visibility = View.GONE
            }
            // Mirrors the type case: it toggles the area dropdown and always closes the type
            // dropdown.
            R.id.clRankCity -> {
                val isCityVisableAlready = binding.lvCity.visibility == View.VISIBLE
                if (isCityVisableAlready) {
                    binding.lvCity.visibility = View.GONE
                } else {
                    binding.lvCity.visibility = View.VISIBLE
                }
                binding.lvPro.visibility = View.GONE
            }
            // Moves the window one step earlier and then re-queries. The type and area selections
            // are kept.
            R.id.ivCheckPre -> {
                dealCheckTime(Constants.oneMinuse)

                //按照正常正常显示时间数据
                // 排名统计:查询数据
                okHttpFactList()
            }
            // Moves the window one step later and then re-queries. dealCheckTime then hides this
            // arrow again once the new end reaches the present.
            R.id.ivCheckNext -> {
                dealCheckTime(Constants.onePlus)

                //按照正常正常显示时间数据
                // 排名统计:查询数据
                okHttpFactList()
            }
            R.id.llDownlad -> {
                // There is nothing to save without rows, so the click is ignored while the list is
                // empty.
                if (dataList.size <= 0){
                    return
                }

                // The selectors and arrows are hidden so they do not appear in the saved image.
                // INVISIBLE keeps the arrows' space, so the time bar keeps its layout.
                binding.tvType.visibility = View.GONE
                binding.tvArea.visibility = View.GONE
                binding.clRankPro.visibility = View.GONE
                binding.clRankCity.visibility = View.GONE
                binding.ivCheckPre.visibility = View.INVISIBLE
                binding.ivCheckNext.visibility = View.INVISIBLE

                binding.lvPro.visibility = View.GONE
                binding.lvCity.visibility = View.GONE
                // The capture is delayed by 500 ms so the visibility changes above are laid out
                // before the views are drawn into bitmaps.
                Handler().postDelayed({

                    // The pieces are combined pairwise with mergeBitmap in this order: title with
                    // time bar, then the column header, then the list. Finally the banner is
                    // passed as the first argument together with that result. Each input bitmap is
                    // handed to clearBitmap as soon as its merge result exists.
                    val bpTop =
                        CommonUtil.captureView(binding.ivBanner)

                    val bm01 =
                        CommonUtil.captureView(binding.tvTitle)

                    val bm02 =
                        CommonUtil.captureView(binding.clTime)

                    //标题与时间栏
                    val bm10 = CommonUtil.mergeBitmap(this,bm01,bm02,false)
                    CommonUtil.clearBitmap(bm01);CommonUtil.clearBitmap(bm02)

                    val bm11 =
                        CommonUtil.captureView(binding.listViewTitle.root)
                    //加上列表表头
                    val bm20 = CommonUtil.mergeBitmap(this,bm10,bm11,false)
                    CommonUtil.clearBitmap(bm10);CommonUtil.clearBitmap(bm11)


                    // The list is captured through captureListView rather than captureView,
                    // separately from the other views.
                    val bpList = CommonUtil.captureListView(binding.listView)
                    //加上列表内容
                    val bmCenter = CommonUtil.mergeBitmap(this,bm20,bpList,false)
                    CommonUtil.clearBitmap(bm20);CommonUtil.clearBitmap(bpList)

                    val bmRet =
                        CommonUtil.mergeBitmap(
                            this,
                            bpTop,
                            bmCenter,
                            true
                        )
                    CommonUtil.clearBitmap(bpTop);CommonUtil.clearBitmap(bmCenter)


                    // Output goes to a TJDecision folder under the app's external files directory.
                    // The folder is created on first use.
                    val ff = File(getExternalFilesDir(null).toString() + "/TJDecision")
                    if (!ff.exists()) {
                        ff.mkdirs()
                    }

                    // The file name is fixed, so each save overwrites the previous image.
                    val fileName = ff.absolutePath + "/screenshot1.jpg"
                    val fout = FileOutputStream(fileName)

                    // The merged bitmap is written as PNG at quality 100, then recycled once
                    // written, since it is no longer needed.
                    bmRet?.compress(Bitmap.CompressFormat.PNG, 100, fout)
                    if (bmRet != null && !bmRet.isRecycled) {
                        bmRet.recycle()
                    }
                    // After the file is written, it is passed to CommonUtil.notifyAlbum and a
                    // "saved to album" toast is shown.
                    CommonUtil.notifyAlbum(this, File(fileName))
                    Toast.makeText(this, "已保存至相册", Toast.LENGTH_SHORT).show()

                    // The controls are restored 500 ms after saving. The next arrow goes through
                    // isShowNextButton rather than being made visible directly, so it stays hidden
                    // when the window already reaches the present.
                    Handler().postDelayed({

                        binding.tvType.visibility = View.VISIBLE
                        binding.tvArea.visibility = View.VISIBLE
                        binding.clRankPro.visibility = View.VISIBLE
                        binding.clRankCity.visibility = View.VISIBLE
                        binding.ivCheckPre.visibility = View.VISIBLE
                        isShowNextButton()

                    }, 500)
                }, 500)
            }
        }
    }
}
