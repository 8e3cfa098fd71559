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

/**
 * 首页决策报告：每行一个标题，过长时跑马灯滚动
 */
class MarqueenReportAdapter(context: Context?, private val mArrayList: List<AgriDto>) : BaseAdapter() {
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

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
        val view = convertView ?: mInflater.inflate(R.layout.adapter_marqueen_report, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = mArrayList[position].title
        tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        tvTitle.marqueeRepeatLimit = -1
        tvTitle.isSingleLine = true
        tvTitle.isSelected = true
        return view
    }
}
