/*
 * Turns an OkHttp response holding a JSON array of provinces, each with a nested city list, into
 * the fragment's province list and its map from province code to cities, then refreshes the
 * fragment's views. The body is read on the OkHttp thread, but all parsing and every change to
 * fragment state happens inside runOnUiThread, after isAdded is checked a second time. The
 * fragment's selectProAdcode and selectCityAdcode must be set before the response arrives, because
 * they decide which entries are marked selected and which names go into the labels. The work ends
 * by notifying the province adapter, then calling nitifyCityList and showFactLayer, in that order.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 解析京津冀各个省市区区划
 */
class FactProCityCallback internal constructor(private val fragment: FactQueryTempFragment) :
    Callback {
    /**
     * Failures are ignored, so the fragment's lists and labels keep whatever they held before.
     */
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {
        // isAdded is checked before the blocking body read, and the activity is looked up again
        // after it, so a fragment detached during the read gets no block posted.
        if (!response.isSuccessful || !fragment.isAdded) {
            return
        }
        // The body is read into a string here, off the main thread, so only the finished string is
        // passed to the UI block.
        val result = response.body!!.string()
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (!fragment.isAdded) return@runOnUiThread
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Both collections are cleared before parsing, so a repeated response replaces
                    // the data instead of adding to it; if parsing throws partway through, they
                    // stay partly filled.
                    fragment.proDataMap.clear()
                    fragment.proList.clear()
                    val jsonArray = JSONArray(result)
                    // 省级
                    val proCount = jsonArray.length()
                    for (i in 0 until proCount) { // 省级
                        val proDto = FactDto()
                        val proObject = jsonArray.getJSONObject(i)
                        if (!proObject.isNull("adcode")) {
                            proDto.stationCode = proObject.getString("adcode")
                        }
                        if (!proObject.isNull("name")) {
                            proDto.stationName = proObject.getString("name")
                        }
                        if (!proObject.isNull("boundary")) {
                            proDto.boundary = proObject.getString("boundary")
                        }
                        // The province that matches selectProAdcode has its name shown even if the
                        // code check below leaves it out of proList.
                        if (TextUtils.equals(fragment.selectProAdcode, proDto.stationCode)) {
                            fragment.binding.tvPro.setText(proDto.stationName)
                            proDto.isSelected = true
                        }
                        // 只显示天津，北京，河北的数据
                        if (TextUtils.equals(proDto.stationCode, "11") || TextUtils.equals(
                                proDto.stationCode, "12"
                            ) || TextUtils.equals(proDto.stationCode, "13")
                        ) {
                            fragment.proList.add(proDto)
                        }
                        // Cities are parsed for every province that has a list, including ones
                        // outside codes 11, 12 and 13, so proDataMap can hold keys that proList
                        // does not.
                        if (!proObject.isNull("list")) { // 市级
                            val cityList: MutableList<FactDto> = ArrayList<FactDto>()
                            val cityArray = proObject.getJSONArray("list")
                            val cityCount = cityArray.length()
                            for (j in 0 until cityCount) { // 市级
                                val cityDto = FactDto()
                                val cityObj = cityArray.getJSONObject(j)
                                if (!cityObj.isNull("adcode")) {
                                    cityDto.stationCode = cityObj.getString("adcode")
                                }
                                if (!cityObj.isNull("name")) {
                                    cityDto.stationName = cityObj.getString("name")
                                }
                                if (!cityObj.isNull("boundary")) {
                                    cityDto.boundary = cityObj.getString("boundary")
                                }
                                if (TextUtils.equals(
                                        fragment.selectCityAdcode, cityDto.stationCode
                                    )
                                ) {
                                    // The empty-label check below reads this text to decide
                                    // whether a default city is still needed.
                                    fragment.binding.tvCity.setText(cityDto.stationName)
                                    cityDto.isSelected = true
                                }
                                cityList.add(cityDto)
                            }
                            if (TextUtils.equals(fragment.selectProAdcode, proDto.stationCode)) {
                                // Runs only when no city matched, so the first city of the
                                // selected province becomes the selection and its boundary goes
                                // into tjBoundary. For example, with no selectCityAdcode and
                                // cities [A, B], A is chosen. The label is never cleared in this
                                // callback, so text left over from an earlier response also skips
                                // this default.
                                if (TextUtils.isEmpty(fragment.binding.tvCity.getText().toString())) { // 如果城市为空
                                    if (cityList.size > 0) { // 默认取第一个市
                                        val cityDto: FactDto =
                                            cityList.get(0)!!
                                        fragment.binding.tvCity.setText(cityDto.stationName)
                                        fragment.selectCityAdcode = cityDto.stationCode
                                        fragment.tjBoundary = cityDto.boundary
                                        cityDto.isSelected = true
                                    }
                                }
                            }
                            // Keyed by province code, which is null when adcode is missing; a
                            // duplicate code replaces the earlier list.
                            fragment.proDataMap.put(proDto.stationCode, cityList)
                        }
                    }
                    // proAdapter can still be null if the response arrives before the adapter
                    // exists; the list is then filled without a notify.
                    if (fragment.proAdapter != null) {
                        fragment.proAdapter!!.notifyDataSetChanged()
                    }
                    fragment.nitifyCityList()
                    fragment.showFactLayer()
                } catch (e: JSONException) {
                    // A malformed payload stops parsing at the failing entry and skips the notify
                    // calls after the loop.
                    e.printStackTrace()
                }
            }
        }
    }
}
