/*
 * Loads automatic-station rainfall readings. On success it resets the five column headers (1, 3,
 * 6, 12 and 24 hours), marking only the first with a highlight color and arrow. It fills the
 * fragment's autoList with one FactDto per station and refreshes the adapter and the no-data view.
 * Each jb_data array is stored as the tag of its header column, and only the 1-hour array also
 * goes to parseAutoProp right away. Apart from a detached fragment or an empty response body, each
 * outcome closes the progress dialog on the UI thread.
 */
package com.tj.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.FactDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 加载自动站响应处理类
 */
class FactQueryRainAutoCallback(private val fragment: FactQueryRainFragment) : Callback {
    /**
     * Network failures hide the loading text and close the progress dialog on the UI thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        // This check runs on the okhttp thread; when the fragment has already detached, the dialog
        // is left as it is.
        if (!fragment.isAdded) {
            return
        }
        fragment.activity?.runOnUiThread {
            fragment.binding.tvLoadingAuto.visibility = View.GONE
            fragment.cancelDialog()
        }
    }

    override fun onResponse(call: Call, response: Response) {

        // A non-2xx response closes the dialog but leaves the loading text, list and headers
        // unchanged, whereas onFailure also hides the loading text.
        if (!response.isSuccessful) {
            if (fragment.isAdded) {
                fragment.activity?.runOnUiThread { fragment.cancelDialog() }
            }
            return
        }

        // string() consumes the body, so it can be read only once; it is read here on the okhttp
        // thread, before any UI work.
        val bodyRsp = response.body!!.string()
        // Checked again after the read, because the fragment can detach while the body downloads;
        // returning here also skips cancelDialog.
        if (!fragment.isAdded) {
            return
        }

        // The non-null assertion relies on the isAdded check just above: an attached fragment has
        // an activity.
        fragment.activity!!.runOnUiThread {
            if (!fragment.isAdded) return@runOnUiThread

            // The result area is shown even for an empty body; in that case the headers are not
            // reset, the loading text stays visible and only the dialog closes.
            fragment.binding.clAuto.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(bodyRsp)) {
                try {

                    // Header reset: every column gets a white title, while column 1 alone gets the
                    // text_color5 background and the icon_rank_bottom arrow.
                    fragment.binding.autoTitle.tvStationName.text = "站点"
                    fragment.binding.autoTitle.tvStationName.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.autoTitle.tvStationName.setTextColor(Color.WHITE)

                    fragment.binding.autoTitle.llValue1.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.text_color5
                        )
                    )
                    fragment.binding.autoTitle.tvValue1.text =
                        "1小时(" + fragment.getString(R.string.unit_mm) + ")"
                    fragment.binding.autoTitle.tvValue1.setTextColor(Color.WHITE)
                    fragment.binding.autoTitle.ivValue1.setImageResource(R.drawable.icon_rank_bottom)
                    fragment.binding.autoTitle.ivValue1.visibility = View.VISIBLE

                    fragment.binding.autoTitle.llValue2.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.autoTitle.tvValue2.text =
                        "3小时(" + fragment.getString(R.string.unit_mm) + ")"
                    fragment.binding.autoTitle.tvValue2.setTextColor(Color.WHITE)
                    // Columns 2 to 5 hide their arrow with INVISIBLE rather than GONE, so the icon
                    // keeps its space and the header text does not shift.
                    fragment.binding.autoTitle.ivValue2.visibility = View.INVISIBLE

                    fragment.binding.autoTitle.llValue3.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.autoTitle.tvValue3.text =
                        "6小时(" + fragment.getString(R.string.unit_mm) + ")"
                    fragment.binding.autoTitle.tvValue3.setTextColor(Color.WHITE)
                    fragment.binding.autoTitle.ivValue3.visibility = View.INVISIBLE

                    fragment.binding.autoTitle.llValue4.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.autoTitle.tvValue4.text =
                        "12小时(" + fragment.getString(R.string.unit_mm) + ")"
                    fragment.binding.autoTitle.tvValue4.setTextColor(Color.WHITE)
                    fragment.binding.autoTitle.ivValue4.visibility = View.INVISIBLE

                    fragment.binding.autoTitle.llValue5.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.fact_title_bar
                        )
                    )
                    fragment.binding.autoTitle.tvValue5.text =
                        "24小时(" + fragment.getString(R.string.unit_mm) + ")"
                    fragment.binding.autoTitle.tvValue5.setTextColor(Color.WHITE)
                    fragment.binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                    // The list is cleared before parsing, so a JSONException part way through
                    // leaves only the rows parsed so far, which the catch block then notifies.
                    fragment.autoList.clear()
                    val obj = JSONObject(bodyRsp)
                    // end_time is shown as sent, with no reformatting; when it is missing or
                    // empty, the previous update time stays on screen.
                    if (!obj.isNull("end_time")) {
                        val endTime = obj.getString("end_time")
                        if (!TextUtils.isEmpty(endTime)) {
                            fragment.binding.tvZDTime.text = "更新时间：$endTime"
                        }
                    }
                    if (!obj.isNull("list")) {
                        val dataArray = obj.getJSONArray("list")
                        val len = dataArray.length()
                        for (i in 0 until len) {
                            // A new FactDto is made for each row; any key that is missing or null
                            // leaves that field at FactDto's default.
                            val dto = FactDto()

                            val itemObj = dataArray.getJSONObject(i)
                            if (!itemObj.isNull("code")) {
                                dto.id = itemObj.getString("code")
                            }

                            if (!itemObj.isNull("station_id")) {
                                dto.stationCode = itemObj.getString("station_id")
                            }

                            if (!itemObj.isNull("station_name")) {
                                dto.stationName = itemObj.getString("station_name")
                            }

                            if (!itemObj.isNull("data_time")) {
                                dto.factTime = itemObj.getString("data_time")
                            }

                            // Each window is kept twice: as the raw string and as a float. The
                            // CONST.INVALID marker becomes 0f, while the string keeps the marker.
                            // For example, "pre": 12.5 gives "12.5" and 12.5f. Any other
                            // non-numeric value makes getDouble throw, which ends the whole parse.
                            if (!itemObj.isNull("pre")) {
                                dto.factRainStr = itemObj.getString("pre")
                                dto.factRain =
                                    if (TextUtils.equals(dto.factRainStr, CONST.INVALID)) {
                                        0f
                                    } else {
                                        itemObj.getDouble("pre").toFloat()
                                    }
                            }

                            // The 3, 6, 12 and 24 hour fields follow the same rule, each checked
                            // against CONST.INVALID on its own, so one invalid window does not
                            // zero the others.
                            if (!itemObj.isNull("pre3h")) {
                                dto.factRain3Str = itemObj.getString("pre3h")
                                dto.factRain3 =
                                    if (TextUtils.equals(dto.factRain3Str, CONST.INVALID)) {
                                        0f
                                    } else {
                                        itemObj.getDouble("pre3h").toFloat()
                                    }
                            }

                            if (!itemObj.isNull("pre6h")) {
                                dto.factRain6Str = itemObj.getString("pre6h")
                                dto.factRain6 =
                                    if (TextUtils.equals(dto.factRain6Str, CONST.INVALID)) {
                                        0f
                                    } else {
                                        itemObj.getDouble("pre6h").toFloat()
                                    }
                            }

                            if (!itemObj.isNull("pre12h")) {
                                dto.factRain12Str = itemObj.getString("pre12h")
                                dto.factRain12 =
                                    if (TextUtils.equals(dto.factRain12Str, CONST.INVALID)) {
                                        0f
                                    } else {
                                        itemObj.getDouble("pre12h").toFloat()
                                    }
                            }

                            if (!itemObj.isNull("pre24h")) {
                                dto.factRain24Str = itemObj.getString("pre24h")
                                dto.factRain24 =
                                    if (TextUtils.equals(dto.factRain24Str, CONST.INVALID)) {
                                        0f
                                    } else {
                                        itemObj.getDouble("pre24h").toFloat()
                                    }
                            }

                            // Rows keep the order of the server's list; nothing in this callback
                            // reorders them.
                            fragment.autoList.add(dto)
                        }
                    }
                    // With no adapter set, the notification is skipped and only autoList changes.
                    fragment.autoAdapter?.notifyDataSetChanged()
                    fragment.binding.tvLoadingAuto.visibility = View.GONE
                    // The no-data view follows the final list size, so a response whose "list" is
                    // missing or empty shows it.
                    if (fragment.autoList.size > 0) {
                        fragment.binding.noDataAuto.root.visibility = View.GONE
                    } else {
                        fragment.binding.noDataAuto.root.visibility = View.VISIBLE
                    }

                    if (!obj.isNull("jb_data")) {
                        val propList = obj.getJSONArray("jb_data")
                        // The jb_data arrays map in order to llValue1 through llValue5; a key that
                        // is missing leaves that column's tag from the previous response in place.
                        fragment.binding.autoTitle.llValue1.tag = propList
                        fragment.parseAutoProp(propList)
                    }

                    if (!obj.isNull("jb_data_3h")) {
                        val propList = obj.getJSONArray("jb_data_3h")
                        fragment.binding.autoTitle.llValue2.tag = propList
                    }

                    if (!obj.isNull("jb_data_6h")) {
                        val propList = obj.getJSONArray("jb_data_6h")
                        fragment.binding.autoTitle.llValue3.tag = propList
                    }

                    if (!obj.isNull("jb_data_12h")) {
                        val propList = obj.getJSONArray("jb_data_12h")
                        fragment.binding.autoTitle.llValue4.tag = propList
                    }

                    if (!obj.isNull("jb_data_24h")) {
                        val propList = obj.getJSONArray("jb_data_24h")
                        fragment.binding.autoTitle.llValue5.tag = propList
                    }
                } catch (e: JSONException) {
                    // On a parse error, the adapter is notified so it shows whatever autoList
                    // holds. The loading text, the no-data view and the remaining tags are not
                    // updated on this path.
                    fragment.autoAdapter?.notifyDataSetChanged()
                    e.printStackTrace()
                }
            }
            // Called for success, empty body and parse failure alike; a failed response closes
            // the dialog separately, and nothing runs when the fragment was detached.
            fragment.cancelDialog()
        }
    }
}
