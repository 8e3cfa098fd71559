/*
 * Checks that SpecialServiceFragment turns a column tree passed in its arguments into one labelled
 * grid per column group, and that each grid item opens the right screen. The traffic item fetches
 * a report list first, and only then opens a web page. start builds the tree, hosts the fragment
 * and calls init, which has to run before any view holds data. grid looks up a GridView and fills
 * in its children so that getChildAt and item clicks have something to act on. The first test
 * registers a traffic response with standIn before start, and the second registers none.
 */
package com.tj.fragment

import android.os.Bundle
import android.widget.GridView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.activity.SpecialAgriSceneActivity
import com.tj.activity.SpecialAgriWeatherActivity
import com.tj.activity.WebviewActivity
import com.tj.activity.column
import com.tj.activity.host
import com.tj.common.ColumnData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class SpecialServiceFragmentTest {
    @get:Rule
    val standIn = StandIn()

    private fun start(): SpecialServiceFragment {
        // This column is unselected, so the agri grid at 53 shows 2 items: its group has three
        // children and the hidden one is left out.
        val hidden = column("100300400300", "隐藏").apply { isSelected = false }
        val tree = column("100300", "专业服务",
            column("100300300", "交通气象", column("100300300100", "交通专报")),
            column("100300400", "农业气象", column("100300400100", "农业服务"), column("100300400200", "农田实景"), hidden))
        // The title goes in under "activity_name" and the tree under "data"; the tvAgri label
        // checked at 52 comes from the tree's second group.
        val fragment = host(SpecialServiceFragment(), Bundle().apply {
            putString("activity_name", "专业服务")
            putParcelable("data", tree)
        })
        // init is called here by hand; until it runs, the grids and labels are empty.
        fragment.init()
        return fragment
    }

    private fun grid(fragment: SpecialServiceFragment, id: Int) = fragment.requireView().findViewById<GridView>(id).also {
        // populateItems creates the adapter's item views as children without a full layout pass,
        // so index-based lookups and clicks work.
        shadowOf(it).populateItems()
    }

    @Test
    fun theColumnsGridsOpenTheirScreensAndTheTrafficReportOpensItsPage() {
        standIn.put("weather.example/prod-api/appdata/trafficqb",
            """{"data":[{"displayedFileName":"交通气象专报第12期","htmlDir":"/traffic/12.html"}]}""", "agmeId" to "3020101")
        val fragment = start()
        val view = fragment.requireView()
        assertEquals("农业气象", view.findViewById<TextView>(R.id.tvAgri).text.toString())
        val agri = grid(fragment, R.id.gridView5)
        assertEquals(2, agri.childCount)
        assertEquals("农田实景", agri.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())
        val activity = shadowOf(fragment.requireActivity())
        // Item 0 must open SpecialAgriWeatherActivity, carrying the clicked ColumnData (not the
        // group) as "data".
        shadowOf(agri).performItemClick(0)
        val service = activity.nextStartedActivity
        assertEquals(SpecialAgriWeatherActivity::class.java.name, service.component!!.className)
        assertEquals("100300400100", service.getParcelableExtra<ColumnData>("data")!!.columnId)
        shadowOf(agri).performItemClick(1)
        assertEquals(SpecialAgriSceneActivity::class.java.name, activity.nextStartedActivity.component!!.className)

        shadowOf(grid(fragment, R.id.gridView4)).performItemClick(0)
        // The traffic click launches only after its network reply arrives, so the test polls
        // instead of reading the next started activity at once.
        waitUntil { activity.peekNextStartedActivity() != null }
        val page = activity.nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component!!.className)
        assertEquals("交通气象专报第12期", page.getStringExtra("activity_name"))
        assertEquals("https://weather.example:8088/webnew/tjfile/traffic/12.html", page.getStringExtra("web_Url"))
    }

    @Test
    fun noTrafficReportOpensNothing() {
        val fragment = start()
        shadowOf(grid(fragment, R.id.gridView4)).performItemClick(0)
        // With no response registered, the sleep gives the request time to end, and idling the
        // main looper runs any callback it posted, so the null below means no launch at all rather
        // than a launch that has not happened yet.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
    }
}
