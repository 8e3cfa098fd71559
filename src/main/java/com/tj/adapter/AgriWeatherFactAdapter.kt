/*
 * Shows a list of FactDto rows, each with a station name, an observation time, a temperature and a
 * relative humidity, reusing row views through a ViewHolder stored in each view's tag. Rows with a
 * non-empty station name get a background color and visible dividers. The time is reformatted from
 * a full timestamp to a short one. The list is held by reference, so the caller changes it and
 * then notifies the adapter.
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 当前农气站数据的适配器
 */
class AgriWeatherFactAdapter(
    private val context: Context?,
    private var mArrayList: List<FactDto>
) : BaseAdapter() {
    /**
     * The non-null assertion means a null context throws when the adapter is constructed.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * sdf1 parses the incoming factTime and sdf2 formats it. A value in the form yyyy-MM-dd
     * HH:mm:ss is shown as MM/dd HH:mm, so the year and seconds are dropped.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position itself rather than the FactDto at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // A new row inflates the layout and caches its views once. A recycled row gets them back
        // from its tag, so no findViewById calls are repeated.
        if (convertView == null) {
            holder = ViewHolder()
            convertView = mInflater.inflate(R.layout.adapter_agri_weather_fact, null)
            holder.tvStationName = convertView.findViewById(R.id.tvStationName)
            holder.tvTemp = convertView.findViewById(R.id.tvTemp)
            holder.tvHumidity = convertView.findViewById(R.id.tvHumidity)
            holder.tvTime = convertView.findViewById(R.id.tvTime)
            holder.divider1 = convertView.findViewById(R.id.divider1)
            holder.divider2 = convertView.findViewById(R.id.divider2)
            holder.divider3 = convertView.findViewById(R.id.divider3)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]

        //站名称，设置整行背景色
        if (!TextUtils.isEmpty(dto.stationName)) {
            holder.tvStationName!!.text = dto.stationName
            holder.tvStationName!!.setBackgroundColor(-0x100e0e)
            holder.divider1!!.visibility = View.VISIBLE
            holder.divider2!!.visibility = View.VISIBLE
            holder.divider3!!.visibility = View.VISIBLE
        } else {
            // This branch does not change the dividers, so a recycled row keeps whatever divider
            // visibility it was last given.
            holder.tvStationName!!.text = ""
            holder.tvStationName!!.setBackgroundResource(0)
        }

        //时间
        if (!TextUtils.isEmpty(dto.factTime)) {
            // The text must match sdf1's pattern. The parsed Date is then formatted with sdf2.
            val date: Date? = sdf1.parse(dto.factTime)
            val time = sdf2.format(date)
            holder.tvTime!!.text = time
        } else {
            holder.tvTime!!.text = ""
        }

        //温度
        holder.tvTemp!!.text = dto.factTemp.toString()
        //相对湿度
        holder.tvHumidity!!.text = dto.factHumidity.toString()
        // convertView is non-null here because both branches above assign or keep it.
        return convertView!!
    }

    /**
     * Caches the row's views. Each field is set once when the row is inflated and is read through
     * the tag after that.
     */
    private class ViewHolder {
        var tvStationName: TextView? = null
        var tvTemp: TextView? = null
        var tvTime: TextView? = null
        var tvHumidity: TextView? = null
        var divider1: TextView? = null
        var divider2: TextView? = null
        var divider3: TextView? = null
    }
}
