/*
 * Shows health weather for the current location: the station id from CONST is sent with the "jkqx"
 * data request, and the returned "data" object fills the health layout. onCreate inflates that
 * layout into llContainer and binds the index grid before the request starts, so showHealth can
 * write into both. Each section updates only when its key is present and non-null; otherwise it
 * keeps its layout text.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.adapter.LifeNumberAdapter
import com.tj.common.CONST
import com.tj.dto.LifeNumberDto
import com.tj.utils.WeatherUtil
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityHealthWeatherBinding
import shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBinding

/**
 * 健康气象：当前位置的空气质量、雾霾、首要污染物、气象条件、健康提示、健康指数和本月关注
 */
class HealthWeatherActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHealthWeatherBinding
    /**
     * Inflated separately and added to llContainer at full size; all health views are reached
     * through it.
     */
    private lateinit var healthBinding: FragmentHealthWeatherBinding
    /**
     * Backs the grid adapter; showHealth clears and refills it in place, so the adapter keeps the
     * same list.
     */
    private val lifeNumberList = ArrayList<LifeNumberDto>()
    private var lifeNumberAdapter: LifeNumberAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        healthBinding = FragmentHealthWeatherBinding.inflate(layoutInflater)
        binding.llContainer.addView(healthBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.reTitle.llBack.setOnClickListener(this)
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.reTitle.tvTitle.text = title
        }
        healthBinding.tvPosition.text = CONST.cityName + " " + CONST.disName + " " + CONST.stationName
        lifeNumberAdapter = LifeNumberAdapter(this, lifeNumberList)
        healthBinding.gridView.adapter = lifeNumberAdapter
        okHttpHealth()
    }

    private fun okHttpHealth() {
        showDialog()
        // Passes CONST.id as stationId; the block runs with the parsed response and acts only when
        // that response holds a non-null "data" object.
        okHttpAppData("jkqx", "stationId" to CONST.id) { obj ->
            if (!obj.isNull("data")) {
                showHealth(obj.getJSONObject("data"))
            }
        }
    }

    private fun showHealth(data: JSONObject) {
        if (!data.isNull("aqi")) {
            val aqi = data.getInt("aqi")
            healthBinding.weather.text = "AQI $aqi " + WeatherUtil.getAqi(this, aqi)
            // The ring fills as aqi / 500, so an AQI of 150 draws 0.3 of the circle, colored by
            // WeatherUtil.getAqiColor.
            healthBinding.circleProgress.setProgress(aqi / 500f, WeatherUtil.getAqiColor(this, aqi))
        }
        if (!data.isNull("tips")) {
            healthBinding.tvAqiTips.text = data.getString("tips")
        }
        showLevel(data, "haze", healthBinding.tvHazeLevel, healthBinding.tvHaze)
        showLevel(data, "wrw", healthBinding.tvWrwLevel, healthBinding.tvWrw)
        showLevel(data, "tiaojian", healthBinding.tvTjLevel, healthBinding.tvTj)
        if (!data.isNull("news")) {
            val news = data.getJSONArray("news")
            // Only the first news entry is shown; an empty array changes nothing.
            if (news.length() > 0) {
                val item = news.getJSONObject(0)
                healthBinding.tvNews1Title.text = item.optString("title")
                healthBinding.tvNews1.text = item.optString("content")
            }
        }
        // The list is cleared even when "index" is missing, so the grid then shows no items.
        lifeNumberList.clear()
        if (!data.isNull("index")) {
            val arr = data.getJSONArray("index")
            for (i in 0 until arr.length()) {
                val item = arr.getJSONObject(i)
                val dto = LifeNumberDto()
                dto.name = item.optString("title")
                dto.des = item.optString("content")
                dto.imgUrl = item.optString("ico")
                lifeNumberList.add(dto)
            }
        }
        lifeNumberAdapter?.notifyDataSetChanged()
        if (!data.isNull("month")) {
            val month = data.getJSONObject("month")
            healthBinding.tvMonth.text = month.optString("title")
            healthBinding.tvDesc.text = month.optString("desc")
            healthBinding.tvContent.text = month.optString("content")
        }
    }

    /**
     * Fills a level and text pair from the object under key; a missing or null key leaves both
     * views untouched.
     */
    private fun showLevel(data: JSONObject, key: String, tvLevel: TextView, tvText: TextView) {
        if (!data.isNull(key)) {
            val item = data.getJSONObject(key)
            tvLevel.text = item.optString("level")
            tvText.text = item.optString("text")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }
}
