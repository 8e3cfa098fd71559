/*
 * Shows each AgriDto as a square tile with a name and an icon, sized from a third of the screen
 * width minus 20 dp. Picasso loads the icon through RoundTransform, which is built with 2 dp
 * converted to pixels. Rows are recycled through convertView, with the TextView and ImageView
 * cached in a ViewHolder stored in the tag.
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
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.dto.AgriDto
import com.tj.utils.CommonUtil
import com.tj.view.RoundTransform

class SpecialAgriWeatherAdapter(
    private val context: Context?,
    private var mArrayList: List<AgriDto>
) : BaseAdapter() {

    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position, not the AgriDto, so callers must index the list passed to the
     * constructor.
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
            view = mInflater.inflate(R.layout.adapter_special_agri_weather, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            holder.imageView = view.findViewById(R.id.imageView)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // An empty or null name leaves the TextView's current text in place.
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        }

        if (!TextUtils.isEmpty(dto.icon)) {
            // Loading starts only for a non-empty icon. The value passed to RoundTransform is
            // dip2px's result for 2 dp, truncated by toInt.
            Picasso.get().load(dto.icon)
                .transform(RoundTransform(CommonUtil.dip2px(context, 2f).toInt()))
                .into(holder.imageView)
        }


        val params = holder.imageView!!.layoutParams as LinearLayout.LayoutParams
        // Width and height get the same value, so the image is square. If dip2px gives 60 for 20
        // dp on a 1080 px screen, each side is 1080 / 3 - 60 = 300.
        params.width = CommonUtil.widthPixels(context) / 3 - CommonUtil.dip2px(context, 20f).toInt()
        params.height =
            CommonUtil.widthPixels(context) / 3 - CommonUtil.dip2px(context, 20f).toInt()
        holder.imageView!!.layoutParams = params

        return view
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
    }

}
