/*
 * Shows a grid of agricultural weather tiles whose contents depend on the column name passed in
 * the "activity_name" extra, and sends a tap on a tile to another screen chosen by the tile's
 * name. onCreate binds the layout, then initWidget sets the title and fills dataList through
 * okHttpList, and initGridView attaches an adapter over that same list and installs the click
 * routing. For the "农业服务" column the locally built tiles appear first, and a POST request may
 * later rebuild the list on the UI thread from the server's data array. Some tiles reopen this
 * same activity with a child column name, which gives a nested menu, and the report tile waits for
 * login through request code 1001.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.Toast
import com.solmevex.ztqtj.R
import com.tj.adapter.SpecialAgriWeatherAdapter
import com.tj.common.CONST
import com.tj.common.MyApplication
import com.tj.dto.AgriDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriWeatherBinding

class SpecialAgriWeatherActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySpecialAgriWeatherBinding

    /**
     * Stays null until initGridView runs, so the notifyDataSetChanged call at the end of
     * okHttpList does nothing on the first pass.
     */
    var mAdapter: SpecialAgriWeatherAdapter? = null

    /**
     * Holds the one list instance that both the activity and the adapter read. It is only cleared
     * and refilled, never reassigned, so the adapter sees every change once notified. Every change
     * happens on the main thread, either in onCreate or inside runOnUiThread.
     */
    val dataList: MutableList<AgriDto> = ArrayList()

    /**
     * initWidget fills dataList before initGridView creates the adapter. That order works because
     * the adapter is built over the already filled list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialAgriWeatherBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        val data = intent.getStringExtra("activity_name")
        // TextUtils.isEmpty is true for null as well as "", so the non-null assertion below holds.
        // A missing or empty extra leaves the title unset and the grid empty.
        if (!TextUtils.isEmpty(data)) {
            binding.reTitle.tvTitle.text = data
            okHttpList(data!!)
        }
    }

    private fun initGridView() {
        mAdapter = SpecialAgriWeatherAdapter(this, dataList)
        binding.gridView.adapter = mAdapter
        binding.gridView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                val dto = dataList[position]
                // A tile with a null name does nothing when tapped. Only exact label matches below
                // are routed, and any other name, such as an unexpected server title, falls to the
                // empty else branch.
                dto.name?.let {
                    when (it) {
                        "旬报", "月报" -> {
                            // These two tiles share column 30202 and use their own name as id. For
                            // example, "旬报" forwards column_id "30202" and local_id "旬报".
                            val intent = Intent(
                                this,
                                SpecialAgriWeatherListActivity::class.java
                            )
                            intent.putExtra(
                                "activity_name",
                                dto.name
                            )
                            intent.putExtra(
                                "column_id",
                                dto.columnId
                            )
                            intent.putExtra("local_id", dto.id)
                            startActivity(intent)
                            return@OnItemClickListener
                        }
                        "农情实况数据" -> {
                            // Reopens nothing new here: it opens the facts screen with the tile
                            // name as its title.
                            intent = Intent(
                                this,
                                AgriWeatherFactActivity::class.java
                            )
                            intent.putExtra(
                                "activity_name",
                                dto.name
                            )
                            startActivity(intent)
                            return@OnItemClickListener
                        }
                        "农作物发育情况" -> {
                            // Opens another copy of this activity with "农作物发育情况", which okHttpList
                            // turns into the single "农情实况数据" tile.
                            intent = Intent(
                                this,
                                SpecialAgriWeatherActivity::class.java
                            )
                            intent.putExtra(
                                "activity_name",
                                dto.name
                            )
                            startActivity(intent)
                            return@OnItemClickListener
                        }
                        "农情苗情互动" -> {
                            // This tile only shows its own name in a toast.
                            Toast.makeText(this, dto.name, Toast.LENGTH_SHORT).show()
                            return@OnItemClickListener
                        }
                        "农情苗情速报" -> {
                            // A user who is not logged in is sent to login with request code 1001.
                            // onActivityResult then opens the report screen only if login returns
                            // RESULT_OK.
                            if (!MyApplication.isAlreadyLogin()) {
                                startActivityForResult(
                                    Intent(
                                        this,
                                        LoginActivity::class.java
                                    ), 1001
                                )
                                return@OnItemClickListener
                            }
                            startActivity(
                                Intent(
                                    this,
                                    SpecialAgriReportActivity::class.java
                                )
                            )
                            return@OnItemClickListener
                        }
                        "农情苗情互动管理" -> {
                            // Opens another copy of this activity with "农情苗情互动管理", which
                            // okHttpList turns into the two tiles "农情苗情速报" and "农情苗情互动".
                            intent = Intent(
                                this,
                                SpecialAgriWeatherActivity::class.java
                            )
                            intent.putExtra(
                                "activity_name",
                                dto.name
                            )
                            startActivity(intent)
                            return@OnItemClickListener
                        }
                        "作物叶片形态识别模型",
                        "基于机器学习的病虫害识别模型",
                        "农气相关资讯及帮助",
                        "农业气象业务服务知识大讲堂",
                        "实用工具接入管理",
                        "作物生长发育管理预测预报模型" -> {
                            // These six labels open a web view with the tile's dataUrl. For
                            // locally built tiles that is a fixed link. For server tiles it is the
                            // "url" field, which stays null if the server omitted it.
                            intent =
                                Intent(this, WebviewActivity::class.java)
                            intent.putExtra(
                                "activity_name",
                                dto.name
                            )
                            intent.putExtra(
                                "web_Url",
                                dto.dataUrl
                            )
                            startActivity(intent)
                            return@OnItemClickListener
                        }
                        else -> return@OnItemClickListener
                    }
                }
            }
    }

    /**
     * Clears the list and adds the fixed tiles for the given column name. A name that matches no
     * branch leaves the grid empty. Tiles that link elsewhere carry their routing data here:
     * columnId, id and, for web tiles, dataUrl.
     */
    private fun okHttpList(columnName: String) {
        dataList.clear()
        when (columnName) {
            "农气专报" -> {
                val dto = AgriDto()
                dto.name = "旬报"
                dto.columnId = "30202"
                dto.id = "旬报"
                dto.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/44b3892fff1d07316fceae981507d455.png"
                dataList.add(dto)

                val dto2 = AgriDto()
                dto2.name = "月报"
                dto2.columnId = "30202"
                dto2.id = "月报"
                dto2.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/667df7db466cb6d635973d71fb8a7cd5.png"
                dataList.add(dto2)
            }
            "农作物发育情况" -> {
                val dto1 = AgriDto()
                dto1.name = "农情实况数据"
                dto1.columnId = "302020101"
                dto1.id = ""
                dto1.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/e30020c268e5908ad65d71cca610ef8b.png"
                dataList.add(dto1)
            }
            "农业服务" -> {
                val dto = AgriDto()
                dto.name = "农作物发育情况"
                dto.columnId = "3020201"
                dto.id = ""
                dto.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/374063ee50e27619601ca34ab9827689.png"
                dataList.add(dto)

                val dto8 = AgriDto()
                dto8.name = "农情苗情互动管理"
                dto8.columnId = "3020203"
                dto8.id = ""
                dto8.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/0634027063850d993bf90522fefec1f9.png"
                dataList.add(dto8)

                val dto2 = AgriDto()
                dto2.name = "实用工具接入管理"
                dto2.columnId = "3020204"
                dto2.id = ""
                dto2.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/e0df62de9706c528551864542d56d6f6.png"
                dto2.dataUrl =
                    "https://www.agri-portal.example:8088/ny/#/pages/nongye/sygjjrgl"
                dataList.add(dto2)

                val dto3 = AgriDto()
                dto3.name = "作物生长发育管理预测预报模型"
                dto3.columnId = "3020205"
                dto3.id = ""
                dto3.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/606e20c64274672bdfb35beb0f33486c.png"
                dto3.dataUrl =
                    "https://www.agri-portal.example:8088/ny/#/pages/nongye/zwszfyglycybmx"
                dataList.add(dto3)

                val dto4 = AgriDto()
                dto4.name = "基于机器学习的病虫害识别模型"
                dto4.columnId = "3020206"
                dto4.id = ""
                dto4.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/4a8399fd9f1982bcf6b39ed98014d10f.png"
                dto4.dataUrl =
                    "https://www.agri-portal.example:8088/ny/#/pages/nongye/jyjqxxdbchsbmx"
                dataList.add(dto4)

                val dto5 = AgriDto()
                dto5.name = "作物叶片形态识别模型"
                dto5.columnId = "3020207"
                dto5.id = ""
                dto5.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/6151416e8c0d92d3fa8a99c01ba9639f.png"
                dto5.dataUrl =
                    "https://www.agri-portal.example:8088/ny/#/pages/nongye/zwypxtsbmx"
                dataList.add(dto5)

                val dto6 = AgriDto()
                dto6.name = "农业气象业务服务知识大讲堂"
                dto6.columnId = "3020208"
                dto6.id = ""
                dto6.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/f39321332d83628fa518171d7a27d08a.png"
                dto6.dataUrl =
                    "https://www.agri-portal.example:8088/ny/#/pages/nongye/nyqxywfwzsdjt"
                dataList.add(dto6)

                val dto7 = AgriDto()
                dto7.name = "农气相关资讯及帮助"
                dto7.columnId = "3020209"
                dto7.id = ""
                dto7.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/aefb080f951858f9f844654fe03838ab.png"
                dto7.dataUrl =
                    "https://www.agri-portal.example:8088/ny/#/pages/nongye/nqxgzx"
                dataList.add(dto7)
                // The request runs asynchronously, so these eight tiles are shown first. They stay
                // only if the request fails or the reply is not successful.
                okHttpAgriService()
            }
            "农情苗情互动管理" -> {
                val dto4 = AgriDto()
                dto4.name = "农情苗情速报"
                dto4.columnId = "302020301"
                dto4.id = ""
                dto4.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/2ae26a8c03ffa574c9dc93c563558ce5.png"
                dataList.add(dto4)

                val dto5 = AgriDto()
                dto5.name = "农情苗情互动"
                dto5.columnId = "302020302"
                dto5.id = ""
                dto5.icon = CONST.BASE_IP +
                        "/webnew/tjfile/upload/2021/07/20/d5c608b3ad857e7c55cc36862abc625f.png"
                dataList.add(dto5)
            }
        }
        // Called from initWidget before the adapter exists
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Posts to the agmeqx endpoint with the headers from AppTreeUtil and rebuilds the tile list
     * from the reply. The request is handed to OkHttpUtil.enqueue from a new thread.
     */
    private fun okHttpAgriService() {
        val thread = Thread {
            val json = JSONObject()
            // The request body is an empty JSON object, "{}".
            val jsonStr = json.toString()
            val url = CONST.BASE_IP +
                    "/prod-api/appdata/agmeqx"
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body: RequestBody = jsonStr.toRequestBody(JSON)
            OkHttpUtil.enqueue(
                Request.Builder().url(httpUrl.build())
                    .post(body)
                    .headers(AppTreeUtil.headers.build())
                    .build(), object : Callback {
                    // Failures are ignored, which leaves the locally built eight tiles in place.
                    override fun onFailure(call: Call, e: IOException) {}
                    override fun onResponse(call: Call, response: Response) {
                        // A non-2xx reply returns early, so the current list stays as it was.
                        if (!response.isSuccessful) return
                        // The body is read here, before switching threads, and only the resulting
                        // string is passed to the UI thread.
                        val jsonStr = response.body!!.string()
                        runOnUiThread {
                            // Clearing drops all eight local tiles. Only the two submenu tiles are
                            // rebuilt here, and the web tiles come from the response instead.
                            dataList.clear()
                            run {
                                val dto = AgriDto()
                                dto.name = "农作物发育情况"
                                dto.columnId = "3020201"
                                dto.id = ""
                                dto.icon = CONST.BASE_IP +
                                        "/webnew/tjfile/upload/2021/07/20/374063ee50e27619601ca34ab9827689.png"
                                dataList.add(dto)
                            }
                            val dto8 = AgriDto()
                            dto8.name = "农情苗情互动管理"
                            dto8.columnId = "3020203"
                            dto8.id = ""
                            dto8.icon = CONST.BASE_IP +
                                    "/webnew/tjfile/upload/2021/07/20/0634027063850d993bf90522fefec1f9.png"
                            dataList.add(dto8)
                            // An empty body leaves just the two submenu tiles.
                            if (!TextUtils.isEmpty(jsonStr)) {
                                try {
                                    val obj: JSONObject
                                    obj = JSONObject(jsonStr)
                                    if (!obj.isNull("data")) {
                                        // This local JSONArray shadows the activity's dataList
                                        // field, which is why the add below names the field
                                        // through this@SpecialAgriWeatherActivity.
                                        val dataList = obj.getJSONArray("data")
                                        var obj2: JSONObject
                                        // Each array entry becomes one tile with only a name and a
                                        // dataUrl, with no icon or columnId. For example, a data
                                        // array of six entries gives 2 + 6 = 8 tiles.
                                        for (i in 0 until dataList.length()) {
                                            val dto2 = AgriDto()
                                            obj2 = dataList.getJSONObject(i)
                                            // An entry without a title yields a tile with a null
                                            // name, which the click listener ignores.
                                            if (!obj2.isNull("title")) {
                                                dto2.name = obj2.getString("title")
                                            }
                                            if (!obj2.isNull("url")) {
                                                dto2.dataUrl = obj2.getString("url")
                                            }
                                            this@SpecialAgriWeatherActivity.dataList.add(dto2)
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // On a parse error the list keeps the two submenu tiles plus
                                    // any entries added before the failing one.
                                    e.printStackTrace()
                                }
                            }
                            // The adapter is notified whether or not parsing succeeded, so the
                            // cleared and partly rebuilt list is always shown.
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
        thread.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button in the title bar closes the activity.
            R.id.llBack -> finish()
            else -> {}
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // This matches only the login launched from the "农情苗情速报" tile. A cancelled login leaves
        // the user on this grid.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            startActivity(
                Intent(
                    this,
                    SpecialAgriReportActivity::class.java
                )
            )
        }
    }
}
