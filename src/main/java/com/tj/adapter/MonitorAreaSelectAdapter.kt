/*
 * Binds a list of CityDto to a grid with section headers. Each cell shows an item's areaName, and
 * each header shows the sectionName of the item at the position it is asked for. getHeaderId and
 * getHeaderView both read the item at that position, so a header's id and its text come from the
 * same CityDto. Cells and headers reuse recycled views through a holder kept in the view's tag.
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

class MonitorAreaSelectAdapter(context: Context?, private var mArrayList: List<CityDto>) : BaseAdapter(), StickyGridHeadersSimpleAdapter {

    private val mInflater: LayoutInflater

    init {
        // A null context throws here, at construction, so every caller must pass a real one.
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    override fun getHeaderId(position: Int): Long {
        // The header id is the item's section number widened to Long; for example, section 3 gives
        // id 3, so items with equal sections get equal header ids.
        return mArrayList[position].section.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: HeaderViewHolder
        val view: View
        if (convertView == null) {
            holder = HeaderViewHolder()
            view = mInflater.inflate(R.layout.adapter_monitor_area_select_header, null)
            holder.tvHeader = view.findViewById(R.id.tvHeader)

            view.tag = holder
        } else {
            // A recycled header view still carries the HeaderViewHolder stored at inflation, so
            // the cast holds as long as only header views are passed back here.
            holder = convertView.tag as HeaderViewHolder
            view = convertView
        }

        val dto = mArrayList[position]

        // When sectionName is null, the text is left as it was, so a recycled header can keep the
        // previous header's text.
        if (dto.sectionName != null) {
            holder.tvHeader!!.text = dto.sectionName
        }
        return view
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            holder = ViewHolder()
            view = mInflater.inflate(R.layout.adapter_monitor_area_select_content, null)
            holder.tvName = view.findViewById(R.id.tvName)

            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val dto = mArrayList[position]

        // When areaName is null, a recycled cell keeps the name it showed before.
        if (dto.areaName != null) {
            holder.tvName!!.text = dto.areaName
        }
        return view
    }

    private class HeaderViewHolder {
        var tvHeader: TextView? = null
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
