/*
 * An Android screen for publishing a photo report. It shows an image whose path arrives as an
 * intent extra, along with the current time and the user's nickname, and it fills the position
 * field from a single AMap location fix. The user picks one weather condition from a grid and can
 * add text of up to 100 characters. Tapping publish runs two requests in order: okHttpSubmitFile
 * uploads the image as multipart, and on success okHttpSubmitContent posts a form that carries the
 * server's returned image path together with the values read from the views. The progress dialog
 * stays open across both requests.
 */
package com.tj.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.solmevex.ztqtj.R
import com.tj.adapter.SpecialAgriReportSubmitAdapter
import com.tj.common.CONST
import com.tj.common.MyApplication
import com.tj.dto.AgriDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.OkHttpUtil
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriReportSubmitBinding

/**
 * Implements OnClickListener for the two title-bar buttons and AMapLocationListener so that
 * startLocation can deliver its result to onLocationChanged.
 */
class SpecialAgriReportSubmitActivity : BaseActivity(), View.OnClickListener, AMapLocationListener {
    private var binding: ActivitySpecialAgriReportSubmitBinding? = null
    /**
     * Set only in initWidget from the "imageFilePath" extra, even when no file exists at that
     * path. If it is null or the file is missing, okHttpSubmitFile refuses to submit.
     */
    private var imageFile: File? = null
    private val TAG = "SpecialAgriSceneActivity"
    /**
     * Starts equal to the grid item that initGridView preselects, so a report submitted without
     * touching the grid sends this value as fbweather.
     */
    private var currentFactStr = "晴好"

    /**
     * 当前时间
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * The binding must be inflated and set before initWidget and initGridView run, because both
     * dereference binding with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialAgriReportSubmitBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding!!.reTitle.llBack.setOnClickListener(this)
        binding!!.reTitle.tvControl.setOnClickListener(this)
        binding!!.reTitle.tvControl.text = "发布"
        binding!!.reTitle.tvControl.visibility = View.VISIBLE
        // The title is replaced only when the extra is present and non-empty; otherwise the
        // layout's own title text remains.
        if (intent.hasExtra("activity_name")) {
            val activityName = intent.getStringExtra("activity_name")
            if (!TextUtils.isEmpty(activityName)) {
                binding!!.reTitle.tvTitle.text = activityName
            }
        }
        if (intent.hasExtra("imageFilePath")) {
            val file = intent.getStringExtra("imageFilePath")
            if (!TextUtils.isEmpty(file)) {
                imageFile = File(file)
                if (imageFile!!.exists()) {
                    // If decoding returns null, nothing is shown and the view keeps its layout
                    // size, but imageFile is still set, so submission can proceed.
                    val imageBitmap = BitmapFactory.decodeFile(file)
                    if (imageBitmap != null) {
                        binding!!.imageView.setImageBitmap(imageBitmap)
                        val lp = binding!!.imageView.layoutParams as ConstraintLayout.LayoutParams
                        // The image is sized to the screen width minus 20dp, with a 16:9 height.
                        // For example, a 1080px-wide screen at density 3 gives 1080 - 60 = 1020px
                        // wide and 1020 * 9 / 16 = 573px high (integer division).
                        lp.width =
                            CommonUtil.widthPixels(this) - CommonUtil.dip2px(this, 20f).toInt()
                        lp.height = lp.width * 9 / 16
                        binding!!.imageView.layoutParams = lp
                    }
                }
            }
        }
        binding!!.tvTime.text = sdf1.format(Date())
        binding!!.tvNickName.text = MyApplication.NICKNAME

        //监听编辑框文本变化
        binding!!.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The counter shows 100 minus the current length. With 30 characters it reads
            // "(还可输入70字)", and when the field is empty it shows the "(100字以内)" hint instead.
            override fun afterTextChanged(s: Editable?) {
                val editable = binding!!.etContent.text
                val len = editable.length
                if (len == 0) {
                    binding!!.tvTextCount.text = "(100字以内)"
                } else {
                    binding!!.tvTextCount.text = "(还可输入" + (100 - binding!!.etContent.text.length) + "字)"
                }
            }
        });
        // Location is started last, after the views it writes to exist. Its result arrives
        // asynchronously in onLocationChanged.
        startLocation()
    }

    /**
     * 定位
     */
    private fun startLocation() {
        //定位初始化
        val option = AMapLocationClientOption()
        // The client is a local variable. With isOnceLocation set, it reports a single fix to this
        // activity through the listener.
        val mLocationClient = AMapLocationClient(this)
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //是否返回地址信息
        option.isNeedAddress = true
        //设置是否只定位一次
        option.isOnceLocation = true
        //设置是否强制刷新WIFI
        option.isWifiActiveScan = true
        //禁止模拟定位
        option.isMockEnable = false
        //设置定位间隔,单位毫秒
        option.interval = 2000
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //启动定位
        mLocationClient.startLocation()
    }

