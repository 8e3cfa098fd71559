package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.AgriDto

/**
 * 灾情反馈列表
 */
class DisasterAdapter(context: Context, private val mArrayList: List<AgriDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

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
        val view = convertView ?: mInflater.inflate(R.layout.adapter_disaster, null)
        val dto = mArrayList[position]
        view.findViewById<TextView>(R.id.tvTitle).text = dto.title
        view.findViewById<TextView>(R.id.tvTime).text = dto.time
        view.findViewById<TextView>(R.id.tvStatus).text = dto.status_cn
        return view
    }
}
