/*
 * ViewPager whose paging can be switched off with setSlipping, and is on by default. While off, it
 * neither handles nor intercepts touches, so swipes go to child views and never change pages.
 */
package com.tj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 重写ViewPager，拦截滑动事件
 */
public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean isSlipping = true;
    /**
     * 设置是否可以左右滑动
     */
    public void setSlipping(boolean isSlipping) {
        this.isSlipping = isSlipping;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlipping) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlipping) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
