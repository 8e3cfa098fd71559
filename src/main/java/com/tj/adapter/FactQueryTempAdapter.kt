/*
 * Shows temperature readings from a list of FactDto entries as RecyclerView rows, one
 * adapter_fact_query_temp view per entry. onCreateViewHolder inflates a row and caches its child
 * views in MyViewHolder. onBindViewHolder fills in the station name, the reformatted time and the
 * value, then changeBgColor tints the value cell by banding factTemp. The item name set through
 * setItemName is shared state that picks the banding: "高温" bands from above, and any other name
 * bands from below.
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
import java.text.SimpleDateFormat
import java.util.Locale

class FactQueryTempAdapter(
    private val context: Context?,
    private var mArrayList: List<FactDto?>
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Obtained once in the constructor, so a null context makes construction throw.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * This default selects the upper-threshold banding in changeBgColor until setItemName replaces
     * it.
     */
    private var itemName = "高温"

    /**
     * sdf1 reads the stored fact time and sdf2 writes the shorter display form; every bind reuses
     * both instances.
     */
    @SuppressLint("SimpleDateFormat")
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @SuppressLint("SimpleDateFormat")
    private val sdf2 = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)

    /**
     * Only rows bound after this call use the new name. Nothing here triggers a rebind, so the
     * caller must refresh the list to recolor rows already on screen.
     */
    fun setItemName(itemName: String) {
        this.itemName = itemName
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.adapter_fact_query_temp, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder1 = holder as MyViewHolder
        // Each list entry must be non-null; a null at this position throws.
        val dto = mArrayList[position]!!
        // Station name, its background and the dividers are only set when a name is present.
        // Otherwise the name and background are cleared, so a recycled holder never shows an
        // earlier row's name; the dividers are visible in the layout either way.
        if (!TextUtils.isEmpty(dto.stationName)) {
            holder1.tvStationName!!.text = dto.stationName
            holder1.tvStationName!!.setBackgroundColor(-0x100e0e)
            holder1.divider1!!.visibility = View.VISIBLE
            holder1.divider2!!.visibility = View.VISIBLE
        } else {
            holder1.tvStationName!!.text = ""
            holder1.tvStationName!!.setBackgroundResource(0)
        }
        // A non-empty time must match sdf1's pattern or parse throws; the displayed form drops the
        // year and the seconds.
        if (!TextUtils.isEmpty(dto.factTime)) {
            holder1.tvTime!!.text = sdf2.format(sdf1.parse(dto.factTime))
        } else {
            holder1.tvTime!!.text = ""
        }
        // The raw Float is shown unformatted, so 38 displays as "38.0".
        holder1.tvValue!!.text = dto.factTemp.toString()
        changeBgColor(dto.factTemp, holder1.llValue)
    }

    /**
     * Tests bands from the most extreme threshold inward and stops at the first match. With "高温",
     * 38.2 fails >= 40 but passes >= 37 and gets htemp_color2; anything below 35 is white. With
     * any other name, -7 fails <= -10 but passes <= -5 and gets ltemp_color3; exactly 0 gets
     * ltemp_color4, and anything above 0 is white. Every path sets a color, so a recycled cell
     * never keeps an old tint.
     */
    private fun changeBgColor(factTemp: Float, llValue: LinearLayout?) {
        if (TextUtils.equals(itemName, "高温")) {
            if (factTemp >= 40) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.htemp_color1))
            } else if (factTemp >= 37) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.htemp_color2))
            } else if (factTemp >= 35) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.htemp_color3))
            } else {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            }
        } else {
            if (factTemp <= -15) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.ltemp_color1))
            } else if (factTemp <= -10) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.ltemp_color2))
            } else if (factTemp <= -5) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.ltemp_color3))
            } else if (factTemp <= 0) {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.ltemp_color4))
            } else {
                llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }
    }

    /**
     * Looks up each child once when the holder is created, so binding does no view lookups; the
     * layout must provide all six ids or the !! in onBindViewHolder throws.
     */
    private class MyViewHolder(convertView: View) : ViewHolder(convertView) {
        var tvStationName: TextView? = convertView.findViewById(R.id.tvStationName)
        var tvValue: TextView? = convertView.findViewById(R.id.tvValue)
        var llValue: LinearLayout? = convertView.findViewById(R.id.llValue)
        var tvTime: TextView? = convertView.findViewById(R.id.tvTime)
        var divider1: TextView? = convertView.findViewById(R.id.divider1)
        var divider2: TextView? = convertView.findViewById(R.id.divider2)
    }
}
