/*
 * Shows a guide-forecast screen whose tabs and pages are built from a column list fetched over the
 * network. onCreate binds the layout and calls initWidget, which sets the title from the intent
 * and starts okHttpColumn. okHttpColumn posts to the URL passed as "web_Url", parses the "data"
 * array into ColumnData entries with nested children, and hands them to initViewPager on the UI
 * thread. initViewPager rebuilds one tab and one fragment per column in the same order, so tab i,
 * page i and fragment i refer to the same column. When a page is selected, the tabs are restyled,
 * init is called on that page's fragment, and the tab strip scrolls.
 */
package com.tj.activity

import android.os.Bundle
import android.os.Handler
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
import com.tj.common.ColumnData
import com.tj.fragment.BaseFragment
import com.tj.fragment.GuideForecastFragment
import com.tj.fragment.GuideForecastRainFragment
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
import shawn.cxwl.com.hlj.databinding.ActivityGuideForecastBinding

/**
 * 指导预报
 */
class GuideForecastActivity : BaseFragmentActivity(), View.OnClickListener {

    /**
     * Cleared and refilled on the UI thread for each parsed response, so a second response
     * replaces the list rather than appending to it.
     */
    private val columns = ArrayList<ColumnData>()
    /**
     * Rebuilt in initViewPager in the same order as columns; MyOnPageChangeListener looks
     * fragments up by page position.
     */
    private val fragments = ArrayList<BaseFragment>()

