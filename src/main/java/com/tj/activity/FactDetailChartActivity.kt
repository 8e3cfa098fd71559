/*
 * Fetches hourly observations for one station and draws one chart section per element. onCreate
 * reads the stationCode extra and, only if it is present, POSTs to zdtq with the station id as a
 * query parameter. The response is parsed on the UI thread into dataList, with missing readings
 * stored as invalidValue. addCharts then filters dataList once per element and hides sections with
 * no valid points. Each remaining section gets a fixed-width axis view and a chart whose width
 * grows with its point count.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.factview.FactHumidityTitleView
import com.tj.view.factview.FactHumidityView
import com.tj.view.factview.FactRainTitleView
import com.tj.view.factview.FactRainView
import com.tj.view.factview.FactTempTitleView
import com.tj.view.factview.FactTempView
import com.tj.view.factview.FactVisibleTitleView
import com.tj.view.factview.FactVisibleView
import com.tj.view.factview.FactWindTitleView
import com.tj.view.factview.FactWindView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityFactDetailChartBinding
import java.io.IOException

/**
 * 站点实况详情：雨量、气温、风速、相对湿度、能见度曲线（站点的 zdtq 实况序列）
 */
class FactDetailChartActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityFactDetailChartBinding
    /**
     * parseObs rebuilds this list, and validList filters it separately for each element.
     */
    val dataList: MutableList<FactDto> = ArrayList()
    /**
     * Marks a missing reading; validList compares against it by exact equality.
     */
    private val invalidValue = 999999f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactDetailChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        val stationCode = intent.getStringExtra("stationCode")
        if (!TextUtils.isEmpty(stationCode)) {
            // Without a station code, no request is made and no dialog is shown.
            okHttpDetail(stationCode!!)
        }
    }

    private fun okHttpDetail(stationCode: String) {
        showDialog()
        // toHttpUrlOrNull returns null for a malformed address, so BASE_IP plus the path must form
        // a valid URL here.
        val builder = (CONST.BASE_IP + "/prod-api/appdata/zdtq").toHttpUrlOrNull()!!.newBuilder()
        builder.addQueryParameter("stationId", stationCode)
        // The body is an empty JSON object; the station travels only in the query string.
        val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder().url(builder.build()).post(body).headers(AppTreeUtil.headers.build()).build()
        OkHttpUtil.enqueue(request, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { cancelDialog() }
            }

            override fun onResponse(call: Call, response: Response) {
                // A response without a success status becomes an empty string, which parseObs
                // treats as no data.
                val result = if (response.isSuccessful) response.body!!.string() else ""
                runOnUiThread {
                    cancelDialog()
                    try {
                        // On a JSON error, dataList keeps the rows parsed before the error, which
                        // may be none.
                        parseObs(result)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // addCharts always runs, so a failed or empty response hides every section.
                    addCharts()
                }
            }
        })
    }

    /**
     * data.obs 的逐时实况；空值与 "-" 记为无效值，图上不画
     */
    private fun parseObs(result: String) {
        // Cleared first so a repeated call never appends to old rows.
        dataList.clear()
        if (TextUtils.isEmpty(result)) return
        val data = JSONObject(result).optJSONObject("data") ?: return
        val obs = data.optJSONArray("obs") ?: return
        for (i in 0 until obs.length()) {
            val item = obs.getJSONObject(i)
            val dto = FactDto()
            dto.factRain = value(item, "pre")
            dto.factTemp = value(item, "temp")
            dto.factWind = value(item, "wins")
            // Wind direction goes through the same numeric parsing and sentinel as the other
            // elements.
            dto.factWindDir = value(item, "wind")
            dto.factHumidity = value(item, "rhu")
            dto.factVisible = value(item, "vis")
            dto.factTime = item.optString("time")
            dto.isObs = true
            dataList.add(dto)
        }
    }

    private fun value(item: JSONObject, key: String): Float {
        val str = item.optString(key)
        // An absent key, JSON null, an empty string or "-" all give the sentinel; e.g.
        // {"pre":"-","temp":"3.5"} gives sentinel rain and a temperature of 3.5.
        if (item.isNull(key) || TextUtils.isEmpty(str) || str == "-") return invalidValue
        // getDouble also accepts numeric strings. Any other text makes it throw JSONException,
        // which okHttpDetail catches.
        return item.getDouble(key).toFloat()
    }

    /**
     * 每个要素一段：有有效值时显示纵轴与曲线，否则隐藏该段
     */
    private fun addCharts() {
        // Each element is filtered on its own, so charts can differ in length; e.g. 24 rows with 3
        // missing humidity values give a 21-point humidity chart.
        var list = validList(binding.clRain) { it.factRain }
        var unit = "(" + getString(R.string.unit_mm) + ")"
        // The chart label is the section's heading text followed by the unit in brackets.
        if (list.isNotEmpty()) addChart(binding.llContainer1, FactRainTitleView(this).also { it.setData(unit, list) },
            FactRainView(this).also { it.setData(binding.tvRain.text.toString() + unit, list) }, list.size)
        list = validList(binding.clTemp) { it.factTemp }
        unit = "(" + getString(R.string.unit_degree) + ")"
        if (list.isNotEmpty()) addChart(binding.llContainer2, FactTempTitleView(this).also { it.setData(unit, list) },
            FactTempView(this).also { it.setData(binding.tvTemp.text.toString() + unit, list) }, list.size)
        list = validList(binding.clWind) { it.factWind }
        unit = "(" + getString(R.string.unit_speed) + ")"
        if (list.isNotEmpty()) addChart(binding.llContainer3, FactWindTitleView(this).also { it.setData(unit, list) },
            FactWindView(this).also { it.setData(binding.tvWind.text.toString() + unit, list) }, list.size)
        list = validList(binding.clHumidity) { it.factHumidity }
        unit = "(" + getString(R.string.unit_percent) + ")"
        if (list.isNotEmpty()) addChart(binding.llContainer4, FactHumidityTitleView(this).also { it.setData(unit, list) },
            FactHumidityView(this).also { it.setData(binding.tvHumidity.text.toString() + unit, list) }, list.size)
        list = validList(binding.clVisible) { it.factVisible }
        unit = "(" + getString(R.string.unit_m) + ")"
        if (list.isNotEmpty()) addChart(binding.llContainer5, FactVisibleTitleView(this).also { it.setData(unit, list) },
            FactVisibleView(this).also { it.setData(binding.tvVisible.text.toString() + unit, list) }, list.size)
    }

    private fun validList(section: View, valueOf: (FactDto) -> Float): MutableList<FactDto> {
        val list = dataList.filter { valueOf(it) != invalidValue }.toMutableList()
        // An empty list only hides the section; its container is not touched.
        section.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        return list
    }

    private fun addChart(container: LinearLayout, titleView: View, chartView: View, count: Int) {
        // Old views are removed first, so a repeated call does not stack charts.
        container.removeAllViews()
        container.addView(titleView, CommonUtil.dip2px(this, 36f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The chart is 22 dp wide per point, e.g. 24 points give 528 dp inside the scrollable row,
        // while the axis view stays 36 dp wide.
        container.addView(chartView, count * CommonUtil.dip2px(this, 22f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View?) {
        // v is nullable here, and a null view does nothing.
        when (v?.id) {
            R.id.llBack -> finish()
        }
    }
}
