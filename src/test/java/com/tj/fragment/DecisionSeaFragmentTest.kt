/*
 * Tests DecisionSeaFragment for the river-basin column. One select_service_scence answer of type
 * haihe fills the advice, the history event, the rain pictures and the guidance, and
 * select_hhly_skrain fills the area statistic and the station rank. page hosts the fragment with
 * six modules and calls init. The second test covers an empty rank answer and stepping the time
 * window back.
 */
package com.tj.fragment

import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shawn.cxwl.com.hlj.R
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionSeaFragmentTest {
    @get:Rule
    val standIn = StandIn()

    private fun page(): DecisionSeaFragment {
        val modules = listOf(100, 300, 400, 600, 700, 1200).map { module("100100600", it) }
        val fragment = host(DecisionSeaFragment(), column("100100600", "海河流域", *modules.toTypedArray()))
        fragment.init()
        return fragment
    }

    @Test
    fun showsSceneAdviceImagesStatisticAndRank() {
        // gzjy is a list of lists, and the last inner list is the advice shown, so 关注强降雨 is shown
        // rather than 旧建议.
        standIn.put("weather.example/pytjapp/api/select_service_scence", """{"gzjy":[["旧建议"],["关注强降雨"]],
            "history_other":{"showtype":"image","title":"1963年海河大水","url":"https://x.example/h.png"},
            "mrain_skimgs":[{"title":"24小时","url":"https://x.example/1.png"},{"title":"12小时","url":"https://x.example/2.png"}],
            "ydfwzd":{"text":"加强巡查"}}""", "type" to "haihe")
        // qx maps an area name to its counts, which becomes the single statisticList entry with
        // area 天津.
        standIn.put("weather.example/pytjapp/api/select_hhly_skrain", """{"data":{"qx":{"天津":{"num_by":2,"prop_by":50,"max":80.5}},
            "list":[{"station_name":"蓟州","pre":80.5,"code":"1"}]}}""")
        val fragment = page()
        // Statistic, rank and guidance come from two requests, so all three are awaited.
        waitUntil { fragment.statisticList.size == 1 && fragment.rankList.size == 1 && fragment.importantBinding.tvImportantContent.text.isNotEmpty() }

        assertEquals("关注强降雨", fragment.mindBinding.tvMindContent.text.toString())
        assertEquals("加强巡查", fragment.importantBinding.tvImportantContent.text.toString())
        assertEquals("天津", fragment.statisticList[0].area)
        assertEquals("蓟州", fragment.rankList[0].stationName)
        val tabs = fragment.find<LinearLayout>(R.id.llImg)
        // The two pictures appear as tabs in reverse order, 12小时 before 24小时.
        assertEquals(listOf("12小时", "24小时"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })

        fragment.historyBinding.tvHistoryEvent.performClick()
        // Clicking the history event opens a dialog whose message is the event title.
        assertEquals("1963年海河大水", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun rankWindowStepsBackAndEmptyAnswerSaysNoData() {
        standIn.put("weather.example/pytjapp/api/select_hhly_skrain", """{"data":{"qx":{},"list":[]}}""")
        val fragment = page()
        waitUntil { fragment.rankBinding.tvNoData.text.isNotEmpty() && fragment.statisticBinding.tvNoData.text.isNotEmpty() }
        assertEquals("该时次无数据～～～", fragment.rankBinding.tvNoData.text.toString())

        val latest = fragment.rankBinding.tvRankTime.text.toString()
        // The window is written as start~end, and stepping back moves it one span earlier, so the
        // new end equals the old start.
        fragment.rankBinding.ivRankPre.performClick()
        assertEquals(latest.substringBefore("~"), fragment.rankBinding.tvRankTime.text.toString().substringAfter("~"))
    }
}
