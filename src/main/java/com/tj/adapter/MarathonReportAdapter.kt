package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.common.ColumnData

/**
 * 赛事专题报告：产品名称，文字颜色随赛事（hzid）
 */
class MarathonReportAdapter(private val context: Context, private val mArrayList: List<ColumnData>) : BaseAdapter() {
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var selectType = ""

    fun setSelectType(hzid: String) {
        selectType = hzid
    }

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
        val view = convertView ?: mInflater.inflate(R.layout.adapter_marathon_report, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = mArrayList[position].name
        val color = when (selectType) {
            "1" -> R.color.red
            "2" -> R.color.blue
            else -> R.color.green
        }
        tvName.setTextColor(ContextCompat.getColor(context, color))
        return view
    }
}
