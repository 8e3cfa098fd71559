/*
 * Tests DecisionTempFragment for the high-temperature column, whose sections are picked by the
 * module numbers given to page. The select_service_scence answer of type gaowen carries each
 * section's setup, such as the element and area choices in params. Further endpoints supply the
 * rank, season, warnings, fact-map layers and month extremes. The tests cover the filled sections,
 * the layered fact map with playback, the empty rank and its time window, and choosing another
 * element while older rank requests are still answering.
 */
package com.tj.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tj.activity.WeatherTrackActivity
import com.tj.activity.WebviewActivity
import com.tj.activity.tapRow
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionTempFragmentTest {
    @get:Rule
    val standIn = StandIn()
    private val api = "weather.example/pytjapp/api/"
    /**
     * params lists two elements, temp_max and pre24h, and one area, so rank requests start with
     * type temp_max and areacode 12.
     */
    private val params = """{"params":[{"key":"type","name":"要素","list":[{"val":"temp_max","name":"最高气温"},{"val":"pre24h","name":"24小时降水"}]},
        {"key":"areacode","name":"地区","list":[{"val":"12","name":"天津"}]}]}"""

    private fun page(vararg modules: Int): DecisionTempFragment {
        // Every number becomes a module under the same column id 100100100.
        val fragment = host(DecisionTempFragment(), column("100100100", "高温", *modules.map { module("100100100", it) }.toTypedArray()))
        fragment.init()
        return fragment
    }

    @Test
    fun showsRankSeasonWarningsAndTrackingFromServedJson() {
        // track_info is itself a JSON string, whose html_dir becomes the address of the report
        // page.
        standIn.put(api + "select_service_scence", """{"sk_rank":$params,"ydfwzd":{"text":"午后减少户外作业"},
            "warns":[{"track_type":"zb","track_title":"高温专报","track_time":"07-01 10:00","track_info":"{\"html_dir\":\"/zb/1.html\"}"}]}""", "type" to "gaowen")
        // This rank answer is keyed by both type and areacode, matching the first element and the
        // area from params.
        standIn.put(api + "select_scence_skrank", """{"data":{"list":[{"station_name":"西青","station_id":"54527","om_time":"2025-07-01 14:00:00","temp_max":38.6}],
            "distribution":[{"lv":"≥40℃","count":"0","prop":"0%"},{"lv":"37~40℃","count":"1","prop":"100%"}]}}""", "type" to "temp_max", "areacode" to "12")
        standIn.put(api + "select_scence_season", """{"season":[{"tmax":"30.1","tmin":"20.2","pre":"120"}]}""", "type" to "gaowen")
        standIn.put("weather.example/prod-api/appdata/alarmup", """{"data":[{"short_title":"高温橙色预警","ico":"11B09_orange","instruction":"停止户外作业"}]}""")
        val fragment = page(100, 500, 600, 700, 1200, 1600)
        // The rank, season and warnings come from separate requests, so all three are awaited.
        waitUntil { fragment.dataList.size == 1 && fragment.season2Binding.llSeason.childCount == 1 && fragment.warningList.size == 1 }

        assertEquals("最高气温", fragment.listBinding.tvPro.text.toString())
        // The column title puts the element name and its unit on two lines.
        assertEquals("最高气温\n(℃)", fragment.listBinding.listViewTitle.tvValue.text.toString())
        assertEquals("西青", fragment.dataList[0].stationName)
        // Row 1 of the level legend is the second distribution band.
        assertEquals("37~40℃", (fragment.listBinding.layoutProp.layoutLevel.getChildAt(1) as TextView).text.toString())
        assertEquals("30.1℃", fragment.season2Binding.llSeason.getChildAt(0).findViewById<TextView>(shawn.cxwl.com.hlj.R.id.tvHighTemp).text.toString())
        assertEquals("高温橙色预警", fragment.warningBinding.llContainerWarning.getChildAt(0).findViewById<TextView>(shawn.cxwl.com.hlj.R.id.tvWarning).text.toString())
        // The reminder joins the warning title and its instruction with a full-width colon.
        assertEquals("高温橙色预警：停止户外作业", fragment.mindBinding.tvMindContent.text.toString())
        assertEquals("午后减少户外作业", fragment.importantBinding.tvImportantContent.text.toString())

        // The fourth track tab lists the zb entry as its first content row.
        fragment.trackBinding.llContainerTrack.getChildAt(3).performClick()
        fragment.trackBinding.llTrackContent.getChildAt(0).performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://weather.example:8088/webnew/tjfile/zb/1.html", intent.getStringExtra("web_Url"))
        fragment.trackBinding.tvTrackColumn.performClick()
        assertEquals(WeatherTrackActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun factMapLaysTheCurrentLayerAndMarksTopStations() {
        // The current hour, formatted like the layer times, makes the second layer the latest one,
        // so the seekbar starts at index 1.
        val now = SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.CHINA).format(Date())
        standIn.put(api + "select_service_scence", """{"sk_img":$params}""", "type" to "gaowen")
        standIn.put(api + "select_scence_skimg", """{"rect":{"maxlat":40.3,"maxlon":118.1,"minlat":38.5,"minlon":116.6},
            "list":[{"time":"2025-07-01 13:00:00","url":"https://weather.example:8088/layer/1.png"},{"time":"$now","url":"https://weather.example:8088/layer/2.png"}]}""")
        // Only the second layer's image is written into standIn's data directory, as a 4×4 PNG,
        // because only that layer is laid at start.
        File(standIn.dataDir, "weather.example/layer").mkdirs()
        ImageIO.write(java.awt.image.BufferedImage(4, 4, 1), "png", File(standIn.dataDir, "weather.example/layer/2.png"))
        standIn.put(api + "select_scence_skrank", """{"data":{"list":[{"station_name":"西青","station_id":"54527","lat":39.1,"lon":117.0},
            {"station_name":"团泊","station_id":"A3101","lat":38.9,"lon":117.1}]}}""")
        val fragment = page(200)
        val map = fragment.factBinding!!.mapView.map
        // Waiting for the overlay and for both rank markers makes sure the layer image and the
        // station answer have both arrived.
        waitUntil { map.groundOverlays.size == 1 && map.markers.size == 2 }

        assertEquals(2, fragment.factTimes.size)
        assertEquals(1, fragment.dashlineSeekbar!!.currentIndex)
        assertEquals(listOf("西青", "团泊"), map.markers.map { it.title })
        assertEquals(View.VISIBLE, fragment.factBinding!!.clSeekbar.visibility)
        // The two element choices in params give two type buttons.
        assertEquals(2, fragment.factBinding!!.llContainerType.childCount)

        // playing steps a frame a second and starts again after the last
        fragment.factBinding!!.ivLayerPlay.performClick()
        // Starting from index 1, the last of two, one step wraps back to index 0.
        waitUntil { fragment.dashlineSeekbar!!.currentIndex == 0 }
        fragment.factBinding!!.ivLayerPlay.performClick()
    }

    @Test
    fun emptyRankShowsNoDataAndTheWindowStepsByTheHour() {
        standIn.put(api + "select_service_scence", """{"sk_rank":$params}""", "type" to "gaowen")
        standIn.put(api + "select_scence_skrank", """{"data":{"list":[]}}""")
        val fragment = page(700)
        // An empty rank list fills the no-data text.
        waitUntil { fragment.listBinding.tvNoData.text.isNotEmpty() }
        assertEquals("该时次无数据～～～", fragment.listBinding.tvNoData.text.toString())
        // The latest window has nothing after it, so the next arrow is INVISIBLE.
        assertEquals(View.INVISIBLE, fragment.listBinding.ivCheckNext.visibility)

        val latest = fragment.listBinding.tvCheckTime.text.toString()
        fragment.listBinding.ivCheckPre.performClick()
        // Stepping back makes a later window exist, so the next arrow becomes visible.
        assertEquals(latest.substringBefore("~"), fragment.listBinding.tvCheckTime.text.toString().substringAfter("~"))
        assertEquals(View.VISIBLE, fragment.listBinding.ivCheckNext.visibility)
    }

    @Test
    fun noWarningsHidesWarningAndReminder() {
        // An empty alarm list hides both the warning section and the reminder.
        standIn.put("weather.example/prod-api/appdata/alarmup", """{"data":[]}""")
        val fragment = page(100, 600)
        waitUntil { fragment.mindBinding.root.visibility == View.GONE } // the warning module starts hidden
        assertEquals(View.GONE, fragment.warningBinding.root.visibility)
    }

    @Test
    fun picturePagersAndMonthExtremesFromServedJson() {
        standIn.put(api + "select_service_scence", """{"jjjyb_imgs":[{"name":"24小时","url":"https://x.example/1.png"},{"name":"48小时","url":"https://x.example/2.png"}]}""", "type" to "gaowen")
        standIn.put(api + "select_scence_imgfact", """{"list":[{"name":"实况","url":"https://x.example/s.png"}]}""")
        // Months are served as keys 1 to 12 with tmax n and tmin -n, so month 7 reads 7.0/-7.0℃
        // once formatted.
        standIn.put(api + "select_scence_season", """{"month":{${(1..12).joinToString(",") { "\"$it\":{\"tmax\":$it,\"tmin\":-$it}" }}}}""")
        val fragment = page(400, 800, 1500)
        val fore = fragment.find<LinearLayout>(R.id.llImgFore)
        val history = fragment.find<ViewPager>(R.id.vpHistory)
        // Forecast tabs, fact pictures and the month pager fill from three requests, so all of
        // them are awaited.
        waitUntil { fore.childCount == 2 && fragment.find<LinearLayout>(R.id.llImg).childCount == 1 && history.adapter != null }

        assertEquals(listOf("24小时", "48小时"), (0 until 2).map { (fore.getChildAt(it) as TextView).text.toString() })
        // a single picture has no dots and tabs
        assertEquals(View.GONE, fragment.find<View>(R.id.vgImg).visibility)
        // Calendar months count from 0, so adding 1 gives the month number. The pager item is that
        // number minus 1, which shows the pager is zero-based.
        val month = Calendar.getInstance()[Calendar.MONTH] + 1
        assertEquals(month - 1, history.currentItem)
        val pages = fragment.childFragmentManager.fragments.filterIsInstance<DecisionTempHistoryWeatherFragment>()
        // A ViewPager creates fragments only for the current page and its neighbours, so the check
        // looks for the current month among the created pages rather than at a fixed position.
        val shown = pages.map { it.find<TextView>(R.id.tvMonth).text.toString() to it.find<TextView>(R.id.tvMonthTemp).text.toString() }
        assertTrue(("${month}月极值" to "$month.0/-$month.0℃") in shown)
    }

    @Test
    fun choosingAnotherElementAsksItsRankForTheLatestHour() {
        standIn.put(api + "select_service_scence", """{"sk_rank":$params}""", "type" to "gaowen")
        // Each element's rank is served under its own type, so the station in the list shows whose
        // answer arrived.
        standIn.put(api + "select_scence_skrank", """{"data":{"list":[{"station_name":"蓟州","station_id":"54428","pre24h":50.1}]}}""", "type" to "pre24h")
        standIn.put(api + "select_scence_skrank", """{"data":{"list":[{"station_name":"宝坻","station_id":"54525","temp_max":36.2}]}}""", "type" to "temp_max")
        val fragment = page(700)
        // the first element's rank answers before another is chosen, so it can't overwrite the second
        waitUntil { fragment.rankSelectType == "temp_max" && fragment.dataList.singleOrNull()?.stationName == "宝坻" }
        // the earlier hour's answer comes before another element is chosen, so it can't overwrite that one either
        fragment.dataList.clear()
        // Clearing first lets the wait below show that a fresh temp_max answer for the earlier
        // hour has arrived.
        fragment.listBinding.ivCheckPre.performClick()
        waitUntil { fragment.dataList.singleOrNull()?.stationName == "宝坻" }
        fragment.listBinding.clRankPro.performClick()
        // Row 1 of the element list is 24小时降水, so the next request uses type pre24h.
        fragment.listBinding.lvPro.tapRow(1)
        waitUntil { fragment.dataList.singleOrNull()?.stationName == "蓟州" }

        assertEquals("24小时降水", fragment.listBinding.tvPro.text.toString())
        assertEquals(View.GONE, fragment.listBinding.lvPro.visibility)
        // Choosing an element goes back to the latest hour, so the next arrow is hidden again.
        assertEquals(View.INVISIBLE, fragment.listBinding.ivCheckNext.visibility)
        assertEquals("蓟州", fragment.dataList[0].stationName)
    }
}
