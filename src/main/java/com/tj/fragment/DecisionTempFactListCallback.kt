/*
 * Handles the HTTP response for station fact rankings and turns it into the header row, the
 * station list and the level distribution rows of DecisionTempFragment. OkHttp calls onResponse on
 * a background thread, where the body is read; all list and view work is then posted to the UI
 * thread. The fragment's rankSelectType and rankSelectTypeStr choose the header captions and cell
 * colours. Stations from data.list fill the fragment's dataList, and mAdapter is then told to
 * redraw with the same selection. Entries in data.distribution become three parallel rows of
 * level, count and proportion cells. Every view is reached through the fragment's listBinding.
 */
package com.tj.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps only the fragment it was built with and holds no state of its own, so each response is
 * handled entirely from that fragment's current fields.
 */
class DecisionTempFactListCallback(private val fragment: DecisionTempFragment) : Callback {

    /**
     * Network failures are ignored, so the previous list and distribution stay on screen
     * unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx response, like a network failure, leaves the list, header and distribution
        // rows exactly as they were, with no message shown.
        if (!response.isSuccessful) return
        // string() reads the whole body into memory and can be consumed only once, so the text is
        // kept in a local and captured by the UI Runnable.
        val string = response.body!!.string()
        // The raw body is logged in full before any check on the fragment's state.
        LogUtil.d(string)

        // 防止崩溃
        if (!fragment.isAdded) return
        // The body is read on the OkHttp callback thread, and views are touched only inside this
        // Runnable on the UI thread; the isAdded checks before and inside it keep the UI work
        // from running once the fragment has detached.
        fragment.activity?.runOnUiThread(Runnable {
            if (!fragment.isAdded) return@Runnable
            // 刷新整体页面
            if (!TextUtils.isEmpty(string)) {
                // An empty body skips everything below, so the header, list and distribution all
                // stay as before. Any JSONException thrown below is caught once at the end rather
                // than per entry.
                try {
                    // The header cells get fixed colour ints on every response, so colours set on
                    // these views anywhere else are overwritten each time.
                    fragment.listBinding.listViewTitle.tvStationName.setBackgroundColor(-1447447)
                    // The station and time captions are written again on every response, even
                    // though they never change.
                    fragment.listBinding.listViewTitle.tvStationName.text = "站点"
                    fragment.listBinding.listViewTitle.tvTime.text = "日期/时间"
                    fragment.listBinding.listViewTitle.tvTime.setBackgroundColor(-3684409)
                    fragment.listBinding.listViewTitle.tvValue.setBackgroundColor(-2105377)
                    // Every activity!! lookup in this Runnable relies on the isAdded check at its
                    // start, which means the fragment still has its activity.
                    fragment.listBinding.listViewTitle.tvValue.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.text_color3
                        )
                    )
                    fragment.listBinding.listViewTitle.tvValue1.setBackgroundColor(-2697514)
                    fragment.listBinding.listViewTitle.tvValue1.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.text_color3
                        )
                    )
                    // tvValue1 and tvValue2 are hidden and tvTime shown first, so that only the
                    // branches that need a different layout change them again.
                    fragment.listBinding.listViewTitle.tvValue1.visibility = View.GONE
                    fragment.listBinding.listViewTitle.tvValue2.visibility = View.GONE
                    fragment.listBinding.listViewTitle.tvTime.visibility = View.VISIBLE
                    // tvValue2 has its colours set even though it was just hidden. The wind branch
                    // therefore only needs to show it and give it text.
                    fragment.listBinding.listViewTitle.tvValue2.setBackgroundColor(-3158065)
                    fragment.listBinding.listViewTitle.tvValue2.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.text_color3
                        )
                    )
                    // The header is rebuilt for every response; a type not listed here keeps the
                    // column text from the previous selection, because only the backgrounds,
                    // colours and column visibility were reset above.
                    when (fragment.rankSelectType) {
                        "temp_max", "temp_min" -> if (fragment.rankSelectTypeStr.contains(
                                "20-20"
                            )
                        ) {
                            // For temp_max or temp_min, a label containing "20-20" fills two
                            // columns: 最高温 goes in tvValue and 最低温 in tvValue1, both with the
                            // degree unit. Any other label, such as the selection label itself,
                            // goes in tvValue alone with the degree unit.
                            fragment.listBinding.listViewTitle.tvValue.text =
                                "最高温\n(" + fragment.getString(R.string.unit_degree) + ")"
                            fragment.listBinding.listViewTitle.tvValue1.text =
                                "最低温\n(" + fragment.getString(R.string.unit_degree) + ")"
                            // Among the temperature types, only the "20-20" case brings back the
                            // second value column. Otherwise tvValue1 stays hidden from the reset.
                            fragment.listBinding.listViewTitle.tvValue1.visibility = View.VISIBLE
                        } else {
                            fragment.listBinding.listViewTitle.tvValue.text =
                                fragment.rankSelectTypeStr + "\n(" + fragment.getString(R.string.unit_degree) + ")"
                        }
                        "pre", "pre3h", "pre6h", "pre12h", "pre24h", "pre48h", "pre72h" -> {
                            // All seven precipitation windows share one caption form: the selected
                            // label plus the millimetre unit.
                            fragment.listBinding.listViewTitle.tvValue.text =
                                fragment.rankSelectTypeStr + "\n(" + fragment.getString(R.string.unit_mm) + ")"
                            // Rain rankings hide the time column; the reset above shows it again
                            // for other types.
                            fragment.listBinding.listViewTitle.tvTime.visibility = View.GONE
                        }
                        "temp" -> fragment.listBinding.listViewTitle.tvValue.text =
                            fragment.rankSelectTypeStr + "\n(" + fragment.getString(R.string.unit_degree) + ")"
                        "wins", "wins_inst" -> {
                            // Wind rankings use three value columns: speed with its unit, then 风力
                            // and 风向. The last two are made visible here because the reset hid
                            // them.
                            fragment.listBinding.listViewTitle.tvValue.text =
                                fragment.rankSelectTypeStr + "\n(" + fragment.getString(R.string.unit_speed) + ")"
                            fragment.listBinding.listViewTitle.tvValue1.text = "风力"
                            fragment.listBinding.listViewTitle.tvValue2.text = "风向"
                            fragment.listBinding.listViewTitle.tvValue1.visibility = View.VISIBLE
                            fragment.listBinding.listViewTitle.tvValue2.visibility = View.VISIBLE
                        }
                    }
                    // The list is cleared before parsing, so a response that fails to parse part
                    // way leaves only the stations read before the failure, and the adapter is not
                    // notified in that case.
                    fragment.dataList.clear()
                    // If the body is not a JSON object, parsing fails here after the list was
                    // cleared. The list is left empty and the adapter is not told.
                    val item = JSONObject(string)
                    // When "data" or "list" is missing or null, the list stays empty but the
                    // adapter is not notified and the no-data text is not updated.
                    if (!item.isNull("data")) {
                        // getJSONObject throws when data is present but is not an object, and this
                        // ends the whole update.
                        val obj = item.getJSONObject("data")
                        if (!obj.isNull("list")) {
                            // Likewise, a list that is present but is not an array throws before
                            // any station is added.
                            val array = obj.getJSONArray("list")
                            // Stations are appended in the array's order.
                            for (i in 0 until array.length()) {
                                val jsonObject = array.getJSONObject(i)
                                // Each entry gets a new FactDto, so no field carries over from the
                                // previous station.
                                val data = FactDto()
                                // Each field is set only when its key is present and non-null, so
                                // absent values keep FactDto's defaults rather than being zeroed
                                // here.
                                if (!jsonObject.isNull("code")) {
                                    // Android's getString turns a non-string value into text, so
                                    // code may arrive as a number or a string.
                                    data.id = jsonObject.getString("code")
                                }
                                if (!jsonObject.isNull("station_id")) {
                                    // The national-station test below reads station_id, not code,
                                    // which goes to id.
                                    data.stationCode = jsonObject.getString("station_id")
                                }
                                // Any station code whose first character is "5" marks a national
                                // station; an empty or missing code leaves the flag at its
                                // default.
                                if (!TextUtils.isEmpty(data.stationCode)
                                    && data.stationCode.startsWith("5")
                                ) {
                                    // For example, a station_id of 51234 sets the flag, while
                                    // A1234 does not.
                                    data.isNationStation = true
                                }
                                if (!jsonObject.isNull("lat")) {
                                    // Android's getDouble also accepts numeric strings, so "39.1"
                                    // and 39.1 parse the same way.
                                    data.lat = jsonObject.getDouble("lat")
                                }
                                if (!jsonObject.isNull("lon")) {
                                    data.lng = jsonObject.getDouble("lon")
                                }
                                // The conversion always runs, even when lat or lon was missing, so
                                // the result is built from whatever defaults FactDto holds for
                                // those fields.
                                val latLng = MonitorUtil.converterLatLng(
                                    fragment.requireContext(),
                                    LatLng(data.lat, data.lng)
                                )
                                // The converted pair replaces lat and lng, so the raw coordinates
                                // from the response are not kept on the station.
                                data.lat = latLng.latitude
                                data.lng = latLng.longitude
                                if (!jsonObject.isNull("station_name")) {
                                    // The station name is the only value here shown as plain text
                                    // without conversion.
                                    data.stationName = jsonObject.getString("station_name")
                                }
                                if (!jsonObject.isNull("om_time")) {
                                    // om_time is stored as the raw string; no date parsing happens
                                    // here, so its format passes on unchanged.
                                    data.factTime = jsonObject.getString("om_time")
                                }
                                if (!jsonObject.isNull("temp")) {
                                    // Readings are parsed as double and narrowed to float; a value
                                    // that is not numeric throws JSONException and ends parsing of
                                    // the whole response.
                                    data.factTemp = jsonObject.getDouble("temp").toFloat()
                                }
                                if (!jsonObject.isNull("temp_max")) {
                                    // temp_max and temp_min fill their own fields, separate from
                                    // the instant temp value.
                                    data.factTempMax = jsonObject.getDouble("temp_max").toFloat()
                                }
                                if (!jsonObject.isNull("temp_min")) {
                                    data.factTempMin = jsonObject.getDouble("temp_min").toFloat()
                                }
                                if (!jsonObject.isNull("wins")) {
                                    // wins goes to factWind and wins_inst to factWindJd. These
                                    // JSON keys are the same strings as the wind rank types the
                                    // header switches on.
                                    data.factWind = jsonObject.getDouble("wins").toFloat()
                                }
                                if (!jsonObject.isNull("wins_inst")) {
                                    data.factWindJd = jsonObject.getDouble("wins_inst").toFloat()
                                }
                                if (!jsonObject.isNull("wind")) {
                                    // The direction is stored as a float, unlike the wind level
                                    // read just below.
                                    data.factWindDir = jsonObject.getDouble("wind").toFloat()
                                }
                                if (!jsonObject.isNull("ws")) {
                                    // The wind level "ws" is kept as a string, while the direction
                                    // "wind" is parsed as a number.
                                    data.factWindLevel = jsonObject.getString("ws")
                                }
                                if (!jsonObject.isNull("pre")) {
                                    // Each precipitation window has its own field, and each JSON
                                    // key matches a rank type one to one; for example, pre24h
                                    // fills factRain24.
                                    data.factRain = jsonObject.getDouble("pre").toFloat()
                                }
                                if (!jsonObject.isNull("pre3h")) {
                                    data.factRain3 = jsonObject.getDouble("pre3h").toFloat()
                                }
                                if (!jsonObject.isNull("pre6h")) {
                                    data.factRain6 = jsonObject.getDouble("pre6h").toFloat()
                                }
                                if (!jsonObject.isNull("pre12h")) {
                                    data.factRain12 = jsonObject.getDouble("pre12h").toFloat()
                                }
                                if (!jsonObject.isNull("pre24h")) {
                                    data.factRain24 = jsonObject.getDouble("pre24h").toFloat()
                                }
                                if (!jsonObject.isNull("pre48h")) {
                                    data.factRain48 = jsonObject.getDouble("pre48h").toFloat()
                                }
                                if (!jsonObject.isNull("pre72h")) {
                                    data.factRain72 = jsonObject.getDouble("pre72h").toFloat()
                                }
                                // A station is added only after all its fields have parsed, so an
                                // entry that throws part way is never added.
                                fragment.dataList.add(data)
                            }

                            // 实况排名
                            if (fragment.mAdapter != null) {
                                // The adapter gets the same type and label that chose the header
                                // above, so both are based on one selection.
                                fragment.mAdapter!!.setSelectType(
                                    fragment.rankSelectType,
                                    fragment.rankSelectTypeStr
                                )
                                // The whole list is redrawn, and only when mAdapter exists.
                                // Without an adapter, the parsed stations just stay in dataList.
                                fragment.mAdapter!!.notifyDataSetChanged()
                            }
                            // An empty "list" array shows the no-data message; a non-empty one
                            // clears any message left from an earlier request.
                            if (fragment.dataList.size <= 0) {
                                fragment.listBinding.tvNoData.text = "该时次无数据～～～"
                            } else {
                                fragment.listBinding.tvNoData.text = ""
                            }
                        }
                        // The distribution is handled independently of "list", so it can update
                        // even when "list" is null.
                        if (!obj.isNull("distribution")) {
                            // All three rows are emptied first so that views from a previous
                            // response are not appended to.
                            fragment.listBinding.layoutProp.layoutLevel.removeAllViews()
                            fragment.listBinding.layoutProp.layoutCount.removeAllViews()
                            fragment.listBinding.layoutProp.layoutProportion.removeAllViews()
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Every cell shares one LayoutParams with weight 1, so the cells in
                            // each row divide its width equally; for example, four levels give
                            // each cell a quarter of the row.
                            params.weight = 1f
                            // getJSONArray throws when distribution is present but is not an
                            // array, which happens after the three rows were already emptied.
                            val tmpArray = obj.getJSONArray("distribution")
                            // The index a is both the position in the array and the colour index,
                            // and it starts at 0.
                            for (a in 0 until tmpArray.length()) {
                                val jsonObject = tmpArray.getJSONObject(a)
                                // Each of lv, count and prop adds a cell only when present, so a
                                // missing key in one entry shifts the cells of that row out of
                                // line with the other two rows.
                                if (!jsonObject.isNull("lv")) {
                                    // lv is read as text, so a numeric level is shown through its
                                    // string form.
                                    val item0 = jsonObject.getString("lv")
                                    // Each cell is a new TextView on the activity, so no view is
                                    // reused between responses.
                                    val tv = TextView(fragment.activity)
                                    tv.setTextColor(
                                        ContextCompat.getColor(fragment.activity!!, R.color.white)
                                    )
                                    // An empty string leaves the cell without text but it still
                                    // takes its share of the row width.
                                    if (!TextUtils.isEmpty(item0)) {
                                        tv.setText(item0)
                                    }
                                    // Level cells use 13dp text, slightly smaller than the 14dp of
                                    // the count and proportion cells.
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                    // The background colour is chosen by the position of the
                                    // entry, not by its text, so the order of the server's array
                                    // decides the colour of each level.
                                    when (fragment.rankSelectType) {
                                        "temp", "temp_max" -> when (a) {
                                            // For temp and temp_max, entries 0 to 2 get the three
                                            // htemp colours and entry 3 onward gets white. A rank
                                            // type outside the four groups sets no background at
                                            // all, which leaves the TextView default.
                                            0 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.htemp_color1
                                                )
                                            )
                                            1 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.htemp_color2
                                                )
                                            )
                                            2 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.htemp_color3
                                                )
                                            )
                                            else -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.white
                                                )
                                            )
                                        }
                                        "temp_min" -> when (a) {
                                            // temp_min has four ltemp colours, one more than the
                                            // maximum-temperature set. For example, with five
                                            // levels, entries 0 to 3 are coloured and entry 4 is
                                            // white.
                                            0 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.ltemp_color1
                                                )
                                            )
                                            1 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.ltemp_color2
                                                )
                                            )
                                            2 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.ltemp_color3
                                                )
                                            )
                                            3 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.ltemp_color4
                                                )
                                            )
                                            else -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.white
                                                )
                                            )
                                        }
                                        "pre", "pre3h", "pre6h", "pre12h", "pre24h", "pre48h", "pre72h" -> when (a) {
                                            // All precipitation windows share the four rain
                                            // colours, so pre and pre72h levels look the same at
                                            // each position.
                                            0 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.rain_color1
                                                )
                                            )
                                            1 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.rain_color2
                                                )
                                            )
                                            2 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.rain_color3
                                                )
                                            )
                                            3 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.rain_color4
                                                )
                                            )
                                            else -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.white
                                                )
                                            )
                                        }
                                        "wins", "wins_inst" -> when (a) {
                                            // Both wind types share the four wind colours, by
                                            // position like the others.
                                            0 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.wind_color1
                                                )
                                            )
                                            1 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.wind_color2
                                                )
                                            )
                                            2 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.wind_color3
                                                )
                                            )
                                            3 -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.wind_color4
                                                )
                                            )
                                            else -> tv.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    fragment.activity!!,
                                                    R.color.white
                                                )
                                            )
                                        }
                                    }
                                    // Padding is converted from dp to pixels for each cell, 5dp
                                    // for level cells and 2dp for count and proportion cells.
                                    tv.setPadding(
                                        0,
                                        CommonUtil.dip2px(fragment.activity!!, 5f).toInt(),
                                        0,
                                        CommonUtil.dip2px(fragment.activity!!, 5f).toInt()
                                    )
                                    // The cell is centred so that its text sits in the middle of
                                    // its equal share of the row.
                                    tv.gravity = Gravity.CENTER
                                    tv.layoutParams = params
                                    // Cells are appended in entry order, so each row reads left to
                                    // right in the order of the distribution array.
                                    fragment.listBinding.layoutProp.layoutLevel.addView(tv)
                                }
                                // Count cells use text_color3 on the bg_fact_item drawable instead
                                // of a colour chosen by level position.
                                if (!jsonObject.isNull("count")) {
                                    // count is read as text, so a number or a string shows the
                                    // same way.
                                    val item0 = jsonObject.getString("count")
                                    val tv = TextView(fragment.activity)
                                    tv.setTextColor(
                                        ContextCompat.getColor(
                                            fragment.activity!!,
                                            R.color.text_color3
                                        )
                                    )
                                    if (!TextUtils.isEmpty(item0)) {
                                        tv.setText(item0)
                                    }
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                                    // Count and proportion cells share one drawable background,
                                    // whatever the rank type.
                                    tv.setBackgroundResource(R.drawable.bg_fact_item)
                                    tv.setPadding(
                                        0,
                                        CommonUtil.dip2px(fragment.activity!!, 2f).toInt(),
                                        0,
                                        CommonUtil.dip2px(fragment.activity!!, 2f).toInt()
                                    )
                                    tv.gravity = Gravity.CENTER
                                    tv.layoutParams = params
                                    fragment.listBinding.layoutProp.layoutCount.addView(tv)
                                }
                                // prop is shown exactly as sent; no percent sign or rounding is
                                // added here.
                                if (!jsonObject.isNull("prop")) {
                                    val item0 = jsonObject.getString("prop")
                                    val tv = TextView(fragment.activity)
                                    tv.setTextColor(
                                        ContextCompat.getColor(
                                            fragment.activity!!,
                                            R.color.text_color3
                                        )
                                    )
                                    if (!TextUtils.isEmpty(item0)) {
                                        tv.setText(item0)
                                    }
                                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                                    tv.setBackgroundResource(R.drawable.bg_fact_item)
                                    tv.setPadding(
                                        0, CommonUtil.dip2px(fragment.activity!!, 2f)
                                            .toInt(), 0, CommonUtil.dip2px(
                                            fragment.activity!!, 2f
                                        ).toInt()
                                    )
                                    tv.gravity = Gravity.CENTER
                                    tv.layoutParams = params
                                    // Proportion cells fill the third row, lining up under the
                                    // level and count cells at the same index when all three keys
                                    // are present.
                                    fragment.listBinding.layoutProp.layoutProportion.addView(tv)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed response is only logged, so the header may already be updated
                    // while the list and distribution keep whatever state they reached.
                    e.printStackTrace()
                }
            }
        })
    }

}
