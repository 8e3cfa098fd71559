/*
 * Serves sea-area and port forecasts, grouped under two keys, to DecisionPortFragment. It checks
 * one marker per place, the first place's forecasts listed at start, and a marker click that
 * switches the title and the list to that place.
 */
package com.tj.fragment

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.amap.api.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shawn.cxwl.com.hlj.R
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionPortFragmentTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun oceanAndPortForecastsAreMarkedAndAMarkerShowsItsForecast() {
        standIn.put("weather.example/prod-api/appdata/ocean", """{"data":{
            "02001":[{"lat":38.9,"lon":117.9,"title":"渤海中部","fcdate":"24小时","weather":"晴","wind":"东南风","wins":"4级","vis":"10"},
                     {"lat":38.9,"lon":117.9,"title":"渤海中部","fcdate":"48小时","weather":"多云"}],
            "02003":[{"lat":38.97,"lon":117.8,"title":"天津港","fcdate":"24小时","weather":"小雨"}]}}""")
        val fragment = host(DecisionPortFragment(), column("100100900", "港口", module("100100900", 300), module("100100900", 400)))
        fragment.init()
        val map = fragment.find<MapView>(R.id.mapView).map
        // The two 渤海中部 entries share a position and a title, so they make one marker with two list
        // rows, and the port makes the second marker.
        waitUntil { map.markers.size == 2 }
        val list = fragment.find<ListView>(R.id.lvOcean)

        assertEquals(View.VISIBLE, fragment.find<View>(R.id.tvPort).visibility)
        assertEquals("渤海中部", fragment.find<TextView>(R.id.tvOceanTitle).text.toString())
        assertEquals(2, list.adapter.count)
        // A marker's snippet holds the group key its forecasts came from.
        map.clickMarker(map.markers.single { it.snippet == "02003" })
        assertEquals("天津港", fragment.find<TextView>(R.id.tvOceanTitle).text.toString())
        assertEquals(1, list.adapter.count)
    }
}
