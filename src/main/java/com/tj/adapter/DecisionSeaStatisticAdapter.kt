/*
 * Binds FactDto entries to table rows holding an area name, three number and percentage pairs, and
 * a maximum value. onCreateViewHolder inflates adapter_decision_sea_statistic and caches its eight
 * TextViews in MyViewHolder. onBindViewHolder fills these views from the entry's factRain fields
 * and stripes each row by its position.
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

class DecisionSeaStatisticAdapter(context: Context?, mArrayList: List<FactDto>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mArrayList: List<FactDto> = mArrayList
    /**
     * A null context throws here at construction, and binding dereferences it again for the unit
     * string and the row colours.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val context: Context? = context

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = mInflater.inflate(R.layout.adapter_decision_sea_statistic, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: MyViewHolder = holder as MyViewHolder
        val factDto = mArrayList.get(position)
        // When area is empty, the row keeps whatever area text the recycled holder already has.
        if (!TextUtils.isEmpty(factDto.area)) {
            holder.tvAreaName!!.text = factDto.area
        }
        // Each count is truncated toward zero by toInt, so a value of 4.7 shows "4". Each paired
        // percentage keeps its plain toString form followed by the unit_percent string.
        holder.tvNum1!!.text = factDto.factRain3.toInt().toString()
        holder.tvProp1!!.text =
            factDto.factRain6.toString() + context!!.getString(R.string.unit_percent)
        // The pairs run factRain3 with factRain6, factRain12 with factRain24, and factRain48 with
        // factRain72, filling columns 1, 2 and 3 in that order.
        holder.tvNum2!!.text = factDto.factRain12.toInt().toString()
        holder.tvProp2!!.text =
            factDto.factRain24.toString() + context!!.getString(R.string.unit_percent)
        holder.tvNum3!!.text = factDto.factRain48.toInt().toString()
        holder.tvProp3!!.text =
            factDto.factRain72.toString() + context!!.getString(R.string.unit_percent)
        // The last column shows factRain unconverted, unlike the truncated counts.
        holder.tvMaxRain!!.text = factDto.factRain.toString()
        // Even positions are light_gray and odd ones white, matching the striping of the rank
        // list.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_gray))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }

    /**
     * The views are looked up once per holder; binding uses "!!" on each one, so a layout missing
     * any of these ids throws at bind time.
     */
    private class MyViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvAreaName: TextView? = convertView.findViewById(R.id.tvAreaName)
        var tvNum1: TextView? = convertView.findViewById(R.id.tvNum1)
        var tvNum2: TextView? = convertView.findViewById(R.id.tvNum2)
        var tvNum3: TextView? = convertView.findViewById(R.id.tvNum3)
        var tvProp1: TextView? = convertView.findViewById(R.id.tvProp1)
        var tvProp2: TextView? = convertView.findViewById(R.id.tvProp2)
        var tvProp3: TextView? = convertView.findViewById(R.id.tvProp3)
        var tvMaxRain: TextView? = convertView.findViewById(R.id.tvMaxRain)
    }
}
