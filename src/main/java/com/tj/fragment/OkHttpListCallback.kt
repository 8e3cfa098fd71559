/*
 * Handles the response to the temperature ranking request of a FactQueryTempFragment, writing
 * straight into the fragment's binding, dataList and mAdapter. onResponse reads the body on the
 * OkHttp thread and then does all parsing and view work in one runOnUiThread block. That block
 * fills dataList, refreshes the adapter with the fragment's current itemName, switches the no-data
 * view, and rebuilds the level, count and proportion rows. The row colours depend on
 * fragment.isHighTemp(). Failures and non-2xx statuses go through cancelLoading, which is guarded
 * by isAdded in the same way as the main path.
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
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the temperature ranking response into fragment.dataList, rebuilds the list header and
 * fills the level, count and proportion rows. It holds a strong reference to the fragment, so
 * every UI step is guarded by isAdded and done on the UI thread.
 */
class OkHttpListCallback internal constructor(private val fragment: FactQueryTempFragment) :
    Callback {
    /**
     * A network failure hides the loading hint and calls cancelDialog on the UI thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        cancelLoading()
    }
    /**
     * Every path ends in cancelDialog or cancelLoading, except when the fragment is no longer
     * added.
     */
    override fun onResponse(call: Call, response: Response) {
        // The response is closed here without reading its body, which releases the connection, and
        // the loading hint is hidden.
        if (!response.isSuccessful) {
            response.close()
            cancelLoading()
            return
        }
        // The body is read here on the OkHttp worker thread, because string() blocks and can be
        // consumed only once. It must not move into the runOnUiThread block.
        val result = response.body!!.string()
        // This is checked after the blocking read, so a fragment detached during the download is
        // skipped. The check is repeated inside the posted block.
        if (!fragment.isAdded) return
        // isAdded was true just before this line, so activity!! refers to the fragment's current
        // activity.
        fragment.activity!!.runOnUiThread {
            if (!fragment.isAdded) return@runOnUiThread
            // The national section becomes visible for every response that reaches the UI thread,
            // including one with an empty body.
            fragment.binding.clNation.visibility = View.VISIBLE
            // An empty body leaves the list, the header and the level rows as they were, but still
            // reaches cancelDialog below.
            if (!TextUtils.isEmpty(result)) {
                try {
                    // The header cells are restyled on every response: station and time use the
                    // fact_title_bar colour, and the value cell uses text_color5 with the rank
                    // icon.
                    fragment.binding.listViewTitle.tvStationName.setText("站点")
                    fragment.binding.listViewTitle.tvStationName.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.listViewTitle.tvStationName.setTextColor(Color.WHITE)
                    fragment.binding.listViewTitle.tvTime.setText("日期/时间")
                    fragment.binding.listViewTitle.tvTime.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.fact_title_bar)
                    )
                    fragment.binding.listViewTitle.tvTime.setTextColor(Color.WHITE)
                    // The value header adds the degree unit string to the label.
                    fragment.binding.listViewTitle.tvValue.setText("气温(${fragment.getString(R.string.unit_degree)})")
                    fragment.binding.listViewTitle.llValue.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.text_color5)
                    )
                    fragment.binding.listViewTitle.tvValue.setTextColor(Color.WHITE)
                    fragment.binding.listViewTitle.ivValue.setImageResource(R.drawable.icon_rank_bottom)
                    fragment.binding.listViewTitle.ivValue.visibility = View.VISIBLE
                    // The list is cleared before parsing. If the JSON turns out malformed, the
                    // list stays empty or partly filled and the adapter is not notified.
                    fragment.dataList.clear()
                    // Text that is not a JSON object throws here. The exception is caught below,
                    // and the cleared dataList is then left as it is.
                    val jsonObject = JSONObject(result)
                    // 更新时间
                    if (!jsonObject.isNull("end_time")) {
                        val time = jsonObject.getString("end_time")
                        if (!TextUtils.isEmpty(time)) {
                            fragment.binding.tvDataTime.setText("更新时间：$time")
                        }
                    }
                    if (!jsonObject.isNull("list")) {
                        val jsonArray = jsonObject.getJSONArray("list")
                        val count = jsonArray.length()
                        for (i in 0 until count) {
                            val factDto = FactDto()
                            val itemObject = jsonArray.getJSONObject(i)
                            // A missing key leaves that FactDto field at its default value.
                            if (!itemObject.isNull("code")) {
                                factDto.id = itemObject.getString("code")
                            }
                            if (!itemObject.isNull("station_id")) {
                                factDto.stationCode = itemObject.getString("station_id")
                            }
                            if (!itemObject.isNull("station_name")) {
                                factDto.stationName = itemObject.getString("station_name")
                            }
                            // The max and min fields share factTime and factTemp. When an item
                            // carries both, the min values read later overwrite the max ones, so
                            // each item should carry only one pair.
                            if (!itemObject.isNull("temp_max_otime")) { // 获取最高温时间
                                factDto.factTime = itemObject.getString("temp_max_otime")
                            }
                            if (!itemObject.isNull("temp_min_otime")) { // 获取最低温时间
                                factDto.factTime = itemObject.getString("temp_min_otime")
                            }
                            if (!itemObject.isNull("temp_max")) { // 获取最高温
                                // JSONObject.getDouble also accepts numeric strings such as
                                // "23.5". Any other text throws JSONException, which stops parsing
                                // of all remaining items.
                                factDto.factTemp = itemObject.getDouble("temp_max").toFloat()
                            }
                            if (!itemObject.isNull("temp_min")) { // 获取最低温
                                factDto.factTemp = itemObject.getDouble("temp_min").toFloat()
                            }
                            // Every item is added, even one without any of the known keys, so the
                            // list length always equals the array length.
                            fragment.dataList.add(factDto)
                        }
                    }
                    // The header and the item values depend on itemName, so it is set again before
                    // notifying the adapter. If the adapter is still null, the filled dataList is
                    // shown once it is attached.
                    if (fragment.mAdapter != null) {
                        // 重新设置一下最高温最低温标记
                        fragment.mAdapter!!.setItemName(fragment.itemName)
                        fragment.mAdapter!!.notifyDataSetChanged()
                    }

                    // 隐藏加载提示
                    fragment.binding.tvLoadingAll.visibility=View.GONE

                    // The no-data view follows the parsed list, so a response without "list" also
                    // shows it.
                    if (fragment.dataList.size > 0) {
                        fragment.binding.noData.root.visibility=View.GONE
                    } else {
                        fragment.binding.noData.root.visibility=View.VISIBLE
                    }

                    // The three rows are cleared first so that repeated responses do not stack
                    // cells. The level, count and proportion rows only line up if every jb_data
                    // entry has all three keys.
                    if (!jsonObject.isNull("jb_data")) {
                        fragment.binding.layoutProp.root.visibility=View.VISIBLE
                        fragment.binding.layoutProp.layoutLevel.removeAllViews()
                        fragment.binding.layoutProp.layoutCount.removeAllViews()
                        fragment.binding.layoutProp.layoutProportion.removeAllViews()
                        // A single params object with weight 1 is shared by every cell, so cells
                        // split the row width equally. For example, 4 entries give each cell a
                        // quarter.
                        val param = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        param.weight = 1f
                        // getJSONArray throws if jb_data is not an array. All three rows have
                        // already been emptied at that point.
                        val jarray = jsonObject.getJSONArray("jb_data")
                        val childCount = jarray.length()
                        for (i in 0 until childCount) {
                            val itemObject = jarray.getJSONObject(i)
                            // An entry without lv adds no level cell, so that row has fewer cells
                            // than the others.
                            if (!itemObject.isNull("lv")) {
                                val level = itemObject.getString("lv")
                                val textView = TextView(fragment.activity)
                                if (!TextUtils.isEmpty(level)) {
                                    textView.setText("$level")
                                }
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.activity!!, R.color.white
                                    )
                                )
                                // Level cells use 13dp white text. The count and proportion cells
                                // below use 14dp text_color3.
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                textView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        fragment.activity!!, R.color.fact_title_bar
                                    )
                                )
                                // Position i picks the level colour. Indexes 0 to 2 use the high
                                // or low palette, chosen by isHighTemp. Index 3 is white for high
                                // temperatures, and any index past 3 is always white.
                                val color: Int
                                // Example: for a high-temperature list with 5 entries, the level
                                // colours are htemp_color1, htemp_color2, htemp_color3, white and
                                // white. For a low-temperature list they are ltemp_color1 to
                                // ltemp_color4, then white.
                                when (i) {
                                    0 -> {
                                        // isHighTemp() is called again for each cell, so the
                                        // palette follows the fragment's state while the rows are
                                        // being built.
                                        if (fragment.isHighTemp()) {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.htemp_color1
                                            )
                                        } else {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.ltemp_color1
                                            )
                                        }
                                    }
                                    1 -> {
                                        if (fragment.isHighTemp()) {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.htemp_color2
                                            )
                                        } else {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.ltemp_color2
                                            )
                                        }
                                    }
                                    2 -> {
                                        if (fragment.isHighTemp()) {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.htemp_color3
                                            )
                                        } else {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.ltemp_color3
                                            )
                                        }
                                    }
                                    3 -> {
                                        if (fragment.isHighTemp()) {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.white
                                            )
                                        } else {
                                            color = ContextCompat.getColor(
                                                fragment.activity!!,
                                                R.color.ltemp_color4
                                            )
                                        }
                                    }
                                    else -> color = ContextCompat.getColor(
                                        fragment.activity!!,
                                        R.color.white
                                    )
                                }
                                // This replaces the fact_title_bar background that was set a few
                                // lines above, so only the colour from the when block shows.
                                textView.setBackgroundColor(color)
                                // Level cells get 5dp of padding at the top and bottom and none at
                                // the sides. dip2px turns the dp value into pixels for the current
                                // activity.
                                textView.setPadding(
                                    0, CommonUtil.dip2px(
                                        fragment.activity!!, 5f
                                    ).toInt(), 0, CommonUtil.dip2px(fragment.activity!!, 5f)
                                        .toInt()
                                )
                                textView.setGravity(Gravity.CENTER)
                                // Each cell is given the shared weighted params before it is
                                // added, which keeps the cells of one row equally wide.
                                textView.setLayoutParams(param)
                                fragment.binding.layoutProp.layoutLevel.addView(textView)
                            }
                            // The count row mirrors the level row but uses the bg_fact_item
                            // background and 2dp vertical padding.
                            if (!itemObject.isNull("count")) {
                                val count = itemObject.getString("count")
                                val textView = TextView(fragment.activity)
                                if (!TextUtils.isEmpty(count)) {
                                    textView.setText("$count")
                                }
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.activity!!, R.color.text_color3
                                    )
                                )
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                                textView.setBackgroundResource(R.drawable.bg_fact_item)
                                textView.setPadding(
                                    0, CommonUtil.dip2px(
                                        fragment.activity!!, 2f
                                    ).toInt(), 0, CommonUtil.dip2px(fragment.activity!!, 2f)
                                        .toInt()
                                )
                                textView.setGravity(Gravity.CENTER)
                                textView.setLayoutParams(param)
                                fragment.binding.layoutProp.layoutCount.addView(textView)
                            }
                            // The proportion cell shows the prop text as received.
                            if (!itemObject.isNull("prop")) {
                                val proportion = itemObject.getString("prop")
                                val textView = TextView(fragment.activity)
                                if (!TextUtils.isEmpty(proportion)) {
                                    textView.setText("$proportion")
                                }
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.activity!!, R.color.text_color3
                                    )
                                )
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                                textView.setBackgroundResource(R.drawable.bg_fact_item)
                                textView.setPadding(
                                    0, CommonUtil.dip2px(
                                        fragment.activity!!, 2f
                                    ).toInt(), 0, CommonUtil.dip2px(fragment.activity!!, 2f)
                                        .toInt()
                                )
                                textView.setGravity(Gravity.CENTER)
                                textView.setLayoutParams(param)
                                fragment.binding.layoutProp.layoutProportion.addView(textView)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // cancelDialog runs for every response that reaches the UI thread, including an empty
            // body or a JSONException. A failed request or a non-2xx status reaches it through
            // cancelLoading; a detached fragment is skipped.
            fragment.cancelDialog()
        }
    }

    /**
     * isAdded is checked both before posting and inside the posted block, because the fragment can
     * be detached between those two moments.
     */
    private fun cancelLoading() {
        if (!fragment.isAdded) return
        // When activity is null, nothing is posted and the loading hint and dialog are left as
        // they are.
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) {
                fragment.binding.tvLoadingAll.visibility = View.GONE
                fragment.cancelDialog()
            }
        }
    }
}
