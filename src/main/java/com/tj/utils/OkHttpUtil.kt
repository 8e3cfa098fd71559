/*
 * Every request is routed through one shared OkHttpClient with 30-second connect and read
 * timeouts. MyCallBack turns OkHttp's background-thread results into main-thread calls that
 * receive text. enqueue only queues the call, and the outcome arrives later through the Callback
 * passed in. The interceptor redirects each request while the standin.url property is set, so
 * callers need no change.
 */
package com.tj.utils

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 网络请求：所有请求共用一个OkHttpClient。
 * 设置了系统属性 standin.url 时，每个请求都发往该地址，原主机名作为路径的第一段。
 */
object OkHttpUtil {

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so setting or clearing it affects the next
            // call without rebuilding the client.
            val standIn = System.getProperty("standin.url")
            if (standIn.isNullOrEmpty()) {
                chain.proceed(request)
            } else {
                val base = standIn.toHttpUrl()
                // Scheme, host and port come from the property's URL, and the path becomes "/"
                // plus the original host plus the original path. For example, path /x on host
                // a.com becomes /a.com/x. The query string is kept because the builder starts from
                // the original URL.
                val url = request.url.newBuilder()
                    .scheme(base.scheme).host(base.host).port(base.port)
                    .encodedPath("/" + request.url.host + request.url.encodedPath)
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()

    fun enqueue(request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }

    /**
     * 结果在主线程回调：成功时为响应文本，失败时为错误信息
     */
    abstract class MyCallBack : Callback {
        /**
         * Built on the main looper, so onFiled and onSuccess always run on the main thread,
         * whichever thread OkHttp calls back on.
         */
        private val handler = Handler(Looper.getMainLooper())

        abstract fun onFiled(error: String?)
        abstract fun onSuccess(result: String?)

        override fun onFailure(call: Call, e: IOException) {
            handler.post { onFiled(e.message) }
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is read here, on OkHttp's thread, because string() reads from the network.
            // A read error goes through onFailure, so the caller sees a single failure path.
            val result = try {
                response.body?.string()
            } catch (e: IOException) {
                onFailure(call, e)
                return
            }
            handler.post {
                // A status outside 200–299 is reported with the HTTP reason phrase, and the body
                // text read above is discarded.
                if (!response.isSuccessful) {
                    onFiled(response.message)
                    return@post
                }
                // An exception thrown by onSuccess is logged and turned into a call to onFiled
                // instead of escaping on the main thread.
                try {
                    onSuccess(result)
                } catch (e: Exception) {
                    LogUtil.e(e.toString())
                    onFiled(e.message)
                }
            }
        }
    }
}
