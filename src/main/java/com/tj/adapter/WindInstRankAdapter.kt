/*
 * Shows FactDto stations as a ranked table of instantaneous wind, in the order the list is given,
 * with each rank derived from the list position. getView reuses rows through a ViewHolder kept in
 * the row's tag. It fills in area, station, wind value with its force level, and observation time.
 * It then styles the rank badge and the row background by position. Every column gets the same
 * width, computed from the screen width.
 */
package com.tj.adapter

import android.content.Context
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
 * 瞬时风排行
 */
class WindInstRankAdapter(
        private val context: Context?,
        private var mArrayList: List<FactDto>
) : BaseAdapter() {
    /**
     * Resolved once at construction, so a null context fails here.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view = convertView
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_wind_inst_rank, null)
            holder = ViewHolder()
            holder.llRank = view.findViewById(R.id.llRank)
            holder.tvRank = view.findViewById(R.id.tvRank)
            holder.tvArea = view.findViewById(R.id.tvArea)
            holder.tvStationName = view.findViewById(R.id.tvStationName)
            holder.tvWind = view.findViewById(R.id.tvWind)
            holder.tvWindLevel = view.findViewById(R.id.tvWindLevel)
            holder.tvTime = view.findViewById(R.id.tvTime)

            view.setTag(holder)
        } else {
            holder = view.getTag() as ViewHolder
        }
        val dto = mArrayList[position]
        // The rank is position + 1. The text color is reset to white on every bind, so a recycled
        // row that was grey shows white again when it holds a top-three rank.
        holder.tvRank!!.text = (position + 1).toString()
        holder.tvRank!!.setTextColor(0xffffffff.toInt())
        if (!TextUtils.isEmpty(dto.cityName)) {
            holder.tvArea!!.text = dto.cityName
        }
        if (!TextUtils.isEmpty(dto.stationName)) {
            holder.tvStationName!!.text = dto.stationName
        }
        holder.tvWind!!.text = dto.factWind.toString()
        // WeatherUtil.getHourWindForce turns factWind into a force label, which is shown in
        // parentheses.
        holder.tvWindLevel!!.text = "(" + WeatherUtil.getHourWindForce(dto.factWind) + ")"
        if (!TextUtils.isEmpty(dto.factTime)) {
            holder.tvTime!!.text = dto.factTime
        }
        // Ranks 1, 2 and 3 each get their own badge. From rank 4 on (position 3 and later), all
        // rows share corner_inst_4 with grey text.
        when (position + 1) {
            1 -> holder.tvRank!!.setBackgroundResource(R.drawable.corner_inst_1)
            2 -> holder.tvRank!!.setBackgroundResource(R.drawable.corner_inst_2)
            3 -> holder.tvRank!!.setBackgroundResource(R.drawable.corner_inst_3)
            else -> {
                holder.tvRank!!.setBackgroundResource(R.drawable.corner_inst_4)
                holder.tvRank!!.setTextColor(0xff666666.toInt())
            }
        }
        // One LayoutParams instance is shared by all six views, with -1 (MATCH_PARENT) height. The
        // width is (screen width − 20dp) / 5; for example, if dip2px gives 60 px, a 1080 px screen
        // yields (1080 − 60) / 5 = 204 px.
        val params = LinearLayout.LayoutParams(-1, -1)
        params.width = (CommonUtil.widthPixels(context) - CommonUtil.dip2px(context, 20f).toInt()) / 5
        holder.llRank!!.layoutParams = params
        holder.tvArea!!.layoutParams = params
        holder.tvStationName!!.layoutParams = params
        holder.tvTime!!.layoutParams = params
        holder.tvWind!!.layoutParams = params
        holder.tvWindLevel!!.layoutParams = params
        // Positions 0–2, the top three, get a white row (-1); every later row gets the grey color.
        if (position <= 2) {
            view!!.setBackgroundColor(-1)
        } else {
            view!!.setBackgroundColor(0xffe2e2e2.toInt())
        }

        return view
    }

    private class ViewHolder {
        var llRank: LinearLayout? = null
        var tvRank: TextView? = null
        var tvArea: TextView? = null
        var tvStationName: TextView? = null
        var tvWind: TextView? = null
        var tvWindLevel: TextView? = null
        var tvTime: TextView? = null
    }

}
