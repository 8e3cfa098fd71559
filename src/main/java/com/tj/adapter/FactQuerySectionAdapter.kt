/*
 * Binds FactDto items to rows that show a station name and a single rainfall value, factRain. The
 * same float supplies both the displayed text and the cell colour, which changeBgColor picks by
 * amount band. A non-null context is needed to inflate rows and to resolve colours.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solmevex.ztqtj.R
import com.tj.dto.FactDto

/**
 * 查询断面列表
 *
 */
class FactQuerySectionAdapter(private val context: Context?, private var mArrayList: List<FactDto?>)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * A null context throws here, because the inflater is fetched during construction.
	 */
	private val mInflater: LayoutInflater =
			context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

	override fun getItemCount(): Int {
		return mArrayList.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = mInflater.inflate(R.layout.adapter_fact_query_section, parent, false)
		return MyViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val myViewHolder = holder as MyViewHolder
		// A null entry in the list throws when its row is bound.
		val dto = mArrayList[position]!!
		// The name and grey background are cleared when stationName is empty, so a recycled row
		// does not keep the previous station's header.
		if (!TextUtils.isEmpty(dto.stationName)) {
			myViewHolder.tvStationName.text = dto.stationName
			myViewHolder.tvStationName.setBackgroundColor(0xffeff1f2.toInt())
		} else {
			myViewHolder.tvStationName.text = ""
			myViewHolder.tvStationName.setBackgroundResource(0)
		}
		// The text is Float.toString(), so a value of 12 is shown as "12.0".
		myViewHolder.tvValue1.text = dto.factRain.toString()
		changeBgColor(dto.factRain, myViewHolder.llValue1)
	}

	/*
	* 改变背景颜色
	*/
	private fun changeBgColor(factRain: Float, llValue: LinearLayout?) {
		// Bands are tested from 250 down, and each lower bound is inclusive. For example, 250
		// gives rain_color1, 99.9 gives rain_color3 and 25 gives rain_color4. Anything under 25,
		// including NaN, gets white.
		if (factRain >= 250) {
			llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.rain_color1))
		} else if (factRain >= 100) {
			llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.rain_color2))
		} else if (factRain >= 50) {
			llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.rain_color3))
		} else if (factRain >= 25) {
			llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.rain_color4))
		} else {
			llValue!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
		}
	}

	private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
		/**
		 * These fields are declared non-null, so a layout missing one of these ids fails as soon
		 * as the holder is built.
		 */
		var tvStationName: TextView = convertView.findViewById(R.id.tvStationName)
		var tvValue1: TextView = convertView.findViewById(R.id.tvValue1)
		var llValue1: LinearLayout = convertView.findViewById(R.id.llValue1)
	}
}
