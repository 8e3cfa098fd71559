package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto

/**
 * 预警统计：每行一种颜色，按国家级、省级、市级、区级计数
 */
class WarningStatisticAdapter(context: Context, private val mArrayList: List<WarningDto?>) : BaseAdapter() {
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: mInflater.inflate(R.layout.adapter_warning_statistic, null)
        val dto = mArrayList[position]!!
        view.findViewById<TextView>(R.id.tvName).text = dto.colorName
        view.findViewById<TextView>(R.id.tvValue1).text = dto.nationCount
        view.findViewById<TextView>(R.id.tvValue2).text = dto.proCount
        view.findViewById<TextView>(R.id.tvValue3).text = dto.cityCount
        view.findViewById<TextView>(R.id.tvValue4).text = dto.disCount
        return view
    }
}
