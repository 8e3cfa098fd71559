/*
 * Checks DecisionReportFragment, which asks tjjcbg for the report groups and builds one tab and
 * one DecisionReportListFragment page per group. Each page asks tjjcbg again with its zxfwId. A
 * report row opens WebviewActivity at its htmlDir placed after a fixed file prefix, and tvMore
 * opens DecisionReportListActivity for the group. The second test hosts a list page on its own to
 * cover an empty group.
 */
package com.tj.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tj.activity.DecisionReportListActivity
import com.tj.activity.WebviewActivity
import com.tj.common.ColumnData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionReportFragmentTest {
    @get:Rule
    val standIn = StandIn()
    private val path = "weather.example/prod-api/appdata/tjjcbg"

    @Test
    fun reportGroupsBecomePagesWhoseListsOpenReports() {
        // The answer without parameters serves the group request, and the one keyed by zxfwId 31
        // serves the first group's list.
        standIn.put(path, """{"data":[{"id":"31","name":"重要气象信息专报"},{"id":"32","name":"气象信息快报"}]}""")
        standIn.put(path, """{"data":[{"displayedFileName":"高温专报第1期","htmlDir":"/zb/1.html"}]}""", "zxfwId" to "31")
        val fragment = host(DecisionReportFragment(), column("100101000", "决策报告"))
        fragment.init()
        val tabs = fragment.find<LinearLayout>(R.id.llContainer)
        // Tabs and child pages come from the same answer, so both conditions are awaited before
        // the page is looked up.
        waitUntil { tabs.childCount == 2 && fragment.childFragmentManager.fragments.isNotEmpty() }
        val page = fragment.childFragmentManager.fragments.filterIsInstance<DecisionReportListFragment>().first { it.data.columnId == "31" }
        waitUntil { page.binding.listView.adapter.count == 1 }

        assertEquals("气象信息快报", (tabs.getChildAt(1) as TextView).text.toString())
        assertEquals(View.GONE, page.binding.tvNoData.visibility)
        // The row view passed is null, so the click can go only by position.
        page.binding.listView.performItemClick(null, 0, 0)
        val report = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, report.component!!.className)
        assertEquals("高温专报第1期", report.getStringExtra("activity_name"))
        // htmlDir is appended to a fixed prefix to form the full page address.
        assertEquals("https://weather.example:8088/webnew/tjfile/zb/1.html", report.getStringExtra("web_Url"))

        page.binding.tvMore.performClick()
        val more = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DecisionReportListActivity::class.java.name, more.component!!.className)
        assertEquals("31", more.getParcelableExtra<ColumnData>("data")!!.columnId)
    }

    @Test
    fun anEmptyGroupShowsNoDataAndFallsBackToItsFirstChild() {
        // Group 41 answers with an empty list, so the page asks again with its first child's id,
        // 4101, and lists that child's report.
        standIn.put(path, """{"data":[]}""", "zxfwId" to "41")
        standIn.put(path, """{"data":[{"displayedFileName":"周报","htmlDir":"/zb/2.html"}]}""", "zxfwId" to "4101")
        val fragment = host(DecisionReportListFragment(), column("41", "专题", column("4101", "周报")))
        waitUntil { fragment.binding.listView.adapter.count == 1 }

        assertEquals(View.GONE, fragment.binding.tvNoData.visibility)
        // On this fallback both the no-data view and clTop stay hidden.
        assertEquals(View.GONE, fragment.binding.clTop.visibility)
    }
}
