/*
 * Checks ObserveCarActivity, which marks the observation cars served by getTjhzPois and shows the
 * selected car's facts, radar products and reports. facts builds a getTjRadarCarSkdata answer with
 * one minute record at the given temperature and two hourly records. Each car gets its own answer
 * keyed by sid. The first car is selected at start, and a marker click switches the selection to
 * another car.
 */
package com.tj.activity

import android.content.Intent
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class ObserveCarActivityTest {
    @get:Rule
    val standIn = StandIn()
    private val api = "weather.example/pytjapp/api/"
    private var controller: ActivityController<ObserveCarActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Only the minute temperature differs between cars, so it tells which car's facts are on
     * screen.
     */
    private fun facts(temp: String) = """{"min":{"update_time":"08:05","list":[
        {"data_time":"2024-01-01 08:05:00","temp":$temp,"rhu":50,"wind":90,"wins":"2级","pre":0}]},
        "hour":{"update_time":"08:00","list":[
        {"data_time":"2024-01-01 07:00:00","temp":2.0,"rhu":55,"wind":0,"wins":"1级","pre":0},
        {"data_time":"2024-01-01 08:00:00","temp":3.0,"rhu":52,"wind":45,"wins":"1级","pre":0}]}}"""

    @Test
    fun carsAreMarkedAndTheSelectedCarShowsItsFactsProductsAndReports() {
        // Each car's sid keys its facts, and its id is the radarid for products.
        standIn.put(api + "getTjhzPois", """{"data":{"radar_stations":[
            {"name":"一号车","lat":39.1,"lon":117.2,"id":"CZ352","sid":"S1"},
            {"name":"二号车","lat":39.2,"lon":117.3,"id":"CZ353","sid":"S2"}]}}""", "hzid" to "2")
        standIn.put(api + "getTjRadarCarSkdata", facts("3.2"), "sid" to "S1")
        standIn.put(api + "getTjRadarCarSkdata", facts("6.4"), "sid" to "S2")
        standIn.put(api + "getHzztbs", """[{"productName":"专题报告","url":"https://weather.example:8088/report.html"}]""", "hzid" to "2")
        // Products are served only for the first car, CZ352, with producttype 1.
        standIn.put(api + "getRadarProducts", """{"data":[{"url":"https://weather.example:8088/webnew/tjfile/car/1.png","time":"2024-01-01 08:00:00"}]}""",
            "producttype" to "1", "radarid" to "CZ352")
        val intent = Intent(RuntimeEnvironment.getApplication(), ObserveCarActivity::class.java)
            .putExtra("activity_name", "观测车").putExtra("column_id", "1601300")
        controller = Robolectric.buildActivity(ObserveCarActivity::class.java, intent).setup()
        val activity = controller!!.get()
        val binding = activity.binding
        val map = binding.layoutMapview.mapView.map

        // The facts, products and reports come from separate requests that may finish in any
        // order, so the test waits for all three.
        waitUntil { binding.llMinuteList.childCount == 1 && binding.gridView.adapter!!.itemCount == 1 && binding.gridViewReport.adapter.count == 1 }
        assertEquals(2, map.markers.size)
        assertEquals("一号车", binding.tvStationName.text.toString())
        assertEquals(2, binding.llHourList.childCount)
        assertEquals(7, binding.llColumn.childCount)
        val minute = binding.llMinuteList.getChildAt(0)
        assertEquals("08:05", minute.findViewById<TextView>(com.solmevex.ztqtj.R.id.tvTime).text.toString())
        // A wind direction of 90 degrees reads as 东风.
        assertEquals("东风", minute.findViewById<TextView>(com.solmevex.ztqtj.R.id.tvWindDir).text.toString())

        binding.gridViewReport.performItemClick(binding.gridViewReport.getChildAt(0), 0, 0)
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, report.component!!.className)
        assertEquals("https://weather.example:8088/report.html", report.getStringExtra("web_Url"))

        // Clicking the second car's marker reloads its facts, so the minute temperature becomes
        // 6.4.
        map.clickMarker(map.markers.first { it.title == "二号车" })
        waitUntil { binding.tvStationName.text == "二号车" && binding.llMinuteList.getChildAt(0)
            .findViewById<TextView>(com.solmevex.ztqtj.R.id.tvTemp).text.startsWith("6.4") }
    }
}
