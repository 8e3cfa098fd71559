/*
 * Launches three screens straight from an Intent and checks each against answers registered under
 * the pytjapp api paths: the minute-rain station list, the wind rank with its type and area
 * choices, and the per-area wind-level statistic. The hour formatter builds endtime values, so a
 * test can register one answer for the current hour and another for the hour before; ivCheckPre
 * steps the screen back to that earlier hour. The wind tests also cover the screenshot download
 * and the no-data text for an hour that has nothing.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tj.view.idle
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The three screens nothing in the app starts: run from an Intent. */
@RunWith(RobolectricTestRunner::class)
class RainWindFactTest {
    @get:Rule
    val standIn = StandIn()
    private val api = "weather.example/pytjapp/api"
    /**
     * Minutes are fixed to 00, so a time of 2024-07-01 08:35 formats as 202407010800, a whole-hour
     * endtime.
     */
    private val hour = SimpleDateFormat("yyyyMMddHH00", Locale.CHINA)

    /**
     * The reified T lets one helper build, set up and return any of the three activities; the
     * Intent carries no extras.
     */
    private inline fun <reified T : Activity> start() =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    @Test
    fun minuteRainListsTheStationsAndARowOpensOne() {
        standIn.put("$api/select_sk_rank", """{"list":[{"code":"A1","station_name":"甲站","pre":"2.5","pre5m":"0.3","pre10m":"0.6"},
            {"code":"A2","station_name":"乙站","pre":"1"}]}""", "type" to "pre_min", "adcode" to "120100")
        val activity = start<RainFactActivity>()
        // Both stations get a row, including the second one, which has only pre.
        waitUntil { activity.dataList.size == 2 }
        // The header counts the listed stations, here 2.
        assertEquals("站点(2个站点)", activity.binding.listViewTitle.tvStationName.text.toString())
        activity.binding.listView.tapRow(1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ZdWeatherActivity::class.java.name, next.component!!.className)
        // The started ZdWeatherActivity receives the tapped row's code, A2, as its id extra.
        assertEquals("A2", next.getStringExtra("id"))
    }

    @Test
    fun windRankForTheFirstTypeAndAreaStepsBackAnHourAndSavesAScreenshot() {
        standIn.put("$api/select_service_scence", """{"sk_rank":{"params":[
            {"key":"type","name":"类型","list":[{"val":"wins_inst","name":"极大风"}]},
            {"key":"areacode","name":"地区","list":[{"val":"10103","name":"全部"},{"val":"120101","name":"市区"}]}]}}""", "type" to "dafeng")
        // The rank answer is keyed on wins_inst and 10103, the first type and the first area in
        // the scene params above, because those are the choices the screen starts with.
        standIn.put("$api/select_scence_skrank", """{"data":{"list":[{"code":"A1","station_id":"54517","station_name":"甲站","city":"和平",
            "om_time":"2024-07-01 08:00:00","wins":"10.2","wind":"90","wins_inst":"18.1","wind_inst":"180"}]}}""",
            "type" to "wins_inst", "areacode" to "10103")
        val activity = start<WindInstRankActivity>()
        waitUntil { activity.dataList.size == 1 }
        val dto = activity.dataList[0]
        assertEquals(18.1f, dto.factWind) // the instant wind wins
        assertTrue(dto.isNationStation)
        assertEquals("极大风", activity.binding.tvPro.text.toString())
        assertEquals(View.VISIBLE, activity.binding.llDownlad.visibility)

        val before = activity.binding.tvCheckTime.text.toString()
        activity.binding.ivCheckPre.performClick()
        assertTrue(before != activity.binding.tvCheckTime.text.toString())
        // The wait lets the reload for the earlier hour finish before the download is clicked.
        waitUntil { activity.dataList.size == 1 }

        activity.binding.llDownlad.performClick()
        // idle(2000) gives the capture and the save time to complete before the toast and the file
        // are checked.
        idle(2000)
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast())
        // The screenshot is written to TJDecision/screenshot1.jpg under the app's external files
        // directory and must not be empty.
        assertTrue(File(activity.getExternalFilesDir(null), "TJDecision/screenshot1.jpg").length() > 0)
    }

    @Test
    fun windStatisticCountsEachAreaByLevelAndAnEmptyHourSaysSo() {
        val end = hour.format(Date())
        // end is the current hour and start is 3,600,000 ms earlier, for example 202407010800 and
        // 202407010700.
        val start = hour.format(Date(Date().time - 3600_000))
        standIn.put("$api/select_scence_skrank", """{"data":{"distribution":[{"city":"和平","max_val":"20.5",
            "data":[{"lv":"6级","count":2},{"lv":"7级","count":1}]}]}}""", "areacode" to "10103", "endtime" to end)
        standIn.put("$api/select_scence_skrank", """{"data":{"distribution":[]}}""", "areacode" to "10103", "endtime" to start)
        val activity = start<WindInstStatisticActivity>()
        waitUntil { activity.dataList.size == 1 }
        // inst6 takes the count of the 6级 level, which is 2.
        assertEquals(2, activity.dataList[0].inst6)
        // The second value column header shows the second level name, 7级.
        assertEquals("7级", activity.binding.listViewTitle.tvValue2.text.toString())

        activity.binding.ivCheckPre.performClick()
        // The earlier hour's answer has an empty distribution, so the list clears and the no-data
        // text appears.
        waitUntil { activity.dataList.isEmpty() && activity.binding.tvNoData.text.toString() == "该时次无数据～～～" }
        // When an hour has no data, the download row is hidden.
        assertEquals(View.GONE, activity.binding.llDownlad.visibility)
    }

    @Test
    fun windStatisticForAnHourTheServerHasNothingForSaysSo() {
        // Only the current hour has an answer here; nothing is registered for the hour before.
        standIn.put("$api/select_scence_skrank", """{"data":{"distribution":[{"city":"和平","max_val":"20.5",
            "data":[{"lv":"6级","count":2}]}]}}""", "areacode" to "10103", "endtime" to hour.format(Date()))
        val activity = start<WindInstStatisticActivity>()
        waitUntil { activity.dataList.size == 1 }
        activity.binding.ivCheckPre.performClick() // no file for that hour: the server's empty answer
        waitUntil { activity.binding.tvNoData.text.toString() == "该时次无数据～～～" }
        // No rows remain in the list after the empty hour.
        assertEquals(0, activity.binding.listView.count)
        assertEquals(View.GONE, activity.binding.llDownlad.visibility)
    }
}
