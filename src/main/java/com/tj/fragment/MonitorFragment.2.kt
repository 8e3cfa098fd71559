package com.tj.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.maps.AMap
import com.tj.activity.FactQueryActivity
import com.tj.common.ColumnData
import java.util.LinkedHashMap
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorSettingBinding
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingElementBinding
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingElementItemBinding

// This file is an excerpt of MonitorFragment. It holds the settings-panel setup and the
// per-element visibility handling for the monitor screen. Members used here but declared
// in other parts of the class:
//   private fun resetRadar()
//   private fun resetFlc()
//   private fun resetWater()
//   private fun resetOcean()
//   private fun okHttpTab()
class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener,
    AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {

    private lateinit var binding: FragmentMonitorBinding
    private var channelData: ColumnData? = null
    internal lateinit var contentBinding: FragmentMonitorContentBinding
    private lateinit var settingBinding: FragmentMonitorSettingBinding
    internal val sortMap = LinkedHashMap<String, Int>()

    private fun initSettings() {
        contentBinding.ivMenu.setOnClickListener(this)
        settingBinding.ivBack.setOnClickListener(this)
        // Click listeners are wired even when there is no "data" argument; in that case the panel
        // is left untouched and okHttpTab() is never called.
        if (!requireArguments().containsKey("data")) return
        channelData = requireArguments().getParcelable("data")
        // Clearing the rows and sortMap first lets this method run again without duplicating rows
        // or keeping ranks from an earlier channel.
        settingBinding.llContainerSetting.removeAllViews()
        sortMap.clear()
        for (element in channelData!!.child) {
            val elementBinding = LayoutMonitorSettingElementBinding.inflate(layoutInflater)
            if (!TextUtils.isEmpty(element.name)) {
                elementBinding.tvElement.text = element.name
            }
            if (element.child.size > 0) {
                elementBinding.llElement.removeAllViews()
                for ((index, child) in element.child.withIndex()) {
                    // position of the item within its own element group, starting at 1
                    sortMap[child.name] = index + 1
                    val itemBinding = LayoutMonitorSettingElementItemBinding.inflate(layoutInflater)
                    if (!TextUtils.isEmpty(child.name)) {
                        itemBinding.tvElementName.text = child.name
                    }
                    elementBinding.llElement.addView(itemBinding.root)
                    // Applies the item's current selection to the map controls before the checkbox
                    // exists, so the screen matches the model from the start.
                    showElement(child)
                    // The checked state is set before the listener is attached, so this initial
                    // assignment does not call showElement a second time.
                    itemBinding.checkbox.isChecked = child.isSelected
                    // The listener reads the item back from the tag and writes isSelected into
                    // that same ColumnData, so the model always follows the checkbox.
                    itemBinding.checkbox.tag = child
                    itemBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        val data = buttonView.tag as ColumnData
                        data.isSelected = isChecked
                        showElement(data)
                    }
                }
            }
            settingBinding.llContainerSetting.addView(elementBinding.root)
        }
        // Runs only after every element row has been built and sortMap is filled.
        okHttpTab()
    }


    /**
     * Shows or hides the map control for one column id. An id not listed here changes nothing, and
     * the 100200100xxx ids are matched but do nothing.
     */
    private fun showElement(child: ColumnData) {
        when (child.columnId) {
            "100200200100" -> {// 水情分析
                if (child.isSelected) {
                    contentBinding.ivWater.visibility = View.VISIBLE
                } else {
                    contentBinding.ivWater.visibility = View.GONE
                    // Hiding a layer control also resets that layer, so no overlay remains after
                    // its button is gone.
                    resetWater()
                }
            }
            "100200200200" -> {// 海洋预警
                if (child.isSelected) {
                    contentBinding.ivOcean.visibility = View.VISIBLE
                } else {
                    contentBinding.ivOcean.visibility = View.GONE
                    resetOcean()
                }
            }
            "100200200300" -> {
                if (child.isSelected) {
                    contentBinding.ivFlc.visibility = View.VISIBLE
                } else {
                    contentBinding.ivFlc.visibility = View.GONE
                    resetFlc()
                }
            }
            "100200200400" -> {// 云微图
                if (child.isSelected) {
                    contentBinding.ivCloud.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the icon's layout space, unlike the GONE used by the other
                    // controls.
                    contentBinding.ivCloud.visibility = View.INVISIBLE
                    // Cloud and radar both reset through resetRadar(), so deselecting either one
                    // clears the shared radar state.
                    resetRadar()
                }
            }
            "100200200500" -> {// 雷达
                if (child.isSelected) {
                    contentBinding.ivRadar.visibility = View.VISIBLE
                } else {
                    contentBinding.ivRadar.visibility = View.GONE
                    resetRadar()
                }
            }

            "100200300100" -> {// 图例
                if (child.isSelected) {
                    contentBinding.layoutFact.llLegend.visibility = View.VISIBLE
                } else {
                    // The legend container keeps its space, but both legend images are removed as
                    // well, so neither appears on its own.
                    contentBinding.layoutFact.llLegend.visibility = View.INVISIBLE
                    contentBinding.layoutFact.ivLegend2.visibility = View.GONE
                    contentBinding.layoutFact.ivLegend1.visibility = View.GONE
                }
            }
            "100200300200" -> {// 游标
                if (child.isSelected) {
                    contentBinding.layoutFact.llCursor.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llCursor.visibility = View.GONE
                }
            }
            "100200300300" -> {// 落区
                if (child.isSelected) {
                    contentBinding.layoutFact.ivLuoqu.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivLuoqu.visibility = View.GONE
                }
            }
            "100200300400" -> {// 切换底图
                if (child.isSelected) {
                    contentBinding.layoutFact.tvMapType.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.tvMapType.visibility = View.GONE
                }
            }
            "100200300500" -> {// 实况排行
                if (child.isSelected) {
                    contentBinding.layoutFact.tvFactRank.visibility = View.VISIBLE
                    // The click handler is attached again each time the item is selected. It sends
                    // this child as the "data" parcelable to FactQueryActivity.
                    contentBinding.layoutFact.tvFactRank.setOnClickListener {
                        val intent = Intent(activity, FactQueryActivity::class.java)
                        intent.putExtra("activity_name", "实况查询")
                        val bundle = Bundle()
                        bundle.putParcelable("data", child)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    contentBinding.layoutFact.tvFactRank.visibility = View.GONE
                }
            }
            "100200300600" ->  {// 截屏
                if (child.isSelected) {
                    contentBinding.layoutFact.llScreenShot.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llScreenShot.visibility = View.GONE
                }
            }
            "100200300700" -> {// 定位
                if (child.isSelected) {
                    contentBinding.layoutFact.llLocation.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llLocation.visibility = View.GONE
                }
            }
            "100200300800" -> {// 放大
                if (child.isSelected) {
                    contentBinding.layoutFact.llFullScreen.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.llFullScreen.visibility = View.GONE
                }
            }
            "100200100100" -> {
            }
            "100200100200" -> {
            }
            "100200100300" -> {
            }
            "100200100400" -> {
            }
            "100200100500" -> {
            }
            "100200100600" -> {
            }
            "100200100700" -> {
            }
            "100200100800" -> {
            }
            "100200300900" -> {
                if (child.isSelected) {
                    contentBinding.layoutFact.ivGJ.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivGJ.visibility = View.GONE
                }
            }
            "100200301000" -> {
                if (child.isSelected) {
                    contentBinding.layoutFact.ivZD.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivZD.visibility = View.GONE
                }
            }
            "100200301100" -> {
                if (child.isSelected) {
                    contentBinding.layoutFact.ivJZ.visibility = View.VISIBLE
                } else {
                    contentBinding.layoutFact.ivJZ.visibility = View.GONE
                }
            }
        }
    }
}
