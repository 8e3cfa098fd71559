/*
 * Shows agricultural weather observations for a set of stations and, when a row is tapped, that
 * station's own series in a pop-up. onCreate binds the layout, initWidget starts the station-list
 * request and initListView attaches the adapter to the shared dataList. Both requests POST an
 * empty JSON object to the same agmeobs endpoint through OkHttpUtil.enqueue and show a progress
 * dialog until the reply or failure arrives. Each callback moves to the UI thread before parsing.
 * The list reply refills dataList in place and notifies the adapter, while the detail reply builds
 * a separate list that dialogDetail draws with an AgriWeatherFactView.
 */
package com.tj.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.solmevex.ztqtj.R
import com.tj.adapter.AgriWeatherFactAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.AgriWeatherFactView
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityAgriWeatherFactBinding
import shawn.cxwl.com.hlj.databinding.AdapterAgriWeatherFactBinding
import shawn.cxwl.com.hlj.databinding.DialogAgriWeatherFactBinding

/**
 * 农气实况
 */
class AgriWeatherFactActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAgriWeatherFactBinding
    /**
     * Rows backing the ListView; okHttpList clears and refills this same instance instead of
     * reassigning it, and the item click reads it by position.
     */
    val dataList: MutableList<FactDto> = ArrayList()
    /**
     * Stays null until initListView runs, which is why the list callback checks it before
     * notifying.
     */
    var mAdapter: AgriWeatherFactAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgriWeatherFactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initListView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        // The title comes from the launching intent; when the extra is missing or empty, the
        // layout's own title text is kept.
        val activityName = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(activityName)) {
            binding.reTitle.tvTitle.text = activityName
        }
        // The request starts before initListView, but its result is applied through runOnUiThread,
        // which from the OkHttp thread is posted and so runs only after onCreate has finished
        // setting the adapter.
        okHttpList()
    }

    private fun initListView() {
        mAdapter = AgriWeatherFactAdapter(this, dataList)
        binding.listView.adapter = mAdapter
        // The clicked position indexes dataList directly, so the list shown must be the same list
        // the adapter was built with.
        binding.listView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val dto = dataList[position]
            val stationCode = dto.stationCode
            okHttpDetail(stationCode)
        }
    }

    private fun okHttpList() {
        showDialog()
        Thread {
            // The request body is always the empty object "{}"; the endpoint path alone selects
            // the list.
            val json = JSONObject().toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/agmeobs"
            // The !! throws if BASE_IP plus the path is not a parsable http or https URL.
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = json.toRequestBody(mediaType)
            OkHttpUtil.enqueue(
                Request.Builder().url(httpUrl.build()).post(body)
                    .headers(AppTreeUtil.getHeaders().build()).build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread { cancelDialog() }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // On a non-success status the body is closed and the progress dialog is
                        // cancelled before returning; onFailure cancels it the same way.
                        if (!response.isSuccessful) {
                            response.close()
                            runOnUiThread { cancelDialog() }
                            return
                        }

                        // string() reads the whole body on the OkHttp thread; only the finished
                        // text is passed to the UI thread.
                        val result = response.body!!.string()
                        runOnUiThread {
                            cancelDialog()
                            // An empty body leaves the current list untouched apart from closing
                            // the dialog.
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val headerBinding = AdapterAgriWeatherFactBinding.inflate(layoutInflater)
                                    headerBinding.tvStationName.text = "站点"
                                    headerBinding.tvStationName.setBackgroundColor(-0x4d4033)
                                    headerBinding.tvStationName.setTextColor(-0x1)
                                    headerBinding.tvTime.text = "日期/时间"
                                    headerBinding.tvTime.setBackgroundColor(-0x4d4033)
                                    headerBinding.tvTime.setTextColor(-0x1)
                                    headerBinding.tvTemp.setBackgroundColor(-0x4d4033)
                                    headerBinding.tvTemp.text =
                                        "气温(" + getString(R.string.unit_degree) + ")"
                                    headerBinding.tvTemp.setTextColor(-0x1)
                                    headerBinding.tvHumidity.setBackgroundColor(-0x4d4033)
                                    headerBinding.tvHumidity.text =
                                        "湿度(" + getString(R.string.unit_percent) + ")"
                                    headerBinding.tvHumidity.setTextColor(-0x1)
                                    // Old rows are dropped before parsing, so the list reflects
                                    // only the latest reply.
                                    dataList.clear()
                                    val obj = JSONObject(result)
                                    // When "data" is missing or JSON null, no rows are added and
                                    // the adapter is not notified.
                                    if (!obj.isNull("data")) {
                                        val array = obj.getJSONArray("data")
                                        var i = 0
                                        val len = array.length()
                                        while (i < len) {
                                            val dto = FactDto()
                                            val item = array.getJSONObject(i)
                                            // Every field is optional; a missing or null key
                                            // leaves that FactDto field at its default.
                                            if (!item.isNull("stationid")) {
                                                dto.stationCode = item.getString("stationid")
                                            }
                                            if (!item.isNull("stationname")) {
                                                dto.stationName = item.getString("stationname")
                                            }
                                            if (!item.isNull("datatime")) {
                                                dto.factTime = item.getString("datatime")
                                                // A timestamp using "T" between date and time is
                                                // shown with a space there instead.
                                                if (dto.factTime.contains("T")) {
                                                    dto.factTime = dto.factTime.replace("T", " ")
                                                }
                                            }
                                            // JSON numbers are read as Double and narrowed to
                                            // Float to fit the FactDto fields.
                                            if (!item.isNull("ttt150cm")) {
                                                dto.factTemp = item.getDouble("ttt150cm").toFloat()
                                            }
                                            if (!item.isNull("rh150cm")) {
                                                dto.factHumidity =
                                                    item.getDouble("rh150cm").toFloat()
                                            }
                                            dataList.add(dto)
                                            i++
                                        }
                                        // Notifying once after the loop makes the ListView redraw
                                        // a single time for the whole reply.
                                        if (mAdapter != null) {
                                            mAdapter!!.notifyDataSetChanged()
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            )
        }.start()
    }

    /**
     * Fetches one station's observations, keyed by its stationCode, and shows them in a dialog.
     */
    private fun okHttpDetail(stationId: String) {
        // An empty station code returns before any dialog or request, so a row without "stationid"
        // does nothing when tapped.
        if (TextUtils.isEmpty(stationId)) {
            return
        }
        showDialog()
        Thread {
            val json = JSONObject().toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/agmeobs"
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            // This query parameter is the only difference from the list request; HttpUrl's builder
            // encodes the value.
            httpUrl.addQueryParameter("agmeId", stationId)
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = json.toRequestBody(mediaType)
            OkHttpUtil.enqueue(
                Request.Builder().url(httpUrl.build()).post(body)
                    .headers(AppTreeUtil.getHeaders().build()).build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread { cancelDialog() }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            runOnUiThread { cancelDialog() }
                            return
                        }

                        val result = response.body!!.string()
                        runOnUiThread {
                            cancelDialog()
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    // A new list is built per reply so the main dataList and its
                                    // adapter are not disturbed.
                                    val list: ArrayList<FactDto> = ArrayList()
                                    val obj = JSONObject(result)
                                    if (!obj.isNull("data")) {
                                        val array = obj.getJSONArray("data")
                                        var i = 0
                                        val len = array.length()
                                        while (i < len) {
                                            val dto = FactDto()
                                            val item = array.getJSONObject(i)
                                            // Same field mapping and defaults as the list parsing
                                            // in okHttpList.
                                            if (!item.isNull("stationid")) {
                                                dto.stationCode = item.getString("stationid")
                                            }
                                            if (!item.isNull("stationname")) {
                                                dto.stationName = item.getString("stationname")
                                            }
                                            if (!item.isNull("datatime")) {
                                                dto.factTime = item.getString("datatime")
                                                if (dto.factTime.contains("T")) {
                                                    dto.factTime = dto.factTime.replace("T", " ")
                                                }
                                            }
                                            if (!item.isNull("ttt150cm")) {
                                                dto.factTemp = item.getDouble("ttt150cm").toFloat()
                                            }
                                            if (!item.isNull("rh150cm")) {
                                                dto.factHumidity = item.getDouble("rh150cm").toFloat()
                                            }
                                            list.add(dto)
                                            i++
                                        }
                                        // The dialog opens whenever "data" is present, even if the
                                        // array is empty.
                                        dialogDetail(list)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            )
        }.start()
    }

    /**
     * Builds and shows a new dialog on every call, so each tap on a row opens its own dialog.
     */
    fun dialogDetail(list: ArrayList<FactDto>) {
        val binding: DialogAgriWeatherFactBinding = DialogAgriWeatherFactBinding.inflate(layoutInflater)
        val factView = AgriWeatherFactView(this)
        factView.setData(list)
        binding.llContainer.removeAllViews()
        // The chart width is 2.5 screen widths computed in integer math, e.g. 1080 px gives
        // 1080*5/2 = 2700 px and 1081 px gives 2702 px.
        binding.llContainer.addView(factView, CommonUtil.widthPixels(this) * 5 / 2, ViewGroup.LayoutParams.MATCH_PARENT)
        // Reuses the CustomProgressDialog style as the dialog's theme.
        val dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(binding.root)
        dialog.show()

        // The close button only dismisses this particular dialog instance.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if the view is null; only the back button is handled and it closes the
        // activity.
        when (v!!.id) {
            R.id.llBack -> {
                finish()
            }
        }
    }

}
