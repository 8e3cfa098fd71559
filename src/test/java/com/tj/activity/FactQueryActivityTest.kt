/*
 * Exercises the fact query screen, whose tabs come from a ColumnData's children and open rain,
 * temperature or wind fragments. Every test first sets CONST.parentId and serves a province and
 * city list, which the fragments use for their pickers. The tests cover building the tabs, loading
 * and sorting ranks, the low-temperature hour ranges, the wind province picker and its layer, the
 * rain ranks and monthly comparison, and playback of the temperature layer frames. Results arrive
 * from background calls, so checks wait with waitUntil.
 */
package com.tj.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.fragment.FactQueryRainFragment
import com.tj.fragment.FactQueryTempFragment
import com.tj.fragment.FactQueryWindFragment
import com.tj.view.idle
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
import standin.StandIn
import standin.waitUntil

/** A finger tap on the row at [position] (rows answer through OnItemClickListener's gestures). */
fun RecyclerView.tapRow(position: Int) {
    // Scrolling first makes the row bound, because findViewHolderForAdapterPosition gives null for
    // a row that has no view yet.
    scrollToPosition(position)
    idle()
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    // The touch lands at the row's centre in the list's own coordinates, because left and top are
    // measured from the RecyclerView.
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val down = SystemClock.uptimeMillis()
    // A down and then an up at the same point, both stamped 50 ms after the start, reads as a tap
    // to a gesture detector. Each event is recycled after dispatch.
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, down + 50, action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
    // Idling again lets work posted by the tap run before the caller checks anything.
    idle()
}

@RunWith(RobolectricTestRunner::class)
class FactQueryActivityTest {
    @get:Rule
    val standIn = StandIn()

    @Before
    fun area() {
        // set by the forecast tab from the located station before any fact query opens
        CONST.parentId = "120100"
        // Province 12 lists the city 120100 and the area 120101, so row 1 of the rain city picker
        // is 和平区 later on.
        standIn.put("weather.example/pytjapp/api/select_skrank_area",
            """[{"adcode":"12","name":"天津","list":[{"adcode":"120100","name":"天津市"},{"adcode":"120101","name":"和平区"}]}]""")
    }

