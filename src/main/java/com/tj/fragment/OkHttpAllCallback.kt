/*
 * An OkHttp callback that turns the all-station rainfall response into the rows of the fragment's
 * list and the state of its header. onResponse reads the body on the OkHttp thread and returns
 * early if the fragment is detached. Otherwise it does all view and list work inside
 * runOnUiThread. There it resets the five rainfall column headers, rebuilds fragment.allList from
 * "list", refreshes allAdapter, and stores each period's distribution array as the tag of its
 * header column. A non-2xx response is closed and routed to onFailure, which clears the loading
 * text and dialog only while the fragment is added.
 */
package com.tj.fragment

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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

//读取全部站点json数据
class OkHttpAllCallback(fragment: FactQueryRainFragment): Callback {
    /**
     * Holds the fragment whose binding, allList, allAdapter and dialog this callback updates;
     * isAdded is checked before any UI work is posted.
     */
    private val fragment: FactQueryRainFragment

    init {
        this.fragment = fragment
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is never read on this path, so the response is closed here before delegating;
        // onFailure gets the HTTP status message wrapped in an IOException.
        if (!response.isSuccessful) {
            response.close()
            onFailure(call, IOException(response.message))
            return
        }
        // string() reads the whole body and closes it on the background thread, before the isAdded
        // check, so the body is consumed even when the fragment is gone; the !! throws if the body
        // is null.
        val dataStr = response.body!!.string()
        // When the fragment is detached nothing is posted, so this callback leaves the dialog to
        // whatever detached the fragment.
        if (!fragment.isAdded) return
        // Views and the adapter may only be touched on the main thread, so every binding and
        // allList change below runs in this block.
        fragment.activity!!.runOnUiThread {
            // The container is shown before the emptiness check, so an empty body shows it while
            // tvLoadingAll stays visible, because that is only hidden inside the try.
            fragment.binding.clAll.setVisibility(View.VISIBLE)
            if (!TextUtils.isEmpty(dataStr)) {
                try {
                    // Header reset: the station column and columns 2 to 5 get fact_title_bar with
                    // their icons hidden, while column 1 gets text_color5 and a visible
                    // icon_rank_bottom, setting the 1-hour column apart from the rest.
                    fragment.binding.allTitle.tvStationNameAll.setText("站点")
                    fragment.binding.allTitle.tvStationNameAll.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.allTitle.tvStationNameAll.setTextColor(android.graphics.Color.WHITE)
                    fragment.binding.allTitle.llValue1All.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.text_color5
                        )
                    )
                    fragment.binding.allTitle.tvValue1All.setText("1小时(" + fragment.getString(R.string.unit_mm) + ")")
                    fragment.binding.allTitle.tvValue1All.setTextColor(android.graphics.Color.WHITE)
                    fragment.binding.allTitle.ivValue1All.setImageResource(R.drawable.icon_rank_bottom)
                    fragment.binding.allTitle.ivValue1All.setVisibility(View.VISIBLE)
                    fragment.binding.allTitle.llValue2All.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.allTitle.tvValue2All.setText("3小时(" + fragment.getString(R.string.unit_mm) + ")")
                    fragment.binding.allTitle.tvValue2All.setTextColor(android.graphics.Color.WHITE)
                    fragment.binding.allTitle.ivValue2All.setVisibility(View.INVISIBLE)
                    fragment.binding.allTitle.llValue3All.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.allTitle.tvValue3All.setText("6小时(" + fragment.getString(R.string.unit_mm) + ")")
                    fragment.binding.allTitle.tvValue3All.setTextColor(android.graphics.Color.WHITE)
                    fragment.binding.allTitle.ivValue3All.setVisibility(View.INVISIBLE)
                    fragment.binding.allTitle.llValue4All.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.allTitle.tvValue4All.setText("12小时(" + fragment.getString(R.string.unit_mm) + ")")
                    fragment.binding.allTitle.tvValue4All.setTextColor(android.graphics.Color.WHITE)
                    fragment.binding.allTitle.ivValue4All.setVisibility(View.INVISIBLE)
                    fragment.binding.allTitle.llValue5All.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.allTitle.tvValue5All.setText("24小时(" + fragment.getString(R.string.unit_mm) + ")")
                    fragment.binding.allTitle.tvValue5All.setTextColor(android.graphics.Color.WHITE)
                    fragment.binding.allTitle.ivValue5All.setVisibility(View.INVISIBLE)
                    // Cleared before parsing, so each response replaces the rows rather than
                    // appending to them.
                    fragment.allList.clear()
                    val jsonObj = JSONObject(dataStr)
                    var tempJa: JSONArray
                    // A missing, JSON-null or empty end_time leaves the previous time text
                    // unchanged.
                    if (!jsonObj.isNull("end_time")) {
                        val timeStr = jsonObj.getString("end_time")
                        if (!TextUtils.isEmpty(timeStr)) {
                            fragment.binding!!.tvAllTime.setText("更新时间：$timeStr")
                        }
                    }
                    if (!jsonObj.isNull("list")) {
                        tempJa = jsonObj.getJSONArray("list")!!
                        val len = tempJa.length()
                        // Each element becomes one FactDto, and a missing or JSON-null field keeps
                        // the DTO's default; an element that is not an object throws
                        // JSONException, which skips the rest of the try block.
                        for (i in 0 until len) {
                            val dto = FactDto()
                            val item = tempJa.getJSONObject(i)
                            if (!item.isNull("code")) {
                                dto.id = item.getString("code")
                            }
                            if (!item.isNull("station_id")) {
                                dto.stationCode = item.getString("station_id")
                            }
                            if (!item.isNull("station_name")) {
                                dto.stationName = item.getString("station_name")
                            }
                            if (!item.isNull("data_time")) {
                                dto.factTime = item.getString("data_time")
                            }
                            // The raw string is kept and compared with CONST.INVALID; on a match
                            // the float is set to 0f, otherwise getDouble parses it, e.g. "12.5"
                            // gives factRainStr "12.5" and factRain 12.5f. A non-numeric value
                            // other than INVALID throws JSONException.
                            if (!item.isNull("pre")) {
                                dto.factRainStr = item.getString("pre")
                                if (TextUtils.equals(dto.factRainStr, CONST.INVALID)) {
                                    dto.factRain = 0f
                                } else {
                                    dto.factRain = item.getDouble("pre").toFloat()
                                }
                            }
                            // The 3-, 6-, 12- and 24-hour fields follow the same rule as pre: keep
                            // the string, and use 0f for INVALID or the parsed double otherwise.
                            if (!item.isNull("pre3h")) {
                                dto.factRain3Str = item.getString("pre3h")
                                if (TextUtils.equals(dto.factRain3Str, CONST.INVALID)) {
                                    dto.factRain3 = 0f
                                } else {
                                    dto.factRain3 = item.getDouble("pre3h").toFloat()
                                }
                            }
                            if (!item.isNull("pre6h")) {
                                dto.factRain6Str = item.getString("pre6h")
                                if (TextUtils.equals(dto.factRain6Str, CONST.INVALID)) {
                                    dto.factRain6 = 0f
                                } else {
                                    dto.factRain6 = item.getDouble("pre6h").toFloat()
                                }
                            }
                            if (!item.isNull("pre12h")) {
                                dto.factRain12Str = item.getString("pre12h")
                                if (TextUtils.equals(dto.factRain12Str, CONST.INVALID)) {
                                    dto.factRain12 = 0f
                                } else {
                                    dto.factRain12 = item.getDouble("pre12h").toFloat()
                                }
                            }
                            if (!item.isNull("pre24h")) {
                                dto.factRain24Str = item.getString("pre24h")
                                if (TextUtils.equals(dto.factRain24Str, CONST.INVALID)) {
                                    dto.factRain24 = 0f
                                } else {
                                    dto.factRain24 = item.getDouble("pre24h").toFloat()
                                }
                            }
                            fragment.allList.add(dto)
                        }
                    }
                    // The adapter may not exist yet; allList is filled regardless, so an adapter
                    // created later reads the parsed rows.
                    if (fragment.allAdapter != null) {
                        fragment.allAdapter!!.notifyDataSetChanged()
                    }
                    fragment.binding.tvLoadingAll.setVisibility(View.GONE)
                    // The no-data view follows only the parsed row count, so a response without
                    // "list" or with an empty array shows it.
                    if (fragment.allList.size > 0) {
                        fragment.binding!!.noDataAll.root.setVisibility(View.GONE)
                    } else {
                        fragment.binding!!.noDataAll.root.setVisibility(View.VISIBLE)
                    }
                    //各时段分布数据，存入对应标题栏的tag
                    if (!jsonObj.isNull("jb_data")) {
                        tempJa = jsonObj.getJSONArray("jb_data")!!
                        fragment.binding!!.allTitle.llValue1All.setTag(tempJa)
                        // Only the 1-hour distribution is parsed now, matching the 1-hour column
                        // marked above; the other periods are only stored as tags.
                        fragment.parseAllProp(tempJa)
                    }
                    // A missing key skips setTag, so the column keeps any array stored by an
                    // earlier response.
                    if (!jsonObj.isNull("jb_data_3h")) {
                        tempJa = jsonObj.getJSONArray("jb_data_3h")!!
                        fragment.binding.allTitle.llValue2All.setTag(tempJa)
                    }
                    if (!jsonObj.isNull("jb_data_6h")) {
                        tempJa = jsonObj.getJSONArray("jb_data_6h")!!
                        fragment.binding.allTitle.llValue3All.setTag(tempJa)
                    }
                    if (!jsonObj.isNull("jb_data_12h")) {
                        tempJa = jsonObj.getJSONArray("jb_data_12h")!!
                        fragment.binding.allTitle.llValue4All.setTag(tempJa)
                    }
                    if (!jsonObj.isNull("jb_data_24h")) {
                        tempJa = jsonObj.getJSONArray("jb_data_24h")!!
                        fragment.binding.allTitle.llValue5All.setTag(tempJa)
                    }
                } catch (e: JSONException) {
                    // The exception is only printed; the remaining steps of the try block are
                    // skipped, but cancelDialog below still runs.
                    e.printStackTrace()
                }
            }
            // The dialog is dismissed on every path that reaches the UI thread, including an empty
            // body and a JSON parse error. Non-2xx responses and failures dismiss it in their own
            // branches.
            fragment.cancelDialog()
        }
    }

    /**
     * A failure hides the loading text and dismisses the dialog, as a non-2xx response does.
     */
    override fun onFailure(call: Call, e: IOException) {
        // When detached nothing is posted, matching the isAdded check in onResponse.
        if (fragment.isAdded) {
            fragment.activity!!.runOnUiThread {
                // Only the loading text and dialog are cleared; allList, the adapter and the
                // no-data view keep their previous state.
                fragment.binding.tvLoadingAll.setVisibility(View.GONE)
                fragment.cancelDialog()
            }
        }
    }
}
