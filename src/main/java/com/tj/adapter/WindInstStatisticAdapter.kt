/*
 * Binds a list of FactDto records to table rows in an Android list. Each row shows an area, the
 * four inst values (inst6, inst8, inst10, inst12), factWindJd and a bracketed wind force from
 * WeatherUtil. Rows are inflated once from adapter_wind_inst_statistic and then recycled, with a
 * ViewHolder kept in the row's tag so later binds skip the view lookups. Column widths are
 * recomputed on every bind from the screen width, and row backgrounds alternate by index.
 */
package com.tj.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.WeatherUtil

/**
 * 风统计列表
 */
class WindInstStatisticAdapter(private val context: Context?, private var mArrayList: List<FactDto>) : BaseAdapter() {
    /**
     * Context must be non-null when the adapter is built; the !! throws NullPointerException
     * otherwise.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position itself as the item, so the FactDto is only read inside getView.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // A null convertView means a fresh row, so inflate it and cache its seven TextViews;
        // otherwise reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_wind_inst_statistic, null)
            holder = ViewHolder()
            holder.tvArea = convertView.findViewById(R.id.tvArea)
            holder.tvValue1 = convertView.findViewById(R.id.tvValue1)
            holder.tvValue2 = convertView.findViewById(R.id.tvValue2)
            holder.tvValue3 = convertView.findViewById(R.id.tvValue3)
            holder.tvValue4 = convertView.findViewById(R.id.tvValue4)
            holder.tvWind = convertView.findViewById(R.id.tvWind)
            holder.tvWindLevel = convertView.findViewById(R.id.tvWindLevel)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]
        if (!TextUtils.isEmpty(dto.area)) {
            holder.tvArea!!.text = dto.area
        }
        holder.tvValue1!!.text = dto.inst6.toString()
        holder.tvValue2!!.text = dto.inst8.toString()
        holder.tvValue3!!.text = dto.inst10.toString()
        holder.tvValue4!!.text = dto.inst12.toString()
        holder.tvWind!!.text = dto.factWindJd.toString()
        holder.tvWindLevel!!.text = "(" + WeatherUtil.getHourWindForce(dto.factWindJd) + ")"
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // One shared LayoutParams gives every column a sixth of CommonUtil.widthPixels minus
        // CommonUtil.dip2px(context, 20f); for example, 1080 and 60 give (1080 - 60) / 6 = 170 px.
        params.width = (CommonUtil.widthPixels(context) - CommonUtil.dip2px(context, 20f).toInt()) / 6
        holder.tvArea!!.layoutParams = params
        holder.tvValue1!!.layoutParams = params
        holder.tvValue2!!.layoutParams = params
        holder.tvValue3!!.layoutParams = params
        holder.tvValue4!!.layoutParams = params
        holder.tvWind!!.layoutParams = params
        holder.tvWindLevel!!.layoutParams = params
        // 单双数背景
        if (position % 2 == 0) {
            convertView!!.setBackgroundColor(Color.WHITE)
        } else {
            convertView!!.setBackgroundColor(-0x201513)
        }
        return convertView
    }

    private class ViewHolder {
        var tvArea: TextView? = null
        var tvValue1: TextView? = null
        var tvValue2: TextView? = null
        var tvValue3: TextView? = null
        var tvValue4: TextView? = null
        var tvWind: TextView? = null
        var tvWindLevel: TextView? = null
    }
}
