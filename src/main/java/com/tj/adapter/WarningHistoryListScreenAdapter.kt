/*
 * Shows a single-choice list of warning screening options, in which exactly one position is
 * highlighted as selected. A map from position to a selected flag is filled by setValue, first
 * from init with index 0, so the first item starts selected, and again on every setIndex. getView
 * reads the flag for each row to choose between the highlighted style and the plain style.
 */
package com.tj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto

class WarningHistoryListScreenAdapter(private var context: Context?, private val mArrayList: List<WarningDto>?) : BaseAdapter() {
    private var mInflater: LayoutInflater?
    private var index = 0
    /**
     * Holds one entry per list index, true only at the current index; getView's !! throws if the
     * list has grown since setValue last ran.
     */
    private val isSelected: HashMap<Int, Boolean> = HashMap()
    /**
     * Only rebuilds the flags; the list redraws with the new highlight only once the caller
     * notifies it that the data changed.
     */
    fun setIndex(index: Int) {
        this.index = index
        setValue()
    }

    private fun setValue() {
        for (i in mArrayList!!.indices) {
            isSelected[i] = i == index
        }
    }

    override fun getCount(): Int {
        return mArrayList!!.size
    }

    /**
     * Returns the position itself rather than the WarningDto at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            view = mInflater!!.inflate(R.layout.adapter_warning_history_list_screen, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val data = mArrayList!![position]
        if (data.name != null) {
            holder.tvName!!.text = data.name
        }
        // A selected row gets a fixed text color and the button background. Unselected rows get a
        // white background and text_color3, except rows after position 0 whose count is 0, which
        // use text_color2; position 0 keeps text_color3 whatever its count.
        if (isSelected[position]!!) {
            holder.tvName!!.setTextColor(-0xd2a563)
            holder.tvName!!.setBackgroundResource(R.drawable.bg_layer_button)
        } else {
            if (position == 0) {
                holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color3))
            } else if (data.count == 0) {
                holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color2))
            } else {
                holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.text_color3))
            }
            holder.tvName!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }
        return view!!
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }

    /**
     * Runs after the property initializers, so index is already 0 and the map is empty when
     * setValue fills it.
     */
    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setValue()
    }
}
