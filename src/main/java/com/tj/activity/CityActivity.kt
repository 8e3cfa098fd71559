/*
 * Lets the user pick a weather station. On start it fetches the stations near the current position
 * into a grid, and the search button fetches stations whose name matches the typed text into a
 * list. Both requests are built on a new thread; their JSON "data" arrays are turned into CityDto
 * entries on the UI thread, each one flagged if CityDBUtil already holds it, and the matching
 * adapter is refreshed. The text watcher shows the grid when the search box is empty and the list
 * otherwise. Tapping an entry in either view copies it into the shared CONST fields, saves it,
 * stores it as a comma-joined string, broadcasts a widget update and finishes with RESULT_OK.
 */
package com.tj.activity

import android.app.Activity
import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.solmevex.ztqtj.R
import com.tj.adapter.CityAroundAdapter
import com.tj.adapter.CitySearchAdapter
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CityDBUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.utils.StatusBarUtils
import com.tj.widget.MyAppWidgetProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityCityBinding
import shawn.cxwl.com.hlj.databinding.LayoutTitleBinding
import java.io.IOException
import java.net.URLEncoder

/**
 * 城市列表
 */
class CityActivity : BaseActivity(), View.OnClickListener {
    /**
     * Backs the search result list. It is rebuilt only inside runOnUiThread, and its indexes are
     * read directly by the list's click listener.
     */
    internal val cityList: MutableList<CityDto> = ArrayList()
    /**
     * Backs the nearby-station grid. It follows the same rules as cityList: rebuilt on the UI
     * thread and indexed by tap position.
     */
    internal val aroundList: MutableList<CityDto> = ArrayList()
    /**
     * Null until initListView runs, so the search callback checks it before notifying.
     */
    internal var cityAdapter: CitySearchAdapter? = null
    internal var aroundAdapter: CityAroundAdapter? = null
    private lateinit var binding: ActivityCityBinding

    /**
     * The order matters: binding must be assigned before the init calls. initWidget starts the
     * nearby request before initAroundGridView creates its adapter, but the result is posted back
     * through runOnUiThread, so it runs after onCreate returns and the adapter exists by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWidget()
        initListView()
        initAroundGridView()
    }

    private fun initWidget() {
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        // This local binding shadows the field, which is why the activity's own views are reached
        // through this.binding below. The !! throws if bind gives null.
        val binding = DataBindingUtil.bind<LayoutTitleBinding>(binding.clTitle.root)
        binding!!.llBack.setOnClickListener(this)
        this.binding.ivSearch.setOnClickListener(this)
        // watcher is a property declared further down. Property initializers run when the activity
        // is constructed, before onCreate, so it is already set here.
        this.binding.etSearch.addTextChangedListener(watcher)

        binding.tvTitle.text = "添加城市"

        okHttpAroundCitys()
    }

    /**
     * Every CONST field must be written before the string below is built, because that string
     * reads them back from CONST rather than from data.
     */
    private fun intentWeatherDetail(data: CityDto) {
        CONST.parentId = data.parentId
        CONST.id = data.id
        CONST.cityId = data.cityId
        CONST.stationCode = data.stationCode
        CONST.stationName = data.stationName
        CONST.proName = data.provinceName
        CONST.cityName = data.cityName
        CONST.disName = data.areaName
        CONST.centerLat = data.lat
        CONST.centerLng = data.lng

        CityDBUtil.saveCityInfo(this@CityActivity, data)
        // Joins ten fields in a fixed order: lat, lng, parentId, id, cityId, stationCode,
        // stationName, proName, cityName, disName, each followed by a comma. For example, with lat
        // 1.5 and lng 2.5 the string starts "1.5,2.5," and ends with a trailing comma.
        val city = "" + CONST.centerLat + "," +
                CONST.centerLng + "," +
                CONST.parentId + "," +
                CONST.id + "," +
                CONST.cityId + "," +
                CONST.stationCode + "," +
                CONST.stationName + "," +
                CONST.proName + "," +
                CONST.cityName + "," +
                CONST.disName + ","
        SPUtil.setSPString(this@CityActivity,
                "key_position_info", city)
        //发广播把位置信息传到桌面
        val intent2 = Intent(this@CityActivity,
                MyAppWidgetProvider::class.java)
        // An explicit intent aimed at MyAppWidgetProvider with the update action. It carries no
        // extras.
        intent2.action = ACTION_APPWIDGET_UPDATE
        sendBroadcast(intent2)
        // The same broadcast intent is returned as the result data, so the caller sees RESULT_OK
        // right before the activity closes.
        setResult(Activity.RESULT_OK, intent2)
        finish()
    }

