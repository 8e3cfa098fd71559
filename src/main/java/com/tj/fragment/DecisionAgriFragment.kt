/*
 * Shows one scene of a decision-service screen. It reads a column from the fragment arguments,
 * uses its selected child columns to decide which of four sections to show, maps the column ID to
 * a scene type and requests that scene's data. The response fills two collapsible text sections,
 * builds a paged image viewer with hour tabs and dot indicators, and refreshes a list of reports
 * that open in a web page on tap. Network work runs off the main thread, and all view updates go
 * through the activity's UI thread after an isAdded check.
 */
package com.tj.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.activity.WebviewActivity
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.adapter.SpecialAgriWeatherListAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.AgriDto
import com.tj.dto.FactDto
import com.tj.utils.AnimationUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentDecisionAgriBinding

/**
 * Handles the arrow clicks of the two collapsible sections itself, so onClick has to tell them
 * apart by view ID.
 */
class DecisionAgriFragment : BaseDecisionFragment(), View.OnClickListener {

    private lateinit var binding: FragmentDecisionAgriBinding

    /**
     * Guards init so that widgets, listeners and the request are set up only once for each
     * fragment instance, even if init is called again.
     */
    private var isInit = false
    /**
     * Parent column read from the "data" argument. It stays null when that argument is missing,
     * and then no section is shown and no request is made.
     */
    private var columnData: ColumnData? = null

