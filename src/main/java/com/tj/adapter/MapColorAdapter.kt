package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto

/**
 * 地图底色：每项显示FactDto.bgColor色块，isSelected为选中
 */
class MapColorAdapter(context: Context, private val mArrayList: List<FactDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = mArrayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(mInflater.inflate(R.layout.adapter_map_color, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myholder = holder as MyViewHolder
        val dto = mArrayList[position]
        myholder.ivColor.setBackgroundColor(dto.bgColor)
        if (dto.isSelected) {
            myholder.ivSelected.setImageResource(R.drawable.icon_setting_checkbox_on)
        } else {
            myholder.ivSelected.setImageResource(R.drawable.icon_setting_checkbox_off)
        }
    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val ivColor: ImageView = convertView.findViewById(R.id.ivColor)
        val ivSelected: ImageView = convertView.findViewById(R.id.ivSelected)
    }
}
