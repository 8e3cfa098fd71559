/*
 * Shows historical warnings as an expandable list: each group row is one warning with a level
 * icon, its name and its issue and cancel times, and the children of group N are the warnings in
 * childList at index N. Row views are inflated once and then recycled, with a holder kept in the
 * view's tag so later binds skip findViewById. Every bind rewrites each field of the holder, so
 * nothing from the warning a recycled row last showed stays visible. Both lists and the context
 * must be non-null, because every access goes through !! and throws NullPointerException
 * otherwise.
 */
package com.tj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
import com.tj.utils.WeatherUtil
import java.util.Locale

/**
 * 历史预警列表 adapter
 */
class WarningHistoryListAdapter(private var mContext: Context?,
                                private var groupList: List<WarningDto>?,
                                private var childList: List<List<WarningDto>>?)
    : BaseExpandableListAdapter() {
    /**
     * Resolved once at construction, so creating the adapter with a null context throws at once
     * rather than on the first bind.
     */
    private val mInflater: LayoutInflater = mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getGroupCount(): Int {
        return groupList!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // childList must hold an entry for every group index; a shorter childList throws
        // IndexOutOfBoundsException here when the list asks for counts.
        return childList!![groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupList!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childList!![groupPosition][childPosition]
    }

    /**
     * Ids are plain positions, so child ids restart at 0 in each group and are unique only within
     * one group.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * A convertView passed in by the list already carries a GroupHolder in its tag; only a null
     * convertView inflates a new row and builds one.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: GroupHolder
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_warning_history_list_group, null)
            holder = GroupHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            holder.tvTime1 = view.findViewById(R.id.tvTime1)
            holder.tvTime2 = view.findViewById(R.id.tvTime2)
            view.tag = holder
        } else {
            holder = view.tag as GroupHolder
        }
        // The level code is chosen from the color after lowercasing with Locale.ROOT, so "Yellow"
        // and "YELLOW" both become "yellow" and map to "02"; an unlisted color leaves the code
        // empty, and a null color throws.
        val data = groupList!![groupPosition]
        var color = ""
        if (TextUtils.equals(data.color!!.lowercase(Locale.ROOT), "blue")) {
            color = "01"
        } else if (TextUtils.equals(data.color!!.lowercase(Locale.ROOT), "yellow")) {
            color = "02"
        } else if (TextUtils.equals(data.color!!.lowercase(Locale.ROOT), "orange")) {
            color = "03"
        } else if (TextUtils.equals(data.color!!.lowercase(Locale.ROOT), "red")) {
            color = "04"
        }
        // The icon is built from the level code together with the warning's type and provinceId.
        holder.imageView!!.setImageBitmap(WeatherUtil.getWarningBitmap(mContext, color, data.type, data.provinceId))
        // Empty fields clear the recycled view's previous text, so a reused row shows no other
        // warning's name or times.
        if (!TextUtils.isEmpty(data.name)) {
            holder.tvName!!.text = data.name
        } else {
            holder.tvName!!.text = ""
        }
        if (!TextUtils.isEmpty(data.time)) {
            holder.tvTime1!!.text = "发布时间：" + data.time
        } else {
            holder.tvTime1!!.text = ""
        }
        if (!TextUtils.isEmpty(data.time2)) {
            holder.tvTime2!!.text = "解除时间：" + data.time2
        } else {
            holder.tvTime2!!.text = ""
        }
        return view!!
    }

    /**
     * Child rows follow the same inflate-or-reuse path as group rows, with a ChildHolder cached in
     * the tag.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ChildHolder
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_warning_history_list_child, null)
            holder = ChildHolder()
            holder.tvTime1 = view.findViewById(R.id.tvTime1)
            holder.tvTime2 = view.findViewById(R.id.tvTime2)
            holder.tvColor = view.findViewById(R.id.tvColor)
            holder.tvType = view.findViewById(R.id.tvType)
            holder.tvContent = view.findViewById(R.id.tvContent)
            holder.tvUnit = view.findViewById(R.id.tvUnit)
            view.tag = holder
        } else {
            holder = view.tag as ChildHolder
        }
        // Indexed the same way as getChild, so childPosition must be below
        // getChildrenCount(groupPosition).
        val data = childList!![groupPosition][childPosition]
        if (!TextUtils.isEmpty(data.time)) {
            holder.tvTime1!!.text = "发布时间：" + data.time
        } else {
            holder.tvTime1!!.text = ""
        }
        if (!TextUtils.isEmpty(data.time2)) {
            holder.tvTime2!!.text = "解除时间：" + data.time2
        } else {
            holder.tvTime2!!.text = ""
        }
        // Unlike the group view, this match is case-sensitive: only "Red", "Orange", "Yellow" and
        // "Blue" get a label, and other spellings leave the field empty.
        holder.tvColor!!.text = ""
        if (!TextUtils.isEmpty(data.color)) {
            var color: String? = null
            if (TextUtils.equals(data.color, "Red")) {
                color = "红色"
            } else if (TextUtils.equals(data.color, "Orange")) {
                color = "橙色"
            } else if (TextUtils.equals(data.color, "Yellow")) {
                color = "黄色"
            } else if (TextUtils.equals(data.color, "Blue")) {
                color = "蓝色"
            }
            if (!TextUtils.isEmpty(color)) {
                holder.tvColor!!.text = "预警级别：$color"
            }
        }
        // This field is always written with a label, so it never carries stale text from a recycled
        // view.
        if (!TextUtils.isEmpty(data.eventTypeCn)) {
            holder.tvType!!.text = "预警种类：" + data.eventTypeCn
        } else {
            holder.tvType!!.text = "预警种类：" + "未知类型"
        }
        if (!TextUtils.isEmpty(data.content)) {
            holder.tvContent!!.text = data.content
        } else {
            holder.tvContent!!.text = ""
        }
        holder.tvUnit!!.text = ""
        // The unit is the text before the first "发布" in the name, or failing that before the first
        // "解除"; "发布" is checked first, so a name holding both splits there. For example "ABC发布XYZ"
        // gives unit "ABC".
        if (!TextUtils.isEmpty(data.name)) {
            var unit: String? = null
            if (data.name.contains("发布")) {
                unit = data.name.split("发布")[0]
            } else if (data.name.contains("解除")) {
                unit = data.name.split("解除")[0]
            }
            // A name that starts with the keyword yields an empty unit, so the field stays empty.
            if (!TextUtils.isEmpty(unit)) {
                holder.tvUnit!!.text = "发布单位：$unit"
            }
        }
        return view!!
    }

    /**
     * Returning true lets the list deliver click events for child rows.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Caches the four views of a group row so a recycled row can be rebound without looking them
     * up again.
     */
    class GroupHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
        var tvTime1: TextView? = null
        var tvTime2: TextView? = null
    }

    /**
     * Caches the six text views of a child row for reuse across binds.
     */
    class ChildHolder {
        var tvTime1: TextView? = null
        var tvTime2: TextView? = null
        var tvColor: TextView? = null
        var tvType: TextView? = null
        var tvContent: TextView? = null
        var tvUnit: TextView? = null
    }
}
