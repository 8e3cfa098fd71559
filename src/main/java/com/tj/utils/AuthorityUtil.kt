/*
 * Shares permission request codes and shows a dialog that explains a refused permission and can
 * open this app's system settings page.
 */
package com.tj.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import com.solmevex.ztqtj.R
import shawn.cxwl.com.hlj.databinding.DialogAuthorityBinding

/**
 * 权限申请的请求码，及权限被拒后引导到应用设置页
 */
object AuthorityUtil {

    /**
     * Distinct values, so a permission result can be matched to the request that asked for it.
     */
    const val AUTHOR_LOCATION = 101
    const val AUTHOR_STORAGE = 102
    const val AUTHOR_CAMERA = 103
    const val AUTHOR_PHONE = 104
    const val AUTHOR_CALL = 105

    fun intentAuthorSetting(context: Context, message: String) {
        val binding = DialogAuthorityBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.CustomProgressDialog)
        dialog.setContentView(binding.root)
        binding.tvContent.text = message
        binding.tvNegtive.setOnClickListener { dialog.dismiss() }
        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            // The package: URI opens the details page of this particular app.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            context.startActivity(intent)
        }
        dialog.show()
    }
}
