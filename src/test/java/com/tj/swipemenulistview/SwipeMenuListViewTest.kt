/*
 * Checks SwipeMenuListView. A row whose view type gets menu items slides left by the menu width
 * when swiped, while a type-0 row does not move. Tapping the revealed button calls the listener
 * with the row position, the menu's view type and the button index, and closes the row again. The
 * creator adds one 70 px button only for view type 1. contentLeft reads the left edge of a row's
 * first child, the content view that slides aside.
 */
package com.tj.swipemenulistview

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import com.tj.view.drag
import com.tj.view.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeMenuListViewTest {

    @Test
    fun aSwipedRowShowsItsMenuAndATapOnAButtonReachesTheListener() {
        // attached to a window, so that a tap's click runs
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = SwipeMenuListView(context, null)
        context.setContentView(list, ViewGroup.LayoutParams(480, 800))
        // like the city list: the first row is of type 0 and gets no menu
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 3
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()
            override fun getViewTypeCount() = 2
            override fun getItemViewType(position: Int) = if (position == 0) 0 else 1
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
                TextView(context).apply { layoutParams = AbsListView.LayoutParams(-1, 100) }
        }
        list.setMenuCreator(object : SwipeMenuCreator {
            override fun create(menu: SwipeMenu) {
                if (menu.viewType == 1) {
                    // This 70 px width is the exact offset expected at 340.
                    menu.addMenuItem(SwipeMenuItem(context).apply { setTitle("删除"); width = 70 })
                }
            }
        })
        val clicks = mutableListOf<String>()
        list.setOnMenuItemClickListener { position, menu, index -> clicks.add("$position ${menu.viewType} $index") }
        // Idling lets the list lay out its 100 px rows before any gesture is sent.
        idle()
        fun contentLeft(row: Int) = ((list.getChildAt(row) as ViewGroup).getChildAt(0)).left

        // y 50 falls in row 0, and a 300 px leftward swipe leaves its content at 0 because no menu
        // was created for it.
        list.drag(400f to 50f, 300f to 50f, 100f to 50f)
        idle()
        assertEquals(0, contentLeft(0))

        // y 250 falls in row 2 (200 to 300), so its content slides left by the 70 px menu width.
        list.drag(400f to 250f, 300f to 250f, 100f to 250f)
        idle()
        assertEquals(-70, contentLeft(2))

        // A one-point drag is a tap. x 445 lies within the revealed menu, which spans 410 to 480
        // on the 480 px list, so button 0 of row 2 is hit and the row then closes back to 0.
        list.drag(445f to 250f)
        idle()
        assertEquals(listOf("2 1 0"), clicks)
        assertEquals(0, contentLeft(2))
    }
}
