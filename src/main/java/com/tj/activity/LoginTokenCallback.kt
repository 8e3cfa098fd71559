package com.tj.activity

import android.text.TextUtils
import com.tj.common.MyApplication
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 刷新登录令牌的结果：成功时保存新令牌；被拒绝时清除登录信息。之后都继续初始化主界面。
 * 网络不通时保留原登录信息。
 */
class LoginTokenCallback(private val activity: MainActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.e(e.toString())
        activity.runOnUiThread { activity.init() }
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body?.string()
        activity.runOnUiThread {
            if (!saveToken(result)) {
                MyApplication.clearUserInfo(activity)
            }
            activity.init()
        }
    }

    private fun saveToken(result: String?): Boolean {
        if (TextUtils.isEmpty(result)) return false
        try {
            val json = JSONObject(result)
            if (!json.isNull("error_description") || json.isNull("access_token")) {
                return false
            }
            MyApplication.TOKEN = json.getString("access_token")
            if (!json.isNull("refresh_token")) {
                MyApplication.REFRESH_TOKEN = json.getString("refresh_token")
            }
            if (!json.isNull("user_id")) {
                MyApplication.UID = json.getString("user_id")
            }
            if (!json.isNull("user_name")) {
                MyApplication.USERNAME = json.getString("user_name")
            }
            if (!json.isNull("nick_name")) {
                MyApplication.NICKNAME = json.getString("nick_name")
            }
            if (!json.isNull("role_name")) {
                MyApplication.ROLENAME = json.getString("role_name")
            }
            if (!json.isNull("avatar")) {
                MyApplication.PORTRAIT = json.getString("avatar")
            }
            MyApplication.saveUserInfo(activity)
            return true
        } catch (e: JSONException) {
            return false
        }
    }
}
