/*
 * Robolectric tests of MonitorAreaSelectActivity with one served area tree: 天津 with 全部, 市区 and 东丽区
 * under it, and 北京 with no children. One test picks 市区 from the grid; the other types a name into
 * the search box. Both then read the result the activity sets.
 */
package com.tj.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.solmevex.ztqtj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shawn.cxwl.com.hlj.databinding.ActivityMonitorAreaSelectBinding
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class MonitorAreaSelectActivityTest {
    @get:Rule
    val standIn = StandIn()
    private var controller: ActivityController<MonitorAreaSelectActivity>? = null
    /**
     * Prefix of each area's boundary URL, so the returned boundary can be matched exactly.
     */
    private val boundary = "https://weather.example:8088/webnew/tjfile/picture/new/boundary/"

    @After
    fun tearDown() {
        // Null-safe, since a test that fails before start leaves no controller.
        controller?.pause()?.stop()?.destroy()
    }

    private fun start(): Pair<MonitorAreaSelectActivity, ActivityMonitorAreaSelectBinding> {
        standIn.put("weather.example/prod-api/appdata/giscpmdata", """{"code":"200","data":{"areas":[
            {"name":"天津","id":"12","boundary":"${boundary}12.geojson","children":[
              {"id":"12","name":"全部"},{"id":"120100","name":"市区","boundary":"${boundary}120100.geojson"},
              {"id":"120110","name":"东丽区","boundary":"${boundary}120110.geojson"}]},
            {"name":"北京","id":"11","boundary":"${boundary}11.geojson","children":[]}]}}""")
        controller = Robolectric.buildActivity(MonitorAreaSelectActivity::class.java).setup()
        val activity = controller!!.get()
        // getBinding on the content view's first child returns the binding the activity inflated,
        // and !! fails when there is none.
        return activity to DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * Picks the grid cell whose tvName shows the name; first throws if none does.
     */
    private fun cell(grid: ViewGroup, name: String): View = (0 until grid.childCount).map { grid.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvName)?.text == name }

    @Test
    fun aPickedAreaIsReturnedWithItsIdNameAndBoundary() {
        val (activity, binding) = start()
        // Waits for the grid's cells too, since the cell lookup needs them.
        waitUntil { activity.dataList.size == 4 && binding.gridView.childCount > 0 }
        val urban = cell(binding.gridView, "市区")
        binding.gridView.performItemClick(urban, binding.gridView.getPositionForView(urban), 0)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("120100", result.getStringExtra("selectCityId"))
        // The returned name is the province and the area joined by a newline.
        assertEquals("天津\n市区", result.getStringExtra("selectCityName"))
        assertEquals("${boundary}120100.geojson", result.getStringExtra("boundary"))
    }

    @Test
    fun searchListsTheMatchingAreas() {
        val (activity, binding) = start()
        waitUntil { activity.dataList.size == 4 }
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        keyboard.showSoftInput(binding.etSearch, 0)
        // The name arrives in two edits, and after the second one the list is expected to hold
        // exactly one match.
        binding.etSearch.setText("东")
        binding.etSearch.append("丽")
        assertTrue(shadowOf(keyboard).isSoftInputVisible) // the keyboard stays up while the name is typed
        assertEquals(View.VISIBLE, binding.listView.visibility)
        assertEquals(1, binding.listView.adapter.count)
        // A null view with position 0 picks the only match.
        binding.listView.performItemClick(null, 0, 0)
        assertEquals("120110", shadowOf(activity).resultIntent.getStringExtra("selectCityId"))
        assertEquals("东丽区", shadowOf(activity).resultIntent.getStringExtra("selectCityName"))
    }
}
