/*
 * Binds a list of FactDto items to single-line rows that show a station name. The name is coloured
 * blue when the item's isSelected flag is set and text_color3 otherwise. The adapter keeps a
 * reference to the list it was given rather than a copy, so the item count and contents follow
 * that list.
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

/**
 * 降雨量查询县级站列表
 *
 */
class FactQueryCityAdapter(private val context: Context?, private var mArrayList: List<FactDto?>)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Needs a non-null context: a null one throws here during construction, before any row is
	 * bound.
	 */
	private val mInflater: LayoutInflater =
			context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

	override fun getItemCount(): Int {
		return mArrayList.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = mInflater.inflate(R.layout.adapter_fact_query_city, parent, false)
		return MyViewHolder(itemView)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val myViewHolder = holder as MyViewHolder
		// Null list entries are not allowed; one throws when its row is bound.
		val dto = mArrayList[position]!!
		if (!TextUtils.isEmpty(dto.stationName)) {
			myViewHolder.tvCityName.text = dto.stationName
		}
		if (dto.isSelected) {
			myViewHolder.tvCityName.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
		} else {
			myViewHolder.tvCityName.setTextColor(ContextCompat.getColor(context!!, R.color.text_color3))
		}
	}

	private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
		var tvCityName: TextView = convertView.findViewById(R.id.tvCityName)
	}
}
