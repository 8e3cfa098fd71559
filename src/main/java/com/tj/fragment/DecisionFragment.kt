/*
 * Builds a decision-service screen from a ColumnData passed in the arguments. Each selected child
 * column becomes a tab in llTab, made of a dot, an icon and a label, and also a child fragment in
 * a ViewPager that cannot be swiped. One column id starts the reminder request instead of getting
 * a tab. Tab clicks, page changes and a broadcast carrying an item name all move the same
 * ViewPager, and onPageSelected restyles every tab and calls init on the chosen fragment. The
 * lists columns and fragments and the children of llTab share indices, so they are rebuilt
 * together in initViewPager.
 */
package com.tj.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil

import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.Request

import org.json.JSONException

import shawn.cxwl.com.hlj.databinding.FragmentDecisionBinding

/**
 * 决策服务页面
 *
 */
class DecisionFragment : BaseDecisionFragment() {
    lateinit var binding: FragmentDecisionBinding
    private var isInit = false
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Left public because DecisionWeatherCallback parses the reminder's expiry_time with this
     * pattern.
     */
    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val columns = java.util.ArrayList<ColumnData>()
    private val fragments = java.util.ArrayList<BaseFragment>()
    /**
     * Name of the tab to highlight, set by the broadcast; while empty, the first tab is
     * highlighted.
     */
    private var decisionItemName: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDecisionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The isInit flag makes setup run only once, so repeated init calls do not register a second
     * receiver or rebuild the tabs.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initWidget()
        initBroadCast()
    }

    /**
     * 初始化广播
     */
    private fun initBroadCast() {
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction("braodcast_decision_item")
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when init never ran; that case is caught and only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (null != mReceiver) {
                requireActivity().unregisterReceiver(mReceiver)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun initWidget() {

        val activityName = requireArguments().getString("activity_name")
        if (!TextUtils.isEmpty(activityName)) {
            binding.tvTitle.text = activityName
        }

        initViewPager()
    }

    private fun initViewPager() {
        columns.clear()
        // Without a "data" argument the method returns after clearing columns, before the tabs and
        // fragments are rebuilt.
        if (!requireArguments().containsKey("data")) {
            return
        }
        val columnData = requireArguments().getParcelable<ColumnData>("data")
        // The !! throws NullPointerException if "data" is present but holds null.
        val size = columnData!!.child.size
        for (i in 0 until size) {
            if (columnData.child[i].isSelected) {
                if (TextUtils.equals(columnData.child[i].columnId, "100100000")) {
                    //天气现象
                    okHttpWeather()
                } else {
                    columns.add(columnData.child[i])
                }
            }
        }

        fragments.clear()

        binding.llTab.removeAllViews()
        binding.viewPager.removeAllViews()

        val count = columns.size
        for (i in 0 until count) {
            val columnData1 = columns[i]
            val mContext = activity
            //添加tabLayout
            val linearLayout = LinearLayout(mContext)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = Gravity.CENTER
            linearLayout.setOnClickListener(MyOnClickListener(i))
            val imageView = ImageView(mContext)
            imageView.setImageResource(R.drawable.point_blue)
            var layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The dot is a 7dp square with 3dp below it, sitting above the icon.
            layoutParams.width = CommonUtil.dip2px(activity, 7f).toInt()
            layoutParams.height = CommonUtil.dip2px(activity, 7f).toInt()
            layoutParams.bottomMargin = CommonUtil.dip2px(activity, 3f).toInt()
            imageView.layoutParams = layoutParams
            linearLayout.addView(imageView)
            // INVISIBLE rather than GONE keeps the dot's space, so icons stay level whether or not
            // a column has a trigger entry.
            if (AppTreeUtil.getTriggerMap().containsKey(columnData1.columnId)) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.INVISIBLE
            }

            val icon = ImageView(mContext)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The icon is 24dp square on phones and 28dp on tablets.
            var width = CommonUtil.dip2px(activity, 24f)
            if (CommonUtil.isTablet(activity)) {
                width = CommonUtil.dip2px(activity, 28f)
            }
            layoutParams.width = width.toInt()
            layoutParams.height = width.toInt()
            icon.layoutParams = layoutParams
            linearLayout.addView(icon)


            //行业
            val tv = TextView(mContext)
            tv.gravity = Gravity.CENTER
            tv.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (CommonUtil.isTablet(activity)) 16f else 14f
            )
            tv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_color3
                )
            )
            if (!TextUtils.isEmpty(columnData1.name)) {
                tv.text = columnData1.name
                // Labels of four or more characters drop from 14sp to 12sp on phones, and from
                // 16sp to 14sp on tablets.
                if (columnData1.name.length >= 4) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    //平板电脑调整
                    if (CommonUtil.isTablet(activity)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                }
            }
            // A tab whose name matches decisionItemName gets the white background, the drawable2
            // icon and blue text; every other tab gets the gray style.
            if (TextUtils.equals(decisionItemName, columnData1.name)) {
                linearLayout.setBackgroundResource(R.drawable.bg_decision_column_white)
                icon.setImageResource(columnData1.drawable2)
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
            } else {
                linearLayout.setBackgroundResource(R.drawable.bg_decision_column_gray)
                icon.setImageResource(columnData1.drawable)
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color3))
            }
            // With no requested name, the block above has styled tab 0 gray, and this step
            // overrides it to the selected style.
            if (TextUtils.isEmpty(decisionItemName) && i == 0) {
                linearLayout.setBackgroundResource(R.drawable.bg_decision_column_white)
                icon.setImageResource(columnData1.drawable2)
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
            }
            val layoutParams2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams2.setMargins(0, CommonUtil.dip2px(requireActivity(), 2f).toInt(), 0, 0)
            tv.layoutParams = layoutParams2
            linearLayout.addView(tv)

            // Adding at index i keeps child i of llTab aligned with columns[i] and fragments[i],
            // which onPageSelected and the receiver depend on.
            binding.llTab.addView(linearLayout, i)

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Tabs are 50x80dp on phones and 60x90dp on tablets, each with a 5dp left margin.
            params.leftMargin = CommonUtil.dip2px(activity, 5f).toInt()
            if (CommonUtil.isTablet(activity)) {
                params.width = CommonUtil.dip2px(activity, 60f).toInt()
                params.height = CommonUtil.dip2px(activity, 90f).toInt()
            } else {
                params.width = CommonUtil.dip2px(activity, 50f).toInt()
                params.height = CommonUtil.dip2px(activity, 80f).toInt()
            }
            linearLayout.layoutParams = params

            // The column id picks the page fragment, and every page receives its column under
            // "data". Ids not listed fall through to DecisionEmptyFragment, exactly like the
            // listed group before else.
            when (columnData1.columnId) {
                "100100100", "100100200", "100100300", "100100400", "100100500" -> {
                    val decisionFragment = DecisionTempFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                "100100600" -> {
                    val decisionFragment = DecisionSeaFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                "100100700" -> {
                    val decisionFragment = DecisionAgriFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                "100100800" -> {
                    val decisionFragment = DecisionCityFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                "100100900" -> {
                    val decisionFragment = DecisionPortFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                "100101000" -> {
                    val decisionFragment = DecisionReportFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                "100101500", "100101700", "100101800", "100101900", "100102000" -> {
                    val decisionFragment = DecisionEmptyFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
                else -> {
                    val decisionFragment = DecisionEmptyFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("data", columnData1)
                    decisionFragment.setArguments(bundle)
                    fragments.add(decisionFragment)
                }
            }
        }
        binding.viewPager.setSlipping(false)//设置viewpager是否可以滑动
        // A limit equal to the page count keeps every page fragment alive, so switching tabs never
        // destroys and recreates them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener())
        binding.viewPager.adapter =
            BaseViewPagerAdapter(childFragmentManager, fragments)
        // Selecting the initial page fires no onPageSelected, so the first fragment is initialised
        // here after a 200ms delay on the current thread's looper.
        Handler().postDelayed({
            if (fragments.size > 0) {
                fragments[0].init()
            }
        }, 200)
    }

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // When the broadcast arrives before any tab exists, the tabs are built first so the
            // name lookup below has something to match.
            if (binding.llTab.childCount <= 0) {
                initViewPager()
            }
            if (intent.hasExtra("braodcast_decision_item_name")) {
                // The !! throws if the extra is present but null. The name is stored even when no
                // tab matches, and it then affects tab styling on the next rebuild.
                decisionItemName = intent.getStringExtra("braodcast_decision_item_name")!!
                LogUtil.e(decisionItemName)

                // Duplicate names resolve to the first matching tab because of the return.
                val count = binding.llTab.childCount
                for (i in 0 until count) {
                    val columnData = columns[i]
                    if (TextUtils.equals(decisionItemName, columnData.name)) {
                        binding.viewPager.setCurrentItem(i, true)
                        Handler().post {
                            // Assumes equal tab widths; for example, 5 tabs in a 500px row put tab
                            // 2 at 2*500/5 = 200px. Posting waits until after the current layout
                            // pass.
                            binding.hScrollView.smoothScrollTo(
                                i * binding.llTab.width / binding.llTab.childCount,
                                0
                            )
                        }
                        return
                    }
                }
            }


        }

    }


    /**
     * tab栏点击监听事件
     */
    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            binding.viewPager.setCurrentItem(index, true)
        }
    }

    /**
     * ViewPage页面监听事件
     */
    private inner class MyOnPageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * Restyles every tab on each change, reading children 0, 1 and 2 as the dot, icon and
         * label built in initViewPager. init is called on every selection, so page fragments must
         * tolerate repeated calls.
         */
        override fun onPageSelected(arg0: Int) {
            val count = binding.llTab.childCount
            for (i in 0 until count) {
                val columnData = columns[i]
                val linearLayout = binding.llTab.getChildAt(i) as LinearLayout
                val imageView = linearLayout.getChildAt(0) as ImageView
                val imageViewLogo = linearLayout.getChildAt(1) as ImageView
                val tv = linearLayout.getChildAt(2) as TextView
                if (i == arg0) {
                    fragments[arg0].init()
                    imageViewLogo.setImageResource(columnData.drawable2)
                    // activity!! throws if the fragment has been detached when a page change
                    // arrives.
                    tv.setTextColor(ContextCompat.getColor(activity!!, R.color.blue))
                    linearLayout.setBackgroundResource(R.drawable.bg_decision_column_white)

                    Handler().post {
                        binding.hScrollView.smoothScrollTo(
                            i * binding.llTab.width / binding.llTab.childCount,
                            0
                        )
                    }
                } else {
                    imageViewLogo.setImageResource(columnData.drawable)
                    tv.setTextColor(ContextCompat.getColor(activity!!, R.color.text_color3))
                    linearLayout.setBackgroundResource(R.drawable.bg_decision_column_gray)
                }
                // The dot is re-read from the trigger map on each selection, so map changes show
                // up the next time the page changes.
                if (AppTreeUtil.getTriggerMap().containsKey(columnData.columnId)) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.INVISIBLE
                }
            }
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        }

        override fun onPageScrollStateChanged(arg0: Int) {
        }
    }

    /**
     * 获取提醒关注
     */
    private fun okHttpWeather() {
        // Builds the URL from CONST values on a new thread and enqueues the request;
        // DecisionWeatherCallback receives this fragment and updates its views.
        Thread {
            try {
                val url =
                    "${CONST.BASE_IP}/pytjapp/api/getDecitionHomeWeather?lat=${CONST.centerLat}&lon=${CONST.centerLng}&stationId=${CONST.id}"
                LogUtil.d(url)
                OkHttpUtil.enqueue(
                    Request.Builder()
                        .url(url)
                        .build(), DecisionWeatherCallback(this)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }
}