    /**
     * Assigned in onCreate before initWidget runs; any access before that throws.
     */
    private lateinit var binding: ActivityGuideForecastBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideForecastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
    }

    private fun initWidget() {
        // 标题栏
        binding.reTitle.llBack.setOnClickListener(this)
        // When the extra is missing or empty, the title keeps whatever the layout holds.
        if (intent.hasExtra("activity_name")) {
            val acName = intent.getStringExtra("activity_name")
            if (!TextUtils.isEmpty(acName)) {
                binding.reTitle.tvTitle.text = acName
            }
        }
        // Tabs and pages appear only after this request completes; until then only the title bar
        // is shown.
        okHttpColumn() // 加载栏目
    }

    /**
     * 加载栏目
     */
    private fun okHttpColumn() {
        // Without a URL no request is made, columns stay empty and initViewPager is never reached.
        if (!intent.hasExtra("web_Url")) {
            return
        }
        val activity = this
        // Request setup runs off the main thread; the call itself goes through OkHttpUtil.enqueue,
        // and its result is moved back to the UI thread below.
        Thread {
            try {
                val url = intent.getStringExtra("web_Url")!!
                LogUtil.d(url)
                if (TextUtils.isEmpty(url)) {
                    return@Thread
                }
                // The request body is an empty JSON object, sent as application/json with headers
                // from AppTreeUtil.
                val app = JSONObject()
                val jsonStr = app.toString()
                val urlBuilder = url.toHttpUrlOrNull()!!.newBuilder()
                val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val request = Request.Builder().url(urlBuilder.build()).post(requestBody).headers(AppTreeUtil.getHeaders().build()).build()
                OkHttpUtil.enqueue(request, object : Callback {
                    // On failure nothing is shown or retried, so the tab strip stays empty.
                    override fun onFailure(call: Call, e: IOException) {}
                    override fun onResponse(call: Call, response: Response) {
                        // A non-2xx response is dropped in the same way.
                        if (!response.isSuccessful) {
                            return
                        }
                        val body = response.body!!.string()
                        LogUtil.d(body)
                        // Parsing and all view changes happen on the UI thread, so columns and
                        // fragments are only touched there.
                        activity.runOnUiThread {
                            try {
                                columns.clear()
                                val output = JSONObject(body)
                                // If "data" is missing or null, columns stay empty and
                                // initViewPager builds no tabs or pages.
                                if (!output.isNull("data")) {
                                    val arr = output.getJSONArray("data")
                                    val size = arr.length()
                                    for (i in 0 until size) {
                                        val data = ColumnData()
                                        val obj = arr.getJSONObject(i)
                                        // A field that is absent or null in the JSON leaves the
                                        // ColumnData default in place.
                                        if (!obj.isNull("id")) {
                                            data.columnId = obj.getString("id")
                                        }
                                        if (!obj.isNull("name")) {
                                            data.name = obj.getString("name")
                                        }
                                        // The second-level "list" becomes child entries. These are
                                        // not turned into tabs; they reach the fragment inside the
                                        // parcelable "data" argument.
                                        if (!obj.isNull("list")) {
                                            val dataList = ArrayList<ColumnData>()
                                            val arrList = obj.getJSONArray("list")
                                            val sizeList = arrList.length()
                                            for (k in 0 until sizeList) {
                                                val objList = arrList.getJSONObject(k)
                                                val item = ColumnData()
                                                if (!objList.isNull("id")) {
                                                    item.columnId = objList.getString("id")
                                                }
                                                if (!objList.isNull("name")) {
                                                    item.name = objList.getString("name")
                                                }
                                                // Only child ids "3002" and "3006" get a dataUrl,
                                                // both pointing to the same zdyb endpoint under
                                                // CONST.BASE_IP; other children keep their default.
                                                when (item.columnId) {
                                                    "3002" -> item.dataUrl = CONST.BASE_IP + "/prod-api/appdata/zdyb"
                                                    "3006" -> item.dataUrl = CONST.BASE_IP + "/prod-api/appdata/zdyb"
                                                }
                                                dataList.add(item)
                                            }
                                            data.child.addAll(dataList)
                                        }
                                        columns.add(data)
                                    }
                                }
                                // Runs even when "data" was empty, which clears any earlier tabs.
                                initViewPager() // 初始化ViewPager
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Clears both the tabs and the fragments before rebuilding them from columns, so it can run
     * again after a new response.
     */
    fun initViewPager() {
        fragments.clear()
        binding.llTab.removeAllViews()
        val size = columns.size
        for (i in 0 until size) {
            val data = columns[i]
            val tab = TextView(this)
            tab.text = data.name
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // Padding is 10dp horizontal and 3dp vertical, converted to pixels by
            // CommonUtil.dip2px; the 10dp leftMargin below spaces the tabs apart.
            tab.setPadding(CommonUtil.dip2px(this, 10f).toInt(), CommonUtil.dip2px(this, 3f).toInt(),
                    CommonUtil.dip2px(this, 10f).toInt(), CommonUtil.dip2px(this, 3f).toInt())
            var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.leftMargin = CommonUtil.dip2px(this, 10f).toInt()
            tab.layoutParams = params
            // A click only moves the pager; the highlight is applied by MyOnPageChangeListener
            // when the page changes.
            tab.setOnClickListener(MyOnClickListener(i))
            binding.llTab.addView(tab)
            // 首个
            if (i == 0) {
                // Tab 0 starts highlighted to match the pager's initial page 0.
                tab.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                tab.setBackgroundResource(R.drawable.corner_left_right_white)
            } else {
                tab.setTextColor(ContextCompat.getColor(this, R.color.white))
                tab.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }
            val fragment: BaseFragment
            // Column id "1" gets the rain fragment; every other id, including a missing one, gets
            // GuideForecastFragment.
            if (data.columnId == "1") {
                fragment = GuideForecastRainFragment()
            } else {
                fragment = GuideForecastFragment()
            }
            val args = Bundle()
            args.putString("column_id", data.columnId)
            args.putParcelable("data", data)
            fragment.arguments = args
            fragments.add(fragment)
        }
        // viewPager
        binding.viewPager.setSlipping(false) // 设置ViewPager是否可以滑动
        // Keeping every page alive means each fragment's state survives switching between tabs.
        binding.viewPager.offscreenPageLimit = fragments.size // 设置缓存
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener(columns))
        val adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // ViewPager does not fire onPageSelected for the initial page, so this delayed call is
        // what initialises fragment 0.
        Handler().postDelayed({
            // 延迟加载
            if (fragments.size > 0) {
                fragments[0].init()
            }
        }, 500)
        // With a preset index the tab strip is hidden and the pager jumps to that page. ViewPager
        // clamps the index to the page range. Moving to a page other than 0 fires onPageSelected,
        // which initialises that fragment, while fragment 0 is still initialised by the delayed
        // call.
        if (intent.hasExtra("column_index")) {
            binding.hScrollView.visibility = View.GONE
            val currentItem = intent.getIntExtra("column_index", 0)
            binding.viewPager.setCurrentItem(currentItem)
        }
    }

    override fun onClick(v: View?) {
        // Only the back button is registered with this listener.
        if (v!!.id == R.id.llBack) {
            finish()
        }
    }

    /**
     * Holds the tab position captured when the tab was created.
     */
    private inner class MyOnClickListener internal constructor(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            binding.viewPager.setCurrentItem(index, true)
        }
    }

    private inner class MyOnPageChangeListener(private val columns: ArrayList<ColumnData> = ArrayList()) : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        /**
         * arg0 is the selected page index, which is also the index of its tab and its fragment.
         */
        override fun onPageSelected(arg0: Int) {
            val child = binding.llTab.childCount
            for (i in 0 until child) {
                val view = binding.llTab.getChildAt(i)
                val text = view as TextView
                //当前标签
                if (i == arg0) {
                    // init runs on every selection, so a fragment may be initialised again when
                    // its page is revisited.
                    fragments[arg0].init()
                    text.setTextColor(ContextCompat.getColor(this@GuideForecastActivity, R.color.colorPrimary))
                    text.setBackgroundResource(R.drawable.corner_left_right_white)
                    // Posted so the scroll runs after layout. The offset assumes equal tab widths:
                    // with 4 tabs in an 800px strip, selecting index 2 scrolls to 2*800/4 = 400px.
                    Handler().post {
                        binding.hScrollView.smoothScrollTo(i * binding.llTab.width / binding.llTab.childCount, 0)
                    }
                } else {
                    // 其他标签
                    text.setTextColor(ContextCompat.getColor(this@GuideForecastActivity, R.color.white))
                    text.setBackgroundResource(R.drawable.corner_left_right_transparent)
                }
            }
        }
    }
}
