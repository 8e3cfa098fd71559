/*
 * Lists the areas from the warningArea string array and returns the tapped one to the caller
 * through setResult, with areaName and areaId extras. The back button finishes without setting a
 * result, so the caller receives RESULT_CANCELED.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.solmevex.ztqtj.R
import com.tj.adapter.WarningHistoryScreenAreaAdapter
import com.tj.dto.WarningDto
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryScreenAreaBinding

/**
 * 预警统计筛选：选择区域，返回areaName、areaId
 */
class WarningHistoryScreenAreaActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWarningHistoryScreenAreaBinding
    private val areaList = ArrayList<WarningDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningHistoryScreenAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "选择区域"
        // 每项为"区域编码,名称"
        for (item in resources.getStringArray(R.array.warningArea)) {
            // Only the first two comma-separated parts are used. For example, "A,B" gives areaId A
            // and areaName B, and a name with its own comma keeps only the text before that comma.
            val parts = item.split(",")
            val dto = WarningDto()
            dto.areaId = parts[0]
            dto.areaName = parts[1]
            areaList.add(dto)
        }
        binding.listView.adapter = WarningHistoryScreenAreaAdapter(this, areaList)
        // The tapped position indexes areaList because the adapter is built over the same list.
        binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            intent.putExtra("areaName", areaList[position].areaName)
            intent.putExtra("areaId", areaList[position].areaId)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
