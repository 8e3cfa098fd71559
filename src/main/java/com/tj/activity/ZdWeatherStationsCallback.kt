/*
 * Parses the station-list response from an OkHttp request and rebuilds the activity's staList on
 * the UI thread. The body is read on OkHttp's worker thread, then parsing, list changes and view
 * updates are posted through runOnUiThread. Every station in "data" is added. The one whose id
 * equals activity.selectStationId also fills the station, title and search fields and starts the
 * okHttpFact and okHttpList requests for that station.
 */
package com.tj.activity

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 所有农气站获取的数据回调
 */
class ZdWeatherStationsCallback(private val activity: ZdWeatherActivity) : Callback {
    /**
     * A failed request changes nothing, so the list and views keep their previous content.
     */
    override fun onFailure(call: Call, e: IOException) {}

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A non-2xx response returns before the body is read, leaving the current list as it is.
        if (!response.isSuccessful) {
            return
        }
        // The body can be read only once, so it is captured as a string here on the worker thread
        // before the UI-thread block uses it.
        val responseData = response.body!!.string()
        LogUtil.d(responseData)
        activity.runOnUiThread {
            // An empty body skips clearing, so the old list stays and the adapter is not notified.
            if (!TextUtils.isEmpty(responseData)) {
                try {
                    // Clearing first makes each response replace the list. If a JSONException
                    // occurs partway through, the list keeps only the entries added before it.
                    activity.staList.clear()
                    val jsonObject = JSONObject(responseData)
                    if (!jsonObject.isNull("data")) {
                        val array = jsonObject.getJSONArray("data")
                        for (j in 0 until array.length()) {
                            val dto = FactDto()

                            val jsonObject = array.getJSONObject(j)

                            //进行解析
                            if (!jsonObject.isNull("id")) {
                                // A missing or null id or stationName leaves that field at the
                                // FactDto default.
                                dto.stationCode = jsonObject.getString("id")
                            }
                            if (!jsonObject.isNull("stationName")) {
                                dto.stationName = jsonObject.getString("stationName")
                            }

                            //判断界面应该显示哪个农气站的数据
                            if (TextUtils.equals(activity.selectStationId, dto.stationCode)) {
                                // TextUtils.equals treats two nulls as equal. If several entries
                                // share the selected id, each match repeats these updates and both
                                // requests.
                                activity.binding.tvStation.text = dto.stationName
                                activity.binding.clTitle.tvTitle.text = dto.stationName
                                activity.binding.etSearch.setText(dto.stationName)
                                //单个农气站的实况数据
                                activity.okHttpFact(dto.stationCode)
                                activity.okHttpList(dto.stationCode)
                            }

                            // Every station is added, whether or not it matched the selected id.
                            activity.staList.add(dto)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // Notified once after parsing, whether or not "data" is present or parsing
                    // failed, so the adapter always sees the cleared or refilled list.
                    activity.staAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
