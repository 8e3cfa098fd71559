/*
 * Drives the saved-city list and the add-city flow. The first test stores three cities through
 * CityDBUtil and makes one of them the current place. It then checks row order, deletion from
 * another row's menu, that the location switch is stored, and that picking a row sets CONST.id,
 * writes the position info and finishes with RESULT_OK. The second test opens CityActivity from
 * the add button and checks that a saved nearby station is marked. It then searches a name and
 * picks the result, which is saved and made current. The manage screen then passes the result on
 * and finishes.
 */
package com.tj.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.utils.CityDBUtil
import com.tj.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class CityManageActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Saves a city whose id, station code and cityId are all derived from code, with parent 12 at
     * 39.0, 117.0. These values come back in the position-info strings checked later.
     */
    private fun save(code: String, name: String, area: String) = CityDBUtil.saveCityInfo(RuntimeEnvironment.getApplication(), CityDto().apply {
        parentId = "12"; id = code; cityId = "c$code"; stationCode = code; stationName = name
        provinceName = "天津市"; cityName = "天津市"; areaName = area; lat = 39.0; lng = 117.0
    })

    @Test
    fun theSavedCitiesWithTheCurrentFirstOthersSwipeToDeleteAndAChoiceBecomesTheCurrentPlace() {
        // Starting from no saved cities means the count of 3 below counts only these three saves.
        emptySavedCities()
        save("54517", "北辰", "北辰区")
        save("54623", "塘沽", "滨海新区")
        save("54527", "天津", "和平区")
        // The current place is the last city saved, yet its row is expected first.
        place(id = "54527", name = "天津")
        val activity = Robolectric.buildActivity(CityManageActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.listView)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, list.adapter.count)
        // Each row is a container whose child 0 is the content and whose child 1 is the menu.
        assertEquals("天津市-和平区-天津", (list.getChildAt(0) as ViewGroup).getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvPrompt).visibility)

        // the current place's row has no menu; another's deletes it
        assertEquals(0, ((list.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).childCount)
        ((list.getChildAt(1) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // Saved order is 北辰, 塘沽, 天津 and the rows read 天津, 北辰, 塘沽, so deleting row 1 removes 北辰.
        // Storage changes at once, but the adapter count only drops after the looper runs.
        assertEquals(listOf("塘沽", "天津"), savedCityNames())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter.count)

        // the auto-location switch is kept once location is allowed
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<CheckBox>(R.id.cbLocation).isChecked = true
        assertTrue(SPUtil.getSPBoolean(activity, "key_location"))

        // After the deletion the rows are 天津 then 塘沽, so position 1 picks 54623.
        shadowOf(list).performItemClick(1)
        assertEquals("54623", CONST.id)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // The string starts with the saved lat and lng, then parentId 12, id, cityId c54623,
        // station code and name. The rest of it is not checked here.
        assertTrue(SPUtil.getSPString(activity, "key_position_info", "").startsWith("39.0,117.0,12,54623,c54623,54623,塘沽,"))
    }

    @Test
    fun addingACityFromTheNearbyStationsOrASearchSavesItAsTheCurrentPlace() {
        emptySavedCities()
        save("54527", "天津", "和平区")
        // Of the nearby stations, 54527 is already saved and 54517 is not.
        standIn.put("weather.example/prod-api/blade-station/station/around",
            """{"data":[${station("54527", "天津", "和平区")},${station("54517", "北辰", "北辰区")}]}""")
        // This answer is served only for name 塘沽, so the trailing space typed below has to be
        // trimmed before the request goes out.
        standIn.put("weather.example/prod-api/blade-station/station/station-list",
            """{"data":[${station("54623", "塘沽", "滨海新区", 38.9, 117.7)}]}""", "name" to "塘沽")
        val manage = Robolectric.buildActivity(CityManageActivity::class.java).setup().get()
        manage.findViewById<View>(R.id.tvAddCity).performClick()
        // The add button starts CityActivity for a result, and that intent is reused to build
        // CityActivity directly.
        val started = shadowOf(manage).nextStartedActivityForResult
        assertEquals(CityActivity::class.java.name, started.intent.component!!.className)

        val activity = Robolectric.buildActivity(CityActivity::class.java, started.intent).setup().get()
        val around = activity.findViewById<GridView>(R.id.aroundGridView)
        waitUntil { around.adapter.count == 2 }
        // a saved station is marked
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val color = { i: Int -> around.getChildAt(i).findViewById<TextView>(R.id.tvName).currentTextColor }
        // Row 0, the saved 54527, is white and row 1 is blue.
        assertEquals(listOf(android.graphics.Color.WHITE, activity.getColor(R.color.blue)), listOf(color(0), color(1)))

        activity.findViewById<TextView>(R.id.etSearch).text = "塘沽 "
        // Typing into the search field hides the nearby grid.
        assertEquals(View.GONE, around.visibility)
        activity.findViewById<View>(R.id.ivSearch).performClick()
        val list = activity.findViewById<ListView>(R.id.listView)
        waitUntil { list.adapter.count == 1 }
        shadowOf(list).performItemClick(0)
        assertEquals(listOf("天津", "塘沽"), savedCityNames())
        // A search result brings its own coordinates, 38.9 and 117.7, and these lead the stored
        // position. The saved list appends 塘沽 after the existing 天津.
        assertEquals("38.9,117.7,12,54623,c54623,54623,塘沽,天津市,天津市,滨海新区,", SPUtil.getSPString(activity, "key_position_info", ""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // city management hands the result on and closes
        shadowOf(manage).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(manage.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
    }
}
