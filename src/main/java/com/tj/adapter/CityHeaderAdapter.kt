/*
 * Feeds a sticky-header grid with CityDto items. Each item's section value is its header id, and
 * the header shows the sectionName of the item at that position. Items use the same layout as
 * CityAroundAdapter but show only the area name, with no selection styling. Header and item views
 * each keep their own ViewHolder in the view tag, so a recycled view is cast to the holder type of
 * its own kind.
 */
package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.CityDto
import com.tj.stickygridheaders.StickyGridHeadersSimpleAdapter

/**
 * 城市列表适配器
 */
class CityHeaderAdapter(context: Context?, private var mArrayList: List<CityDto>) : BaseAdapter(),
    StickyGridHeadersSimpleAdapter {
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Positions with the same section value return the same id and so belong to the same header.
     */
    override fun getHeaderId(position: Int): Long {
        // 节id
        return mArrayList[position].section.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: HeaderViewHolder
        val view: View
        if (convertView == null) {
            holder = HeaderViewHolder()
            view = mInflater.inflate(R.layout.adapter_city_header, null)
            holder.tvHeader = view.findViewById(R.id.tvHeader)
            view.tag = holder
        } else {
            holder = convertView.tag as HeaderViewHolder
            view = convertView
        }
        val dto = mArrayList[position]
        // A null sectionName leaves the text a recycled header already had.
        if (dto.sectionName != null) {
            holder.tvHeader!!.text = dto.sectionName
        }
        return view
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the CityDto itself, unlike CityAroundAdapter, which returns the position.
     */
    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            holder = ViewHolder()
            view = mInflater.inflate(R.layout.adapter_city_around, null)
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }
        val dto = mArrayList[position]
        // A null areaName keeps the previous text of a recycled item view.
        if (dto.areaName != null) {
            holder.tvName!!.text = dto.areaName
        }
        return view
    }

    /**
     * Holds the header's TextView so that a recycled header skips findViewById.
     */
    private class HeaderViewHolder {
        var tvHeader: TextView? = null
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
