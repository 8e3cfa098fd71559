/*
 * Handles a login that is no longer valid by first clearing the stored user info and then opening
 * a centred white panel over the current screen. The panel holds a message and a re-login link
 * that opens LoginActivity. The context must be an Activity, because its decor view anchors the
 * popup and it starts the login screen.
 */
package com.tj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.tj.activity.LoginActivity
import com.tj.common.MyApplication

/**
 * 弹出窗口
 */
object PopupWindowUtil {

    /**
     * 登录已在其他设备登录或已失效：清除本地登录信息，提示重新登录
     */
    fun othterPopupWindow(context: Context) {
        val activity = context as Activity
        // For a finishing Activity the method returns before doing anything, so the user info is
        // not cleared either.
        if (activity.isFinishing) return
        // Cleared before the panel appears, so the session is gone even if the user never taps
        // re-login.
        MyApplication.clearUserInfo(context)
        val padding = CommonUtil.dip2px(context, 15f).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(Color.WHITE)
        layout.setPadding(padding, padding, padding, padding)
        val tvMessage = TextView(context)
        tvMessage.text = "登录已失效或账号已在其他设备登录，请重新登录"
        tvMessage.setTextColor(Color.BLACK)
        layout.addView(tvMessage)
        val tvLogin = TextView(context)
        tvLogin.text = "重新登录"
        tvLogin.setTextColor(Color.BLUE)
        tvLogin.gravity = Gravity.END
        tvLogin.setPadding(0, padding, 0, 0)
        layout.addView(tvLogin)
        // Four fifths of the screen width, for example 864 px on a 1080 px wide screen. The final
        // true makes the popup focusable.
        val popupWindow = PopupWindow(layout, CommonUtil.widthPixels(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvLogin.setOnClickListener {
            // Dismissed first, so the popup does not stay attached to this Activity's window once
            // the login screen opens.
            popupWindow.dismiss()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
        popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
