/*
 * Renders a list of station observations as RecyclerView rows. One adapter-wide element type, set
 * through setSelectType, decides which FactDto field fills the main value, which extra text views
 * appear, whether the observation time shows and which background color the row gets.
 * onCreateViewHolder inflates one row layout and wraps it in MyViewHolder, which caches its five
 * text views. onBindViewHolder then reads the FactDto at the position, writes the station name and
 * reformatted time, resets visibility, and branches on selectType, comparing one value against
 * inclusive thresholds to pick a color or white. The selection state and both date formats are
 * shared by every bind, so the caller must refresh rows after changing the selection.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.dto.FactDto
import com.tj.utils.WeatherUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the context only for inflating rows and looking up colors. The list is read by position on
 * every bind and its size is the row count, so by RecyclerView's rules it must not change without
 * the caller notifying the adapter.
 */
class DecisionTempAdapter(
    private val context: Context,
    private var mArrayList: List<FactDto>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   /**
    * Obtained once from the context's system service and reused for every row inflation.
    */
   private val mInflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    /**
     * Starts empty, which matches no branch of the when in onBindViewHolder. Until setSelectType
     * is called, rows get name and time, but the main value and background stay as the layout or a
     * previous bind left them.
     */
    private var selectType = ""
    /**
     * Only checked for containing the substring "20-20", in the temp_max and temp_min branches,
     * where it turns on the second value column.
     */
    private var selectTypeStr = ""
    /**
     * Parses factTime in the full year-to-seconds pattern. A non-empty time in any other shape
     * makes parse throw ParseException, which onBindViewHolder does not catch.
     */
    private val sdf1: SimpleDateFormat = SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Output pattern keeps only month, day, hour and minute, dropping the year and seconds of the
     * parsed time.
     */
    private val sdf2: SimpleDateFormat = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
    /**
     * Only stores the two values and makes no notify call. Rows already bound keep their old field
     * and colors until the caller triggers a rebind.
     */
    fun setSelectType(selectType:String,selectTypeStr:String) {
        this.selectType = selectType
        this.selectTypeStr = selectTypeStr
    }

    /**
     * One row per FactDto, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false, so the row takes the parent's layout params while RecyclerView
        // adds the view itself. Every holder created here is a MyViewHolder.
        val v: View = mInflater.inflate(R.layout.adapter_decision_temp, parent, false)
        return MyViewHolder(v)
    }

    /**
     * Fills name and time first, then resets visibility, then lets the selectType branch write the
     * value columns and background. This order matters because a recycled holder still carries the
     * last row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mArrayList[position]
        // The cast holds because onCreateViewHolder creates no other holder type; any other holder
        // would throw ClassCastException here.
        val holder2 = holder as MyViewHolder
        // An empty or null name clears the text, so a reused row shows no earlier station.
        if (!TextUtils.isEmpty(data.stationName)) {
            holder2.tvStationName.text = data.stationName
        } else {
            holder2.tvStationName.text = ""
        }
        // An empty or null time skips parsing and clears the time view.
        if (!TextUtils.isEmpty(data.factTime)) {
            // A stored time at hour 14, minute 30, second 0 comes out as month/day followed by
            // 14:30.
            holder2.tvTime.text = sdf2.format(sdf1.parse(data.factTime))
        } else {
            holder2.tvTime.text = ""
        }
        // Baseline for every bind: time visible, both extra columns hidden. Rain branches hide the
        // time again and wind branches show both extras, so each branch only states what differs.
        holder2.tvTime.visibility = View.VISIBLE
        holder2.tvValue1.visibility = View.GONE
        holder2.tvValue2.visibility = View.GONE
        // Each named branch sets a background, with white as the fallback, so within these
        // branches a recycled row does not keep an earlier color. A selectType outside these
        // strings leaves tvValue and the background untouched.
        when (selectType) {
            "temp_max" -> {
                // Values are shown with the number's own toString, with no rounding or unit added.
                holder2.tvValue.text = data.factTempMax.toString()
                // With "20-20" in selectTypeStr, the row shows the maximum in tvValue and the
                // minimum in tvValue1; otherwise only the maximum appears.
                if(selectTypeStr.contains("20-20")){
                    holder2.tvValue1.text = data.factTempMin.toString()
                    holder2.tvValue1.visibility = View.VISIBLE
                }else{
                    holder2.tvValue1.visibility = View.GONE
                }
                // Inclusive thresholds are checked from hottest down: 40 gives htemp_color1, 38
                // gives htemp_color2, 35.0 gives htemp_color3 and 34.9 stays white.
                if (data.factTempMax>=40f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.htemp_color1
                        )
                    )
                }else if (data.factTempMax>=37f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.htemp_color2
                        )
                    )
                }else if (data.factTempMax>=35f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.htemp_color3
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

            "temp_min" -> {
                // When "20-20" matches, the main column holds the maximum, just as in temp_max, so
                // the minimum reaches tvValue only in the other case. The color below follows the
                // minimum either way.
                if(selectTypeStr.contains("20-20")){
                    holder2.tvValue.text = data.factTempMax.toString()
                    holder2.tvValue1.text = data.factTempMin.toString()
                    holder2.tvValue1.visibility = View.VISIBLE
                }else{
                    holder2.tvValue.text = data.factTempMin.toString()
                    holder2.tvValue1.visibility = View.GONE
                }
                // Thresholds run from coldest up and are inclusive: -15 gives ltemp_color1, -12
                // gives ltemp_color2, -5 gives ltemp_color3, 0 gives ltemp_color4 and 0.5 stays
                // white.
                if (data.factTempMin<=-15f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ltemp_color1
                        )
                    )
                }else if (data.factTempMin<=-10f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ltemp_color2
                        )
                    )
                }else if (data.factTempMin<=-5f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ltemp_color3
                        )
                    )
                }else if (data.factTempMin<=0f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ltemp_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

            "pre12h" -> {
                // Rain branches share one scale of inclusive cut-offs at 250, 100, 50 and 25: 120
                // gives rain_color2, 25 gives rain_color4 and 24.9 stays white.
                holder2.tvValue.text = data.factRain12.toString()
                if (data.factRain12>=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain12>=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain12>=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }else if (data.factRain12>=25f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                // Rain rows hide the observation time that the baseline turned on.
                holder2.tvTime.visibility = View.GONE
            }

            "pre24h" -> {
                // Same rain scale and hidden time as the pre12h branch; only the field read
                // differs.
                holder2.tvValue.text = data.factRain24.toString()
                if (data.factRain24>=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain24>=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain24>=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }else if (data.factRain24>=25f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                holder2.tvTime.visibility = View.GONE
            }

            "pre48h" -> {
                // Same rain scale applied to factRain48, with the time hidden afterwards.
                holder2.tvValue.text = data.factRain48.toString()
                if (data.factRain48>=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain48>=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain48>=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }else if (data.factRain48>=25f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                holder2.tvTime.visibility = View.GONE
            }
            "pre72h" -> {
                // Same rain scale applied to factRain72, with the time hidden afterwards.
                holder2.tvValue.text = data.factRain72.toString()
                if (data.factRain72>=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain72>=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain72>=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }
                else if (data.factRain72>=25f){
                holder2.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.rain_color4
                    )
                )
            }else{
                holder2.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
                holder2.tvTime.visibility = View.GONE
            }

            "pre" -> {
                // Same rain scale applied to factRain, with the time hidden afterwards.
                holder2.tvValue.text = data.factRain.toString()
                if (data.factRain >=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain >=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain >=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }
                else if (data.factRain >=25f){
                holder2.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.rain_color4
                    )
                )
            }else{
                holder2.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
                holder2.tvTime.visibility = View.GONE
            }
            "temp" -> {
                // Uses the high-temperature scale of temp_max on factTemp, so 37.5 gives
                // htemp_color2. No second value column is shown.
                holder2.tvValue.text = data.factTemp.toString()
                holder2.tvValue1.visibility = View.GONE
                if (data.factTemp>=40f){
                        holder2.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.htemp_color1
                            )
                        )
                    }else if (data.factTemp>=37f){
                        holder2.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.htemp_color2
                            )
                        )
                    }else if (data.factTemp>=35f){
                        holder2.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.htemp_color3
                            )
                        )
                    }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

            "wins" -> {
                // Wind rows fill all three value columns: the speed as its own toString, the text
                // WeatherUtil.getHourWindForce returns for that speed, and the direction text
                // WeatherUtil.windAngleToString gives for factWindDir.
                holder2.tvValue.text = data.factWind.toString()
                holder2.tvValue1.text = WeatherUtil.getHourWindForce(data.factWind)
                holder2.tvValue2.text =  WeatherUtil.windAngleToString( data.factWindDir)
                holder2.tvValue1.visibility = View.VISIBLE
                holder2.tvValue2.visibility = View.VISIBLE
                // Inclusive wind cut-offs at 24.5, 17.2, 10.8 and 5.4: 20.0 gives wind_color2, 5.4
                // gives wind_color4 and 5.3 stays white.
                if (data.factWind>=24.5){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color1
                        )
                    )
                }else if(data.factWind>=17.2){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color2
                        )
                    )
                }else if(data.factWind>=10.8){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color3
                        )
                    )
                }else if(data.factWind>=5.4){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

            "pre3h" -> {
                holder2.tvValue.text = data.factRain6.toString()
                if (data.factRain6>=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain6>=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain6>=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }else if (data.factRain6>=25f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                holder2.tvTime.visibility = View.GONE
            }
            "pre6h" -> {
                // Applies the shared rain scale to factRain6 and hides the time like the other
                // rain rows.
                holder2.tvValue.text = data.factRain6.toString()
                if (data.factRain6>=250f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color1
                        )
                    )
                }else if (data.factRain6>=100f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color2
                        )
                    )
                }else if (data.factRain6>=50f){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rain_color3
                        )
                    )
                }
                else if (data.factRain6>=25f){
                holder2.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.rain_color4
                    )
                )
            }else{
                holder2.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
                holder2.tvTime.visibility = View.GONE
            }
            "wins_inst" -> {
                // Same layout and scale as the wins branch, driven by factWindJd for both the
                // speed texts and the color. The direction still comes from factWindDir.
                holder2.tvValue.text = data.factWindJd.toString()
                holder2.tvValue1.text = WeatherUtil.getHourWindForce(data.factWindJd)
                holder2.tvValue2.text =  WeatherUtil.windAngleToString( data.factWindDir)
                holder2.tvValue1.visibility = View.VISIBLE
                holder2.tvValue2.visibility = View.VISIBLE
                if (data.factWindJd>=24.5){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color1
                        )
                    )
                }else if(data.factWindJd>=17.2){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color2
                        )
                    )
                }else if(data.factWindJd>=10.8){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color3
                        )
                    )
                }else if(data.factWindJd>=5.4){
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.wind_color4
                        )
                    )
                }else{
                    holder2.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up the five text views once, when a row is inflated, so each bind only sets text,
     * visibility and color. The ids must exist in adapter_decision_temp, because a null lookup
     * assigned to these non-null properties throws during construction.
     */
    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvStationName: TextView = convertView.findViewById(R.id.tvStationName)
        var tvValue: TextView = convertView.findViewById(R.id.tvValue)
        var tvValue1: TextView = convertView.findViewById(R.id.tvValue1)
        var tvValue2: TextView = convertView.findViewById(R.id.tvValue2)
        var tvTime: TextView = convertView.findViewById(R.id.tvTime)
    }


}
