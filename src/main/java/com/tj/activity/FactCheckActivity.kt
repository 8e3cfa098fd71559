/*
 * Shows a ranked table of stations and their live values, filled either from a list passed in the
 * Intent or from JSON fetched for the tab picked in a row built from a ColumnData. initWidget
 * reads the extras and may call addItem, which builds the tabs and starts okHttpFact for the tab
 * whose id matches childId. initListViewRank then binds realDatas to the adapter. okHttpFact later
 * refills realDatas on the UI thread, and header clicks in onClick re-sort it in place. Every
 * change to the list ends with notifyDataSetChanged.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.adapter.DecisionTempAdapter
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import java.io.IOException
import net.sourceforge.pinyin4j.PinyinHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityFactCheckBinding

class FactCheckActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned first thing in onCreate, before initWidget or any listener can reach a view.
     */
    lateinit var binding: ActivityFactCheckBinding

    /**
     * Created in initListViewRank, after initWidget has run, so callers use the null-safe call in
     * case a refresh happens before it exists.
     */
    var mAdapter: DecisionTempAdapter? = null
    /**
     * The same list instance is handed to the adapter and read by position in the item click
     * handler, so the code only clears, adds to or sorts it and never reassigns it. Otherwise the
     * adapter would keep showing the old list.
     */
    val realDatas: MutableList<FactDto> = ArrayList()

    /**
     * Each flag is true after a descending sort on its column (down arrow) and false after an
     * ascending one. The three flags are independent, so switching columns does not reset the
     * others.
     */
    private var nameSortToggled = false
    private var areaSortToggled = false
    private var valueSortToggled = false

    /**
     * childId picks the selected tab and childDataUrl is that tab's endpoint. okHttpFact does
     * nothing unless both are non-empty.
     */
    private var childId = ""
    private var childDataUrl = ""

    /**
     * initWidget must run before initListViewRank so that any realDatas passed in the Intent are
     * already in the list when the adapter is built around it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initListViewRank()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.ll3.setOnClickListener(this)

        // The flag still holds its initial false here, so the value column always starts with a
        // visible down arrow.
        if (!valueSortToggled) {
            binding.iv3.setImageResource(R.drawable.arrow_down)
        } else {
            binding.iv3.setImageResource(R.drawable.arrow_up)
        }
        binding.iv3.visibility = View.VISIBLE

        if (intent.hasExtra("activity_name")) {
            val nameStr = intent.getStringExtra("activity_name")
            if (!TextUtils.isEmpty(nameStr)) {
                binding.reTitle.tvTitle.text = nameStr
            }
        }
        // Read before the "data" extra is handled, because addItem compares each tab id with
        // childId to choose which tab to highlight and fetch.
        if (intent.hasExtra("childId")) {
            childId = intent.getStringExtra("childId")!!
        }
        if (intent.hasExtra("data")) {
            val data = intent.getParcelableExtra<ColumnData>("data")
            if (null != data) {
                addItem(data)
            }
        }
        // 事实监测"详情数据"：标题与站点列表随 Intent 传入
        if (intent.hasExtra("title")) {
            // Runs after addItem, so a "title" extra replaces both the activity_name title and the
            // one addItem sets.
            binding.reTitle.tvTitle.text = intent.getStringExtra("title")
        }
        // When this extra is absent, the no-data view keeps its layout visibility.
        intent.getParcelableArrayListExtra<FactDto>("realDatas")?.let {
            realDatas.addAll(it)
            binding.clNoData.visibility = if (realDatas.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * A vertical list whose row taps open FactDetailChartActivity for the tapped station. The
     * position indexes realDatas directly, which works because the adapter shows that same list.
     */
    private fun initListViewRank() {
        binding.listViewRank.itemAnimator = DefaultItemAnimator()
        binding.listViewRank.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = DecisionTempAdapter(this, realDatas)
        binding.listViewRank.adapter = mAdapter
        binding.listViewRank.addOnItemTouchListener(object : OnItemClickListener(binding.listViewRank) {
            override fun onItemClick(vh: RecyclerView.ViewHolder, position: Int) {
                val w = realDatas[position]
                val intent = Intent(this@FactCheckActivity, FactDetailChartActivity::class.java)
                intent.putExtra("activity_name", w.stationName)
                intent.putExtra("stationCode", w.stationCode)
                startActivity(intent)
            }

            // Long presses are received but do nothing.
            override fun onItemLongClick(vh: RecyclerView.ViewHolder, position: Int) {
            }
        })
    }

    /**
     * Builds a short sort key from at most the first two characters. Each character contributes
     * the first letter of its first Hanyu Pinyin reading, or the character itself when
     * PinyinHelper returns null (Latin letters, digits). For example, "哈尔滨" gives "he" and "A1站"
     * gives "A1". Names that share this two-letter key keep their relative order, because the list
     * sort is stable.
     */
    fun getPinYinHeadChar(str: String): String {
        var convert = ""
        var size = str.length
        if (size >= 2) {
            size = 2
        }
        for (j in 0 until size) {
            val word = str[j]
            val pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word)
            convert += if (pinyinArray != null) {
                pinyinArray[0][0].toString()
            } else {
                word.toString()
            }
        }
        return convert
    }

    /**
     * Rebuilds the tab row: one TextView per child of data, with the tab whose id equals childId
     * drawn blue and fetched at once. If no id matches, nothing is fetched until a tab is clicked.
     */
    private fun addItem(data: ColumnData) {
        binding.llContainer1.removeAllViews()
        binding.reTitle.tvTitle.text = "实况排名-" + data.name
        for (i in 0 until data.child.size) {
            val dto = data.child[i]
            val rdo = TextView(this)
            rdo.text = dto.name
            // The click handler splits this tag on "---" to recover the id (index 0) and the data
            // URL (index 1).
            rdo.tag = dto.id + "---" + dto.dataUrl
            rdo.gravity = Gravity.CENTER
            rdo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f) // 设置按钮文字大小
            // Padding is in raw pixels, while the left margin below is converted from 10dp.
            rdo.setPadding(25, 0, 25, 0)

            // 设置按钮的外边距
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val m10 = CommonUtil.dip2px(this, 10f).toInt()
            params.leftMargin = m10
            rdo.layoutParams = params
            binding.llContainer1.addView(rdo)
            // Each child whose id matches triggers its own fetch, so duplicate ids would each
            // start a request.
            if (childId == dto.id) {
                rdo.setTextColor(Color.WHITE)
                rdo.setBackgroundResource(R.drawable.corner_left_right_blue)
                childDataUrl = dto.dataUrl
                okHttpFact()
            } else {
                rdo.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                rdo.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            // Walks every tab and compares full tag strings. The match is turned blue, becomes the
            // new childId/childDataUrl and is fetched; all others revert to gray. Clicking the tab
            // that is already selected fetches it again.
            rdo.setOnClickListener { v ->
                val str = v.tag.toString()
                if (!str.contains("---")) {
                    return@setOnClickListener
                }
                val split = str.split("---")
                for (j in 0 until binding.llContainer1.childCount) {
                    // The cast holds because removeAllViews at the top left only the TextViews
                    // added in this loop.
                    val childView = binding.llContainer1.getChildAt(j) as TextView
                    if (TextUtils.equals(childView.tag.toString(), str)) {
                        childView.setTextColor(Color.WHITE)
                        childView.setBackgroundResource(R.drawable.corner_left_right_blue)
                        childId = split[0]
                        childDataUrl = split[1]
                        okHttpFact()
                    } else {
                        childView.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
                        childView.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }
        }
    }

    /**
     * Fetches the selected tab's JSON and updates the header labels and realDatas. Every outcome
     * (failure, non-2xx or success) closes the loading dialog opened here. Views and the list are
     * touched only inside runOnUiThread.
     */
    private fun okHttpFact() {
        if (TextUtils.isEmpty(childDataUrl) || TextUtils.isEmpty(childId)) {
            return
        }
        showDialog()
        Thread {
            try {
                Log.e("okHttpFact", childDataUrl)
                val request: Request = Request.Builder().url(childDataUrl).build()
                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread { cancelDialog() }
                    }
                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            runOnUiThread { cancelDialog() }
                            return
                        }
                        // The body is read to a string on the callback thread, and only the
                        // parsing and view updates move to the UI thread.
                        val result = response.body!!.string()
                        runOnUiThread {
                            cancelDialog()
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val jsonObject = JSONObject(result)
                                    // The optional "th" object supplies the three column header
                                    // labels; any missing key keeps the previous label.
                                    if (!jsonObject.isNull("th")) {
                                        val th = jsonObject.getJSONObject("th")
                                        if (!th.isNull("stationName")) {
                                            binding.tv1.text = th.getString("stationName")
                                        }
                                        if (!th.isNull("area")) {
                                            binding.tv2.text = th.getString("area")
                                        }
                                        if (!th.isNull("val")) {
                                            binding.tv3.text = th.getString("val")
                                        }
                                    }
                                    // The list is replaced only when "realDatas" is present;
                                    // otherwise the rows from the earlier load stay on screen.
                                    if (!jsonObject.isNull("realDatas")) {
                                        realDatas.clear()
                                        val datas = JSONArray(jsonObject.getString("realDatas"))
                                        (0 until datas.length()).forEach {
                                            val obj = datas.getJSONObject(it)
                                            val dto = FactDto()
                                            if (!obj.isNull("stationCode")) {
                                                dto.stationCode = obj.getString("stationCode")
                                            }
                                            if (!obj.isNull("stationName")) {
                                                dto.stationName = obj.getString("stationName")
                                            }
                                            if (!obj.isNull("area")) {
                                                dto.area = obj.getString("area")
                                            }
                                            if (!obj.isNull("area1")) {
                                                dto.area1 = obj.getString("area1")
                                            }
                                            if (!obj.isNull("val")) {
                                                dto.`val` = obj.getDouble("val")
                                            }
                                            if (!obj.isNull("val1")) {
                                                dto.val1 = obj.getDouble("val1")
                                            }
                                            // Lon and Lat arrive as strings and are parsed here. An
                                            // empty or non-numeric value leaves the coordinate at 0.
                                            if (!obj.isNull("Lon")) {
                                                dto.lng = obj.getString("Lon").toDoubleOrNull() ?: 0.0
                                            }
                                            if (!obj.isNull("Lat")) {
                                                dto.lat = obj.getString("Lat").toDoubleOrNull() ?: 0.0
                                            }
                                            // Rows lacking a station name or area are dropped. For
                                            // example, 5 entries with one missing "area" leave 4
                                            // rows.
                                            if (!TextUtils.isEmpty(dto.stationName) && !TextUtils.isEmpty(dto.area)) {
                                                realDatas.add(dto)
                                            }
                                        }
                                        if (realDatas.size > 0) {
                                            binding.clNoData.visibility = View.GONE
                                        } else {
                                            binding.clNoData.visibility = View.VISIBLE
                                        }
                                        mAdapter?.notifyDataSetChanged()
                                    }
                                    // Reached for any response that parses as JSON, so the header
                                    // row becomes visible even when "realDatas" was absent.
                                    binding.llItemTitle.visibility = View.VISIBLE
                                    binding.clNoData.visibility = View.GONE
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                // An empty body shows the no-data view but leaves the existing
                                // rows in realDatas.
                                binding.clNoData.visibility = View.VISIBLE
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
     * Each header click flips only that column's flag, shows only that column's arrow and sorts
     * realDatas in place before refreshing. For example, the first click on ll1 sets its flag to
     * true and sorts descending; the next click sorts ascending.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll1 -> {
                if (nameSortToggled) {
                    nameSortToggled = false
                    binding.iv1.setImageResource(R.drawable.arrow_up)
                    binding.iv1.visibility = View.VISIBLE
                    binding.iv2.visibility = View.INVISIBLE
                    binding.iv3.visibility = View.INVISIBLE
                    // Ascending by pinyin key. A pair where either name is empty compares as
                    // equal.
                    realDatas.sortWith { t1, t2 ->
                        if (!TextUtils.isEmpty(t1.stationName) && !TextUtils.isEmpty(t2.stationName)) {
                            getPinYinHeadChar(t1.stationName).compareTo(getPinYinHeadChar(t2.stationName))
                        } else {
                            0
                        }
                    }
                } else {
                    nameSortToggled = true
                    binding.iv1.setImageResource(R.drawable.arrow_down)
                    binding.iv1.visibility = View.VISIBLE
                    binding.iv2.visibility = View.INVISIBLE
                    binding.iv3.visibility = View.INVISIBLE
                    // Descending, with the operands swapped; pairs with an empty name return -1
                    // instead of 0.
                    realDatas.sortWith { t1, t2 ->
                        if (!TextUtils.isEmpty(t1.stationName) && !TextUtils.isEmpty(t2.stationName)) {
                            getPinYinHeadChar(t2.stationName).compareTo(getPinYinHeadChar(t1.stationName))
                        } else {
                            -1
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
            R.id.ll2 -> {
                if (areaSortToggled) {
                    areaSortToggled = false
                    binding.iv2.setImageResource(R.drawable.arrow_up)
                    binding.iv1.visibility = View.INVISIBLE
                    binding.iv2.visibility = View.VISIBLE
                    binding.iv3.visibility = View.INVISIBLE
                    // Same pattern as the name column, keyed on the area text.
                    realDatas.sortWith { t1, t2 ->
                        if (!TextUtils.isEmpty(t1.area) && !TextUtils.isEmpty(t2.area)) {
                            getPinYinHeadChar(t1.area).compareTo(getPinYinHeadChar(t2.area))
                        } else {
                            0
                        }
                    }
                } else {
                    areaSortToggled = true
                    binding.iv2.setImageResource(R.drawable.arrow_down)
                    binding.iv1.visibility = View.INVISIBLE
                    binding.iv2.visibility = View.VISIBLE
                    binding.iv3.visibility = View.INVISIBLE
                    realDatas.sortWith { t1, t2 ->
                        if (!TextUtils.isEmpty(t1.area) && !TextUtils.isEmpty(t2.area)) {
                            getPinYinHeadChar(t2.area).compareTo(getPinYinHeadChar(t1.area))
                        } else {
                            -1
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
            R.id.ll3 -> {
                if (valueSortToggled) {
                    valueSortToggled = false
                    binding.iv3.setImageResource(R.drawable.arrow_up)
                    binding.iv1.visibility = View.INVISIBLE
                    binding.iv2.visibility = View.INVISIBLE
                    binding.iv3.visibility = View.VISIBLE
                    // Ascending numeric order through Double.compare. Rows whose JSON had no "val"
                    // keep FactDto's default value.
                    realDatas.sortWith { t1, t2 -> java.lang.Double.compare(t1.`val`, t2.`val`) }
                } else {
                    valueSortToggled = true
                    binding.iv3.setImageResource(R.drawable.arrow_down)
                    binding.iv1.visibility = View.INVISIBLE
                    binding.iv2.visibility = View.INVISIBLE
                    binding.iv3.visibility = View.VISIBLE
                    realDatas.sortWith { t1, t2 -> java.lang.Double.compare(t2.`val`, t1.`val`) }
                }
                mAdapter?.notifyDataSetChanged()
            }
            // The back arrow in the title bar closes this screen.
            R.id.llBack -> finish()
        }
    }
}
