/*
 * Shows a title bar, taking its text from the activity_name extra, and a back button that closes
 * the screen.
 */
package com.tj.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityStrongStreamBinding

/**
 * 强对流：this code holds nothing of what it shows, so the title bar over no data
 */
class StrongStreamActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStrongStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        // A missing extra gives null, and the TextView then shows no text.
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
