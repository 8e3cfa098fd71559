/*
 * Shows rainfall observations for one area in two lists, an automatic-station list and a
 * national-station list, plus a rain-class and yearly summary. Each list is shared by reference
 * with its adapter: OkHttp callbacks parse the JSON reply, switch to the UI thread, append FactDto
 * items, set the loading label and notify the adapter. The period tabs and city selection set
 * selectType or selectCityAdcode and then start new requests. createInflate must run before
 * initView, and initView before any callback, because binding is lateinit and the adapters are
 * dereferenced with !!.
 */
package com.tj.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.adapter.FactQueryRainAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

/**
 * 实况查询 降雨
 */
class FactQueryRainFragment : BaseFactQueryFragment(), View.OnClickListener{

    /**
     * Set only in createInflate. Any read before that throws UninitializedPropertyAccessException,
     * and that includes reads from the callbacks.
     */
    private lateinit var binding: FragmentFactQueryRainBinding
    /**
     * Holds the active period tab: "pre" (12 h), "pre_24h" or "pre_13". The click handlers compare
     * against it so that tapping the active tab sends no request.
     */
    private var selectType = "pre"
    /**
     * Starts at CONST.parentId and is replaced by onSelectCity. getAdcode returns it.
     */
    private var selectCityAdcode = CONST.parentId

    /**
     * Backs autoAdapter. AutoListCallback and Rain13HourCallback both append FactDto items to it
     * on the UI thread.
     */
    private val autoList: MutableList<FactDto> = ArrayList()
    private var autoAdapter: FactQueryRainAdapter? = null

    /**
     * Backs nationAdapter and is filled only by NationListCallback.
     */
    private val nationList: MutableList<FactDto> = ArrayList()
    private var nationAdapter: FactQueryRainAdapter? = null

    override fun createInflate(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the caller adds the returned root to the hierarchy.
        binding = FragmentFactQueryRainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.incTop.tvSwitchFactQueryStation.setOnClickListener(this)
        // These tab views are looked up by id on the root, not through binding fields. Every
        // listed id is routed to onClick below.
        listOf(R.id.tv_last12, R.id.tv_last24, R.id.tv_last13, R.id.tv_yes, R.id.tv_chart).forEach { binding.root.findViewById<View>(it).setOnClickListener(this) }

        // The adapter keeps the autoList reference, so later adds show up once
        // notifyDataSetChanged is called.
        autoAdapter = FactQueryRainAdapter(activity, autoList)
        binding.listAuto.adapter = autoAdapter

        binding.layoutNationSwitch.setOnClickListener(this)
        nationAdapter = FactQueryRainAdapter(activity, nationList)
        binding.listNation.adapter = nationAdapter
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {

            R.id.tv_last12 -> {//近12小时雨量
                // Example: selectType is "pre_24h" and tv_last12 is tapped. selectType becomes
                // "pre", the 12 h underline shows, the 24 h underline hides, and both lists are
                // requested. A second tap does nothing.
                if (selectType != "pre") {
                    selectType = "pre"
                    binding.line12.visibility = View.VISIBLE
                    binding.line24.visibility = View.INVISIBLE
                    okHttpAutoList()
                    okHttpNationList()
                }
            }
            R.id.tv_last24 -> {//近24小时雨量
                if (selectType != "pre_24h") {
                    selectType = "pre_24h"
                    binding.line12.visibility = View.INVISIBLE
                    binding.line24.visibility = View.VISIBLE
                    okHttpAutoList()
                    okHttpNationList()
                }
            }
            //历史同期比较  昨日8-8  近13小时雨量
            R.id.tv_last13,R.id.tv_yes,R.id.tv_chart->{
                // All three ids set the same "pre_13" state and start only the 13-hour request.
                // After any one of them is tapped, tapping another of the three does nothing.
                if (selectType != "pre_13") {
                    selectType = "pre_13"
                    binding.line13.visibility = View.VISIBLE
                    binding.lineYes.visibility = View.INVISIBLE
                    binding.lineChart.visibility = View.INVISIBLE
                    okHttpRain13Hour()
                }
            }

            R.id.tv_switch_fact_query_city, R.id.tv_switch_fact_query_station -> {
                showCityPopupWindow()
            }
            R.id.layout_auto -> {

            }
            R.id.layout_nation_switch -> {

            }
        }
    }

    override fun getData() {
        // The area name comes from looking up the current adcode in AreaUtils' map. After that,
        // both lists load for the same adcode.
        binding.tvStation.text = AreaUtils.getAreaMap()[selectCityAdcode]
        okHttpAutoList()
        okHttpNationList()
    }

