/*
 * Parses the region list into FactDto objects: proList holds the visible provinces, and proDataMap
 * maps each province adcode to its cities. While parsing, it marks the saved province and city and
 * writes their names into tvPro and tvCity. When no city label is set, it falls back to the first
 * city of the saved province. After a full parse it refreshes the province adapter and the city
 * list, asks MonitorUtil to draw tjBoundary on aMap, and starts the layer and list requests with
 * the possibly updated city adcode.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.MonitorUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/**
 * OkHttp callback that rebuilds the fragment's province list and province-to-city map from a JSON
 * array of regions, each with optional adcode, name, boundary and a nested city "list".
 */
class FactQueryWindProCityCallback(private val fragment: FactQueryWindFragment) : Callback {

    /**
     * A failed request leaves the previous lists, labels and map untouched.
     */
    override fun onFailure(call: Call, e: IOException) {
    }

    /**
     * A non-2xx status is ignored in the same way as a network failure.
     */
    override fun onResponse(call: Call, response: Response) {
        // Skipped once the fragment is detached, since requireActivity() below would throw.
        if (response.isSuccessful && fragment.isAdded) {
            // The body is read here on the OkHttp thread; only view and list updates move to the
            // UI thread.
            val response1 = response.body!!.string()
            fragment.requireActivity().runOnUiThread {
                // An empty body keeps the previous collections, since clearing happens only inside
                // this check.
                if (!TextUtils.isEmpty(response1)) {
                    try {
                        // Both collections are cleared before parsing, so a JSONException partway
                        // leaves them partly filled.
                        fragment.proDataMap.clear()//清空数据
                        fragment.proList.clear()//清空数据
                        // The body must be a top-level JSON array; an object body throws here,
                        // after both collections were cleared, and nothing else is updated.
                        val jsonArray = JSONArray(response1)
                        for (i in 0 until jsonArray.length()) {
                            val proDto = FactDto()
                            val proObj = jsonArray.getJSONObject(i)
                            // A missing adcode, name or boundary leaves that FactDto field unset;
                            // an unset adcode then matches nothing in the selection checks below
                            // unless the saved adcode is also null, because TextUtils.equals
                            // treats two nulls as equal.
                            if (!proObj.isNull("adcode")) {
                                proDto.stationCode = proObj.getString("adcode")
                            }
                            if (!proObj.isNull("name")) {
                                proDto.stationName = proObj.getString("name")
                            }
                            if (!proObj.isNull("boundary")) {
                                proDto.boundary = proObj.getString("boundary")
                            }
                            // Marks the saved province and shows its name, so the label follows
                            // the saved adcode.
                            if (TextUtils.equals(
                                    fragment.selectProAdcode,
                                    proDto.stationCode
                                )
                            ) {
                                fragment.binding.tvPro.text = proDto.stationName
                                proDto.isSelected = true
                            }

                            // Only adcodes "11", "12" and "13" enter the visible province list;
                            // every province with a city list still goes into proDataMap.
                            if (TextUtils.equals(proDto.stationCode, "11") ||
                                TextUtils.equals(
                                    proDto.stationCode,
                                    "12"
                                ) || TextUtils.equals(proDto.stationCode, "13")
                            ) {
                                fragment.proList.add(proDto)
                            }
                            // A province without "list" gets no map entry, so its cities cannot be
                            // looked up from proDataMap.
                            if (!proObj.isNull("list")) {
                                val cityList: MutableList<FactDto> = ArrayList()
                                val array = proObj.getJSONArray("list")
                                for (j in 0 until array.length()) {
                                    val cityDto = FactDto()
                                    val cityObj = array.getJSONObject(j)
                                    if (!cityObj.isNull("adcode")) {
                                        cityDto.stationCode = cityObj.getString("adcode")
                                    }
                                    if (!cityObj.isNull("name")) {
                                        cityDto.stationName = cityObj.getString("name")
                                    }
                                    if (!cityObj.isNull("boundary")) {
                                        cityDto.boundary = cityObj.getString("boundary")
                                    }
                                    // Several cities with the same adcode would all be marked, and
                                    // the label would end on the last one's name.
                                    if (TextUtils.equals(
                                            fragment.selectCityAdcode,
                                            cityDto.stationCode
                                        )
                                    ) {
                                        fragment.binding.tvCity.text =
                                            cityDto.stationName
                                        cityDto.isSelected = true
                                    }
                                    cityList.add(cityDto)
                                }
                                //如果未选则默认选择第一个
                                if (TextUtils.equals(fragment.selectProAdcode, proDto.stationCode)
                                    && TextUtils.isEmpty(fragment.binding.tvCity.text.toString()) && cityList.size > 0
                                ) {
                                    val cityDto = cityList[0]
                                    fragment.binding.tvCity.text = cityDto.stationName
                                    // selectCityAdcode is rewritten here, so the layer request
                                    // after the loop uses the first city of the saved province.
                                    fragment.selectCityAdcode = cityDto.stationCode
                                    // Throws if that city had no boundary field.
                                    fragment.tjBoundary = cityDto.boundary!!
                                    cityDto.isSelected = true
                                }
                                // Keyed by adcode, so a province without one throws here, and a
                                // repeated adcode replaces the earlier list.
                                fragment.proDataMap[proDto.stationCode!!] = cityList
                            }
                        }
                        // Refresh, boundary drawing and the layer and list requests run only after
                        // the whole array parsed without error.
                        fragment.proAdapter?.notifyDataSetChanged()
                        fragment.nitifyCityList()
                        //绘制边界
                        MonitorUtil.okHttpBoundary(
                            fragment.requireActivity(),
                            fragment.tjBoundary,
                            fragment.aMap
                        )
                        //图层
                        fragment.okHttpLayer(fragment.selectCityAdcode, "wins", "1")
                        fragment.okHttpList()
                    } catch (e: JSONException) {
                        // Printing is the only handling: the UI keeps partly refilled collections
                        // without an adapter refresh, and no boundary, layer or list request is
                        // made.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
