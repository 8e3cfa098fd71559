/*
 * Feeds a RecyclerView with radar time labels, one per RadarDto. A label is blue when its item's
 * isSelect flag is set and text_color5 otherwise. The highlight follows only that flag, so moving
 * the selection means changing the flags and rebinding the affected items.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.dto.RadarDto

class WeatherRadarAdapter(
    private val context: Context?,
    private var mArrayList: List<RadarDto>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params and the RecyclerView adds it itself.
        val view = mInflater.inflate(R.layout.adapter_weather_radar, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder

        val dto = mArrayList[position]
        if (!TextUtils.isEmpty(dto.time)) {
            myHolder.tvTime!!.text = dto.time
        }
        // Both branches set a colour, so a recycled holder never keeps the previous item's
        // highlight.
        if (dto.isSelect) {
            myHolder.tvTime!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
        } else {
            myHolder.tvTime!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color5))
        }
    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvTime: TextView? = null

        init {
            tvTime = convertView.findViewById(R.id.tvTime)
        }
    }
}
