/*
 * Checks the rain monitor screen, which loads from its web_Url extra, and the screens it leads to.
 * The shared answer holds column titles, colour bands, one national station in t, and three rows
 * in realDatas, one of which has no name or coordinates. The tests follow the rank list and its
 * sort toggle, the details and chart screens, a marker click, the area query, the start-after-end
 * check, and the separate search screen whose rows open a station's charts.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tj.view.factview.FactRainView
import com.tj.view.layoutAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class FactMonitorActivityTest {
    @get:Rule
    val standIn = StandIn()
    private val url = "http://decision.example:81/Home/api/rain_monitor"
    /**
     * R3 has an empty name and no Lon or Lat. Only R1 and R2 are kept, which is why the tests wait
     * for two realDatas.
     */
    private val answer = """{"updatetime":"2024-07-01 08:00:00","th":{"stationName":"站名","area":"区域","val":"雨量"},
        "tl_config":["0,10,#00FF00,#008800","10,100,#FF0000,#880000"],
        "t":[{"stationCode":"S1","name":"国家站","area":"和平","val":12,"lon":117.1,"lat":39.1}],
        "realDatas":[{"stationCode":"R1","stationName":"甲站","area":"河西","val":3,"Lon":"117.2","Lat":"39.2"},
            {"stationCode":"R2","stationName":"乙站","area":"南开","val":8,"Lon":"117.3","Lat":"39.0"},
            {"stationCode":"R3","stationName":"","area":"东丽","val":1}],"times":[{"timeString":"08时"}]}"""

    @Before
    fun data() {
        standIn.put("decision.example/Home/api/rain_monitor", answer)
        standIn.put("decision.example/Home/api/xinjiang_area", """{"area":[{"city":"天津市","list":[{"name":"和平区"}]}]}""")
        // This answer is served only for stationId R2, the station whose chart screen opens below.
        // One vis value is a dash and the other is empty.
        standIn.put("weather.example/prod-api/appdata/zdtq", """{"data":{"obs":[
            {"temp":"20","pre":"0.5","wins":"2","rhu":"70","vis":"-","time":"01日07时"},
            {"temp":"21","pre":"1.5","wins":"3","rhu":"60","vis":"","time":"01日08时"}]}}""", "stationId" to "R2")
    }

    /**
     * Points the given intent at T's class, so an intent captured from one screen can start the
     * next.
     */
    private inline fun <reified T : Activity> start(intent: Intent) =
        Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    private fun monitor() = start<FactMonitorActivity>(Intent().putExtra("activity_name", "雨情监测").putExtra("web_Url", url))

    @Test
    fun webUrlDataThenDetailsThenAStationsCharts() {
        val activity = monitor()
        val b = activity.binding
        waitUntil { activity.realDatas.size == 2 }
        assertEquals("更新时间：2024-07-01 08:00:00", b.tvTime.text.toString())
        assertEquals("雨量", b.tv3.text.toString())
        // Laying the list out at a fixed size makes the first two view holders exist so their
        // values can be read.
        b.listViewRank.layoutAt(1080, 800) // 实况排名: each row's rain
        // Values 3 and 8 are shown with one decimal.
        assertEquals(listOf("3.0", "8.0"), (0..1).map { b.listViewRank.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(com.solmevex.ztqtj.R.id.tvValue).text.toString() })
        assertEquals(listOf("国家站"), activity.cityInfos.map { it.stationName })
        // The value 12 falls in the 10 to 100 band of tl_config, whose first colour is #FF0000,
        // giving opaque red.
        assertEquals(0xFFFF0000.toInt(), activity.cityInfos[0].bgColor)
        // The three markers are the national station plus R1 and R2.
        assertEquals(3, activity.aMap!!.markers.size)

        // The first click on the value column sorts descending, 8 before 3, and the second click
        // sorts ascending.
        b.ll3.performClick()
        assertEquals(listOf("乙站", "甲站"), activity.realDatas.map { it.stationName })
        b.ll3.performClick()
        assertEquals(listOf("甲站", "乙站"), activity.realDatas.map { it.stationName })

        // The details screen receives realDatas in their current order, which the second click
        // left ascending.
        b.tvDetail.performClick()
        val check = start<FactCheckActivity>(shadowOf(activity).nextStartedActivity)
        assertEquals("详情数据", check.binding.reTitle.tvTitle.text.toString())
        assertEquals(listOf("甲站", "乙站"), check.realDatas.map { it.stationName })
        // Row 1 is 乙站, R2, the station whose chart answer is registered.
        check.binding.listViewRank.tapRow(1)
        val chart = start<FactDetailChartActivity>(shadowOf(check).nextStartedActivity)
        assertEquals("乙站", chart.binding.reTitle.tvTitle.text.toString())
        // The rain section appears only after the R2 answer arrives, with a FactRainView as the
        // second child of its container.
        waitUntil { chart.binding.clRain.visibility == View.VISIBLE }
        assertTrue(chart.binding.llContainer1.getChildAt(1) is FactRainView)
        assertEquals(View.VISIBLE, chart.binding.clHumidity.visibility)
        assertEquals(View.GONE, chart.binding.clVisible.visibility) // no valid visibility
    }

    @Test
    fun aMarkerOpensItsStationAndTheAreaQueryAsksTheWebUrl() {
        val activity = monitor()
        waitUntil { activity.aMap!!.markers.size == 3 && activity.cityGroupList.size == 2 }
        // Each marker carries its station code as the snippet, so R1's marker opens a screen named
        // 甲站.
        activity.aMap!!.clickMarker(activity.aMap!!.markers.first { it.snippet == "R1" })
        assertEquals("甲站", shadowOf(activity).nextStartedActivity.getStringExtra("activity_name"))

        // Registering the path again with city 天津市 makes the area query answer with a different
        // station, 丙站.
        standIn.put("decision.example/Home/api/rain_monitor", """{"realDatas":[{"stationCode":"T1","stationName":"丙站","area":"和平区","val":5}]}""",
            "city" to "天津市")
        activity.binding.tvCity.performClick()
        activity.binding.cityLayout.listViewCity.performItemClick(null, 1, 1)
        assertEquals("天津市", activity.binding.tvCity.text.toString())
        activity.binding.tvCheck.performClick()
        waitUntil { activity.realDatas.map { it.stationName } == listOf("丙站") }
    }

    @Test
    fun aQueryStartingAfterItsEndIsRefused() {
        val activity = monitor()
        waitUntil { activity.realDatas.size == 2 }
        // Times are written as date, a newline, then time, the two-line form the screen shows.
        activity.binding.tvStartTime.text = "2024-07-02\n00:00:00"
        activity.binding.tvEndTime.text = "2024-07-01\n00:00:00"
        activity.binding.tvCheck.performClick()
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchListsTheStationsOfTheWindowAndARowOpensItsCharts() {
        // The search answer has one national and one regional station, so detailList holds two
        // rows.
        standIn.put("decision.example/Home/api/xinjiang_rain_serch", """{"updatetime":"2024-07-01 08:00:00",
            "t":[{"stationCode":"S1","name":"国家站","area":"和平","val":12}],
            "realDatas":[{"stationCode":"R2","stationName":"乙站","area":"南开","val":8}]}""")
        val activity = start<FactMonitorSearchActivity>(Intent().putExtra("activity_name", "雨情查询"))
        // The title's control button starts the search. The end time then shows the answer's
        // update time in the two-line form.
        activity.binding!!.reTitle.tvControl.performClick()
        waitUntil { activity.detailList.size == 2 }
        assertEquals("2024-07-01\n08:00:00", activity.binding!!.tvEndTime.text.toString())
        val list = activity.binding!!.listViewRank
        // performItemClick needs a row view, so one is built from the adapter for position 1, the
        // R2 row.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FactDetailChartActivity::class.java.name, next.component!!.className)
        assertEquals("R2", next.getStringExtra("stationCode"))
    }
}
