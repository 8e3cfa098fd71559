/*
 * Covers the warning history flow. WarningHistoryActivity loads per-area counts from hisalarmcount
 * into an expandable list, and a colour cell opens WarningHistoryListActivity. The filter screen
 * WarningHistoryScreenActivity and its area picker return times and an area, and these make the
 * statistics reload. Screens are chained by reading each started intent through shadowOf and
 * building the next activity from it; results are handed back with receiveResult. The last test
 * pages through hisalarm records and filters them by colour.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
import com.tj.view.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class WarningHistoryActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Reads a TextView's text by id from any of the chained activities.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun statisticsByAreaOpenTheAreasWarningsOfAColour() {
        // Answers are registered only for areaid 12, so a group appears only if the default area
        // sends that id.
        standIn.put("weather.example/pytjapp/api/hisalarmcount",
            """{"data":[{"name":"天津","areaid":"12","areaKey":"all","count":"5|1|1|2|1","list":[{"name":"暴雨","type":"11B03","count":"3|1|0|2|0"}]}]}""",
            "areaid" to "12")
        val activity = Robolectric.buildActivity(WarningHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<ExpandableListView>(R.id.listView)
        waitUntil { list.expandableListAdapter.groupCount == 1 }
        assertEquals("天津预警统计", text(activity, R.id.tvTitle))
        shadowOf(list).populateItems()
        val group = list.getChildAt(0)
        // Count strings are pipe-separated, and the group's tvCount shows the first part, 5.
        assertEquals("5", group.findViewById<TextView>(R.id.tvCount).text.toString())
        // llAll expands the group, so the next populateItems lays out its child at list position
        // 1.
        group.findViewById<View>(R.id.llAll).performClick()
        shadowOf(list).populateItems()
        // A child's areaName joins the group name and the type name: 天津 plus 暴雨.
        assertEquals("天津暴雨", (list.expandableListAdapter.getChild(0, 0) as WarningDto).areaName)
        // The child's tvYellow shows the fourth part of its count string, 2.
        assertEquals("2", list.getChildAt(1).findViewById<TextView>(R.id.tvYellow).text.toString())

        // The red cell opens the history list with colour 04 and the group's DTO. Its areaKey,
        // all, is passed on unchanged.
        group.findViewById<View>(R.id.tvRed).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WarningHistoryListActivity::class.java.name, next.component!!.className)
        assertEquals("04", next.getStringExtra("warningColor"))
        assertEquals("all", next.getParcelableExtra<WarningDto>("data")!!.areaKey)
    }

    @Test
    fun aGroupWithoutAListHasNoChildrenAndTheNextKeepsItsOwn() {
        standIn.put("weather.example/pytjapp/api/hisalarmcount",
            """{"data":[{"count":"5|1|1|2|1"},{"name":"天津","areaid":"12","areaKey":"all","count":"5|1|1|2|1","list":[{"name":"暴雨","type":"11B03","count":"3|1|0|2|0"}]}]}""",
            "areaid" to "12")
        val activity = Robolectric.buildActivity(WarningHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<ExpandableListView>(R.id.listView)
        waitUntil { list.expandableListAdapter.groupCount == 2 }
        // The first group has no list, so it has zero children. The second group still gets its
        // own child with the joined name.
        assertEquals(0, list.expandableListAdapter.getChildrenCount(0))
        assertEquals("天津暴雨", (list.expandableListAdapter.getChild(1, 0) as WarningDto).areaName)
    }

    @Test
    fun theFilterScreenReturnsTimesAndTheChosenAreaAndTheStatisticsReload() {
        standIn.put("weather.example/pytjapp/api/hisalarmcount",
            """{"data":[{"name":"河西区","areaid":"120103","areaKey":"120103","count":"1|0|0|0|1"}]}""", "areaid" to "120103")
        val history = Robolectric.buildActivity(WarningHistoryActivity::class.java).setup().get()
        // ivControl opens the filter screen for a result with request code 1001, and the current
        // start time is among the extras.
        history.findViewById<View>(R.id.ivControl).performClick()
        val screenIntent = shadowOf(history).nextStartedActivityForResult
        assertEquals(1001, screenIntent.requestCode)
        // The screen is built from that same intent, so it starts from the values the history
        // screen passed; the area starts as 天津.
        val screen = Robolectric.buildActivity(WarningHistoryScreenActivity::class.java, screenIntent.intent).setup().get()
        assertEquals("天津", text(screen, R.id.tvArea))

        screen.findViewById<View>(R.id.tvArea).performClick()
        val areaIntent = shadowOf(screen).nextStartedActivityForResult
        val area = Robolectric.buildActivity(WarningHistoryScreenAreaActivity::class.java, areaIntent.intent).setup().get()
        val areas = area.findViewById<ListView>(R.id.listView)
        shadowOf(areas).populateItems()
        // Row 3 of the area picker is 河西区. Picking it returns RESULT_OK with areaId 120103.
        assertEquals("河西区", areas.getChildAt(3).findViewById<TextView>(R.id.tvName).text.toString())
        shadowOf(areas).performItemClick(3)
        assertEquals(Activity.RESULT_OK, shadowOf(area).resultCode)
        assertEquals("120103", shadowOf(area).resultIntent.getStringExtra("areaId"))
        // receiveResult feeds the picker's result into the filter screen, which then shows the
        // picked area's name.
        shadowOf(screen).receiveResult(areaIntent.intent, Activity.RESULT_OK, shadowOf(area).resultIntent)
        assertEquals("河西区", text(screen, R.id.tvArea))

        // tvCheck returns the start time unchanged along with the chosen area. Passing that result
        // to the history screen makes it reload for areaid 120103, the only id answered in this
        // test.
        screen.findViewById<View>(R.id.tvCheck).performClick()
        val result = shadowOf(screen).resultIntent
        assertEquals(screenIntent.intent.getStringExtra("startTime"), result.getStringExtra("startTime"))
        assertEquals("河西区", result.getStringExtra("areaName"))
        shadowOf(history).receiveResult(screenIntent.intent, Activity.RESULT_OK, result)
        val list = history.findViewById<ExpandableListView>(R.id.listView)
        waitUntil { list.expandableListAdapter.groupCount == 1 }
        // The title and the single group now name the chosen area.
        assertEquals("河西区预警统计", text(history, R.id.tvTitle))
        assertEquals("河西区", (list.expandableListAdapter.getGroup(0) as WarningDto).areaName)
    }

    @Test
    fun aStartNotBeforeTheEndIsRefusedAndThePickerSetsTheStart() {
        // Start and end are the same compact timestamp. The screen shows it spaced and punctuated,
        // and an equal start counts as not before the end.
        val intent = Intent(RuntimeEnvironment.getApplication(), WarningHistoryScreenActivity::class.java)
            .putExtra("startTime", "20240701000000").putExtra("endTime", "20240701000000")
            .putExtra("areaName", "天津").putExtra("areaId", "12")
        val screen = Robolectric.buildActivity(WarningHistoryScreenActivity::class.java, intent).setup().get()
        assertEquals("2024-07-01 00:00:00", text(screen, R.id.tvStartTime))
        // The refusal shows a toast and sets no result.
        screen.findViewById<View>(R.id.tvCheck).performClick()
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).resultIntent)

        // the picker sets the start: 2024-06-01 00:00:00
        screen.findViewById<View>(R.id.tvStartTime).performClick()
        // Each wheel is set by item index. tvPositive then copies the picked time into
        // tvStartTime.
        listOf(R.id.year to 74, R.id.month to 5, R.id.day to 0, R.id.hour to 0, R.id.minute to 0, R.id.second to 0)
            .forEach { (id, item) -> screen.findViewById<WheelView>(id).currentItem = item }
        screen.findViewById<View>(R.id.tvPositive).performClick()
        assertEquals("2024-06-01 00:00:00", text(screen, R.id.tvStartTime))
        // The start is now before the end, so tvCheck returns it in the same compact form the
        // screen received.
        screen.findViewById<View>(R.id.tvCheck).performClick()
        assertEquals("20240601000000", shadowOf(screen).resultIntent.getStringExtra("startTime"))
    }

    /**
     * Two history records: red has a cancel time and blue has none. Neither has an issuer field,
     * so the only place the issuer's name appears is the headline.
     */
    private val red = """{"sendTime":"2024-07-01 08:00","caceltime":"2024-07-01 20:00","headline":"天津市气象台发布暴雨红色预警","severity":"Red","eventType":"11B03","eventTypeCn":"暴雨","description":"特大暴雨","areaid":"120000"}"""
    private val blue = """{"sendTime":"2024-07-02 08:00","headline":"天津市气象台发布大风蓝色预警","severity":"Blue","eventType":"11B06","eventTypeCn":"大风","description":"阵风7级","areaid":"120000"}"""

    @Test
    fun anAreasPastWarningsAreFilteredByColourAndTypeAndPaged() {
        // Page 1 answers both records and page 2 answers blue again, so loading the next page
        // brings the list to three groups.
        standIn.put("weather.example/pytjapp/api/hisalarm", """{"data":[$red,$blue]}""", "page" to "1")
        standIn.put("weather.example/pytjapp/api/hisalarm", """{"data":[$blue]}""", "page" to "2")
        // Empty type and colour extras leave nothing filtered. The DTO's areaName titles the
        // screen and its areaKey is all.
        val intent = Intent(RuntimeEnvironment.getApplication(), WarningHistoryListActivity::class.java)
            .putExtra("warningType", "").putExtra("warningColor", "")
            .putExtras(Bundle().apply { putParcelable("data", WarningDto().apply { areaName = "天津"; areaKey = "all" }) })
        val activity = Robolectric.buildActivity(WarningHistoryListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ExpandableListView>(R.id.listView)
        waitUntil { list.expandableListAdapter.groupCount == 2 }
        assertEquals("天津预警列表", text(activity, R.id.tvTitle))
        shadowOf(list).populateItems()
        assertEquals("发布时间：2024-07-01 08:00", list.getChildAt(0).findViewById<TextView>(R.id.tvTime1).text.toString())
        // getChildView builds the red record's detail without expanding the group.
        val detail = list.expandableListAdapter.getChildView(0, 0, true, null, list)
        assertEquals("发布单位：天津市气象台", detail.findViewById<TextView>(R.id.tvUnit).text.toString())

        // tvSelect opens the filter grids. Colour cell 4 keeps only Blue groups after tvPositive,
        // and llContainer1 is then hidden.
        activity.findViewById<View>(R.id.tvSelect).performClick()
        val colours = activity.findViewById<GridView>(R.id.gridView1)
        shadowOf(colours).populateItems()
        shadowOf(colours).performItemClick(4) // 蓝色
        activity.findViewById<View>(R.id.tvPositive).performClick()
        assertEquals(1, list.expandableListAdapter.groupCount)
        assertEquals("Blue", (list.expandableListAdapter.getGroup(0) as WarningDto).color)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llContainer1).visibility)

        // reaching the end asks for the next page, whose rows are added
        activity.findViewById<View>(R.id.tvSelect).performClick()
        // Colour cell 0 brings both records back before paging.
        shadowOf(colours).performItemClick(0)
        activity.findViewById<View>(R.id.tvPositive).performClick()
        // The scroll listener is called directly with SCROLL_STATE_IDLE instead of scrolling. The
        // two groups plus page 2's one make three.
        shadowOf(list).onScrollListener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        waitUntil { list.expandableListAdapter.groupCount == 3 }
    }
}
