/*
 * Binds a list of WeatherDto days to RecyclerView calendar cells, one cell per entry, each showing
 * a day label, either a rain view or a weather icon, and high and low temperatures.
 * onCreateViewHolder inflates the cell layout and wraps it in MyViewHolder, whose looked-up views
 * onBindViewHolder then fills from the entry at that position. Entries with an empty date are
 * bound as blank cells with every view hidden, so the list can hold empty slots between real days.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.dto.WeatherDto
import com.tj.utils.WeatherUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FortyCalendarAdapter(private val context: Context?, private var mArrayList: List<WeatherDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * sdf1 is the month-and-day format that WeatherDto.date is parsed with; sdf2 and sdf3 pull out
     * its day and month, and sdf4 formats the current time with a year so date can be matched
     * inside it.
     */
    private val sdf1 = SimpleDateFormat("MM月dd日", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("dd", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("MM", Locale.CHINA)
    private val sdf4 = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.adapter_forty_calendar, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val dto = mArrayList[position]
        if (!TextUtils.isEmpty(dto.date)) {
            myHolder.tvDate!!.visibility = View.VISIBLE
            myHolder.ivPhe!!.visibility = View.VISIBLE
            myHolder.tvRain!!.visibility = View.VISIBLE
            myHolder.tvHighTemp!!.visibility = View.VISIBLE
            myHolder.tvLowTemp!!.visibility = View.VISIBLE
            // date must match sdf1's pattern or parse throws; the result is the two-digit day, so
            // the first of a month yields "01".
            val day = sdf2.format(sdf1.parse(dto.date))
            myHolder.tvDate!!.text = day
            // first day of a month shows the month name instead
            if (TextUtils.equals(day, "01")) {
                myHolder.tvDate!!.text = WeatherUtil.numberMonthToCapital(sdf3.format(sdf1.parse(dto.date)))
                myHolder.tvDate!!.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
            }
            // Runs after the month label, so today's label replaces it; today's year-prefixed
            // string contains date when their month and day match.
            if (sdf4.format(Date()).contains(dto.date)) {
                myHolder.tvDate!!.text = "今"
            }
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day ahead of now; checked last, so a match
            // here overrides any earlier label.
            if (sdf4.format(Date().time + (24 * 60 * 60 * 1000)).contains(dto.date)) {
                myHolder.tvDate!!.text = "明"
            }

            // A positive pre shows the rain view in place of the icon; zero or negative shows the
            // icon instead.
            if (dto.pre > 0) {
                myHolder.tvRain!!.visibility = View.VISIBLE
                myHolder.ivPhe!!.visibility = View.GONE
            } else {
                myHolder.tvRain!!.visibility = View.GONE
                myHolder.ivPhe!!.visibility = View.VISIBLE
            }
            val levelDrawable = context!!.resources.getDrawable(R.drawable.phenomenon_drawable)
            // The drawable's level is set to highPheCode, so which image appears depends on that
            // code.
            levelDrawable.level = dto.highPheCode
            myHolder.ivPhe!!.background = levelDrawable
            // toInt drops the fraction, so 23.7 shows as 23 followed by the degree unit string.
            myHolder.tvHighTemp!!.text = "${dto.maxTemp.toInt()}" + context!!.getString(R.string.unit_degree)
            myHolder.tvLowTemp!!.text = "${dto.minTemp.toInt()}" + context!!.getString(R.string.unit_degree)
        } else {
            // Empty date marks a blank slot: every view is hidden so the cell shows nothing.
            myHolder.tvDate!!.visibility = View.GONE
            myHolder.ivPhe!!.visibility = View.GONE
            myHolder.tvRain!!.visibility = View.GONE
            myHolder.tvHighTemp!!.visibility = View.GONE
            myHolder.tvLowTemp!!.visibility = View.GONE
        }
    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvDate : TextView? = convertView.findViewById(R.id.tvDate)
        var ivPhe : ImageView? = convertView.findViewById(R.id.ivPhe)
        var tvRain : TextView? = convertView.findViewById(R.id.tvRain)
        var tvHighTemp : TextView? = convertView.findViewById(R.id.tvHighTemp)
        var tvLowTemp : TextView? = convertView.findViewById(R.id.tvLowTemp)
    }
}
