/*
 * Drives WarningActivity under Robolectric against a fixed warnings answer and checks the map
 * markers, the counters, the statistic table, the arc-menu filter and refresh. Every test goes
 * through start(). It registers the gettjwarns body with the StandIn rule, launches the activity,
 * advances the main looper past the delayed request and waits until the warning panel shows. The
 * assertions then read the AMap markers and the binding's views. Of the six warnings, two share a
 * Tianjin point, one is lifted and one lies in Shandong, so the tests can check sharing and
 * exclusion.
 */
package com.tj.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class WarningActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Each row holds a name, the code later carried as html, longitude, latitude, area name, a
     * number and an issue time. The top-level time is in seconds. The lifted Xiqing warning and
     * the Shandong one produce no marker.
     */
    private val warns = """{"time":1719792000,"data":[
        ["天津市气象台发布暴雨蓝色预警","120000-天津-11B0301",117.2,39.08,"天津市",1,"2024-07-01 08:00:00"],
        ["和平区气象台发布大风黄色预警","120101-天津-11B0602",117.2,39.08,"和平区",1,"2024-07-01 09:00:00"],
        ["河北省气象台发布大雾橙色预警","130000-石家庄-11B1703",114.5,38.0,"河北省",2,"2024-07-01 09:30:00"],
        ["河西区气象台发布暴雨蓝色预警","120103-天津-11B0301",117.22,39.1,"河西区",1,"2024-07-01 07:30:00"],
        ["山东省气象台发布大风蓝色预警","370000-济南-11B0601",117.0,36.6,"山东省",1,"2024-07-01 09:40:00"],
        ["西青区气象台解除暴雨蓝色预警","120111-天津-11B0301",117.0,39.1,"西青区",1,"2024-07-01 10:00:00"]]}"""

    /**
     * The activity_name extra becomes the title. The caller gets the activity only after clWarning
     * has turned visible, so every test starts from a loaded screen.
     */
    private fun start(): WarningActivity {
        standIn.put("weather.example/pytjapp/api/gettjwarns", warns)
        val intent = Intent(RuntimeEnvironment.getApplication(), WarningActivity::class.java)
            .putExtra("activity_name", "预警信息")
        val activity = Robolectric.buildActivity(WarningActivity::class.java, intent).setup().get()
        // the request goes out 500 ms after the map has loaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { activity.binding.clWarning.visibility == View.VISIBLE }
        return activity
    }

    /**
     * Reads the AMap behind the MapView so tests can list and click its markers.
     */
    private fun map(activity: WarningActivity): AMap = activity.findViewById<MapView>(R.id.mapView).map

    @Test
    fun warningsShowAsMarkersCountsAndListAndAMarkersWarningOpensItsDetail() {
        val activity = start()
        assertEquals("预警信息", activity.binding.clTitle.tvTitle.text.toString())
        // two Tianjin warnings share one point; Shandong's and the lifted one are left out
        val markers = map(activity).markers
        // Marker titles hold latitude, longitude, area code and a colour code. Only the first two
        // parts are compared, so the shared Tianjin point appears once among three points.
        assertEquals(setOf("39.08,117.2", "39.1,117.22", "38.0,114.5"), markers.map { it.title.split(",").take(2).joinToString(",") }.toSet())
        // The expected prefix is built from the answer's time with the same pattern and the
        // default time zone, so the check holds in any zone: 1719792000 s times 1000 gives the
        // millis passed to Date.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(1719792000000))
        // Three warnings count as current, the same total the statistic table reports in its first
        // row.
        assertEquals("$time， 当前生效预警3条", activity.binding.tvWarningStatistic.text.toString())
        assertEquals(2, activity.binding.listView.adapter.count)

        // The Tianjin point carries the city-wide warning and the 和平区 one, so its info view lists
        // two rows.
        val tianjin = markers.first { it.title.startsWith("39.08") }
        map(activity).clickMarker(tianjin)
        // The rows are looked up inside the MapView, where the clicked marker's window is shown.
        // Row 1 is the 和平区 warning, and its time is shown without seconds.
        val rows = activity.findViewById<MapView>(R.id.mapView).findViewById<LinearLayout>(R.id.llContainer)
        assertEquals(2, rows.childCount)
        assertEquals("和平区气象台发布大风黄色预警", rows.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("2024-07-01 09:00", rows.getChildAt(1).findViewById<TextView>(R.id.tvTime).text.toString())
        rows.getChildAt(1).performClick()
        // Tapping a row starts WarningDetailActivity with the warning as the parcelable data
        // extra. html holds the warning's code string and areaName holds the row's area.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WarningDetailActivity::class.java.name, detail.component!!.className)
        val dto = detail.getParcelableExtra<WarningDto>("data")!!
        assertEquals("120101-天津-11B0602", dto.html)
        assertEquals("和平区", dto.areaName)

        // The list and statistic icons each start their own screen; only the target class is
        // checked.
        activity.binding.ivList.performClick()
        assertEquals(WarningListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.ivStatistic.performClick()
        assertEquals(WarningHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun statisticCountsTianjinWarningsByColourAndAreaLevel() {
        val activity = start()
        // populateItems lays the statistic rows out so that row(i) can return each row's texts
        // from left to right.
        val list = activity.binding.listViewStatistic
        shadowOf(list).populateItems()
        fun row(i: Int) = (list.getChildAt(i) as ViewGroup).let { r -> (0 until r.childCount).map { (r.getChildAt(it) as TextView).text.toString() } }
        assertEquals(6, list.adapter.count)
        // 120000 counts as province level, 120101 and 120103 as district level
        assertEquals(listOf("共3", "国家级0", "市级1", "市级0", "区级2"), row(0))
        // Yellow counts only the 和平区 wind warning, at district level. Blue counts the city-wide
        // rain warning at province level and 河西区's at district level, which together give the
        // total of three in row 0.
        assertEquals(listOf("黄1", "0", "0", "0", "1"), row(3))
        assertEquals(listOf("蓝2", "0", "1", "0", "1"), row(4))
    }

    @Test
    fun arcMenuHidesAColourAndRefreshReplacesTheWarnings() {
        val activity = start()
        // Child 1 of the arc menu is the blue filter. One tap hides blue warnings and a second tap
        // shows them again. Markers without a position are left out of every count below.
        val blueItem = activity.binding.arcMenu.getChildAt(1)
        blueItem.performClick()
        // the blue-only point gets no marker, the shared point keeps its yellow warning
        assertEquals(
            setOf("39.08,117.2,120101,02", "38.0,114.5,130000,03"),
            map(activity).markers.filter { it.position != null }.map { it.title }.toSet())
        // The blue item switches to its pressed icon while blue is hidden.
        assertEquals(R.drawable.shawn_icon_arc_blue_press, shadowOf((blueItem as android.widget.ImageView).drawable).createdFromResId)
        blueItem.performClick()
        // With blue shown again, all three points have a positioned marker.
        assertEquals(3, map(activity).markers.count { it.position != null })

        // The new body has an empty data list and no time field; it replaces the answer before
        // refresh.
        standIn.put("weather.example/pytjapp/api/gettjwarns", """{"data":[]}""")
        activity.binding.ivRefresh.performClick()
        // Refresh must clear every marker. The statistic text then lacks the time prefix because
        // the answer carries no time.
        waitUntil { map(activity).markers.isEmpty() }
        assertEquals("当前生效预警0条", activity.binding.tvWarningStatistic.text.toString())
        assertEquals(0, activity.binding.listView.adapter.count)
    }

    @Test
    fun aPointWhoseWarningsAreAllHiddenHasNoMarkerToTap() {
        val activity = start()
        activity.binding.arcMenu.getChildAt(1).performClick()
        // the blue-only point gets no marker; every marker left opens its warnings
        val markers = map(activity).markers
        assertEquals(setOf("39.08,117.2,120101,02", "38.0,114.5,130000,03"), markers.map { it.title }.toSet())
        // Each remaining marker is clicked in turn. The test has no assertion here, so it passes
        // only if no click on these markers throws.
        for (marker in markers) {
            map(activity).clickMarker(marker)
        }
    }
}
