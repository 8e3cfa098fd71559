package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient
import com.solmevex.ztqtj.R
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivityWebviewBinding

/**
 * 网页：标题为activity_name，加载web_Url
 */
open class WebviewActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWidget()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("web_Url")
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url!!)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
