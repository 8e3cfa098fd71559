/*
 * Shows each AgriDto as a text row holding only its title. getView reuses a recycled convertView
 * and the ViewHolder in its tag. It inflates the layout and looks up the TextView only when no
 * view is passed in.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.AgriDto

class SpecialAgriWeatherListAdapter(
    private val context: Context?,
    private var mArrayList: List<AgriDto>
) : BaseAdapter() {

    /**
     * The Context is force-unwrapped, so a null Context throws when the adapter is built.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position, not the AgriDto, so callers must index the list passed to the
     * constructor.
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
            view = mInflater.inflate(R.layout.adapter_special_agri_weather_list, null)
            holder = ViewHolder()
            holder.tvTitle = view.findViewById(R.id.tvTitle)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // An empty or null title leaves the TextView's existing text as it is.
        if (!TextUtils.isEmpty(dto.title)) {
            holder.tvTitle!!.text = dto.title
        }

        return view
    }


    private class ViewHolder {
        var tvTitle: TextView? = null
    }

}
