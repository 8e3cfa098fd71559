/*
 * Shows the pictures every user shared as a grid and opens DisplayPictureActivity with a tapped
 * picture's address. okHttpAgriPictures does the download and is also used by
 * SpecialAgriReportActivity. It shows the progress dialog, requests the feedback list on a worker
 * thread, rebuilds the caller's list on the main thread, then runs the caller's callback. Here
 * that callback refreshes the adapter and the empty-state text.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.adapter.SpecialAgriSceneAdapter
import com.tj.common.CONST
import com.tj.dto.AgriDto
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
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriSceneBinding

/**
 * 农田实景：拍照分享(fbtype=2)的图片，点击查看大图
 */
class SpecialAgriSceneActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySpecialAgriSceneBinding
    private var mAdapter: SpecialAgriSceneAdapter? = null
    /**
     * Shared with the adapter and with okHttpAgriPictures, which clears and refills this same list
     * in place.
     */
    private val dataList: MutableList<AgriDto> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialAgriSceneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        val activityName = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(activityName)) {
            binding.reTitle.tvTitle.text = activityName
        }
        // Starting the request before initGridView creates mAdapter works because the callback is
        // posted to the main thread, so it runs only after onCreate returns.
        okHttpList()
    }

    private fun initGridView() {
        mAdapter = SpecialAgriSceneAdapter(this, dataList)
        binding.gridView.adapter = mAdapter
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, DisplayPictureActivity::class.java)
            // Grid positions index straight into dataList because the adapter is built over the
            // same list.
            intent.putExtra("web_Url", dataList[position].icon)
            startActivity(intent)
        }
    }

    private fun okHttpList() {
        okHttpAgriPictures(this, null, dataList) {
            mAdapter?.notifyDataSetChanged()
            binding.tvNoData.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}

/**
 * 拍照分享(fbtype=2)的图片填入dataList，userId为空时取全部用户的；取回后在主线程调用done
 */
internal fun okHttpAgriPictures(activity: BaseActivity, userId: String?, dataList: MutableList<AgriDto>, done: () -> Unit) {
    // The dialog is shown on the calling main thread, and every reply path below cancels it on the
    // main thread.
    activity.showDialog()
    Thread {
        val url = CONST.BASE_IP + "/prod-api/appdata/feedbacklist"
        val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
        httpUrl.addQueryParameter("fbtype", "2")
        if (userId != null) httpUrl.addQueryParameter("userId", userId)
        // The POST body is an empty JSON object, so the filters travel only as query parameters,
        // for example fbtype=2&userId=<uid> for one user.
        val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        OkHttpUtil.enqueue(Request.Builder().url(httpUrl.build()).post(body)
            .headers(AppTreeUtil.getHeaders().build()).build(), object : Callback {
            // On a network failure the list keeps its previous entries, and done still runs so the
            // caller can update its empty-state view.
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread {
                    activity.cancelDialog()
                    done()
                }
            }
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply is handled like a failure: the list is left untouched and done
                // runs.
                if (!response.isSuccessful) {
                    activity.runOnUiThread {
                        activity.cancelDialog()
                        done()
                    }
                    return
                }
                // The body is read on the OkHttp thread. Parsing and list changes happen on the
                // main thread, where the adapter reads the list.
                val result = response.body!!.string()
                activity.runOnUiThread {
                    activity.cancelDialog()
                    try {
                        // The list is cleared only after a successful reply, so a failed reload
                        // does not blank the grid.
                        dataList.clear()
                        val obj = JSONObject(result)
                        if (!obj.isNull("data")) {
                            val array = obj.getJSONArray("data")
                            for (i in 0 until array.length()) {
                                val item = array.getJSONObject(i)
                                // Entries without fbpictures are skipped, so the list can be
                                // shorter than the server's array.
                                if (item.isNull("fbpictures")) continue
                                val dto = AgriDto()
                                // fbpictures is appended as a path: a value "/a.jpg" becomes
                                // BASE_IP + "/webnew/tjfile/a.jpg".
                                dto.icon = CONST.BASE_IP + "/webnew/tjfile" + item.getString("fbpictures")
                                dataList.add(dto)
                            }
                        }
                        // done runs only after the whole array has parsed; a JSONException skips
                        // it.
                        done()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }.start()
}
