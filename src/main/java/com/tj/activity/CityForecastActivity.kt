/*
 * Shows a map with one labelled marker per district, built from the "qsyb" app data. onCreate sets
 * up the map before starting the request, so aMap exists when showForecast runs. okHttpAppData
 * hands the parsed object to showForecast, which writes the publish time and then replaces all
 * markers. The MapView's lifecycle calls are forwarded from the activity's own onCreate, onResume,
 * onPause and onDestroy.
 */
package com.tj.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityCityForecastBinding
import shawn.cxwl.com.hlj.databinding.MarkerIconMarathonBinding

/**
 * 全市预报：各区的天气与气温标在地图上
 */
class CityForecastActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityCityForecastBinding
    private var aMap: AMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityForecastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clTitle.llBack.setOnClickListener(this)
        // The title extra is optional; without it the layout's own title text stays.
        val title = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding.clTitle.tvTitle.text = title
        }
        // The MapView gets onCreate before its map is read; the remaining lifecycle calls are
        // forwarded at the end of the class.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        // Starts on the configured centre point at zoom level 8.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.centerLat, CONST.centerLng), 8f))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        okHttpForecast()
    }

    private fun okHttpForecast() {
        showDialog()
        okHttpAppData("qsyb") { obj ->
            if (!obj.isNull("data")) {
                showForecast(obj.getJSONObject("data"))
            }
        }
    }

    private fun showForecast(data: JSONObject) {
        if (!data.isNull("time")) {
            binding.tvTime.text = data.getString("time") + "发布"
        }
        // Without a list, only the publish time changes and any existing markers stay.
        if (data.isNull("list")) {
            return
        }
        // Clearing first means a repeated response replaces the markers instead of adding a second
        // set.
        aMap!!.clear()
        val list = data.getJSONArray("list")
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            val name = item.optString("name")
            // Missing keys become empty strings through optString. For example, name "A", weather
            // "Sunny", temp_min 3 and temp_max 12 give "A Sunny 3~12" followed by the degree unit.
            val text = name + " " + item.optString("weather") + " " +
                    item.optString("temp_min") + "~" + item.optString("temp_max") + getString(R.string.unit_degree)
            // Each marker gets its own freshly inflated view, which fromView turns into the icon
            // bitmap.
            val markerBinding = MarkerIconMarathonBinding.inflate(layoutInflater)
            markerBinding.ivMarker.setImageResource(R.drawable.icon_map_location_marker)
            markerBinding.tvStationName.text = text
            // optDouble yields NaN when lat or lon is missing, and that value goes straight into
            // the LatLng.
            aMap!!.addMarker(
                MarkerOptions().title(name).snippet(text)
                    .position(LatLng(item.optDouble("lat"), item.optDouble("lon")))
                    .icon(BitmapDescriptorFactory.fromView(markerBinding.root))
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}
