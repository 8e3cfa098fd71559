/*
 * Main screen: builds a bottom tab bar and a ViewPager of fragments from the columns in
 * AppTreeUtil.columnDataList, and adds a raised centre button for columns "100400" or "100200".
 * onCreate registers a broadcast receiver, then either sends a refresh-token request to
 * LoginTokenCallback (logged-in users) or clears user info and calls init. init sizes the
 * semi-circular menu, checks the version, optionally gets one location fix, and subscribes to
 * AppTreeUtil refreshes; each path ends in initViewPager. The column list, the tab views and the
 * fragments list must keep the same order, because click and page listeners find fragments by tab
 * position. Network requests are built on new threads and passed to OkHttpUtil.enqueue with a
 * callback object.
 */
package com.tj.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solmevex.ztqtj.R
import com.tj.adapter.BaseViewPagerAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.common.MyApplication
import com.tj.dto.WarningDto
import com.tj.fragment.BaseFragment
import com.tj.fragment.DecisionFragment
import com.tj.fragment.ForecastDecisionFragment
import com.tj.fragment.ForecastFragment
import com.tj.fragment.MarathonFragment
import com.tj.fragment.MonitorFragment
import com.tj.fragment.SpecialServiceFragment
import com.tj.fragment.WarningDialogFragment
import com.tj.fragment.WeatherForeFragment
import com.tj.utils.AnimationUtil
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.utils.StatusBarUtils
import com.tj.view.SemiMenuView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityMainBinding

/**
 * 主界面
 */
class MainActivity : BaseFragmentActivity(), View.OnClickListener, AMapLocationListener {
    /**
     * Two-step exit: a back press more than 2000 ms after the last recorded one shows a toast and
     * records the time, and a press within 2000 ms finishes the activity. Example: a press at t=0
     * shows the toast, a press at t=1500 finishes, but a press at t=2500 would show the toast
     * again. False is returned for every key, back included.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(
                    this,
                    getString(R.string.confirm_exit) + getString(
                        R.string.app_name
                    ), Toast.LENGTH_SHORT
                ).show()
                mExitTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
        return false
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast, since the current time is far above 2000.
     */
    private var mExitTime: Long = 0
    /**
     * Kept so that onDestroy can unregister the same receiver instance that initBroadCast
     * registered.
     */
    private var mReceiver: MyBroadCastReceiver? = null

    /**
     * Set to this activity in onCreate. The view-building code dereferences it with !!, so those
     * methods must only run after onCreate.
     */
    private var context: Context? = null
    private var binding: ActivityMainBinding? = null
    /**
     * The binding is inflated before anything reads it, and the receiver is registered on every
     * launch whichever login branch follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        context = this
        StatusBarUtils.with(this).init()
        MyApplication.addDestoryActivity(this, "MainActivity")
        initBroadCast()
        // In the logged-in branch init is not called from here; the token response is handled by
        // LoginTokenCallback, which receives this activity.
        if (MyApplication.isAlreadyLogin()) {
            okHttpLoginToken()
        } else {
            MyApplication.clearUserInfo(context)
            init()
        }
    }

    /**
     * Sends a POST with an empty JSON object as body and grant_type=refresh_token plus
     * MyApplication.REFRESH_TOKEN as query parameters, with headers from AppTreeUtil. The progress
     * dialog shown here is the one init cancels. CONST.BASE_IP must form a parsable URL, or the !!
     * on toHttpUrlOrNull throws.
     */
    private fun okHttpLoginToken() {
        showDialog()
        val jsons = JSONObject()
        val json = jsons.toString()
        val requestUrl = CONST.BASE_IP + "/prod-api/blade-auth/oauth/token"
        LogUtil.d(requestUrl)
        val httpUrl = requestUrl.toHttpUrlOrNull()!!.newBuilder()
        httpUrl.addQueryParameter("grant_type", "refresh_token")
        httpUrl.addQueryParameter("refresh_token", MyApplication.REFRESH_TOKEN)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        Thread {
            val request = Request.Builder().headers(AppTreeUtil.headers.build())
                .post(requestBody)
                .url(httpUrl.build())
                .build()
            OkHttpUtil.enqueue(request, LoginTokenCallback(this ))
        }.start()
    }

