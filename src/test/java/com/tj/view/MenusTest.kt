/*
 * Two menu views are tested here. SemiMenuView's boostThread starts a sweep, and the
 * FinishListener learns the direction when the sweep ends. ArcMenu keeps its items hidden until
 * the button, child 0, is clicked, then reports item clicks with their position. idle advances the
 * main looper one second so that animations run to their end.
 */
package com.tj.view

import android.app.Application
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenusTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun semiMenuTellsWhichWayItTurnedWhenTheSweepEnds() {
        val menu = SemiMenuView(context, null)
        val finished = mutableListOf<Boolean>()
        // The sweep starts before the listener is set, but ends only during idle, so the listener
        // still receives true.
        menu.boostThread(true)
        menu.setFinishListener(object : SemiMenuView.FinishListener {
            override fun finish(isRotating: Boolean) { finished.add(isRotating) }
        })
        idle()
        menu.boostThread(false)
        idle()
        assertEquals(listOf(true, false), finished)
    }

    @Test
    fun arcMenuItemsOpenFromTheButtonAndReportTheirPosition() {
        val menu = ArcMenu(context, null)
        repeat(5) { menu.addView(ImageView(context), LayoutParams(40, 40)) }
        val clicks = mutableListOf<Int>()
        // The recorded value is child index times 10 plus position. The expected 32 means child 3
        // reports position 2, one less than its index, because the button is child 0.
        menu.setOnMenuItemClickListener { view, position -> clicks.add(menu.indexOfChild(view) * 10 + position) }
        menu.layoutAt(300, 300)
        // Until the menu is opened, its items stay invisible.
        assertEquals(View.INVISIBLE, menu.getChildAt(3).visibility)

        menu.getChildAt(0).performClick()
        idle()
        assertEquals(View.VISIBLE, menu.getChildAt(3).visibility)
        menu.getChildAt(3).performClick()
        assertEquals(listOf(32), clicks)
    }
}
