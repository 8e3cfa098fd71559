/*
 * Binds FactDto entries to ranked rows that show a rank, a station name and the factRain value.
 * onCreateViewHolder inflates adapter_decision_sea_rank and caches its three TextViews in
 * MyViewHolder. onBindViewHolder takes the displayed rank from each entry's zero-based index
 * rather than from the list position. It gives ranks 1 to 3 a badge drawable sized by setParams,
 * and stripes the rows by position.
 */
package com.tj.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil

/**
 * 海上；产品决策；降水排行
 */
class DecisionSeaRankAdapter(context: Context?, mArrayList: List<FactDto>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mArrayList: List<FactDto> = mArrayList
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val context: Context? = context

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = mInflater.inflate(R.layout.adapter_decision_sea_rank, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: MyViewHolder = holder as MyViewHolder
        val factDto = mArrayList.get(position)
        // index is zero-based, so index 0 shows as rank 1; because the number comes from the
        // entry, the displayed rank follows index even if the list order differs.
        val rank: Int = factDto.index + 1
        // Only ranks 1, 2 and 3 get a badge background and a 25dp square size; any other rank gets
        // a transparent background.
        when (rank) {
            1 -> {
                holder.tvRank.setBackgroundResource(R.drawable.icon_bg_top1)
                setParams(holder.tvRank)
            }
            2 -> {
                holder.tvRank.setBackgroundResource(R.drawable.icon_bg_top2)
                setParams(holder.tvRank)
            }
            3 -> {
                holder.tvRank.setBackgroundResource(R.drawable.icon_bg_top3)
                setParams(holder.tvRank)
            }
            else -> holder.tvRank.setBackgroundColor(Color.TRANSPARENT)
        }
        holder.tvRank.text = rank.toString()
        // An empty stationName leaves whatever text the recycled holder already shows.
        if (!TextUtils.isEmpty(factDto.stationName)) {
            holder.tvStationName.text = factDto.stationName
        }
        holder.tvRain.text = factDto.factRain.toString()
        // Even positions (0, 2, 4…) are light_gray and odd ones white, which gives alternating
        // stripes.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_gray))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }

    /**
     * Converts 25dp to pixels with CommonUtil.dip2px and writes the value into the view's existing
     * layout params, which inflating with a parent in onCreateViewHolder provides.
     */
    private fun setParams(textView: TextView) {
        var layoutParams = textView.layoutParams
        layoutParams.width = CommonUtil.dip2px(context, 25f).toInt()
        layoutParams.height = CommonUtil.dip2px(context, 25f).toInt()
        textView.layoutParams = layoutParams
    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvRank: TextView = convertView.findViewById<TextView>(R.id.tvRank)
        var tvStationName: TextView = convertView.findViewById<TextView>(R.id.tvStationName)
        var tvRain: TextView = convertView.findViewById<TextView>(R.id.tvRain)
    }
}
