/*
 * Builds a tabbed fact-query screen: initWidget sets the title from the intent, then initViewPager
 * turns the selected children of the ColumnData passed as "data" into one tab TextView each and,
 * for recognised columnIds, one fragment each. Two listeners keep the tabs in llTab and the pages
 * in viewPager in step. A tab click moves the pager, and a page change restyles every tab and
 * records the shown fragment in selectFragment. The adapter, the page listener and the selection
 * logic all share the fragments list.
 */
package com.tj.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.ColumnData
import com.tj.fragment.BaseFactQueryFragment
import com.tj.fragment.BaseFragment
import com.tj.fragment.FactQueryRainFragment
import com.tj.fragment.FactQueryTempFragment
import com.tj.fragment.FactQueryWindFragment
import com.tj.utils.CommonUtil
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryBinding

/**
 * 实况查询
 */
class FactQueryActivity : BaseFragmentActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before initWidget and initViewPager run, since both read it.
     */
    private lateinit var binding: ActivityFactQueryBinding
    /**
     * Fragment of the currently shown page. It is set for the first column during setup and
     * replaced on every page selection.
     */
    private var selectFragment: BaseFactQueryFragment? = null
    /**
     * Pages in adapter order. The same list instance is handed to BaseViewPagerAdapter, so
     * onPageSelected can index it by pager position.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFactQueryBinding.inflate(layoutInflater)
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
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.clTitle.llBack.setOnClickListener(this)

        // The title is replaced only when the extra is present and non-empty; otherwise the
        // layout's default title stays.
        if (intent.hasExtra("activity_name")) {
            val title = intent.getStringExtra("activity_name")
            if (!TextUtils.isEmpty(title)) {
                binding.clTitle.tvTitle.text = title
            }
        }
    }

    private fun initViewPager() {
        // 展示的栏目
        val columns = ArrayList<ColumnData>()
        if (intent.hasExtra("data")) {
            // Only children flagged isSelected become tabs, and they keep their order. For
            // example, four children with the second and fourth selected give two tabs, at indices
            // 0 and 1.
            val parent = intent.extras!!.getParcelable("data") as ColumnData
            var count = parent.child.size
            for (index in 0 until count) {
                val data = parent.child[index]
                if (!data.isSelected) continue
                columns.add(data)
            }
        }

        // Clearing both the fragment list and the tab views first keeps tabs and pages from piling
        // up if this method runs again.
        fragments.clear()
        binding.llTab.removeAllViews()
        // 创建fragment
        val size = columns.size
        for (index in 0 until size) {
            val column = columns[index]
            // 设置栏目导航
            val textView = TextView(this)
            textView.text = column.name
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // Uses 10dp horizontal and 3dp vertical padding, converted to pixels by
            // CommonUtil.dip2px.
            textView.setPadding(
                CommonUtil.dip2px(this, 10f).toInt(), CommonUtil.dip2px(
                    this, 3f
                ).toInt(), CommonUtil.dip2px(this, 10f).toInt(), CommonUtil.dip2px(
                    this, 3f
                ).toInt()
            )
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = CommonUtil.dip2px(this, 10f).toInt()
            // Weight 1 with WRAP_CONTENT lets the tabs share the leftover space in llTab equally.
            layoutParams.weight = 1f
            textView.layoutParams = layoutParams
            // Each tab keeps its own index and asks the pager to move to that page.
            textView.setOnClickListener(MyOnClickListener(index))
            binding.llTab.addView(textView)
            // The first tab starts in the selected style, blue text on a white rounded background,
            // because the pager opens on page 0. The other tabs use white text on a transparent
            // background, the same pair onPageSelected applies later.
            if (index == 0) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.blue))
                textView.setBackgroundResource(R.drawable.corner_left_right_white)
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white))
                textView.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }

            var fragment: BaseFactQueryFragment? = null
            // The fragment type is chosen by matching columnId against three accepted ids per
            // group. The third group also creates a FactQueryTempFragment, and an unmatched id
            // adds a tab but no fragment.
            when (column.columnId) {
                "100200300500100", "1600200100", "100300100200100" -> { // 降水
                    fragment = FactQueryRainFragment()
                }
                "100200300500200", "1600200200", "100300100200200" -> { // 气温
                    fragment = FactQueryTempFragment()
                }
                "100200300500300", "1600200300", "100300100200300" -> {
                    fragment = FactQueryTempFragment()
                }
                "100200300500400", "1600200400", "100300100200400" -> { // 风速
                    fragment = FactQueryWindFragment()
                }
                else -> {
                }
            }
            // The fragment receives the column's name and the whole column in its arguments.
            fragment?.let {
                val bundle = Bundle().apply {
                    this.putString("activity_name", column.name)
                    this.putParcelable("data", column)
                }
                it.arguments = bundle
                fragments.add(it)
            }
            if (index == 0) {
                // If the first column's columnId matches no case, fragments is still empty and no
                // fragment is selected yet.
                selectFragment = fragments.getOrNull(index) as? BaseFactQueryFragment
            }
        }
        binding.viewPager.setSlipping(false)
        // Using the page count as the limit keeps every created page alive; with three fragments
        // the limit is 3. ViewPager raises any value below 1 to 1.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setOnPageChangeListener(
            MyOnPageChangeListener(
                columns
            )
        )
        // The adapter is set after the fragments list is complete and the listener is attached.
        binding.viewPager.adapter =
            BaseViewPagerAdapter(supportFragmentManager, fragments)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> { // 返回
                finish()
            }
        }
    }

    /**
     * Scrolls smoothly to the tab's page. When the page actually changes, onPageSelected does the
     * tab restyling.
     */
    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            binding.viewPager.setCurrentItem(index, true)
        }
    }

    private inner class MyOnPageChangeListener(private val columns: ArrayList<ColumnData> = ArrayList()) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        /**
         * Records the new fragment, calls init() on it, and restyles every tab so that only the
         * child of llTab at position looks selected. Tabs are matched to pages purely by child
         * index.
         */
        override fun onPageSelected(position: Int) {
            selectFragment = fragments[position] as BaseFactQueryFragment
            val childCount = binding.llTab.childCount
            for (index in 0 until childCount) {
                val tv = binding.llTab.getChildAt(index) as TextView
                if (index == position) {
                    fragments[position].init()
                    tv.setTextColor(ContextCompat.getColor(this@FactQueryActivity, R.color.blue))
                    tv.setBackgroundResource(R.drawable.corner_left_right_white)
                } else {
                    tv.setTextColor(ContextCompat.getColor(this@FactQueryActivity, R.color.white))
                    tv.setBackgroundResource(R.drawable.corner_left_right_transparent)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