    /**
     * @Description: 上传推送设备Token
     */
    fun okHttpPushToken() {
        // GET request with deviceId, deviceType=1 and userId joined into the query string as they
        // are. It runs whenever the receiver gets "broadcast_push_token", and also on any outside
        // call to this public method.
        Thread {
            val requestUrl =
                (CONST.BASE_IP + "/prod-api/blade-userDevice/userDevice/user-device-bind?deviceId=" +
                        MyApplication.DEVICETOKEN +
                        "&deviceType=1&userId=" +
                        MyApplication.UID)
            LogUtil.d(requestUrl)

            val request = Request.Builder()
                .url(requestUrl)
                .headers(AppTreeUtil.headers.build())
                .build()

            OkHttpUtil.enqueue(request, PushTokenCallback())
        }.start()
    }

    /**
     * The menu is a square two thirds of the screen width, with radius and centre at half that
     * size. Example: a 1080 px wide screen gives 720×720, radius 360 and centre (360, 360).
     */
    fun init() {
        cancelDialog()
        // 设置
        binding!!.ivSetting.setOnClickListener(this)
        // 加号按钮
        val params = binding!!.semiMenuView.layoutParams
        params.width = CommonUtil.widthPixels(this) * 2 / 3
        params.height = CommonUtil.widthPixels(this) * 2 / 3
        binding!!.semiMenuView.layoutParams = params
        binding!!.semiMenuView.radius = params.width / 2
        binding!!.semiMenuView.setCenterXY(params.width / 2, params.width / 2)

        // 版本更新
        okHttpCheckVersion()

        startLocation()
        // The refresh callback is wrapped in runOnUiThread because it rebuilds views. As a result
        // initViewPager can run several times: once after the location step and again on each
        // AppTreeUtil refresh.
        AppTreeUtil.registerRefreshCallback(object : AppTreeUtil.RefreshCallback {
            override fun finish() {
                runOnUiThread { initViewPager() }
            }
        })
    }

    /**
     * Location is requested only when location services are on and the "key_location" preference
     * is true. Otherwise the tabs are built at once. In both cases initViewPager runs, in the
     * first case from onLocationChanged.
     */
    private fun startLocation() {
        if (CommonUtil.isLocationOpen(this) && SPUtil.getSPBoolean(
                this,
                "key_location"
            )
        ) {
            // A one-shot, high-accuracy request with address lookup; its result arrives in
            // onLocationChanged, since this activity is the listener.
            var mLocationClient: AMapLocationClient? = null
            val mLocationOption: AMapLocationClientOption

            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //初始化定位
            mLocationClient = AMapLocationClient(this)
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //获取一次定位结果：
            mLocationOption.isOnceLocation = true
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.isNeedAddress = true
            // Wi-Fi active scanning is enabled and mock locations are refused for this request.
            mLocationOption.isWifiActiveScan = true
            mLocationOption.isMockEnable = false
            //设置定位间隔
            mLocationOption.interval = 2000
            //给定位客户端设置定位参数
            mLocationClient.setLocationOption(mLocationOption)
            //设置定位回调监听并启动定位
            mLocationClient.setLocationListener(this)
            mLocationClient.startLocation()
        } else {
            initViewPager()
        }
    }

