/*
 * Serves four standing-water stations to DecisionCityFragment. It checks one map marker per
 * station whose snippet carries the offline flag and the depth, legend buttons that hide the
 * markers of one band, and the info text of a clicked marker.
 */
package com.tj.fragment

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
class DecisionCityFragmentTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun waterStationsAreMarkedAndLegendButtonsFilterTheirBand() {
        standIn.put("weather.example/prod-api/appdata/standwater", """{"data":[{"lat":39.1,"lon":117.1,"name":"A","value":5},
            {"lat":39.2,"lon":117.2,"name":"B","value":20},{"lat":39.3,"lon":117.3,"name":"C","value":90},
            {"lat":39.4,"lon":117.4,"name":"D","value":0,"offline":true}]}""")
        val fragment = host(DecisionCityFragment(), column("100100800", "城市暴雨积涝"))
        fragment.init()
        val mapView = fragment.find<MapView>(R.id.mapView)
        waitUntil { mapView.map.markers.size == 4 }
        val depths = mapView.map.markers.map { it.snippet }
        // Each snippet joins offline and the value as a float, so value 5 becomes "false,5.0". D
        // is offline with depth 0.
        assertEquals(listOf("false,5.0", "false,20.0", "false,90.0", "true,0.0"), depths)

        // ll2 hides only B, at depth 20. ll6 then hides D, the offline station, while B stays
        // hidden, so legend filters add up.
        fragment.find<android.view.View>(R.id.ll2).performClick()
        assertEquals(listOf(true, false, true, true), mapView.map.markers.map { it.isVisible })
        fragment.find<android.view.View>(R.id.ll6).performClick()
        assertEquals(listOf(true, false, true, false), mapView.map.markers.map { it.isVisible })

        mapView.map.clickMarker(mapView.map.markers[2])
        // Depth 90 is shown as 90.0cm in the marker's info view.
        assertEquals("积水深度：90.0cm", mapView.findViewById<TextView>(R.id.tvInfo).text.toString())
    }
}