    override fun getAdcode(): String {
        // Concatenating with a string literal makes the result a String.
        return "" + selectCityAdcode
    }

    override fun onSelectCity(adcode: String) {
        // The adcode is stored before the requests start, so the requests and getAdcode see the
        // new area.
        selectCityAdcode = adcode
        AppLogUtils.d("onSelectCity")
        AppLogUtils.d("adcode=$adcode")
        binding.tvStation.text = AreaUtils.getAreaMap()[adcode]
        okHttpAutoList()
        okHttpNationList()
    }

    /**
     * Being an inner class, this callback writes to the enclosing fragment's binding, autoList and
     * autoAdapter. The fragment property is only used to reach the activity for runOnUiThread.
     */
    inner class AutoListCallback(fragment: FactQueryRainFragment?) : Callback {
        val fragment: FactQueryRainFragment? = fragment
            get() = field // 强引用;
        override fun onFailure(call: Call, e: IOException) {
            // onFailure runs on an OkHttp worker thread, so view changes are posted to the UI
            // thread. Nothing is posted if the fragment is no longer attached when the
            // callback arrives.
            fragment?.activity?.runOnUiThread {
                binding.tvLoadingAuto.setText(R.string.net_error)
            }
            // The error is logged even when the fragment is detached and nothing is posted.
            LogUtil.e(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx reply skips parsing and shows net_error in the auto loading label.
            if (response.isSuccessful) {
                // The body is read on the OkHttp worker thread, before posting. string() reads the
                // whole body and closes it.
                val str = response.body!!.string()
                LogUtil.d(str)
                fragment?.activity?.runOnUiThread {
                    try {
                        // A malformed reply, or a missing "list" key, throws JSONException. The
                        // catch below only logs it, so the list and the loading label stay as they
                        // were.
                        var json = JSONObject(str)
                        /**
                         * {
                         * "list":[],
                         * "distribution":[{"lv":"小雨","count":420,"prop":"4.73%"}],
                         * "msg":"流程执行完毕"
                         * }
                         */
                        val lists = json.getJSONArray("list")
                        // Example: a "list" with 3 objects adds 3 FactDto items to autoList.
                        for (i in 0 until lists.length()) {
                            json = lists.getJSONObject(i)
                            autoList.add(FactDto(json))
                        }
                        // This checks the size of the whole autoList, not only the items just
                        // added.
                        if (autoList.size > 0) {
                            binding.tvLoadingAuto.visibility = View.GONE
                        } else {
                            binding.tvLoadingAuto.visibility = View.VISIBLE
                            binding.tvLoadingAuto.setText(R.string.no_data)
                        }
                        // This runs inside runOnUiThread, as adapter changes must.
                        autoAdapter!!.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        LogUtil.e(e)
                    }
                }
            } else {
                fragment?.activity?.runOnUiThread {
                    binding.tvLoadingAuto.setText(R.string.net_error)
                }
            }
        }
    }

    /**
     * Same flow as AutoListCallback, but it targets nationList, nationAdapter and tvLoadingNation.
     */
    inner class NationListCallback(fragment: FactQueryRainFragment?) : Callback {
        val fragment: FactQueryRainFragment? = fragment
            get() = field // 强引用;
        override fun onFailure(call: Call, e: IOException) {
            fragment?.activity?.runOnUiThread {
                binding.tvLoadingNation.setText(R.string.net_error)
            }
            LogUtil.e(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val str = response.body!!.string()
                LogUtil.d(str)
                fragment?.activity?.runOnUiThread {
                    try {
                        var json = JSONObject(str)
                        /**
                         * {
                         * "list":[],
                         * "distribution":[{"lv":"小雨","count":420,"prop":"4.73%"}],
                         * "msg":"流程执行完毕"
                         * }
                         */
                        val lists = json.getJSONArray("list")
                        for (i in 0 until lists.length()) {
                            json = lists.getJSONObject(i)
                            // The second argument true makes this a different FactDto construction
                            // from the one used for the auto list.
                            nationList.add(FactDto(json, true))
                        }
                        if (nationList.size > 0) {
                            binding.tvLoadingNation.visibility = View.GONE
                        } else {
                            binding.tvLoadingNation.visibility = View.VISIBLE
                            binding.tvLoadingNation.setText(R.string.no_data)
                        }
                        nationAdapter!!.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        LogUtil.e(e)
                    }
                }
            } else {
                fragment?.activity?.runOnUiThread {
                    binding.tvLoadingNation.setText(R.string.net_error)
                }
            }
        }
    }


    inner class Rain13HourCallback(fragment: FactQueryRainFragment?) : Callback {
        val fragment: FactQueryRainFragment? = fragment
            get() = field // 强引用;
        /**
         * A failure marks both the auto label and the national rank label with net_error.
         */
        override fun onFailure(call: Call, e: IOException) {
            fragment?.activity?.runOnUiThread {
                binding.tvLoadingAuto.setText(R.string.net_error)
                binding.tvLoadingRankNation.setText(R.string.net_error)
            }
            LogUtil.e(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val str = response.body!!.string()
                LogUtil.d(str)
                fragment?.activity?.runOnUiThread {
                    try {
                        val json = JSONObject(str)

                        /**
                         * {
                         * "allList":[],
                         * "availableList":[{}],
                         * "allProp":[{"count":"61","lv":"暴雨","prop":"50.00%"}]
                         * "availableProp":[{"count":"61","lv":"暴雨","prop":"50.00%"}]
                         * }
                         */
                        val list = json.getJSONArray("allList")
                        for (i in 0 until list.length()) {
                            val data = list.getJSONObject(i)
                            autoList.add(FactDto(data))
                        }
                        if (autoList.size > 0) {
                            binding.tvLoadingAuto.visibility = View.GONE
                        } else {
                            binding.tvLoadingAuto.visibility = View.VISIBLE
                            binding.tvLoadingAuto.setText(R.string.no_data)
                        }
                        // Both adapters are notified, though only autoList received rows in this
                        // callback.
                        nationAdapter!!.notifyDataSetChanged()
                        autoAdapter!!.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        LogUtil.e(e)
                    }
                }
            } else {
                fragment?.activity?.runOnUiThread {
                    binding.tvLoadingAuto.setText(R.string.net_error)
                }
            }
        }
    }

    /**
     * Parses the "data" object: data1 rain-class codes become the c0/c2 labels, and data2 yearly
     * rows fill the 2022 and 2023 fields.
     */
    inner class RainChartCallback(fragment: FactQueryRainFragment?) : Callback {
        val fragment: FactQueryRainFragment? = fragment
            get() = field // 强引用;
        /**
         * Failures and non-2xx replies only set tvLoadingPrice. The class and year views keep
         * their previous text.
         */
        override fun onFailure(call: Call, e: IOException) {
            fragment?.activity?.runOnUiThread {
                binding.tvLoadingPrice.setText(R.string.net_error)
            }
            LogUtil.e(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val str = response.body!!.string()
                LogUtil.d(str)
                fragment?.activity?.runOnUiThread {
                    try {
                        val json = JSONObject(str)
                        /**
                         *{"code":200,"msg":"查询成功","data":{"data1":[{"count":61,"name":"暴雨","code":40}],"data2":[{"countyname":"嫩江县","year":"2023","data":269,"sum":1442},{"countyname":"嫩江县","year":"2022","data":25,"sum":3615},{"countyname":"嫩江县","year":"2021","data":932,"sum":1927}]}}
                         */
                        val data = json.getJSONObject("data")
                        val data1 = data.getJSONArray("data1")
                        var c0 = ""
                        var c1 = ""
                        var c2 = ""
                        for (i in 0 until data1.length()) {
                            val jb = data1.getJSONObject(i)
                            // optInt returns 0 for a missing code, so a row without "code" sets c0
                            // to "无雨". Codes 10 to 40 all write c2, so the last one wins. Example:
                            // data1 codes [10, 40] leave c2 = "暴雨". Any other code is ignored.
                            when(jb.optInt("code")){
                                0 ->{c0 = "无雨"}
                                10 ->{c2 = "小雨"}
                                20 ->{c2 = "中雨"}
                                30 ->{c2 = "大雨"}
                                40 ->{c2 = "暴雨"}
                            }
                        }
                        // The labels are always assigned, so a class with no matching code is
                        // shown blank.
                        binding.c0.text = c0
                        binding.c1.text = c1
                        binding.c2.text = c2
                        val data2 = data.getJSONArray("data2")
                        for (i in 0 until data2.length()) {
                            val jb = data2.getJSONObject(i)
                            // Rows are matched by the "year" string. In the documented sample,
                            // 2023 → tv2023 "269" and 2022 → tv2022 "25", while the 2021 row is
                            // ignored. A row whose "data" is missing writes "0".
                            when(jb.optString("year")){
                                "2022"->{
                                    binding.tv2022.text = jb.optInt("data").toString()
                                }
                                "2023"->{
                                    binding.tv2023.text = jb.optInt("data").toString()
                                }
                                "" +
                                        "" +
                                        "" ->{
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        LogUtil.e(e)
                    }
                }
            } else {
                fragment?.activity?.runOnUiThread {
                    binding.tvLoadingPrice.setText(R.string.net_error)
                }
            }
        }
    }
}
