/*
 * Builds a tab strip and a ViewPager of settings pages from the selected children of the selected
 * column whose id is "200" in AppTreeUtil.columnDataList. Each selected child becomes a tab with
 * an icon and a label. Only children with ids 200100 to 200400 also get a
 * SettingPushWarningFragment page. Pages are initialized lazily: the first page on setup, and
 * others when selected, through MyOnPageChangeListener. That listener also switches the
 * highlighted tab between the drawable2/blue/bold look and the drawable/text_color6/normal look.
 * Tapping a tab's icon or text jumps the pager to that index.
 */
package com.tj.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.ColumnData
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.FragmentSettingPushBinding

class SettingPushFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set by the first init() call, so the tabs and pages are built only once per fragment
     * instance.
     */
    private var isInit = false
    private lateinit var binding: FragmentSettingPushBinding
    /**
     * Holds the pages in creation order, and the pager adapter is given this list. Its indices
     * follow the tabs only for children that produced a page.
     */
    private val fragments = ArrayList<BaseFragment>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingPushBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initViewPager()
    }

    private fun initViewPager() {
        // Takes only the first selected column with columnId "200" (the break ends the search),
        // then keeps its selected children in order. If there is no such column, no tabs or pages
        // are made.
        val columnDatas: ArrayList<ColumnData> = java.util.ArrayList()
        val columnDataList = AppTreeUtil.columnDataList
        for (i in columnDataList.indices) {
            val columnData = columnDataList[i]
            if (columnData.isSelected && TextUtils.equals(columnData.columnId, "200")) {
                for (j in 0 until columnData.child.size) {
                    val channelData = columnData.child[j]
                    if (channelData.isSelected) {
                        columnDatas.add(channelData)
                    }
                }
                break
            }
        }

        // Clears the previous fragments and tab views, so building again does not duplicate tabs
        // or pages.
        fragments.clear()

        binding.llTab.removeAllViews()
        for (i in columnDatas.indices) {
            val columnData = columnDatas[i]
            val linearLayout = LinearLayout(activity)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = Gravity.CENTER
            linearLayout.setPadding(0, CommonUtil.dip2px(activity, 10f).toInt(), 0, CommonUtil.dip2px(activity, 10f).toInt())
            val pamam1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each tab gets weight 1 in llTab, plus 10dp padding above and below.
            pamam1.weight = 1f
            linearLayout.layoutParams = pamam1
            val imageView = ImageView(activity)
            val pamam2 =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            pamam2.width = CommonUtil.dip2px(activity, 45f).toInt()
            pamam2.height = CommonUtil.dip2px(activity, 45f).toInt()
            imageView.layoutParams = pamam2
            // The icon and the label each get a listener holding tab index i, so tapping either
            // one selects page i.
            imageView.setOnClickListener(MyOnClickListener(i))
            linearLayout.addView(imageView)
            val textView = TextView(activity)
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            textView.setOnClickListener(MyOnClickListener(i))
            if (!TextUtils.isEmpty(columnData.name)) {
                textView.text = columnData.name
            }
            linearLayout.addView(textView)
            binding.llTab.addView(linearLayout, i)
            // Tab 0 starts highlighted to match the pager's initial page. The other tabs start in
            // the normal style.
            if (i == 0) {
                imageView.setImageResource(columnData.drawable2)
                textView.setTextColor(
                    ContextCompat.getColor(requireActivity(),R.color.blue)
                )
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                imageView.setImageResource(columnData.drawable)
                textView.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color6)
                )
                textView.setTypeface(null, Typeface.NORMAL)
            }
            var fragment: BaseFragment? = null
            // Only the four push ids produce a page. Any other id still gets a tab but adds
            // nothing to fragments.
            fragment = when (columnData.columnId) {
                "200100", "200200", "200300", "200400" -> {
                    SettingPushWarningFragment()
                }

                else -> {
                    null
                }
            }
            // The page receives the child's name under "activity_name" and the whole ColumnData
            // parcel under "data".
            if (fragment != null) {
                val bundle = Bundle()
                bundle.putString("activity_name", columnData.name)
                bundle.putParcelable("data", columnData)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
        }
        binding.viewPager.setSlipping(false) // 设置ViewPager是否可以滑动
        // The offscreen limit equals the page count, so the pager keeps every created page alive
        // once built.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener(columnDatas))
        binding.viewPager.setAdapter(
            BaseViewPagerAdapter(childFragmentManager, fragments)
        )
        // ViewPager does not report onPageSelected for the initial page, so page 0 is initialized
        // here; later pages are initialized when they are selected.
        if (fragments.size > 0) {
            fragments[0].init()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            else -> {

            }
        }
    }

    /**
     * Keeps the ColumnData list that was used to build the tabs, so it can restore each tab's
     * icons when the selected page changes.
     */
    private inner class MyOnPageChangeListener internal constructor() :
        ViewPager.OnPageChangeListener {

        private var columns: ArrayList<ColumnData> = ArrayList()

        internal constructor(columns: ArrayList<ColumnData>) : this() {
            this.columns = columns
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        /**
         * Restyles every tab against the selected index arg0: the matching tab gets drawable2,
         * blue and bold, and its page's init() is called; the others go back to drawable,
         * text_color6 and normal.
         */
        override fun onPageSelected(arg0: Int) {
            val count: Int = binding.llTab.childCount
            for (i in 0 until count) {
                val columnData = columns[i]
                val linearLayout =
                    binding.llTab.getChildAt(i) as LinearLayout
                val imageView = linearLayout.getChildAt(0) as ImageView
                val textView = linearLayout.getChildAt(1) as TextView
                if (i == arg0) {
                    fragments[i].init()
                    imageView.setImageResource(columnData.drawable2)
                    textView.setTextColor( ContextCompat.getColor(activity!!, R.color.blue))
                    textView.setTypeface(null, Typeface.BOLD)
                } else {
                    imageView.setImageResource(columnData.drawable)
                    textView.setTextColor(
                        ContextCompat.getColor(activity!!, R.color.text_color6)
                    )
                    textView.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Captures one tab index per view, given when the tab is built in initViewPager.
     */
    private inner class MyOnClickListener internal constructor(var index: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // Smooth-scrolls to the tapped index. The resulting onPageSelected callback then
            // initializes the page and updates the tab highlight.
            binding.viewPager.setCurrentItem(index, true)
        }
    }
}