    /**
     * Backing list shared with ztbgAdapter. The response handler clears and refills it on the UI
     * thread, and item clicks read it by position, so the two must stay in the same order.
     */
    val ztbgList: MutableList<AgriDto> = ArrayList()
    private var ztbgAdapter: SpecialAgriWeatherListAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated here and used by every later method, so none of them may run
        // before onCreateView.
        binding = FragmentDecisionAgriBinding.inflate(layoutInflater)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Calls super first, then does the one-time setup. initWidget may start the request before the
     * report adapter exists, but the adapter is created on this same call and the response is
     * applied later on the UI thread.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initWidget()
        initListViewZtbg()
    }

    /**
     * Makes sections visible by child column, registers the two arrow listeners, and starts the
     * scene request.
     */
    private fun initWidget() {
        binding.layoutMind.ivMindArrow.setOnClickListener(this)
        binding.layoutFxyj.ivFxyjArrow.setOnClickListener(this)
        // requireArguments throws if the fragment was created without arguments, so a Bundle must
        // always be supplied.
        columnData = requireArguments().getParcelable("data")
        if (columnData != null) {
            val count = columnData!!.child.size
            for (i in 0 until count) {
                val data = columnData!!.child[i]
                // Only selected children reveal a section. Two child IDs share the advice section,
                // and each section's title is set from the child's name. IDs that match no branch
                // are ignored.
                if (data.isSelected) {
                    // 农业
                    when (data.columnId) {
                        "100100700100", "100100700600" -> {
                            binding.layoutMind.root.visibility = View.VISIBLE
                            binding.layoutMind.tvMindTitle.text = data.name
                        }
                        "100100700500" -> {
                            binding.layoutFxyj.root.visibility = View.VISIBLE
                            binding.layoutFxyj.tvFxyjTitle.text = data.name
                        }
                        "100100700700" -> {
                            binding.layoutFbt.root.visibility = View.VISIBLE
                            binding.layoutFbt.tvImgFbt.text = data.name
                        }
                        "100100700800" -> {
                            binding.layoutZtbg.root.visibility = View.VISIBLE
                            binding.layoutZtbg.tvZtbgTitle.text = data.name
                        }
                    }

                }
            }
            // Falls back to itemDataGaowen when the parent column ID matches none of the branches
            // below, so a request is always sent once columnData is present.
            var type = itemDataGaowen
            when (columnData!!.columnId) {
                "100100100" -> {
                    type = itemDataGaowen
                }
                "100100200" -> {
                    type = itemDataDafeng
                }
                "100100300" -> {
                    type = itemDataBaoyu
                }
                "100100400" -> {
                    type = itemDataBaoxue
                }
                "100100500" -> {
                    type = itemDataLeiyu
                }
                "100100600" -> {
                    type = itemDataHaihe
                }
                "100100700" -> {
                    type = itemDataNongye
                }
                "100100800" -> {
                    type = itemDataChengshi
                }
                "100100900" -> {
                    type = itemDataGangkou
                }
                "100101000" -> {
                    type = itemDataJuece
                }
            }

            // Runs only when columnData is non-null, so without arguments no dialog is shown and
            // no request is made.
            okHttpSceneData(type)
        }
    }

    /**
     * Binds the report list to ztbgList. A tap opens WebviewActivity with the report's title and
     * URL, which the response handler copied from productName and productDest.
     */
    private fun initListViewZtbg() {
        ztbgAdapter = SpecialAgriWeatherListAdapter(activity, ztbgList)
        binding.layoutZtbg.lvZtbg.adapter = ztbgAdapter
        // Position indexes ztbgList directly, which holds because the adapter was built on that
        // same list.
        binding.layoutZtbg.lvZtbg.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val dtoZtbg = ztbgList[position]
                val mIntent = Intent(activity, WebviewActivity::class.java)
                mIntent.putExtra("activity_name", dtoZtbg.title)
                mIntent.putExtra("web_Url", dtoZtbg.dataUrl)
                startActivity(mIntent)
            }
    }

    // 请求场景服务数据
    fun okHttpSceneData(type:String) {

        // The dialog is shown on the caller's thread before the worker starts. It is cancelled
        // on the UI thread once a response or a failure arrives.
        showDialog()
            // Builds the request on a new thread and hands it to OkHttpUtil.enqueue. The callback
            // methods below may then run off the main thread, so every view change inside them is
            // posted with runOnUiThread.
            Thread {
                // The scene type is appended unencoded as the only query parameter.
                val url = CONST.BASE_IP + "/pytjapp/api/select_service_scence?type=" + type
                LogUtil.d(url)
                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                // Every path that leaves the callback while the fragment is added cancels the
                // dialog. If the fragment is no longer added, the dialog is left alone and no view
                // is touched.
                val cb = object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A failure cancels the dialog and makes no further request.
                        if (!isAdded) {
                            return
                        }
                        // activity may be null once the fragment is detached, so the safe call
                        // skips the UI post in that case.
                        activity?.runOnUiThread { cancelDialog() }

                    }

                    // The body is read on the callback thread. Only parsing and view updates move
                    // to the UI thread, so the network read never blocks it.
                    override fun onResponse(call: Call, response: Response) {
                        // A non-success HTTP status cancels the dialog and returns here, and no
                        // retry is made.
                        if (!response.isSuccessful) {
                            if (isAdded) {
                                activity?.runOnUiThread { cancelDialog() }
                            }
                            return
                        }
                        // Assumes a successful response always carries a body. The non-null
                        // assertion throws if it does not.
                        val body = response.body!!
                        val result = body.string()
                        LogUtil.d(result)
                        // The isAdded check comes after reading the body, so a response that
                        // arrives after detach is read but then dropped without touching views.
                        if (!isAdded) {
                            return
                        }
                        activity!!.runOnUiThread {
                            cancelDialog()
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    // An empty result only cancels the dialog. Each top-level key
                                    // is optional and updates its section only when present and
                                    // non-null, so sections whose key is missing keep their
                                    // earlier content.
                                    val obj = JSONObject(result)
                                    // 分析研判
                                    if (!obj.isNull("fyyj")) {
                                        val fyyj = obj.getJSONObject("fyyj")
                                        // 内容
                                        if (!fyyj.isNull("text")) {
                                            binding.layoutFxyj.tvFxyjContent.text = fyyj.getString("text")
                                        }
                                        // 时间
                                        if (!fyyj.isNull("collectionTime")) {
                                            binding.layoutFxyj.tvFxyjTime.text = "获取时间：" + fyyj.getString("collectionTime")
                                        }
                                    }
                                    // 工作建议
                                    if (!obj.isNull("gzjy")) {
                                        val gzjy = obj.getJSONObject("gzjy")
                                        // 内容
                                        if (!gzjy.isNull("text")) {
                                            binding.layoutMind.tvMindContent.text = gzjy.getString("text")
                                        }
                                        // 时间
                                        if (!gzjy.isNull("collectionTime")) {
                                            binding.layoutMind.tvMindTime.text = "获取时间：" + gzjy.getString("collectionTime")
                                        }
                                    }
                                    // Flattens the grouped image data. Each entry's name is copied
                                    // onto every non-empty URL in its list, so an entry with three
                                    // URLs yields three FactDto items that share one name.
                                    if (!obj.isNull("fxygt")) {

                                        val fxygt = obj.getJSONArray("fxygt")
                                        val fbtList: MutableList<FactDto> = ArrayList()
                                        val count1 = fxygt.length()
                                        for (i1 in 0 until count1) {
                                            val dto1 = fxygt.getJSONObject(i1)
                                            var time = ""
                                            if (!dto1.isNull("name")) {
                                                time = dto1.getString("name")
                                            }
                                            if (!dto1.isNull("list")) {
                                                val child = dto1.getJSONArray("list")
                                                val count = child.length()
                                                for (i in 0 until count) {
                                                    // Empty list entries are skipped, so each FactDto
                                                    // passed on carries a non-empty imgUrl and tabs,
                                                    // dots and pages come out equal in number.
                                                    val url = child.optString(i)
                                                    if (!TextUtils.isEmpty(url)) {
                                                        val dtoFbt = FactDto()
                                                        dtoFbt.name = time
                                                        dtoFbt.imgUrl = url
                                                        fbtList.add(dtoFbt)
                                                    }
                                                }
                                            }
                                        }
                                        // 解析分布图
                                        parseSceneFbt(fbtList)
                                    }
                                    // 专题报告
                                    if (!obj.isNull("ztbg")) {
                                        // The old reports are cleared only when the key is
                                        // present, so a response without "ztbg" leaves the
                                        // previous list on screen.
                                        ztbgList.clear()
                                        val ztbg = obj.getJSONArray("ztbg")
                                        val count = ztbg.length()
                                        for (i in 0 until count) {
                                            val objZtbg = ztbg.getJSONObject(i)
                                            val dtoZtbg = AgriDto()
                                            if (!objZtbg.isNull("productName")) {
                                                dtoZtbg.title = objZtbg.getString("productName")
                                            }
                                            if (!objZtbg.isNull("productDest")) {
                                                dtoZtbg.dataUrl = objZtbg.getString("productDest")
                                            }
                                            // An item is added even when productName or
                                            // productDest is missing, and its fields then keep the
                                            // AgriDto defaults.
                                            ztbgList.add(dtoZtbg)
                                        }
                                        if (ztbgAdapter != null) {
                                            ztbgAdapter!!.notifyDataSetChanged()
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // An exception ends parsing where it occurs. Sections updated
                                    // before it keep their new content, and later sections are
                                    // skipped.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                OkHttpUtil.enqueue(request, cb)
            }.start()
    }

    /**
     * Rebuilds the image area from scratch: one hour tab, one dot and one DisplayPictureFragment
     * page per item, all matched by index. The first item starts selected. An empty list leaves an
     * empty pager with the tabs and dots hidden.
     */
    fun parseSceneFbt(fbt_list: List<FactDto>) {
        // 设置动态布局的高度--等同于屏幕宽度
        val params = binding.layoutFbt. vpImgFbt.layoutParams
        // Width and height both take the screen width, so the pager is square. For example, a
        // 1080-pixel-wide screen gives a 1080 × 1080 pager.
        params.width = CommonUtil.widthPixels(activity)
        params.height = CommonUtil.widthPixels(activity)
        binding.layoutFbt.vpImgFbt.layoutParams = params

        // 制作轮播所有界面
        val fragmentImg = ArrayList<BaseFragment>()
        // 存放点的数组,没有点说明数据是空的
        val ivTips = arrayOfNulls<ImageView>(fbt_list.size)
        // 清空
        binding.layoutFbt.llImgFbt.removeAllViews()
        // Both rows are emptied before adding, so calling this again after a new response does not
        // append duplicate tabs or dots.
        binding.layoutFbt.vgImgFbt.removeAllViews()

        val size = fbt_list.size
        for (i in 0 until size) {
            val dto = fbt_list[i]

            //动态添加TextView到LinearLayout
            val textView = TextView(activity)
            // The label comes from the position, not from dto.name, in 24-hour steps: i = 0 gives
            // "24h" and i = 2 gives "72h". This also keeps every label unique.
            textView.text = ((i + 1) * 24).toString() + "h"
            textView.gravity = Gravity.CENTER
            // Text is 14sp on phones and 16sp on tablets. Padding is 25dp left and right and 3dp
            // top and bottom, with 10dp after each tab.
            var textSize = 14f
            if (CommonUtil.isTablet(activity)) {
                textSize = 16f
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            textView.setPadding(
                CommonUtil.dip2px(activity, 25f).toInt(),
                CommonUtil.dip2px(activity, 3f).toInt(),
                CommonUtil.dip2px(activity, 25f).toInt(),
                CommonUtil.dip2px(activity, 3f).toInt()
            )
            val params2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params2.marginEnd = CommonUtil.dip2px(activity, 10f).toInt()
            textView.layoutParams = params2
            binding.layoutFbt.llImgFbt.addView(textView)
            // The starting highlight matches the pager's first page and first dot, which are also
            // shown as selected at start.
            if (i == 0) { // 第一个设置为点击的
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                textView.setBackgroundResource(R.drawable.corner_left_right_blue)
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color3
                    )
                )
                textView.setBackgroundResource(R.drawable.corner_left_right_gray)
            }
            // Finds the tapped tab by comparing label text, which works because labels are unique.
            // It highlights that tab, greys the others and moves the pager to the matching page.
            textView.setOnClickListener {
                for (j in 0 until binding.layoutFbt.llImgFbt.childCount) {
                    val tv = binding.layoutFbt.llImgFbt.getChildAt(j) as TextView
                    if (TextUtils.equals(
                            textView.text.toString(),
                            tv.text.toString()
                        )
                    ) {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        tv.setBackgroundResource(R.drawable.corner_left_right_blue)
                        // 点击时切换界面
                        binding.layoutFbt.vpImgFbt.setCurrentItem(j, true)
                        // The scroll is posted so that it runs after the current layout pass.
                        // Scrolling to i × row width ÷ tab count keeps the chosen tab in view, for
                        // example i = 2 with a 600-pixel row of 4 tabs scrolls to 300.
                        val handler = Handler()
                        handler.post {
                            binding.layoutFbt.hsImgFbt.smoothScrollTo(
                                i * binding.layoutFbt.llImgFbt.width / binding.layoutFbt.llImgFbt.childCount, 0
                            )
                        }
                    } else {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color3
                            )
                        )
                        tv.setBackgroundResource(R.drawable.corner_left_right_gray)
                    }
                }
            }

            // 创建ImageView对象
            val iv = ImageView(activity)
            // Dots are stored in ivTips by index so that onPageSelected can recolor them. The
            // first dot starts dark and the rest grey.
            iv.layoutParams = ViewGroup.LayoutParams(5, 5)
            ivTips[i] = iv
            if (i == 0) {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_black)
            } else {
                ivTips[i]!!.setBackgroundResource(R.drawable.point_gray)
            }
            // 设置ImageView两边的间距
            val params1 = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each dot is added with wrap-content size and 10-pixel margins on both sides.
            val params3 = LinearLayout.LayoutParams(params1)
            params3.leftMargin = 10
            params3.rightMargin = 10
            binding.layoutFbt.vgImgFbt.addView(iv, params3)

            // A page is added only for a non-empty URL. Pages are built as DisplayPictureFragment
            // instances and given the URL under "web_Url".
            if (!TextUtils.isEmpty(dto.imgUrl)) {
                val fragment: BaseFragment = DisplayPictureFragment()
                val bundle = Bundle()
                bundle.putString("web_Url", dto.imgUrl)
                fragment.arguments = bundle
                fragmentImg.add(fragment)
            }
        }
        // Tabs and dots appear only when there are at least two images. A single image shows just
        // the pager.
        if (fbt_list.size > 1) {
            binding.layoutFbt.vgImgFbt.visibility = View.VISIBLE
            binding.layoutFbt.hsImgFbt.visibility = View.VISIBLE
        } else {
            binding.layoutFbt.vgImgFbt.visibility = View.GONE
            binding.layoutFbt.hsImgFbt.visibility = View.GONE
        }
        binding.layoutFbt.vpImgFbt .setSlipping(true)
        // Setting the offscreen limit to the page count keeps every image page loaded, so swiping
        // back does not recreate them.
        binding.layoutFbt.vpImgFbt .offscreenPageLimit = fragmentImg.size
        // 设置适配器
        val imgAdapter =
            BaseViewPagerAdapter(childFragmentManager, fragmentImg)
        binding.layoutFbt.vpImgFbt .adapter = imgAdapter
        // Keeps tabs and dots in step with swipes, so a selected page always has a highlighted tab
        // and a dark dot at the same index.
        binding.layoutFbt.vpImgFbt .setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Indexes ivTips by tab position, which relies on tabs and dots having been created
            // together, one per item.
            override fun onPageSelected(position: Int) {
                // 先清空点和标准
                for (j in 0 until binding.layoutFbt.llImgFbt.childCount) {
                    val tv = binding.layoutFbt.llImgFbt.getChildAt(j) as TextView
                    if (j == position) {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        tv.setBackgroundResource(R.drawable.corner_left_right_blue)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_black)
                        // 切换界面
                        binding.layoutFbt.vpImgFbt.setCurrentItem(j, true)
                    } else {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color3
                            )
                        )
                        tv.setBackgroundResource(R.drawable.corner_left_right_gray)
                        ivTips[j]!!.setBackgroundResource(R.drawable.point_gray)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Each arrow toggles its section's text. Collapsing rotates the arrow from 0 to 180 degrees,
     * and expanding rotates it back from 180 to 0.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivMindArrow -> {
                // The text's current visibility is the only state, so the arrow's direction always
                // follows from it.
                if (binding.layoutMind.tvMindContent.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.layoutMind.ivMindArrow, 0f, 180f)
                    binding.layoutMind.tvMindContent.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.layoutMind.ivMindArrow, 180f, 0f)
                    binding.layoutMind.tvMindContent.visibility = View.VISIBLE
                }
            }
            R.id.ivFxyjArrow -> {
                if (binding.layoutFxyj.tvFxyjContent.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.layoutFxyj.ivFxyjArrow, 0f, 180f)
                    binding.layoutFxyj.tvFxyjContent.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.layoutFxyj.ivFxyjArrow, 180f, 0f)
                    binding.layoutFxyj.tvFxyjContent.visibility = View.VISIBLE
                }
            }
        }
    }
}
