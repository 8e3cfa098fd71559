/*
 * Shows a report column as a row of tab titles above a swipeable pager, with one
 * DecisionReportListFragment per child column. initWidget reads the ColumnData passed in the
 * launching intent, sets the screen title and hands the column to initViewPager. initViewPager
 * builds the title TextViews and the fragments in the same index order, so title i always belongs
 * to page i. Tapping a title moves the pager through MyOnClickListener, and any page change
 * restyles the titles through MyOnPageChangeListener, so the highlight follows both taps and
 * swipes. The selected and unselected styling in initViewPager and onPageSelected must stay
 * identical.
 */
package com.tj.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.ColumnData
import com.tj.fragment.BaseFragment
import com.tj.fragment.DecisionReportListFragment
import com.tj.utils.CommonUtil
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivityDecisionReportListBinding

/**
 * 决策报告列表界面
 */
class DecisionReportListActivity : BaseFragmentActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initWidget runs; the inner listener classes read it later, so it
     * must never be touched before onCreate.
     */
    private lateinit var binding: ActivityDecisionReportListBinding

    /**
     * Holds the pages in the same order as the title views; the same list instance is handed to
     * BaseViewPagerAdapter.
     */
    private val fragments = arrayListOf<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDecisionReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWidget()
    }

    /**
     * Precondition: the intent must carry a ColumnData under "data", or the !! throws; an empty
     * name keeps the layout's default title text.
     */
    private fun initWidget() {
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.clTitle.llBack.setOnClickListener(this)
        //接收列表
        val data = intent.getParcelableExtra<ColumnData>("data")!!
        //模块名称
        if (!TextUtils.isEmpty(data.name)) {
            binding.clTitle.tvTitle.text = data.name
        }
        initViewPager(data)
    }

    /**
     * Builds the pages from the column's children; e.g. a column with no children gets one made-up
     * child copying its name and columnId, so the screen still shows a single page for the column
     * itself.
     */
    private fun initViewPager(data: ColumnData) {
        val columnDataList = arrayListOf<ColumnData>()
        // Copies the children into a new list, so adding the made-up entry below leaves data.child
        // unchanged.
        columnDataList.addAll(data.child)
        if (columnDataList.isEmpty()) {
            val columnData = ColumnData()
            columnData.name = data.name
            columnData.columnId = data.columnId
            columnDataList.add(columnData)
        }
        // With zero or one child there is only one page, so the tab strip is hidden; three
        // children leave it visible with three titles.
        if (columnDataList.size <= 1) {
            binding.llContainer.visibility = View.GONE
        }

        // Clears both lists first so a repeated call cannot leave stale titles or pages and break
        // the index match between them.
        fragments.clear()
        binding.llContainer.removeAllViews()
        for (i in columnDataList.indices) {
            val columnData = columnDataList[i]
            //生成子标题
            val titleView = TextView(this)
            titleView.text = columnData.name
            titleView.gravity = Gravity.CENTER
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // 10dp horizontal and 3dp vertical padding, converted to pixels and truncated to Int.
            val padding = CommonUtil.dip2px(this, 10f).toInt()
            val paddingTopBottom = CommonUtil.dip2px(this, 3f).toInt()
            titleView.setPadding(padding, paddingTopBottom, padding, paddingTopBottom)
            //设置标题布局
            val tvLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tvLayoutParams.leftMargin = CommonUtil.dip2px(this, 10f).toInt()
            titleView.layoutParams = tvLayoutParams
            //设置子标题点击事件
            titleView.setOnClickListener(MyOnClickListener(i))
            //子标题View添加到容器Layout上
            binding.llContainer.addView(titleView)
            // The first title starts out selected to match the pager's first page; the colours
            // here must match onPageSelected.
            if (i == 0) {
                titleView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                titleView.setBackgroundResource(R.drawable.corner_left_right_white)
            } else {
                titleView.setTextColor(ContextCompat.getColor(this, R.color.white))
                titleView.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }

            val fragment = DecisionReportListFragment()
            val bundle = Bundle()
            // Each page gets its own column as arguments under "data", with "isShowMore" set to
            // false.
            bundle.putBoolean("isShowMore", false)
            bundle.putParcelable("data", columnData)
            fragment.setArguments(bundle)
            fragments.add(fragment)
        }

        binding.viewPager.setSlipping(true)
        // The limit equals the page count, so all pages stay alive while switching; e.g. four
        // columns give a limit of 4.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener())
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
    }

    /**
     * Only the back button is registered here; v!! assumes a non-null view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> finish()
        }
    }

    /**
     * Only onPageSelected does any work; the scroll callbacks are left empty.
     */
    private inner class MyOnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(arg0: Int) {

        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

        }

        /**
         * arg0 is the new page index; the cast to TextView holds because llContainer only ever
         * holds the titles added in initViewPager.
         */
        override fun onPageSelected(arg0: Int) {
            val count = binding.llContainer.childCount
            for (i in 0 until count) {
                val titleView = binding.llContainer.getChildAt(i) as TextView
                if (i == arg0) {
                    titleView.setTextColor(ContextCompat.getColor(this@DecisionReportListActivity, R.color.colorPrimary))
                    titleView.setBackgroundResource(R.drawable.corner_left_right_white)
                } else {
                    titleView.setTextColor(ContextCompat.getColor(this@DecisionReportListActivity, R.color.white))
                    titleView.setBackgroundResource(R.drawable.corner_left_right_transparent)
                }
            }
        }
    }

    /**
     * Each title captures its own index; setCurrentItem scrolls smoothly, and the resulting page
     * change restyles the titles.
     */
    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            binding.viewPager.setCurrentItem(index, true)
        }
    }

}
