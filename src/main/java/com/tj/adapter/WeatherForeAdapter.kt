/*
 * Binds a list of ColumnData items, each to an icon and a name, and reuses row views through a
 * ViewHolder stored in the view tag. On every bind the icon is sized to 58dp, or 70dp on tablets.
 * It is loaded with Picasso from the item's icon URL when one is set, and otherwise from the
 * item's drawable2 resource.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.common.ColumnData
import com.tj.utils.CommonUtil

/**
 * mArrayList must be non-null whenever the adapter is queried, and context must be non-null at
 * construction for the inflater.
 */
class WeatherForeAdapter(
    private val context: Context?,
    private var mArrayList: List<ColumnData>?
) : BaseAdapter() {
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList!!.size
    }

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
            view = mInflater.inflate(R.layout.adapter_weather_fore, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        val data = mArrayList!![position]

        if (!TextUtils.isEmpty(data.name)) {
            holder.tvName!!.text = data.name
        }

        // larger icons on tablets
        val layoutParams = holder.imageView!!.layoutParams
        // The size is reset to 58dp on every bind before the tablet check, so each row ends at
        // 58dp or 70dp whatever it held before.
        layoutParams.width = CommonUtil.dip2px(context, 58f).toInt()
        layoutParams.height = CommonUtil.dip2px(context, 58f).toInt()
        if (CommonUtil.isTablet(context)) {
            layoutParams.width = CommonUtil.dip2px(context, 70f).toInt()
            layoutParams.height = CommonUtil.dip2px(context, 70f).toInt()
        }
        holder.imageView!!.layoutParams = layoutParams

        if (!TextUtils.isEmpty(data.icon)) {
            Picasso.get().load(data.icon).into(holder.imageView)
        } else {
            // Used only when icon is empty, so drawable2 must then be a valid resource.
            holder.imageView!!.setImageResource(data.drawable2)
        }
        return view!!
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
    }
}
