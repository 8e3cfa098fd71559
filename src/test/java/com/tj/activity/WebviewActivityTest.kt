/*
 * Launches WebviewActivity with a title and a page address in its extras. It then checks that the
 * title bar shows that title, that the web view loaded exactly that address, and that tapping the
 * back area finishes the activity.
 */
package com.tj.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {

    @Test
    fun titleAndPageFromTheExtrasAndBackLeaves() {
        // The extra keys "activity_name" and "web_Url" are the same ones the other tests read back
        // from intents aimed at WebviewActivity, so renaming either key breaks both sides.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
            .putExtra("activity_name", "用户协议").putExtra("web_Url", CONST.YHXY)
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()

        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // lastLoadedUrl comes from Robolectric's WebView shadow, which records the requested
        // address instead of fetching the page.
        assertEquals(CONST.YHXY, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        activity.findViewById<View>(R.id.llBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
