/*
 * Shows one image from the web_Url extra. A value starting with "http" is loaded by Picasso as a
 * URL; any other value is treated as a local file path. A missing or empty extra, or a path to a
 * file that doesn't exist, leaves the image view empty.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import java.io.File
import shawn.cxwl.com.hlj.databinding.ActivityDisplayPictureBinding

/**
 * 查看图片：web_Url为网络地址或本地文件路径，图片可缩放
 */
class DisplayPictureActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDisplayPictureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayPictureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        val webUrl = intent.getStringExtra("web_Url")
        if (!TextUtils.isEmpty(webUrl)) {
            // This is a plain prefix test, so https addresses also take the URL branch.
            if (webUrl!!.startsWith("http")) {
                Picasso.get().load(webUrl).into(binding.imageView)
            } else {
                val file = File(webUrl)
                if (file.exists()) {
                    Picasso.get().load(file).into(binding.imageView)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
