/*
 * Shows a paged, filterable history of warnings for the area passed in the launching intent.
 * onCreate reads that area, fetches pages over HTTP and turns each JSON row into a WarningDto
 * group with a single copied child for the expandable list. Every page is also added to
 * dataGroupList, which the filter panel uses to rebuild the list, and the two grids on the panel
 * count rows per color code and per type code. groupList and childList are parallel lists: every
 * add, sort or rebuild must change both in the same order so that row i's child stays next to its
 * group. The time button sorts both lists in place, and the panel's confirm button rebuilds them
 * from dataGroupList.
 */
package com.tj.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.AbsListView
import com.solmevex.ztqtj.R
import com.tj.adapter.WarningHistoryListAdapter
import com.tj.adapter.WarningHistoryListScreenAdapter
import com.tj.common.CONST
import com.tj.dto.WarningDto
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryListBinding

class WarningHistoryListActivity : BaseActivity(), View.OnClickListener {
    internal lateinit var binding: ActivityWarningHistoryListBinding
    private lateinit var mContext: Context
    internal var mAdapter: WarningHistoryListAdapter? = null
    /**
     * Every row loaded so far, in load order and never filtered; tvPositive rebuilds groupList
     * from it.
     */
    internal val dataGroupList: MutableList<WarningDto> = ArrayList()
    /**
     * Rows the adapter shows now; after tvPositive this is a filtered subset of dataGroupList.
     */
    internal val groupList: MutableList<WarningDto> = ArrayList()
    /**
     * childList[i] is the one-element detail list for groupList[i]; the two lists must keep the
     * same length and order.
     */
    internal val childList: MutableList<List<WarningDto>> = ArrayList()
    /**
     * While false, the next tap on tvTime sorts newest first; each tap flips it.
     */
    private var isDesc = false // 时间排序

    /**
     * 1-based page number sent to the server; the scroll listener increments it before each
     * further fetch.
     */
    private var page = 1
    private var pageSize = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        // okHttpList may already be running before initListView sets mAdapter, so the response
        // handler checks mAdapter for null.
        initWidget()
        initListView()
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvSelect.setOnClickListener(this)
        binding.llContainer1.setOnClickListener(this)
        binding.tvNegtive.setOnClickListener(this)
        binding.tvPositive.setOnClickListener(this)

