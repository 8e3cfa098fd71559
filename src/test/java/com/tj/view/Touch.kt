/*
 * Provides touch and layout helpers shared by the view tests. drag replays a single-finger
 * gesture, layoutAt measures a view at an exact size and places it at the origin, and idle
 * advances the main looper so posted and delayed work runs.
 */
package com.tj.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sends a finger down at the first point, moves 100 ms apart through the others, holds, lifts. */
fun View.drag(vararg points: Pair<Float, Float>) {
    // Every event shares one down time, and each event is stamped 100 ms after the one before, so
    // moves carry a steady speed.
    val down = SystemClock.uptimeMillis()
    var time = down
    fun send(action: Int, p: Pair<Float, Float>) {
        val event = MotionEvent.obtain(down, time, action, p.first, p.second, 0)
        dispatchTouchEvent(event)
        event.recycle()
        time += 100
    }
    send(MotionEvent.ACTION_DOWN, points.first())
    points.drop(1).forEach { send(MotionEvent.ACTION_MOVE, it) }
    // The finger rests 500 ms on the last point before lifting, so the release carries no speed.
    // For example, drag(a, b) sends down at a at t, a move to b at t+100, a move to b at t+700 and
    // up at b at t+800. A single point sends down, move and up in one place: a tap.
    time += 500
    send(MotionEvent.ACTION_MOVE, points.last())
    send(MotionEvent.ACTION_UP, points.last())
}

fun View.layoutAt(width: Int, height: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}

/**
 * Defaults to one second of looper time.
 */
fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
