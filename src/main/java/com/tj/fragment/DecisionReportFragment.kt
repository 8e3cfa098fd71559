/*
 * Fetches a list of report columns from the server once, then builds one tab label and one
 * DecisionReportListFragment page for each column. init() runs okHttpReport only on its first
 * call. The request is sent from a background thread, and the response is parsed on the UI thread
 * into dataList, after which initViewPager rebuilds the tab strip and the pager from it. Tab
 * clicks move the pager through MyOnClickListener, and page changes restyle the tabs and scroll
 * the strip through MyOnPageChangeListener, so tab index i and page index i must always refer to
 * dataList[i].
 */
package com.tj.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentDecisionReportBinding

import java.io.IOException

class DecisionReportFragment : BaseDecisionFragment() {
    /**
     * Set on the first init() call so that later calls, such as when the page is shown again, do
     * not fetch again.
     */
    private var isInit = false
    private lateinit var binding: FragmentDecisionReportBinding
    private val fragments = ArrayList<BaseFragment>()
    /**
     * Top-level columns from the last successful response; its index order defines both the tab
     * order and the page order.
     */
    private val dataList = ArrayList<ColumnData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDecisionReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        okHttpReport()
    }

    private fun initViewPager() {
        // With zero or one column there is nothing to switch between, so the tab strip is hidden.
        if (dataList.size <= 1) {
            binding.llContainer.visibility = View.GONE
        }
        // Both are cleared before the loop so that fragments and the child views of llContainer
        // are rebuilt in step with dataList.
        fragments.clear()
        binding.llContainer.removeAllViews()
        for (i in dataList.indices) {
            val data = dataList[i]
            val tv = TextView(activity)
            tv.text = data.name
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // Pads the label by 10dp on the left and right and 3dp on the top and bottom,
            // converted to pixels by CommonUtil.dip2px.
            tv.setPadding(CommonUtil.dip2px(activity, 10f).toInt(), CommonUtil.dip2px(activity, 3f).toInt(), CommonUtil.dip2px(activity, 10f).toInt(), CommonUtil.dip2px(activity, 3f).toInt())
            val lpLeft = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lpLeft.leftMargin = CommonUtil.dip2px(activity, 10f).toInt()
            tv.layoutParams = lpLeft
            tv.setOnClickListener(MyOnClickListener(i))
            binding.llContainer.addView(tv)
            // The first tab starts out styled as selected to match the pager's initial page 0,
            // because onPageSelected is not called for that starting page.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tv.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                tv.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }
            val fragment = DecisionReportListFragment()
            val bundle = Bundle()
            // Each page receives its own ColumnData under "data" together with the isShowMore
            // flag.
            bundle.putBoolean("isShowMore", true)
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        binding.viewPager.setSlipping(true) // 设置ViewPager是否可以滑动
        // Setting the limit to the page count keeps every page alive once it is created, so
        // switching tabs does not recreate the pages.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener()) // 设置ViewPager的滑动监听，用于切换标签的样式
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments) // 设置ViewPager的适配器
    }

    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            binding.viewPager.setCurrentItem(index, true) // 点击监听，作用是如果点击某一个Tab，那么ViewPager会从当前页跳到所点击的页。
        }
    }

    private inner class MyOnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {// 页面选中（当前页）
            // Relies on llContainer holding only the TextViews added in initViewPager, in page
            // order; any other child would make the cast fail.
            for (i in 0 until binding.llContainer.childCount) {
                val tv = binding.llContainer.getChildAt(i) as TextView
                if (i == position) { // 根据position的值来更换相应标签的样式
                    tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    tv.setBackgroundResource(R.drawable.corner_left_right_blue)
                    // A no-argument Handler posts to the calling thread's looper, here the UI
                    // thread, so the scroll runs after this callback returns.
                    val handler = Handler()
                    val tabIndex = i
                    handler.post {
                        // Assumes the tabs are equal in width: with a 600px container and 4 tabs,
                        // selecting tab 2 scrolls to 2 * 600 / 4 = 300px.
                        binding.hScrollView.smoothScrollTo(
                            tabIndex * binding.llContainer.width / binding.llContainer.childCount,
                            0,
                        )
                    }
                } else {
                    tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                    tv.setBackgroundResource(R.drawable.corner_left_right_transparent)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }


    private fun okHttpReport() {
        // Captured so the callback can check isAdded and reach the activity after the request
        // completes.
        val fragment = this
        Thread {
            // The request body is an empty JSON object "{}".
            val json = JSONObject()
            val jsonStr = json.toString()
            val apiUrl = CONST.BASE_IP + "/prod-api/appdata/tjjcbg"
            // The !! throws if BASE_IP plus the path does not parse as an HTTP URL.
            val httpUrl = apiUrl.toHttpUrlOrNull()!!
            val builder1 = httpUrl.newBuilder()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = RequestBody.create(mediaType, jsonStr)
            val request: Request = Request.Builder().url(builder1.build()).post(body)
                .headers(AppTreeUtil.getHeaders().build()).build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // Unsuccessful responses, and responses that arrive after the fragment is
                    // detached, are ignored and change nothing.
                    if (response.isSuccessful && fragment.isAdded) {
                        val responseBody = response.body
                        // The body is read on OkHttp's callback thread, before switching to the UI
                        // thread.
                        val result = responseBody!!.string()
                        fragment.activity!!.runOnUiThread(Runnable {
                            // dataList is cleared before parsing, so an empty result or a null
                            // "data" field leaves it empty and the pager is not rebuilt.
                            dataList.clear()
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val `object` = JSONObject(result)
                                    // return@Runnable leaves only this runnable, skipping
                                    // initViewPager.
                                    if (`object`.isNull("data")) {
                                        return@Runnable
                                    }
                                    val data = `object`.getJSONArray("data")
                                    for (i in 0 until data.length()) {
                                        val obj = data.getJSONObject(i)
                                        val columnData = ColumnData()
                                        if (!obj.isNull("id")) {
                                            columnData.columnId = obj.getString("id")
                                        }
                                        if (!obj.isNull("name")) {
                                            columnData.name = obj.getString("name")
                                        }
                                        // Nested "list" entries become child ColumnData objects
                                        // that carry only an id and a name; any deeper nesting is
                                        // not read.
                                        if (!obj.isNull("list")) {
                                            val tempList = ArrayList<ColumnData>()
                                            val listData = obj.getJSONArray("list")
                                            for (j in 0 until listData.length()) {
                                                val tempObj = listData.getJSONObject(j)
                                                val item = ColumnData()
                                                if (!tempObj.isNull("id")) {
                                                    item.columnId = tempObj.getString("id")
                                                }
                                                if (!tempObj.isNull("name")) {
                                                    item.name = tempObj.getString("name")
                                                }
                                                tempList.add(item)
                                            }
                                            columnData.child.addAll(tempList)
                                        }
                                        dataList.add(columnData)
                                    }
                                    // This call is reached only when every entry parses; a
                                    // JSONException partway through skips it and leaves dataList
                                    // partly filled.
                                    initViewPager()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }

                // A network failure is dropped without a retry, and because isInit is already
                // true, init() will not request again.
                override fun onFailure(call: Call, e: IOException) {}
            })
        }.start()
    }
}
