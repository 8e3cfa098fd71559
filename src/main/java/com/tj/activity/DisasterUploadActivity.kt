/*
 * Collects a disaster report and submits it in two steps. Each picked image is copied into the
 * cache directory and kept in files, with a matching AgriDto in pictures for the grid preview. On
 * submit, all files go out first as one multipart request to feedbackupload. The returned paths
 * are joined with commas and handed to okHttpSave, which posts the form. With no images, the save
 * runs at once with an empty path string. Every unsuccessful outcome ends in failed(), which
 * closes the progress dialog and shows a toast.
 */
package com.tj.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.solmevex.ztqtj.R
import com.tj.adapter.SpecialAgriSceneAdapter
import com.tj.common.CONST
import com.tj.common.MyApplication
import com.tj.dto.AgriDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.OkHttpUtil
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityDisasterUploadBinding

/**
 * 灾情反馈：标题、内容、地点和图片，图片先上传(feedbackupload)，再以返回的路径保存记录(feedbacksave, fbtype=1)
 */
class DisasterUploadActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDisasterUploadBinding
    /**
     * Files to upload, in pick order; files and pictures always grow together, so index i in one
     * matches index i in the other.
     */
    private val files: MutableList<File> = ArrayList()
    private val pictures: MutableList<AgriDto> = ArrayList()
    private var mAdapter: SpecialAgriSceneAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisasterUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "灾情反馈"
        binding.tvAdd.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        mAdapter = SpecialAgriSceneAdapter(this, pictures)
        binding.gridView.adapter = mAdapter
    }

    private fun okHttpUpload() {
        // Only the title is required; content and address may be empty.
        if (TextUtils.isEmpty(binding.etTitle.text)) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        // This dialog is closed either by the success branch of okHttpSave or by failed().
        showDialog()
        if (files.isEmpty()) {
            okHttpSave("")
            return
        }
        Thread {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (file in files) {
                builder.addFormDataPart("files", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            }
            OkHttpUtil.enqueue(Request.Builder().url(CONST.BASE_IP + "/prod-api/appdata/feedbackupload")
                .post(builder.build()).headers(AppTreeUtil.getHeaders().build()).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { failed() }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread, before the switch to the UI thread.
                    val body = response.body!!.string()
                    runOnUiThread {
                        try {
                            val array = JSONObject(body).optJSONArray("data")
                            // Success needs a success status, a data array, and exactly one
                            // returned path per uploaded file; for example, 3 files with 2 paths
                            // counts as a failure.
                            if (response.isSuccessful && array != null && array.length() == files.size) {
                                // Paths keep the server's order, e.g. ["a","b"] becomes "a,b".
                                okHttpSave((0 until array.length()).joinToString(",") { array.getString(it) })
                                // Returning here skips the failed() call below, which runs for
                                // every other outcome, including malformed JSON.
                                return@runOnUiThread
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        failed()
                    }
                }
            })
        }.start()
    }

    private fun okHttpSave(imgPaths: String) {
        val formBody = FormBody.Builder()
            .add("fbtype", "1")
            .add("userId", MyApplication.UID)
            .add("fbtitle", binding.etTitle.text.toString())
            .add("fbcontent", binding.etContent.text.toString())
            .add("fbaddress", binding.etAddr.text.toString())
            .add("fbpictures", imgPaths)
            .build()
        OkHttpUtil.enqueue(Request.Builder().url(CONST.BASE_IP + "/prod-api/appdata/feedbacksave")
            .post(formBody).headers(AppTreeUtil.getHeaders().build()).build(), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { failed() }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body!!.string()
                runOnUiThread {
                    try {
                        val obj = JSONObject(body)
                        // Both the HTTP status and the body's success flag must hold; the body's
                        // msg text becomes the toast.
                        if (response.isSuccessful && obj.optBoolean("success")) {
                            cancelDialog()
                            Toast.makeText(this@DisasterUploadActivity, obj.optString("msg"), Toast.LENGTH_SHORT).show()
                            // RESULT_OK tells the starting screen that a record was saved.
                            setResult(RESULT_OK)
                            finish()
                            return@runOnUiThread
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    failed()
                }
            }
        })
    }

    /**
     * Shared end of every unsuccessful upload or save.
     */
    private fun failed() {
        cancelDialog()
        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            // Request code 1001 links the gallery result to onActivityResult.
            R.id.tvAdd -> startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 1001)
            R.id.tvSubmit -> okHttpUpload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK && data?.data != null) {
            // Each pick gets a new timestamp-named .jpg in the cache directory, so the upload
            // always reads a local file, whatever the source of the picked URI.
            val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(data.data!!)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            files.add(file)
            val dto = AgriDto()
            // The preview points at the cached copy through a file URI.
            dto.icon = Uri.fromFile(file).toString()
            pictures.add(dto)
            mAdapter?.notifyDataSetChanged()
        }
    }
}
