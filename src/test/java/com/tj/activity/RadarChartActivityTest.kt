/*
 * Checks that RadarChartActivity builds one tab per radar from the radar list, and one pager page
 * per tab whose grid lists that radar's frames. The same radar path is registered twice. Without
 * parameters it answers the station list. With radarId Z9220 it answers the two frames for the
 * first station. The test waits for the tabs and the pager, then for the first page's grid, and
 * finally clicks the second tab to check that the pager follows.
 */
package com.tj.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import shawn.cxwl.com.hlj.databinding.ActivityRadarChartBinding
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class RadarChartActivityTest {
    @get:Rule
    val standIn = StandIn()
    private var controller: ActivityController<RadarChartActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun eachRadarIsATabWhosePageShowsItsFrames() {
        val radar = "weather.example/prod-api/appdata/radar"
        standIn.put(radar, """{"data":[{"id":"Z9220","name":"天津"},{"id":"Z9022","name":"塘沽"}]}""")
        standIn.put(radar, """{"data":[{"imgPath":"/radar/1.png","imgTime":"2024-01-01 08:00"},
            {"imgPath":"/radar/2.png","imgTime":"2024-01-01 08:06"}]}""", "radarId" to "Z9220")
        val intent = Intent(RuntimeEnvironment.getApplication(), RadarChartActivity::class.java)
            .putExtra("activity_name", "雷达图").putExtra("column_id", "1600100")
        controller = Robolectric.buildActivity(RadarChartActivity::class.java, intent).setup()
        val activity = controller!!.get()
        val binding: ActivityRadarChartBinding =
            DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // Both counts must reach 2, because the tabs and the pages are both built from the same
        // list once it arrives.
        waitUntil { binding.llTab.childCount == 2 && binding.viewPager.adapter?.count == 2 }
        assertEquals("雷达图", binding.clTitle.tvTitle.text.toString())
        assertEquals(listOf("天津", "塘沽"), (0..1).map { (binding.llTab.getChildAt(it) as TextView).text.toString() })
        // The lambda looks up the page again on every call, since the pager may not have attached
        // it yet. The wait below checks childCount first, so getChildAt(0) is never null when grid
        // runs.
        val grid = { binding.viewPager.getChildAt(0).findViewById<RecyclerView>(R.id.gridView) }
        waitUntil { binding.viewPager.childCount > 0 && grid().adapter!!.itemCount == 2 }

        binding.llTab.getChildAt(1).performClick()
        // Clicking tab 1 moves the pager to the page with the same index.
        assertEquals(1, binding.viewPager.currentItem)
    }
}
