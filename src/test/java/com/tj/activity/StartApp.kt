/*
 * Launches the app from start to finish against a local server that serves a data folder, then
 * reports what the first screen shows. The server's url is published as the standin.url property
 * before any activity is built. WelcomeActivity's consent dialog is accepted if one appears, and
 * its next started intent opens MainActivity. Once the tab bar has filled, the main looper is
 * idled for three seconds. The tab titles and visible texts are then printed, and the window is
 * laid out at 1080 by 1920 and drawn into a PNG. The server is stopped even if any step throws.
 */
package com.tj.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solmevex.ztqtj.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.waitUntil

/**
 * The README's start command (not part of the test suite): starts the stand-in server with the data folder of
 * -Dstandin.data (default stubs/standin/data), launches WelcomeActivity, accepts the consent, lands on MainActivity
 * and prints what the screen shows; the screenshot goes to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer(File(System.getProperty("standin.data", "stubs/standin/data")))
        server.start(0)
        // The property is set before WelcomeActivity is built, so the screens' requests go to this
        // server.
        System.setProperty("standin.url", server.url())
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            // The safe calls skip the click when no dialog was shown.
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvPositive)?.performClick()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
            val tabBar = main.findViewById<View>(R.id.clTab).findViewById<ViewGroup>(R.id.llTab)
            waitUntil(10000) { tabBar.childCount > 1 }
            val settle = System.currentTimeMillis() + 3000 // the home page's own requests
            // Idling in a loop, not once, also runs tasks that are posted during the three
            // seconds.
            while (System.currentTimeMillis() < settle) shadowOf(Looper.getMainLooper()).idle()
            println("Tabs: " + (0 until tabBar.childCount).map { ((tabBar.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text })
            println("Shown: " + texts(main.window.decorView).filter { it.isNotBlank() }.distinct())
            val root = main.window.decorView
            // Exact measure specs force a 1080 by 1920 layout, so the drawing fills the bitmap of
            // the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 has no effect on the output.
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        } finally {
            server.stop()
        }
    }

    /**
     * Collects text depth first, skipping any view that is not VISIBLE along with all of its
     * children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
