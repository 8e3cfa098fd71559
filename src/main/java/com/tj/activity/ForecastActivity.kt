/*
 * Hosts a single ForecastFragment in a ViewPager below a banner, and uses pad versions of the
 * banner images on tablets. onCreate sets the binding before initWidget and initViewPager run,
 * since both use it.
 */
package com.tj.activity

import android.os.Bundle
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.fragment.BaseFragment
import com.tj.fragment.ForecastFragment
import com.tj.utils.CommonUtil
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivityForecastBinding

/**
 * 预测预报
 */
class ForecastActivity : BaseFragmentActivity(), View.OnClickListener {
    private lateinit var binding: ActivityForecastBinding
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForecastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.with(this).init()

        // 控件初始化
        initWidget()
        initViewPager()
    }

    /**
     * 控件初始化
     */
    private fun initWidget() {
        // When CommonUtil.isTablet is true, both banner views get the pad drawables; otherwise the
        // layout's own images are kept.
        if (CommonUtil.isTablet(this)) {
            binding.ivBanner.setImageResource(R.drawable.bg_main_pad)
            binding.ivBannerReverse.setImageResource(R.drawable.bg_main_pad_reverse)
        }
    }

    private fun initViewPager() {
        fragments.clear()
        val fragment = ForecastFragment()
        val bundle = Bundle().apply {
            // The fragment's only argument is show_title, set to true.
            this.putBoolean("show_title", true)
        }
        fragment.arguments = bundle
        fragments.add(fragment)
        binding.viewPager.setSlipping(false)
        // With one fragment the offscreen limit is 1, so the single page stays alive.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter =
            BaseViewPagerAdapter(supportFragmentManager, fragments)
    }

    /**
     * Finishes the activity when the clicked view is llBack; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> { // 返回
                finish()
            }
        }
    }
}
