/*
 * Shows each AgriDto as one image row, its icon loaded by Picasso into an image half the screen
 * wide with a 16:9 shape. getView reuses a recycled convertView and the ViewHolder in its tag. It
 * inflates and looks up the ImageView only for new rows.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.dto.AgriDto
import com.tj.utils.CommonUtil

class SpecialAgriSceneAdapter(
    private val context: Context?,
    private var mArrayList: List<AgriDto>
) : BaseAdapter() {

    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position rather than the AgriDto.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_special_agri_scene, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // No load is started for an empty or null icon, and the ImageView is left unchanged.
        if (!TextUtils.isEmpty(dto.icon)) {
            Picasso.get().load(dto.icon).into(holder.imageView)
        }

        val params = holder.imageView!!.layoutParams as LinearLayout.LayoutParams
        params.width = CommonUtil.widthPixels(context) / 2
        // The math is integer, left to right. On a 1080 px screen the width is 540 and the height
        // is 540 * 9 / 16 = 303, with the fraction dropped. The cast requires a LinearLayout
        // parent.
        params.height = CommonUtil.widthPixels(context) / 2 * 9 / 16
        holder.imageView!!.layoutParams = params

        return view
    }

    private class ViewHolder {
        var imageView: ImageView? = null
    }

}
