/*
 * Lists the current user's shared pictures in a grid and lets the user add one. The picker's
 * result is copied into a cache file, and that file's path goes to
 * SpecialAgriReportSubmitActivity. When that screen returns RESULT_OK, the list is fetched again.
 * Request code 1001 marks the picker result and 1002 the submit screen.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.adapter.SpecialAgriReportAdapter
import com.tj.common.MyApplication
import com.tj.dto.AgriDto
import java.io.File
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriReportBinding

/**
 * 农情苗情速报：当前用户上报的图片，"上报"选择图片后进入发布界面
 */
class SpecialAgriReportActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySpecialAgriReportBinding
    private var mAdapter: SpecialAgriReportAdapter? = null
    private val dataList: MutableList<AgriDto> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialAgriReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "农情苗情速报"
        binding.tvAdd.setOnClickListener(this)
        mAdapter = SpecialAgriReportAdapter(this, dataList)
        binding.gridView.adapter = mAdapter
        okHttpList()
    }

    private fun okHttpList() {
        // Passes the user's UID, so okHttpAgriPictures adds a userId filter. The callback runs on
        // the main thread after dataList is refilled.
        okHttpAgriPictures(this, MyApplication.UID, dataList) {
            mAdapter?.notifyDataSetChanged()
            binding.tvNoData.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.tvAdd -> startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or submit screen returns here, so the list is reloaded only after a
        // submit that ended with RESULT_OK.
        if (resultCode != RESULT_OK) return
        if (requestCode == 1001 && data?.data != null) {
            // 选中的图片复制为文件，发布界面按文件路径读取
            val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
            // The millisecond timestamp gives each picked image its own file name in cacheDir.
            // Nothing is copied if the content resolver returns no stream.
            contentResolver.openInputStream(data.data!!)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            val intent = Intent(this, SpecialAgriReportSubmitActivity::class.java)
            intent.putExtra("imageFilePath", file.absolutePath)
            startActivityForResult(intent, 1002)
        } else if (requestCode == 1002) {
            okHttpList()
        }
    }
}
