/*
 * Checks MyAppWidgetProvider. Creating a widget reads the saved position from SPUtil, fetches home
 * weather for its station, and fills the temperature, facts, forecast and warning texts. Taps on
 * the warning area open HeadWarningActivity with the warning list, and taps elsewhere open
 * MainActivity. The fetch is asynchronous, so the test polls until the temperature appears before
 * asserting.
 */
package com.tj.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.activity.HeadWarningActivity
import com.tj.activity.MainActivity
import com.tj.dto.WarningDto
import com.tj.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class MyAppWidgetProviderTest {
    @get:Rule
    val standIn = StandIn()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anUpdateShowsTheSavedPlacesWeatherAndTapsOpenTheAppAndTheWarning() {
        // This comma-separated string holds the saved station and the place names that tvPosition
        // is expected to show.
        SPUtil.setSPString(app, "key_position_info", "39.1,117.2,120101,54527,101030100,54527,和平站,天津市,天津市,和平区")
        // The reply is bound to the stationId that also appears in the saved string.
        standIn.put("weather.example/pytjapp/api/getHomeWeather", """{"observe":{"temp":"25","rhu":"60","wins":"3.2","vis":"-"},
            "daily":[{},{"temp_max":30,"temp_min":20,"wep_d":"1","wep_n":"1"},{"temp_max":28,"temp_min":18,"wep_d":"7","wep_n":"7"}],
            "warns":[{"short_title":"暴雨蓝色预警","ico":"11B03","name":"和平区"}]}""", "stationId" to "54527")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(MyAppWidgetProvider::class.java, R.layout.layout_widget)
        val view = widgets.getViewFor(id)
        fun text(viewId: Int) = view.findViewById<TextView>(viewId).text.toString()
        waitUntil { text(R.id.tvTemp) == "25℃" }

        assertEquals("天津市 和平区 和平站", text(R.id.tvPosition))
        // vis "-" is shown as it is, and wins and rhu get their units added.
        assertEquals("风速 3.2m/s | 相对湿度 60% | 能见度 -", text(R.id.tvFact))
        assertEquals(listOf("30 / 20℃", "28 / 18℃"), listOf(text(R.id.tvTodayTemp), text(R.id.tvTomorrowTemp)))
        assertEquals("暴雨蓝色预警", text(R.id.tvWarning))
        // With a single warning, the count label stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvWarningCount).visibility)

        view.findViewById<View>(R.id.llWarning).performClick()
        val warning = shadowOf(app).nextStartedActivity
        assertEquals(HeadWarningActivity::class.java.name, warning.component!!.className)
        // The first entry of the passed list carries the short title as its name.
        assertEquals("暴雨蓝色预警", warning.getParcelableArrayListExtra<WarningDto>("warningList")!![0].name)
        view.findViewById<View>(R.id.layoutWidget).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
