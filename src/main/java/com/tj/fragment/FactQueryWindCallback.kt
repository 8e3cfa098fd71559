/*
 * Turns a wind-observation JSON reply into the station list and the wind-level summary table of a
 * FactQueryWindFragment, as an OkHttp callback. A successful response body is read on the calling
 * thread. Then, on the UI thread, the callback styles the list header, rebuilds fragment.dataList
 * from "list", refreshes the adapter and toggles the loading and empty views. It also fills three
 * parallel rows of level, count and proportion cells from "jb_data". Each path that finds the
 * fragment still attached dismisses its dialog through cancelDialog() on the UI thread.
 */
package com.tj.fragment

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.WeatherUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Holds the fragment and writes straight into its binding, dataList and mAdapter, so those must
 * already exist by the time a response arrives.
 */
class FactQueryWindCallback(
    private val fragment: FactQueryWindFragment,
): Callback {
    override fun onResponse(call: Call, response: Response) {
        // A non-2xx reply is closed unread and only dismisses the dialog; the list and table keep
        // whatever they showed before.
        if (!response.isSuccessful) {
            response.close()
            fragment.activity?.runOnUiThread {
                if (fragment.isAdded) fragment.cancelDialog()
            }
            return
        }
        // The whole body is read here, off the main thread, before switching threads; the !!
        // assumes a successful response carries a body.
        val data: String = response.body!!.string()

        // A detached fragment may have no activity, so nothing more is done, not even dismissing
        // the dialog.
        if (!fragment.isAdded) return

        fragment.activity!!.runOnUiThread {
            // Checked again because the fragment can detach between posting this block and running
            // it.
            if (!fragment.isAdded) return@runOnUiThread
            fragment.binding.clNation.visibility = View.VISIBLE
            // An empty body skips all parsing but still reaches cancelDialog() at the end.
            if (!TextUtils.isEmpty(data)) {
                try {
                    // The header row is restyled on every response, before any parsing, so it
                    // stays styled even if the JSON later fails to parse.
                    fragment.binding.listViewTitle.tvStationName.text = "站点"
                    fragment.binding.listViewTitle.tvStationName.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.listViewTitle.tvStationName.setTextColor(Color.WHITE)
                    fragment.binding.listViewTitle.llValue.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.text_color5)
                    )
                    fragment.binding.listViewTitle.tvValue.text = "风速(" + fragment.getString(R.string.unit_speed) + ")"
                    fragment.binding.listViewTitle.tvValue.setTextColor(Color.WHITE)
                    fragment.binding.listViewTitle.ivValue.setImageResource(R.drawable.icon_rank_bottom)
                    fragment.binding.listViewTitle.ivValue.visibility = View.VISIBLE
                    fragment.binding.listViewTitle.tvWindForce.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.listViewTitle.tvWindForce.text = "风力"
                    fragment.binding.listViewTitle.tvWindForce.setTextColor(Color.WHITE)
                    fragment.binding.listViewTitle.tvWindDir.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.listViewTitle.tvWindDir.text = "风向"
                    fragment.binding.listViewTitle.tvWindDir.setTextColor(Color.WHITE)
                    fragment.binding.listViewTitle.tvTime.text = "日期/时间"
                    fragment.binding.listViewTitle.tvTime.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.listViewTitle.tvTime.setTextColor(Color.WHITE)
                    // The list is emptied before parsing, so if a JSONException hits partway
                    // through the array, it keeps only the entries added before the failure.
                    fragment.dataList.clear()
                    val jsonObject = JSONObject(data)
                    if (!jsonObject.isNull("end_time")) {
                        val updateTime = jsonObject.getString("end_time")
                        if (!TextUtils.isEmpty(updateTime)) {
                            // The update label changes only when end_time is present and
                            // non-empty; otherwise the previous text stays.
                            fragment.binding.tvDataTime.text = "更新时间："+updateTime
                        }
                    }
                    // list
                    if (!jsonObject.isNull("list")) {
                        val jsonArray = jsonObject.getJSONArray("list")
                        val arrayLength = jsonArray.length()
                        // Each array element becomes exactly one FactDto, in array order, even if
                        // every key is missing.
                        for (i in 0 until arrayLength) {
                            val dto = FactDto()
                            val objectAt = jsonArray.getJSONObject(i)
                            if (!objectAt.isNull("code")) {
                                dto.id=objectAt.getString("code")
                            }
                            if (!objectAt.isNull("station_id")) {
                                dto.stationCode=objectAt.getString("station_id")
                            }

                            if (!objectAt.isNull("station_name")) {
                                dto.stationName = objectAt.getString("station_name")
                            }

                            if (!objectAt.isNull("wins_inst_otime")) {
                                dto.factTime = objectAt.getString("wins_inst_otime")
                            }

                            if (!objectAt.isNull("wins")) {
                                dto.factWind = objectAt.getDouble("wins").toFloat()
                                // The level is derived from the float speed just read, so it
                                // always matches the factWind value set on the line above.
                                dto.factWindLevel = WeatherUtil.getHourWindForce(dto.factWind)
                            }

                            if (!objectAt.isNull("wind")) {
                                dto.factWindDir = objectAt.getDouble("wind").toFloat()
                            }
                            // When both keys are present, the instantaneous value overwrites the
                            // earlier one. For example, wins 3.2 and wins_inst 5.0 leave factWind
                            // at 5.0, with its level computed from 5.0. The same applies to wind
                            // and wind_inst for direction.
                            if (!objectAt.isNull("wins_inst")) {
                                dto.factWind = objectAt.getDouble("wins_inst").toFloat()
                                dto.factWindLevel = WeatherUtil.getHourWindForce(dto.factWind)
                            }

                            if (!objectAt.isNull("wind_inst")) {
                                dto.factWindDir = objectAt.getDouble("wind_inst").toFloat()
                            }
                            fragment.dataList.add(dto)
                        }

                    }

                    // The adapter may not exist yet; it is notified only when present, and only
                    // after the whole array has parsed.
                    if (fragment.mAdapter != null) {
                        fragment.mAdapter!!.notifyDataSetChanged()
                    }

                    //提示文字
                    fragment.binding.tvLoadingAll.visibility = View.GONE
                    // The empty-state view follows the parsed row count; for example, zero entries
                    // in "list" shows it.
                    if (fragment.dataList.size > 0) {
                        fragment.binding.noData.root.visibility = View.GONE
                    } else {
                        fragment.binding.noData.root.visibility = View.VISIBLE
                    }

                    // 风力等级统计
                    if (!jsonObject.isNull("jb_data")) {
                        // All three rows are cleared first, so repeated responses replace the
                        // cells instead of appending to them.
                        fragment.binding.layoutProp.root.visibility = View.VISIBLE
                        fragment.binding.layoutProp.layoutLevel.removeAllViews()
                        fragment.binding.layoutProp.layoutCount.removeAllViews()
                        fragment.binding.layoutProp.layoutProportion.removeAllViews()
                        // One params object is shared by every cell; weight 1 lets the cells in a
                        // row split the space evenly.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.weight = 1f
                        val array = jsonObject.getJSONArray("jb_data")
                        val length = array.length()
                        // Each item adds a cell to a row only if that row's key is non-null, so
                        // the rows can end up with different cell counts.
                        for (i in 0 until length) {
                            val objItem = array.getJSONObject(i)
                            // 等级
                            if (!objItem.isNull("lv")) {
                                val level = objItem.getString("lv")
                                val textView = TextView(fragment.activity)
                                // An empty level string leaves the cell blank but still adds it.
                                if (!TextUtils.isEmpty(level)) {
                                    textView.text = level
                                }
                                textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.white))
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                                // This default background is always replaced by the when block
                                // below.
                                textView.setBackgroundColor(ContextCompat.getColor(fragment.activity!!, R.color.fact_title_bar))
                                // Colour is chosen by position, not by level value: index 0 gets
                                // wind_color1, index 2 gets wind_color3, and index 4 and beyond
                                // get white.
                                when (i) {
                                    0 -> {
                                        textView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.wind_color1
                                            )
                                        )
                                    }
                                    1->{
                                        textView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.wind_color2
                                            )
                                        )
                                    }
                                    2-> {
                                        textView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.wind_color3
                                            )
                                        )
                                    }
                                    3-> {
                                        textView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.wind_color4
                                            )
                                        )
                                    }
                                    else -> {
                                        textView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.white
                                            )
                                        )
                                    }
                                }
                                // The 5dp padding is converted to pixels and truncated to Int.
                                val padding =
                                    CommonUtil.dip2px(fragment.activity!!, 5F).toInt()
                                textView.setPadding(0, padding, 0, padding)
                                textView.gravity= Gravity.CENTER
                                textView.layoutParams=params
                                fragment.binding.layoutProp.layoutLevel.addView(textView)

                            }
                            // 数量
                            if (!objItem.isNull("count")) {
                                // The count is shown as given in the JSON, without any numeric
                                // formatting.
                                val count = objItem.getString("count")
                                val textView = TextView(fragment.activity)
                                if (!TextUtils.isEmpty(count)) {
                                    textView.text = count
                                }
                                textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color3))
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                                textView.setBackgroundResource(R.drawable.bg_fact_item)
                                val padding =
                                    CommonUtil.dip2px(fragment.activity!!, 2F).toInt()
                                textView.setPadding(0, padding, 0, padding)
                                textView.gravity= Gravity.CENTER
                                textView.layoutParams=params
                                fragment.binding.layoutProp.layoutCount.addView(textView)
                            }
                            // 占比
                            if (!objItem.isNull("prop")) {
                                // The proportion is shown as the raw string, without any
                                // formatting or unit added.
                                val prop = objItem.getString("prop")
                                val textView = TextView(fragment.activity)
                                if (!TextUtils.isEmpty(prop)) {
                                    textView.text = prop
                                }
                                textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.text_color3))
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                                textView.setBackgroundResource(R.drawable.bg_fact_item)
                                val padding = CommonUtil.dip2px(fragment.activity!!, 2F).toInt()
                                textView.setPadding(0, padding, 0, padding)
                                textView.gravity= Gravity.CENTER
                                textView.layoutParams=params
                                fragment.binding.layoutProp.layoutProportion.addView(textView)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            // Runs whether the body was empty, parsed fully or failed, as long as the fragment
            // passed the check at the start of this block.
            fragment.cancelDialog()
        }
    }

    /**
     * On a network failure, the error is logged and the dialog is dismissed; the safe call skips
     * dismissal if the activity is already gone.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) fragment.cancelDialog()
        }
    }
}
