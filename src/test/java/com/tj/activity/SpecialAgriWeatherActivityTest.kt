/*
 * Checks how SpecialAgriWeatherActivity routes its grid tiles, which are chosen by the activity
 * name it starts with. click builds the grid's item views and clicks a position. tap does the same
 * and also returns the next started activity, or null when the tile starts nothing. The service
 * screen adds the titles from the agmeqx answer to its built-in tiles; other names show fixed
 * tiles that lead to list or fact screens. logout sets TOKEN back to "offline" after each test.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.widget.GridView
import com.solmevex.ztqtj.R
import com.tj.common.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class SpecialAgriWeatherActivityTest {
    @get:Rule
    val standIn = StandIn()

    @After
    fun logout() {
        MyApplication.TOKEN = "offline"
    }

    private fun start(name: String) = Robolectric.buildActivity(SpecialAgriWeatherActivity::class.java,
        Intent().putExtra("activity_name", name)).setup().get()

    private fun click(activity: SpecialAgriWeatherActivity, position: Int) {
        val grid = activity.findViewById<GridView>(R.id.gridView)
        shadowOf(grid).populateItems()
        shadowOf(grid).performItemClick(position)
    }

    private fun tap(activity: SpecialAgriWeatherActivity, position: Int): Intent? {
        click(activity, position)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tilesAreRoutedByTitleAndTheServiceListComesFromTheServer() {
        standIn.put("weather.example/prod-api/appdata/agmeqx",
            """{"data":[{"title":"农气相关资讯及帮助","url":"https://weather.example:8088/agri/help.html"},{"title":"新栏目"}]}""")
        val service = start("农业服务")
        // Four tiles: the two built-in ones come before the two from the server.
        waitUntil { service.dataList.size == 4 }
        assertEquals(listOf("农作物发育情况", "农情苗情互动管理", "农气相关资讯及帮助", "新栏目"), service.dataList.map { it.name })
        assertEquals("https://weather.example:8088/agri/help.html", tap(service, 2)!!.getStringExtra("web_Url"))
        // A server tile without a url starts nothing.
        assertNull(tap(service, 3))
        val growth = tap(service, 0)!!
        // The growth tile passes its own title as the activity name.
        assertEquals("农作物发育情况", growth.getStringExtra("activity_name"))

        val report = tap(start("农气专报"), 0)!!
        assertEquals(SpecialAgriWeatherListActivity::class.java.name, report.component!!.className)
        // The report tile supplies fixed column_id and local_id values.
        assertEquals("30202", report.getStringExtra("column_id"))
        assertEquals("旬报", report.getStringExtra("local_id"))
        assertEquals(AgriWeatherFactActivity::class.java.name, tap(start("农作物发育情况"), 0)!!.component!!.className)
    }

    @Test
    fun theCropReportTileGoesThroughLoginWhenLoggedOut() {
        val activity = start("农情苗情互动管理")
        click(activity, 0)
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        // A cancelled login starts nothing further.
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        // A successful login result continues to the report screen.
        assertEquals(SpecialAgriReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        MyApplication.TOKEN = "t1"
        // With a token set, the same tile opens the report screen directly, without login.
        assertEquals(SpecialAgriReportActivity::class.java.name, tap(activity, 0)!!.component!!.className)
    }
}
