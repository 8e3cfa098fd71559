/*
 * Shows the signed-in user's details, read from MyApplication's fields when the screen is created;
 * the values are copied once and not refreshed while the screen is open.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.common.MyApplication
import com.tj.utils.StatusBarUtils
import shawn.cxwl.com.hlj.databinding.ActivitySettingDetailBinding

/**
 * 用户信息：MyApplication保存的姓名、手机号、部门、角色和头像
 */
class SettingDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySettingDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWidget()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "用户信息"
        binding.tvUserName.text = MyApplication.USERNAME
        binding.tvMobile.text = MyApplication.MOBILE
        binding.tvDepartment.text = MyApplication.DEPARTMENT
        binding.tvRoleName.text = MyApplication.ROLENAME
        // Picasso is asked to load the portrait only for a non-empty address; otherwise ivPortrait
        // keeps the image the layout gives it.
        if (!TextUtils.isEmpty(MyApplication.PORTRAIT)) {
            Picasso.get().load(MyApplication.PORTRAIT).into(binding.ivPortrait)
        }
    }

    /**
     * Only the back button uses this listener, so a click here closes the screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
