/*
 * Shows the warnings passed in the "warningList" parcelable extra as a list and opens
 * WarningDetailActivity for the tapped one. onCreate copies the extra into warningList before
 * initListView binds the adapter, which reads the list by position; a missing extra leaves the
 * list empty.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
import com.tj.utils.CommonUtil
import java.util.Locale
import shawn.cxwl.com.hlj.databinding.ActivityHeadingWarningBinding
import shawn.cxwl.com.hlj.databinding.AdapterWarningMapBinding

/**
 * 当前位置的预警列表，点击进入预警详情
 */
class HeadWarningActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHeadingWarningBinding
    private val warningList = ArrayList<WarningDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeadingWarningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "预警信息"
        // Items are copied into the field so the adapter and the click handler share one list.
        intent.extras?.getParcelableArrayList<WarningDto>("warningList")?.let { warningList.addAll(it) }
        initListView()
    }

    private fun initListView() {
        binding.listView.adapter = object : BaseAdapter() {
            override fun getCount(): Int = warningList.size
            override fun getItem(position: Int): Any = warningList[position]
            override fun getItemId(position: Int): Long = position.toLong()
            // A fresh row binding is inflated on every call; convertView is not reused.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val item = AdapterWarningMapBinding.inflate(layoutInflater)
                val dto = warningList[position]
                // The icon is looked up in assets under img_warn, first by its name as given and
                // then lowercased; if neither file loads, the row keeps its layout default image.
                val bitmap = CommonUtil.getImageFromAssetsFile(this@HeadWarningActivity, "img_warn/" + dto.icon + ".png")
                    ?: CommonUtil.getImageFromAssetsFile(this@HeadWarningActivity, "img_warn/" + dto.icon.lowercase(Locale.ROOT) + ".png")
                if (bitmap != null) {
                    item.imageView.setImageBitmap(bitmap)
                }
                item.tvName.text = dto.name
                item.tvTime.text = dto.time
                return item.root
            }
        }
        // The tapped WarningDto is passed to the detail screen as the "data" parcelable.
        binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, WarningDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("data", warningList[position])
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
