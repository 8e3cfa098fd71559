/*
 * Opens the decision report list with a ColumnData passed as the data extra and checks how its
 * children shape the screen. A column with children gets one tab per child in llContainer, in
 * order, and clicking a tab moves the ViewPager to that index. A column without children hides the
 * tab strip and gives the pager a single page. The Config annotation runs these tests with a plain
 * Application.
 */
package com.tj.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tj.common.ColumnData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shawn.cxwl.com.hlj.R
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecisionReportListActivityTest {
    @get:Rule
    val standIn = StandIn()

    private fun open(data: ColumnData) = Robolectric.buildActivity(
        DecisionReportListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DecisionReportListActivity::class.java).putExtra("data", data)
    ).setup().get()

    /**
     * Builds a column with the given id and name and appends any children, so nested calls give a
     * two-level tree.
     */
    private fun column(id: String, name: String, vararg child: ColumnData) = ColumnData().also {
        it.columnId = id
        it.name = name
        it.child.addAll(child)
    }

    @Test
    fun childrenBecomeTabsThatTurnThePages() {
        val activity = open(column("31", "重要气象信息专报", column("3101", "高温"), column("3102", "暴雨")))
        val tabs = activity.findViewById<LinearLayout>(R.id.llContainer)

        assertEquals("重要气象信息专报", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("高温", "暴雨"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // The tab at index 1 is expected to turn the pager to page 1.
        tabs.getChildAt(1).performClick()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun aColumnWithoutChildrenIsItsOwnSinglePage() {
        val activity = open(column("32", "气象信息快报"))

        assertEquals(View.GONE, activity.findViewById<View>(R.id.llContainer).visibility)
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }
}
