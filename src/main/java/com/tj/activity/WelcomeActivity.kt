/*
 * Shows a launch screen that lets the user in only after a one-time consent, stored as a flag in
 * the "policy" shared preferences. onCreate binds the layout and view model, then checks the flag:
 * if it is set, init runs at once; otherwise a prompt dialog appears. Accepting saves the flag and
 * calls init. Declining finishes the activity without saving, so the prompt returns on the next
 * launch.
 */
package com.tj.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.MyApplication
import com.tj.utils.StatusBarUtils
import com.tj.viewmodel.WelcomeViewModel
import shawn.cxwl.com.hlj.databinding.ActivityWelcomeBinding
import shawn.cxwl.com.hlj.databinding.DialogPromptBinding

class WelcomeActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    private lateinit var viewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(WelcomeViewModel::class.java)

        binding.viewModel = viewModel
        binding.context = this

        StatusBarUtils.with(this).init()

        // A first run has no stored value, and policyFlag then returns false, so the prompt is
        // shown.
        if (!policyFlag()) promptDialog()
        else init()

    }

    private fun promptDialog() {
        val bindingDialog = DialogPromptBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(bindingDialog.root)
        // Since the back key is also swallowed here, only the two buttons can close the dialog.
        dialog.setCancelable(false)
        dialog.show()

        val context = this
        // The dialog stays shown behind WebviewActivity, so the user comes back to the same
        // choice.
        bindingDialog.tvProtocal.setOnClickListener {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("activity_name", "用户协议")
            intent.putExtra("web_Url", CONST.YHXY)
            context.startActivity(intent)
        }
        bindingDialog.tvPolicy.setOnClickListener {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("activity_name", "隐私政策")
            intent.putExtra("web_Url", CONST.YSZC)
            context.startActivity(intent)
        }
        bindingDialog.tvNegtive.setOnClickListener {
            dialog.dismiss()
            context.finish()
        }
        bindingDialog.tvPositive.setOnClickListener {
            dialog.dismiss()
            context.savePolicyFlag()
            context.init()
        }

    }

    /**
     * This must use the same preference file and key that policyFlag reads, or the prompt would
     * show on every launch.
     */
    private fun savePolicyFlag() {
        val sp = getSharedPreferences("policy", MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("isShow", true)
        editor.apply()
    }

    private fun policyFlag(): Boolean {
        val sp = getSharedPreferences("policy", MODE_PRIVATE)
        return sp.getBoolean("isShow", false)
    }

    private fun init() {
        val intent = Intent()
        intent.action = MyApplication.START_INIT
        // The START_INIT broadcast goes out only after consent, and before MainActivity starts.
        sendBroadcast(intent)
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    // The back key is swallowed on this screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
