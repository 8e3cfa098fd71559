/*
 * Checks WarningListActivity, which lists current Tianjin warnings from gettjwarns as one row per
 * type and colour with their areas inside. The rows can be filtered through tab grids and a search
 * box. start registers the body and waits until tv1 has text before returning. rows lays the list
 * out and returns each row's name, and pick opens a tab and taps one grid cell.
 */
package com.tj.activity

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class WarningListActivityTest {
    @get:Rule
    val standIn = StandIn()

    private fun start(json: String): WarningListActivity {
        standIn.put("weather.example/pytjapp/api/gettjwarns", json)
        val activity = Robolectric.buildActivity(WarningListActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tv1).text.isNotEmpty() }
        return activity
    }

    private fun rows(activity: WarningListActivity): List<String> {
        // populateItems must run before the children are read, or the list has no laid-out rows.
        val list = activity.findViewById<android.widget.ListView>(R.id.cityListView)
        shadowOf(list).populateItems()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    private fun pick(activity: WarningListActivity, tab: Int, grid: Int, position: Int) {
        activity.findViewById<View>(tab).performClick()
        val gridView = activity.findViewById<GridView>(grid)
        shadowOf(gridView).populateItems()
        shadowOf(gridView).performItemClick(position)
    }

    @Test
    fun currentTianjinWarningsAreListedByTypeAndColourFilteredAndSearched() {
        val activity = start("""{"data":[
            ["天津市气象台发布暴雨蓝色预警","120000-天津-11B0301",117.2,39.08,"天津市",1,"2024-07-01 08:00:00"],
            ["河西区气象台发布暴雨蓝色预警","120103-天津-11B0301",117.22,39.1,"河西区",1,"2024-07-01 07:30:00"],
            ["河西区气象台发布大风黄色预警","120103-天津-11B0602",117.22,39.1,"河西区",1,"2024-07-01 09:00:00"],
            ["河北省气象台发布大雾橙色预警","130000-石家庄-11B1703",114.5,38.0,"河北省",2,"2024-07-01 09:30:00"],
            ["西青区气象台解除暴雨蓝色预警","120111-天津-11B0301",117.0,39.1,"西青区",1,"2024-07-01 10:00:00"]]}""")
        // Of five warnings, the Hebei one and the lifted Xiqing one are dropped. Rows join type
        // and colour without the area, so the two blue rain warnings share one row.
        assertEquals(listOf("暴雨蓝色预警", "大风黄色预警"), rows(activity))

        // the rows of one type and colour are its warnings; each opens its detail
        val list = activity.findViewById<android.widget.ListView>(R.id.cityListView)
        val rain = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text.startsWith("暴雨") }
        // llContainer holds one view per area in the answer's order: 天津市, then 河西区.
        val areas = rain.findViewById<ViewGroup>(R.id.llContainer)
        assertEquals(2, areas.childCount)
        areas.getChildAt(1).performClick()
        val dto = shadowOf(activity).nextStartedActivity.getParcelableExtra<WarningDto>("data")!!
        assertEquals("河西区", dto.areaName)

        // Cell 3 of the colour grid picks yellow. The tab shows its name, the grid closes and only
        // the wind row stays.
        pick(activity, R.id.ll3, R.id.gridView3, 3) // 黄色
        assertEquals("黄色", activity.findViewById<TextView>(R.id.tv3).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.gridView3).visibility)
        assertEquals(listOf("大风黄色预警"), rows(activity))
        // Cell 0 clears the colour again. Setting the search text filters straight away, keeping
        // only the rain row, which has the 天津市 warning.
        pick(activity, R.id.ll3, R.id.gridView3, 0)
        activity.findViewById<TextView>(R.id.etSearch).text = "天津市"
        assertEquals(listOf("暴雨蓝色预警"), rows(activity))
    }

    @Test
    fun aChoiceWithoutWarningsIsNotTakenMoreThanTwoAreasWrapAndAnEmptyAnswerShowsNoData() {
        val activity = start("""{"data":[["河西区气象台发布大风黄色预警","120103-天津-11B0602",117.22,39.1,"河西区",1,"2024-07-01 09:00:00"],
            ["和平区气象台发布大风黄色预警","120101-天津-11B0602",117.2,39.12,"和平区",1,"2024-07-01 09:10:00"],
            ["南开区气象台发布大风黄色预警","120104-天津-11B0602",117.15,39.13,"南开区",1,"2024-07-01 09:20:00"]]}""")
        pick(activity, R.id.ll3, R.id.gridView3, 1) // 红色: none
        // A colour with no warnings is refused: the tab keeps 全部 and the rows stay as they were.
        assertEquals("全部", activity.findViewById<TextView>(R.id.tv3).text.toString())
        assertEquals(listOf("大风黄色预警"), rows(activity))

        // three areas of one warning: rows of two, the last area alone in the second row, still opening its detail
        val areas = activity.findViewById<android.widget.ListView>(R.id.cityListView).getChildAt(0).findViewById<ViewGroup>(R.id.llContainer)
        // Each entry of llContainer is a row of area views.
        assertEquals(listOf(2, 1), (0 until areas.childCount).map { (areas.getChildAt(it) as ViewGroup).childCount })
        (areas.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // The lone area in the second row still opens a detail that carries 南开区.
        assertEquals("南开区", shadowOf(activity).nextStartedActivity.getParcelableExtra<WarningDto>("data")!!.areaName)

        // A second activity started with an empty data list replaces the registered answer. It
        // shows tvNoData and leaves the first grid with a single choice.
        val empty = start("""{"data":[]}""")
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.tvNoData).visibility)
        assertEquals(1, empty.findViewById<GridView>(R.id.gridView1).adapter.count)
    }
}
