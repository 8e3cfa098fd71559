/*
 * Shows one row per FactDto with a station name and five rainfall columns, paired with factRain,
 * factRain3, factRain6, factRain12 and factRain24. Each column's text comes from the matching
 * ...Str field. Each cell's background comes from the numeric field through changeBgColor, so the
 * text and the colour are read from different fields. The context is needed both to inflate rows
 * and to resolve colours during binding.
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
 * 降雨量查询实况雨量
 *
 */
class FactQueryRainAdapter(private val context: Context?, private var mArrayList: List<FactDto?>)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Needs a non-null context; a null one throws here during construction.
	 */
	private val mInflater: LayoutInflater =
			context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

	override fun getItemCount(): Int {
		return mArrayList.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = mInflater.inflate(R.layout.adapter_fact_query_rain, parent, false)
		return MyViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val myViewHolder = holder as MyViewHolder
		// A null list entry throws here when its row is bound.
		val dto = mArrayList[position]!!
		// Only rows with a name get the grey background; unnamed rows clear the name and background,
		// so a recycled view does not keep the previous row's. The dividers are visible either way.
		if (!TextUtils.isEmpty(dto.stationName)) {
			myViewHolder.tvStationName!!.text = dto.stationName
			myViewHolder.tvStationName!!.setBackgroundColor(0xffeff1f2.toInt())
			myViewHolder.divider1!!.visibility = View.VISIBLE
			myViewHolder.divider2!!.visibility = View.VISIBLE
			myViewHolder.divider3!!.visibility = View.VISIBLE
			myViewHolder.divider4!!.visibility = View.VISIBLE
			myViewHolder.divider5!!.visibility = View.VISIBLE
		} else {
			myViewHolder.tvStationName!!.text = ""
			myViewHolder.tvStationName!!.setBackgroundResource(0)
		}
		// The text shown is the string form of the ...Str field, not the float that picks the cell
		// colour below.
		myViewHolder.tvValue1!!.text = dto.factRainStr.toString()
		myViewHolder.tvValue2!!.text = dto.factRain3Str.toString()
		myViewHolder.tvValue3!!.text = dto.factRain6Str.toString()
		myViewHolder.tvValue4!!.text = dto.factRain12Str.toString()
		myViewHolder.tvValue5!!.text = dto.factRain24Str.toString()
		// Columns are paired by position, so llValue3 is coloured from factRain6 and llValue5 from
		// factRain24.
		changeBgColor(dto.factRain, myViewHolder.llValue1)
		changeBgColor(dto.factRain3, myViewHolder.llValue2)
		changeBgColor(dto.factRain6, myViewHolder.llValue3)
		changeBgColor(dto.factRain12, myViewHolder.llValue4)
		changeBgColor(dto.factRain24, myViewHolder.llValue5)
	}

	/*
	* 改变背景颜色
	*/
	private fun changeBgColor(factRain: Float, llValue: LinearLayout?) {
		// Thresholds are checked from the highest down, so each value gets the first band it
		// reaches, and the lower bounds are inclusive. For example, 100.0 gets rain_color2 and
		// 49.9 gets rain_color4. Values of 24.9, zero, negatives and NaN all fall through to
		// white.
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
		 * All views are looked up once per holder. The fields are nullable and binding asserts
		 * each one with !!, so a layout missing any of these ids throws when a row is bound, not
		 * when it is inflated.
		 */
		var tvStationName: TextView? = convertView.findViewById(R.id.tvStationName)
		var tvValue1: TextView? = convertView.findViewById(R.id.tvValue1)
		var tvValue2: TextView? = convertView.findViewById(R.id.tvValue2)
		var tvValue3: TextView? = convertView.findViewById(R.id.tvValue3)
		var tvValue4: TextView? = convertView.findViewById(R.id.tvValue4)
		var tvValue5: TextView? = convertView.findViewById(R.id.tvValue5)
		var llValue1: LinearLayout? = convertView.findViewById(R.id.llValue1)
		var llValue2: LinearLayout? = convertView.findViewById(R.id.llValue2)
		var llValue3: LinearLayout? = convertView.findViewById(R.id.llValue3)
		var llValue4: LinearLayout? = convertView.findViewById(R.id.llValue4)
		var llValue5: LinearLayout? = convertView.findViewById(R.id.llValue5)
		var divider1: TextView? = convertView.findViewById(R.id.divider1)
		var divider2: TextView? = convertView.findViewById(R.id.divider2)
		var divider3: TextView? = convertView.findViewById(R.id.divider3)
		var divider4: TextView? = convertView.findViewById(R.id.divider4)
		var divider5: TextView? = convertView.findViewById(R.id.divider5)
	}
}
