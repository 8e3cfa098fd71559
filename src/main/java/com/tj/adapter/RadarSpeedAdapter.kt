/*
 * RecyclerView adapter that shows each FactDto as a selectable speed option: its level followed by
 * "ms", plus a checkbox icon and text colour that follow isSelected. onCreateViewHolder inflates a
 * row and looks up its views once; onBindViewHolder fills them for a position. The adapter keeps
 * no selection state of its own and reads isSelected from each item at bind time, so the items'
 * flags decide what is shown.
 */
package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solmevex.ztqtj.R
import com.tj.dto.FactDto

class RadarSpeedAdapter(private val context: Context?, private var mArrayList: List<FactDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater

    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view; RecyclerView attaches it itself.
        val itemView = mInflater.inflate(R.layout.adapter_radar_speed, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myholder = holder as MyViewHolder
        val dto = mArrayList[position]
        // For example, a level of 200 shows as "200ms".
        myholder.tvSpeed!!.text = dto.level.toString() + "ms"
        // Both branches set the icon and the colour, so a recycled holder never keeps the previous
        // row's selection look.
        if (dto.isSelected) {
            myholder.ivSelected!!.setImageResource(R.drawable.icon_setting_checkbox_on)
            // context is non-null here because the init block would already have thrown on null.
            myholder.tvSpeed!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
        } else {
            myholder.ivSelected!!.setImageResource(R.drawable.icon_setting_checkbox_off)
            myholder.tvSpeed!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color4))
        }
    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvSpeed: TextView? = convertView.findViewById(R.id.tvSpeed)
        var ivSelected: ImageView? = convertView.findViewById(R.id.ivSelected)

    }

}
