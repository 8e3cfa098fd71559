/*
 * Robolectric tests of WheelView on a twelve-item month adapter with seven visible rows, recording
 * started and finished events with the item reached. They check dragging by whole items, the stop
 * at the last item, a finger holding a settling wheel, and clamping when a shorter adapter comes
 * in.
 */
package com.tj.view.wheelview

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.tj.view.drag
import com.tj.view.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelViewTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun monthWheel(current: Int): Pair<WheelView, MutableList<String>> {
        val events = mutableListOf<String>()
        val wheel = WheelView(context, null)
        wheel.viewAdapter = NumericWheelAdapter(context, 1, 12, "%02d")
        wheel.visibleItems = 7
        wheel.currentItem = current
        wheel.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) { events.add("started") }
            override fun onScrollingFinished(wheel: WheelView) { events.add("finished ${wheel.currentItem}") }
        })
        // measure(0, 0) is UNSPECIFIED, so the wheel takes its wanted size of seven rows before
        // being laid out 200 px wide.
        wheel.measure(0, 0)
        wheel.layout(0, 0, 200, wheel.measuredHeight)
        return wheel to events
    }

    @Test
    fun draggingTurnsByWholeItemsAndStopsAtTheLastOne() {
        val (wheel, events) = monthWheel(5)
        val item = wheel.height / 7f
        // The finger moves up two rows, turning the current item from 5 to 7.
        wheel.drag(100f to 4 * item, 100f to 3 * item, 100f to 2 * item)
        idle()
        assertEquals(7, wheel.currentItem)
        assertEquals(listOf("started", "finished 7"), events)

        // Eleven rows up would reach 18, which is clamped at 11, the last index.
        wheel.drag(100f to 7 * item, 100f to 4 * item, 100f to 0f, 100f to -4 * item)
        idle()
        assertEquals(11, wheel.currentItem)
        assertEquals("finished 11", events.last())
    }

    @Test
    fun aFingerOnTheSettlingWheelHoldsItUntilItLifts() {
        val (wheel, events) = monthWheel(5)
        // on a window, as in its screens, so that its steps run frame by frame
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(wheel, ViewGroup.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
        val item = wheel.height / 7f
        // Moving 1.4 rows up leaves 6 current with 0.4 of a row over, so a settle starts.
        wheel.drag(100f to 4 * item, 100f to 2.6f * item) // let go between two items, the wheel settles
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(time, time, action, 100f, y, 0).run {
            wheel.dispatchTouchEvent(this)
            recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 3 * item)
        // A further row up, made before the settle's steps have run, turns the wheel to 7.
        touch(MotionEvent.ACTION_MOVE, 2 * item)
        idle()
        assertEquals(listOf("started"), events) // the settle's next step doesn't end the turn under the finger
        touch(MotionEvent.ACTION_UP, 2 * item)
        idle()
        assertEquals(listOf("started", "finished 7"), events)
    }

    @Test
    fun aShorterAdapterMovesTheCurrentItemToItsLastOne() {
        val (wheel, _) = monthWheel(11)
        wheel.viewAdapter = NumericWheelAdapter(context, 1, 2)
        // 11 is past the two items, so it is clamped to the last index, 1.
        assertEquals(1, wheel.currentItem)
    }
}