    private fun start(parent: ColumnData) = Robolectric.buildActivity(FactQueryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FactQueryActivity::class.java)
            .putExtra("activity_name", "实况查询").putExtra("data", parent)).setup().get()

    /**
     * The children are named by their own ids, so rainColumn("1600200100100") picks only that one
     * list.
     */
    private fun rainColumn(vararg lists: String) = column("1600200100", "降水", *lists.map { column(it, it) }.toTypedArray())

    @Test
    fun tabsFromTheColumnsChildrenOpenTheirFragments() {
        val off = column("1600200300", "湿度").apply { isSelected = false } // skipped, the others stay
        // Tabs follow the children with the deselected one dropped, so index 2 is 风速 and opens the
        // third fragment.
        val activity = start(column("1600200", "实况", rainColumn(), off, column("1600200200", "气温"), column("1600200400", "风速")))
        val tabs = activity.findViewById<LinearLayout>(R.id.llTab)
        assertEquals(listOf("降水", "气温", "风速"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        tabs.getChildAt(2).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        val fragments = activity.supportFragmentManager.fragments
        // Fragment order matches tab order: rain, temperature, wind.
        assertTrue(fragments[0] is FactQueryRainFragment && fragments[1] is FactQueryTempFragment && fragments[2] is FactQueryWindFragment)
    }

    @Test
    fun aFirstColumnOfAnUnknownKindStillOpensTheScreen() {
        // 1600200900 opens no fragment; the screen used to crash on open looking up the first one
        val activity = start(column("1600200", "实况", column("1600200900", "其他"), column("1600200200", "气温")))
        val tabs = activity.findViewById<LinearLayout>(R.id.llTab)
        assertEquals(listOf("其他", "气温"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // The tab strip keeps both names, while the pager holds only the 气温 fragment.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun temperatureAndWindRanksLoadWhenTheirTabIsChosenAndSortByValue() {
        // Both ranks share a path and are told apart by type: tmax for the 高温 tab and wins for
        // wind.
        val rank = "weather.example/pytjapp/api/select_sk_rank"
        standIn.put(rank, """{"end_time":"2024-07-01 08:00:00","list":[{"code":"T2","station_name":"乙站","temp_max":"37.1"},
            {"code":"T1","station_name":"甲站","temp_max":"35.5"}]}""", "type" to "tmax")
        standIn.put(rank, """{"list":[{"code":"W1","station_name":"丙站","wins":"3.0"},{"code":"W2","station_name":"丁站","wins":"12.5"}]}""",
            "type" to "wins")
        val activity = start(column("1600200", "实况", rainColumn(), column("1600200200", "高温"), column("1600200400", "风速")))
        val tabs = activity.findViewById<LinearLayout>(R.id.llTab)
        tabs.getChildAt(1).performClick()
        val temp = activity.supportFragmentManager.fragments[1] as FactQueryTempFragment
        waitUntil { temp.dataList.size == 2 }
        temp.binding.listViewTitle.llValue.performClick() // high temperature, first press: lowest first
        // The order is 35.5 for 甲站 before 37.1 for 乙站.
        assertEquals(listOf("甲站", "乙站"), temp.dataList.map { it.stationName })

        tabs.getChildAt(2).performClick()
        val wind = activity.supportFragmentManager.fragments[2] as FactQueryWindFragment
        waitUntil { wind.dataList.size == 2 }
        // For wind, only the reversal on a second press is checked, not the direction of the first
        // press.
        wind.binding.listViewTitle.llValue.performClick()
        val first = wind.dataList.map { it.stationName }
        wind.binding.listViewTitle.llValue.performClick()
        assertEquals(first.reversed(), wind.dataList.map { it.stationName })
    }

    @Test
    fun lowTemperatureRanksHighestFirstAndTodaysHoursAskFromTheChosenHour() {
        val rank = "weather.example/pytjapp/api/select_sk_rank"
        standIn.put(rank, """{"end_time":"2024-07-01 08:00:00","list":[{"code":"L1","station_name":"甲站","temp_min":"-8.0"},
            {"code":"L2","station_name":"乙站","temp_min":"-3.0"}]}""", "type" to "tmin")
        // Today's date in yyyyMMdd. The empty answer is served only when starttime is today at
        // 03:00, the hour tapped below.
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date())
        standIn.put(rank, """{"list":[]}""", "type" to "tmin", "starttime" to today + "030000")
        val activity = start(column("1600200", "实况", rainColumn(), column("1600200300", "低温")))
        activity.findViewById<LinearLayout>(R.id.llTab).getChildAt(1).performClick()
        val temp = activity.supportFragmentManager.fragments[1] as FactQueryTempFragment
        val b = temp.binding
        // the update time's answer gives the hours of today, then asks the last 24 hours
        waitUntil { b.tvTab22.text.toString() == "今日0时至8时最低" && temp.dataList.size == 2 }
        assertEquals("24小时内最低", b.tvTab2.text.toString())
        assertEquals(View.GONE, b.lvTime.visibility) // the hours drop down until tvTab22 opens it
        b.listViewTitle.llValue.performClick() // low temperature, first press: highest first
        // -3.0 ranks above -8.0.
        assertEquals(listOf("乙站", "甲站"), temp.dataList.map { it.stationName })

        // Going back to the 24-hour tab reloads the first answer.
        b.tvTab2.performClick()
        waitUntil { temp.dataList.size == 2 }
        b.tvTab22.performClick()
        assertEquals(View.VISIBLE, b.lvTime.visibility)
        // Row 3 of the hour list is 03:00, so the range runs from today 030000 to today 080000,
        // the update hour.
        b.lvTime.tapRow(3)
        assertEquals(today + "030000" to today + "080000", temp.startTime to temp.endTime)
        // The empty answer for that range shows the no-data view and closes the hour list.
        waitUntil { b.noData.root.visibility == View.VISIBLE }
        assertTrue(temp.dataList.isEmpty())
        assertEquals(View.GONE, b.lvTime.visibility)
    }

    @Test
    fun windPickerAsksTheCitysRanksAndLayerAndTheGustTabsAskTheirHours() {
        // Province 15 is in the answer but not offered, so proList keeps 12 and 13. 唐山市 carries a
        // boundary address.
        standIn.put("weather.example/pytjapp/api/select_skrank_area", """[{"adcode":"12","name":"天津","list":[{"adcode":"120100","name":"天津市"}]},
            {"adcode":"13","name":"河北","list":[{"adcode":"130200","name":"唐山市","boundary":"https://weather.example:8088/b.geojson"}]},{"adcode":"15","name":"内蒙古","list":[]}]""")
        val layer = "weather.example/prod-api/appdata/giscpmpic"
        // Tianjin's layer is asked with the province code 12.
        standIn.put(layer, """{"data":[{"time":"2024070107","path":"/a.png","leftlonlat":"117,39","rightlonlat":"118,40"}]}""", "speckArea" to "12")
        // a 13 city other than the province asks the layer by its first four digits
        standIn.put(layer, """{"data":[{"time":"2024070108","path":"/b.png","leftlonlat":"118,39","rightlonlat":"119,40"}]}""", "speckArea" to "1302")
        val rank = "weather.example/pytjapp/api/select_sk_rank"
        // Ranks are keyed by type and by the city's adcode, so each tab and city gets its own
        // station name to wait for.
        standIn.put(rank, """{"list":[{"code":"T","station_name":"天津站","wins":"3.0"}]}""", "type" to "wins", "adcode" to "120100")
        for ((type, name) in listOf("wins" to "唐山站", "wins_inst" to "瞬时站", "wins_inst6h" to "六时站")) {
            standIn.put(rank, """{"list":[{"code":"W","station_name":"$name","wins":"5.0"}]}""", "type" to type, "adcode" to "130200")
        }
        val activity = start(column("1600200", "实况", rainColumn(), column("1600200200", "高温"), column("1600200400", "风速")))
        activity.findViewById<LinearLayout>(R.id.llTab).getChildAt(2).performClick()
        val wind = activity.supportFragmentManager.fragments[2] as FactQueryWindFragment
        val b = wind.binding
        // Tianjin's ranks are waited for, so that their answer can't come after Tangshan's
        waitUntil { wind.factTimes == listOf("01日07时") && wind.dataList.map { it.stationName } == listOf("天津站") }
        assertEquals(2, wind.proList.size) // only 11, 12 and 13 are offered
        b.clPro.performClick()
        // Row 1 of the province list is 河北, whose city 唐山市 becomes the chosen one, and its layer
        // is asked with speckArea 1302.
        b.lvPro.tapRow(1)
        waitUntil { wind.factTimes == listOf("01日08时") && wind.dataList.map { it.stationName } == listOf("唐山站") }
        assertEquals("唐山市", b.tvCity.text.toString())

        // tvTab2 asks for wins_inst and tvWindInst6 asks for wins_inst6h, both for the same city.
        b.tvTab2.performClick()
        waitUntil { wind.dataList.map { it.stationName } == listOf("瞬时站") }
        b.tvWindInst6.performClick()
        waitUntil { wind.dataList.map { it.stationName } == listOf("六时站") }
    }

    @Test
    fun rainsLastHoursRankAndMonthlyComparisonFollowTheChosenCity() {
        // The hours rank and the monthly comparison use the city's adcode as stationId. The full
        // list uses stationtype 0 together with the adcode.
        val app = "weather.example/prod-api/appdata"
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        standIn.put("$app/preranking", """{"data":[{"stationName":"甲站","pre":"12.5","viewTime":"01日08时"}]}""", "stationId" to "120100")
        standIn.put("$app/preranking", """{"data":[{"stationName":"乙站","pre":"3.0","viewTime":"01日08时"}]}""", "stationId" to "120101")
        // The first month has this year's value. The second month has only avg, so its value
        // becomes 0 and its avg lands in factRain3.
        standIn.put("$app/prehisompar", """{"data":[{"$year":"10.5","avg":"8.0","max":"30.0"},{"avg":"9.0"}]}""", "stationId" to "120100")
        standIn.put("weather.example/pytjapp/api/select_sk_rank", """{"list":[{"code":"B1","station_name":"丙站","pre":"1.0"}]}""",
            "stationtype" to "0", "adcode" to "120101")
        val activity = start(column("1600200", "实况", rainColumn("1600200100100")))
        val fragment = activity.supportFragmentManager.fragments[0] as FactQueryRainFragment
        val b = fragment.binding
        // Child 0 of llRainRank is its title, so child 1 is the first station.
        val rankName = { (b.llRainRank.getChildAt(1)?.findViewById<TextView>(R.id.tvStationName))?.text.toString() }
        waitUntil { rankName() == "甲站" && fragment.chartList.size == 2 && b.clAll.visibility == View.VISIBLE }
        assertEquals(3, b.llChartTable.childCount) // title and a row a month
        assertEquals(listOf(10.5f, 0f), fragment.chartList.map { it.factRain })
        assertEquals(9f, fragment.chartList[1].factRain3)

        b.clCity.performClick()
        // Row 1 of the city list is 和平区, 120101, which asks the hours rank and the full list again
        // for that adcode.
        b.lvCity.tapRow(1)
        assertEquals("和平区", b.tvCity.text.toString())
        waitUntil { rankName() == "乙站" && fragment.allList.map { it.stationName } == listOf("丙站") }
        assertEquals(View.GONE, b.clAuto.visibility) // only the lists the column chose are asked
    }

    @Test
    fun aMonthWithoutThisYearsValueStillShowsTheComparison() {
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // A blank value for this year counts as 0 rather than dropping the month, so both months
        // still make rows.
        standIn.put("weather.example/prod-api/appdata/prehisompar",
            """{"data":[{"$year":"10.5","avg":"8.0","max":"30.0"},{"$year":"","avg":"9.0","max":"25.0"}]}""", "stationId" to "120100")
        val activity = start(column("1600200", "实况", rainColumn("1600200100100")))
        val fragment = activity.supportFragmentManager.fragments[0] as FactQueryRainFragment
        waitUntil { fragment.chartList.size == 2 }
        assertEquals(3, fragment.binding.llChartTable.childCount)
        assertEquals(listOf(10.5f, 0f), fragment.chartList.map { it.factRain })
        assertEquals(9f, fragment.chartList[1].factRain3)
    }

    @Test
    fun rainRanksSortByTheChosenHoursAndARowOpensTheStation() {
        // Three stations with 1 h and 3 h values, plus level counts for each window.
        standIn.put("weather.example/pytjapp/api/select_sk_rank", """{"end_time":"2024-07-01 08:00","list":[
            {"code":"A1","station_id":"54517","station_name":"甲站","pre":"1.0","pre3h":"2.0"},
            {"code":"A2","station_id":"54527","station_name":"乙站","pre":"3.0","pre3h":"9.0"},
            {"code":"A3","station_id":"54528","station_name":"丙站","pre":"2.0","pre3h":"5.0"}],
            "jb_data":[{"lv":"小雨","count":"3","prop":"100%"}],"jb_data_3h":[{"lv":"中雨","count":"1","prop":"33%"}]}""",
            "stationtype" to "0", "adcode" to "120100")
        val activity = start(column("1600200", "实况", rainColumn("1600200100100")))
        val fragment = activity.supportFragmentManager.fragments[0] as FactQueryRainFragment
        waitUntil { fragment.allList.size == 3 }
        val names = { fragment.allList.map { it.stationName } }

        fragment.binding.allTitle.llValue2All.performClick() // 3 h: largest first
        // By 3 h the values are 9.0, 5.0 and 2.0, and the level table switches to the 3 h counts,
        // whose first level is 中雨.
        assertEquals(listOf("乙站", "丙站", "甲站"), names())
        assertEquals("中雨", (fragment.binding.layoutPropAll.layoutLevel.getChildAt(0) as TextView).text.toString())
        fragment.binding.allTitle.llValue2All.performClick() // same column again: reversed
        assertEquals(listOf("甲站", "丙站", "乙站"), names())

        // After the reversal, row 0 is 甲站. Its code A1 is passed as id, not its station_id.
        fragment.binding.lvAll.tapRow(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ZdWeatherActivity::class.java.name, next.component!!.className)
        assertEquals("甲站", next.getStringExtra("activity_name"))
        assertEquals("A1", next.getStringExtra("id"))

        // The check button opens the section screen with the list's stationtype and adcode.
        fragment.binding.tvAllCheck.performClick()
        val section = shadowOf(activity).nextStartedActivity
        assertEquals(FactQuerySectionActivity::class.java.name, section.component!!.className)
        assertEquals("0", section.getStringExtra("dataType"))
        assertEquals("120100", section.getStringExtra("id"))
    }

    @Test
    fun playButtonPlaysTheLayerFramesPauseHoldsThemAndAnotherCityEndsThePlayer() {
        // Each frame registers an image and an entry whose left longitude falls from 117 to 116 to
        // 115 with the hour. The overlay's southwest longitude therefore tells which frame is
        // shown.
        val frames = listOf("07" to 117, "08" to 116, "09" to 115).joinToString(",") { (h, lng) ->
            standIn.putImage("weather.example/webnew/tjfile/$h.png")
            """{"time":"20240701$h","path":"/$h.png","leftlonlat":"$lng,39","rightlonlat":"118,40"}""" }
        // Served for speckEle tempmax, the 高温 tab's element, in province 12.
        standIn.put("weather.example/prod-api/appdata/giscpmpic", """{"data":[$frames]}""", "speckArea" to "12", "speckEle" to "tempmax")
        val activity = start(column("1600200", "实况", rainColumn(), column("1600200200", "高温")))
        activity.findViewById<LinearLayout>(R.id.llTab).getChildAt(1).performClick()
        val b = (activity.supportFragmentManager.fragments[1] as FactQueryTempFragment).binding
        val map = b.layoutMapview.mapView.map
        val shown = { b.tvLayerTime.text.toString() to map.groundOverlays.singleOrNull()?.bounds?.southwest?.longitude }
        val icon = { shadowOf(b.ivLayerPlay.drawable).createdFromResId }
        waitUntil { shown() == "01日09时" to 115.0 } // the newest frame first
        b.ivLayerPlay.performClick() // past the newest frame the player rewinds to the first and waits
        waitUntil { icon() == R.drawable.iv_play && b.tvLayerTime.text.toString() == "01日07时" }
        b.ivLayerPlay.performClick()
        assertEquals(R.drawable.iv_pause, icon())
        waitUntil { shown() == "01日07时" to 117.0 }
        waitUntil(3000) { shown() == "01日08时" to 116.0 } // a frame a second
        b.ivLayerPlay.performClick()
        assertEquals(R.drawable.iv_play, icon())
        repeat(15) { Thread.sleep(100); idle() } // paused: no further frame
        assertEquals("01日08时" to 116.0, shown())

        b.clCity.performClick()
        b.lvCity.tapRow(1) // a new city ends the old layer's player
        // The player is found by the class of the live threads, a Thread subclass inside
        // FactQueryTempFragment. The test waits until none of them is alive.
        waitUntil { Thread.getAllStackTraces().keys.none { it.javaClass.name.endsWith("FactQueryTempFragment\$LayerSeekbarThread") } }
    }
}
