/*
 * Checks WeatherTrackActivity's overview of case-track entries from selcet_weathercasetrack, its
 * type tabs, and how an entry opens its page in WebviewActivity.
 */
package com.tj.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.CONST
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
class WeatherTrackActivityTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun theOverviewListsEveryCaseTabsFilterByTypeAndACaseOpensItsPage() {
        // track_info is a JSON object sent as a string. Its quotes are escaped once for the inner
        // object and again for the Kotlin literal.
        val info = { dir: String -> "\"{\\\"html_dir\\\":\\\"$dir\\\",\\\"alarm_level\\\":\\\"蓝色\\\"}\"" }
        standIn.put("weather.example/pytjapp/api/selcet_weathercasetrack", """{"data":[
            {"track_title":"启动Ⅳ级应急响应","track_time":"2024-07-30 08:00","track_type":"yjxy","track_info":${info("/track/1.html")}},
            {"track_title":"暴雨蓝色预警","track_time":"2024-07-30 09:00","track_type":"warn","track_info":${info("/track/2.html")}},
            {"track_title":"无类型","track_time":"2024-07-30 10:00"}]}""")
        val activity = Robolectric.buildActivity(WeatherTrackActivity::class.java).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.llTrack)
        // The third entry has no type and no info and is not listed, so only two rows appear.
        waitUntil { list.childCount == 2 }
        assertEquals("启动Ⅳ级应急响应", list.getChildAt(0).findViewById<TextView>(R.id.tvTrackName).text.toString())

        // the 预警 tab keeps only warnings
        val tabs = activity.findViewById<LinearLayout>(R.id.llContainerTrack)
        // There are five tabs, and tab 2 keeps only the warn entry.
        assertEquals(5, tabs.childCount)
        tabs.getChildAt(2).performClick()
        waitUntil { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvTrackName).text.toString() == "暴雨蓝色预警" }

        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.tj.activity.WebviewActivity", next.component!!.className)
        // The page address is BASE_IP followed by the webnew/tjfile prefix and the entry's
        // html_dir.
        assertEquals(CONST.BASE_IP + "/webnew/tjfile/track/2.html", next.getStringExtra("web_Url"))
    }
}
