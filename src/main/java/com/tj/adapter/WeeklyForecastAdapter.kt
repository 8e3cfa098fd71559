/*
 * Binds a list of WeatherDto days to list rows, one row per element. getView inflates
 * adapter_weekly_forecast only when no recycled row is given and caches its eight child views in a
 * ViewHolder stored as the row's tag. It then fills the week, date, low and high phenomenon text
 * and icons, and the two temperatures from the DTO at that position. The "昨天" row draws all its
 * text in one faint color. Both context and the list must be non-null, because the constructor and
 * getCount dereference them with !!.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.dto.WeatherDto

/**
 * 未来一周
 */
class WeeklyForecastAdapter(
        private val context: Context?,
        private val mArrayList: List<WeatherDto>?
) : BaseAdapter() {
    /**
     * Resolved once at construction, so a null context fails as soon as the adapter is built.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList!!.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view = convertView
        // A null convertView means a new row must be inflated and its children looked up once.
        // Otherwise the holder comes back from the tag, which assumes every recycled view was
        // created by this method.
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_weekly_forecast, null)
            holder = ViewHolder()
            holder.tvWeek = view.findViewById(R.id.tvWeek)
            holder.tvDate = view.findViewById(R.id.tvDate)
            holder.tvHighPhe = view.findViewById(R.id.tvHighPhe)
            holder.ivHighPhe = view.findViewById(R.id.ivHighPhe)
            holder.tvHighTemp = view.findViewById(R.id.tvHighTemp)
            holder.tvLowPhe = view.findViewById(R.id.tvLowPhe)
            holder.ivLowPhe = view.findViewById(R.id.ivLowPhe)
            holder.tvLowTemp = view.findViewById(R.id.tvLowTemp)
            view.setTag(holder)
        } else {
            holder = view.getTag() as ViewHolder
        }
        val dto: WeatherDto = mArrayList!![position]
        if (!TextUtils.isEmpty(dto.week)) {
            holder.tvWeek!!.text = dto.week
        }
        if (!TextUtils.isEmpty(dto.date)) {
            holder.tvDate!!.text = dto.date
        }

        // The low phenomenon uses phenomenon_drawable_night and the high one uses
        // phenomenon_drawable. Each code is written into a freshly loaded drawable's level before
        // that drawable becomes the icon background.
        holder.tvLowPhe!!.text = dto.lowPhe
        var drawable = context!!.resources.getDrawable(R.drawable.phenomenon_drawable_night)
        drawable.level = dto.lowPheCode
        holder.ivLowPhe!!.background = drawable
        holder.tvHighPhe!!.text = dto.highPhe
        drawable = context!!.resources.getDrawable(R.drawable.phenomenon_drawable)
        drawable.level = dto.highPheCode
        holder.ivHighPhe!!.background = drawable

        val lowTemp = dto.lowTemp
        // Each temperature is shown as its raw value followed by the unit_degree string, so 25
        // becomes "25" plus that unit.
        holder.tvLowTemp!!.text = "${lowTemp}${context!!.getString(R.string.unit_degree)}"
        val highTemp = dto.highTemp
        holder.tvHighTemp!!.text = "${highTemp}${context!!.getString(R.string.unit_degree)}"


        if (!TextUtils.equals(dto.week, "今天")) {
            view!!.setBackgroundColor(0x123383fc)
        }
        // The comparison is an exact string match. Rows other than "昨天" set all six colors back to
        // text_color3, so a recycled view that last showed the yesterday row loses the faint
        // color.
        if(TextUtils.equals(dto.week,"昨天")){
            val color = 0x28333333
            holder.tvWeek!!.setTextColor(color.toInt())
            holder.tvDate!!.setTextColor(color.toInt())
            holder.tvHighPhe!!.setTextColor(color.toInt())
            holder.tvHighTemp!!.setTextColor(color.toInt())
            holder.tvLowPhe!!.setTextColor(color.toInt())
            holder.tvLowTemp!!.setTextColor(color.toInt())
        }else{
            holder.tvWeek!!.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
            holder.tvDate!!.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
            holder.tvHighPhe!!.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
            holder.tvHighTemp!!.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
            holder.tvLowPhe!!.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
            holder.tvLowTemp!!.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
        }
        return view
    }

    /**
     * Holds the row's child views so findViewById runs only when a row is inflated.
     */
    private class ViewHolder {
        var tvWeek: TextView? = null
        var tvDate: TextView? = null
        var tvHighPhe: TextView? = null
        var ivHighPhe: ImageView? = null
        var tvHighTemp: TextView? = null
        var tvLowPhe: TextView? = null
        var ivLowPhe: ImageView? = null
        var tvLowTemp: TextView? = null
    }
}
