/*
 * Shows CityDto area names as pill-shaped items, reusing the name TextView through a ViewHolder. A
 * selected item shows white text on a filled blue background. Any other item shows blue text on a
 * blue-outlined background. The adapter reads the list by reference, so the caller sets isSelected
 * and then notifies the adapter.
 */
package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.dto.CityDto

/**
 * 城市列表适配器
 */
class CityAroundAdapter(
    private val context: Context?,
    private var mArrayList: List<CityDto>
) : BaseAdapter() {
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = mInflater.inflate(R.layout.adapter_city_around, null)
            holder.tvName = convertView.findViewById(R.id.tvName)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]
        // A null areaName leaves the text a recycled view already had.
        if (dto.areaName != null) {
            holder.tvName!!.text = dto.areaName
        }
        if (dto.isSelected) {
            // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            holder.tvName!!.setTextColor(-0x1)
            holder.tvName!!.setBackgroundResource(R.drawable.corner_left_right_blue)
        } else {
            // Both colors and backgrounds are set in every call, so a recycled view never keeps
            // the wrong selection style.
            holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
            holder.tvName!!.setBackgroundResource(R.drawable.corner_left_right_blue_line)
        }
        return convertView!!
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
