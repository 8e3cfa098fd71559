/*
 * Shows each ColumnData as a row with a checkbox image and a name. Tapping the image flips that
 * item's isSelected flag, calls AppTreeUtil.setNeedRefreshTrue(), and redraws every row. The
 * adapter keeps the caller's list by reference, so each toggle changes the caller's own objects.
 */
package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.common.ColumnData
import com.tj.utils.AppTreeUtil

/**
 * 设置栏目决策
 */
class SettingColumnDecisionTempAdapter(private val context: Context, private val mArrayList: MutableList<ColumnData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * The inflater is fetched once from the context and reused for every row created in
     * onCreateViewHolder.
     */
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    private class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSelected: ImageView
        var tvName: TextView

        init {
            ivSelected = itemView.findViewById(R.id.ivSelected)
            tvName = itemView.findViewById(R.id.tvName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = mInflater.inflate(
            R.layout.adapter_setting_column_decision_temp, parent,
            false
        )
        val holder: RecyclerView.ViewHolder = MyViewHolder(v)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        val viewHolder = holder as MyViewHolder
        val data = mArrayList[position]
        if (data.isSelected) {
            viewHolder.ivSelected.setImageResource(R.drawable.icon_setting_checkbox_on)
        } else {
            viewHolder.ivSelected.setImageResource(R.drawable.icon_setting_checkbox_off)
        }
        viewHolder.tvName.setText(data.name)

        // The listener is set again on every bind and captures this row's data, so a recycled view
        // never keeps the listener of its previous item.
        viewHolder.ivSelected.setOnClickListener {
            AppTreeUtil.setNeedRefreshTrue()
            data.isSelected = !data.isSelected
            // Every row is rebound, so the tapped row's image switches between the on and off
            // checkbox drawables.
            notifyDataSetChanged()
        }
    }
}
