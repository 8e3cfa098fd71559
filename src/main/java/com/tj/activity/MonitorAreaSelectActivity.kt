/*
 * Lets the user pick a monitoring area and hands it back to the caller as an activity result. On
 * start it posts a request for the area tree, flattens each area's children into dataList and
 * numbers them by parent name for the grid adapter. Typing in the search box swaps the grid for a
 * list filled from dataList by a substring match on areaName. A tap in either view calls
 * itemClick, which puts the id, display name and boundary in the result intent and finishes.
 * dataList, cityList and the section counter are shared between the network callback, the search
 * and the click handlers, and each of them changes these on the UI thread.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import com.solmevex.ztqtj.R
import com.tj.adapter.MonitorAreaSelectAdapter
import com.tj.adapter.MonitorAreaSelectSearchAdapter
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatusBarUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityMonitorAreaSelectBinding

/**
 * 监测-选择地区
 *
 */
class MonitorAreaSelectActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * use gets the same views.
     */
    private val binding by lazy { ActivityMonitorAreaSelectBinding.inflate(layoutInflater) }
    private var cityAdapter: MonitorAreaSelectSearchAdapter? = null
    /**
     * Search hits shown by listView; refilled on each text change, and a listView position indexes
     * straight into it.
     */
    private val cityList: MutableList<CityDto> = ArrayList()
    var mAdapter: MonitorAreaSelectAdapter? = null
    /**
     * Flattened area entries backing the grid, rebuilt from the response; searches filter this
     * list.
     */
    val dataList: MutableList<CityDto> = ArrayList()

    /**
     * Next group number to hand out; starts at 1 and, together with sectionMap, is kept across
     * loads so a parent name keeps its number.
     */
    var section = 1
    /**
     * Maps a sectionName to the group number already given to it.
     */
    val sectionMap = HashMap<String,Int>()

    /**
     * Child name that stands for the whole parent area; such a child is renamed to its parent's
     * name.
     */
    val allName = "全部"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.with(this)
            .init()
        // initWidget starts the request before the adapters are built; the result reaches mAdapter
        // through a safe call made on the UI thread.
        initWidget()
        initListView()
        initGridView()
    }

    private fun initWidget() {
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.clTitle.llBack.setOnClickListener(this)
        // watcher is a property initialized when the activity object is constructed, so it is
        // ready here even though it is declared further down.
        binding.etSearch.addTextChangedListener(watcher)
        binding.clTitle.tvTitle.text = "地区选择"
        okHttpCitys()
    }

    /**
     * 点击搜索结果或者地区列表
     */
    private fun itemClick(data: CityDto) {
        val intent = Intent()
        intent.putExtra("selectCityId", data.cityId)
        val areaName = data.areaName
        // An area named 市区 gets its parent name on a line above it, e.g. sectionName A gives
        // "A\n市区"; other names pass through unchanged.
        intent.putExtra("selectCityName", if (TextUtils.equals(data.areaName,"市区")) "${data.sectionName}\n${data.areaName}" else areaName)
        intent.putExtra("boundary", data.boundary)
        // The caller reads selectCityId, selectCityName and boundary from this intent.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initListView() {
        cityAdapter = MonitorAreaSelectSearchAdapter(this, cityList)
        binding.listView.adapter = cityAdapter
        binding.listView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                itemClick(cityList[position])
            }
    }

    private fun initGridView() {
        mAdapter = MonitorAreaSelectAdapter(this, dataList)
        binding.gridView.adapter = mAdapter
        binding.gridView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                itemClick(dataList[position])
            }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.llBack) {
            finish()
        }
    }

    /**
     * Loads the area tree once and flattens it into dataList for the grid and search. The dialog
     * is dismissed on failure, on a non-2xx reply and in the success path.
     */
    private fun okHttpCitys() {
        showDialog()
        object : Thread() {
            override fun run() {
                // The request posts an empty JSON object; headers come from AppTreeUtil.
                val json = JSONObject()
                val jsonStr = json.toString()
                val url = CONST.BASE_IP + "/prod-api/appdata/giscpmdata"
                LogUtil.d(url)
                val httpBuilder = url.toHttpUrlOrNull()!!.newBuilder()
                val type = "application/json; charset=utf-8".toMediaTypeOrNull()
                val body = RequestBody.create(type, jsonStr)
                val request: Request =
                    Request.Builder().url(httpBuilder.build()).post(body).headers(
                        AppTreeUtil.headers.build()
                    ).build()
                OkHttpUtil.enqueue(request,object :okhttp3.Callback{
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread {
                            cancelDialog()
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            runOnUiThread {
                                cancelDialog()
                            }
                            return
                        }
                        // The body is read in the callback, and only parsing and adapter updates
                        // are posted to the UI thread, where dataList and the views are changed.
                        val info = response.body!!.string()
                        LogUtil.d(info)
                        runOnUiThread {
                            cancelDialog()
                            if (!TextUtils.isEmpty(info)) {
                                val json1 = JSONObject(info)
                                if (!json1.isNull("data")){
                                    val json2 = json1.getJSONObject("data")
                                    if (!json2.isNull("areas")) {
                                        // Cleared only when an areas array is present, so a reply
                                        // without areas leaves the previous entries in place.
                                        dataList.clear()
                                        val array = json2.getJSONArray("areas")
                                        for (i in 0 until array.length()) {
                                            val json3 = array.getJSONObject(i)
                                            if (!json3.isNull("name")){
                                                val cityDto = CityDto()
                                                cityDto.cityId = json3.getString("id")
                                                cityDto.areaName =  json3.getString("name")
                                                cityDto.sectionName = json3.getString("name")
                                                cityDto.boundary = json3.getString("boundary")
                                                val boundary = cityDto.boundary
                                                val sectionName =  json3.getString("name")
                                                // Only areas that carry a children key are added: an
                                                // empty array adds the area itself, otherwise one
                                                // entry per child is added instead of the parent.
                                                if (!json3.isNull("children")) {
                                                    val innerArray = json3.getJSONArray("children")
                                                    if (innerArray.length() <= 0){
                                                        dataList.add(cityDto)
                                                    }
                                                    for (i2 in 0 until innerArray.length()) {
                                                        val cityDto2 = CityDto()
                                                        // A child starts with its parent's boundary and
                                                        // keeps it unless it has its own.
                                                        cityDto2.boundary = boundary
                                                        val json4 = innerArray.getJSONObject(i2)
                                                        if (!json4.isNull("id")){
                                                            cityDto2.cityId = json4.getString("id")
                                                        }
                                                        if (!json4.isNull("boundary")){
                                                            cityDto2.boundary = json4.getString("boundary")
                                                        }
                                                        if (!json4.isNull("name")){
                                                            cityDto2.areaName =  json4.getString("name")
                                                            if (TextUtils.equals(cityDto2.areaName,allName)){
                                                                cityDto2.areaName = sectionName
                                                            }
                                                            // The 全国 entry gets an empty boundary instead of the
                                                            // one inherited from its parent.
                                                            if (TextUtils.equals(cityDto2.areaName,"全国")){
                                                                cityDto2.boundary = ""
                                                            }
                                                        }
                                                        // sectionName is always the parent's name, which
                                                        // groups children under their parent.
                                                        cityDto2.sectionName = sectionName
                                                        dataList.add(cityDto2)
                                                    }

                                                    // 按 sectionName 分组编号
                                                    for (j in dataList.indices){
                                                        // Runs over the whole dataList after each parent,
                                                        // numbering groups in first-seen order; e.g.
                                                        // sectionNames A, A, B get sections 1, 1, 2, and
                                                        // entries already numbered get the same value again
                                                        // from sectionMap.
                                                        val cityDto2 = dataList[j]
                                                        if (!sectionMap.containsKey(cityDto2.sectionName)){
                                                            cityDto2.section = section
                                                            sectionMap[cityDto2.sectionName] = section
                                                            section ++
                                                        } else {
                                                            cityDto2.section = sectionMap[cityDto2.sectionName]!!
                                                        }
                                                        dataList[j] = cityDto2
                                                    }
                                                    // Refreshes the grid; the search list is refilled
                                                    // only on the next text change.
                                                    mAdapter?.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                })
            }
        }.start()
    }

    /**
     * 地区搜索
     */
    private fun searchCity(key: String) {
        // Matching is a case-sensitive substring test on areaName; the key is never empty here
        // because the watcher handles empty text itself.
        cityList.clear()
        for (i in dataList.indices) {
            val dto = dataList[i]
            val areaName = dto.areaName
            if (areaName.contains(key)) {
                cityList.add(dto)
            }
        }
        cityAdapter?.notifyDataSetChanged()
    }

    /**
     * 地区搜索的输入内容监听
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
        override fun afterTextChanged(arg0: Editable) {
            // Clearing first means an emptied box leaves no stale hits behind the hidden list.
            cityList.clear()
            // Empty text shows the grid again; any other text hides the grid and shows the
            // filtered list.
            if (TextUtils.isEmpty(arg0.toString())) {
                binding.listView.visibility = View.GONE
                binding.gridView.visibility = View.VISIBLE
            } else {
                binding.listView.visibility = View.VISIBLE
                binding.gridView.visibility = View.GONE
                searchCity(arg0.toString())
            }
        }
    }
}
