/*
 * Checks MarathonActivity's MarathonFragment: the event's points on the map, the weather of the
 * chosen point, the reports grid and the point search. setUp resets CONST's place. start opens the
 * activity with column_id and runs the main looper 250 ms on so the fragment's delayed start has
 * run. page and map reach the binding of the activity's first fragment and its map.
 */
package com.tj.activity

import android.content.Intent
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.fragment.MarathonFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class MarathonActivityTest {
    @get:Rule
    val standIn = StandIn()

    @Before
    fun setUp() {
        place()
    }

    private fun start(): MarathonActivity {
        // The POI and report answers in the first test are keyed by hzid 1, which is what this
        // column's requests carry.
        val intent = Intent().putExtra("activity_name", "马拉松").putExtra("column_id", "100400100")
        val activity = Robolectric.buildActivity(MarathonActivity::class.java, intent).setup().get()
        idleFor(250)
        return activity
    }

    private fun MarathonActivity.page() = (supportFragmentManager.fragments[0] as MarathonFragment).binding
    private fun MarathonActivity.map() = page().layoutMapview.mapView.map

    @Test
    fun theEventsPointsOnTheMapShowTheWeatherOfTheChosenPointReportsAndSearch() {
        // Three groups of points are served, but only the address group is marked at first.
        standIn.put("weather.example/pytjapp/api/getTjhzPois", """{"data":{
            "address":[{"name":"主会场","lat":39.1,"lon":117.2,"type":"会场"},{"name":"起点","lat":39.0,"lon":117.1,"type":"起点"}],
            "traffic":[{"name":"滨海机场","lat":39.12,"lon":117.35,"type":"机场"}],
            "scenic":[{"name":"古文化街","lat":39.14,"lon":117.19,"type":"景点"}]}}""", "hzid" to "1")
        standIn.put("weather.example/pytjapp/api/getHzztbs", """[{"productName":"赛事专报","url":"https://pages.example/r1.html"}]""", "hzid" to "1")
        // The nearest station for a chosen point is 54527, and the weather answer is keyed on it.
        standIn.put("weather.example/prod-api/blade-station/station/nearest", """{"data":{"id":"54527"}}""")
        standIn.put("weather.example/pytjapp/api/getHomeWeather", """{
            "observe":{"time":"2024-07-30 08:00","temp":"28","wins":"3.1","vis":"-","prs":"1005","rhu":"70"},
            "hourly":[{"time":"07/30 08时","temp":28,"rhu":70,"wind":180,"winsCn":"3级"},{"time":"07/30 09时","temp":29,"rhu":65,"wind":90,"winsCn":"2级"}],
            "daily":[{"time":"07/30","week":"周二","wep_d":"1","wep_n":"1","temp_max":31,"temp_min":24}],
            "minute_rain":{"description":"未来两小时无降水","precipitation_2h":[0,0,0]},
            "index":[{"title":"穿衣","content":"短袖"},{"title":"运动","content":"适宜"}]}""", "stationId" to "54527")
        val activity = start()
        val page = activity.page()
        // Weather follows the POI and nearest-station answers, so the test waits until the
        // observed "28" is shown as "28℃".
        waitUntil { page.tvTemp.text.toString() == "28℃" }

        assertEquals("马拉松", page.tvTitle.text.toString())
        assertEquals(listOf("主会场", "起点"), activity.map().markers.map { it.title })
        // The first venue is selected at start, and its name heads the hourly section.
        assertEquals("主会场", page.tvHourly.text.toString())
        // The update label shows the hour and minute of the observe time followed by 更新.
        assertEquals("08:00更新", page.tvTime.text.toString())
        assertEquals("1005hPa", page.tvPressure.text.toString())
        // A visibility of "-" is shown as served.
        assertEquals("-", page.tvVisible.text.toString())
        assertEquals("未来两小时无降水", page.tvRain.text.toString())
        assertEquals("气温", page.listViewTitle.tvTemp.text.toString())
        assertEquals(2, page.llHourList.childCount)
        assertEquals(1, page.lvWeekly.adapter.count)
        assertEquals(2, page.gridViewLife.adapter.count)
        // the venue's hourly header is red
        assertEquals(ContextCompat.getColor(activity, R.color.red), page.tvHourly.currentTextColor)

        val reports = page.gridViewReport
        waitUntil { reports.adapter.count == 1 }
        // A report tap opens WebviewActivity with the report's url.
        reports.performItemClick(null, 0, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.tj.activity.WebviewActivity", next.component!!.className)
        assertEquals("https://pages.example/r1.html", next.getStringExtra("web_Url"))

        // the traffic points replace the venues; the airport's header is purple
        page.llTraffic.performClick()
        assertEquals(listOf("滨海机场"), activity.map().markers.map { it.title })
        waitUntil { page.tvHourly.text.toString() == "滨海机场" && page.tvHourly.currentTextColor == ContextCompat.getColor(activity, R.color.purple) }

        // a search finds a point of any kind and selects it
        page.etSearch.setText("起点")
        val results = page.listView
        assertEquals(1, results.adapter.count)
        results.performItemClick(null, 0, 0)
        assertEquals(listOf("主会场", "起点"), activity.map().markers.map { it.title })
        waitUntil { page.tvHourly.text.toString() == "起点" }
    }

    @Test
    fun withNoPointsNothingIsMarkedAndNoWeatherAsked() {
        // No POIs are served here; the sleep and an already-true waitUntil give the requests time
        // before the checks that nothing is marked and no temperature is shown.
        val activity = start()
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(0, activity.map().markers.size)
        assertEquals("", activity.page().tvTemp.text.toString())
    }
}
