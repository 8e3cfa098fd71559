/*
 * Builds a settings screen with a header that shows the login state and a row of tabs over a
 * ViewPager of setting pages. onCreate inflates the view binding, then initWidget wires clicks,
 * fills the header from MyApplication's login fields and builds the tabs. initViewPager filters
 * the app's column list to three ids and, for each one, adds a tab, an underline bar in llBar and
 * a fragment, so a tab, its bar and its page share one index. Tapping a tab moves the pager, and
 * MyOnPageChangeListener restyles the tabs and bars. Returning from login with RESULT_OK rebuilds
 * both the header and the tabs.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.ColumnData
import com.tj.common.MyApplication
import com.tj.fragment.BaseFragment
import com.tj.fragment.SettingColumnFragment
import com.tj.fragment.SettingPersonFragment
import com.tj.fragment.SettingPushFragment
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivitySettingBinding

/**
 * Acts as the click listener for the home icon and the portrait area, and owns the tab and page
 * lists built by initViewPager.
 */
class SettingActivity() : BaseFragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySettingBinding
    /**
     * Pages in tab order, read by position in onPageSelected; it is cleared and refilled on every
     * rebuild.
     */
    private val fragments = ArrayList<BaseFragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        StatusBarUtils.with(this).init()
        MyApplication.addDestoryActivity(this, "SettingActivity")
        initWidget()
    }

    private fun initWidget() {
        binding.ivHome.setOnClickListener(this)
        binding.clPortrait.setOnClickListener(this)
        initData()
        initViewPager()
    }

    /**
     * Reads the login state on every call so it can be rerun after a login. When logged out, the
     * header shows a prompt and hides the role label; otherwise it shows the stored user and role
     * names.
     */
    private fun initData() {
        val alreadyLogin = MyApplication.isAlreadyLogin()
        if (!alreadyLogin) {
            binding.tvUserName.setText("点击登录")
            binding.tvRoleName.setVisibility(View.GONE)
        } else {
            binding.tvUserName.setText(MyApplication.USERNAME)
            binding.tvRoleName.setText(MyApplication.ROLENAME)
            binding.tvRoleName.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A logged-out user is sent to LoginActivity with request code 1001, which onActivityResult
     * matches. A logged-in user opens SettingDetailActivity with no result expected.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivHome -> finish()
            R.id.clPortrait -> {
                if (!MyApplication.isAlreadyLogin()) {
                    val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                    startActivityForResult(intent, 1001)
                } else {
                    startActivity(Intent(this@SettingActivity, SettingDetailActivity::class.java))
                }
            }
        }
    }

    /**
     * 上一界面返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the login request refreshes the screen; a cancelled login
        // or another request code leaves it as it is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            initData()
            initViewPager()
        }
    }

    private fun initViewPager() {
        val dataList = ArrayList<ColumnData>()
        // Copying into a new list means retainAll below filters only this copy, not the list
        // AppTreeUtil returned.
        dataList.addAll(AppTreeUtil.getColumnDataList())
        // Only columns that have a page get a tab, so tab and page indices match.
        dataList.retainAll { it.columnId == "300" || it.columnId == "200" || it.columnId == "100" }
        // All three containers are emptied together, so a rebuild after login adds no duplicates
        // and they keep the same length for the parallel indexing in onPageSelected.
        fragments.clear()
        binding.llTab.removeAllViews()
        binding.llBar.removeAllViews()

        for (i in dataList.indices) {
            val data = dataList[i]
            val tab = LinearLayout(this)
            tab.setOrientation(LinearLayout.HORIZONTAL)
            tab.setGravity(Gravity.CENTER)
            tab.setPadding(
                0,
                CommonUtil.dip2px(this, 10f).toInt(),
                0,
                CommonUtil.dip2px(this, 5f).toInt()
            )
            var params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // Equal weights give every tab the same share of llTab; with three columns each tab
            // takes a third of the row.
            params.weight = 1f
            tab.setLayoutParams(params)
            // Each listener captures its own loop index, so tapping tab 2 opens page 2.
            tab.setOnClickListener(MyOnClickListener(i))
            val iv: ImageView = ImageView(this)
            // The pager opens on page 0, so tab 0 starts in the selected style: drawable2 when
            // selected, drawable otherwise, matching onPageSelected.
            if (i == 0) {
                iv.setImageResource(data.drawable2)
            } else {
                iv.setImageResource(data.drawable)
            }
            val ivParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // The icon is a fixed 16dp square, converted to pixels.
            ivParams.width = CommonUtil.dip2px(this, 16f).toInt()
            ivParams.height = CommonUtil.dip2px(this, 16f).toInt()
            iv.setLayoutParams(ivParams)
            tab.addView(iv)
            val tv: TextView = TextView(this)
            tv.setGravity(Gravity.CENTER)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // A null or empty name leaves the label blank rather than showing text.
            if (!TextUtils.isEmpty(data.name)) {
                tv.text = data.name
            }
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.blue))
                tv.setTypeface(null, Typeface.BOLD)
            } else {
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                tv.setTypeface(null, Typeface.NORMAL)
            }
            params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(CommonUtil.dip2px(this, 5f).toInt(), 0, 0, 0)
            tv.setLayoutParams(params)
            tab.addView(tv)
            // Inserting at i keeps the child order the same as the column order.
            binding.llTab.addView(tab, i)
            // A 2dp-high TextView serves as the underline for tab i: blue when selected,
            // transparent otherwise.
            val tv1: TextView = TextView(this)
            tv1.setGravity(Gravity.CENTER)
            if (i == 0) {
                tv1.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
            } else {
                tv1.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
            val height = CommonUtil.dip2px(this, 2f).toInt()
            params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height)
            params.weight = 1f
            // Weight 1 splits llBar the same way llTab is split. The 20dp side margins make each
            // underline narrower than its tab.
            params.setMargins(CommonUtil.dip2px(this, 20f).toInt(), 0, CommonUtil.dip2px(this, 20f).toInt(), 0)
            tv1.setLayoutParams(params)
            binding.llBar.addView(tv1)
            var fragment: BaseFragment? = null
            when (data.columnId) {
                "300" -> {
                    fragment = SettingPersonFragment()
                }
                "200" -> {
                    fragment = SettingPushFragment()
                }
                "100" -> {
                    fragment = SettingColumnFragment()
                }
            }
            // Columns with an unknown id were dropped above, so every tab has a page.
            if (fragment != null) {
                // The page receives its ColumnData as a Parcelable under the key "data".
                val mBundle: Bundle = Bundle()
                mBundle.putParcelable("data", data)
                fragment.setArguments(mBundle)
                fragments.add(fragment)
            }
        }
        binding.viewPager.setSlipping(false)
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        // The listener gets the same filtered list, so columns[i] lines up with tab child i.
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener(dataList))
        binding.viewPager.setAdapter(
            BaseViewPagerAdapter(getSupportFragmentManager(), fragments)
        )
    }

    private inner class MyOnPageChangeListener(private val columns: ArrayList<ColumnData> = ArrayList()) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(arg0: Int) {

        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

        }

        /**
         * Walks every tab: the selected one has its fragment's init() called and gets drawable2
         * with blue bold text, and the others revert. Then every bar is recoloured. For example,
         * selecting page 1 of 3 highlights tab 1 and bar 1, while tabs 0 and 2 go back to normal.
         */
        override fun onPageSelected(arg0: Int) {
            for (i in 0 until binding.llTab.childCount) {
                val data = columns[i]

                val tab = binding.llTab.getChildAt(i) as LinearLayout

                val iv = tab.getChildAt(0) as ImageView

                val tv = tab.getChildAt(1) as TextView

                if (i == arg0) {
                    // fragments is indexed by page position, but it only holds columns whose
                    // columnId is "300", "200" or "100". Unmatched columns get no tab either, so
                    // tab and page indices stay aligned.
                    fragments.get(arg0).init()
                    iv.setImageResource(data.drawable2)
                    tv.setTextColor(ContextCompat.getColor(this@SettingActivity, R.color.blue))
                    tv.setTypeface(null, Typeface.BOLD)

                } else {
                    iv.setImageResource(data.drawable)

                    tv.setTextColor(ContextCompat.getColor(this@SettingActivity, R.color.text_color3))
                    tv.setTypeface(null, Typeface.NORMAL)
                }
            }

            for (j in 0 until binding.llBar.childCount) {
                val tv = binding.llBar.getChildAt(j) as TextView

                if (j == arg0) {
                    tv.setBackgroundColor(ContextCompat.getColor(this@SettingActivity, R.color.blue))
                } else {
                    tv.setBackgroundColor(ContextCompat.getColor(this@SettingActivity, R.color.transparent))
                }
            }
        }

    }

    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // The true flag animates the scroll; the page change then reaches onPageSelected,
            // which does the restyling.
            binding.viewPager.setCurrentItem(index, true)
        }
    }


}
