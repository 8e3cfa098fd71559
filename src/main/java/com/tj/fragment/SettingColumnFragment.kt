/*
 * Builds a column-settings screen from the parcelable ColumnData passed as "data". Each child
 * column gets a tab row with a checkbox and a SettingColumnFragment2 page in a ViewPager. The list
 * fragments, the tab rows and the columns list share the same index. Checkbox clicks and page
 * changes update the isSelected/isPress flags on the shared ColumnData objects, restyle the rows
 * and tell the matching page to init and show or hide its content. When the view is destroyed, the
 * selection flags from up to three nested levels are sent to AppTreeUtil.okHttpCustomizedModule as
 * a JSON array.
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

import org.json.JSONArray
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentSettingColumnBinding
import shawn.cxwl.com.hlj.databinding.LayoutSettingColumnBinding

/**
 * 栏目设置
 */
class SettingColumnFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingColumnBinding
    private lateinit var channelData: ColumnData
    private val fragments = ArrayList<BaseFragment>()
    /**
     * Makes init run its body once per fragment instance, even though onViewCreated and other
     * callers may invoke it again.
     */
    private var isInit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingColumnBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun init() {
        super.init()
        if (isInit) {
            return
        } else {
            isInit = true
        }
        initViewPager()
    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager() {
        // The flag is cleared here, and any checkbox click sets it to true.
        AppTreeUtil.setNeedRefreshFalse()
        // Without "data" nothing is built and channelData stays uninitialized, so nothing is
        // submitted when the view is destroyed.
        if (!requireArguments().containsKey("data")) return
        channelData = requireArguments().getParcelable("data")!!
        // Only the list is new; its elements are the same ColumnData objects as channelData.child.
        // Flag changes made here therefore show up in the JSON built on destroy.
        val columns = ArrayList<ColumnData>().apply {
            addAll(channelData.child)
        }
        fragments.clear()
        binding.llTab.removeAllViews()
        for (i in columns.indices) {
            val column = columns[i]
            val bindingItem = LayoutSettingColumnBinding.inflate(layoutInflater)
            binding.llTab.addView(bindingItem.root)
            if (!TextUtils.isEmpty(column.name)) {
                bindingItem.tvName.text = column.name
            }
            // The column with columnId "1" has its checkbox hidden and starts as the pressed
            // (current) tab. Every other column starts unpressed.
            if (column.columnId == "1") {
                bindingItem.ivSwitch.visibility = View.INVISIBLE
                column.isPress = true
            } else {
                bindingItem.ivSwitch.visibility = View.VISIBLE
                column.isPress = false
            }
            //选中状态
            if (column.isSelected) {
                bindingItem.ivSwitch.setImageResource(R.drawable.icon_checkbox_on)
                if (column.isPress) {
                    setBlue(bindingItem.imageView, bindingItem.tvName, column.drawable2)
                } else {
                    setLightBlue(bindingItem.imageView, bindingItem.tvName, column.drawable)
                }
            } else {
                bindingItem.ivSwitch.setImageResource(R.drawable.icon_checkbox_off)
                setGray(bindingItem.imageView, bindingItem.tvName, column.drawable3)
            }
            bindingItem.ivSwitch.setOnClickListener {
                AppTreeUtil.setNeedRefreshTrue()
                column.isSelected = !column.isSelected
                //选中状态
                if (column.isSelected) {
                    bindingItem.ivSwitch.setImageResource(R.drawable.icon_checkbox_on)
                    if (column.isPress) {
                        setBlue(bindingItem.imageView, bindingItem.tvName, column.drawable2)
                    } else {
                        setLightBlue(bindingItem.imageView, bindingItem.tvName, column.drawable)
                    }
                } else {
                    bindingItem.ivSwitch.setImageResource(R.drawable.icon_checkbox_off)
                    setGray(bindingItem.imageView, bindingItem.tvName, column.drawable3)
                }
                // fragments[i] is added further down in this same loop pass, so it exists by the
                // time a click can run this code.
                fragments[i].init()
                fragments[i].showContent(column.isSelected)
            }
            // The pager switches only for selected columns, so an unchecked column cannot be
            // opened by tapping its row.
            bindingItem.root.setOnClickListener {
                if (column.isSelected) {
                    binding.viewPager.setCurrentItem(i, true)
                }
            }

            val fragment = SettingColumnFragment2()
            val bundle = Bundle()
            bundle.putParcelable("data", column)
            fragment.arguments = bundle
            fragments.add(fragment)
        }


        binding.viewPager.setSlipping(false)
        // The limit equals the page count, so the pager keeps every page alive instead of
        // destroying distant ones.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener(columns))
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)

        // Page 0 is initialized here because onPageSelected does not fire for the initial item.
        // The call runs 500 ms later on the current thread's looper.
        Handler().postDelayed({
            if (fragments.size > 0) {
                val fragment = fragments[0]
                fragment.init()
            }
        }, 500)
    }

    /**
     * Style for the selected, currently shown tab: the given icon, blue text and bold type.
     */
    private fun setBlue(imageView: ImageView, tvName: TextView, drawable: Int) {
        imageView.setImageResource(drawable)
        tvName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
        tvName.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Style for a selected tab that is not shown: light blue text with normal weight.
     */
    private fun setLightBlue(imageView: ImageView, tvName: TextView, drawable: Int) {
        imageView.setImageResource(drawable)
        tvName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.light_blue))
        tvName.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Style for an unselected tab: text_color4 with normal weight.
     */
    private fun setGray(imageView: ImageView, tvName: TextView, drawable: Int) {
        imageView.setImageResource(drawable)
        tvName.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
        tvName.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * viewpager切换
     */
    private inner class MyOnPageChangeListener : ViewPager.OnPageChangeListener {
        private val columns = ArrayList<ColumnData>()

        /**
         * Copies the references, so isPress writes in onPageSelected reach the same objects the
         * checkbox listeners read.
         */
        constructor(columns: ArrayList<ColumnData> = ArrayList()) {
            this.columns.clear()
            this.columns.addAll(columns)
        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Restyles every row, not just the new one, so the previous page's row loses its blue
         * style. Row index i must match columns[i].
         */
        override fun onPageSelected(position: Int) {
            for (i in 0 until binding.llTab.childCount) {
                val tab = columns[i]
                val view = binding.llTab.getChildAt(i)
                // Depends on the row layout order: child 1 must be the ImageView and child 2 the
                // TextView. Reordering the layout makes these casts throw.
                val imageView = (view as LinearLayout).getChildAt(1) as ImageView
                val textView = view.getChildAt(2) as TextView
                tab.isPress = i == position
                if (i == position) {
                    if (tab.isSelected) {
                        setBlue(imageView, textView, tab.drawable2)
                    } else {
                        setGray(imageView, textView, tab.drawable3)
                    }
                    // Example: moving to page 2 whose column is unchecked colours that row gray
                    // and calls showContent(false) on its page.
                    fragments[position].init()
                    fragments[position].showContent(tab.isSelected)
                } else {
                    if (tab.isSelected) {
                        setLightBlue(imageView, textView, tab.drawable)
                    } else {
                        setGray(imageView, textView, tab.drawable3)
                    }
                }
            }
        }
    }

    /**
     * 自定义请求接口
     */
    private fun okHttpCustomizedModule() {
        // 没有传入栏目数据时无需提交
        if (!::channelData.isInitialized) return
        // Walks the tree to three levels, adding each node right after its parent. sort is the
        // index within the parent's own list plus one. So the first top-level column and its first
        // child both get sort 1.
        val moduleList = JSONArray()
        for (i in channelData.child.indices) {
            val channelData1 = channelData.child[i]
            dealSingleModule(channelData1, i, moduleList)
            for (j in channelData1.child.indices) {
                val channelData2 = channelData1.child[j]
                dealSingleModule(channelData2, j, moduleList)
                for (k in channelData2.child.indices) {
                    val channelData3 = channelData2.child[k]
                    dealSingleModule(channelData3, k, moduleList)
                }
            }
        }
        AppTreeUtil.okHttpCustomizedModule(moduleList, carriesColumns = true)
    }

    private fun dealSingleModule(module: ColumnData, i: Int, moduleList: JSONArray) {
        val item = JSONObject().apply {
            if (module.isSelected) {
                // Selection is encoded as 1 or 0 rather than as a boolean.
                this.put("selected", 1)
            } else {
                this.put("selected", 0)
            }
            this.put("moduleId", module.id)
            this.put("sort", i + 1)
            this.put("value",module.value)
        }
        moduleList.put(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Submission happens every time the view is destroyed, whether or not any checkbox
        // changed.
        okHttpCustomizedModule()
    }
}
