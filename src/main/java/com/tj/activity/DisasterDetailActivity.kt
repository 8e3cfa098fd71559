/*
 * Shows one disaster report passed as a parcelable AgriDto under "data". Title, time, address,
 * status and content fill the text views. Each image URL becomes a full-width ImageView, 200 dp
 * high, loaded by Picasso into the container in list order.
 */
package com.tj.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.dto.AgriDto
import com.tj.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityDisasterDetailBinding

/**
 * 灾情反馈详情
 */
class DisasterDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDisasterDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisasterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "灾情详情"
        // Without the extra the texts stay empty, but the back button still works because its
        // listener is already set.
        val dto = intent.getParcelableExtra<AgriDto>("data") ?: return
        binding.tvTitle.text = dto.title
        binding.tvTime.text = dto.time
        binding.tvAddr.text = dto.addr
        binding.tvStatus.text = dto.status_cn
        binding.tvContent.text = dto.content
        // An empty image list adds no views.
        for (url in dto.imgList) {
            val imageView = ImageView(this)
            imageView.adjustViewBounds = true
            binding.llContainer.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(this, 200f).toInt())
            Picasso.get().load(url).into(imageView)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
