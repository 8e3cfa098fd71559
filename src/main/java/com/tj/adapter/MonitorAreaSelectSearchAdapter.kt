/*
 * Shows CityDto search results in a plain list, one text row per item, built as areaName, a dash,
 * then sectionName. Rows are inflated once and reused through a ViewHolder kept in the view's tag.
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

class MonitorAreaSelectSearchAdapter(private val context: Context?, private var mArrayList: List<CityDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater

    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        // getItem returns the position as an Int, not the CityDto, so a caller that needs the item
        // must index its own list.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_monitor_area_select_search, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById<View>(R.id.tvName) as TextView

            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val dto = mArrayList[position]
        // String concatenation turns a null field into the text "null"; for example, areaName "A"
        // with a null sectionName shows "A-null".
        holder.tvName!!.text = dto.areaName + "-" + dto.sectionName
        return view
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
