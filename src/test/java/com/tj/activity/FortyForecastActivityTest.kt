/*
 * Drives FortyForecastActivity with a served trend for one station and checks the texts, calendar
 * grid and charts it builds. Each test sets CONST's place, registers the getHomeWeather answer
 * keyed by stationId, and starts the activity with its title extra. The answer arrives
 * asynchronously, so each test waits for the temperature trend text before asserting anything.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class FortyForecastActivityTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun theTrendAndAThirtyDayCalendarStartingOnMonday() {
        // place sets CONST.id, so the request carries stationId 54527, which is the key the put
        // below must match.
        place(id = "54527")
        // 32 days are served; the calendar and charts keep 30, two of them rainy
        val days = (1..32).joinToString(",") { d ->
            """{"time":"08/${"%02d".format(d)}","temp_min":22,"temp_max":31,"pre":${if (d == 3 || d == 9 || d == 31) 2.5 else 0},"wep_d":"1","wep_n":"2","wep_d_cn":"多云","wep_n_cn":"阴"}"""
        }
        standIn.put("weather.example/pytjapp/api/getHomeWeather",
            """{"trend":{"temp":"偏高","tip":"气温偏高","tipup":"中旬升温","tipdown":"","calendars":[$days]}}""", "stationId" to "54527")
        val activity = Robolectric.buildActivity(FortyForecastActivity::class.java,
            Intent().putExtra("activity_name", "未来40天")).setup().get()
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        waitUntil { text(R.id.tvTempTrend) == "偏高" }

        assertEquals("未来40天", text(R.id.tvTitle))
        // The tip and tipup texts are joined by a full-width semicolon, and the empty tipdown adds
        // nothing to the result.
        assertEquals("气温偏高；中旬升温", text(R.id.tvTrendTip))
        assertEquals("2", text(R.id.tvRainTrend))
        assertEquals("08/01-08/30", text(R.id.tvTrendDate))
        // Blank cells put before the first day in a Monday-first week. DAY_OF_WEEK is 1 for
        // Sunday, giving (1+5)%7 = 6 blanks, and 2 for Monday, giving 7%7 = 0.
        val blanks = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7
        assertEquals(blanks + 30, activity.findViewById<RecyclerView>(R.id.trendGridView).adapter!!.itemCount)
        // Exactly one chart view is added to each container, one for the trend and one for rain.
        assertEquals(1, activity.findViewById<LinearLayout>(R.id.llContainerTrend).childCount)
        assertEquals(1, activity.findViewById<LinearLayout>(R.id.llContainerRain).childCount)
    }

    @Test
    fun aTrendWithoutDaysDrawsAnEmptyChart() {
        place(id = "54527")
        standIn.put("weather.example/pytjapp/api/getHomeWeather",
            """{"trend":{"temp":"偏高","calendars":[]}}""", "stationId" to "54527")
        val activity = Robolectric.buildActivity(FortyForecastActivity::class.java,
            Intent().putExtra("activity_name", "未来40天")).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvTempTrend).text.toString() == "偏高" }
        val chart = activity.findViewById<LinearLayout>(R.id.llContainerTrend).getChildAt(0)
        // Laying the chart out and drawing it with no days runs its drawing path on an empty list,
        // and the test passes only if draw does not throw.
        chart.layout(0, 0, 1000, 600)
        chart.draw(Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)))
        // With an empty calendars list the rain count reads 0.
        assertEquals("0", activity.findViewById<TextView>(R.id.tvRainTrend).text.toString())
    }
}
