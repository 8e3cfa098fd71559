/*
 * Tests a ranking screen of stations by pre under Robolectric, with the area list and the per-area
 * rankings registered as answers before the activity starts. The activity takes its title, station
 * type and starting area from the intent. Each tap on the check button asks again for the chosen
 * area and time range. Answers arrive asynchronously, so the tests wait on the activity's dataList
 * and binding views before asserting.
 */
package com.tj.activity

import android.content.Intent
import android.view.View
import com.tj.view.idle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class FactQuerySectionActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Runs before each test, so the area picker and the first ranking request for the intent's
     * area already have answers when setup() starts loading.
     */
    @Before
    fun areas() {
        standIn.put("weather.example/pytjapp/api/select_skrank_area",
            """[{"adcode":"12","name":"天津","list":[{"adcode":"120100","name":"天津市"},{"adcode":"120101","name":"和平区"}]}]""")
        answer("120101", """{"list":[{"code":"A1","station_name":"甲站","pre":"3.5"},{"code":"A2","station_name":"乙站","pre":"12"},
            {"code":"A3","station_name":"丙站","pre":"999999"}],"jb_data":[{"lv":"中雨","count":"1","prop":"33%"}]}""")
    }

    /**
     * Each ranking request is matched on station type 1, element pre and the area code.
     * Registering an adcode again changes what the next check returns, which the empty-answer test
     * relies on.
     */
    private fun answer(adcode: String, json: String) =
        standIn.put("weather.example/pytjapp/api/select_sk_rank", json, "stationtype" to "1", "type" to "pre", "adcode" to adcode)

    private fun start() = Robolectric.buildActivity(FactQuerySectionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FactQuerySectionActivity::class.java)
            .putExtra("activity_name", "国家站").putExtra("dataType", "1").putExtra("id", "120101")).setup().get()

    private fun names(activity: FactQuerySectionActivity) = activity.dataList.map { it.stationName }

    @Test
    fun periodRainOfTheAreaLargestFirstAndAnotherCityOnCheck() {
        val activity = start()
        val b = activity.binding
        waitUntil { activity.dataList.size == 3 && b.tvCity.text.toString() == "和平区" }
        assertEquals("国家站", b.clTitle.tvTitle.text.toString())
        assertEquals("天津", b.tvPro.text.toString())
        // The rows are ranked by number, not text: 12 comes before 3.5, though "3.5" sorts after
        // "12" as a string, and 999999 goes last.
        assertEquals(listOf("乙站", "甲站", "丙站"), names(activity)) // an invalid value counts as none
        assertEquals("中雨", (b.layoutPropNation.layoutLevel.getChildAt(0) as android.widget.TextView).text.toString())
        assertEquals(View.GONE, b.tvPrompt.visibility)

        // This is registered before the picker opens, so the check after choosing 天津市 finds its
        // answer.
        answer("120100", """{"list":[{"code":"B1","station_name":"丁站","pre":"1"}]}""")
        b.clCity.performClick()
        b.lvCity.tapRow(0)
        assertEquals("天津市", b.tvCity.text.toString())
        b.tvCheck.performClick()
        waitUntil { names(activity) == listOf("丁站") }
    }

    @Test
    fun theDatePickerWritesTheRangeAndAStartAfterTheEndIsRefused() {
        val activity = start()
        val b = activity.binding
        waitUntil { activity.dataList.size == 3 }
        b.tvEndTime.performClick()
        assertEquals(View.VISIBLE, b.parentDate.visibility)
        // The year wheel's items start at 1950, so item 50 selects 2000 and puts the end before
        // the start, which the check then refuses.
        b.layoutDate.year.currentItem = 2000 - 1950
        b.layoutDate.tvPositive.performClick()
        assertEquals(View.GONE, b.parentDate.visibility)
        assertEquals("2000", b.tvEndTime.text.toString().substring(0, 4))
        b.tvCheck.performClick()
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
        // After the looper is drained the three rows are still there, which shows the refused
        // range sent no request.
        idle()
        assertEquals(3, activity.dataList.size)
    }

    @Test
    fun anEmptyAnswerOrAFailedRequestShowsNoData() {
        val activity = start()
        val b = activity.binding
        waitUntil { activity.dataList.size == 3 }
        answer("120101", """{"list":[]}""")
        b.tvCheck.performClick()
        waitUntil { activity.dataList.isEmpty() && b.tvPrompt.visibility == View.VISIBLE }
        assertEquals("暂无数据", b.tvPrompt.text.toString())

        // With the server stopped the request fails. Hiding the prompt first makes the wait prove
        // that the failure path shows it again.
        standIn.server.stop()
        b.tvPrompt.visibility = View.GONE
        b.tvCheck.performClick()
        waitUntil { b.tvPrompt.visibility == View.VISIBLE }
    }

}
