/*
 * Checks that ScrollviewListview and ScrollviewGridview, measured with an unspecified height as a
 * ScrollView measures its child, take the full height of all their rows. tenRows supplies ten 40
 * px rows, so list and grid heights follow from rows times 40.
 */
package com.tj.view

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsListView.LayoutParams
import android.widget.BaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScrollviewListsTest {
    private val context = RuntimeEnvironment.getApplication()

    private val tenRows = object : BaseAdapter() {
        override fun getCount() = 10
        override fun getItem(position: Int) = position
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
            View(context).apply { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 40) }
    }

    private fun heightInScrollView(view: AbsListView): Int {
        // a ScrollView measures its child with an unspecified height
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0)
        return view.measuredHeight
    }

    @Test
    fun listAndGridMeasureAllTheirRows() {
        val list = ScrollviewListview(context, null)
        // With no divider, the list height is exactly 10 × 40 = 400.
        list.dividerHeight = 0
        list.adapter = tenRows
        assertEquals(400, heightInScrollView(list))

        val grid = ScrollviewGridview(context, null)
        grid.numColumns = 2
        grid.adapter = tenRows
        // Two columns put 10 items in 5 rows, and with no spacing set that gives 5 × 40 = 200.
        assertEquals(200, heightInScrollView(grid))
    }
}
