/*
 * Lists disaster reports in a pull-to-refresh ListView and reloads them from a web endpoint.
 * okHttpList starts the request, and DisasterListCallback fills dataList and refreshes mAdapter,
 * reading binding, dataList and mAdapter directly, which is why they are public. Tapping a row
 * opens DisasterDetailActivity with that row's AgriDto. The "反馈" control opens
 * DisasterUploadActivity, and a RESULT_OK return reloads the list.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmevex.ztqtj.R
import com.tj.adapter.DisasterAdapter
import com.tj.common.CONST
import com.tj.dto.AgriDto
import com.tj.utils.OkHttpUtil
import okhttp3.Request
import shawn.cxwl.com.hlj.databinding.ActivityDisasterBinding

class DisasterActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityDisasterBinding

    /**
     * Nullable, so the callback's ?. call simply skips the refresh if the adapter has not been
     * created yet.
     */
    var mAdapter: DisasterAdapter? = null
    /**
     * The adapter wraps this same list instance, so the callback's clear and add followed by
     * notifyDataSetChanged is enough to update the rows.
     */
    val dataList = ArrayList<AgriDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The refresh layout is configured first because initWidget already calls okHttpList,
        // which sets the spinner.
        initRefreshLayout()
        initWidget()
        initListView()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_blue_light,
            android.R.color.holo_blue_bright, android.R.color.holo_blue_light
        )
        // The spinner scales while appearing and settles 400 px from the top.
        binding.refreshLayout.setProgressViewEndTarget(true, 400)
        binding.refreshLayout.isRefreshing = true
        // A pull gesture reruns the same request as the first load.
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { okHttpList() })
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvControl.text = "反馈"
        binding.reTitle.tvControl.visibility = View.VISIBLE
        binding.reTitle.tvControl.setOnClickListener(this)
        val activity_name = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(activity_name)) {
            binding.reTitle.tvTitle.text = activity_name
        }
        okHttpList()
    }

    private fun initListView() {
        mAdapter = DisasterAdapter(this@DisasterActivity, dataList)
        binding.listView.adapter = mAdapter
        // position indexes dataList directly, so the list must have no header rows.
        binding.listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val dto: AgriDto = dataList.get(position)
            val intent = Intent(this@DisasterActivity, DisasterDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("data", dto)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Shows the spinner, then builds the request with CONST.APPID as uid on a new thread and
     * passes it to OkHttpUtil.enqueue with DisasterListCallback.
     */
    private fun okHttpList() {
        binding.refreshLayout.setRefreshing(true)
        Thread(Runnable {
            val url =
                "http://weather-portal.example:81/Home/Api/get_scenery?uid=" + CONST.APPID
            OkHttpUtil.enqueue(
                Request.Builder().url(url).build(),
                DisasterListCallback(this@DisasterActivity)
            )
        }).start()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> finish()
            // 1001 is the request code checked in onActivityResult.
            R.id.tvControl -> startActivityForResult(Intent(this@DisasterActivity, DisasterUploadActivity::class.java), 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request 1001 reloads; a cancelled upload leaves the list as
        // it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                okHttpList()
            }
        }
    }

}
