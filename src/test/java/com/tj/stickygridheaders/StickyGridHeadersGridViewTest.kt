/*
 * Checks that StickyGridHeadersGridView, fed by a StickyGridHeadersSimpleAdapter, puts a
 * full-width header before each section and starts every section on a new row. It also checks that
 * item clicks report the adapter position, not the grid child index. Four items in sections 1, 1,
 * 1, 2 are shown in two columns, and layoutAt gives the grid a fixed 400 by 800 size. Each header
 * row and each part-filled row takes a full row of cells, so grid children outnumber adapter
 * items.
 */
package com.tj.stickygridheaders

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView.LayoutParams
import android.widget.BaseAdapter
import android.widget.TextView
import com.tj.view.layoutAt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickyGridHeadersGridViewTest {

    @Test
    fun sectionsStartNewRowsUnderAFullWidthHeaderAndClicksGiveTheAdaptersPosition() {
        val context = RuntimeEnvironment.getApplication()
        // A change of header ID between positions 2 and 3 is what starts the second section.
        val sections = listOf(1L, 1L, 1L, 2L)
        val grid = StickyGridHeadersGridView(context, null)
        grid.numColumns = 2
        grid.adapter = object : BaseAdapter(), StickyGridHeadersSimpleAdapter {
            override fun getCount() = sections.size
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()
            override fun getHeaderId(position: Int) = sections[position]
            override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View =
                TextView(context).apply { text = "section ${sections[position]}" }
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
                TextView(context).apply { text = "item $position"; layoutParams = LayoutParams(-1, 40) }
        }
        val clicked = mutableListOf<Int>()
        grid.setOnItemClickListener { _, _, position, _ -> clicked.add(position) }
        grid.layoutAt(400, 800)

        // rows: header 1 | items 0, 1 | item 2 | header 2 | item 3
        assertEquals(400, grid.getChildAt(0).width)
        // Each row holds two cells: header 1 uses children 0 and 1, items 0 and 1 are 2 and 3,
        // item 2 plus an empty filler cell are 4 and 5, and header 2 is 6 and 7. Header 2 is a
        // wrapper ViewGroup whose first child is the adapter's header view.
        assertEquals("section 2", ((grid.getChildAt(6) as ViewGroup).getChildAt(0) as TextView).text)
        // Following the same count, item 3 is child 8.
        val item3 = grid.getChildAt(8) as TextView
        assertEquals("item 3", item3.text)
        // Left 0 means item 3 opens a new row in the first column, instead of filling the empty
        // cell beside item 2.
        assertEquals(0, item3.left)

        // A click on child 0, a header, must not reach the listener. The click on child 8 must
        // report 3, so the list holds only 3.
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        grid.performItemClick(item3, 8, 3)
        assertEquals(listOf(3), clicked)
    }
}
