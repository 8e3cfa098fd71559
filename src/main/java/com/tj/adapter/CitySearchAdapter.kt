/*
 * Adapts a list of CityDto search results to single-text rows, labelling each row with the same
 * province, city, area and station rule that CityManageAdapter uses. Selected entries are coloured
 * blue and all others text_color4. getView inflates adapter_city_search only when no view is
 * recycled and stores the ViewHolder in the view tag, so later calls skip findViewById.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.dto.CityDto

class CitySearchAdapter constructor(context: Context?, mArrayList: List<CityDto>) : BaseAdapter() {

    /**
     * A null context throws here at construction; getView also dereferences context for the text
     * colours.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val context : Context? = context
    private var mArrayList: List<CityDto> = mArrayList

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position, not the CityDto entry.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        var holder: ViewHolder
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_city_search, null);
            holder = ViewHolder();
            holder.tvName = view.findViewById<View>(R.id.tvName) as TextView
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder;
        }

        var cityDto = mArrayList[position]

        // With an empty areaName, the label is the city alone when provinceName contains cityName,
        // and "province-city" otherwise; a non-empty area adds "-area", e.g. province "Hebei",
        // city "Baoding" and area "X" give "Hebei-Baoding-X".
        if (TextUtils.isEmpty(cityDto.areaName)) {
            if (cityDto.provinceName.contains(cityDto.cityName)) {
                holder.tvName!!.text = cityDto.cityName
            } else {
                holder.tvName!!.text = cityDto.provinceName + "-" + cityDto.cityName
            }
        } else {
            if (cityDto.provinceName.contains(cityDto.cityName)) {
                holder.tvName!!.text = cityDto.cityName + "-" + cityDto.areaName
            } else {
                holder.tvName!!.text = cityDto.provinceName + "-" + cityDto.cityName + "-" + cityDto.areaName
            }
        }
        val parentId: String = cityDto.parentId
        // The station suffix is applied after the area rule, so for parentId prefixes 11, 12 and
        // 13 the station name is always the final segment.
        if (parentId.startsWith("11") || parentId.startsWith("12") || parentId.startsWith("13")) {
            holder.tvName!!.text = holder.tvName!!.text.toString() + "-" + cityDto.stationName
        }

        // Both branches set the colour, so a recycled row is always reset to match its new entry.
        if (cityDto.isSelected) {
            holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
        } else {
            holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color4))
        }

        return view
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
