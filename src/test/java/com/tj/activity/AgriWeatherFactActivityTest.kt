/*
 * Checks the agricultural observation list against two answers from the test server: the station
 * list, and a detail answer tied to agmeId A1. The test waits for both rows and reads the first
 * row's name, time and temperature. It then clicks a row whose station id is null and expects no
 * detail dialog. Finally it clicks the first row and expects a dialog holding an
 * AgriWeatherFactView, which its close button hides.
 */
package com.tj.activity

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.view.AgriWeatherFactView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class AgriWeatherFactActivityTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun stationsAreListedAndAStationOpensItsDetailDialog() {
        standIn.put("weather.example/prod-api/appdata/agmeobs", """{"data":[
            {"stationid":"A1","stationname":"武清","datatime":"2024-07-01T08:00:00","ttt150cm":25.5,"rh150cm":60},
            {"stationid":null,"stationname":"宝坻","datatime":"2024-07-01T08:00:00","ttt150cm":24,"rh150cm":70}]}""")
        // This answer shares the list's path but is served only when the query carries agmeId A1.
        // The detail request must therefore send the clicked row's station id.
        standIn.put("weather.example/prod-api/appdata/agmeobs", """{"data":[
            {"stationid":"A1","stationname":"武清","datatime":"2024-07-01T07:00:00","ttt150cm":24.5,"rh150cm":65}]}""", "agmeId" to "A1")
        val activity = Robolectric.buildActivity(AgriWeatherFactActivity::class.java,
            Intent().putExtra("activity_name", "农气实况")).setup().get()
        waitUntil { activity.dataList.size == 2 }
        val list = activity.findViewById<ListView>(R.id.listView)
        shadowOf(list).populateItems()
        val row = list.getChildAt(0)
        assertEquals("武清", row.findViewById<TextView>(R.id.tvStationName).text.toString())
        // The datatime is shown as month/day hour:minute, so the first station's year and seconds
        // are dropped.
        assertEquals("07/01 08:00", row.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("25.5", row.findViewById<TextView>(R.id.tvTemp).text.toString())

        // a row without a station code asks for nothing
        shadowOf(list).performItemClick(1)
        // Nothing is expected to arrive, so there is no state to wait on. The short sleep and the
        // looper idle give any stray request time to land before the null check.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog()?.findViewById(R.id.llContainer))

        shadowOf(list).performItemClick(0)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.ViewGroup>(R.id.llContainer) != null }
        val container = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.llContainer)
        assertEquals(AgriWeatherFactView::class.java, container.getChildAt(0).javaClass)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivClose).performClick()
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
