/*
 * Shows wind readings from a list of FactDto entries as RecyclerView rows, one
 * adapter_fact_query_wind view per entry. onCreateViewHolder inflates a row and caches its child
 * views in MyViewHolder. onBindViewHolder fills in the station name, speed, force level, direction
 * and time, and changeBgColor colors the force label from the wind speed. There is no mode switch,
 * so the same speed bands apply to every row.
 */
package com.tj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.WeatherUtil
import java.text.SimpleDateFormat
import java.util.Locale

class FactQueryWindAdapter(
    private val context: Context?,
    private var mArrayList: List<FactDto?>
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Fetched in the constructor, so a null context fails at construction.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Parse and display formats for factTime; every bind uses these same two instances.
     */
    @SuppressLint("SimpleDateFormat")
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @SuppressLint("SimpleDateFormat")
    private val sdf2 = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.adapter_fact_query_wind, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder1 = holder as MyViewHolder
        // A null entry at this position throws.
        val dto = mArrayList[position]!!
        // Only set when a station name exists; otherwise the name and background are cleared, so a
        // recycled holder keeps no earlier row's. The dividers are visible in the layout either way.
        if (!TextUtils.isEmpty(dto.stationName)) {
            holder1.tvStationName!!.text = dto.stationName
            holder1.tvStationName!!.setBackgroundColor(-0x100e0e)
            holder1.divider1!!.visibility = View.VISIBLE
            holder1.divider2!!.visibility = View.VISIBLE
            holder1.divider3!!.visibility = View.VISIBLE
            holder1.divider4!!.visibility = View.VISIBLE
        } else {
            holder1.tvStationName!!.text = ""
            holder1.tvStationName!!.setBackgroundResource(0)
        }
        // Reset on every bind, so the value cell's background never depends on which row the
        // holder showed before.
        holder1.llValue!!.setBackgroundColor(-0x201513)
        // The speed comes from the raw Float, so 12 shows as "12.0". The force text is copied
        // straight from factWindLevel.
        holder1.tvValue!!.text = dto.factWind.toString()
        holder1.tvWindForce!!.text = dto.factWindLevel
        // The color is chosen from the numeric speed, not from the factWindLevel text, so the
        // label's color and its text come from different DTO fields.
        changeBgColor(dto.factWind, holder1.tvWindForce!!)
        // The numeric direction is turned into display text by WeatherUtil.windAngleToString.
        holder1.tvWindDir!!.text = WeatherUtil.windAngleToString(dto.factWindDir)
        // Same reformatting as the temperature adapter: "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm";
        // input that does not match throws ParseException. An empty time clears the text.
        if (!TextUtils.isEmpty(dto.factTime)) {
            holder1.tvTime!!.text = sdf2.format(sdf1.parse(dto.factTime))
        } else {
            holder1.tvTime!!.text = ""
        }
    }

    /**
     * Tests thresholds from the highest down and stops at the first match. For 12.0, the 24.5 and
     * 17.2 checks fail and 10.8 passes, so the label gets wind_color3 with white text; exactly 5.4
     * gets wind_color4. Below 5.4 the label is white with text_color3 text. Every path sets both
     * the background and the text color, so a recycled label never keeps an earlier row's colors.
     */
    private fun changeBgColor(factWind: Float, tvWindForce: TextView?) {
        if (factWind >= 24.5) {
            tvWindForce!!.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.wind_color1
                )
            )
            // The !! in the call above smart-casts tvWindForce and context to non-null, so this
            // line needs no further checks.
            tvWindForce.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else if (factWind >= 17.2) {
            tvWindForce!!.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.wind_color2
                )
            )
            tvWindForce.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else if (factWind >= 10.8) {
            tvWindForce!!.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.wind_color3
                )
            )
            tvWindForce.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else if (factWind >= 5.4) {
            tvWindForce!!.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.wind_color4
                )
            )
            tvWindForce.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            tvWindForce!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            tvWindForce.setTextColor(ContextCompat.getColor(context, R.color.text_color3))
        }
    }

    /**
     * Finds each of the ten children once per holder; the row layout must provide every id, or the
     * !! in onBindViewHolder throws.
     */
    private class MyViewHolder(convertView: View) : ViewHolder(convertView) {
        var tvStationName: TextView? = convertView.findViewById(R.id.tvStationName)
        var tvValue: TextView? = convertView.findViewById(R.id.tvValue)
        var llValue: LinearLayout? = convertView.findViewById(R.id.llValue)
        var tvWindForce: TextView? = convertView.findViewById(R.id.tvWindForce)
        var tvWindDir: TextView? = convertView.findViewById(R.id.tvWindDir)
        var tvTime: TextView? = convertView.findViewById(R.id.tvTime)
        var divider1: TextView? = convertView.findViewById(R.id.divider1)
        var divider2: TextView? = convertView.findViewById(R.id.divider2)
        var divider3: TextView? = convertView.findViewById(R.id.divider3)
        var divider4: TextView? = convertView.findViewById(R.id.divider4)
    }
}
