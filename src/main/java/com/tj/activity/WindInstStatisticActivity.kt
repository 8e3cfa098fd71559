/*
 * Loads per-city wind statistics for a time window that ends on the hour, shows them in a list,
 * and can save the screen as an image. The period buttons set the window length in hours, reset
 * the window so it ends at the current hour, and fetch again. The previous and next arrows move
 * both ends of the window by one window length and fetch again. dealCheckTime must run before
 * okHttpList, because the request URL reads checkStartTime and checkEndTime when it is built. The
 * response is parsed on the UI thread into dataList, and the same pass fills the title row's
 * column headers from the server's "lv" labels.
 */
package com.tj.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.solmevex.ztqtj.R
import com.tj.adapter.WindInstStatisticAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.StatusBarUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.ActivityWindInstStatisticBinding

/**
 * Registers itself as the click listener for the period buttons, the two arrows and the save area,
 * so each of those clicks is handled in onClick below.
 */
class WindInstStatisticActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initWiedget reads it. Because it is lateinit, reading it before
     * that assignment throws.
     */
    lateinit var binding: ActivityWindInstStatisticBinding

    /**
     * Created in initListView, which runs after initWiedget has already queued the first request.
     * The parser reaches it through a safe call, so a null adapter only skips the refresh.
     */
    var mAdapter: WindInstStatisticAdapter? = null
    /**
     * Cleared and refilled in place by the response parser, then redrawn through
     * notifyDataSetChanged. Its size decides the no-data text, whether the save area is shown, and
     * whether saving proceeds.
     */
    val dataList: MutableList<FactDto> = ArrayList()

    //    MM月dd日 HH:00
    private val sdf4 = SimpleDateFormat("MM月dd日 HH:00", Locale.CHINA)

    //    yyyyMMddHH00
    private val sdf6 = SimpleDateFormat("yyyyMMddHH00", Locale.CHINA)

    //    yyyyMMddHHmm
    private val sdf7 = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)

    /**
     * Window start in the yyyyMMddHH00 form that sdf6 produces. An empty string means no window is
     * set yet, which makes dealCheckTime anchor the window on the current hour.
     */
    private var checkStartTime = ""

    /**
     * Window end in the same form. It is passed unchanged into the request URL and compared with
     * the current time to decide whether the next arrow is shown.
     */
    private var checkEndTime = ""

    /**
     * Window length in hours, always one of the HOUR_ values. Multiplied by HOUR_MILLI, it sizes a
     * new window and sets how far each arrow step moves.
     */
    private var hourDivider = Constants.HOUR_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWindInstStatisticBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.with(this)
            .init()

        // initWiedget resets the window and starts the first request, so binding must already be
        // inflated and set as the content view at this point.
        initWiedget()
        initListView()
    }

    /**
     * Wires up the click targets, then loads the default window: one hour long, ending at the
     * current hour.
     */
    private fun initWiedget() {

        binding.tvWindInst1.setOnClickListener(this)
        binding.tvWindInst3.setOnClickListener(this)
        binding.tvWindInst6.setOnClickListener(this)
        binding.tvWindInst12.setOnClickListener(this)
        binding.tvWindInst24.setOnClickListener(this)

        binding.ivCheckPre.setOnClickListener(this)
        binding.ivCheckNext.setOnClickListener(this)

        binding.llDownlad.setOnClickListener(this)


        // The window is cleared first so that dealCheckTime takes its empty branch, where the
        // multiple passed to it is ignored.
        resetCheckTime()
        dealCheckTime(Constants.oneZero)
        okHttpList()
    }

    /**
     * Binds the adapter to dataList. Rows appear only after the parser fills the list and calls
     * notifyDataSetChanged.
     */
    private fun initListView() {

        mAdapter = WindInstStatisticAdapter(this, dataList)
        binding.listView.adapter = mAdapter
    }

    private fun resetCheckTime() {
        checkEndTime = ""
        checkStartTime = ""
    }

    /**
     * Hides the next arrow once the window end is at or after the present moment, and does nothing
     * while no window is set. Example: at 14:37 a window ending at 14:00 keeps the arrow visible.
     * One step forward moves the end to 15:00, which hides the arrow. INVISIBLE keeps the arrow's
     * space in the layout.
     */
    fun isShowNextButton() {

        if (TextUtils.isEmpty(checkEndTime)) {
            return
        }

        // sdf7 can parse the sdf6 string because both patterns give twelve digits, and sdf6 forces
        // the minutes to 00.
        val currentTime = sdf7.parse(checkEndTime).time

        val currentTime2 = Date().time

        if (currentTime >= currentTime2) {
            binding.ivCheckNext.visibility = View.INVISIBLE
        } else {
            binding.ivCheckNext.visibility = View.VISIBLE
        }
    }

    // 时间处理
    private fun dealCheckTime(multiple: Int) {

        // Every window change makes the previous arrow visible again. The save action hides it and
        // later restores it itself.
        binding.ivCheckPre.visibility =
            View.VISIBLE

        // An empty end means a fresh window: it ends at the current hour with the minutes dropped
        // and starts hourDivider hours earlier. Example: with hourDivider 6 at 14:37, the end is
        // 14:00 and the start is 08:00.
        if (TextUtils.isEmpty(checkEndTime)) {
            checkEndTime = sdf6.format(Date())
            checkStartTime =
                sdf6.format(sdf7.parse(checkEndTime).time - hourDivider * Constants.HOUR_MILLI)
        } else {
            // Otherwise both ends move by hourDivider times multiple hours, so the length stays
            // the same. Example: 11:00~14:00 with hourDivider 3 and multiple -1 becomes
            // 08:00~11:00. The Int product stays in range here, since 24 × 3600000 is 86400000.
            checkEndTime =
                sdf6.format(
                    sdf7.parse(checkEndTime).time + hourDivider * multiple * Constants.HOUR_MILLI
                )
            checkStartTime =
                sdf6.format(
                    sdf7.parse(checkStartTime).time + hourDivider * multiple * Constants.HOUR_MILLI
                )
        }

        // Runs after both ends are updated, because it reads the new end.
        isShowNextButton()

        LogUtil.d("checkStartTime = $checkStartTime, checkEndTime = $checkEndTime")

        // The label shows month, day and hour for both ends, joined by a tilde. It is rebuilt from
        // the same strings the request sends.
        binding.tvCheckTime.text =
            "${sdf4.format(
                sdf7.parse(
                    checkStartTime
                )
            )}~${sdf4.format(sdf7.parse(checkEndTime))}"
    }

    /**
     * Shows the progress dialog, then queues a GET for the current window. Each outcome (failure,
     * unsuccessful status or a body) dismisses the dialog on the UI thread.
     */
    private fun okHttpList() {
        showDialog()
        // The thread only builds the URL and hands the request to OkHttpUtil.enqueue. Callbacks
        // may arrive off the UI thread, so every view change inside them goes through
        // runOnUiThread.
        Thread {
            val url =
                "${CONST.BASE_IP}/pytjapp/api/select_scence_skrank?type=wins_inst&areacode=10103&starttime=$checkStartTime&endtime=$checkEndTime"

            LogUtil.d(url)

            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                // A network failure only dismisses the dialog. The list and the no-data text keep
                // their previous content.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        cancelDialog()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // An unsuccessful response is closed and the dialog opened by showDialog is
                    // dismissed before returning.
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread {
                            cancelDialog()
                        }
                        return
                    }
                    // The body is read on the callback's thread before switching to the UI thread.
                    // OkHttp's string() also closes the body.
                    val responseData = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        // An empty body skips parsing altogether, so the rows and the no-data text
                        // from the previous load stay on screen.
                        if (!TextUtils.isEmpty(responseData)) {
                            try {
                                // The list is cleared before the "data" and "distribution" null
                                // checks. If either is missing, or parsing fails (e.g. the
                                // server's empty answer "data":[]), the finally below shows the
                                // rows parsed so far, or the no-data text.
                                dataList.clear()
                                // The expected shape is an object whose "data" holds a
                                // "distribution" array. Each element carries "city", "max_val" and
                                // a "data" array of entries with "count" and "lv".
                                val jsonRoot = JSONObject(responseData)
                                if (jsonRoot.isNull("data")) {
                                    return@runOnUiThread
                                }
                                val data = jsonRoot.getJSONObject("data")

                                if (data.isNull("distribution")) {
                                    return@runOnUiThread
                                }
                                val jsona = data.getJSONArray("distribution")
                                // One FactDto is built per distribution element, in server order.
                                // A missing city or max_val leaves that FactDto field at its
                                // default.
                                for (i in 0 until jsona.length()) {
                                    val dataItem = FactDto()
                                    val jsonObj = jsona.getJSONObject(i)

                                    if (!jsonObj.isNull("city")) {
                                        dataItem.area = jsonObj.getString("city")
                                    }

                                    if (!jsonObj.isNull("max_val")) {
                                        dataItem.factWindJd =
                                            jsonObj.getDouble("max_val").toFloat()
                                    }

                                    // Each inner entry is one count column, and its index picks
                                    // both the header cell and the FactDto field.
                                    if (!jsonObj.isNull("data")) {
                                        val arr = jsonObj.getJSONArray("data")

                                        for (f in 0 until arr.length()) {
                                            val jo = arr.getJSONObject(f)

                                            // An entry without a count is skipped without shifting
                                            // the later entries, because the index f still picks
                                            // the column. So a skipped entry 1 leaves the second
                                            // column unset for that city.
                                            if (!jo.isNull("count")) {

                                                // The title row is restyled for every entry that has
                                                // a count, and the wind-level column is hidden. If
                                                // no entry has a count, the title row keeps its
                                                // layout defaults.
                                                binding.listViewTitle.tvArea.text = "地区"
                                                binding.listViewTitle.tvArea.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        this@WindInstStatisticActivity,
                                                        R.color.fact_title_bar
                                                    )
                                                )
                                                binding.listViewTitle.tvArea.setTextColor(Color.WHITE)
                                                binding.listViewTitle.tvArea.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_DIP,
                                                    16f
                                                )

                                                binding.listViewTitle.llWind.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        this@WindInstStatisticActivity,
                                                        R.color.text_color5
                                                    )
                                                )
                                                binding.listViewTitle.tvWind.text = "极大风速\n(m/s)"
                                                binding.listViewTitle.tvWind.setTextColor(Color.WHITE)
                                                binding.listViewTitle.tvWind.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_DIP,
                                                    12f
                                                )
                                                binding.listViewTitle.tvWindLevel.visibility =
                                                    View.GONE

                                                // "count" and "lv" are read with getInt and
                                                // getString. If "lv" is absent, this throws
                                                // JSONException, and the finally below shows the
                                                // rows parsed so far.
                                                val count = jo.getInt("count")
                                                val lv = jo.getString("lv")

                                                // Indexes 0 to 3 map to tvValue1 to tvValue4 and to
                                                // inst6, inst8, inst10 and inst12. Entries from
                                                // index 4 on are read but neither stored nor shown.
                                                // Each header takes that entry's lv, so the last
                                                // city supplying an index sets that column's title.
                                                when (f) {
                                                    0 -> {
                                                        binding.listViewTitle.tvValue1.setBackgroundColor(
                                                            ContextCompat.getColor(
                                                                this@WindInstStatisticActivity,
                                                                R.color.text_color5
                                                            )
                                                        )
                                                        binding.listViewTitle.tvValue1.text = lv
                                                        binding.listViewTitle.tvValue1.setTextColor(Color.WHITE)
                                                        binding.listViewTitle.tvValue1.setTextSize(
                                                            TypedValue.COMPLEX_UNIT_DIP,
                                                            12f
                                                        )

                                                        dataItem.inst6 = count
                                                    }
                                                    1 -> {
                                                        binding.listViewTitle.tvValue2.setBackgroundColor(
                                                            ContextCompat.getColor(
                                                                this@WindInstStatisticActivity,
                                                                R.color.text_color5
                                                            )
                                                        )
                                                        binding.listViewTitle.tvValue2.text = lv
                                                        binding.listViewTitle.tvValue2.setTextColor(Color.WHITE)
                                                        binding.listViewTitle.tvValue2.setTextSize(
                                                            TypedValue.COMPLEX_UNIT_DIP,
                                                            12f
                                                        )

                                                        dataItem.inst8 = count
                                                    }
                                                    2 -> {
                                                        binding.listViewTitle.tvValue3.setBackgroundColor(
                                                            ContextCompat.getColor(
                                                                this@WindInstStatisticActivity,
                                                                R.color.text_color5
                                                            )
                                                        )
                                                        binding.listViewTitle.tvValue3.text = lv
                                                        binding.listViewTitle.tvValue3.setTextColor(Color.WHITE)
                                                        binding.listViewTitle.tvValue3.setTextSize(
                                                            TypedValue.COMPLEX_UNIT_DIP,
                                                            12f
                                                        )

                                                        dataItem.inst10 = count
                                                    }
                                                    3 -> {
                                                        binding.listViewTitle.tvValue4.setBackgroundColor(
                                                            ContextCompat.getColor(
                                                                this@WindInstStatisticActivity,
                                                                R.color.text_color5
                                                            )
                                                        )
                                                        binding.listViewTitle.tvValue4.text = lv
                                                        binding.listViewTitle.tvValue4.setTextColor(Color.WHITE)
                                                        binding.listViewTitle.tvValue4.setTextSize(
                                                            TypedValue.COMPLEX_UNIT_DIP,
                                                            12f
                                                        )

                                                        dataItem.inst12 = count
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The item is added only after its inner loop finishes. A
                                    // JSONException inside the loop therefore drops this city
                                    // along with every later one.
                                    dataList.add(dataItem)
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } finally {
                                // The adapter is told about the change after dataList has been
                                // edited in place, so the redraw uses the new rows.
                                mAdapter?.notifyDataSetChanged()

                                // The save area is shown only when there are rows, matching the
                                // empty check in the save handler.
                                if (dataList.size <= 0) {
                                    binding.tvNoData.text = "该时次无数据～～～"
                                    binding.llDownlad.visibility = View.GONE
                                } else {
                                    binding.tvNoData.text = ""
                                    binding.llDownlad.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            })
        }.start()
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id of the clicked view.
        when (v!!.id) {
            // Each period button marks itself blue with white text and the other four gray, then
            // sets the window length. It then clears the window and recomputes it to end at the
            // current hour before fetching. The onePlus passed is unused, because the window is
            // empty at that point.
            R.id.tvWindInst1 -> {

                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)


                binding.tvWindInst1.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvWindInst3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst6.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst12.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst24.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )

                hourDivider = Constants.HOUR_1

                resetCheckTime()
                dealCheckTime(Constants.onePlus)
                okHttpList()
            }
            // Same steps as the one-hour button with a three-hour window: at 14:37 the new window
            // is 11:00~14:00.
            R.id.tvWindInst3 -> {

                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)


                binding.tvWindInst1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst3.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvWindInst6.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst12.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst24.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )

                hourDivider = Constants.HOUR_3

                resetCheckTime()
                dealCheckTime(Constants.onePlus)
                okHttpList()
            }
            // Six-hour window: at 14:37 this gives 08:00~14:00.
            R.id.tvWindInst6 -> {

                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)


                binding.tvWindInst1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst6.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvWindInst12.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst24.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )

                hourDivider = Constants.HOUR_6

                resetCheckTime()
                dealCheckTime(Constants.onePlus)
                okHttpList()
            }
            // Twelve-hour window: at 14:37 this gives 02:00~14:00.
            R.id.tvWindInst12 -> {

                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_blue)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_gray)

                binding.tvWindInst1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst6.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst12.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvWindInst24.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )

                hourDivider = Constants.HOUR_12

                resetCheckTime()
                dealCheckTime(Constants.onePlus)
                okHttpList()
            }
            // 24-hour window: it starts at the same hour on the previous day.
            R.id.tvWindInst24 -> {

                binding.tvWindInst1.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst3.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst6.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst12.setBackgroundResource(R.drawable.corner_left_right_gray)
                binding.tvWindInst24.setBackgroundResource(R.drawable.corner_left_right_blue)

                binding.tvWindInst1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst6.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst12.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color3
                    )
                )
                binding.tvWindInst24.setTextColor(ContextCompat.getColor(this, R.color.white))

                hourDivider = Constants.HOUR_24

                resetCheckTime()
                dealCheckTime(Constants.onePlus)
                okHttpList()
            }
            R.id.llDownlad -> {
                // Saving needs at least one row. Otherwise the click does nothing.
                if (dataList.size <= 0) {
                    return
                }

                // The time controls and both arrows are hidden so they do not appear in the saved
                // image.
                binding.llContainerTime.visibility = View.GONE
                binding.ivCheckPre.visibility = View.INVISIBLE
                binding.ivCheckNext.visibility = View.INVISIBLE

                // Capture runs 500 ms later on the main thread. This gives the hidden controls
                // time to be laid out and drawn again before the views are read.
                Handler().postDelayed({

                    val bitmap1 = CommonUtil.captureView(binding.ivBanner)
                    val bitmap2 = CommonUtil.captureView(binding.tvTitle)
                    val bitmap2_1 = CommonUtil.captureView(binding.clTime)
                    // The captures are merged pairwise in a fixed order: title with time, then the
                    // list header, then the whole list, and last the banner with all of that. Only
                    // the final merge passes true.
                    val bitmap3 = CommonUtil.mergeBitmap(this, bitmap2, bitmap2_1, false)
                    // Each source bitmap is cleared right after its merged result exists, so
                    // intermediates are released step by step.
                    CommonUtil.clearBitmap(bitmap2)
                    CommonUtil.clearBitmap(bitmap2_1)

                    val bitmap4 = CommonUtil.captureView(binding.listViewTitle.root)
                    val bitmap5 = CommonUtil.mergeBitmap(this, bitmap3, bitmap4, false)
                    CommonUtil.clearBitmap(bitmap3)
                    CommonUtil.clearBitmap(bitmap4)

                    val bitmap6 = CommonUtil.captureListView(binding.listView)
                    val bitmap7 = CommonUtil.mergeBitmap(this, bitmap5, bitmap6, false)
                    CommonUtil.clearBitmap(bitmap5)
                    CommonUtil.clearBitmap(bitmap6)

                    val mergeBitmap = CommonUtil.mergeBitmap(this, bitmap1, bitmap7, true)
                    CommonUtil.clearBitmap(bitmap1)
                    CommonUtil.clearBitmap(bitmap7)

                    // The image goes into a TJDecision folder under the app's external files
                    // directory, created on first use. The file name never changes, so each save
                    // replaces the previous image.
                    val dirPath = getExternalFilesDir(null).toString() + "/TJDecision"
                    val dir = File(dirPath)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val pathImage = "${dir.absolutePath}/screenshot.jpg"
                    val fos = FileOutputStream(pathImage)
                    if (mergeBitmap != null) {
                        // PNG is lossless, so the quality argument of 100 has no effect. If the
                        // merge returned null, the file just opened stays empty. The merged bitmap
                        // is recycled once written.
                        mergeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        if (!mergeBitmap.isRecycled) {
                            mergeBitmap.recycle()
                        }
                    }
                    val file = File(pathImage)
                    // The album is notified of the written file, and a toast confirms the save.
                    CommonUtil.notifyAlbum(this, file)
                    Toast.makeText(this, "已保存至相册", Toast.LENGTH_SHORT)
                        .show()

                    // Another 500 ms later the controls come back. The next arrow goes through
                    // isShowNextButton, so it stays hidden when the window already reaches the
                    // present.
                    Handler().postDelayed({
                        binding.llContainerTime.visibility = View.VISIBLE
                        binding.ivCheckPre.visibility = View.VISIBLE
                        isShowNextButton()
                    }, 500)
                }, 500)
            }
            R.id.llBack -> {
                finish()
            }
            R.id.ivCheckPre -> {
                // Moves the window back by one window length and fetches again. dealCheckTime also
                // rechecks whether the next arrow should be shown.
                dealCheckTime(Constants.oneMinuse)
                okHttpList()
            }
            R.id.ivCheckNext -> {
                // Moves the window forward by one length and fetches again. Once the end reaches
                // the present, isShowNextButton hides this arrow.
                dealCheckTime(Constants.onePlus)
                okHttpList()
            }

        }
    }

    /**
     * Holds the step multipliers passed to dealCheckTime, the milliseconds in one hour, and the
     * window lengths in hours set by the period buttons.
     */
    private object Constants {
        const val oneZero = 0
        const val oneMinuse = -1
        const val onePlus = 1
        /**
         * 60 × 60 × 1000, kept as an Int. It is multiplied by Int hours before the result is added
         * to a Long timestamp.
         */
        const val HOUR_MILLI = 3600000
        const val HOUR_1 = 1
        const val HOUR_3 = 3
        const val HOUR_6 = 6
        const val HOUR_12 = 12
        const val HOUR_24 = 24
    }
}