    private fun initListView() {
        cityAdapter = CitySearchAdapter(this,
                cityList)
        binding.listView.setAdapter(cityAdapter)
        // The tapped position is used as an index into cityList, the same list handed to the
        // adapter.
        binding.listView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> intentWeatherDetail(cityList[position]) }
    }

    private fun initAroundGridView() {
        aroundAdapter = CityAroundAdapter(
                this, aroundList
        )
        binding.aroundGridView.setAdapter(aroundAdapter)
        // As with the list, the tapped position indexes aroundList, which the grid's adapter also
        // holds.
        binding.aroundGridView
                .setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> intentWeatherDetail(aroundList[position]) }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int,
                                       arg2: Int, arg3: Int) {
        }

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int,
                                   arg3: Int) {
        }

        override fun afterTextChanged(arg0: Editable) {
            // Any non-empty text shows the list, even before a search is run, so it still shows
            // the previous results. Whitespace counts as text here, so "  " shows the list, while
            // the search button trims it to "".
            if (TextUtils.isEmpty(arg0.toString())) {
                binding.listView.visibility = View.GONE
                binding.aroundGridView.visibility = View.VISIBLE
            } else {
                binding.listView.visibility = View.VISIBLE
                binding.aroundGridView.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if the view is null. Clicks from any id other than these two are ignored.
        when (v!!.id) {
            R.id.llBack -> finish()
            R.id.ivSearch -> okHttpSearchCitys(
                    binding.etSearch.text.toString().trim())
        }
    }

    /**
     * 查询当前位置附近的站
     */
    private fun okHttpAroundCitys() {
        // The dialog is opened before the thread starts. Each callback path (failure, unsuccessful
        // response, success) closes it on the UI thread.
        showDialog()
        Thread(Runnable {
            val url: String = "${CONST.BASE_IP}/prod-api/blade-station/station/around"
            LogUtil.d(url)
            val request = Request.Builder().url(url)
                    .headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { cancelDialog() }
                }
                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // On a non-success status the grid keeps its current entries and only the
                    // dialog is closed.
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read into a string on the callback thread, before switching to
                    // the UI thread.
                    val result = response.body!!.string()
                    LogUtil.d(result)
                    // The dialog is closed before parsing, so it is already gone if the JSON turns
                    // out to be malformed.
                    runOnUiThread {
                        cancelDialog()
                        if (!TextUtils.isEmpty(result)) {
                            val json = JSONObject(result)
                            // A missing or null "data" leaves the grid unchanged. An empty array
                            // clears it.
                            if (!json.isNull("data")) {
                                aroundList.clear()
                                val data = json.getJSONArray("data")
                                val counts = data.length()
                                for (i in 0 until counts) {
                                    val station = data.getJSONObject(i)
                                    val dto = CityDto()
                                    // Each field is copied only when its key is present and not
                                    // null; otherwise the CityDto default stays. The keys map as
                                    // stationId to cityId, province to provinceName, cnty to
                                    // areaName and lon to lng.
                                    if (!station.isNull("parentId")) {
                                        dto.parentId = station.getString("parentId")
                                    }
                                    if (!station.isNull("id")) {
                                        dto.id = station.getString("id")
                                    }
                                    if (!station.isNull("stationId")) {
                                        dto.cityId = station.getString("stationId")
                                    }
                                    if (!station.isNull("stationCode")) {
                                        dto.stationCode = station.getString("stationCode")
                                    }
                                    if (!station.isNull("stationName")) {
                                        dto.stationName = station.getString("stationName")
                                    }
                                    if (!station.isNull("province")) {
                                        dto.provinceName = station.getString("province")
                                    }
                                    if (!station.isNull("city")) {
                                        dto.cityName = station.getString("city")
                                    }
                                    if (!station.isNull("cnty")) {
                                        dto.areaName = station.getString("cnty")
                                    }
                                    if (!station.isNull("lat")) {
                                        dto.lat = station.getDouble("lat")
                                    }
                                    if (!station.isNull("lon")) {
                                        dto.lng = station.getDouble("lon")
                                    }
                                    //判断是否已添加
                                    val stationCode: String = dto.stationCode
                                    // Flags stations that are already saved, matched by
                                    // stationCode, so the adapter can mark them.
                                    dto.isSelected = CityDBUtil.isHaveCity(this@CityActivity, stationCode)
                                    aroundList.add(dto)
                                }
                                // The adapter shares aroundList, so it only needs to be notified
                                // once, after the whole rebuild.
                                if (aroundAdapter != null) {
                                    aroundAdapter!!.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            })
        }).start()
    }

    /**
     * 模糊查询站列表
     *
     * @param name 站名
     */
    private fun okHttpSearchCitys(name: String) {
        // Hides the keyboard before the request so the results are not covered.
        CommonUtil.hideInputSoft(binding.etSearch, this)
        Thread(Runnable {
            // The name is form-encoded as UTF-8, so a space becomes "+" and non-ASCII characters
            // become percent escapes. An empty name sends "name=".
            val url: String = "${CONST.BASE_IP}/prod-api/blade-station/station/station-list?name=" + URLEncoder.encode(name, "UTF-8")
            LogUtil.d(url)
            val request = Request.Builder().url(url)
                    .headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, object : Callback {
                // No dialog is shown for a search, so a failure leaves nothing to close and the
                // list keeps its previous results.
                override fun onFailure(call: Call, e: IOException) {}
                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // A non-success status also leaves cityList untouched.
                    if (!response.isSuccessful) {
                        return
                    }
                    val result = response.body!!.string()
                    LogUtil.d(result)
                    runOnUiThread {
                        if (!TextUtils.isEmpty(result)) {
                            val json = JSONObject(result)
                            if (!json.isNull("data")) {
                                // The list is cleared only when "data" is present, then refilled
                                // in the order the response lists the stations.
                                cityList.clear()
                                val data = json.getJSONArray("data")
                                val counts = data.length()
                                for (i in 0 until counts) {
                                    val station = data.getJSONObject(i)
                                    val dto = CityDto()
                                    if (!station.isNull("parentId")) {
                                        dto.parentId = station.getString("parentId")
                                    }
                                    if (!station.isNull("id")) {
                                        dto.id = station.getString("id")
                                    }
                                    if (!station.isNull("stationId")) {
                                        dto.cityId = station.getString("stationId")
                                    }
                                    if (!station.isNull("stationCode")) {
                                        dto.stationCode = station.getString("stationCode")
                                    }
                                    if (!station.isNull("stationName")) {
                                        dto.stationName = station.getString("stationName")
                                    }
                                    if (!station.isNull("province")) {
                                        dto.provinceName = station.getString("province")
                                    }
                                    if (!station.isNull("city")) {
                                        dto.cityName = station.getString("city")
                                    }
                                    if (!station.isNull("cnty")) {
                                        dto.areaName = station.getString("cnty")
                                    }
                                    if (!station.isNull("lat")) {
                                        dto.lat = station.getDouble("lat")
                                    }
                                    if (!station.isNull("lon")) {
                                        dto.lng = station.getDouble("lon")
                                    }
                                    //判断是否已添加
                                    val stationCode: String = dto.stationCode
                                    // Same saved-station check as for the nearby grid, keyed by
                                    // stationCode.
                                    dto.isSelected = CityDBUtil.isHaveCity(this@CityActivity, stationCode)
                                    cityList.add(dto)
                                }
                                // Notified after all entries are added, so the list redraws once
                                // with the new results.
                                if (cityAdapter != null) {
                                    cityAdapter!!.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            })
        }).start()
    }
}
