/*
 * Shows a web page for one guide-forecast column. On the first init it enables JavaScript in the
 * WebView, posts to the zdyb endpoint with the column id from the arguments, and loads the URL
 * returned in the response's "data" field. init can run before or after the view exists, and
 * isInit makes sure the request is sent only once.
 */
package com.tj.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.tj.common.CONST
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBinding

/**
 * 指导预报栏目页：按栏目编码获取页面地址，在WebView中显示
 */
class GuideForecastFragment : BaseFragment() {

    /**
     * Set only after binding exists, so an early init call from outside does not use up the
     * one-time setup.
     */
    private var isInit = false
    lateinit var binding: FragmentGuideForecastBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuideForecastBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun init() {
        super.init()
        // The pager may select a page before its view exists; onViewCreated calls this again.
        if (isInit || !::binding.isInitialized) {
            return
        }
        isInit = true
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        okHttpPage()
    }

    private fun okHttpPage() {
        // requireArguments throws if the fragment was created without arguments; a missing or
        // empty column_id sends no request and leaves the WebView blank.
        val columnId = requireArguments().getString("column_id")
        if (TextUtils.isEmpty(columnId)) {
            return
        }
        Thread {
            // The non-null assertion throws on this thread if BASE_IP does not form a valid HTTP
            // URL.
            val url = (CONST.BASE_IP + "/prod-api/appdata/zdyb").toHttpUrlOrNull()!!.newBuilder()
                .addQueryParameter("zdybId", columnId)
                .build()
            LogUtil.d(url.toString())
            // The POST body is an empty JSON object; the column id travels only in the zdybId
            // query parameter.
            val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder().url(url).post(body).headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, object : Callback {
                // Failures are dropped, and since isInit is already true, init never retries the
                // request.
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    LogUtil.d(result)
                    if (!isAdded) {
                        return
                    }
                    requireActivity().runOnUiThread {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                // opt returns null for a missing key, so only a non-empty string
                                // in "data" is loaded; a value of any other type is ignored.
                                val page = JSONObject(result).opt("data")
                                if (page is String && !TextUtils.isEmpty(page)) {
                                    binding.webView.loadUrl(page)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }
}
