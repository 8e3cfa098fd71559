/*
 * Handles a location lookup response. The body is read on the OkHttp worker thread, then parsed on
 * the UI thread, where each field present in the "data" object overwrites a shared CONST field.
 * The merged position is then saved as one comma-joined string under "key_position_info", the
 * home-screen widget is asked to refresh, and the fragment is told through geoLoaded(). Network
 * failures and non-successful responses are ignored, so CONST keeps whatever values it already
 * held.
 */
package com.tj.fragment

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.text.TextUtils

import com.tj.common.CONST
import com.tj.utils.LogUtil
import com.tj.utils.SPUtil
import com.tj.widget.MyAppWidgetProvider

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class GeoCallback(private val fragment: ForecastDecisionFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // string() does blocking I/O and can consume the body only once, so it is read here on
            // the worker thread rather than inside the UI runnable.
            val body = response.body!!.string()
            LogUtil.d(body)
            // This returns early when the fragment is detached; otherwise activity!! would throw.
            if (!fragment.isAdded) {
                return
            }
            fragment.activity!!.runOnUiThread {
                // The fragment can detach between posting and running the runnable, so attachment
                // is checked again before requireActivity() is used.
                if (!fragment.isAdded) return@runOnUiThread
                //更新UI
                if (!TextUtils.isEmpty(body)) {
                    try {
                        val jsonObject = JSONObject(body)
                        if (!jsonObject.isNull("data")) {
                            val data = jsonObject.getJSONObject("data")
                            // Each CONST field changes only when its key is present and non-null,
                            // so absent keys keep values from an earlier lookup.
                            if (!data.isNull("parentId")) {
                                CONST.parentId = data.getString("parentId")
                            }
                            if (!data.isNull("id")) {
                                CONST.id = data.getString("id")
                            }
                            if (!data.isNull("stationId")) {
                                CONST.cityId = data.getString("stationId")
                            }
                            if (!data.isNull("stationCode")) {
                                CONST.stationCode = data.getString("stationCode")
                            }
                            if (!data.isNull("stationName")) {
                                CONST.stationName = data.getString("stationName")
                            }
                            if (!data.isNull("province")) {
                                CONST.proName = data.getString("province")
                            }
                            if (!data.isNull("city")) {
                                CONST.cityName = data.getString("city")
                            }
                            if (!data.isNull("cnty")) {
                                CONST.disName = data.getString("cnty")
                            }
                            //保存经纬度信息名称
                            var info = CONST.centerLat.toString() + "," + CONST.centerLng.toString() + "," + CONST.parentId + "," + CONST.id + "," + CONST.cityId + "," + CONST.stationCode + "," + CONST.stationName + "," + CONST.proName + "," + CONST.cityName + "," + CONST.disName
                            // The saved string holds ten values in a fixed order: centerLat,
                            // centerLng, parentId, id, cityId, stationCode, stationName, proName,
                            // cityName, disName. Anything that splits it on commas relies on that
                            // order.
                            SPUtil.setSPString(
                                fragment.requireActivity(),
                                "key_position_info",
                                info
                            )

                            //发出广播刷新桌面
                            val intent = Intent(fragment.requireActivity(), MyAppWidgetProvider::class.java)
                            // This is an explicit intent to MyAppWidgetProvider carrying the
                            // standard widget-update action, so the provider's update path runs.
                            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            fragment.requireActivity().sendBroadcast(intent)
                            // This is reached only when "data" parsed without error. A missing
                            // "data" key or a JSONException means geoLoaded() is never called.
                            fragment.geoLoaded()
                        }
                    } catch (e: JSONException) {
                        // Fields assigned before the exception stay in CONST, and nothing is saved
                        // or broadcast.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
