/*
 * Holds the shared column tree and the calls that fetch and change it. okHttpColumn sends a GET
 * with the auth header from getHeaders and leaves parsing into columnDataList to
 * OkHttpColumnCallback. registerRefreshCallback stores a callback and fetches the tree, calling it
 * after each successful fetch. okHttpCustomizedModule posts the user's column settings. For an
 * upload that carries columns while needRefresh is set, it clears the flag and fetches the tree
 * again.
 */
package com.tj.utils

import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.common.MyApplication
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray

/**
 * 栏目树：主界面标签与各宫格栏目的数据来源，以及带登录令牌的请求头
 */
object AppTreeUtil {

    private const val TREE_URL = "/prod-api/blade-operationRule/operationRule/module/tree"
    private const val CUSTOMIZED_URL = "/prod-api/blade-operationRule/operationRule/module/customized"

    @JvmField
    val columnDataList = ArrayList<ColumnData>()

    // 场景触发状态：栏目编码 -> 触发类型
    @JvmField
    val triggerMap = HashMap<String, String>()

    var currentTreeNode: ColumnData? = null

    private var refreshCallback: RefreshCallback? = null
    private var needRefresh = false

    interface AppTreeCallback {
        fun success()
    }

    interface RefreshCallback {
        fun finish()
    }

    interface CustomizedCallback {
        fun success()
    }

    fun getColumnDataList(): ArrayList<ColumnData> = columnDataList

    fun getTriggerMap(): HashMap<String, String> = triggerMap

    /**
     * 请求头，已登录时带上访问令牌；每次返回新的Builder，调用者可再添加
     */
    fun getHeaders(): Headers.Builder {
        val builder = Headers.Builder()
        if (MyApplication.isAlreadyLogin()) {
            builder.add("Blade-Auth", "bearer " + MyApplication.TOKEN)
        }
        return builder
    }

    val headers: Headers.Builder
        /**
         * Renaming the JVM getter avoids a clash with the getHeaders() function; each read builds
         * a new Builder.
         */
        @JvmName("headersBuilder") get() = getHeaders()

    /**
     * 获取栏目树，结果由OkHttpColumnCallback解析到columnDataList
     */
    fun okHttpColumn(callback: AppTreeCallback) {
        val request = Request.Builder().url(CONST.BASE_IP + TREE_URL).headers(getHeaders().build()).build()
        OkHttpUtil.enqueue(request, OkHttpColumnCallback(callback))
    }

    /**
     * 登记栏目树刷新后的回调，并获取栏目树
     */
    fun registerRefreshCallback(callback: RefreshCallback) {
        refreshCallback = callback
        // Replaces any earlier callback; refreshTree reads it when the response arrives, so only
        // the latest one registered is notified.
        refreshTree()
    }

    private fun refreshTree() {
        okHttpColumn(object : AppTreeCallback {
            override fun success() {
                refreshCallback?.finish()
            }
        })
    }

    fun setNeedRefreshTrue() {
        needRefresh = true
    }

    fun setNeedRefreshFalse() {
        needRefresh = false
    }

    /**
     * 上传用户修改的栏目设置（selected、moduleId、sort、value）；栏目设置页的上传（carriesColumns）成功后按需刷新栏目树
     */
    fun okHttpCustomizedModule(modules: JSONArray, callback: CustomizedCallback? = null, carriesColumns: Boolean = false) {
        val body = modules.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder().url(CONST.BASE_IP + CUSTOMIZED_URL)
            .headers(getHeaders().build()).post(body).build()
        OkHttpUtil.enqueue(request, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Failures are only logged; callback is not called.
                LogUtil.e(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is never read, so the response is closed at once; a non-2xx status ends
                // here without calling callback.
                response.close()
                if (!response.isSuccessful) return
                callback?.success()
                if (carriesColumns && needRefresh) {
                    // Cleared before fetching, so later uploads fetch again only after
                    // setNeedRefreshTrue.
                    needRefresh = false
                    refreshTree()
                }
            }
        })
    }
}
