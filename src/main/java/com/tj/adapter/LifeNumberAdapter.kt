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
import com.tj.dto.LifeNumberDto

/**
 * 生活指数：图标、名称、说明
 */
class LifeNumberAdapter(context: Context?, private val mArrayList: List<LifeNumberDto>) : BaseAdapter() {
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_life_number, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            holder.tvContent = view.findViewById(R.id.tvContent)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val dto = mArrayList[position]
        holder.tvName!!.text = dto.name
        holder.tvContent!!.text = dto.des
        if (!TextUtils.isEmpty(dto.imgUrl)) {
            Picasso.get().load(dto.imgUrl).into(holder.imageView)
        }
        return view
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
        var tvContent: TextView? = null
    }
}
