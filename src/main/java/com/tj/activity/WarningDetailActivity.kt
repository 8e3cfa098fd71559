/*
 * Shows one warning passed in as the parcelable extra data. If its html value starts with http,
 * that address is loaded straight into the WebView. Otherwise the ViewPager shows a single
 * WarningDetailFragment, after okHttpDetail has filled in the text when only the html code is
 * known. okHttpDetail ends in initViewPager on every reply and failure, unless the activity has
 * been destroyed.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.CONST
import com.tj.dto.WarningDto
import com.tj.fragment.BaseFragment
import com.tj.fragment.WarningDetailFragment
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
import shawn.cxwl.com.hlj.databinding.ActivityWarningDetailBinding

/**
 * 预警详情：推送只带页面地址html时显示该网页，否则显示WarningDetailFragment
 */
class WarningDetailActivity : BaseFragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWarningDetailBinding
    /**
     * Holds at most one fragment and is cleared on each initViewPager call.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "预警详情"
        // Without the data extra, the screen shows only the title bar.
        val data = intent.extras?.getParcelable<WarningDto>("data") ?: return
        if (data.html.startsWith("http")) {
            binding.viewPager.visibility = View.GONE
            // JavaScript is turned on before loadUrl, so the page's scripts run on the first load.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(data.html)
        } else {
            binding.webView.visibility = View.GONE
            // 地图与列表的预警只有名称、时间和html编码，详情按编码获取
            if (TextUtils.isEmpty(data.content) && !TextUtils.isEmpty(data.html)) {
                okHttpDetail(data)
            } else {
                // A warning that already has content, or has no html code to look up, is shown as
                // it is.
                initViewPager(data)
            }
        }
    }

    private fun initViewPager(data: WarningDto) {
        // Clearing first keeps the pager at a single page if this runs again.
        fragments.clear()
        val fragment = WarningDetailFragment()
        val bundle = Bundle()
        // The fragment gets the warning under the key data, with any fields okHttpDetail set.
        bundle.putParcelable("data", data)
        fragment.arguments = bundle
        fragments.add(fragment)
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
    }

    private fun okHttpDetail(data: WarningDto) {
        showDialog()
        Thread {
            // The warning's html code is sent as a query parameter; the POST body is an empty JSON
            // object.
            val httpUrl = (CONST.BASE_IP + "/prod-api/appdata/warningdetail").toHttpUrlOrNull()!!.newBuilder()
            httpUrl.addQueryParameter("html", data.html)
            val requestBody = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder().url(httpUrl.build()).post(requestBody)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                // On a network failure the fragment is still shown, with the fields the warning
                // arrived with.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        cancelDialog()
                        initViewPager(data)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx reply becomes an empty string, which makes JSONObject throw. The
                    // catch below then lets initViewPager show the original warning.
                    val result = if (response.isSuccessful) response.body!!.string() else ""
                    runOnUiThread {
                        cancelDialog()
                        // Stops after closing the dialog if the activity was destroyed in the
                        // meantime, so no adapter is set on a dead screen.
                        if (isDestroyed) return@runOnUiThread
                        try {
                            val obj = JSONObject(result).getJSONObject("data")
                            // Each field is overwritten only when its key is present and non-null,
                            // so the values passed in survive a partial reply; issued_by goes to
                            // unit.
                            if (!obj.isNull("short_title")) data.name = obj.getString("short_title")
                            if (!obj.isNull("time")) data.time = obj.getString("time")
                            if (!obj.isNull("ico")) data.icon = obj.getString("ico")
                            if (!obj.isNull("content")) data.content = obj.getString("content")
                            if (!obj.isNull("guide")) data.guide = obj.getString("guide")
                            if (!obj.isNull("standard")) data.standard = obj.getString("standard")
                            if (!obj.isNull("issued_by")) data.unit = obj.getString("issued_by")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        initViewPager(data)
                    }
                }
            })
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
