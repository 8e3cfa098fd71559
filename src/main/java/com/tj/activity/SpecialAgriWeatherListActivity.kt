/*
 * Loads agriculture weather items for the column id passed in the intent and opens a tapped item
 * in WebviewActivity. onCreate starts the request in initWidget before initListView attaches the
 * adapter. This order works because results reach the views only through runOnUiThread, which runs
 * after onCreate returns. The response is parsed into dataList, which the adapter shares. The
 * adapter is then notified and the no-data label is toggled.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.adapter.SpecialAgriWeatherListAdapter
import com.tj.common.CONST
import com.tj.dto.AgriDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriWeatherListBinding

class SpecialAgriWeatherListActivity : BaseActivity(), View.OnClickListener {
    /**
     * The adapter holds this same list, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing stale items.
     */
    private val dataList: MutableList<AgriDto> = ArrayList()
    var mAdapter: SpecialAgriWeatherListAdapter? = null

    private lateinit var binding: ActivitySpecialAgriWeatherListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialAgriWeatherListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initListView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        // The layout's own title is kept unless a non-empty name is passed.
        val activityName = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(activityName)) {
            binding.reTitle.tvTitle.text = activityName
        }
        okHttpAgriList()
    }

    private fun initListView() {
        mAdapter = SpecialAgriWeatherListAdapter(this, dataList)
        binding.listView.adapter = mAdapter
        // arg2 is the row position and indexes dataList directly because the adapter was built on
        // that list.
        binding.listView.setOnItemClickListener { _, _, arg2, _ ->
            val dto = dataList[arg2]
            val intent = Intent(this@SpecialAgriWeatherListActivity, WebviewActivity::class.java)
            // dataUrl stays null for items whose htmlDir was null, and is passed on as is.
            intent.putExtra("activity_name", dto!!.title)
            intent.putExtra("web_Url", dto.dataUrl)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> finish()
            else -> {
            }
        }
    }

    // 精细化农业
    private fun okHttpAgriList() {
        val mColumnId = intent.getStringExtra("column_id")
        val mLocalId = intent.getStringExtra("local_id")
        // Without a column id nothing is requested and no dialog is shown, so tvNoData keeps its
        // layout visibility.
        if (TextUtils.isEmpty(mColumnId)) return
        showDialog()
        Thread {
            // 农业列表
            val reqObject = JSONObject()
            // The body is always the empty object "{}"; the ids travel as query parameters.
            val reqBody: String = reqObject.toString()
            val messageURL = "${CONST.BASE_IP}/prod-api/appdata/agmeqb"

            val urlBuilder: HttpUrl.Builder = messageURL.toHttpUrlOrNull()!!.newBuilder()
            urlBuilder.apply {
                // With column id "12" and local id "3" the URL ends in agmeqb?agmeId=12&agmeBg=3.
                addQueryParameter("agmeId", mColumnId)
                addQueryParameter("agmeBg", mLocalId)
            }

            val httpUrl = urlBuilder.build()
            val MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            val rbody = reqBody.toRequestBody(MEDIA_TYPE)

            val request: Request =
                Request.Builder().url(httpUrl).post(rbody).headers(AppTreeUtil.headers.build())
                    .build()

            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Failures only dismiss the dialog and leave the current list as it was.
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        // The body is never read on this path, so the response is closed here to
                        // release it.
                        response.close()
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    val body = response.body!!
                    // The body is read on the callback thread, so only parsing and view updates go
                    // to the UI thread.
                    val responseData = body.string()
                    runOnUiThread {
                        cancelDialog()
                        if (!TextUtils.isEmpty(responseData)) {
                            try {
                                // Clearing first makes each response replace the earlier items
                                // rather than add to them.
                                dataList.clear()
                                val obj = JSONObject(responseData)
                                // When "data" is absent or null, the adapter is not notified, but
                                // the empty list still makes tvNoData visible below.
                                if (!obj.isNull("data")) {
                                    val data = obj.getJSONArray("data")
                                    val length = data.length()
                                    for (i in 0 until length) {
                                        val agriDto = AgriDto()
                                        val json = data.getJSONObject(i)
                                        if (!json.isNull("displayedFileName")) agriDto.title =
                                            json.getString("displayedFileName")
                                        // An htmlDir of "/a/b.html" yields BASE_IP +
                                        // "/webnew/tjfile/a/b.html"; no slash is inserted, so the
                                        // value must supply its own.
                                        if (!json.isNull("htmlDir")) agriDto.dataUrl =
                                            CONST.BASE_IP + "/webnew/tjfile" + json.getString("htmlDir")
                                        agriDto.columnId = mColumnId
                                        dataList.add(agriDto)
                                    }
                                    mAdapter?.notifyDataSetChanged()
                                }
                                if (dataList.size > 0) {
                                    binding.tvNoData.visibility = View.GONE
                                } else {
                                    binding.tvNoData.visibility = View.VISIBLE
                                }
                            } catch (e: JSONException) {
                                // A parse error skips the visibility toggle, leaving tvNoData as
                                // it was.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }
}
