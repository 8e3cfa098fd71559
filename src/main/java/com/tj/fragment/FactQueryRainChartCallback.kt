/*
 * Fills the monthly precipitation table and chart from an OkHttp response. The body is read on the
 * calling thread and then handled on the UI thread, where the table, the chart and the fragment's
 * shared chartList are rebuilt together. Table columns are the current year, the two years before
 * it, and the "avg" and "max" values, under a header that uses the city name from tvCity. Each
 * array element becomes one table row and one FactDto in chartList. The chart is built from that
 * list after the loop.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.view.FactQueryRainChart
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import shawn.cxwl.com.hlj.databinding.LayoutFactQueryRainChartItemBinding

/**
 * 历史降水量图表回调
 */
class FactQueryRainChartCallback internal constructor(
    private val fragment: FactQueryRainFragment
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.e(e.message.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val json = response.body!!.string()
        LogUtil.d(json)
        if (!fragment.isAdded) return
        fragment.activity!!.runOnUiThread(Runnable {
            // Attachment is checked again because the fragment may detach between posting the
            // Runnable and running it.
            if (!fragment.isAdded) return@Runnable
            if (TextUtils.isEmpty(json)) return@Runnable
            try {
                val obj = JSONObject(json)
                if (obj.isNull("data")) return@Runnable
                fragment.binding.llChartView.removeAllViews()
                fragment.binding.llChartTable.removeAllViews()
                // chartList belongs to the fragment; it is cleared so that a repeat response
                // replaces the chart data instead of adding to it.
                fragment.chartList.clear()
                // Years come from the device clock, so for a current year Y the JSON keys looked
                // up are "Y", "Y-1" and "Y-2".
                val year1 = Calendar.getInstance().get(Calendar.YEAR)
                val year2 = year1 - 1
                val year3 = year1 - 2
                //标题
                val viewTitle =
                    LayoutFactQueryRainChartItemBinding.inflate(fragment.layoutInflater)
                viewTitle.tv1.text = fragment.binding.tvCity.text.toString()
                viewTitle.tv2.text = "${year1}年月累计降水量"
                viewTitle.tv3.text = "${year2}年月累计降水量"
                viewTitle.tv4.text = "${year3}年月累计降水量"
                viewTitle.tv5.text = "历史同期月平均降水量"
                viewTitle.tv6.text = "历史同期月最大降水量"
                fragment.binding.llChartTable.addView(viewTitle.root)
                //表格
                val array = obj.getJSONArray("data")
                val len = array.length()
                for (i in 0 until len) {
                    val fact = FactDto()
                    val viewItem =
                        LayoutFactQueryRainChartItemBinding.inflate(fragment.layoutInflater)
                    val objItem = array.getJSONObject(i)
                    // The month label comes from the array position, so element 0 is labelled
                    // "1月"; this relies on the server listing months in order.
                    viewItem.tv1.text = "${i + 1}月"
                    fact.factTime = "${i + 1}月"
                    if (!objItem.isNull(year1.toString())) {
                        // Only the current year, "avg" and "max" feed the chart. An absent key
                        // leaves that FactDto field at its default, and so does a non-numeric
                        // string.
                        fact.factRain = objItem.getString(year1.toString()).toFloatOrNull() ?: fact.factRain
                        viewItem.tv2.text = objItem.getString(year1.toString())
                    }
                    // Values for the two earlier years appear only in the table and never reach
                    // the chart.
                    if (!objItem.isNull(year2.toString())) {
                        viewItem.tv3.text = objItem.getString(year2.toString())
                    }
                    if (!objItem.isNull(year3.toString())) {
                        viewItem.tv4.text = objItem.getString(year3.toString())
                    }
                    if (!objItem.isNull("avg")) {
                        fact.factRain3 = objItem.getString("avg").toFloatOrNull() ?: fact.factRain3
                        viewItem.tv5.text = objItem.getString("avg")
                    }
                    if (!objItem.isNull("max")) {
                        fact.factRain6 = objItem.getString("max").toFloatOrNull() ?: fact.factRain6
                        viewItem.tv6.text = objItem.getString("max")
                    }
                    fragment.binding.llChartTable.addView(viewItem.root)
                    // A FactDto is added for every element, even when all keys are absent, so the
                    // chart always gets one point per month row.
                    fragment.chartList.add(fact)
                }
                //绘制图表
                val chart = FactQueryRainChart(fragment.activity)
                chart.setData(fragment.chartList)
                // The width is the screen width minus 20dp. For example, 1080 px at density 3
                // gives 1080 - 60 = 1020 px, and the height becomes 900 px.
                fragment.binding.llChartView.addView(
                    chart,
                    CommonUtil.widthPixels(fragment.activity) -
                            CommonUtil.dip2px(fragment.activity, 20f).toInt(),
                    CommonUtil.dip2px(fragment.activity, 300f).toInt()
                )
            } catch (e: JSONException) {
                // A parse error skips the chart but leaves the rows and chartList entries added so
                // far.
                e.printStackTrace()
            }
        })
    }
}
