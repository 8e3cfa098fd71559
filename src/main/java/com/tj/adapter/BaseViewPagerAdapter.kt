/*
 * Serves a fixed list of BaseFragment instances as ViewPager pages, held by reference. Because
 * every page reports POSITION_NONE, each notifyDataSetChanged makes the pager drop and rebuild all
 * pages from the current list.
 */
package com.tj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.tj.fragment.BaseFragment

/**
 * 滚动页面的适配器
 */
class BaseViewPagerAdapter(fm: FragmentManager, fs: MutableList<BaseFragment>) :
    FragmentStatePagerAdapter(fm) {
    private val fragments: MutableList<BaseFragment>

    init {
        fragments = fs
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(arg0: Int): Fragment {
        return fragments[arg0]
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so every page is
     * recreated.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
