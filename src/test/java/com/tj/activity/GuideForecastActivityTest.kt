/*
 * Exercises GuideForecastActivity, which asks the zdyb address given in its web_Url extra for a
 * list of columns and shows one tab per column. A model column becomes product tabs whose frames
 * come from model_pic. A column that zdyb answers with a page address is loaded into a WebView
 * instead. serveColumns must run before start, because the activity requests the column list as it
 * starts.
 */
package com.tj.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.view.MainViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class GuideForecastActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * The activity is handed this full address, while the entries in serveColumns are registered
     * by host and path.
     */
    private val zdyb = CONST.BASE_IP + "/prod-api/appdata/zdyb"

    private fun serveColumns() {
        // Two columns are served: one holding two model products and one holding a single guidance
        // entry. The same path is put again later under zdybId 3 to serve that column's page.
        standIn.put("weather.example/prod-api/appdata/zdyb", """{"data":[
            {"id":"1","name":"模式降水","list":[{"id":"EC_RAIN_3H","name":"3H降水"},{"id":"EC_RAIN_24H","name":"24H降水"}]},
            {"id":"3","name":"短期指导","list":[{"id":"3002","name":"城镇"}]}]}""")
    }

    private fun start(vararg extras: Pair<String, Any>): GuideForecastActivity {
        val intent = Intent().putExtra("activity_name", "指导预报").putExtra("web_Url", zdyb)
        // Intent extras are typed, so Int and String values go through different putExtra
        // overloads; any other type fails the String cast.
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String)
        return Robolectric.buildActivity(GuideForecastActivity::class.java, intent).setup().get()
    }

    @Test
    fun tabsFromTheServedColumnsPlayTheModelImagesAndShowTheGuidancePage() {
        serveColumns()
        // Frames are served only for the first product, EC_RAIN_3H, and its two entries make the
        // frame grid hold two items.
        standIn.put("weather.example/tjapi/app/model_pic", """{"data":[
            {"imgPath":"/model/1.png","imgTime":"2024-07-30 08:00"},{"imgPath":"/model/2.png","imgTime":"2024-07-30 11:00"}]}""",
            "zdybId" to "EC_RAIN_3H")
        // Only the first frame's image is served, at its imgPath under /webnew/tjfile.
        standIn.putImage("weather.example/webnew/tjfile/model/1.png")
        standIn.put("weather.example/prod-api/appdata/zdyb", """{"data":"https://pages.example/guide/3.html"}""", "zdybId" to "3")
        val activity = start()
        waitUntil { activity.findViewById<LinearLayout>(R.id.llTab).childCount == 2 }

        // the model page: its products as tabs, the first one's frames, its first image
        val image = activity.findViewById<ImageView>(R.id.imageView)
        // The image checks need the first frame shown, so the test first waits for the image
        // view's tag to be set.
        waitUntil { image.tag != null }
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.llColumn).childCount)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.gridView).adapter!!.itemCount)
        assertNotNull(image.drawable)
        image.performClick()
        // Clicking the image opens DisplayPictureActivity with CONST.BASE_IP joined to the frame's
        // path under /webnew/tjfile.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DisplayPictureActivity::class.java.name, next.component!!.className)
        assertEquals(CONST.BASE_IP + "/webnew/tjfile/model/1.png", next.getStringExtra("web_Url"))

        // the other column's page in the WebView
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The page loads only after the second zdyb request answers, so the last loaded URL stays
        // null until then.
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://pages.example/guide/3.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aColumnIndexOpensThatColumnAloneAndNoAddressLoadsNothing() {
        serveColumns()
        // A column_index of 1 chooses the second column.
        val activity = start("column_index" to 1)
        waitUntil { activity.findViewById<LinearLayout>(R.id.llTab).childCount == 2 }
        // When a column index is given, the tab strip's scroll view is hidden and the pager opens
        // on that column.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hScrollView).visibility)
        assertEquals(1, activity.findViewById<MainViewPager>(R.id.viewPager).currentItem)

        // Without web_Url no column list arrives; the sleep and an already-true waitUntil give any
        // pending work time to run before the check that the tab row is still empty.
        val none = Robolectric.buildActivity(GuideForecastActivity::class.java, Intent()).setup().get()
        Thread.sleep(200)
        waitUntil { true }
        assertEquals(0, none.findViewById<LinearLayout>(R.id.llTab).childCount)
    }
}
