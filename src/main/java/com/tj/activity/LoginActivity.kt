/*
 * Logs a user in with an SMS verification code and OAuth tokens. The first tap on the login button
 * calls okHttpNext. If the server answers code "200", that shows the code field, renames the
 * button to 登录 and starts a one-second Timer; its ticks go through handler and count the send
 * button down from 60. The next tap on the same button calls okHttpLogin. A good token reply is
 * copied into MyApplication, saved, and reported with the last fix from
 * startLocation/onLocationChanged, and then WelcomeActivity opens. Network callbacks run off the
 * main thread and use runOnUiThread. timer, seconds and the send button label are shared state
 * that resetTimer restores.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.MyApplication
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatisticUtil
import com.tj.utils.StatusBarUtils
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityLoginBinding

// 登录
class LoginActivity : BaseActivity(), View.OnClickListener, AMapLocationListener {
    /**
     * Inflated in onCreate before any listener is set; every later method reaches the views
     * through it.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Last location fix written by onLocationChanged; if no fix arrives, 0.0/0.0/"" are passed
     * unchanged to StatisticUtil.loginCount.
     */
    var lat = 0.0
    var lng = 0.0
    /**
     * Non-null only while a countdown runs; okHttpNext checks it for null so a second successful
     * code request does not start a second timer.
     */
    var timer: Timer? = null
    var address = ""

    /**
     * Builds a high-accuracy, one-shot request with address lookup and mock locations disallowed,
     * makes this activity the listener and starts it; the client is held only in a local variable.
     */
    private fun startLocation() {
        val mLocationOption = AMapLocationClientOption()
        val mlocationClient = AMapLocationClient(this)//初始化定位
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度模式
        mLocationOption.isNeedAddress = true//是否需要地址信息
        mLocationOption.isOnceLocation = true//设置是否只定位一次
        mLocationOption.isMockEnable = false//设置是否允许模拟位置
        mLocationOption.interval = 2*1000.toLong()//设置定位间隔,单位毫秒
        mlocationClient.setLocationOption(mLocationOption)//给定位客户端对象设置定位参数
        mlocationClient.setLocationListener(this)//设置定位监听
        mlocationClient.startLocation()
    }

    /**
     * Only a result with errorCode 0 overwrites lat, lng and address; a null or failed result
     * keeps the earlier values.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            if (it.errorCode == 0) {
                lat = it.latitude //获取纬度
                lng = it.longitude //获取经度
                address = it.address //详细地址的描述
            }
        }
    }


    /**
     * The binding must exist before initWidget, which wires the click listeners and starts
     * location.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this).init()
        initWidget()
    }

    /**
     * Back, send and login clicks all go to onClick; location starts here so a fix can be ready by
     * the time login succeeds.
     */
    private fun initWidget() {
        binding.reTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.reTitle.tvTitle.text="用户登录"
        binding.reTitle.llBack.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)

        startLocation() // 启动定位
    }

    /**
     * An empty phone shows a toast and returns before the dialog opens; otherwise the request is
     * built on a new thread and enqueued through OkHttpUtil.
     */
    private fun okHttpNext() {
        if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
        Thread(object : Runnable {
            override fun run() {
                // The trimmed phone text becomes the phone query value, e.g. " 13800000000 " gives
                // phone=13800000000.
                val url = CONST.BASE_IP + "/prod-api/blade-auth/oauth/sms/captcha?phone=" + binding.etPhone.text.trim()
                LogUtil.d(url)
                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                OkHttpUtil.enqueue(request, object : Callback {
                    // Resetting the countdown puts 获取验证码 back on the send button, so onClick
                    // accepts another request.
                    override fun onFailure(p0: Call, p1: IOException) {
                        runOnUiThread {
                            cancelDialog()
                            resetTimer()
                            Toast.makeText(this@LoginActivity, "验证码获取失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onResponse(p0: Call, response: Response) {
                        // A non-2xx reply closes the progress dialog and returns.
                        if (!response.isSuccessful) { //回调的方法执行在子线程。
                            runOnUiThread {
                                cancelDialog()
                                Toast.makeText(this@LoginActivity, "验证码获取失败", Toast.LENGTH_SHORT).show()
                            }
                            return
                        }
                        val body = response.body
                        // The body is read on the callback thread, so the UI block only parses a
                        // finished string.
                        val ret = body!!.string()
                        LogUtil.d(ret)
                        runOnUiThread {
                            cancelDialog()
                            if (!TextUtils.isEmpty(ret)) {
                                // A body that is not JSON leaves the dialog closed and changes
                                // nothing else.
                                val json= try { JSONObject(ret) } catch (e: JSONException) { e.printStackTrace(); return@runOnUiThread }
                                if (!json.isNull("code")) {
                                    val code = json.getString("code")
                                    // getString turns a numeric 200 into "200", so a numeric or a
                                    // string code both pass; any other code leaves the screen
                                    // unchanged.
                                    if (TextUtils.equals(code, "200")) {
                                        // Shows the code input, its dividers and the send button;
                                        // the new 登录 label makes onClick send the next login tap
                                        // to okHttpLogin.
                                        binding.etCode.visibility = View.VISIBLE
                                        binding.etCode.requestFocus()
                                        binding.dividerCode.visibility = View.VISIBLE
                                        binding.tvSend.visibility = View.VISIBLE
                                        binding.divider4.visibility=View.VISIBLE

                                        binding.tvLogin.text = "登录"

                                        // Fires at once and then every 1000 ms; each tick posts
                                        // 1001 to handler so the label is changed on the main
                                        // thread.
                                        if (timer == null) {
                                            timer = Timer()
                                            timer?.schedule(object : TimerTask() {
                                                override fun run() {
                                                    handler?.sendEmptyMessage(1001)
                                                }
                                            }, 0, 1000)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }).start()
    }

    /**
     * A no-arg Handler binds to the looper of the thread that builds the activity. Each 1001 shows
     * seconds and then decrements it: 60s, 59s … 1s. The tick after 1s finds 0 and calls
     * resetTimer, so about 61 ticks in all.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                1001->{
                    if (seconds <= 0) {
                        resetTimer()
                    } else {
                        binding.tvSend.text = "${seconds--}s"
                    }
                }
            }
        }
    }

    /**
     * Countdown value read by handler; resetTimer sets it back to 60.
     */
    private var seconds = 60
    /**
     * Cancels and clears the timer and restores the 获取验证码 label that onClick requires before the
     * send button will request a code again.
     */
    fun resetTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        seconds = 60
        binding.tvSend.text = "获取验证码"
    }

    /**
     * Stops the timer so it does not keep posting ticks after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetTimer()
    }

    /**
     * Both fields are required. Phone and code go in as Captcha-Key and Captcha-Code headers on
     * top of AppTreeUtil's headers, with User-Type 2. grant_type=sms_code and scope=all go on the
     * URL.
     */
    private fun okHttpLogin() {
        if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
            Toast.makeText(this,"请输入手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.etCode.text.toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
        val builders = AppTreeUtil.getHeaders()
        builders.add("Captcha-Key",binding.etPhone.text.toString().trim())
        builders.add("Captcha-Code",binding.etCode.text.toString().trim())
        builders.add("User-Type","2")
        val json = JSONObject()
        // Nothing is put into json, so the posted body is "{}".
        val ret = json.toString()
        var url = CONST.BASE_IP + "/prod-api/blade-auth/oauth/token"
        LogUtil.d(url)
        //构建body
        val requestBodyJson = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), ret)
        val urlBuilder = url.toHttpUrlOrNull()!!.newBuilder()
        urlBuilder.addQueryParameter("grant_type", "sms_code")
        urlBuilder.addQueryParameter("scope", "all")

        Thread(object : Runnable {
            override fun run() { //申明给服务端传递一个JSON串
                // The request is built on the worker thread from the headers, body and URL
                // prepared above.
                val request: Request = Request.Builder().headers(builders.build()).post(requestBodyJson).url(urlBuilder.build()).build()
                //创建一个请求对象
                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(p0: Call, p1: IOException) {
                        runOnUiThread {
                            cancelDialog()
                            resetTimer()
                            Toast.makeText(this@LoginActivity, "登录失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onResponse(p0: Call, response: Response) {
                        // For a non-2xx reply, a non-empty error_description in the JSON body
                        // replaces the default 登录失败 in a long toast; unparseable bodies keep the
                        // default.
                        if (!response.isSuccessful) { //回调的方法执行在子线程。
                            val errRet = response.body?.string()
                            runOnUiThread {
                                cancelDialog()
                                var message = "登录失败"
                                try {
                                    if (!TextUtils.isEmpty(errRet)) {
                                        val json = JSONObject(errRet!!)
                                        if (!json.isNull("error_description") && !TextUtils.isEmpty(json.getString("error_description"))) {
                                            message = json.getString("error_description")
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                Toast.makeText(this@LoginActivity, message, Toast.LENGTH_LONG).show()
                            }
                            return
                        }
                        val body = response.body
                        val ret = body!!.string()
                        runOnUiThread { cancelDialog()
                            if (!TextUtils.isEmpty(ret)) {
                                try {
                                    val json= JSONObject(ret)
                                    // A 2xx body that carries error_description counts as failure:
                                    // the toast shows only if the text is non-empty, and no token
                                    // is stored.
                                    if (!json.isNull("error_description")) {
                                        var message = json.getString("error_description")
                                        if (!TextUtils.isEmpty(message)) {
                                            Toast.makeText(this@LoginActivity, message, Toast.LENGTH_LONG).show()
                                        }
                                        return@runOnUiThread
                                    }

                                    // Each value is copied only when its key is present and
                                    // non-null, so a missing key keeps what MyApplication already
                                    // held.
                                    if (!json.isNull("access_token")) {
                                        MyApplication.TOKEN = json.getString("access_token")
                                    }
                                    if (!json.isNull("refresh_token")) {
                                        MyApplication.REFRESH_TOKEN = json.getString("refresh_token")
                                    }
                                    if (!json.isNull("user_id")) {
                                        MyApplication.UID = json.getString("user_id")
                                    }
                                    if (!json.isNull("user_name")) {
                                        MyApplication.USERNAME = json.getString("user_name")
                                    }
                                    if (!json.isNull("nick_name")) {
                                        MyApplication.NICKNAME = json.getString("nick_name")
                                    }
                                    if (!json.isNull("role_name")) {
                                        MyApplication.ROLENAME = json.getString("role_name")
                                    }
                                    if (!json.isNull("avatar")) {
                                        MyApplication.PORTRAIT = json.getString("avatar")
                                    }

                                    // The order is: save the user info, stop the countdown, report
                                    // the login with the stored location, call
                                    // MyApplication.destoryActivity, open WelcomeActivity, return
                                    // RESULT_OK and finish.
                                    MyApplication.saveUserInfo(this@LoginActivity)
                                    resetTimer()
                                    StatisticUtil.loginCount(this@LoginActivity,lat,lng,address)
                                    MyApplication.destoryActivity()
                                    startActivity(Intent(this@LoginActivity,
                                        WelcomeActivity::class.java))
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
            }
        }).start()
    }

    /**
     * The tvLogin label picks the step: 获取验证码登录 requests a code, and any other label, such as 登录,
     * logs in. tvSend acts only on 获取验证码, so taps during a countdown such as "42s" are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }
            R.id.tvLogin -> {
                if (TextUtils.equals(binding.tvLogin.text.toString(),"获取验证码登录")) {
                    okHttpNext()
                } else {
                    okHttpLogin()
                }
            }
            R.id.tvSend -> {
                if (TextUtils.equals(binding.tvSend.text.toString(),"获取验证码")) {
                    okHttpNext()
                }
            }
        }
    }
}
