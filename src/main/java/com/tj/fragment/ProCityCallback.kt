/*
 * Parses a province list, each province with its cities, and starts the rest of the rain screen's
 * loading. On the UI thread it rebuilds fragment.proList and fragment.proDataMap and marks the
 * province and city matching selectProAdcode and selectCityAdcode. It can also pick a default
 * city, which sets selectCityAdcode and tjBoundary. Only after that state is settled does it draw
 * the boundary and fire the layer, list, hourly-rain and chart requests, which use the updated
 * selection. A failure, a non-2xx status or a parse error starts none of these requests.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.MonitorUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException

/**
 * 省市列表回调
 */
class ProCityCallback(private val fragment: FactQueryRainFragment) : Callback {
    /**
     * Failure changes nothing and starts no follow-up requests.
     */
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx status or a detached fragment ends here, so none of the later requests run.
        if (!response.isSuccessful || !fragment.isAdded) {
            return
        }
        val body = response.body!!
        val result = body.string()
        fragment.requireActivity().runOnUiThread {
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Both collections are cleared so this response replaces the previous province
                    // and city data.
                    fragment.proDataMap.clear()
                    fragment.proList.clear()
                    // The top level is an array of provinces; each entry may have adcode, name,
                    // boundary and a nested "list" of cities with the same three fields.
                    var jsonArray = JSONArray(result)
                    val freeArrayLen = jsonArray.length()
                    for (i in 0 until freeArrayLen) {
                        val proFactDto = FactDto()
                        val proJson = jsonArray.getJSONObject(i)
                        if (!proJson.isNull("adcode")) {
                            proFactDto.stationCode = proJson.getString("adcode")
                        }
                        if (!proJson.isNull("name")) {
                            proFactDto.stationName = proJson.getString("name")
                        }
                        if (!proJson.isNull("boundary")) {
                            proFactDto.boundary = proJson.getString("boundary")
                        }
                        // The province whose adcode matches selectProAdcode has its name shown in
                        // tvPro and is flagged as selected.
                        if (TextUtils.equals(
                                fragment.selectProAdcode, proFactDto.stationCode
                            )
                        ) {
                            fragment.binding.tvPro.text = proFactDto.stationName
                            proFactDto.isSelected = true
                        }
                        // Only adcodes "11", "12" and "13" go into proList. The city lists of all
                        // provinces that have a "list" still go into proDataMap.
                        if (TextUtils.equals(proFactDto.stationCode, "11") || TextUtils.equals(
                                proFactDto.stationCode, "12"
                            ) || TextUtils.equals(proFactDto.stationCode, "13")
                        ) {
                            fragment.proList.add(proFactDto)
                        }
                        //市
                        if (!proJson.isNull("list")) {
                            val cityList: MutableList<FactDto> = ArrayList()
                            val freeCityArr = proJson.getJSONArray("list")
                            val freeCityArrLen = freeCityArr.length()
                            for (j in 0 until freeCityArrLen) {
                                val cityDto = FactDto()
                                val cityJson = freeCityArr.getJSONObject(j)
                                if (!cityJson.isNull("adcode")) {
                                    cityDto.stationCode = cityJson.getString("adcode")
                                }
                                if (!cityJson.isNull("name")) {
                                    cityDto.stationName = cityJson.getString("name")
                                }
                                if (!cityJson.isNull("boundary")) {
                                    cityDto.boundary = cityJson.getString("boundary")
                                }
                                // The city matching selectCityAdcode is shown in tvCity and
                                // flagged as selected. tjBoundary is not changed on this path.
                                if (TextUtils.equals(
                                        fragment.selectCityAdcode, cityDto.stationCode
                                    )
                                ) {
                                    fragment.binding.tvCity.text = cityDto.stationName
                                    cityDto.isSelected = true
                                }
                                cityList.add(cityDto)
                            }
                            // Default city: if the selected province matched no city, so tvCity is
                            // still empty, and it has cities, its first city becomes the
                            // selection. For example, with selectCityAdcode "" and cities [A, B],
                            // A's name, code and boundary are taken.
                            if (TextUtils.equals(
                                    fragment.selectProAdcode, proFactDto.stationCode
                                )
                            ) {
                                //设置默认选中的省的第一个市
                                if (TextUtils.isEmpty(
                                        fragment.binding.tvCity.text
                                            .toString()
                                    ) && cityList.size > 0
                                ) {
                                    val firstDto = cityList[0]
                                    fragment.binding.tvCity.text = firstDto.stationName
                                    fragment.selectCityAdcode = firstDto.stationCode
                                    fragment.tjBoundary = firstDto.boundary
                                    firstDto.isSelected = true
                                }
                            }
                            // Cities are keyed by province adcode, so a repeated adcode keeps only
                            // the last city list.
                            fragment.proDataMap[proFactDto.stationCode] = cityList
                        }
                    }
                    fragment.proAdapter?.notifyDataSetChanged()
                    fragment.nitifyCityList()
                    // The boundary drawn on aMap is tjBoundary, which this callback updates only
                    // when a default city was picked.
                    MonitorUtil.okHttpBoundary(
                        fragment.requireActivity(), fragment.tjBoundary, fragment.aMap
                    )
                    // The layer request uses the selected city after the default-city step, with
                    // "rain" and "1" as its other arguments.
                    fragment.okHttpLayer(fragment.selectCityAdcode, "rain", "1")
                    fragment.okHttpList()
                    fragment.okHttpRain13Hour()
                    fragment.okHttpRainChart()

                } catch (e: JSONException) {
                    // A malformed array skips the adapter refresh and all of the requests above.
                    e.printStackTrace()
                }
            }
        }
    }

}
