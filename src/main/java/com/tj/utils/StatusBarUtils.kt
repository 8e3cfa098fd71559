/*
 * Makes an Activity's status bar transparent with the layout drawn beneath it, used as
 * StatusBarUtils.with(activity).init().
 */
package com.tj.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 沉浸式状态栏：状态栏透明，内容延伸到状态栏下
 */
class StatusBarUtils private constructor(private val activity: Activity) {

    companion object {
        fun with(activity: Activity): StatusBarUtils = StatusBarUtils(activity)
    }

    fun init() {
        val window = activity.window
        // The translucent flag is cleared because it draws its own tint over statusBarColor.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN places the content under the bar, and LAYOUT_STABLE keeps insets
        // steady when system bars show or hide.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
