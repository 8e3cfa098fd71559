/*
 * Downloads the current warnings and keeps those whose name lacks 解除 and whose province id is 12.
 * The user can then narrow them by area, type, colour and a search word. okHttpWarning parses the
 * reply off the main thread, then on the main thread it replaces warningList, rebuilds the three
 * filter grids and calls filter. filter alone turns warningList, the filters and the search text
 * into the rows the adapter shows.
 */
package com.tj.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.GridView
import com.solmevex.ztqtj.R
import com.tj.adapter.WarningHistoryListScreenAdapter
import com.tj.adapter.WarningQueryAdapter
import com.tj.common.CONST
import com.tj.dto.WarningDto
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityWarningListBinding

/**
 * 当前生效预警列表：按区域、类型、颜色筛选，可搜索
 */
class WarningListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWarningListBinding
    /**
     * sdf3 parses the server's time text; sdf1 gives the form stored in time.
     */
    private val sdf1 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Every kept warning from the last download. The filters only choose from it and never change
     * it.
     */
    private val warningList = ArrayList<WarningDto>()
    /**
     * One representative warning per type and colour group, in first-seen order. queryMap maps the
     * key "type,colour" to every warning in that group.
     */
    private val queryList = ArrayList<WarningDto>()
    private val queryMap = HashMap<String?, MutableList<WarningDto>>()
    private var queryAdapter: WarningQueryAdapter? = null
    private val areaList = ArrayList<WarningDto>()
    private val typeList = ArrayList<WarningDto>()
    private val colorList = ArrayList<WarningDto>()
    /**
     * CONST.noValue means no filter. area holds an area name, type a type code and color a colour
     * code, matching the fields filter compares.
     */
    private var area = CONST.noValue
    private var type = CONST.noValue
    private var color = CONST.noValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        okHttpWarning()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "预警列表"
        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.ll3.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        // Filtering on every edit makes the list follow the search box as the user types.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filter()
            }
        })
        queryAdapter = WarningQueryAdapter(this, queryList, queryMap)
        binding.cityListView.adapter = queryAdapter
    }

    private fun okHttpWarning() {
        showDialog()
        Thread {
            val request = Request.Builder().url(CONST.BASE_IP + "/pytjapp/api/gettjwarns").build()
            OkHttpUtil.enqueue(request, object : Callback {
                // On a network failure the grids are left unbuilt, and filter runs over whatever
                // warningList already holds.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        cancelDialog()
                        filter()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx reply becomes an empty string, which JSONObject rejects, so the
                    // list stays empty.
                    val result = if (response.isSuccessful) response.body!!.string() else ""
                    val list = ArrayList<WarningDto>()
                    try {
                        val data = JSONObject(result).getJSONArray("data")
                        for (i in 0 until data.length()) {
                            // 同地图：[名称, "区域编码-城市-类型颜色", 经度, 纬度, 区域名, 状态, 发布时间]
                            val obj = data.getJSONArray(i)
                            val dto = WarningDto()
                            dto.name = obj.getString(0)
                            dto.html = obj.getString(1)
                            // For html "PPQQ-X-ABCDEFG": item0 is PPQQ, provinceId is PP, type is
                            // ABCDE and color is FG.
                            val split = dto.html.split("-")
                            dto.item0 = split[0]
                            dto.provinceId = split[0].substring(0, 2)
                            dto.type = split[2].substring(0, 5)
                            dto.color = split[2].substring(5, 7)
                            dto.lng = obj.getDouble(2)
                            dto.lat = obj.getDouble(3)
                            dto.areaName = obj.getString(4)
                            dto.time = sdf1.format(sdf3.parse(obj.getString(6))!!)
                            if (!dto.name.contains("解除") && TextUtils.equals(dto.provinceId, "12")) {
                                list.add(dto)
                            }
                        }
                    } catch (e: JSONException) {
                        // An exception stops the loop but keeps the warnings added before it.
                        e.printStackTrace()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    runOnUiThread {
                        cancelDialog()
                        warningList.clear()
                        warningList.addAll(list)
                        initGridViews()
                        filter()
                    }
                }
            })
        }.start()
    }

    private fun initGridViews() {
        areaList.clear()
        areaList.add(screenItem(CONST.noValue, "全部", warningList.size))
        for (dto in warningList) {
            // none{} compares against type because screenItem stores the area name there. For
            // example, warnings in areas A, A and B give the entries 全部(3), A(2) and B(1).
            if (areaList.none { it.type == dto.areaName }) {
                areaList.add(screenItem(dto.areaName, dto.areaName, warningList.count { it.areaName == dto.areaName }))
            }
        }
        typeList.clear()
        // Types come from warningType3 as "code,name" pairs in array order. A type with no current
        // warnings is still listed, with count 0.
        for (item in resources.getStringArray(R.array.warningType3)) {
            val parts = item.split(",")
            typeList.add(screenItem(parts[0], parts[1], warningList.count { it.type == parts[0] }))
        }
        colorList.clear()
        colorList.add(screenItem(CONST.noValue, "全部", warningList.size))
        // Each colour entry uses the first element of its CONST colour array as the code and
        // CommonUtil.getWarningColor's text as the label.
        for (code in arrayOf(CONST.red[0], CONST.orange[0], CONST.yellow[0], CONST.blue[0])) {
            colorList.add(screenItem(code, CommonUtil.getWarningColor(this, code), warningList.count { it.color == code }))
        }
        // A new download resets all three filters, matching the grids, which show their first
        // entry again.
        area = CONST.noValue
        type = CONST.noValue
        color = CONST.noValue
        initGridView(binding.gridView1, areaList, binding.tv1) { area = it }
        initGridView(binding.gridView2, typeList, binding.tv2) { type = it }
        initGridView(binding.gridView3, colorList, binding.tv3) { color = it }
    }

    /**
     * 筛选项：type为筛选值，name为显示名称，count为当前预警中的条数
     */
    private fun screenItem(value: String, name: String, count: Int): WarningDto {
        val dto = WarningDto()
        dto.type = value
        dto.name = name
        dto.count = count
        return dto
    }

    /**
     * Each grid starts hidden, and its header shows the first entry. Tapping entry 0, or any entry
     * with a positive count, stores that entry's type through select, marks it in the adapter,
     * updates the header, hides the grid and refilters. Tapping any other zero-count entry does
     * nothing.
     */
    private fun initGridView(gridView: GridView, list: List<WarningDto>, textView: android.widget.TextView, select: (String) -> Unit) {
        val adapter = WarningHistoryListScreenAdapter(this, list)
        gridView.adapter = adapter
        gridView.visibility = View.GONE
        textView.text = list[0].name
        gridView.setOnItemClickListener { _, _, position, _ ->
            val bean = list[position]
            if (position == 0 || bean.count > 0) {
                select(bean.type)
                adapter.setIndex(position)
                adapter.notifyDataSetChanged()
                textView.text = bean.name
                gridView.visibility = View.GONE
                filter()
            }
        }
    }

    /**
     * 按筛选条件与搜索词重建列表，每种类型+颜色一行
     */
    private fun filter() {
        // The search word is trimmed, so a box holding only spaces matches everything.
        val key = binding.etSearch.text.toString().trim()
        queryList.clear()
        queryMap.clear()
        for (dto in warningList) {
            // The search word may match either the warning's name or its area name.
            if ((area == CONST.noValue || dto.areaName == area)
                && (type == CONST.noValue || dto.type == type)
                && (color == CONST.noValue || dto.color == color)
                && (key.isEmpty() || dto.name.contains(key) || dto.areaName.contains(key))
            ) {
                // Example: three warnings of type T, two with colour code R and one with B, give
                // two rows, keyed "T,R" and "T,B".
                val list = queryMap[dto.type + "," + dto.color]
                if (list == null) {
                    queryMap[dto.type + "," + dto.color] = arrayListOf(dto)
                    queryList.add(dto)
                } else {
                    list.add(dto)
                }
            }
        }
        queryAdapter?.notifyDataSetChanged()
        binding.tvNoData.visibility = if (queryList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showGrid(gridView: GridView) {
        // Read before all three grids are hidden, so tapping the open grid's header closes it, and
        // tapping another header swaps to that grid.
        val show = gridView.visibility != View.VISIBLE
        binding.gridView1.visibility = View.GONE
        binding.gridView2.visibility = View.GONE
        binding.gridView3.visibility = View.GONE
        // A grid has no adapter until okHttpWarning's first response runs initGridViews, so before
        // that the headers only close grids.
        if (show && gridView.adapter != null) {
            gridView.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.ll1 -> showGrid(binding.gridView1)
            R.id.ll2 -> showGrid(binding.gridView2)
            R.id.ll3 -> showGrid(binding.gridView3)
            R.id.ivSearch -> filter()
        }
    }
}
