/*
 * Lets the user choose a start time, an end time and an area for filtering warning history, then
 * hands them back to the launching screen. Initial values come from the launching intent, with
 * times in yyyyMMddHHmmss form shown as yyyy-MM-dd HH:mm:ss. One six-wheel date picker serves both
 * times, and isStart decides which time its confirm button writes. The area comes from
 * WarningHistoryScreenAreaActivity under request code 1001. The check button rejects a start that
 * is not before the end; otherwise it returns all four values with RESULT_OK.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.solmevex.ztqtj.R
import com.tj.utils.AnimationUtil
import com.tj.view.wheelview.NumericWheelAdapter
import com.tj.view.wheelview.OnWheelScrollListener
import com.tj.view.wheelview.WheelView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryScreenBinding

class WarningHistoryScreenActivity : BaseActivity(), View.OnClickListener {
    /**
     * startTime and endTime hold the compact yyyyMMddHHmmss strings that are parsed on check and
     * returned as extras.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var areaId: String? = null
    private var areaName: String? = null
    /**
     * sdf2 is the on-screen format and sdf6 the compact format used in extras; initWidget converts
     * sdf6 text to sdf2 for display.
     */
    private val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val sdf6 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    /**
     * Set by tapping the start or end text before the picker opens, so the picker's confirm knows
     * which time to overwrite.
     */
    private var isStart = true
    private lateinit var binding: ActivityWarningHistoryScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningHistoryScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initWheelView()
    }

    private fun initWidget() {
        binding.reTitle.llBack.setOnClickListener(this)
        binding.reTitle.tvTitle.text = "预警筛选"
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvArea.setOnClickListener(this)
        binding.tvCheck.setOnClickListener(this)
        binding.layoutDate.tvNegtive.setOnClickListener(this)
        binding.layoutDate.tvPositive.setOnClickListener(this)
        // Both times share one try block, so if the start time fails to parse, the end time is
        // neither read nor shown.
        try {
            startTime = intent.getStringExtra("startTime")
            binding.tvStartTime.text = sdf2.format(sdf6.parse(startTime))
            endTime = intent.getStringExtra("endTime")
            binding.tvEndTime.text = sdf2.format(sdf6.parse(endTime))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The area is read outside the try, so it is still set when time parsing fails.
        areaId = intent.getStringExtra("areaId")
        areaName = intent.getStringExtra("areaName")
        binding.tvArea.text = areaName
    }

    /**
     * 滚动时间控件初始化
     */
    private fun initWheelView() {
        // The picker starts at the device's current time, not at the times passed in.
        // Calendar.MONTH is zero-based, hence the +1.
        val instance = Calendar.getInstance()
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DAY_OF_MONTH]
        //小时
        val hour = instance[Calendar.HOUR_OF_DAY]
        //分钟
        val minute = instance[Calendar.MINUTE]
        //秒
        val second = instance[Calendar.SECOND]
        binding.layoutDate.year.visibility = View.VISIBLE
        binding.layoutDate.month.visibility = View.VISIBLE
        binding.layoutDate.day.visibility = View.VISIBLE
        binding.layoutDate.hour.visibility = View.VISIBLE
        binding.layoutDate.minute.visibility = View.VISIBLE
        binding.layoutDate.second.visibility = View.VISIBLE
        //年
        val arrayWheelAdapter = NumericWheelAdapter(this, 1950, year)
        arrayWheelAdapter.setLabel("年")
        binding.layoutDate.year.viewAdapter = arrayWheelAdapter
        binding.layoutDate.year.isCyclic = false
        binding.layoutDate.year.addScrollingListener(scrollListener)
        binding.layoutDate.year.visibleItems = 7
        //月
        val numericWheelAdapter1 = NumericWheelAdapter(this, 1, 12, "%02d")
        numericWheelAdapter1.setLabel("月")
        binding.layoutDate.month.viewAdapter = numericWheelAdapter1
        binding.layoutDate.month.isCyclic = false
        binding.layoutDate.month.addScrollingListener(scrollListener)
        binding.layoutDate.month.visibleItems = 7
        //日
        initDay(year, month)
        binding.layoutDate.day.isCyclic = false
        binding.layoutDate.day.visibleItems = 7
        //时
        val numericWheelAdapter3 = NumericWheelAdapter(this, 0, 23, "%02d")
        numericWheelAdapter3.setLabel("时")
        binding.layoutDate.hour.viewAdapter = numericWheelAdapter3
        binding.layoutDate.hour.isCyclic = false
        binding.layoutDate.hour.addScrollingListener(scrollListener)
        binding.layoutDate.hour.visibleItems = 7
        //分
        val numericWheelAdapter4 = NumericWheelAdapter(this, 0, 59, "%02d")
        numericWheelAdapter4.setLabel("分")
        binding.layoutDate.minute.viewAdapter = numericWheelAdapter4
        binding.layoutDate.minute.isCyclic = false
        binding.layoutDate.minute.addScrollingListener(scrollListener)
        binding.layoutDate.minute.visibleItems = 7
        //秒
        val numericWheelAdapter5 = NumericWheelAdapter(this, 0, 59, "%02d")
        numericWheelAdapter5.setLabel("秒")
        binding.layoutDate.second.viewAdapter = numericWheelAdapter5
        binding.layoutDate.second.isCyclic = false
        binding.layoutDate.second.addScrollingListener(scrollListener)
        binding.layoutDate.second.visibleItems = 7
        // Selections are set after every adapter exists and use the same offsets that
        // scrollListener and setTextViewValue undo: year − 1950, month − 1, day − 1, with hour,
        // minute and second taken as is.
        binding.layoutDate.year.currentItem = year - 1950
        binding.layoutDate.month.currentItem = month - 1
        binding.layoutDate.day.currentItem = day - 1
        binding.layoutDate.hour.currentItem = hour
        binding.layoutDate.minute.currentItem = minute
        binding.layoutDate.second.currentItem = second
    }

    /**
     * Shared by the year, month, hour, minute and second wheels. Whenever any of them stops, it
     * rebuilds the day wheel for the selected year and month, so February 1997 offers 28 days.
     */
    private val scrollListener: OnWheelScrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {}
        override fun onScrollingFinished(wheel: WheelView) {
            val year_num: Int = binding.layoutDate.year.currentItem + 1950
            val month_num: Int = binding.layoutDate.month.currentItem + 1
            initDay(year_num, month_num)
        }
    }

    /**
     * 按某年某月的天数设置日滚轮
     */
    private fun initDay(year: Int, month: Int) {
        // getDay supplies the last day, so the wheel lists 1 to 28, 29, 30 or 31.
        val arrayWheelAdapter: NumericWheelAdapter = NumericWheelAdapter(this, 1, getDay(year, month), "%02d")
        arrayWheelAdapter.setLabel("日")
        binding.layoutDate.day.viewAdapter = arrayWheelAdapter
    }

    /**
     * 获取天数
     */
    private fun getDay(year: Int, month: Int): Int {
        // February has 29 days whenever the year is divisible by 4, so 1996 gives 29 and 1997
        // gives 28. Months 1, 3, 5, 7, 8, 10 and 12 give 31, and every other month gives 30.
        var day = 30
        var flag = false
        when (year % 4) {
            0 -> flag = true
            else -> flag = false
        }
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day = 31
            2 -> day = if (flag) 29 else 28
            else -> day = 30
        }
        return day
    }

    /**
     * Converts wheel indices back to values and pads each to two digits, so month index 2 becomes
     * "03" and hour 7 becomes "07". The parts build both the compact string and the displayed
     * text.
     */
    private fun setTextViewValue() {
        val s1: String =
            (binding.layoutDate.year.currentItem + 1950).toString()
        val s2: String
        s2 = if (binding.layoutDate.month.currentItem + 1 < 10) {
            "0" + (binding.layoutDate.month.currentItem + 1)
        } else {
            (binding.layoutDate.month.currentItem + 1).toString()
        }
        val s3: String
        s3 = if (binding.layoutDate.day.currentItem + 1 < 10) {
            "0" + (binding.layoutDate.day.currentItem + 1)
        } else {
            (binding.layoutDate.day.currentItem + 1).toString()
        }
        val s4: String
        s4 = if (binding.layoutDate.hour.currentItem < 10) {
            "0" + binding.layoutDate.hour.currentItem
        } else {
            binding.layoutDate.hour.currentItem.toString()
        }
        val s5: String
        s5 = if (binding.layoutDate.minute.currentItem < 10) {
            "0" + binding.layoutDate.minute.currentItem
        } else {
            binding.layoutDate.minute.currentItem.toString()
        }
        val s6: String
        s6 = if (binding.layoutDate.second.currentItem < 10) {
            "0" + binding.layoutDate.second.currentItem
        } else {
            binding.layoutDate.second.currentItem.toString()
        }
        // Only the time picked by the last tap on the start or end text changes; the other keeps
        // its value.
        if (isStart) {
            startTime = s1 + s2 + s3 + s4 + s5 + s6
            binding.tvStartTime.text = s1.toString() + "-" + s2 + "-" + s3 + " " + s4 + ":" + s5 + ":" + s6
        } else {
            endTime = s1 + s2 + s3 + s4 + s5 + s6
            binding.tvEndTime.text = s1.toString() + "-" + s2 + "-" + s3 + " " + s4 + ":" + s5 + ":" + s6
        }
    }

    /**
     * Handles every click registered in initWidget; the date-picker buttons belong to the included
     * layoutDate layout.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            // 1001 must match the request code checked in onActivityResult.
            R.id.tvArea -> startActivityForResult(
                Intent(
                    this,
                    WarningHistoryScreenAreaActivity::class.java
                ), 1001
            )
            R.id.tvCheck -> {
                try {
                    // Both stored strings must parse with sdf6. A ParseException only prints its
                    // trace and leaves the screen open without a result.
                    val endParse = sdf6.parse(startTime)
                    val endDate = sdf6.parse(endTime)
                    val startLong = endParse.time
                    val endLong = endDate.time
                    // Equal times are rejected as well, so the start must be strictly earlier than
                    // the end.
                    if (startLong >= endLong) {
                        Toast.makeText(this, getString(R.string.start_big_end), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    // Result extras use the same keys this screen reads from its own intent, so
                    // the caller can pass them straight back next time.
                    val intent = Intent()
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)
                    intent.putExtra("areaName", areaName)
                    intent.putExtra("areaId", areaId)
                    setResult(RESULT_OK, intent)
                    finish()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            R.id.tvEndTime -> {
                isStart = false
                // Opening the picker, cancel and confirm all call the same animation on
                // layoutDate.root.
                AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate.root)
            }
            // Cancel closes the picker without changing either time.
            R.id.tvNegtive -> AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate.root)
            R.id.tvPositive -> {
                // The text is written before the picker animates away, so the chosen time shows at
                // once.
                setTextViewValue()
                AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate.root)
            }
            R.id.tvStartTime -> {
                isStart = true
                AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate.root)
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // The area is replaced only on RESULT_OK with non-null extras; otherwise the
                // previous area stays. A missing key sets areaName or areaId to null.
                1001 -> if (null != data) {
                    val extras = data.extras
                    if (null != extras) {
                        areaName = extras.getString("areaName")
                        binding.tvArea.text = areaName
                        areaId = extras.getString("areaId")
                    }
                }
            }
        }
    }
}
