/*
 * Checks that WeatherReportActivity fetches the address in the web_Url extra and puts the answer's
 * data text into tvContent, using activity_name as the title.
 */
package com.tj.activity

import android.content.Intent
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class WeatherReportActivityTest {
    @get:Rule
    val standIn = StandIn()

    private fun start(intent: Intent) = Robolectric.buildActivity(WeatherReportActivity::class.java, intent).setup().get()

    @Test
    fun showsTheReportTextTheColumnsAddressAnswers() {
        standIn.put("weather.example/prod-api/appdata/qxbg", """{"data":"今天白天多云转阵雨。"}""")
        // web_Url is CONST.BASE_IP plus the qxbg path, the same address the body is registered
        // under.
        val activity = start(Intent().putExtra("activity_name", "气象报告").putExtra("web_Url", CONST.BASE_IP + "/prod-api/appdata/qxbg"))
        waitUntil { activity.findViewById<TextView>(R.id.tvContent).text.toString() == "今天白天多云转阵雨。" }
        assertEquals("气象报告", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun anEmptyReportOrNoAddressLeavesTheTextEmpty() {
        standIn.put("weather.example/prod-api/appdata/qxbg", """{"data":""}""")
        val empty = start(Intent().putExtra("web_Url", CONST.BASE_IP + "/prod-api/appdata/qxbg"))
        // One activity gets an empty report and the other gets no web_Url. The sleep gives any
        // request time to answer before both texts are checked to be empty.
        val none = start(Intent())
        Thread.sleep(300)
        waitUntil { true }
        assertEquals("", empty.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("", none.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
