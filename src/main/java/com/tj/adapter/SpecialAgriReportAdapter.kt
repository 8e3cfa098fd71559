/*
 * Shows each AgriDto as one image row, its icon loaded by Picasso and sized from the screen width.
 * getView inflates a layout only when no convertView is given. Otherwise it reuses the recycled
 * row and the ViewHolder kept in its tag, so findViewById runs once per inflated row and the size
 * is reapplied on every bind.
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

/**
 * 专属服务/农情上报
 */
class SpecialAgriReportAdapter(
    private val context: Context?,
    private var mArrayList: List<AgriDto>
) : BaseAdapter() {

    /**
     * The Context is force-unwrapped, so building the adapter with a null Context throws at
     * creation.
     */
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position rather than the AgriDto, so callers needing the item must index their
     * own list.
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
            view = mInflater.inflate(R.layout.adapter_special_agri_report, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // A load starts only for a non-empty icon; otherwise the ImageView is left as it was.
        if (!TextUtils.isEmpty(dto.icon)) {
            Picasso.get().load(dto.icon).into(holder.imageView)
        }

        // The cast needs the ImageView's parent to be a LinearLayout. Width is half the screen and
        // height nine tenths of that in integer math, so a 1080 px screen gives 540 by 486.
        val params = holder.imageView!!.layoutParams as LinearLayout.LayoutParams
        params.width = CommonUtil.widthPixels(context) / 2
        params.height = CommonUtil.widthPixels(context) / 2 * 9 / 10
        holder.imageView!!.layoutParams = params

        return view
    }

    private class ViewHolder {
        var imageView: ImageView? = null
    }

}
