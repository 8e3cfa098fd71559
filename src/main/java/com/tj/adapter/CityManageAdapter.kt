/*
 * Turns a list of CityDto entries into rows for a city management list, building each row's label
 * from the province, city, area and station names. getView reuses a row's ViewHolder through the
 * view tag, then restyles the whole row from the entry's isSelected flag: white text, a blue
 * rounded background and a visible home icon when selected, blue text on white otherwise. Row 0
 * reports its own view type, so a view recycled for it is never handed to another position.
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
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.dto.CityDto

class CityManageAdapter(context: Context?, private var mArrayList: List<CityDto>) : BaseAdapter() {

    /**
     * context must be non-null: the inflater is fetched here at construction, and getView later
     * dereferences context again for text colours.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val context : Context? = context
    private var notShowRemove = 0
    private val showRemove = 1

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position itself rather than the CityDto, so callers that need the entry must
     * index the list they passed in.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Position 0 gets type notShowRemove (0) and every other position gets showRemove (1); with
     * getViewTypeCount returning 2, the list keeps a separate recycle pool for each.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return notShowRemove
        }
        return showRemove
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        var holder: ViewHolder
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_city_manage, null);
            holder = ViewHolder();
            holder.ivLocation = view.findViewById(R.id.ivLocation)
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder;
        }

        val cityDto = mArrayList[position]

        // Label rule, traced: with no area, province "Tianjin City" and city "Tianjin" give
        // "Tianjin" because the province contains the city name, while province "Hebei" and city
        // "Baoding" give "Hebei-Baoding"; a non-empty area is appended as a further "-area"
        // segment.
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
        // Entries whose parentId starts with 11, 12 or 13 also get "-stationName" appended after
        // the label built above, so the station is always the last segment.
        if (parentId.startsWith("11") || parentId.startsWith("12") || parentId.startsWith("13")) {
            holder.tvName!!.text = holder.tvName!!.text.toString() + "-" + cityDto.stationName
        }

        // Both branches set the text colour, background and icon visibility, so a recycled row
        // never keeps the look of its previous entry; INVISIBLE keeps the icon's space, so labels
        // stay aligned.
        if (cityDto.isSelected) {
            holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            view!!.setBackgroundResource(R.drawable.corner_left_right_blue)
            holder.ivLocation!!.setImageResource(R.drawable.icon_home)
            holder.ivLocation!!.visibility = View.VISIBLE
        } else {
            holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
            view!!.setBackgroundResource(R.drawable.corner_left_right_white)
            holder.ivLocation!!.visibility = View.INVISIBLE
        }

        return view
    }

    private class ViewHolder {
        var tvName: TextView? = null
        var ivLocation: ImageView? = null
    }
}
