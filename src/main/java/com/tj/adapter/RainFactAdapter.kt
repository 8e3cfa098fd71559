/*
 * RecyclerView adapter for a ranked table of rain readings. Each row shows a 1-based rank, the
 * station name and three rain values: factRain, factRain3 and factRain6. Rows are inflated in
 * onCreateViewHolder, with their views looked up once in MyViewHolder, and filled by position in
 * onBindViewHolder. setSelectType only stores a string in selectType.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solmevex.ztqtj.R
import com.tj.dto.FactDto

class RainFactAdapter(private val context: Context?, private var mArrayList: List<FactDto?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater
    private var selectType: String = ""

    init {
        // A null context fails here at construction.
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun setSelectType(selectType: String) {
        this.selectType = selectType
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = mInflater.inflate(R.layout.adapter_rain_fact, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myholder = holder as MyViewHolder
        val dto = mArrayList[position]

        // The rank is derived from the position, so the first row shows "1" and the tenth shows
        // "10", whatever order the list holds.
        myholder.tvIndex!!.text = (position + 1).toString()
        // A fixed colour int is applied on every bind, so each index cell gets the same
        // background.
        myholder.tvIndex!!.setBackgroundColor(-1052174)

        // A null entry in the list throws at this dto!!.
        if (!TextUtils.isEmpty(dto!!.stationName)) {
            myholder.tvStationName!!.text = dto.stationName
            // The dividers are only shown when a station name is present. With an empty name, the
            // name and the dividers keep whatever state the layout or a recycled holder already
            // had.
            myholder.divider1!!.visibility = View.VISIBLE
            myholder.divider2!!.visibility = View.VISIBLE
            myholder.divider3!!.visibility = View.VISIBLE
            myholder.divider4!!.visibility = View.VISIBLE
        }
        // The three values are written on every bind, so recycled rows always show the current
        // item's numbers.
        myholder.tvValue1!!.text = dto.factRain.toString()
        myholder.tvValue2!!.text = dto.factRain3.toString()
        myholder.tvValue3!!.text = dto.factRain6.toString()

    }

    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvIndex: TextView? = convertView.findViewById(R.id.tvIndex)
        var tvStationName: TextView? = convertView.findViewById(R.id.tvStationName)
        var tvValue1: TextView? = convertView.findViewById(R.id.tvValue1)
        var tvValue2: TextView? = convertView.findViewById(R.id.tvValue2)
        var tvValue3: TextView? = convertView.findViewById(R.id.tvValue3)
        /**
         * The dividers are looked up as TextViews and are only used here to toggle visibility.
         */
        var divider1: TextView? = convertView.findViewById(R.id.divider1)
        var divider2: TextView? = convertView.findViewById(R.id.divider2)
        var divider3: TextView? = convertView.findViewById(R.id.divider3)
        var divider4: TextView? = convertView.findViewById(R.id.divider4)
    }

}
