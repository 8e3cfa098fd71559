/*
 * Shows a rain observation table for stations: onCreate fills the header texts with the current
 * date and time, starts a network request, and binds a vertical RecyclerView to dataList. The
 * response is parsed on the UI thread into FactDto rows. Those rows replace the contents of
 * dataList, which is the same list instance the adapter holds, and then the adapter is notified.
 * Tapping a row opens ZdWeatherActivity for that station.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.adapter.RainFactAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatusBarUtils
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
import shawn.cxwl.com.hlj.databinding.ActivityRainFactBinding
import java.io.IOException

class RainFactActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate before the request starts, so the posted response block can use it.
     */
    lateinit var binding: ActivityRainFactBinding
    /**
     * Nullable because the request is started in initWiedget before initListView creates the
     * adapter; the response code checks it for null.
     */
    var mAdapter: RainFactAdapter? = null
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Pattern with year, month, day, hour and minute, each followed by its Chinese unit character,
     * used for the table title.
     */
    private val sdf2 = SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.CHINA)

    /**
     * Passed to the adapter by reference, so it must be cleared and filled in place rather than
     * reassigned; click positions index straight into it.
     */
    val dataList: MutableList<FactDto> = ArrayList()

    /**
     * initWiedget runs before initListView, so the request is already in flight when the adapter
     * is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRainFactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWiedget()
        initListView()
    }

    private fun initWiedget() {
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        //返回按钮
        binding.clTitle.llBack.setOnClickListener(this)

        // Fixed non-empty value, so the branch below always runs.
        val nameStr = "天津"
        if (!TextUtils.isEmpty(nameStr)) {
            //标题
            binding.clTitle.tvTitle.text = nameStr
            //实况栏目名称
            val title = "天津雨情实况"
            binding.tvRainFact.text = title
        }

        //生成日期
        val date = sdf1.format(Date())
        binding.tvDate.text = "生成日期：$date"

        //标题
        val time: String = sdf2.format(Date())
        // The title uses the device's current time, not the data_time values returned by the
        // server.
        val titleStr = "${time}雨量实况(单位:毫米)"
        binding.tvTime.text = titleStr

        // Fetching begins here, before the list view and adapter exist.
        okHttpList()
    }

    private fun initListView() {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getColor(this, R.color.light_gray)
        binding.listView.addItemDecoration(dividerItemDecoration)
        //设置增加或删除条目的动画
        binding.listView.itemAnimator = DefaultItemAnimator()
        //设置RecyclerView的布局方式
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = linearLayoutManager
        // The adapter gets dataList itself, so later clear/add calls plus notifyDataSetChanged are
        // what refresh the rows.
        mAdapter = RainFactAdapter(this, dataList)
        //设置Adapter
        binding.listView.adapter = mAdapter
        //设置Item点击监听
        binding.listView.addOnItemTouchListener(object : OnItemClickListener(binding.listView) {
            //重写onItemClick()方法, 拿到每个Item的布局, 和布局位置
            override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int) {
                // Assumes the adapter shows dataList in the same order, so a row's position maps
                // to its entry.
                val dto = dataList[position]
                //跳转到详情界面
                val intent = Intent(this@RainFactActivity, ZdWeatherActivity::class.java)
                // Passes the station name and the "code" value from the response, read into
                // dto.id; either may be unset if the JSON lacked it.
                intent.putExtra("activity_name", dto.stationName)
                //传递站点id
                intent.putExtra("id", dto.id)

                startActivity(intent)
            }

            //重写onLongClick() 方法, 监听长点击事件
            override fun onItemLongClick(vh: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    /**
     * Shows the loading dialog, requests the station list, and on the UI thread fills the header
     * row and dataList from the JSON "list" array. On failure or a non-success status it only
     * closes the dialog and keeps the old rows.
     */
    private fun okHttpList() {
        // The dialog is closed in a posted block on success, failure or an error status.
        showDialog()
        // Captured because inside the Callback object and its lambdas `this` is the Callback,
        // while ContextCompat needs a Context.
        val activity = this
        // The thread only builds the request and hands it to OkHttpUtil.enqueue; the results come
        // back through the callback.
        Thread {
            // The station type, data type and area code are fixed in the query string.
            val url =  CONST.BASE_IP + "/pytjapp/api/select_sk_rank?stationtype=0&type=pre_min&adcode=120100"
            LogUtil.d(url)
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { cancelDialog() }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read to a String on the callback's thread, before the UI block
                    // is posted.
                    val responseBody = response.body!!
                    val string = responseBody.string()
                    // All view and dataList changes happen inside this posted block, so the list
                    // is never changed from a background thread.
                    runOnUiThread {
                        cancelDialog()
                        if (!TextUtils.isEmpty(string)) {
                            try {
                                // The header cells are restyled on every successful response, even
                                // when "list" is missing.
                                binding.listViewTitle.tvIndex.text = "编号"
                                binding.listViewTitle.tvIndex.setBackgroundColor(ContextCompat.getColor(activity, R.color.fact_title_bar))
                                binding.listViewTitle.tvIndex.setTextColor(Color.WHITE)

                                binding.listViewTitle.tvStationName.setBackgroundColor(ContextCompat.getColor(activity, R.color.fact_title_bar))
                                binding.listViewTitle.tvStationName.setTextColor(Color.WHITE)

                                binding.listViewTitle.tvValue1.setBackgroundColor(ContextCompat.getColor(activity, R.color.fact_title_bar))
                                binding.listViewTitle.tvValue1.text = "5分钟雨量"
                                binding.listViewTitle.tvValue1.setTextColor(Color.WHITE)

                                binding.listViewTitle.tvValue2.setBackgroundColor(ContextCompat.getColor(activity, R.color.fact_title_bar))
                                binding.listViewTitle.tvValue2.text = "10分钟雨量"
                                binding.listViewTitle.tvValue2.setTextColor(Color.WHITE)

                                binding.listViewTitle.tvValue3.setBackgroundColor(ContextCompat.getColor(activity, R.color.fact_title_bar))
                                binding.listViewTitle.tvValue3.text = "当前时次累计雨量"
                                binding.listViewTitle.tvValue3.setTextColor(Color.WHITE)

                                // Cleared before parsing, so each response replaces the earlier
                                // rows rather than adding to them.
                                dataList.clear()
                                val jObj = JSONObject(string)
                                // If "list" is missing or null, dataList stays empty, the adapter
                                // is not notified, and the station count is not written.
                                if (!jObj.isNull("list")) {
                                    val jArr = jObj.getJSONArray("list")
                                    // For example, an array of 3 entries gives "站点(3个站点)".
                                    binding.listViewTitle.tvStationName.text = "站点(" + jArr.length() + "个站点" + ")"
                                    var j = 0
                                    val size2 = jArr.length()
                                    while (j < size2) {
                                        val entity = FactDto()
                                        val jOb = jArr.getJSONObject(j)
                                        // Every field is optional; a missing or null key leaves
                                        // the FactDto default for that field.
                                        if (!jOb.isNull("code")) {
                                            entity.id = jOb.getString("code")
                                        }
                                        if (!jOb.isNull("station_id")) {
                                            entity.stationCode = jOb.getString("station_id")
                                        }
                                        if (!jOb.isNull("station_name")) {
                                            entity.stationName = jOb.getString("station_name")
                                        }
                                        if (!jOb.isNull("data_time")) {
                                            entity.factTime = jOb.getString("data_time")
                                        }
                                        if (!jOb.isNull("pre")) {
                                            // "pre" is stored in factRain, while "pre5m" and
                                            // "pre10m" go into factRain3 and factRain6. The
                                            // doubles are narrowed to Float.
                                            entity.factRain = jOb.getDouble("pre").toFloat()
                                        }
                                        if (!jOb.isNull("pre5m")) {
                                            entity.factRain3 = jOb.getDouble("pre5m").toFloat()
                                        }
                                        if (!jOb.isNull("pre10m")) {
                                            entity.factRain6 = jOb.getDouble("pre10m").toFloat()
                                        }
                                        dataList.add(entity)
                                        j++
                                    }
                                    // Only reached after the whole array parses; a JSONException
                                    // partway through leaves the rows added so far without a
                                    // notify.
                                    if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Only the back button is handled; p0!! throws if a null view is passed.
     */
    override fun onClick(p0: View?) {
        when(p0!!.id){
            R.id.llBack -> finish()
        }
    }

}
