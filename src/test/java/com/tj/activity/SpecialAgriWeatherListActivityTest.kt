/*
 * Checks the report list of SpecialAgriWeatherListActivity. start passes a column id as column_id
 * and a fixed local_id of 12; the answer is registered under agmeId and agmeBg with those values.
 * One test lists two reports and opens the second in WebviewActivity, with the file base URL
 * placed before its htmlDir. The other test uses a column that has no registered answer and
 * expects the no-data view and an empty adapter.
 */
package com.tj.activity

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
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
class SpecialAgriWeatherListActivityTest {
    @get:Rule
    val standIn = StandIn()

    private fun start(columnId: String) = Robolectric.buildActivity(SpecialAgriWeatherListActivity::class.java,
        Intent().putExtra("activity_name", "旬报").putExtra("column_id", columnId).putExtra("local_id", "12")).setup().get()

    @Test
    fun theColumnsReportsAreListedAndOpenTheirPage() {
        standIn.put("weather.example/prod-api/appdata/agmeqb",
            """{"data":[{"displayedFileName":"7月上旬农业气象旬报","htmlDir":"/agri/1.html"},{"displayedFileName":"7月中旬农业气象旬报","htmlDir":"/agri/2.html"}]}""",
            "agmeId" to "xb", "agmeBg" to "12")
        val activity = start("xb")
        val list = activity.findViewById<ListView>(R.id.listView)
        waitUntil { list.adapter.count == 2 }
        // populateItems builds the row views so that getChildAt(1) is the second row.
        shadowOf(list).populateItems()
        assertEquals("7月中旬农业气象旬报", list.getChildAt(1).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoData).visibility)
        shadowOf(list).performItemClick(1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, next.component!!.className)
        // The URL is the file base followed by the report's htmlDir, /agri/2.html.
        assertEquals("https://weather.example:8088/webnew/tjfile/agri/2.html", next.getStringExtra("web_Url"))
    }

    @Test
    fun aColumnWithoutReportsShowsNoData() {
        val activity = start("yb")
        waitUntil { activity.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertEquals(0, activity.findViewById<ListView>(R.id.listView).adapter.count)
    }
}
