/*
 * Hosts one MarathonFragment in a view pager. It passes the column_id and activity_name intent
 * extras to the fragment as arguments and calls the fragment's init 200 ms after setup. The back
 * button finishes the activity.
 */
package com.tj.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.fragment.BaseFragment
import com.tj.fragment.MarathonFragment
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivityMarathonBinding
import java.util.ArrayList

class MarathonActivity : BaseFragmentActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMarathonBinding
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarathonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.with(this).init()
        initWidget()
        initViewPager()
    }

    private fun initWidget() {
        binding.llBack.setOnClickListener(this)
    }

    private fun initViewPager() {
        // Either extra may be null; it is forwarded unchanged in the bundle.
        val columnId = intent.getStringExtra("column_id")
        fragments.clear()
        val fragment = MarathonFragment()
        val bundle = Bundle()
        bundle.putString("activity_name", intent.getStringExtra("activity_name"))
        bundle.putString("column_id", columnId)
        fragment.arguments = bundle
        fragments.add(fragment)
        // setSlipping(false) is applied, and the offscreen limit equals the fragment count, which
        // is 1.
        binding.viewPager.setSlipping(false)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)

        // fragments[0].init() runs 200 ms later on the main looper rather than during onCreate;
        // the size check covers an empty list.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (fragments.size > 0) {
                    fragments[0].init()
                }
            }
        }, 200)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }
        }
    }
}
