/*
 * Downloads the radar list, then builds one tab label and one RadarChartFragment per radar in the
 * same order, so a tab's index is its page's index. okHttpRadar sends the request off the main
 * thread and hands the JSON to the main thread, which fills stationList and calls initViewPager.
 * Tab clicks move the ViewPager, and page changes call selectTab, so the highlighted tab follows
 * the visible page.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.fragment.BaseFragment
import com.tj.fragment.RadarChartFragment
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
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
import shawn.cxwl.com.hlj.databinding.ActivityRadarChartBinding

/**
 * 雷达图：每部雷达一页（RadarChartFragment，参数column_id为雷达id）
 */
class RadarChartActivity : BaseFragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRadarChartBinding
    /**
     * Radars from the last successful download. stationCode holds the server id, which is passed
     * to each page as column_id, and stationName is the tab text.
     */
    private val stationList: MutableList<FactDto> = ArrayList()
    /**
     * Pages in the same order as stationList and the tab labels.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clTitle.llBack.setOnClickListener(this)
        // The title bar keeps its layout text when the intent has no activity_name or an empty
        // one.
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.clTitle.tvTitle.text = title
        }
        okHttpRadar()
    }

    /**
     * 雷达列表
     */
    private fun okHttpRadar() {
        Thread {
            val url = (CONST.BASE_IP + "/prod-api/appdata/radar").toHttpUrlOrNull()!!
            LogUtil.d(url.toString())
            // The body is an empty JSON object, so the request carries only the AppTreeUtil
            // headers.
            val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder().url(url).post(body).headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx reply is dropped, which leaves the screen with no tabs and no
                    // pages.
                    if (!response.isSuccessful) return
                    val json = response.body!!.string()
                    LogUtil.d(json)
                    runOnUiThread {
                        // Stops if the activity is finishing by the time the main thread runs
                        // this, so no fragments are added to a closing screen.
                        if (TextUtils.isEmpty(json) || isFinishing) return@runOnUiThread
                        try {
                            // Clearing first makes a later download replace the radars instead of
                            // appending duplicates.
                            stationList.clear()
                            val obj = JSONObject(json)
                            // A missing or null data field leaves stationList empty, and
                            // initViewPager then builds no tabs and an empty pager.
                            if (!obj.isNull("data")) {
                                val array = obj.getJSONArray("data")
                                for (i in 0 until array.length()) {
                                    val item = array.getJSONObject(i)
                                    val dto = FactDto()
                                    if (!item.isNull("id")) dto.stationCode = item.getString("id")
                                    if (!item.isNull("name")) dto.stationName = item.getString("name")
                                    stationList.add(dto)
                                }
                            }
                            initViewPager()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    private fun initViewPager() {
        // Both the page list and the tab row are emptied first, so their indices stay aligned with
        // stationList.
        fragments.clear()
        binding.llTab.removeAllViews()
        for (i in stationList.indices) {
            val dto = stationList[i]
            val textView = TextView(this)
            textView.text = dto.stationName
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            val px = CommonUtil.dip2px(this, 10f).toInt()
            val py = CommonUtil.dip2px(this, 5f).toInt()
            textView.setPadding(px, py, px, py)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Weight 1 with wrap_content lets the labels share the row's spare width.
            params.weight = 1f
            textView.layoutParams = params
            // Captures this tab's index i, so a click smooth-scrolls to the page with the same
            // index.
            textView.setOnClickListener { binding.viewPager.setCurrentItem(i, true) }
            binding.llTab.addView(textView)

            val fragment = RadarChartFragment()
            val bundle = Bundle()
            bundle.putString("column_id", dto.stationCode)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // Highlights the first tab to match the ViewPager's initial page 0. With no radars,
        // selectTab finds no children and changes nothing.
        selectTab(0)
        // A limit equal to the page count keeps every RadarChartFragment alive once created. For
        // example, with 3 radars the limit is 3, so no page is rebuilt when swiped back to.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
    }

    /**
     * Paints the tab at position white on blue and every other tab in the gray style. The cast
     * holds because initViewPager adds only TextViews to llTab.
     */
    private fun selectTab(position: Int) {
        for (i in 0 until binding.llTab.childCount) {
            val tv = binding.llTab.getChildAt(i) as TextView
            if (i == position) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                tv.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_color3))
                tv.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.llBack) {
            finish()
        }
    }
}
