/*
 * Shows a list of FactDto observations, one row per item. Each row has five text fields: time
 * string, name, wind direction, wind speed and temperature. A recycled row's views come back
 * through the ViewHolder stored in its tag, and every field is rewritten on each call, so no text
 * carries over between rows.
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
import com.tj.dto.FactDto

class MonitorOceanAdapter(private val context: Context?, private var mArrayList: List<FactDto?>) : BaseAdapter() {

    private val mInflater: LayoutInflater

    /**
     * A null context throws here, when the adapter is built.
     */
    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        // The position is returned in place of the FactDto, so callers wanting the observation
        // must index the list themselves.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            // Inflating with a null parent ignores any layout params set on the layout root.
            view = mInflater.inflate(R.layout.adapter_monitor_ocean, null)
            holder = ViewHolder()
            holder.tvDate = view.findViewById<View>(R.id.tvDate) as TextView
            holder.tvPhe = view.findViewById<View>(R.id.tvPhe) as TextView
            holder.tvWindDir = view.findViewById<View>(R.id.tvWindDir) as TextView
            holder.tvWindForce = view.findViewById<View>(R.id.tvWindForce) as TextView
            holder.tvVisible = view.findViewById<View>(R.id.tvVisible) as TextView

            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        // The list type allows null entries, but a null entry throws here when its row is drawn.
        val dto = mArrayList[position]!!

        // Each field is written when it is non-empty. A null or empty value clears the text
        // the view already had.
        if (!TextUtils.isEmpty(dto.timeString)) {
            holder.tvDate!!.text = dto.timeString
        } else {
            holder.tvDate!!.text = ""
        }
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvPhe!!.text = dto.name
        } else {
            holder.tvPhe!!.text = ""
        }
        if (!TextUtils.isEmpty(dto.windDir)) {
            holder.tvWindDir!!.text = dto.windDir
        } else {
            holder.tvWindDir!!.text = ""
        }
        if (!TextUtils.isEmpty(dto.windSpeed)) {
            holder.tvWindForce!!.text = dto.windSpeed
        } else {
            holder.tvWindForce!!.text = ""
        }
        if (!TextUtils.isEmpty(dto.temp)) {
            // The temperature goes into the view held as tvVisible, and name goes into tvPhe; the
            // holder names do not match the data they show.
            holder.tvVisible!!.text = dto.temp
        } else {
            holder.tvVisible!!.text = ""
        }
        return view
    }

    private class ViewHolder {
        var tvDate: TextView? = null
        var tvPhe: TextView? = null
        var tvWindDir: TextView? = null
        var tvWindForce: TextView? = null
        var tvVisible: TextView? = null
    }
}
