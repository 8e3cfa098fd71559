/*
 * Reports usage to the app server. clickCount sends a column click with the current user id, and
 * loginCount sends the user, position, address and app version. Both build a form body and hand it
 * to post, which sends it with the shared headers through OkHttpUtil and never reports the outcome
 * to the caller.
 */
package com.tj.utils

import android.content.Context
import com.tj.common.CONST
import com.tj.common.MyApplication
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

/**
 * 使用统计：栏目点击与登录，上报应用服务器
 */
object StatisticUtil {

    fun clickCount(columnId: String, columnName: String) {
        val body = FormBody.Builder()
            .add("columnId", columnId)
            .add("columnName", columnName)
            .add("userId", MyApplication.UID)
            .build()
        post("/prod-api/blade-statistics/statistics/click-count", body)
    }

    /**
     * The value of lng is sent under the form field name lon.
     */
    fun loginCount(context: Context, lat: Double, lng: Double, address: String) {
        val body = FormBody.Builder()
            .add("userId", MyApplication.UID)
            .add("userName", MyApplication.USERNAME)
            .add("lat", lat.toString())
            .add("lon", lng.toString())
            .add("address", address)
            .add("version", CommonUtil.getVersion(context))
            .build()
        post("/prod-api/blade-statistics/statistics/login-count", body)
    }

    private fun post(path: String, body: FormBody) {
        // The path is appended to CONST.BASE_IP unchanged, which is why each path begins with a
        // slash.
        val request = Request.Builder().url(CONST.BASE_IP + path)
            .headers(AppTreeUtil.getHeaders().build()).post(body).build()
        OkHttpUtil.enqueue(request, object : Callback {
            // Failures are dropped: the report is never retried and the caller is never told.
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                // Closed without being read, so the connection is released; neither status nor
                // body is checked.
                response.close()
            }
        })
    }
}
