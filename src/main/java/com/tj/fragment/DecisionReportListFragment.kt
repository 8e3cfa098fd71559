/*
 * Shows one report column as a card: a header with the column name and an icon, plus a list of
 * report titles fetched from the server. The column comes in as a parcelable argument and is kept
 * in a field. That field feeds the request, the "more" button and the fallback to a child column.
 * The request runs off the main thread. Its result is parsed on the UI thread into a list that the
 * adapter wraps, so the adapter sees rows added in place.
 */
package com.tj.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solmevex.ztqtj.R
import com.tj.activity.DecisionReportListActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.SpecialAgriWeatherListAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.AgriDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentDecisionReportListBinding

class DecisionReportListFragment : BaseFragment() {

    lateinit var binding: FragmentDecisionReportListBinding
    /**
     * Column read from the arguments in initWidget. Both click handlers and the empty-result
     * fallback read it later, so it must be set before any of them run.
     */
    lateinit var data: ColumnData

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches the returned view.
        binding = FragmentDecisionReportListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initWidget starts the request before initListView creates the adapter. This works because
     * the parsing is posted to the main thread, so it runs only after init() returns.
     */
    override fun init() {
        initWidget()
        initListView()
    }

    private fun initWidget() {
        // A missing flag reads as false, which hides the header with the "more" link.
        val isShowMore = requireArguments().getBoolean("isShowMore")
        if (isShowMore) {
            binding.clTop.visibility = View.VISIBLE
        } else {
            binding.clTop.visibility = View.GONE
        }

        // The "data" argument is required; the !! throws if it is absent.
        data = requireArguments().getParcelable("data")!!
        if (!TextUtils.isEmpty(data.name)) {
            binding.tvName.text = data.name
            // Two exact column names get their own icons; any other non-empty name gets the
            // special icon, and an empty name leaves the header as in the layout.
            when (data.name) {
                "重要气象信息专报" -> {
                    binding.imageView.setImageResource(R.drawable.icon_pdf_import)
                }
                "气象信息快报" -> {
                    binding.imageView.setImageResource(R.drawable.icon_pdf_fast)
                }
                else -> {
                    binding.imageView.setImageResource(R.drawable.icon_pdf_special)
                }
            }
        }
        // Opens the full list activity with the same column.
        binding.tvMore.setOnClickListener {
            val intent = Intent(activity, DecisionReportListActivity::class.java)
            intent.putExtra("data", data)
            requireActivity().startActivity(intent)
        }
        // The column id is sent as the zxfwId query parameter.
        val zxfwId: String = data.columnId
        okHttpReportList(zxfwId)
    }

    private var mAdapter: SpecialAgriWeatherListAdapter? = null
    /**
     * Cleared and refilled in place on each response, so the adapter never needs a new list.
     */
    private val dataList: MutableList<AgriDto> = ArrayList()

    private fun initListView() {
        mAdapter = SpecialAgriWeatherListAdapter(activity, dataList)
        binding.listView.adapter = mAdapter
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            val data = dataList[position]
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("activity_name", data.title)
            intent.putExtra("web_Url", data.dataUrl)
            startActivity(intent)
        }
    }

    /**
     * 获取报告列表
     */
    fun okHttpReportList(zxfwId: String) {
        // No id means no request; the list stays empty.
        if (TextUtils.isEmpty(zxfwId)) return
        Thread(Runnable {
            val req = JSONObject().toString()
            val url: String = CONST.BASE_IP + "/prod-api/appdata/tjjcbg"
            LogUtil.d(url)
            // Throws if BASE_IP does not form a valid URL.
            val httpUrl = url.toHttpUrlOrNull()!!
                .newBuilder()
                .addQueryParameter("zxfwId", zxfwId)
                .build()
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            // The body is an empty JSON object; the only input is the query parameter.
            val body = RequestBody.create(mediaType, req)
            val request: Request = Request.Builder()
                .url(httpUrl)
                .post(body)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // Skips responses that arrive after the fragment is detached, since
                        // activity would be null below.
                        if (!isAdded) return
                        // The body is read on the callback thread, so no network I/O happens on
                        // the main thread.
                        val tempStr: String = response.body!!.string()
                        activity!!.runOnUiThread({
                            LogUtil.d(tempStr)
                            if (!TextUtils.isEmpty(tempStr)) {
                                try {

                                    //解析数据
                                    dataList.clear()
                                    // Rows from an earlier call are dropped before parsing, so a
                                    // child-column retry replaces the parent's result rather than
                                    // adding to it.
                                    val json = JSONObject(tempStr)
                                    if (!json.isNull("data")) {
                                        val arr = json.getJSONArray("data")
                                        for (i in 0 until arr.length()) {
                                            val dto = AgriDto()
                                            val obj = arr.getJSONObject(i)
                                            if (!obj.isNull("displayedFileName"))
                                                dto.title = obj.getString("displayedFileName")
                                            // Example: htmlDir "/a/b.html" becomes BASE_IP +
                                            // "/webnew/tjfile/a/b.html". A missing field leaves
                                            // the AgriDto default.
                                            if (!obj.isNull("htmlDir"))
                                                dto.dataUrl =
                                                    CONST.BASE_IP + "/webnew/tjfile" + obj.getString(
                                                        "htmlDir"
                                                    )
                                            dataList.add(dto)
                                        }
                                        mAdapter?.notifyDataSetChanged()
                                    }
                                    val size = dataList.size
                                    if (size > 0) {
                                        binding.tvNoData.visibility = View.GONE
                                    } else {
                                        binding.tvNoData.visibility = View.VISIBLE

                                        //有下级目录，则展示下级目录下面的数据
                                        if (data.child.size > 0) {
                                            val child = data.child[0]
                                            if (child != null && !TextUtils.isEmpty(child.columnId) && child.columnId != zxfwId) {
                                                val zxfwId: String = child.columnId
                                                okHttpReportList(zxfwId)
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // On malformed JSON, the rows parsed before the error stay in
                                    // dataList.
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }

                // Network failures are ignored, leaving the list and the empty label as they were.
                override fun onFailure(call: Call, e: IOException) {
                }
            })
        }).start()
    }
}
