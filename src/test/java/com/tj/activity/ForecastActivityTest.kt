/*
 * Exercises the home forecast screen from launch. With no saved place it asks for the nearest
 * station, then loads that station's home weather into the observation, hourly, weekly,
 * minute-rain, trend, index and warning sections, and stores the place for other screens. A saved
 * place skips the station lookup, and a result from city management reloads from the newly saved
 * place. Each test keeps its ActivityController so the After hook can take the activity down.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.CONST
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
class ForecastActivityTest {
    @get:Rule
    val standIn = StandIn()
    /**
     * forecast() sets this; it stays null when a test never built an activity, which the safe
     * calls in stopTimer allow for.
     */
    private var controller: org.robolectric.android.controller.ActivityController<ForecastActivity>? = null

    /** Built as the app starts it; destroyed after the test so the fragment's three-minute timer stops. */
    private fun forecast() = Robolectric.buildActivity(ForecastActivity::class.java).also { controller = it }

    @org.junit.After
    fun stopTimer() {
        // Walks the activity back down in lifecycle order after setup().
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Holds the edge values the assertions below depend on: a dash humidity, an empty wind speed,
     * an unknown night icon, a trend day without pre, and two warnings for the same area.
     */
    private val weather = """{"observe":{"temp":"26","rhu":"-","wins":"","vis":"8000","name":"和平","time":"2024-07-30 14:30"},
        "hourly":[{"time":"07/30 15时","wep_cn":"多云","temp":27,"wind":90,"winsCn":"3级","pre":0,"sunrise":"05:12","sunset":"19:28"},
                  {"time":"07/30 16时","wep_cn":"小雨","temp":26,"wind":180,"winsCn":"2级","pre":1}],
        "daily":[{"time":"07/30","week":"周二","wep_d":"1","wep_n":"?","wep_d_cn":"多云","wep_n_cn":"阴","temp_max":31,"temp_min":24,"wind":"无持续风向"},
                 {"time":"07/31","week":"周三","wep_d":"7","wep_n":"7","wep_d_cn":"小雨","wep_n_cn":"小雨","temp_max":29,"temp_min":23}],
        "minute_rain":{"description":"未来两小时有小雨"},
        "warns":[{"name":"和平区","short_title":"暴雨蓝色预警","ico":"11B03","time":"2024-07-30 12:00"},
                 {"name":"和平区","short_title":"大风蓝色预警","ico":"11B05"}],
        "trend":{"temp":"偏高","calendars":[{"pre":2.5},{"pre":0},{},{"pre":0.1}]},
        "index":[{"time":"07-30 08:00","title":"穿衣","content":"短袖"},{"title":"紫外线","content":"强"}]}"""

    @Test
    fun theHomeForecastOfTheNearestStationAndWhereItsEntriesLead() {
        emptySavedCities()
        place()
        standIn.put("weather.example/prod-api/blade-station/station/nearest", """{"data":${station("54527", "天津", "和平区")}}""")
        standIn.put("weather.example/pytjapp/api/getHomeWeather", weather, "stationId" to "54527")
        val activity = forecast().setup().get()
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        // Temperature gains ℃ only for a number; the saved-place test shows "-" staying bare.
        waitUntil { text(R.id.tvTemp) == "26℃" }

        assertEquals("天津市 和平区 天津", text(R.id.tvTitle))
        // Both dashes come from the observation: rhu "-" passes through, and the empty wins also
        // ends as "-".
        assertEquals("相对湿度 -", text(R.id.tvHumidity))
        assertEquals("风速 -", text(R.id.tvWind))
        assertEquals("能见度 8000m", text(R.id.tvVisible))
        // Only the hour and minute of the observation time are shown, followed by 采集.
        assertEquals("14:30采集", text(R.id.tvTime))
        assertEquals("05:12", text(R.id.tvRiseTime))
        val hours = activity.findViewById<LinearLayout>(R.id.llHourList)
        assertEquals(2, hours.childCount)
        assertEquals("1mm", hours.getChildAt(1).findViewById<TextView>(R.id.tvHourRain).text.toString())
        assertEquals(2, activity.findViewById<ListView>(R.id.lvWeekly).adapter.count)
        assertEquals("未来两小时有小雨 > ", text(R.id.tvRain))
        // Counts the trend calendar days with pre above zero. 2.5 and 0.1 count, while 0 and the
        // day without pre do not, giving 2.
        assertEquals("2次降水", text(R.id.tvRainTrend))
        assertEquals(2, activity.findViewById<android.widget.GridView>(R.id.gridViewLife).adapter.count)
        assertEquals("07-30 08:00更新", text(R.id.tvLifeTime))
        // the place is remembered for the other screens and saved among the cities
        assertEquals("39.1,117.2,12,54527,c54527,54527,天津,天津市,天津市,和平区,",
            com.tj.utils.SPUtil.getSPString(activity, "key_position_info", ""))
        assertEquals(listOf("天津"), savedCityNames())

        // one chip per area, opening its warnings
        val warnings = activity.findViewById<LinearLayout>(R.id.llWarning)
        // Both warnings name 和平区, so they share one chip: its count reads 2 and its click hands
        // them on in warningList.
        assertEquals(1, warnings.childCount)
        assertEquals("2", warnings.getChildAt(0).findViewById<TextView>(R.id.tvWarningCount).text.toString())
        warnings.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HeadWarningActivity::class.java.name, next.component!!.className)
        assertEquals("暴雨蓝色预警", next.getParcelableArrayListExtra<WarningDto>("warningList")!![0].name)
        // nextStartedActivity removes the intent it returns, so each call sees only the launch its
        // own click caused.
        val opens = { id: Int ->
            activity.findViewById<View>(id).performClick()
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(MinuteFallActivity::class.java.name, opens(R.id.tvRain))
        assertEquals(FortyForecastActivity::class.java.name, opens(R.id.clTrend))
        assertEquals(WebviewActivity::class.java.name, opens(R.id.ivFestival))
    }

    @Test
    fun aSavedPlaceIsShownWithoutAskingForTheNearestStationAndAChoiceInCityManagementReloadsIt() {
        emptySavedCities()
        place()
        standIn.put("weather.example/pytjapp/api/getHomeWeather", """{"observe":{"temp":"-"}}""", "stationId" to "54517")
        standIn.put("weather.example/pytjapp/api/getHomeWeather", """{"observe":{"temp":"20"}}""", "stationId" to "54623")
                // Writing the record before launch makes the screen start from it and skip the
                // nearest-station request, which has no answer in this test.
                com.tj.utils.SPUtil.setSPString(org.robolectric.RuntimeEnvironment.getApplication(), "key_position_info", "39.2,117.1,12,54517,c54517,54517,北辰,天津市,天津市,北辰区,")
        val activity = forecast().setup().get()
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        waitUntil { text(R.id.tvTemp) == "-" }
        // The title joins the record's city, district and station name: 天津市, 北辰区 and 北辰.
        assertEquals("天津市 北辰区 北辰", text(R.id.tvTitle))
        // the rain entry stays hidden without a minute-rain description
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvRain).visibility)

        // a place chosen in city management comes back as RESULT_OK
        com.tj.utils.SPUtil.setSPString(activity, "key_position_info", "38.9,117.7,12,54623,c54623,54623,塘沽,天津市,天津市,滨海新区,")
        val fragment = activity.supportFragmentManager.fragments[0]
        // The new record is saved before the result is delivered because the reload reads the
        // place from it. After the reload, CONST.id holds the new station.
        fragment.onActivityResult(1001, Activity.RESULT_OK, Intent())
        waitUntil { text(R.id.tvTemp) == "20℃" }
        assertEquals("54623", CONST.id)
    }

    @Test
    fun aNearestStationAnswerWithoutDataLoadsNoWeather() {
        place()
        standIn.put("weather.example/prod-api/blade-station/station/nearest", """{"code":"200","data":null}""")
        // A home-weather answer is ready, so a hidden clMain means the weather load was never
        // reached after the data:null answer.
        standIn.put("weather.example/pytjapp/api/getHomeWeather", """{"observe":{"temp":"26"}}""")
        val activity = forecast().setup().get()
        // There is nothing positive to wait for, so the main looper is drained over and over for a
        // fixed 1.5 seconds before checking that clMain never appeared and no place was stored.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clMain).visibility)
        assertEquals("", com.tj.utils.SPUtil.getSPString(activity, "key_position_info", ""))
    }
}
