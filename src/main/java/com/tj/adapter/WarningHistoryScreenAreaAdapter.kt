/*
 * Lists area names for a screening choice, one text row per WarningDto, showing its areaName. Rows
 * are inflated once and recycled with a ViewHolder stored in the view tag. getItem and getItemId
 * both return the position, so callers must look up the WarningDto in their own list.
 */
package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto

class WarningHistoryScreenAreaAdapter(private var context: Context, private val mArrayList: List<WarningDto>?) : BaseAdapter() {
    /**
     * Taken from the non-null context at construction, so inflation never needs a null check
     * later.
     */
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
        // The list must be non-null; a null list throws here as soon as the list view asks for the
        // count.
        return mArrayList!!.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            // Reuses the statistic screen's area row layout.
            view = mInflater.inflate(R.layout.adapter_warning_statistic_screen_area, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val data = mArrayList!![position]
        if (data.areaName != null) {
            holder.tvName!!.text = data.areaName
        }
        return view!!
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