    /**
     * The tabs are built even when the result is null or failed. Only a fix with errorCode 0
     * overwrites CONST.LOCATION_NAME (set to the district) and the centre latitude and longitude,
     * so a failed fix leaves the earlier values in place.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) { //定位成功
                CONST.LOCATION_NAME = aMapLocation.district // 当前位置
                CONST.centerLat = aMapLocation.latitude
                CONST.centerLng = aMapLocation.longitude
            }
        }
        initViewPager()
    }

    /**
     * 版本更新
     */
    private fun okHttpCheckVersion() {
        // Unlike the other requests here, this GET carries no AppTreeUtil headers. The current
        // version name goes both into the path and into CheckVersionCallback.
        Thread {
			val versionName: String = CommonUtil.getVersion(this ) 
			val requestUrl = ("https://version-check.example/rest/v/TJQX2021-" + versionName
                    + "-" + "official-android")
			LogUtil.d(requestUrl)
            val request = Request.Builder()
                .url(requestUrl)
                .build()
            OkHttpUtil.enqueue(request, CheckVersionCallback(this,  versionName))
        }.start()
    }

    /**
     * @Description: 初始化ViewPager，进行Fragment切换
     */
    private fun initViewPager() {
        /**
         * 判断column_data是否显示菜单列表中。若columnid=100，显示二级子分类菜单
         */
        val list = ArrayList<ColumnData>()
        // Only the first selected column whose columnId is "100" is scanned; the break stops the
        // search there. Its selected children become the tab columns. Selected top-level columns
        // with other ids never become tabs.
        val columnCnt = AppTreeUtil.columnDataList.size
        for (i in 0 until columnCnt) {
            val data = AppTreeUtil.columnDataList[i]
            if (data.isSelected) {
                if (TextUtils.equals(data.columnId, "100")) {
                    val childCnt = data.child.size
                    for (j in 0 until childCnt) {
                        val data2 = data.child[j]
                        if (data2.isSelected) {
                            list.add(data2)
                        }
                    }
                    break
                }
            }
        }

        /**
         * 当数据列表为空时，只显示首页
         */
        if (AppTreeUtil.columnDataList.isEmpty()) {
            // The "-1" home column is added only when columnDataList is empty. If the list has
            // entries but no selected "100" column, list stays empty and no tab or fragment is
            // created.
            val data = ColumnData()
            data.columnId = "-1"
            data.name = "首页"
            data.drawable4 = R.drawable.tab_home
            data.drawable5 = R.drawable.tab_home_press
            list.add(data)
        }
        // Everything built by an earlier run is cleared so that a rebuild does not duplicate tabs
        // or fragments. The centre button and wave view are hidden and the bar is reset to 70dp;
        // the loop below turns them on again only if a centre column is present.
        fragments.clear()
        binding!!.llTab.removeAllViews()
        binding!!.viewPager.removeAllViews()
        val size = list.size
        // With zero or one column the tab bar is hidden.
        if (size <= 1) {
            binding!!.llTab.visibility = View.GONE
        } else {
            binding!!.llTab.visibility = View.VISIBLE
        }
        binding!!.ivTmp.visibility = View.GONE
        binding!!.ivTmp.setBackgroundColor(Color.TRANSPARENT)
        binding!!.ivTmp.setPadding(0, 0, 0, 0)
        binding!!.waveView.visibility = View.GONE
        binding!!.llTab.setBackgroundResource(R.drawable.gradient_home_tag)
        setTabHeight(70f)

        // 标签数为3或5时，将100400或100200栏目移到中间位置
        for (i in 0 until size) {
            // With 3 or 5 tabs, a "100400" or "100200" column is moved to index size/2, the middle
            // slot. Example: with size 5 and "100400" at index 0, it is removed and reinserted at
            // index 2, and the columns that were at 1 and 2 shift to 0 and 1.
            val data = list[i]
            when (data.columnId) {
                "100400" -> if (size == 3 || size == 5) {
                    list.remove(data)
                    list.add(size / 2, data)
                    // ivTmp becomes the raised centre button, with the marathon icon on a bg_dyh
                    // background, 10dp padding and a running wave in colorPrimary. The bar grows
                    // to 85dp and, on phones only, uses bg_tab as its background.
                    binding!!.ivTmp.visibility = View.VISIBLE
                    binding!!.ivTmp.setBackgroundResource(R.drawable.bg_dyh)
                    binding!!.ivTmp.setImageResource(R.drawable.icon_event_marathon)
                    val padding = CommonUtil.dip2px(
                        context!! , 10f
                    ).toInt()
                    binding!!.ivTmp.setPadding(padding, padding, padding, padding)
                    binding!!.waveView.visibility = View.VISIBLE
                    binding!!.waveView.setColor(
                        ContextCompat.getColor(
                            context!! , R.color.colorPrimary
                        )
                    )
                    binding!!.waveView.start()
                    setTabHeight(85f)
                    if (!CommonUtil.isTablet(context!! )) {
                        binding!!.llTab.setBackgroundResource(R.drawable.bg_tab)
                    }
                    // A click toggles the semi menu, then looks up the current index of "100400"
                    // in list and pages to it.
                    binding!!.ivTmp.setOnClickListener {
                        clickActive()
                        for (j in list.indices) {
                            val data1 = list[j]
                            if (TextUtils.equals(data1.columnId, "100400")) {
                                binding!!.viewPager.setCurrentItem(j, true)
                                break
                            }
                        }
                    }
                }

                "100200" -> if (size == 3 || size == 5) {
                    list.remove(data)
                    list.add(size / 2, data)
                    binding!!.ivTmp.visibility = View.VISIBLE
                    // The cast requires logo_animation to inflate to an AnimationDrawable, and the
                    // animation starts at once. The click handler looks up the index of "100200",
                    // turns off the weather-fact view in that fragment, then pages to it. This
                    // relies on fragments[j] being the MonitorFragment at the same index.
                    binding!!.ivTmp.setImageResource(R.drawable.logo_animation)
                    val animationDrawable = binding!!.ivTmp.drawable as AnimationDrawable
                    animationDrawable.start()
                    setTabHeight(85f)
                    if (!CommonUtil.isTablet(this )) {
                        binding!!.llTab.setBackgroundResource(R.drawable.bg_tab)
                    }
                    binding!!.ivTmp.setOnClickListener {
                        for (j in list.indices) {
                            val data1 = list[j]
                            if (TextUtils.equals(data1.columnId, "100200")) {
                                val monitorFragment = fragments[j] as MonitorFragment
                                monitorFragment.showWeatherFact(false)
                                binding!!.viewPager.setCurrentItem(j, true)
                                break
                            }
                        }
                    }
                }
            }
        }
        // One tab is built per column: a vertical layout with equal weight, 10dp top and bottom
        // padding, an icon and a label. Tab 0 starts in the selected style (drawable5, blue) and
        // the others in the normal style (drawable4, text_color3), the same pair onPageSelected
        // uses later.
        for (i in 0 until size) {
            val data = list[i]
            val linearLayout = LinearLayout(context!! )
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = Gravity.CENTER
            linearLayout.setPadding(
                0,
                CommonUtil.dip2px(context!! , 10f).toInt(),
                0,
                CommonUtil.dip2px(
                    context!! , 10f
                ).toInt()
            )
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            linearLayout.layoutParams = layoutParams
            val columnId = data.columnId
            // Each listener captures its own position and columnId, so a click pages to that index
            // in the final list order.
            linearLayout.setOnClickListener(MyOnClickListener(i, columnId))
            val imageView = ImageView(context!! )
            if (i == 0) {
                imageView.setImageResource(data.drawable5)
            } else {
                imageView.setImageResource(data.drawable4)
            }
            val innerParam =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Icons are 20dp square on phones and 28dp on tablets; labels are 14 or 16 dip.
            var imageWH = 20f
            if (CommonUtil.isTablet(context!! )) imageWH = 28f
            innerParam.width = CommonUtil.dip2px(
                context!! ,
                imageWH
            ).toInt()
            innerParam.height = CommonUtil.dip2px(
                context!! ,
                imageWH
            ).toInt()
            imageView.layoutParams = innerParam
            linearLayout.addView(imageView)
            val textView = TextView(context!! )
            textView.gravity = Gravity.CENTER
            var textSize = 14f
            if (CommonUtil.isTablet(context!! )) textSize = 16f
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            if (!TextUtils.isEmpty(data.name)) {
                textView.text = data.name
            }
            // A centre column in the middle slot (index 1 of 3, or index 2 of 5) gets an empty
            // label and an image resource of -1, so the raised ivTmp button stands in for it
            // visually. The tab still takes clicks, and onPageSelected later sets drawable4 or
            // drawable5 on it like every other tab.
            when (size) {
                3 -> if (i == 1 && (TextUtils.equals(data.columnId, "100200") || TextUtils.equals(
                        data.columnId,
                        "100400"
                    ))
                ) {
                    textView.text = ""
                    imageView.setImageResource(-1)
                }

                5 -> if (i == 2 && (TextUtils.equals(data.columnId, "100200") || TextUtils.equals(
                        data.columnId,
                        "100400"
                    ))
                ) {
                    textView.text = ""
                    imageView.setImageResource(-1)
                }
            }
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(context!! , R.color.blue))
            } else {
                textView.setTextColor(ContextCompat.getColor(context!! , R.color.text_color3))
            }
            val txtParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            txtParam.setMargins(0, CommonUtil.dip2px(context!! , 2f).toInt(), 0, 0)
            textView.layoutParams = txtParam
            linearLayout.addView(textView)
            // Adding at index i keeps the tab views in the same order as list, which the page
            // listener relies on.
            binding!!.llTab.addView(linearLayout, i)

