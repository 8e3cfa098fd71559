/*
 * Lists warning groups, one row per WarningDto in mArrayList, each with a header showing the
 * warning icon and a name built from its type and colour. Under each header, getView fills a
 * container with the entries that hashMap holds under the key "type,color", one or two to a line,
 * each at half the screen width. Tapping the header shows or hides that container, and tapping an
 * entry opens WarningDetailActivity with that entry. Row views are reused through a ViewHolder
 * kept in the view tag, and the container is emptied on every bind before it is refilled.
 */
package com.tj.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solmevex.ztqtj.R
import com.tj.activity.WarningDetailActivity
import com.tj.dto.WarningDto
import com.tj.utils.CommonUtil
import com.tj.utils.WeatherUtil
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * context must be non-null, because the inflater is taken from it at construction; hashMap must
 * hold a list for every type and colour pair in mArrayList, or getView throws.
 */
class WarningQueryAdapter(
    private val context: Context?,
    private var mArrayList: List<WarningDto?>,
    private var hashMap: Map<String?, List<WarningDto?>?>
) :
    BaseAdapter() {
    private val mInflater: LayoutInflater =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Parses fourteen-digit entry times, from year down to second; sdf2 turns them into month-day
     * hour:minute for display.
     */
    private val sdf1 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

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
        val holder: ViewHolder
        val view: View
        // A new header row is inflated and its views cached in the tag only when there is nothing
        // to recycle; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = ViewHolder()
            view = mInflater.inflate(R.layout.adapter_warning_query_header, null)
            holder.clHeader = view.findViewById(R.id.clHeader)
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            holder.ivArrow = view.findViewById(R.id.ivArrow)
            holder.llContainer = view.findViewById(R.id.llContainer)
            holder.tvTime = view.findViewById(R.id.tvTime)
            holder.tvArea = view.findViewById(R.id.tvArea)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]!!

        holder.imageView!!.setImageBitmap(
            WeatherUtil.getWarningBitmap(
                context,
                dto.color,
                dto.type,
                dto.provinceId
            )
        )
        holder.tvName!!.text = CommonUtil.getWarningNameByType(context, dto.type) +
                CommonUtil.getWarningColor(context, dto.color) + "预警"

        // Expansion is tracked only by the container's visibility, and the arrow changes with it:
        // down when hidden, up when shown.
        holder.clHeader!!.setOnClickListener {
            if (holder.llContainer!!.visibility == View.VISIBLE) {
                holder.llContainer!!.visibility = View.GONE
                holder.ivArrow!!.setImageResource(R.drawable.icon_arrow_down_blue)
            } else {
                holder.llContainer!!.visibility = View.VISIBLE
                holder.ivArrow!!.setImageResource(R.drawable.icon_arrow_up_blue)
            }
        }

        // Removes entries left from the group this view showed before.
        holder.llContainer!!.removeAllViews()
        // The key is the type and colour joined by a comma; a missing key makes the !! throw.
        val list = hashMap.get(dto.type + "," + dto.color)!!
        val size = list.size
        // One or two entries share a single horizontal line; with none, the container stays empty.
        if (size <= 2) {
            holder.llContainer!!.orientation = LinearLayout.HORIZONTAL
            for (i in 0..<size) {
                val item = list[i]!!
                val viewItem = mInflater.inflate(R.layout.adapter_warning_query_content, null)
                val tvTime = viewItem.findViewById<TextView>(R.id.tvTime)
                val tvArea = viewItem.findViewById<TextView>(R.id.tvArea)
                if (!TextUtils.isEmpty(item.time)) {
                    // Throws if a non-empty time does not match the yyyyMMddHHmmss pattern; an
                    // empty time leaves the layout's default text.
                    tvTime.text = sdf2.format(sdf1.parse(item.time))
                }
                if (item.areaName != null) {
                    tvArea.text = item.areaName
                }
                // Added before sizing because the cell is inflated without a parent and only gets
                // layout params when addView supplies defaults; read earlier, they would be null.
                holder.llContainer!!.addView(viewItem)
                val layoutParams = viewItem.layoutParams
                layoutParams.width = CommonUtil.widthPixels(context) / 2
                viewItem.layoutParams = layoutParams
                viewItem.setOnClickListener {
                    val intent = Intent(context, WarningDetailActivity::class.java)
                    val bundle = Bundle()
                    // The whole entry is passed as a Parcelable under "data" for the detail
                    // screen.
                    bundle.putParcelable("data", item)
                    intent.putExtras(bundle)
                    context!!.startActivity(intent)
                }
            }
        } else {
            holder.llContainer!!.orientation = LinearLayout.VERTICAL
            holder.llContainer!!.gravity = Gravity.CENTER_VERTICAL
            // two items per row
            val rowCount: Int = if (size % 2 == 0) {
                size / 2
            } else {
                size / 2 + 1
            }
            for (i in 0..<rowCount) {
                val llHorizontal = LinearLayout(context)
                llHorizontal.orientation = LinearLayout.HORIZONTAL
                llHorizontal.gravity = Gravity.CENTER_VERTICAL
                // Row i covers indices 2i up to 2i+2, clamped to size; with 5 entries, row 2 spans
                // index 4 only.
                val begin = i * 2
                var end = begin + 2
                if (end >= size) {
                    end = size
                }
                for (j in begin..<end) {
                    val item = list[j]!!
                    var viewItem = mInflater.inflate(R.layout.adapter_warning_query_content, null)
                    val tvTime = viewItem.findViewById<TextView>(R.id.tvTime)
                    val tvArea = viewItem.findViewById<TextView>(R.id.tvArea)
                    if (!TextUtils.isEmpty(item.time)) {
                        tvTime.text = sdf2.format(sdf1.parse(item.time))
                    }
                    if (item.areaName != null) {
                        tvArea.text = item.areaName
                    }
                    llHorizontal.addView(viewItem)
                    val layoutParams = viewItem.layoutParams
                    layoutParams.width = CommonUtil.widthPixels(context) / 2
                    viewItem.layoutParams = layoutParams
                    viewItem.setOnClickListener {
                        val intent = Intent(context, WarningDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("data", item)
                        intent.putExtras(bundle)
                        context!!.startActivity(intent)
                    }
                }
                holder.llContainer!!.addView(llHorizontal)
            }
        }
        return view
    }

    private class ViewHolder {
        var clHeader: ConstraintLayout? = null
        var imageView: ImageView? = null
        var tvName: TextView? = null
        var ivArrow: ImageView? = null
        var llContainer: LinearLayout? = null
        var tvTime: TextView? = null
        var tvArea: TextView? = null
    }
}
