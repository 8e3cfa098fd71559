/*
 * Shows a title and a block of report text fetched from a server. onCreate inflates the view
 * binding, then initWidget wires the back button, applies an optional title from the intent and
 * starts the request. okHttpContent posts an empty JSON object to the URL given in the intent. The
 * callback closes the progress dialog on the UI thread on failure, on a non-success status and
 * after reading a body, and it shows a non-empty "data" field in the content view.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.utils.AppTreeUtil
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
import shawn.cxwl.com.hlj.databinding.ActivityWeatherReportBinding

// 天气报告页面 — 请求网络，展示天气报告内容
class WeatherReportActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initWidget runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityWeatherReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        okHttpContent()
    }

    // 发起网络请求
    private fun okHttpContent() {
        // Without a "web_Url" extra no dialog opens and the content keeps its layout default.
        if (!intent.hasExtra("web_Url")) return
        showDialog()
        Thread {
            // The request body is always "{}".
            val s = JSONObject().toString()
            val url = intent.getStringExtra("web_Url")!!
            val parsedUrl = url.toHttpUrlOrNull()!!
            val urlBuilder = parsedUrl.newBuilder()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = s.toRequestBody(mediaType)
            val request = Request.Builder()
                .url(urlBuilder.build())
                .post(body)
                .headers(AppTreeUtil.getHeaders().build())
                .build()

            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp callbacks run off the main thread, so every dialog and view change
                    // goes through runOnUiThread.
                    runOnUiThread { cancelDialog() }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read on the callback thread, before switching, because string()
                    // blocks on the network.
                    val result = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val jsonObject = JSONObject(result)
                                // A missing key and a JSON null are treated alike: {"data":null}
                                // leaves the text unchanged.
                                if (!jsonObject.isNull("data")) {
                                    val content = jsonObject.getString("data")
                                    if (!TextUtils.isEmpty(content))
                                        binding.tvContent.text = content
                                }
                            } catch (e: JSONException) {
                                // Malformed JSON is only logged; the dialog has already been
                                // closed above.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the back button registers this listener.
            R.id.llBack -> finish()
            else -> {}
        }
    }
}
