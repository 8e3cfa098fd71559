/*
 * Shows a screen of service tiles in four grids, built from a ColumnData tree passed in the
 * fragment arguments. Tapping a tile starts an activity chosen by the tile's columnId, or, for the
 * traffic tile, fetches a report over HTTP and opens it in a web view. init() runs the setup once:
 * it sets the title, fills dataList1/2/4/5 from the tree, and then creates the adapters that wrap
 * those lists. Each grid's click listener indexes the same list its adapter shows, so a grid
 * position and a list index always refer to the same tile.
 */
package com.tj.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.solmevex.ztqtj.R
import com.tj.activity.FactQueryActivity
import com.tj.activity.GuideForecastActivity
import com.tj.activity.HealthWeatherActivity
import com.tj.activity.SpecialAgriSceneActivity
import com.tj.activity.SpecialAgriWeatherActivity
import com.tj.activity.TyphoonRouteActivity
import com.tj.activity.WarningActivity
import com.tj.activity.WeatherRadarActivity
import com.tj.activity.WeatherReportActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.SpecialAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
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
import shawn.cxwl.com.hlj.databinding.FragmentSpecialServiceBinding

class SpecialServiceFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSpecialServiceBinding

    /**
     * Makes the body of init() run only once per fragment instance, even if init() is called
     * again; the lists and adapters are not rebuilt on later calls.
     */
    private var isInit = false

    /**
     * Each adapter is created in its initGridViewN method and stays null until then.
     */
    private var mAdapter1: SpecialAdapter? = null
    private var mAdapter2: SpecialAdapter? = null
    private var mAdapter3: SpecialAdapter? = null
    private var mAdapter4: SpecialAdapter? = null
    private var mAdapter5: SpecialAdapter? = null
    /**
     * These lists are passed by reference to the adapters and are read by the click listeners
     * using the clicked position, so they must hold exactly the tiles the grids display.
     */
    private val dataList1 = ArrayList<ColumnData>()
    private val dataList2 = ArrayList<ColumnData>()
    private val dataList3 = ArrayList<ColumnData>()
    private val dataList4 = ArrayList<ColumnData>()
    private val dataList5 = ArrayList<ColumnData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no container; binding is lateinit,
        // so any view access in init() before this runs throws.
        binding = FragmentSpecialServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The data is filled before the adapters exist, so the mAdapterN?.notifyDataSetChanged() calls
     * in initGridViewData do nothing on this first run; each adapter picks up its already-filled
     * list when it is constructed.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true

        initWidget()
        initGridViewData()
        initGridView1()
        initGridView2()
        initGridView4()
        initGridView5()
    }

    private fun initWidget() {
        // A null or empty name leaves the title that the layout already holds.
        val title = requireArguments().getString("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
    }

    private fun initGridViewData() {
        // Without a "data" argument every grid stays empty; if the key exists but its value is
        // null, the !! below throws.
        if (!requireArguments().containsKey("data")) return
        val columnData = requireArguments().getParcelable<ColumnData>("data")
        val childSize = columnData!!.child.size
        for (i in 0 until childSize) {
            val child = columnData.child[i]
            // Only the four group ids below are handled; any other child of the root is ignored,
            // and the child's name replaces the section heading only when it is non-empty.
            when (child.columnId) {
                "100300100" -> {
                    if (!TextUtils.isEmpty(child.name)) {
                        binding.tvComp.text = child.name
                    }
                    binding.divider1.setBackgroundResource(R.drawable.gradient_divider)
                    // Clearing first keeps a repeated run from duplicating tiles. Only children
                    // flagged isSelected are kept; for children A (selected), B (not) and C
                    // (selected), the list becomes [A, C] and the grid shows two tiles.
                    dataList1.clear()
                    val childSize1 = child.child.size
                    for (ii in 0 until childSize1) {
                        val child1 = child.child[ii]
                        if (child1.isSelected) {
                            dataList1.add(child1)
                        }
                    }
                    mAdapter1?.notifyDataSetChanged()
                }
                "100300200" -> {
                    if (!TextUtils.isEmpty(child.name)) {
                        binding.tvFore.text = child.name
                    }
                    binding.divider2.setBackgroundResource(R.drawable.gradient_divider)
                    dataList2.clear()
                    val childSize1 = child.child.size
                    for (ii in 0 until childSize1) {
                        val child1 = child.child[ii]
                        if (child1.isSelected) {
                            dataList2.add(child1)
                        }
                    }
                    mAdapter2?.notifyDataSetChanged()
                }
                "100300300" -> {
                    if (!TextUtils.isEmpty(child.name)) {
                        binding.tvTraffic.text = child.name
                    }
                    // This group fills dataList4 and gridView4, not a third list, so dataList3
                    // stays empty.
                    binding.divider4.setBackgroundResource(R.drawable.gradient_divider)
                    dataList4.clear()
                    val childSize1 = child.child.size
                    for (ii in 0 until childSize1) {
                        val child1 = child.child[ii]
                        if (child1.isSelected) {
                            dataList4.add(child1)
                        }
                    }
                    mAdapter4?.notifyDataSetChanged()
                }
                "100300400" -> {
                    if (!TextUtils.isEmpty(child.name)) {
                        binding.tvAgri.text = child.name
                    }
                    // Unlike the other three groups, this one sets no divider background.
                    dataList5.clear()
                    val childSize1 = child.child.size
                    for (ii in 0 until childSize1) {
                        val child1 = child.child[ii]
                        if (child1.isSelected) {
                            dataList5.add(child1)
                        }
                    }
                    mAdapter5?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initGridView1() {
        mAdapter1 = SpecialAdapter(activity, dataList1)
        binding.gridView1.adapter = mAdapter1
        // Only position is used; it indexes dataList1, which the adapter also displays.
        binding.gridView1.setOnItemClickListener { parent, view, position, id ->
            val columnData = dataList1[position]
            when (columnData.columnId) {
                "天气形势", "100300100100", "100300100500" -> {
                    val intent = Intent(activity, WeatherRadarActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    startActivity(intent)
                }
                "100300100200" -> {
                    val intent = Intent(activity, FactQueryActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    // Only this branch also passes the whole tile, child list included, as the
                    // parcelable "data" extra.
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "100300100300" -> {
                    val intent = Intent(activity, WarningActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    startActivity(intent)
                }
                "100300100400" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    // The page address is CONST.BASE_IP plus a fixed path and is handed over as
                    // the "web_Url" extra.
                    intent.putExtra("web_Url", CONST.BASE_IP + "/webnew/sjtq/#/pages/index")
                    startActivity(intent)
                }
                "100300100600" -> {
                    val intent = Intent(activity, TyphoonRouteActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initGridView2() {
        mAdapter2 = SpecialAdapter(activity, dataList2)
        binding.gridView2.adapter = mAdapter2
        binding.gridView2.setOnItemClickListener { parent, view, position, id ->
            val columnData = dataList2[position]
            when (columnData.columnId) {
                "100300200100" -> {
                    val intent = Intent(activity, HealthWeatherActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    startActivity(intent)
                }
                "100300200200" -> {
                    val intent = Intent(activity, GuideForecastActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    intent.putExtra("web_Url", CONST.BASE_IP + "/prod-api/appdata/zdyb")
                    startActivity(intent)
                }
                "气象报告" -> {
                    val intent = Intent(activity, WeatherReportActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    intent.putExtra("web_Url", columnData.dataUrl)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initGridView4() {
        mAdapter4 = SpecialAdapter(activity, dataList4)
        binding.gridView4.adapter = mAdapter4
        binding.gridView4.setOnItemClickListener { parent, view, position, id ->
            val columnData = dataList4[position]
            // Only the traffic tile acts here; a tap does nothing visible until the HTTP response
            // arrives, and any other id in this grid is ignored.
            when (columnData.columnId) {
                "100300300100" -> {
                    okHttpTrafficReport()
                }
            }
        }
    }

    private fun initGridView5() {
        mAdapter5 = SpecialAdapter(activity, dataList5)
        binding.gridView5.adapter = mAdapter5
        binding.gridView5.setOnItemClickListener { parent, view, position, id ->
            val columnData = dataList5[position]
            // Both "100200400300" and "100300400100" open SpecialAgriWeatherActivity, but only
            // "100300400100" also passes the tile itself as the "data" extra.
            when (columnData.columnId) {
                "100200400300" -> {
                    val intent = Intent(context, SpecialAgriWeatherActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    startActivity(intent)
                }
                "100300400200" -> {
                    val intent = Intent(context, SpecialAgriSceneActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    startActivity(intent)
                }
                "100300400100" -> {
                    val intent = Intent(context, SpecialAgriWeatherActivity::class.java)
                    intent.putExtra("activity_name", columnData.name)
                    intent.putExtra("column_id", columnData.columnId)
                    intent.putExtra("data", columnData)
                    startActivity(intent)
                }
            }
        }
    }

    private fun okHttpTrafficReport() {
        // The request is built on a new thread, and the callback switches to the UI thread with
        // runOnUiThread before it touches views or starts an activity.
        Thread {
            // The POST body is the empty JSON object "{}"; the only parameter travels in the
            // agmeId query string.
            val json = JSONObject().toString()
            val url = "${CONST.BASE_IP}/prod-api/appdata/trafficqb"
            // The !! throws if CONST.BASE_IP does not form a valid http(s) URL.
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            httpUrl.addQueryParameter("agmeId", "3020101")
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = json.toRequestBody(mediaType)
            val request = Request.Builder()
                .url(httpUrl.build())
                .post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                // Network failures are dropped without any message to the user.
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val result = response.body!!.string()
                        // The isAdded check keeps activity!! from throwing once the fragment has
                        // been detached while the request was in flight.
                        if (!isAdded) return
                        activity!!.runOnUiThread {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val jsObj = JSONObject(result)
                                    // Only the first element of "data" is used. For
                                    // {"data":[{"displayedFileName":"X","htmlDir":"/a.html"}]} the
                                    // title is X and the URL is BASE_IP + "/webnew/tjfile/a.html";
                                    // htmlDir is appended as it stands, so it needs its own
                                    // leading slash.
                                    if (!jsObj.isNull("data")) {
                                        val list = jsObj.getJSONArray("data")
                                        if (list.length() > 0) {
                                            val dto = AgriDto()
                                            val obj = list.getJSONObject(0)
                                            if (!obj.isNull("displayedFileName")) {
                                                dto.title = obj.getString("displayedFileName")
                                            }
                                            if (!obj.isNull("htmlDir")) {
                                                dto.dataUrl = "${CONST.BASE_IP}/webnew/tjfile" + obj.getString("htmlDir")
                                            }
                                            // If either field was null, the matching extra stays
                                            // unset on the dto. A null "data" or an empty array
                                            // opens nothing and shows no message.
                                            val intent = Intent(activity, WebviewActivity::class.java)
                                            intent.putExtra("activity_name", dto.title)
                                            intent.putExtra("web_Url", dto.dataUrl)
                                            startActivity(intent)
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // Malformed JSON is only logged, and the user sees nothing.
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // Only a non-2xx response shows the server-error toast; a successful
                        // response that yields nothing stays silent.
                        if (!isAdded) return
                        activity!!.runOnUiThread { Toast.makeText(activity, "服务器异常", Toast.LENGTH_SHORT).show() }
                    }
                }
            })
        }.start()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }
}