        groupList.clear()
        childList.clear()
        // Without a "data" extra, no request is made and the list stays empty.
        if (intent.hasExtra("data")) {
            data = intent.extras!!.getParcelable("data")
            if (data != null) {
                binding.clTitle.tvTitle.text = data!!.areaName + "\u9884\u8b66\u5217\u8868"
                showDialog()
                okHttpList()
            }
        }
    }

    /**
     * Area and type the list is for, taken from the intent; okHttpList reads areaKey and type from
     * it, and the title uses areaName.
     */
    private var data: WarningDto? = null

    private fun initListView() {
        //适配器
        mAdapter = WarningHistoryListAdapter(mContext, groupList, childList)
        binding.listView.setAdapter(mAdapter)
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // State 0 is the idle state, so a fetch starts only when scrolling stops with the
                // last row visible. The next page is then appended.
                if (scrollState == 0 && view.lastVisiblePosition == view.count - 1) {
                    page++
                    okHttpList()
                }
            }

            override fun onScroll(arg0: AbsListView, arg1: Int, arg2: Int, arg3: Int) {}
        })
    }

    /**
     * Builds the query from the intent and data, fetches one page, then parses and appends it on
     * the UI thread. After that it refreshes the list, the empty-view text and both filter grids.
     */
    private fun okHttpList() {
        // An absent "warningColor" extra sends an empty level parameter.
        val warningColor = if (intent.hasExtra("warningColor")) intent.getStringExtra("warningColor") else ""
        var areaKey = data!!.areaKey
        // An empty areaKey and the value "all" are both sent as an empty areaid.
        if (TextUtils.isEmpty(areaKey) || TextUtils.equals(areaKey, "all")) {
            areaKey = ""
        }
        var alarmType = data!!.type
        if (TextUtils.isEmpty(alarmType)) {
            alarmType = ""
        }

        val url = CONST.BASE_IP + "/pytjapp/api/hisalarm?areaid=" + areaKey + "&type=" + alarmType + "&level=" + warningColor + "&page=" + page + "&pagesize=" + pageSize
        LogUtil.d(url)
        Thread(Runnable {
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, object : Callback {
                // On failure the progress dialog is cancelled and the list is left as it
                // was.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { cancelDialog() }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    val body = response.body!!
                    // The body is read on the callback thread before posting, so the UI-thread
                    // block only parses a string in memory.
                    val res = body.string()
                    runOnUiThread {
                        cancelDialog()
                        if (!TextUtils.isEmpty(res)) {
                            try {
                                val response = JSONObject(res)
                                // A reply without "data" cancels the dialog but leaves the list,
                                // counts and empty view unchanged.
                                if (!response.isNull("data")) {
                                    val list = response.getJSONArray("data")
                                    val length = list.length()
                                    // Size before this page is appended; the subList below uses it
                                    // to copy only the new rows.
                                    val start = groupList.size
                                    for (i in 0 until length) {
                                        val bean = WarningDto()
                                        val obj = list.getJSONObject(i)
                                        // Any key that is missing or null leaves that WarningDto
                                        // field at its default.
                                        if (!obj.isNull("sendTime")) {
                                            bean.time = obj.getString("sendTime")
                                        }
                                        if (!obj.isNull("caceltime")) {
                                            bean.time2 = obj.getString("caceltime")
                                        }
                                        if (!obj.isNull("headline")) {
                                            bean.name = obj.getString("headline")
                                        }
                                        if (!obj.isNull("severity")) {
                                            bean.color = obj.getString("severity")
                                        }
                                        if (!obj.isNull("eventType")) {
                                            bean.type = obj.getString("eventType")
                                        }
                                        if (!obj.isNull("eventTypeCn")) {
                                            bean.eventTypeCn = obj.getString("eventTypeCn")
                                        }
                                        if (!obj.isNull("description")) {
                                            bean.content = obj.getString("description")
                                        }
                                        if (!obj.isNull("areaid")) {
                                            // Only the first two characters of areaid are kept.
                                            bean.provinceId = obj.getString("areaid").substring(0, 2)
                                        }
                                        // Each group gets exactly one child, a copy of its fields
                                        // except provinceId, so the detail row can show the same
                                        // warning.
                                        // Rows are appended to what is already there. A later page
                                        // adds to earlier results and does not replace them.
                                        childList.add(childOf(bean))
                                        groupList.add(bean)
                                    }
                                    if (mAdapter != null) {
                                        mAdapter!!.notifyDataSetChanged()
                                    }
                                    // tvNoData is shown only when no rows have been loaded at all,
                                    // counting earlier pages.
                                    val size = groupList.size
                                    if (size > 0) {
                                        binding.tvNoData.visibility = View.GONE
                                    } else {
                                        binding.tvNoData.visibility = View.VISIBLE
                                    }

                                    // Copies only the rows added from this page into
                                    // dataGroupList.
                                    dataGroupList.addAll(groupList.subList(start, groupList.size))
                                    // The grids are rebuilt after every page, so their counts
                                    // include the new rows.
                                    initGridView1()
                                    initGridView2()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }).start()
    }

    /**
     * Wraps a copy of bean in a one-element list; tvPositive also uses it when it rebuilds
     * childList.
     */
    private fun childOf(bean: WarningDto): List<WarningDto> {
        val child = WarningDto()
        child.time = bean.time
        child.time2 = bean.time2
        child.name = bean.name
        child.color = bean.color
        child.type = bean.type
        child.eventTypeCn = bean.eventTypeCn
        child.content = bean.content
        return listOf(child)
    }

    private var adapter1: WarningHistoryListScreenAdapter? = null
    private var adapter2: WarningHistoryListScreenAdapter? = null
    private val list1: MutableList<WarningDto> = ArrayList()
    private val list2: MutableList<WarningDto> = ArrayList()
    /**
     * Builds one entry per "code,name" string in R.array.warningColor2. Each entry's count is the
     * number of groupList rows whose color equals that code. For example, three loaded rows with
     * that code give count 3. Counts reflect groupList at call time, so after a filter they count
     * only the visible rows.
     */
    internal fun initGridView1() {
        list1.clear()
        val arr = resources.getStringArray(R.array.warningColor2)
        for (i in arr.indices) {
            val map = HashMap<String, Int>()
            val item: WarningDto
            val entry = arr[i]
            val parts = entry.split(",").toTypedArray()
            var count = 0
            for (j in groupList.indices) {
                if (TextUtils.equals(groupList[j].color, parts[0])) {
                    val key = groupList[j].color
                    map[key] = count
                    count++
                }
            }
            item = WarningDto()
            item.name = parts[1]
            item.color = parts[0]
            item.count = count
            list1.add(item)
        }
        // list1 is the same list instance, cleared and refilled, so after the first call a refresh
        // is enough and the adapter is not recreated.
        if (adapter1 != null) {
            adapter1!!.notifyDataSetChanged()
        } else {
            adapter1 = WarningHistoryListScreenAdapter(mContext, list1)
            binding.gridView1.adapter = adapter1
        }
        // The tapped entry's code is stored for tvPositive. The highlight moves only to entry 0 or
        // to an entry that has matching rows.
        binding.gridView1.setOnItemClickListener { parent, view, position, id ->
            val bean = list1[position]
            color = bean.color
            if (position == 0 || bean.count > 0) {
                adapter1!!.setIndex(position)
                adapter1!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * These values are the starting state, and tvNegtive restores them; tvPositive skips the color
     * or type test while the matching field still holds this value.
     */
    private var color = "999999"
    private var type = "999999"
    /**
     * Same as initGridView1, but it reads R.array.warningType3 and matches rows on type instead of
     * color.
     */
    internal fun initGridView2() {
        list2.clear()
        val arr = resources.getStringArray(R.array.warningType3)
        for (i in arr.indices) {
            val map = HashMap<String, Int>()
            val item: WarningDto
            val entry = arr[i]
            val parts = entry.split(",").toTypedArray()
            var count = 0
            for (j in groupList.indices) {
                if (TextUtils.equals(groupList[j].type, parts[0])) {
                    val key = groupList[j].type
                    map[key] = count
                    count++
                }
            }
            item = WarningDto()
            item.name = parts[1]
            item.type = parts[0]
            item.count = count
            list2.add(item)
        }
        if (adapter2 != null) {
            adapter2!!.notifyDataSetChanged()
        } else {
            adapter2 = WarningHistoryListScreenAdapter(mContext, list2)
            binding.gridView2.adapter = adapter2
        }
        binding.gridView2.setOnItemClickListener { parent, view, position, id ->
            val bean = list2[position]
            type = bean.type
            if (position == 0 || bean.count > 0) {
                adapter2!!.setIndex(position)
                adapter2!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * With flag false the view slides down from one of its own heights above into place; with flag
     * true it slides up by its own height. Each slide takes 400 ms.
     */
    private fun startAnimation(flag: Boolean, cl: View) {
        val aset = AnimationSet(true)
        val translateAnimation: TranslateAnimation
        if (!flag) { //从上方滑入
            translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
        } else { //向上滑出
            translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
        }
        translateAnimation.duration = 400
        aset.addAnimation(translateAnimation)
        // fillAfter keeps the end position until onAnimationEnd calls clearAnimation.
        aset.fillAfter = true
        cl.startAnimation(aset)
        aset.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(arg0: Animation) {
                cl.clearAnimation()
            }

            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationStart(arg0: Animation) {}
        })
    }

    /**
     * 根据当前可见状态展开或收起筛选面板
     */
    private fun bootAnimation(cl: View) {
        if (cl.visibility == View.GONE) {
            openList(cl)
        } else {
            closeList(cl)
        }
    }

    /**
     * Shows the panel and hides tvTime while keeping its layout space, so the time sort can't be
     * tapped while the panel is open.
     */
    private fun openList(cl: View) {
        startAnimation(false, cl)
        cl.visibility = View.VISIBLE
        binding.tvTime.visibility = View.INVISIBLE
    }

    private fun closeList(cl: View) {
        startAnimation(true, cl)
        // The view is set GONE right after the slide-up starts, so its visibility reflects the
        // closed state at once.
        cl.visibility = View.GONE
        binding.tvTime.visibility = View.VISIBLE
    }

    /**
     * While the filter panel is open, Back only closes the panel. super is not called in that
     * case, so the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.llContainer1.visibility == View.VISIBLE) {
                closeList(binding.llContainer1)
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                if (binding.llContainer1.visibility == View.VISIBLE) {
                    closeList(binding.llContainer1)
                } else {
                    finish()
                }
            }
            R.id.tvTime -> {
                // Sorting uses the same time order in both lists. sortWith is stable and each
                // child's time copies its group's time, so rows with equal times keep the same
                // relative order in both lists. Times are compared as strings, character by
                // character.
                if (!isDesc) {
                    isDesc = true
                    binding.tvTime.text = "\u6309\u53d1\u5e03\u65f6\u95f4\u2b06\ufe0e\ufe0e"
                    groupList.sortWith(Comparator { o1: WarningDto, o2: WarningDto -> o2.time.compareTo(o1.time) })
                    childList.sortWith(Comparator { o1: List<WarningDto>?, o2: List<WarningDto> -> o2[0].time.compareTo(o1!![0].time) })
                } else {
                    isDesc = false
                    binding.tvTime.text = "\u6309\u53d1\u5e03\u65f6\u95f4\u2b07\ufe0e"
                    groupList.sortWith(Comparator { o1: WarningDto, o2: WarningDto -> o1.time.compareTo(o2.time) })
                    childList.sortWith(Comparator { o1: List<WarningDto>?, o2: List<WarningDto> -> o1!![0].time.compareTo(o2[0].time) })
                }
                // Sorting covers only the visible rows; dataGroupList keeps load order, so a later
                // tvPositive shows rows in load order again.
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
                val size = groupList.size
                if (size > 0) {
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                }
            }
            R.id.llContainer1 -> {
                if (binding.llContainer1.visibility == View.VISIBLE) {
                    closeList(binding.llContainer1)
                }
            }
            R.id.tvSelect -> {
                bootAnimation(binding.llContainer1)
            }
            R.id.tvNegtive -> {
                // Resets the highlighted entries and clears the stored color and type.
                color = "999999"
                type = "999999"
                // Assumes both grids exist, which happens only after at least one response with
                // "data" has been parsed.
                adapter1!!.setIndex(0)
                adapter1!!.notifyDataSetChanged()
                adapter2!!.setIndex(0)
                adapter2!!.notifyDataSetChanged()
            }
            R.id.tvPositive -> {
                // groupList is rebuilt from dataGroupList, and childList is rebuilt from it so
                // each group keeps its own detail row.
                groupList.clear()
                val length = dataGroupList.size
                for (l in 0 until length) {
                    val bean = dataGroupList[l]
                    // There are four cases. With neither field changed, every row is kept. With
                    // only type set, rows must match type; with only color set, rows must match
                    // color. With both set, rows must match both. For example, a color code C with
                    // type unchanged keeps only the rows whose color equals C.
                    if (TextUtils.equals(color, "999999") && TextUtils.equals(type, "999999")) {
                        groupList.add(bean)
                    } else if (TextUtils.equals(color, "999999")) {
                        if (TextUtils.equals(bean.type, type)) {
                            groupList.add(bean)
                        }
                    } else if (TextUtils.equals(type, "999999")) {
                        if (TextUtils.equals(bean.color, color)) {
                            groupList.add(bean)
                        }
                    } else {
                        if (TextUtils.equals(bean.color, color) && TextUtils.equals(bean.type, type)) {
                            groupList.add(bean)
                        }
                    }
                }
                childList.clear()
                for (bean in groupList) {
                    childList.add(childOf(bean))
                }
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }

                val size = groupList.size
                if (size > 0) {
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                }
                // The panel closes after filtering, which also makes tvTime visible again.
                closeList(binding.llContainer1)
            }
            else -> {
            }
        }
    }
}
