/*
 * Checks DecisionAgriFragment for the agricultural column. One select_service_scence answer of
 * type nyqx fills the risk warning, the advice, the risk picture tabs and the report list.
 * Clicking a report opens WebviewActivity with its name and address. The second test stops the
 * server and expects the loading dialog that init shows to close once the request fails.
 */
package com.tj.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.tj.activity.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shawn.cxwl.com.hlj.R
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionAgriFragmentTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun showsRiskAdviceMapsAndReportsThatOpenInTheWebView() {
        // The fxygt picture list holds three entries with an empty one in the middle, and the tab
        // check below expects exactly two tabs, 24h and 48h, for it.
        standIn.put("weather.example/pytjapp/api/select_service_scence", """{"fyyj":{"text":"小麦干热风风险","collectionTime":"07-01"},
            "gzjy":{"text":"及时灌溉"},"fxygt":[{"name":"风险","list":["https://x.example/1.png","","https://x.example/2.png"]}],
            "ztbg":[{"productName":"夏收专题","productDest":"https://x.example/r.html"}]}""", "type" to "nyqx")
        val modules = listOf(100, 500, 700, 800).map { module("100100700", it) }
        val fragment = host(DecisionAgriFragment(), column("100100700", "农业", *modules.toTypedArray()))
        fragment.init()
        // Waiting on ztbgList means the scene answer has been parsed before any text is read.
        waitUntil { fragment.ztbgList.size == 1 }

        assertEquals("小麦干热风风险", fragment.find<TextView>(R.id.tvFxyjContent).text.toString())
        // The time is shown with the 获取时间： prefix in front of collectionTime.
        assertEquals("获取时间：07-01", fragment.find<TextView>(R.id.tvFxyjTime).text.toString())
        assertEquals("及时灌溉", fragment.find<TextView>(R.id.tvMindContent).text.toString())
        val tabs = fragment.find<LinearLayout>(R.id.llImgFbt)
        assertEquals(listOf("24h", "48h"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })

        val list = fragment.find<ListView>(R.id.lvZtbg)
        // performItemClick takes a row view, so one is built from the adapter for position 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        assertEquals("夏收专题", intent.getStringExtra("activity_name"))
        assertEquals("https://x.example/r.html", intent.getStringExtra("web_Url"))

        // The arrow collapses the warning text.
        fragment.find<ImageView>(R.id.ivFxyjArrow).performClick()
        assertEquals(View.GONE, fragment.find<TextView>(R.id.tvFxyjContent).visibility)
    }

    @Test
    fun anUnreachableServerClosesTheLoadingDialog() {
        // Stopping the server before init makes every request of the page fail.
        standIn.server.stop()
        val fragment = host(DecisionAgriFragment(), column("100100700", "农业", module("100100700", 100)))
        fragment.init()
        // The dialog is kept in a variable so the wait below checks this same dialog closing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // the failed request closes the dialog instead of asking again
        waitUntil { !dialog.isShowing }
    }
}
