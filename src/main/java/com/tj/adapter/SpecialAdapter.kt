/*
 * Fills an adapter-backed list or grid with ColumnData items, each shown as a square icon and a
 * name. getView reuses convertView through a ViewHolder kept in the view's tag. It sizes the icon
 * for phone or tablet, then loads data.icon with Picasso or falls back to the local drawable. The
 * context and list must not be null, because the inflater setup and getCount dereference them with
 * !!.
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

class SpecialAdapter(private val context: Context?, private var mArrayList: MutableList<ColumnData>?) :
    BaseAdapter() {
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList!!.size
    }

    override fun getItem(position: Int): Any? {
        // This returns the position itself rather than the ColumnData, so callers must index the
        // list themselves.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_special, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById<ImageView>(R.id.imageView)
            holder.tvName = view.findViewById<TextView>(R.id.tvName)
            // The holder is stored in the tag so that reused views can skip the findViewById
            // lookups.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val data = mArrayList!![position]
        // If the name is empty the text is left unset, so a reused view keeps the text it already
        // had.
        if (!TextUtils.isEmpty(data.name)) {
            holder.tvName!!.setText(data.name)
        }
        // The size is set on every call: 58 dp square, or 70 dp on tablets, converted through
        // CommonUtil.dip2px.
        val layoutParams = holder.imageView!!.getLayoutParams()
        layoutParams.width = CommonUtil.dip2px(context, 58f).toInt()
        layoutParams.height = CommonUtil.dip2px(context, 58f).toInt()
        if (CommonUtil.isTablet(context)) {
            layoutParams.width = CommonUtil.dip2px(context, 70f).toInt()
            layoutParams.height = CommonUtil.dip2px(context, 70f).toInt()
        }
        holder.imageView!!.setLayoutParams(layoutParams)
        // A non-empty icon is loaded by Picasso. Otherwise the item's drawable resource id is
        // shown.
        if (!TextUtils.isEmpty(data.icon)) {
            Picasso.get().load(data.icon).into(holder.imageView)
        } else {
            holder.imageView!!.setImageResource(data.drawable)
        }
        return view
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
    }
}
