/*
 * Logs the outcome of the device-binding request: the exception text on failure, or the response
 * body, read once, on response.
 */
package com.tj.activity

import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 推送设备绑定的结果，只记录日志
 */
class PushTokenCallback : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.e(e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        LogUtil.d("user-device-bind: " + response.body?.string())
    }
}
