/*
 * Checks that WeatherForeFragment sends each forecast column ID to its own screen. Six selected
 * columns, each with its own data URL, are built, and one unselected column is wedged in at index
 * 1. The test then hosts the fragment, calls init, clicks every grid position in turn and collects
 * the started intents in click order. It compares the activity classes against the expected list
 * and spot-checks the URL and title extras.
 */
package com.tj.fragment

import android.os.Bundle
import android.widget.GridView
import com.solmevex.ztqtj.R
import com.tj.activity.CityForecastActivity
import com.tj.activity.GuideForecastActivity
import com.tj.activity.HealthWeatherActivity
import com.tj.activity.MinuteFallActivity
import com.tj.activity.PointForeActivity
import com.tj.activity.WebviewActivity
import com.tj.activity.column
import com.tj.activity.host
import com.tj.common.CONST
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherForeFragmentTest {
    @Test
    fun theForecastGridOpensTheScreenOfEachColumnId() {
        val ids = listOf("100500002", "100500007", "100500008", "100500009", "100500015", "100500016")
        val fore = column("100500", "预报", *ids.map { column(it, "栏目$it").apply { dataUrl = "https://weather.example/$it.html" } }.toTypedArray())
        // The unselected child sits at index 1, yet the adapter count must equal the six IDs. This
        // proves unselected columns are dropped before grid positions are given out, so position 1
        // still maps to "100500007".
        fore.child.add(1, column("100500099", "未选").apply { isSelected = false })
        val fragment = host(WeatherForeFragment(), Bundle().apply { putString("activity_name", fore.name); putParcelable("data", fore) })
        // MainActivity calls init when the tab is chosen
        fragment.init()
        val grid = fragment.requireView().findViewById<GridView>(R.id.gridView)
        assertEquals(ids.size, grid.adapter.count)
        val started = ids.indices.map { i ->
            grid.performItemClick(grid.getChildAt(i), i, i.toLong())
            shadowOf(fragment.requireActivity()).nextStartedActivity
        }
        assertEquals(listOf(WebviewActivity::class.java, CityForecastActivity::class.java, PointForeActivity::class.java,
            MinuteFallActivity::class.java, HealthWeatherActivity::class.java, GuideForecastActivity::class.java).map { it.name },
            started.map { it.component!!.className })
        // The first ID opens a web page at its own dataUrl. The sixth, checked next, ignores its
        // dataUrl and gets a fixed address built on CONST.BASE_IP.
        assertEquals("https://weather.example/100500002.html", started[0].getStringExtra("web_Url"))
        assertEquals(CONST.BASE_IP + "/prod-api/appdata/zdyb", started[5].getStringExtra("web_Url"))
        // Each screen takes the column name as its title.
        assertEquals("栏目100500015", started[4].getStringExtra("activity_name"))
    }
}
