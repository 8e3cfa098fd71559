/*
 * Shows warning counts for an area and time range as an expandable two-level list, with one group
 * row per area and child rows beneath it. The start and end times come from the launching intent,
 * or default to the start of the current year and the start of today. They are shown in a readable
 * form above the list. Each load enqueues an OkHttp request, then parses the JSON on the main
 * thread into groupList and childList, which the adapter reads. The filter button opens a screen
 * activity whose result replaces the area and times and reloads.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.solmevex.ztqtj.R
import com.tj.adapter.WarningHistoryAdapter
import com.tj.common.CONST
import com.tj.dto.WarningDto
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryBinding

class WarningHistoryActivity : BaseActivity(), View.OnClickListener {

    /**
     * Compact 14-digit yyyyMMddHHmmss stamps. They go into the request URL, the adapter and the
     * filter screen, and sdf6 must be able to parse them for the time label.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Display format for the time label: sdf6 parses the compact stamps first, then sdf1 reformats
     * them.
     */
    private val sdf1 = SimpleDateFormat("yyyy年MM月dd HH:mm:ss", Locale.CHINA)
    /**
     * The literal digits fix month, day and time, so formatting any date gives midnight on January
     * 1 of that date's year in the 14-digit form.
     */
    private val sdf4 = SimpleDateFormat("yyyy0101000000", Locale.CHINA)
    /**
     * Keeps the year, month and day of the date and fixes the time at midnight, so the default
     * range ends at the start of today.
     */
    private val sdf5 = SimpleDateFormat("yyyyMMdd000000", Locale.CHINA)
    private val sdf6 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    lateinit var binding: ActivityWarningHistoryBinding

    /**
     * Created in initListView; nullable so the response handler can use mAdapter? when notifying.
     */
    var mAdapter: WarningHistoryAdapter? = null
    /**
     * One entry per element of the response "data" array, in array order; a group's index here
     * matches the index of its children in childList.
     */
    val groupList = mutableListOf<WarningDto>()
    /**
     * One inner list per group, empty when the group has no "list" array, appended in the same loop as that group.
     */
    val childList = mutableListOf<MutableList<WarningDto>>()

    /**
     * Default filter, replaced by the screen activity's result. areaId goes into the request URL,
     * and both values go to the filter screen.
     */
    private var areaName = "天津"
    private var areaId = "12"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initWidget must run first because it sets startTime and endTime, which initListView
        // passes to the adapter. The request it starts posts its result to the main thread, so
        // parsing runs only after onCreate has returned and mAdapter exists.
        initWidget()
        initListView()
    }
    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "${areaName}预警统计"
        binding.reTitle.ivControl.setOnClickListener(this)
        binding.reTitle.ivControl.setImageResource(R.drawable.icon_screen)
        binding.reTitle.ivControl.visibility = View.VISIBLE

        // Intent extras take precedence; without them the range runs from the start of the current
        // year to the start of today.
        startTime = if (intent.hasExtra("startTime")) {
            intent.getStringExtra("startTime")
        } else {
            sdf4.format(Date())
        }

        endTime = if (intent.hasExtra("endTime")) {
            intent.getStringExtra("endTime")
        } else {
            sdf5.format(Date())
        }
        // If either stamp fails to parse, the label keeps its previous text and the load still
        // runs.
        try {
            binding.tvTime.text = "${sdf1.format(sdf6.parse(startTime))} - ${sdf1.format(sdf6.parse(endTime))}"
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        okHttpList()
    }

    private fun initListView() {
        // The adapter gets the same list objects that okHttpList clears and refills, so later
        // loads reuse these objects rather than replacing them.
        mAdapter = WarningHistoryAdapter(this@WarningHistoryActivity, groupList, childList, binding.listView)
        mAdapter!!.setStartTime(startTime)
        mAdapter!!.setEndTime(endTime)
        binding.listView.setAdapter(mAdapter)
    }

    private fun okHttpList() {
        showDialog()
        // The thread only builds the URL and enqueues the call; the network work and the callbacks
        // run on OkHttp's threads.
        val mThread = Thread {
            var mUrl = ""
            // With an empty areaId, the areaid parameter is sent with no value.
            if (!TextUtils.isEmpty(areaId)) {
                mUrl = CONST.BASE_IP + "/pytjapp/api/hisalarmcount?areaid=${areaId}&starttime=${startTime}&endtime=${endTime}"
            } else {
                mUrl = CONST.BASE_IP + "/pytjapp/api/hisalarmcount?areaid=&starttime=${startTime}&endtime=${endTime}"
            }
            LogUtil.d(mUrl)
            val request = Request.Builder().url(mUrl).build()

            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any unsuccessful status closes the dialog and leaves the current list
                    // unchanged.
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    val data = response.body!!.string()
                    LogUtil.d(data)
                    // Parsing and list changes run on the main thread, where the adapter reads the
                    // lists, so the lists never change in the middle of a redraw.
                    runOnUiThread {
                        cancelDialog()
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                val mJSONObject = JSONObject(data)
                                // A missing or null "data" key leaves the previous groups in
                                // place; only a present array clears and rebuilds both lists.
                                if (!mJSONObject.isNull("data")) {
                                    groupList.clear()
                                    childList.clear()
                                    val mJSONArray = mJSONObject.getJSONArray("data")
                                    for (i in 0 until mJSONArray.length()) {
                                        val mWarningDto = WarningDto()
                                        val mJSONObject1 = mJSONArray.getJSONObject(i)
                                        if (!mJSONObject1.isNull("name")) {
                                            mWarningDto.areaName = mJSONObject1.getString("name")
                                        }
                                        if (!mJSONObject1.isNull("areaid")) {
                                            mWarningDto.areaId = mJSONObject1.getString("areaid")
                                        }
                                        if (!mJSONObject1.isNull("areaKey")) {
                                            mWarningDto.areaKey = mJSONObject1.getString("areaKey")
                                        }

                                        // "count" holds total|red|orange|yellow|blue
                                        if (!mJSONObject1.isNull("count")) {
                                            val data = mJSONObject1.getString("count")
                                            // For example, "7|1|2|3|1" gives a total of 7, red 1,
                                            // orange 2, yellow 3 and blue 1, all stored as
                                            // strings.
                                            val dataStr = data.split("|")
                                            mWarningDto.warningCount = dataStr[0]
                                            mWarningDto.redCount = dataStr[1]
                                            mWarningDto.orangeCount = dataStr[2]
                                            mWarningDto.yellowCount = dataStr[3]
                                            mWarningDto.blueCount = dataStr[4]
                                        }

                                        // A fresh list is made for each group, so each childList
                                        // entry belongs to exactly one group. It stays empty when
                                        // "list" is absent, which keeps the two lists
                                        // index-aligned.
                                        val mList = ArrayList<WarningDto>()
                                        if (!mJSONObject1.isNull("list")) {
                                            mList.clear()
                                            val mJSONArray2 = mJSONObject1.getJSONArray("list")
                                            for (k in 0 until mJSONArray2.length()) {
                                                val mJSONObject2 = mJSONArray2.getJSONObject(k)
                                                val mWarningDto2 = WarningDto()
                                                // Children inherit the group's areaKey. Their
                                                // areaName joins the group name with the child name,
                                                // so group "A" and child "B" give "AB".
                                                mWarningDto2.areaKey = mWarningDto.areaKey
                                                if (!mJSONObject2.isNull("name")) {
                                                    mWarningDto2.shortName = mJSONObject2.getString("name")
                                                    mWarningDto2.areaName = "${mWarningDto.areaName}${mWarningDto2.shortName}"
                                                }
                                                if (!mJSONObject2.isNull("type")) {
                                                    mWarningDto2.type = mJSONObject2.getString("type")
                                                }

                                                if (!mJSONObject2.isNull("count")) {
                                                    val data = mJSONObject2.getString("count")
                                                    val dataStr = data.split("|")
                                                    mWarningDto2.warningCount = dataStr[0]
                                                    mWarningDto2.redCount = dataStr[1]
                                                    mWarningDto2.orangeCount = dataStr[2]
                                                    mWarningDto2.yellowCount = dataStr[3]
                                                    mWarningDto2.blueCount = dataStr[4]
                                                }
                                                mList.add(mWarningDto2)
                                            }
                                        }
                                        // Both lists are appended in the same iteration, so
                                        // childList[i] holds the children of groupList[i].
                                        childList.add(mList)
                                        groupList.add(mWarningDto)
                                    }
                                }

                                // Called even when nothing was rebuilt, so the list redraws from
                                // whatever the lists currently hold.
                                mAdapter?.notifyDataSetChanged()

                                // The no-data text shows when the group list is empty after the
                                // load, including when "data" held an empty array.
                                if (groupList.size > 0) {
                                    binding.tvNoData.visibility = View.GONE
                                } else {
                                    binding.tvNoData.visibility = View.VISIBLE
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }
        mThread.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }

            // Passes the current filter to the screen; request code 1001 links its result to
            // onActivityResult.
            R.id.ivControl -> {
                val mIntent = Intent(this, WarningHistoryScreenActivity::class.java)
                mIntent.putExtra("startTime", startTime)
                mIntent.putExtra("endTime", endTime)
                mIntent.putExtra("areaName", areaName)
                mIntent.putExtra("areaId", areaId)
                startActivityForResult(mIntent, 1001)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the filter screen is applied; cancelling keeps the current
        // filter and list.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val bundle = data!!.extras
            if (bundle != null) {
                areaId = bundle.getString("areaId")!!
                areaName = bundle.getString("areaName")!!
                startTime = bundle.getString("startTime")
                endTime = bundle.getString("endTime")
                // The adapter receives the new times before the reload starts, and okHttpList then
                // refetches with the new area and range.
                mAdapter!!.setStartTime(startTime)
                mAdapter!!.setEndTime(endTime)
                binding.reTitle.tvTitle.text = "${areaName}预警统计"
                try {
                    binding.tvTime.text = "${sdf1.format(sdf6.parse(startTime))} - ${sdf1.format(sdf6.parse(endTime))}"
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                okHttpList()
            }
        }
    }
}
