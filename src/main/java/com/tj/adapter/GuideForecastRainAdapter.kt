/*
 * Binds a list of FactDto entries to RecyclerView cells that each show only a time label, coloured
 * to mark whether the entry is selected. onCreateViewHolder inflates the cell and MyViewHolder
 * looks up its text view once per cell; onBindViewHolder then sets the text and colour from the
 * entry at that position.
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
import com.tj.dto.FactDto

class GuideForecastRainAdapter(private val context: Context?, private var mArrayList: List<FactDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getItemCount(): Int = mArrayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.adapter_guide_forecast_rain, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val dto = mArrayList[position]
        if (!TextUtils.isEmpty(dto.time)) {
            myHolder.tvTime!!.text = dto.time
        }
        // Both branches set a colour, so a recycled cell cannot keep the blue of a previously
        // selected entry.
        if (dto.isSelected) {
            myHolder.tvTime!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
        } else {
            myHolder.tvTime!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color5))
        }
    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvTime : TextView? = convertView.findViewById(R.id.tvTime)
    }
}