    /**
     * An errorCode of 0 means the fix succeeded. On failure or null, etPosition keeps whatever it
     * holds, and the user must type a position, or okHttpSubmitFile stops with a toast.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (null != aMapLocation && aMapLocation.errorCode == 0) {
            // The position is built as the district followed by the AOI name with no separator,
            // and the user can edit it before publishing.
            binding!!.etPosition.setText(aMapLocation.district + aMapLocation.aoiName)
        }
    }

    /**
     * Builds 16 weather options in a fixed order that defines their grid positions. Only the first
     * is preselected, matching the initial currentFactStr.
     */
    private fun initGridView() {
        val agriDtos = ArrayList<AgriDto>()
        var agriDto = AgriDto()
        agriDto.isSelected = true
        agriDto.name = "晴好"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "阴天"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "水涝"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "大风"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "小雨"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "大雾"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "山洪"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "高温"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "中雨"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "冰雹"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "台风"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "干旱"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "大雨"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "降雪"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "结冰"
        agriDtos.add(agriDto)
        agriDto = AgriDto()
        agriDto.name = "其他"
        agriDtos.add(agriDto)
        val adapter = SpecialAgriReportSubmitAdapter(this, agriDtos)
        binding!!.gridView.adapter = adapter
        // Keeps single selection by marking only the tapped index as selected. For example,
        // tapping position 3 selects only "大风" and sets currentFactStr to "大风".
        // notifyDataSetChanged then redraws the highlighted cell.
        binding!!.gridView.setOnItemClickListener { parent, view, position, id ->
            for (i in agriDtos.indices) {
                val agriDto = agriDtos[i]
                agriDto.isSelected = i == position
            }
            val agriDto = agriDtos[position]
            currentFactStr = agriDto.name
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Both checks run before showDialog, so an early return never leaves the dialog open.
     */
    private fun okHttpSubmitFile() {
        if (TextUtils.isEmpty(binding!!.etPosition.text)) {
            Toast.makeText(this, "请输入位置信息", Toast.LENGTH_SHORT).show()
            return
        }
        if (imageFile == null || !imageFile!!.exists()) {
            Toast.makeText(this, "图片不存在", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
        // The request is built on a new thread, and OkHttpUtil.enqueue delivers callbacks on a
        // background thread. That is why every UI change below goes through runOnUiThread.
        val thread = Thread(Runnable {
            try {
                val url = CONST.BASE_IP + "/prod-api/appdata/feedbackupload"
                val requestBody: RequestBody
                val builder: MultipartBody.Builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                if (imageFile!!.exists()) {
                    builder.addFormDataPart(
                        "files",
                        imageFile!!.name,
                        imageFile!!.asRequestBody(
                            "image/*".toMediaTypeOrNull()
                        )
                    )
                }
                requestBody = builder.build()
                val httpUrl = url.toHttpUrlOrNull()!!
                        .newBuilder()
                OkHttpUtil.enqueue(Request.Builder()
                    .url(httpUrl.build())
                    .post(requestBody)
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread {
                            cancelDialog()
                            Toast.makeText(this@SpecialAgriReportSubmitActivity,
                                "网络异常",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    override fun onResponse(call: Call, response: Response) {
                        // A non-2xx status closes the response and just dismisses the dialog; no
                        // message is shown to the user.
                        if (!response.isSuccessful) {
                            response.close()
                            runOnUiThread { cancelDialog() }
                            return
                        }
                        val body = response.body!!.string()
                        Log.e("okHttpSubmitFile", body);
                        try {
                            val jsonObject: JSONObject = JSONObject(body)
                            // Expects a JSON object whose "data" array holds the stored image path
                            // at index 0. On success it chains to okHttpSubmitContent and returns
                            // without cancelling, so the dialog stays up for the second request.
                            if (!jsonObject.isNull("data")) {
                                val jsonArray: JSONArray = jsonObject.getJSONArray("data")
                                if (jsonArray.length() > 0) {
                                    val imgPath: String = jsonArray.getString(0)
                                    okHttpSubmitContent(imgPath)
                                    return
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Reached when "data" is null or empty or the body is not valid JSON. The
                        // dialog closes silently and nothing is saved.
                        runOnUiThread { cancelDialog() }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
        thread.start()
    }

    /**
     * Posts the report fields as a form-encoded body. The text values are read from the views at
     * send time, so they reflect what the user has on screen when the upload finishes.
     */
    fun okHttpSubmitContent(imgPath: String) {
        val thread = Thread(Runnable {
            try {
                val url = CONST.BASE_IP + "/prod-api/appdata/feedbacksave"
                val formBody: RequestBody
                val builder: FormBody.Builder = FormBody.Builder()
                //拍照图片
                builder.add("fbpictures", imgPath)
                //拍照分享
                builder.add("fbtype", "2")
                // Both userId and fbnickname come from MyApplication and are sent as they are.
                builder.add("userId", MyApplication.UID)
                //天气现象
                builder.add("fbweather", currentFactStr)
                //位置信息
                builder.add("fbaddress", binding!!.etPosition.text.toString())
                //当前时间
                builder.add("fbdatatime", binding!!.tvTime.text.toString())
                builder.add("fbnickname", MyApplication.NICKNAME)
                // fbcontent is left out of the form entirely when the text field is empty, rather
                // than sent as an empty string.
                if (!TextUtils.isEmpty(binding!!.etContent.text)) {
                    builder.add("fbcontent", binding!!.etContent.text.toString())
                }
                formBody = builder.build()
                val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
                OkHttpUtil.enqueue(Request.Builder()
                    .url(httpUrl.build())
                    .post(formBody)
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread {
                            cancelDialog()
                            Toast.makeText(this@SpecialAgriReportSubmitActivity,
                                "网络异常",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The body is parsed regardless of the HTTP status. The dialog is closed first
                    // on the UI thread, then the JSON is inspected there.
                    override fun onResponse(call: Call, response: Response) {
                        val body = response.body!!.string()
                        Log.e("okHttpSubmitContent", body);
                        runOnUiThread {
                            cancelDialog()
                            try {
                                val jsonObject: JSONObject = JSONObject(body)
                                // A non-empty "msg" is treated as success: it is shown in a toast,
                                // RESULT_OK is returned to the caller, and the activity finishes.
                                if (!jsonObject.isNull("msg")) {
                                    val msg: String = jsonObject.getString("msg")
                                    if (!TextUtils.isEmpty(msg)) {
                                        Toast.makeText(this@SpecialAgriReportSubmitActivity,
                                            msg,
                                            Toast.LENGTH_SHORT).show()
                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                }
                                // "error" is checked independently of "msg", so a response
                                // containing both shows two toasts. A parse failure is only
                                // logged, leaving the user on the screen.
                                if (!jsonObject.isNull("error")) {
                                    val errorMsg = jsonObject.getString("error")
                                    Toast.makeText(this@SpecialAgriReportSubmitActivity,
                                        errorMsg,
                                        Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
        thread.start()
    }

    /**
     * The back button finishes with no result set. Publish starts the upload-then-save chain, and
     * its validations may stop it with a toast.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> finish()
            R.id.tvControl -> okHttpSubmitFile()
            else -> {}
        }
    }
}
