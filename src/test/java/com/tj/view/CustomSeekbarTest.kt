/*
 * Checks that CustomSeekbar, given five times, snaps to the nearest tick when the thumb is
 * released. It reports that index once through the drag-complete listener and keeps it as
 * currentIndex.
 */
package com.tj.view

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomSeekbarTest {

    @Test
    fun releasingTheThumbSnapsToTheNearestTimeAndReportsIt() {
        val seekbar = CustomSeekbar(RuntimeEnvironment.getApplication())
        seekbar.setData(listOf("08:00", "09:00", "10:00", "11:00", "12:00"))
        val reported = mutableListOf<Int>()
        seekbar.setDragCompleteListner { reported.add(it) }
        seekbar.layoutAt(420, 35) // ticks every 100 px from x = 10

        // The drag ends at x 300. Ticks sit at 10, 110, 210, 310 and 410, so 310 is nearest,
        // giving index 3 ("11:00"). The moves in between add no reports.
        seekbar.drag(20f to 20f, 200f to 20f, 300f to 20f)
        assertEquals(listOf(3), reported)
        assertEquals(3, seekbar.currentIndex)
    }
}
