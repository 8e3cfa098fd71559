/*
 * Builds per-area statistics rows from the data.qx object of a JSON response. The body is read on
 * OkHttp's thread, then parsed on the UI thread into the fragment's statisticList. After parsing,
 * statisticAdapter is refreshed and the statisticBinding no-data text is set. Each key of qx
 * becomes one row. Its numeric fields are stored in FactDto's factRain* fields, which here hold
 * counts and proportions rather than rainfall periods.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 ** 实况统计
 */
class FactStatisticCallback(
    private val fragment: DecisionSeaFragment,
) : Callback {
    /**
     * On network failure the dialog is dismissed and the statistic list stays empty.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (!fragment.isAdded) {
            return
        }
        fragment.activity?.runOnUiThread {
            fragment.cancelDialog()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val body: ResponseBody = response.body!!
        // Reading the body here keeps network I/O off the UI thread, and the string is captured by
        // the block below.
        val s = body.string()
        LogUtil.d(s)
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            if (TextUtils.isEmpty(s)) {
                return@runOnUiThread
            }
            fragment.cancelDialog()
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.isNull("data")) {
                    return@runOnUiThread
                }
                val data = jsonObject.getJSONObject("data")
                if (data.isNull("qx")) {
                    return@runOnUiThread
                }
                // The list is cleared only after data.qx is confirmed present; a response lacking
                // it keeps the old rows.
                fragment.statisticList.clear()
                val qx = data.getJSONObject("qx")
                // Rows follow the order in which qx.keys() yields the area names.
                val nameIterator = qx.keys()
                while (nameIterator.hasNext()) {
                    val name = nameIterator.next()
                    // The cast requires every qx value to be a JSON object.
                    val areaData = qx[name] as JSONObject
                    val statisticDto: FactDto = FactDto()
                    statisticDto.area = name
                    // Each optional field maps to one FactDto field: num_by→factRain3,
                    // prop_by→factRain6, num_dby→factRain12, prop_dby→factRain24,
                    // num_tdby→factRain48, prop_tdby→factRain72, max→factRain. For example,
                    // {"num_by":5,"prop_by":0.25} gives factRain3=5f and factRain6=0.25f; the
                    // other fields keep whatever FactDto initialised them to.
                    if (!areaData.isNull("num_by")) {
                        statisticDto.factRain3 = areaData.getDouble("num_by").toFloat()
                    }
                    if (!areaData.isNull("prop_by")) {
                        statisticDto.factRain6 = areaData.getDouble("prop_by").toFloat()
                    }
                    if (!areaData.isNull("num_dby")) {
                        statisticDto.factRain12 = areaData.getDouble("num_dby").toFloat()
                    }
                    if (!areaData.isNull("prop_dby")) {
                        statisticDto.factRain24 = areaData.getDouble("prop_dby").toFloat()
                    }
                    if (!areaData.isNull("num_tdby")) {
                        statisticDto.factRain48 = areaData.getDouble("num_tdby").toFloat()
                    }
                    if (!areaData.isNull("prop_tdby")) {
                        statisticDto.factRain72 = areaData.getDouble("prop_tdby").toFloat()
                    }
                    if (!areaData.isNull("max")) {
                        statisticDto.factRain = areaData.getDouble("max").toFloat()
                    }
                    fragment.statisticList.add(statisticDto)
                }
                // The list is populated even without an adapter; only the notification is skipped.
                if (fragment.statisticAdapter != null) {
                    fragment.statisticAdapter!!.notifyDataSetChanged()
                }
                val size = fragment.statisticList.size
                // An empty qx object, such as "qx": {}, produces zero rows and shows the no-data
                // message.
                if (size <= 0) {
                    fragment.statisticBinding.tvNoData.text = "该时次无数据～～～"
                } else {
                    fragment.statisticBinding.tvNoData.text = ""
                }
            } catch (e: JSONException) {
                // A JSONException ends parsing. Areas added before it remain in statisticList, but
                // no adapter refresh or no-data update happens.
                e.printStackTrace()
            }
        }
    }
}
