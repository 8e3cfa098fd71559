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

/**
 * 事实监测-查询结果列表：站名、区域、数值（数值底色为 tl_config 给出的颜色）
 */
class FactMonitorSearchAdapter(context: Context, private val mArrayList: List<FactDto>) : BaseAdapter() {
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: mInflater.inflate(R.layout.adapter_fact_monitor_search, parent, false)
        val dto = mArrayList[position]
        view.findViewById<TextView>(R.id.tvName).text = if (TextUtils.isEmpty(dto.stationName)) dto.name else dto.stationName
        view.findViewById<TextView>(R.id.tvArea).text = dto.area
        val tvValue = view.findViewById<TextView>(R.id.tvValue)
        tvValue.text = dto.`val`.toString()
        tvValue.setBackgroundColor(dto.bgColor)
        return view
    }
}
