/*
 * Shows a list of weather tracking entries under a row of five pill-shaped tabs, with the first
 * tab (the overview) selected at start. onCreate inflates the binding and calls initWidget, which
 * builds the tabs from trackColumnList and fetches the list for the overview's empty key. Each tab
 * click restyles the row and calls okHttpTrackList with that tab's key. Every call requests the
 * same endpoint, and rows are filtered on the client by their track_type. Responses are parsed on
 * the UI thread and rebuild llTrack, and tapping a row that has an html_dir opens it in
 * WebviewActivity through MyOnClickListener.
 */
package com.tj.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatusBarUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityWeatherTrackBinding
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackItemBinding
import java.io.IOException

/**
 * 天气追踪
 */
class WeatherTrackActivity: BaseActivity(), View.OnClickListener {

    /**
     * Used only by MyOnClickListener, to log when a row's URL is empty.
     */
    private val TAG = "WeatherTrackActivity"

    /**
     * Set in onCreate before initWidget runs, and every view access goes through it, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWeatherTrackBinding

    /**
     * Filled once by addTrackColumn in display order, and index 0 is the tab styled as selected at
     * start.
     */
    private val trackColumnList: MutableList<FactDto> = ArrayList()

    //总览
    private val itemName0 = "总览"
    /**
     * An empty key means no filter: okHttpTrackList then adds every row that has a track_type.
     */
    private val itemNameEn0 = ""
    //应急响应
    private val itemName1 = "应急响应"
    /**
     * These keys double as the track_type values in the response, and okHttpTrackList compares
     * against them both to pick a row's icon and to filter rows.
     */
    private val itemNameEn1 = "yjxy"
    //预警
    private val itemName2 = "预警"
    private val itemNameEn2 = "warn"
    //告警
    private val itemName3 = "告警"
    private val itemNameEn3 = "jz"
    //专报
    private val itemName4 = "专报"
    private val itemNameEn4 = "zb"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        // Runs after the binding is set, because initWidget reads views through it.
        initWidget()
    }

    private fun initWidget() {
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.clTitle.llBack.setOnClickListener(this)
        binding.clTitle.tvTitle.text = "天气追踪"

        //添加栏目
        addTrackColumn()
        //请求天气列表
        okHttpTrackList(itemNameEn0)
    }

    //添加栏目
    private fun addTrackColumn() {
        // One entry for each name and key pair, appended in the order that decides tab position
        // and which tab starts selected.
        val factDto0 = FactDto()
        factDto0.name = itemName0
        factDto0.nameEn = itemNameEn0
        trackColumnList.add(factDto0)

        val factDto1 = FactDto()
        factDto1.name = itemName1
        factDto1.nameEn = itemNameEn1
        trackColumnList.add(factDto1)

        val factDto2 = FactDto()
        factDto2.name = itemName2
        factDto2.nameEn = itemNameEn2
        trackColumnList.add(factDto2)

        val factDto3 = FactDto()
        factDto3.name = itemName3
        factDto3.nameEn = itemNameEn3
        trackColumnList.add(factDto3)

        val factDto4 = FactDto()
        factDto4.name = itemName4
        factDto4.nameEn = itemNameEn4
        trackColumnList.add(factDto4)

        // Clears the container so the tabs are not duplicated if it already holds children.
        binding.llContainerTrack.removeAllViews()

        for (i in trackColumnList.indices) {
            val factDto = trackColumnList[i]
            val textView = TextView(this@WeatherTrackActivity)
            textView.text = factDto.name
            textView.gravity = Gravity.CENTER
            // 16sp on phones and 18sp when CommonUtil.isTablet returns true.
            var textSize = 16f
            if (CommonUtil.isTablet(this@WeatherTrackActivity)){
                textSize = 18f
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // 15dp of horizontal padding and 3dp of vertical padding, converted to pixels and
            // truncated by toInt.
            textView.setPadding(CommonUtil.dip2px(this@WeatherTrackActivity, 15f).toInt(),
                CommonUtil.dip2px(this@WeatherTrackActivity, 3f).toInt(),
                CommonUtil.dip2px(this@WeatherTrackActivity, 15f).toInt(),
                CommonUtil.dip2px(this@WeatherTrackActivity, 3f).toInt())

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Leaves a 10dp gap after each tab, set on the end side so it follows the layout
            // direction.
            layoutParams.marginEnd = CommonUtil.dip2px(this@WeatherTrackActivity, 10f).toInt()
            textView.layoutParams = layoutParams
            binding.llContainerTrack.addView(textView)

            // Only the first tab starts highlighted, which matches the overview request that
            // initWidget makes.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.blue))
                textView.setBackgroundResource(R.drawable.corner_left_right_white)
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white))
                textView.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }

            // Selection is matched by label text. The five names all differ, so exactly one child
            // is highlighted and exactly one request with this tab's key is sent per click;
            // tapping 预警, for example, sends "warn". Tapping the tab that is already selected
            // fetches the list again.
            textView.setOnClickListener {
                val childCount = binding.llContainerTrack.childCount
                for (k in 0 until childCount) {
                    // The cast holds because this container only receives the TextViews added in
                    // the loop above.
                    val childAt = binding.llContainerTrack.getChildAt(k) as TextView
                    if (TextUtils.equals(textView.text.toString(), childAt.text.toString())) {
                        childAt.setTextColor(ContextCompat.getColor(this@WeatherTrackActivity, R.color.blue))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_white)
                        okHttpTrackList(factDto.nameEn)
                    } else {
                        childAt.setTextColor(ContextCompat.getColor(this@WeatherTrackActivity, R.color.white))
                        childAt.setBackgroundResource(R.drawable.corner_left_right_transparent)
                    }
                }
            }
        }
    }

    /**
     * okHttp框架请求天气追踪列表
     */
    private fun okHttpTrackList(nameEn: String) {
        // The dialog is closed on the UI thread in the success, failure and non-2xx paths.
        showDialog()
        // Builds the request on a new thread, and the URL never includes nameEn, so every tab
        // fetches the same list.
        val weatherTrackRunnable = Runnable {
            val stringBuilder = StringBuilder()
            stringBuilder.append(CONST.BASE_IP).append("/pytjapp/api/selcet_weathercasetrack")

            val dataUrl = stringBuilder.toString()
            Log.e("okHttpList", dataUrl)

            val request = Request.Builder().url(dataUrl).build()
            // Both callbacks post their view work through runOnUiThread, and the dialog is
            // cancelled first on every path.
            OkHttpUtil.enqueue(request, object: Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    val response = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        // With an empty body the previous list stays on screen.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                val jsonObject = JSONObject(response)
                                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                if (!jsonObject.isNull("data")) {
                                    // Old rows are removed only once the data array is known to
                                    // exist, so a response without data keeps the previous list.
                                    binding.llTrack.removeAllViews()
                                    val jsonArray = jsonObject.getJSONArray("data")
                                    // A JSONException anywhere in this loop is caught outside it,
                                    // so rows added before the bad item stay and the later items
                                    // are skipped.
                                    for (i in 0 until jsonArray.length()) {
                                        val decisionLayoutTempTrackItemBinding = DecisionLayoutTempTrackItemBinding.inflate(layoutInflater)
                                        // The divider is hidden for the final element of the
                                        // unfiltered array, judged by its position there.
                                        if (i == jsonArray.length() - 1) {
                                            decisionLayoutTempTrackItemBinding.dividerTrack.visibility = View.GONE
                                        } else {
                                            decisionLayoutTempTrackItemBinding.dividerTrack.visibility = View.VISIBLE
                                        }
                                        val jsonObjectItem = jsonArray.getJSONObject(i)

                                        // A null or empty title leaves the layout's default text,
                                        // which is then also passed on as the WebView title.
                                        var trackTitle = ""
                                        if (!jsonObjectItem.isNull("track_title")) {
                                            trackTitle = jsonObjectItem.getString("track_title")
                                            if (!TextUtils.isEmpty(trackTitle)) {
                                                decisionLayoutTempTrackItemBinding.tvTrackName.text = trackTitle
                                            }
                                        }

                                        if (!jsonObjectItem.isNull("track_time")) {
                                            val trackTime = jsonObjectItem.getString("track_time")
                                            if (!TextUtils.isEmpty(trackTime)) {
                                                // Both labels show the same track_time value.
                                                decisionLayoutTempTrackItemBinding.tvTrackTime.text = "发布时间：" + trackTime + "\n生效时间：" + trackTime
                                            }
                                        }

                                        if (!jsonObjectItem.isNull("track_info")) {
                                            // track_info is read as text and parsed as its own
                                            // JSON object; the warning branch below parses it a
                                            // second time.
                                            val trackInfo = JSONObject(jsonObjectItem.getString("track_info"))
                                            if (!trackInfo.isNull("html_dir")) {
                                                val trackHtml = trackInfo.getString("html_dir")
                                                // The path is appended directly, so html_dir
                                                // "/a/b.html" gives BASE_IP +
                                                // "/webnew/tjfile/a/b.html". Rows without html_dir
                                                // get no click listener.
                                                val htmlUrl = CONST.BASE_IP + "/webnew/tjfile" + trackHtml
                                                // Captures the title from the view at this point,
                                                // after the title step above has run.
                                                val myOnClickListener = MyOnClickListener(decisionLayoutTempTrackItemBinding.tvTrackName.text.toString(), htmlUrl)
                                                decisionLayoutTempTrackItemBinding.root.setOnClickListener(myOnClickListener)
                                            }
                                        }

                                        // A row whose track_type is null or missing is never
                                        // added, not even on the overview tab, because the add
                                        // happens inside this block.
                                        if (!jsonObjectItem.isNull("track_type")) {
                                            val track_type = jsonObjectItem.getString("track_type")
                                            // An unknown track_type keeps the layout's default
                                            // icon and background, and the row still appears on
                                            // the overview tab.
                                            if (track_type == itemNameEn1) {
                                                //应急响应
                                                decisionLayoutTempTrackItemBinding.ivTrack.setImageResource(R.drawable.icon_track_yjxy)
                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_yellow)
                                            } else if (track_type == itemNameEn2) {
                                                //预警
                                                decisionLayoutTempTrackItemBinding.ivTrack.setImageResource(R.drawable.icon_track_warning)
                                                if (!jsonObjectItem.isNull("track_info")) {
                                                    val trackInfo1 = JSONObject(jsonObjectItem.getString("track_info"))
                                                    if (!trackInfo1.isNull("alarm_level")) {
                                                        val alarm_level = trackInfo1.getString("alarm_level")
                                                        // Picks the background from the level name; "橙色",
                                                        // for example, selects the orange corner. Values
                                                        // other than these four leave the background
                                                        // unchanged.
                                                        when (alarm_level) {
                                                            "蓝色" -> {
                                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_blue)
                                                            }
                                                            "黄色" -> {
                                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_yellow)
                                                            }
                                                            "橙色" -> {
                                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_orange)
                                                            }
                                                            "红色" -> {
                                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_red)
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (track_type == itemNameEn3) {
                                                //告警
                                                decisionLayoutTempTrackItemBinding.ivTrack.setImageResource(R.drawable.icon_track_jz)
                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_jz)
                                            } else if (track_type == itemNameEn4) {
                                                //专报
                                                decisionLayoutTempTrackItemBinding.ivTrack.setImageResource(R.drawable.icon_track_report)
                                                decisionLayoutTempTrackItemBinding.ivTrack.setBackgroundResource(R.drawable.corner_track_report)
                                            }

                                            // A "warn" row, for example, is added under the keys
                                            // "" and "warn" but skipped under "yjxy".
                                            if (TextUtils.isEmpty(nameEn)) {
                                                //添加该条项目
                                                binding.llTrack.addView(decisionLayoutTempTrackItemBinding.root)
                                            } else {
                                                if (TextUtils.equals(track_type, nameEn)) {
                                                    //添加该条项目
                                                    binding.llTrack.addView(decisionLayoutTempTrackItemBinding.root)
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }
        Thread(weatherTrackRunnable).start()
    }

    /**
     * Only the title bar's back button is registered with this listener, and tapping it closes the
     * screen.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.llBack) {
            finish()
        }
    }

    /**
     * Opens a row's page in WebviewActivity, passing the title and URL as the extras
     * "activity_name" and "web_Url".
     */
    internal inner class MyOnClickListener(private val title: String, private val dataUrl: String) : View.OnClickListener {
        override fun onClick(v: View) {
            // An empty URL is only logged and does not navigate.
            if (TextUtils.isEmpty(dataUrl)) {
                Log.e(TAG, dataUrl)
            } else {
                val intent = Intent(this@WeatherTrackActivity, WebviewActivity::class.java)
                intent.putExtra("activity_name", title)
                intent.putExtra("web_Url", dataUrl)
                startActivity(intent)
            }
        }
    }
}
