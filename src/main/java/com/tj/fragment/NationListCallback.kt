/*
 * Loads the nationwide station rainfall table into FactQueryRainFragment as an OkHttp callback.
 * onResponse reads the body on the OkHttp thread, then posts the rest to the UI thread. There it
 * resets the five column headers, parses each station into a FactDto in fragment.nationList and
 * refreshes nationAdapter. It then sets the loading and no-data views and stores the "jb_data*"
 * arrays on the header tags. Every exit path ends with fragment.cancelDialog(): after parsing,
 * through cancelLoading on failure, or on a non-2xx status.
 */
package com.tj.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.FactDto
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 全国列表回调
 */
class NationListCallback(private val fragment: FactQueryRainFragment) : Callback {
    /**
     * A network failure hides the loading text and cancels the dialog on the UI thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        // Only the loading state is cleared here; nationList, the headers and the table keep
        // whatever an earlier response put there.
        cancelLoading()
    }

    /**
     * OkHttp calls this on a background thread, so only the body read happens here and all view
     * work is posted to the UI thread.
     */
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!
            // string() reads the whole body into memory before the UI hop, so no network I/O
            // happens on the main thread.
            val result = body.string()
            // Once the fragment is detached there is no activity to post to, so the response is
            // dropped here.
            if (!fragment.isAdded) {
                return
            }
            // isAdded is checked again inside the posted block, because the fragment could still
            // detach before the posted block runs.
            val activity = fragment.activity!!
            activity.runOnUiThread {
                // The view is checked as well as isAdded because every step below writes into
                // views reached through fragment.binding.
                if (!fragment.isAdded || fragment.view == null) {
                    return@runOnUiThread
                }
                // The container is shown even when the body is empty, before any parsing.
                fragment.binding.clNation.visibility = View.VISIBLE
                // An empty body skips everything down to cancelDialog, so tvLoadingNation, the
                // no-data view and the headers keep their earlier state.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        // The headers are reset on every response. The 1-hour column gets the
                        // text_color5 background and the icon_rank_bottom icon, while the
                        // 3/6/12/24-hour columns get fact_title_bar and hidden icons.
                        fragment.binding.nationTitle.tvStationNameNation.text = "站点"
                        fragment.binding.nationTitle.tvStationNameNation.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(), R.color.fact_title_bar
                            )
                        )
                        fragment.binding.nationTitle.tvStationNameNation.setTextColor(Color.WHITE)

                        fragment.binding.nationTitle.llValue1Nation.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(), R.color.text_color5
                            )
                        )
                        // Each column title is the period plus the unit resource in parentheses,
                        // so with a unit of "mm" this reads "1小时(mm)".
                        fragment.binding.nationTitle.tvValue1Nation.text = "1小时(${
                            fragment.getString(
                                R.string.unit_mm
                            )
                        })"
                        fragment.binding.nationTitle.tvValue1Nation.setTextColor(Color.WHITE)
                        fragment.binding.nationTitle.ivValue1Nation.setImageResource(R.drawable.icon_rank_bottom)
                        fragment.binding.nationTitle.ivValue1Nation.visibility = View.VISIBLE

                        fragment.binding.nationTitle.llValue2Nation.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(), R.color.fact_title_bar
                            )
                        )
                        fragment.binding.nationTitle.tvValue2Nation.text = "3小时(${
                            fragment.getString(
                                R.string.unit_mm
                            )
                        })"
                        fragment.binding.nationTitle.tvValue2Nation.setTextColor(Color.WHITE)
                        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                        // other header columns keep the same width as the 1-hour one.
                        fragment.binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE

                        fragment.binding.nationTitle.llValue3Nation.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(), R.color.fact_title_bar
                            )
                        )
                        fragment.binding.nationTitle.tvValue3Nation.text = "6小时(${
                            fragment.getString(
                                R.string.unit_mm
                            )
                        })"
                        fragment.binding.nationTitle.tvValue3Nation.setTextColor(Color.WHITE)
                        fragment.binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE

                        fragment.binding.nationTitle.llValue4Nation.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(), R.color.fact_title_bar
                            )
                        )
                        fragment.binding.nationTitle.tvValue4Nation.text = "12小时(${
                            fragment.getString(
                                R.string.unit_mm
                            )
                        })"
                        fragment.binding.nationTitle.tvValue4Nation.setTextColor(Color.WHITE)
                        fragment.binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE

                        fragment.binding.nationTitle.llValue5Nation.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(), R.color.fact_title_bar
                            )
                        )
                        fragment.binding.nationTitle.tvValue5Nation.text = "24小时(${
                            fragment.getString(
                                R.string.unit_mm
                            )
                        })"
                        fragment.binding.nationTitle.tvValue5Nation.setTextColor(Color.WHITE)
                        fragment.binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                        // The list is cleared before parsing, so each response replaces the table
                        // rows instead of appending to them.
                        fragment.nationList.clear()
                        val jsonObject = JSONObject(result)
                        // end_time is optional; when it is missing, null or empty, tvNationTime
                        // keeps its previous text.
                        if (!jsonObject.isNull("end_time")) {
                            val end_time = jsonObject.getString("end_time")
                            if (!TextUtils.isEmpty(end_time)) {
                                fragment.binding.tvNationTime.text = "更新时间：$end_time"
                            }
                        }
                        // A missing "list" leaves nationList empty, which later shows the no-data
                        // view.
                        if (!jsonObject.isNull("list")) {
                            val list = jsonObject.getJSONArray("list")
                            val size = list.length()
                            for (i in 0 until size) {
                                val factDto = FactDto()
                                val station = list.getJSONObject(i)
                                // Every station field is optional, and a missing or null key
                                // leaves that FactDto field at its default.
                                if (!station.isNull("code")) {
                                    factDto.id = station.getString("code")
                                }
                                if (!station.isNull("station_id")) {
                                    factDto.stationCode = station.getString("station_id")
                                }
                                if (!station.isNull("station_name")) {
                                    factDto.stationName = station.getString("station_name")
                                }
                                if (!station.isNull("data_time")) {
                                    factDto.factTime = station.getString("data_time")
                                }
                                // The raw string is kept for display, and the float is used as a
                                // number. A value equal to CONST.INVALID becomes 0f; anything else
                                // goes through getDouble, so "pre": "2.5" gives factRainStr "2.5"
                                // and factRain 2.5f.
                                if (!station.isNull("pre")) {
                                    factDto.factRainStr = station.getString("pre")
                                    if (TextUtils.equals(
                                            factDto.factRainStr, CONST.INVALID
                                        )
                                    ) {
                                        factDto.factRain = 0f
                                    } else {
                                        // getDouble throws JSONException for text that is not a
                                        // number, which ends the whole parse at this station.
                                        factDto.factRain = station.getDouble("pre").toFloat()
                                    }
                                }
                                // The 3-, 6-, 12- and 24-hour values follow the same pattern: the
                                // string is kept, CONST.INVALID maps to 0f, and any other value is
                                // parsed as a number.
                                if (!station.isNull("pre3h")) {
                                    factDto.factRain3Str = station.getString("pre3h")
                                    if (TextUtils.equals(
                                            factDto.factRain3Str, CONST.INVALID
                                        )
                                    ) {
                                        factDto.factRain3 = 0f
                                    } else {
                                        factDto.factRain3 = station.getDouble("pre3h").toFloat()
                                    }
                                }
                                if (!station.isNull("pre6h")) {
                                    factDto.factRain6Str = station.getString("pre6h")
                                    if (TextUtils.equals(
                                            factDto.factRain6Str, CONST.INVALID
                                        )
                                    ) {
                                        factDto.factRain6 = 0f
                                    } else {
                                        factDto.factRain6 = station.getDouble("pre6h").toFloat()
                                    }
                                }
                                if (!station.isNull("pre12h")) {
                                    factDto.factRain12Str = station.getString("pre12h")
                                    if (TextUtils.equals(
                                            factDto.factRain12Str, CONST.INVALID
                                        )
                                    ) {
                                        factDto.factRain12 = 0f
                                    } else {
                                        factDto.factRain12 = station.getDouble("pre12h").toFloat()
                                    }
                                }
                                if (!station.isNull("pre24h")) {
                                    factDto.factRain24Str = station.getString("pre24h")
                                    if (TextUtils.equals(
                                            factDto.factRain24Str, CONST.INVALID
                                        )
                                    ) {
                                        factDto.factRain24 = 0f
                                    } else {
                                        factDto.factRain24 = station.getDouble("pre24h").toFloat()
                                    }
                                }
                                // Stations are added in response order; no sorting happens in this
                                // callback.
                                fragment.nationList.add(factDto)
                            }
                        }
                        // The adapter may not exist yet; the list is still filled, so an adapter
                        // created later reads the same data.
                        if (fragment.nationAdapter != null) {
                            fragment.nationAdapter!!.notifyDataSetChanged()
                        }
                        // The loading text is hidden only on this path and in cancelLoading, not
                        // when the body is empty.
                        fragment.binding.tvLoadingNation.visibility = View.GONE
                        // The no-data view is visible exactly when no station was parsed,
                        // including when "list" was absent.
                        if (fragment.nationList.size > 0) {
                            fragment.binding.noDataNation.root.visibility = View.GONE
                        } else {
                            fragment.binding.noDataNation.root.visibility = View.VISIBLE
                        }
                        // Each period's array is stored as the tag of its own header column. Only
                        // the 1-hour array is passed to parseNationProp right away.
                        if (!jsonObject.isNull("jb_data")) {
                            val jb_data = jsonObject.getJSONArray("jb_data")
                            fragment.binding.nationTitle.llValue1Nation.tag = jb_data
                            fragment.parseNationProp(jb_data)
                        }
                        if (!jsonObject.isNull("jb_data_3h")) {
                            val jb_data_3h = jsonObject.getJSONArray("jb_data_3h")
                            // The 3-, 6-, 12- and 24-hour arrays are only stored on their header
                            // tags here; nothing in this callback reads them.
                            fragment.binding.nationTitle.llValue2Nation.tag = jb_data_3h
                        }
                        if (!jsonObject.isNull("jb_data_6h")) {
                            val jb_data_6h = jsonObject.getJSONArray("jb_data_6h")
                            fragment.binding.nationTitle.llValue3Nation.tag = jb_data_6h
                        }
                        if (!jsonObject.isNull("jb_data_12h")) {
                            val jb_data_12h = jsonObject.getJSONArray("jb_data_12h")
                            fragment.binding.nationTitle.llValue4Nation.tag = jb_data_12h
                        }
                        if (!jsonObject.isNull("jb_data_24h")) {
                            val jb_data_24h = jsonObject.getJSONArray("jb_data_24h")
                            fragment.binding.nationTitle.llValue5Nation.tag = jb_data_24h
                        }
                    } catch (e: JSONException) {
                        // A parse error skips the remaining steps, including the no-data and
                        // loading-text updates. Stations added before the error stay in
                        // nationList, and the dialog is still cancelled below.
                        e.printStackTrace()
                    }
                }
                // This runs for empty bodies, full parses and parse errors alike, so the dialog is
                // always dismissed once the block runs.
                fragment.cancelDialog()
            }
        } else {
            // The unread body of an unsuccessful response is closed here, because only the success
            // path consumes it through string().
            response.close()
            cancelLoading()
        }
    }

    /**
     * Hides the loading text and cancels the dialog for the failure and non-2xx paths.
     */
    private fun cancelLoading() {
        // isAdded is checked before posting and again inside the block, because the fragment can
        // detach between the two. activity?. skips the post when there is no activity.
        if (!fragment.isAdded) return
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) {
                fragment.binding.tvLoadingNation.visibility = View.GONE
                fragment.cancelDialog()
            }
        }
    }
}
