/*
 * Shows one tab per child of the ColumnData passed under the "data" argument, and pairs each tab
 * with a SettingColumnFragment3 page in a ViewPager. onViewCreated reads the argument into
 * channelData, and a later init call builds the tabs and pages once. Each tab's checkbox flips the
 * child's isSelected flag. A tab is painted blue when it is selected and current, light blue when
 * selected only, and gray otherwise. Checkbox clicks and page changes both call init and then
 * showContent on the matching page, so a page's content is visible only while its column is
 * selected.
 */
package com.tj.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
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
import shawn.cxwl.com.hlj.databinding.FragmentSettingColumn2Binding
import shawn.cxwl.com.hlj.databinding.LayoutSettingColumn2Binding

/**
 * 二级设置
 */
class SettingColumnFragment2 : BaseFragment() {
    private lateinit var binding: FragmentSettingColumn2Binding
    private lateinit var channelData: ColumnData
    /**
     * Guards init so that repeated calls do not rebuild the tabs and fragments.
     */
    private var isInit = false
    /**
     * The same index i links the child column, its tab view in llTab and its page fragment here.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingColumn2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // Without a "data" argument, channelData stays unset, and initViewPager depends on it.
        if (!requireArguments().containsKey("data")) {
            return
        }
        channelData = requireArguments().getParcelable("data")!!
    }

    override fun init() {
        super.init()
        // Building the pager needs channelData, so init must come after onViewCreated.
        if (isInit) return
        isInit = true
        initViewPager()
    }

    override fun showContent(isShow: Boolean) {
        super.showContent(isShow)
        if (isShow) {
            binding.clContent.visibility = View.VISIBLE
        } else {
            binding.clContent.visibility = View.GONE
        }
    }

    private fun initViewPager() {
        // Both lists are cleared together so that tab and page indexes stay aligned.
        fragments.clear()
        binding.llTab.removeAllViews()
        for (i in 0 until channelData.child.size) {
            val data = channelData.child[i]
            val binding2 = LayoutSettingColumn2Binding.inflate(layoutInflater)
            binding.llTab.addView(binding2.root)
            // The first tab is marked as pressed to match the pager's starting page 0, so it gets
            // blue rather than light blue.
            if (i == 0) {
                data.isPress = true
            }
            if (!TextUtils.isEmpty(data.name)) {
                binding2.tvName.setText(data.name)
            }
            if (data.isSelected) {
                binding2.ivSwitch.setImageResource(R.drawable.icon_checkbox_on)
                if (data.isPress) {
                    setBlue(binding2.imageView, binding2.tvName, binding2.tvBar, data.drawable2)
                } else {
                    setLightBlue(binding2.imageView, binding2.tvName, binding2.tvBar, data.drawable)
                }
            } else {
                binding2.ivSwitch.setImageResource(R.drawable.icon_checkbox_off)
                setGray(binding2.imageView, binding2.tvName, binding2.tvBar, data.drawable3)
            }
            // A column with columnId "1" hides its checkbox and cannot be toggled here. INVISIBLE
            // still keeps its space in the row.
            if ("1" == data.columnId) {
                binding2.ivSwitch.visibility = View.INVISIBLE
            } else {
                binding2.ivSwitch.visibility = View.VISIBLE
            }
            // Flips the selection and repaints the tab, then marks the tree for refresh. It calls
            // init on page i, so the page is set up even if it was never visited, and then shows
            // or hides its content.
            binding2.ivSwitch.setOnClickListener {
                AppTreeUtil.setNeedRefreshTrue()
                data.isSelected = !data.isSelected
                if (data.isSelected) {
                    binding2.ivSwitch.setImageResource(R.drawable.icon_checkbox_on)
                    if (data.isPress) {
                        setBlue(binding2.imageView, binding2.tvName, binding2.tvBar, data.drawable2)
                    } else {
                        setLightBlue(binding2.imageView, binding2.tvName, binding2.tvBar, data.drawable)
                    }
                } else {
                    binding2.ivSwitch.setImageResource(R.drawable.icon_checkbox_off)
                    setGray(binding2.imageView, binding2.tvName, binding2.tvBar, data.drawable3)
                }
                fragments[i].init()
                fragments[i].showContent(data.isSelected)
            }
            // Tapping an unselected tab does nothing, so only selected columns can be navigated
            // to.
            binding2.root.setOnClickListener(View.OnClickListener {
                if (data.isSelected) {
                    binding.viewPager.setCurrentItem(i, true)
                }
            })
            // Each child page gets its own ColumnData under the same "data" key that this fragment
            // reads.
            val fragment = SettingColumnFragment3()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        binding.viewPager.setSlipping(false)
        // With the limit equal to the page count, the ViewPager keeps every page alive, so calls
        // on fragments[i] reach a retained page.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener(channelData.child))
        binding.viewPager.setAdapter(BaseViewPagerAdapter(childFragmentManager, fragments))
        // ViewPager does not call onPageSelected for the initial page, so page 0 is initialized
        // here after a 500 ms delay. The isNotEmpty check covers a column with no children.
        Handler().postDelayed({
            if (fragments.isNotEmpty()) fragments[0].init()
        }, 500)
    }

    /**
     * Repaints every tab on each page change, reading and updating the column flags in the same
     * order as the tabs.
     */
    private inner class MyOnPageChangeListener(private val columns: List<ColumnData> = ArrayList()) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // For example, with four tabs and position 2, tab 2 turns blue (or gray if unselected)
            // and the others turn light blue or gray. Only fragment 2 gets init and showContent.
            for (i in 0 until binding.llTab.getChildCount()) {
                val config = columns[i]
                val linearLayout: LinearLayout = binding.llTab.getChildAt(i) as LinearLayout
                // Children 1, 2 and 3 of each inflated tab row are expected to be the icon, the
                // name and the bar, the same views binding2 exposes.
                val imageView: ImageView = linearLayout.getChildAt(1) as ImageView
                val textView: TextView = linearLayout.getChildAt(2) as TextView
                val textView2: TextView = linearLayout.getChildAt(3) as TextView
                // isPress is updated here so that a later checkbox click on this tab picks blue
                // versus light blue correctly.
                config.isPress = i == position
                if (i == position) {
                    if (config.isSelected) {
                        setBlue(imageView, textView, textView2, config.drawable2)
                    } else {
                        setGray(imageView, textView, textView2, config.drawable3)
                    }
                    fragments[i].init()
                    fragments[i].showContent(config.isSelected)
                } else {
                    if (config.isSelected) {
                        setLightBlue(imageView, textView, textView2, config.drawable)
                    } else {
                        setGray(imageView, textView, textView2, config.drawable3)
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


    /**
     * 颜色
     */
    private fun setBlue(imageView: ImageView, textView: TextView, textView2: TextView, drawable: Int) {
        // Style for the selected, current tab: drawable2 icon, bold blue name, and a blue bar
        // underneath.
        imageView.setImageResource(drawable)
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
        textView.setTypeface(null, Typeface.BOLD)
        textView2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue))
    }

    /**
     * 颜色
     */
    private fun setLightBlue(imageView: ImageView, textView: TextView, textView2: TextView, drawable: Int) {
        // Style for a selected tab that is not current: plain light blue name and a transparent
        // bar.
        imageView.setImageResource(drawable)
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.light_blue))
        textView.setTypeface(null, Typeface.NORMAL)
        textView2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
    }

    /**
     * 颜色
     */
    private fun setGray(imageView: ImageView, textView: TextView, textView2: TextView, drawable: Int) {
        // Style for an unselected tab whether or not it is current: drawable3 icon, text_color4
        // name and no bar.
        imageView.setImageResource(drawable)
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
        textView.setTypeface(null, Typeface.NORMAL)
        textView2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
    }
}
