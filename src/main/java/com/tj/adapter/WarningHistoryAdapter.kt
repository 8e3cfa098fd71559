/*
 * Feeds an ExpandableListView with warning statistics: one group row for each entry of groupList,
 * and under group i the rows of childList[i], so the two lists must stay aligned by index. Each
 * row view is inflated once. Its subviews are cached in a GroupHolder or ChildHolder stored as the
 * view tag and reused when the list recycles the row. Group rows toggle their own expansion
 * through the listView passed in. Tapping a name or count in any row starts
 * WarningHistoryListActivity with that row's WarningDto and a color code.
 */
package com.tj.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.activity.WarningHistoryListActivity
import com.tj.dto.WarningDto

/**
 * 历史预警统计列表适配器
 */
class WarningHistoryAdapter(//上下文
        private var context: Context?,//分组列表
        private var groupList: List<WarningDto>?,//子级列表
        private var childList: List<List<WarningDto>>?, private var listView: ExpandableListView?) : BaseExpandableListAdapter() {
    /**
     * Fetched once in init from the context, which therefore must be non-null when the adapter is
     * built; every row inflation goes through it.
     */
    private val mInflater: LayoutInflater
    private var startTime: String? = null
    private var endTime: String? = null

    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun setStartTime(startTime: String?) {
        this.startTime = startTime
    }

    fun setEndTime(endTime: String?) {
        this.endTime = endTime
    }

    /**
     * Throws if groupList is null, while an empty list simply shows no groups.
     */
    override fun getGroupCount(): Int {
        return groupList!!.size
    }

    /**
     * Assumes childList has an entry for every group position; if childList is shorter, expanding
     * a group past its end throws IndexOutOfBoundsException.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return childList!![groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupList!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childList!![groupPosition][childPosition]
    }

    /**
     * Ids are plain positions, so group 2 has id 2, and child 0 has id 0 in every group.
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

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, view: View?, parent: ViewGroup?): View {
        var convertView = view
        val holder: GroupHolder
        // A null view means no recycled row is available, so the layout is inflated and its
        // subviews are looked up once. Otherwise the holder from the tag is reused, which works
        // only because the list hands back views this method built.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_warning_history_group, null)
            holder = GroupHolder()
            holder.tvAreaName = convertView!!.findViewById(R.id.tvAreaName) as TextView?
            holder.llAll = convertView.findViewById(R.id.llAll) as LinearLayout?
            holder.tvShortName = convertView.findViewById(R.id.tvShortName) as TextView?
            holder.ivArrow = convertView.findViewById(R.id.ivArrow) as ImageView?
            holder.tvCount = convertView.findViewById(R.id.tvCount) as TextView?
            holder.tvRed = convertView.findViewById(R.id.tvRed) as TextView?
            holder.tvOrange = convertView.findViewById(R.id.tvOrange) as TextView?
            holder.tvYellow = convertView.findViewById(R.id.tvYellow) as TextView?
            holder.tvBlue = convertView.findViewById(R.id.tvBlue) as TextView?
            convertView.tag = holder
        } else {
            holder = convertView.tag as GroupHolder
        }

        //展开和收起的箭头
        if (isExpanded) {
            holder.ivArrow!!.setImageResource(R.drawable.statistic_arrow_top)
        } else {
            holder.ivArrow!!.setImageResource(R.drawable.statistic_arrow_bottom)
        }

        val dto = groupList!![groupPosition]

        // TextUtils.isEmpty is true for null or "", so such an entry shows 总计 and, with no
        // shortName, 全部. Both branches assign text, so a recycled row never keeps an earlier
        // group's labels.
        if (!TextUtils.isEmpty(dto.areaName)) {
            holder.tvAreaName!!.text = dto.areaName
        } else {
            holder.tvAreaName!!.text = "总计"
        }
        if (!TextUtils.isEmpty(dto.shortName)) {
            holder.tvShortName!!.text = dto.shortName
        } else {
            holder.tvShortName!!.text = "全部"
        }
        holder.tvCount!!.text = dto.warningCount
        holder.tvRed!!.text = dto.redCount
        holder.tvOrange!!.text = dto.orangeCount
        holder.tvYellow!!.text = dto.yellowCount
        holder.tvBlue!!.text = dto.blueCount

        // A new listener is attached on every bind and replaces the previous one, so the captured
        // groupPosition always matches the data now shown. A tap collapses an expanded group or
        // expands a collapsed one with animation.
        holder.llAll!!.setOnClickListener {
            if (listView!!.isGroupExpanded(groupPosition)) {
                listView!!.collapseGroup(groupPosition)
            } else {
                listView!!.expandGroup(groupPosition, true)
            }
        }

        // The name and total count pass an empty color code, while each colored count passes its
        // own code, so the activity learns which figure was tapped.
        holder.tvAreaName!!.setOnClickListener(ListClickListener(dto, "", ""))
        holder.tvCount!!.setOnClickListener(ListClickListener(dto, "", ""))
        holder.tvRed!!.setOnClickListener(ListClickListener(dto, "", "04"))
        holder.tvOrange!!.setOnClickListener(ListClickListener(dto, "", "03"))
        holder.tvYellow!!.setOnClickListener(ListClickListener(dto, "", "02"))
        holder.tvBlue!!.setOnClickListener(ListClickListener(dto, "", "01"))
        return convertView
    }

    /**
     * Uses the same recycling as getGroupView with a ChildHolder, but child rows have no arrow and
     * no expand toggle.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, view: View?, parent: ViewGroup?): View {
        var convertView = view
        val holder: ChildHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_warning_history_child, null)
            holder = ChildHolder()
            holder.tvAreaName = convertView!!.findViewById(R.id.tvAreaName) as TextView?
            holder.tvShortName = convertView.findViewById(R.id.tvShortName) as TextView?
            holder.tvCount = convertView.findViewById(R.id.tvCount) as TextView?
            holder.tvRed = convertView.findViewById(R.id.tvRed) as TextView?
            holder.tvOrange = convertView.findViewById(R.id.tvOrange) as TextView?
            holder.tvYellow = convertView.findViewById(R.id.tvYellow) as TextView?
            holder.tvBlue = convertView.findViewById(R.id.tvBlue) as TextView?
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildHolder
        }

        // Both indices come from the list view and are valid only while childList is unchanged
        // since the last notify.
        val dto = childList!![groupPosition][childPosition]

        // This row is recycled, so an empty shortName clears the text rather than keeping the
        // name of an earlier child it showed.
        if (!TextUtils.isEmpty(dto.shortName)) {
            holder.tvShortName!!.text = dto.shortName
        } else {
            holder.tvShortName!!.text = ""
        }
        holder.tvCount!!.text = dto.warningCount
        holder.tvRed!!.text = dto.redCount
        holder.tvOrange!!.text = dto.orangeCount
        holder.tvYellow!!.text = dto.yellowCount
        holder.tvBlue!!.text = dto.blueCount

        // In child rows, shortName takes the place that areaName has in group rows as the name
        // that opens the unfiltered list.
        holder.tvShortName!!.setOnClickListener(ListClickListener(dto, "", ""))
        holder.tvCount!!.setOnClickListener(ListClickListener(dto, "", ""))
        holder.tvRed!!.setOnClickListener(ListClickListener(dto, "", "04"))
        holder.tvOrange!!.setOnClickListener(ListClickListener(dto, "", "03"))
        holder.tvYellow!!.setOnClickListener(ListClickListener(dto, "", "02"))
        holder.tvBlue!!.setOnClickListener(ListClickListener(dto, "", "01"))
        return convertView
    }

    /**
     * Returning true lets the ExpandableListView report child row clicks to its own listeners,
     * alongside the listeners set on each TextView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Holds the group row's subviews, found once at inflation. A field stays null only if the
     * layout lacks that id, and the !! reads in getGroupView would then throw.
     */
    internal class GroupHolder {
        var llAll: LinearLayout? = null
        var tvAreaName: TextView? = null
        var tvShortName: TextView? = null
        var ivArrow: ImageView? = null
        var tvCount: TextView? = null
        var tvRed: TextView? = null
        var tvOrange: TextView? = null
        var tvYellow: TextView? = null
        var tvBlue: TextView? = null
    }

    /**
     * Has the same role for child rows, without the row container and the arrow.
     */
    internal class ChildHolder {
        var tvAreaName: TextView? = null
        var tvShortName: TextView? = null
        var tvCount: TextView? = null
        var tvRed: TextView? = null
        var tvOrange: TextView? = null
        var tvYellow: TextView? = null
        var tvBlue: TextView? = null
    }

    /**
     * Captures one row's dto and codes when the row is bound, so a tap reports the row as it was
     * last bound. Every listener created in this adapter passes an empty warningType.
     */
    private inner class ListClickListener(//对应的预警统计信息
            private val dto: WarningDto, //预警类型
            private val warningType: String, //01:蓝色预警 02:黄色预警 03:橙色预警 04:红色预警
            private val warningColor: String) : View.OnClickListener {

        /**
         * Sends both codes as string extras and the dto as the Parcelable "data" inside a Bundle,
         * so the receiving activity must read these same keys.
         */
        override fun onClick(v: View) {
            val intent = Intent(context, WarningHistoryListActivity::class.java)
            intent.putExtra("warningType", warningType)
            intent.putExtra("warningColor", warningColor)
            val bundle = Bundle()
            bundle.putParcelable("data", dto)
            intent.putExtras(bundle)
            context!!.startActivity(intent)
        }
    }
}
