/*
 * Shows each AgriDto as a checkbox row, with a selected or unselected checkbox icon chosen from
 * isSelected and the item's name beside it. Rows are recycled through convertView, with the
 * ImageView and TextView cached in a ViewHolder in the tag. A changed isSelected appears only when
 * the rows are bound again.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.AgriDto

/**
 * 专属服务/农情上报
 */
class SpecialAgriReportSubmitAdapter(
    private val context: Context?,
    private var mArrayList: List<AgriDto>
) : BaseAdapter() {

    /**
     * Force-unwrapping the Context makes a null Context throw when the adapter is constructed.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position, not the AgriDto.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_special_agri_report_submit, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // Both branches set the icon, so a reused row never shows the previous item's checkbox
        // state.
        if (dto.isSelected) {
            holder.imageView!!.setImageResource(R.drawable.icon_checkbox_selected)
        } else {
            holder.imageView!!.setImageResource(R.drawable.icon_checkbox_unselected)
        }

        // An empty or null name leaves whatever text the TextView already holds.
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        }

        return view
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
    }

}