            // The fragment type is chosen by columnId. An id with no branch leaves fragment null.
            var fragment: BaseFragment? = null
            when (data.columnId) {
                "-1" -> {
                    fragment = ForecastFragment()
                }

                "1" -> {
                    val forecastDecisionFragment = ForecastDecisionFragment()
                    // When something is selected in this fragment, the pager jumps to the "100100"
                    // tab and broadcasts "braodcast_decision_item" (spelled this way) with the
                    // selected name. If no "100100" tab exists, nothing happens. The inner data
                    // shadows the outer loop variable.
                    forecastDecisionFragment.setSelectListener(object : ForecastDecisionFragment.OnSelectListener {
                        override fun onSelect(name: String?) {
                            for (j in 0 until size) {
                                val data = list[j]
                                if (TextUtils.equals(data.columnId, "100100")) {
                                    binding!!.viewPager.setCurrentItem(j, true)
                                    //找到相应的item，传个 item name
                                    val intent = Intent()
                                    intent.action = "braodcast_decision_item"
                                    intent.putExtra("braodcast_decision_item_name", name)
                                    sendBroadcast(intent)
                                    break
                                }
                            }
                        }
                    })
                    fragment = forecastDecisionFragment
                }

                "100100" -> {
                    fragment = DecisionFragment()
                }

                "100200", "100600" ->                     //两个栏目都使用监测界面
                {
                    // Both ids get the same fragment type. The tab click listener picks the mode
                    // through showWeatherFact: true for "100600", false for "100200".
                    fragment = MonitorFragment()
                }

                "100300" -> {
                    fragment = SpecialServiceFragment()
                }

                "100500" -> {
                    fragment = WeatherForeFragment()
                }

                "100400" -> {
                    // A "100400" column adds a fragment only from here: the first child gets a
                    // MarathonFragment when there are one to three children. With no children or
                    // more than three, one MarathonFragment is still added after the loop, so
                    // fragment indices keep matching tab indices.
                    val size2 = data.child.size
                    for (j in 0 until size2) {
                        val data2 = data.child[j]
                        when (size2) {
                            1 -> {
                                eventClick(
                                    data2,
                                    binding!!.ivEvent3,
                                    binding!!.tvEvent3,
                                    binding!!.llEvent3
                                )
                                fragment = MarathonFragment()
                                addFragment(fragment, data2)
                            }

                            2 -> when (j) {
                                0 -> {
                                    eventClick(
                                        data2,
                                        binding!!.ivEvent1,
                                        binding!!.tvEvent1,
                                        binding!!.llEvent1
                                    )
                                    fragment = MarathonFragment()
                                    addFragment(fragment, data2)
                                }

                                1 -> {
                                    eventClick(
                                        data2,
                                        binding!!.ivEvent2,
                                        binding!!.tvEvent2,
                                        binding!!.llEvent2
                                    )
                                }
                            }

                            3 -> when (j) {
                                0 -> {
                                    eventClick(
                                        data2,
                                        binding!!.ivEvent1,
                                        binding!!.tvEvent1,
                                        binding!!.llEvent1
                                    )
                                    fragment = MarathonFragment()
                                    addFragment(fragment, data2)
                                }

                                1 -> {
                                    eventClick(
                                        data2,
                                        binding!!.ivEvent2,
                                        binding!!.tvEvent2,
                                        binding!!.llEvent2
                                    )
                                }

                                2 -> {
                                    eventClick(
                                        data2,
                                        binding!!.ivEvent3,
                                        binding!!.tvEvent3,
                                        binding!!.llEvent3
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                    if (fragment == null) {
                        fragment = MarathonFragment()
                        // With children, the first child's data goes into the fragment arguments;
                        // with none, the "100400" column itself does.
                        addFragment(fragment, if (size2 > 0) data.child[0] else data)
                    }
                }
            }
            // "100400" is skipped here because its fragment was already added above. A null
            // fragment from an unknown id is dropped by addFragment, which also shifts later
            // indices.
            if (!TextUtils.equals(data.columnId, "100400")) {
                addFragment(fragment, data)
            }
        }

        // The ViewPager adapter is replaced on every rebuild, and the page listener gets the
        // reordered list so its indices match the tabs.
        binding!!.viewPager.setSlipping(false)
        binding!!.viewPager.setOnPageChangeListener(MyOnPageChangeListener(list))
        binding!!.viewPager.adapter = BaseViewPagerAdapter(
            supportFragmentManager, fragments
        )
        // The offscreen limit equals the fragment count, so every page stays loaded once created.
        binding!!.viewPager.offscreenPageLimit = fragments.size
        (binding!!.viewPager.adapter as BaseViewPagerAdapter).notifyDataSetChanged()
    }

    /**
     * Attaches the column's name ("activity_name") and the parcelable column ("data") as
     * arguments, then appends. A null fragment is ignored, and every later fragment index then
     * sits one lower than its tab.
     */
    private fun addFragment(
        fragment: BaseFragment?,
        data: ColumnData,
    ) {
        if (fragment != null) {
            val bundle = Bundle()
            bundle.putString("activity_name", data.name)
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
    }

    /**
     * Fills one of the three event slots from a child column. The icon is set only for ids
     * "100400100", "100400200" and "100400300"; any other id keeps the layout's icon. The label is
     * always set, and a tap opens MarathonActivity with the child's name and column id. Slot use:
     * one child fills slot 3; two children fill slots 1 and 2; three children fill slots 1, 2 and
     * 3.
     */
    private fun eventClick(
        data2: ColumnData,
        ivEvent: ImageView,
        tvEvent: TextView,
        llEvent: LinearLayout,
    ) {
        when (data2.columnId) {
            "100400100" -> {
                ivEvent.setImageResource(R.drawable.icon_event_marathon)
            }

            "100400200" -> {
                ivEvent.setImageResource(R.drawable.icon_event_dws)
            }

            "100400300" -> {
                ivEvent.setImageResource(R.drawable.icon_event_shfh)
            }
        }
        tvEvent.text = data2.name
        llEvent.setOnClickListener {
            val intent = Intent(this@MainActivity, MarathonActivity::class.java)
            intent.putExtra("activity_name", data2.name)
            intent.putExtra("column_id", data2.columnId)
            startActivity(intent)
        }
    }

    /**
     * Converts the height from dp to pixels before applying it to the tab bar.
     */
    private fun setTabHeight(tabHeight: Float) {
        val linearParam =
            binding!!.llTab.layoutParams
        linearParam.height = CommonUtil.dip2px(this, tabHeight).toInt()
        binding!!.llTab.layoutParams = linearParam
    }

    /**
     * Toggles the semi menu. When it is hidden, ivTmp turns +360°, boostThread(true) is called and
     * the menu becomes visible 10 ms later. Otherwise the three event slots are hidden at once,
     * ivTmp turns −360° and boostThread(false) is called. The finish listener is set again on
     * every call: finish(false) hides the menu, and finish(true) shows the event slots only after
     * the animation ends.
     */
    private fun clickActive() {
        if (binding!!.semiMenuView.visibility == View.GONE) {
            AnimationUtil.rotateAnimation(binding!!.ivTmp, 0f, 360f)
            binding!!.semiMenuView.boostThread(true)

            // 布局设为可见
            val handler = Handler()
            handler.postDelayed({ binding!!.semiMenuView.visibility = View.VISIBLE }, 10)
        } else {
            binding!!.llEvent1.visibility = View.GONE
            binding!!.llEvent3.visibility = View.GONE
            binding!!.llEvent2.visibility = View.GONE
            AnimationUtil.rotateAnimation(binding!!.ivTmp, 0f, -360f)
            binding!!.semiMenuView.boostThread(false)
        }

        // 设置动画结束监听事件
        binding!!.semiMenuView.setFinishListener(object : SemiMenuView.FinishListener {
            override fun finish(isRotating: Boolean) {
                if (!isRotating) { // 不可见
                    binding!!.semiMenuView.visibility = View.GONE
                } else { // 可见
                    binding!!.llEvent1.visibility = View.VISIBLE
                    binding!!.llEvent3.visibility = View.VISIBLE
                    binding!!.llEvent2.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Immediate close, used before every tab click. It acts only when the menu is visible and
     * hides the menu and slots without waiting for the finish listener.
     */
    private fun hideActive() {
        if (binding!!.semiMenuView.visibility == View.VISIBLE) {
            binding!!.semiMenuView.visibility = View.GONE
            binding!!.llEvent1.visibility = View.GONE
            binding!!.llEvent3.visibility = View.GONE
            binding!!.llEvent2.visibility = View.GONE
            AnimationUtil.rotateAnimation(binding!!.ivTmp, 0f, -360f)
            binding!!.semiMenuView.boostThread(false)
        }
    }

    // 底部标签点击监听
    private inner class MyOnClickListener(
        private val index: Int,
        private val columnId: String,
    ) : View.OnClickListener {
        /**
         * Closes the menu, pages to the tab, then does extra work for three ids: "100600" and
         * "100200" set the MonitorFragment mode, and "100100" fetches warnings. The casts hold
         * only while fragments[index] is the fragment built for this tab.
         */
        override fun onClick(v: View) {
            hideActive()
            binding!!.viewPager.setCurrentItem(index, true)
            when (columnId) {
                "100600" -> {
                    val monitorFragment = fragments[index] as MonitorFragment
                    monitorFragment.showWeatherFact(true)
                }

                "100200" -> {
                    val monitorFragment = fragments[index] as MonitorFragment
                    monitorFragment.showWeatherFact(false)
                }

                "100100" -> {
                    okHttpWarningDialog()
                }
            }
        }

    }

    private inner class MyOnPageChangeListener(
        private val columns: ArrayList<ColumnData> = ArrayList(),
    ) : ViewPager.OnPageChangeListener {
        /**
         * Restyles every tab and calls init() on the selected fragment each time a page is
         * selected. For "100400" that call is delayed by 500 ms. The loop runs over the tab views'
         * count and indexes columns with it, so list and tab views must have the same size.
         */
        override fun onPageSelected(position: Int) {
            val childCount = binding!!.llTab.childCount
            for (i in 0 until childCount) {
                val childData = columns[i]
                val linearLayout =
                    binding!!.llTab.getChildAt(i) as LinearLayout
                val imageView = linearLayout.getChildAt(0) as ImageView
                val textView = linearLayout.getChildAt(1) as TextView
                if (i == position) {
                    if (childData.columnId == "100400") {
                        // 延迟初始化
                        val handler = Handler()
                        handler.postDelayed({ fragments[position].init() }, 500)
                    } else {
                        fragments[position].init()
                    }
                    imageView.setImageResource(childData.drawable5)
                    textView.setTextColor(ContextCompat.getColor(context!! , R.color.blue))
                } else {
                    imageView.setImageResource(childData.drawable4)
                    textView.setTextColor(ContextCompat.getColor(context!! , R.color.text_color3))
                }
            }
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    /**
     * Only ivSetting is registered with this listener; it opens SettingActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivSetting -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }
        }
    }

    /**
     * @Description: 实例化广播
     */
    private fun initBroadCast() {
        // Listens for two actions, "broadcast_full_screen" and "broadcast_push_token". The
        // receiver stays registered until onDestroy.
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction("broadcast_full_screen")
        filter.addAction("broadcast_push_token")
        registerReceiver(mReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    /**
     * 广播接收器
     */
    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        /**
         * "broadcast_push_token" uploads the device token and returns. Any other received action
         * (only "broadcast_full_screen" is registered) toggles full screen: the first one hides
         * the tab container and settings button and darkens the status bar, and the next one
         * restores them with a light status bar.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, "broadcast_push_token")) {
                okHttpPushToken()
                return
            }
            if (binding!!.clTab.visibility == View.VISIBLE) {
                binding!!.clTab.visibility = View.GONE
                binding!!.ivSetting.visibility =
                    View.GONE
                setStatusBarDark()
            } else {
                binding!!.clTab.visibility = View.VISIBLE
                binding!!.ivSetting.visibility =
                    View.VISIBLE
                setStatusBarLight()
            }
        }
    }

    /**
     * POST with an empty JSON object as body and stationId=CONST.id as a query parameter, with
     * AppTreeUtil headers. The response goes to WarningDialogCallback. Triggered by each click on
     * the "100100" tab.
     */
    private fun okHttpWarningDialog() {
        Thread {
			val jsons = JSONObject()
			val json = jsons.toString()
			val requestUrl = (CONST.BASE_IP
                    + "/prod-api/appdata/alarmup")
            LogUtil.d(requestUrl + ", CONST.id = " + CONST.id)
            val httpUrl = requestUrl.toHttpUrlOrNull()!!.newBuilder()
            httpUrl.addQueryParameter("stationId", CONST.id)
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder().url(httpUrl.build()).post(requestBody)
                .headers(AppTreeUtil.headers.build())
                .build()
            OkHttpUtil.enqueue(request, WarningDialogCallback(this))
        }.start()
    }

    /**
     * Shows a non-cancelable WarningDialogFragment only when the list has at least one entry. A
     * null list throws at the !!.
     */
    fun dialogWarning(
        warningList: List<WarningDto>?,
    ) {
        if (warningList!!.size > 0) {
            val dialog: WarningDialogFragment = WarningDialogFragment(warningList)
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "WarningDialogFragment")
        }
    }

    /**
     * Fragments in tab order, cleared and refilled by every initViewPager run. Click and page
     * listeners index into it by tab position.
     */
    private val fragments = ArrayList<BaseFragment>()
}
