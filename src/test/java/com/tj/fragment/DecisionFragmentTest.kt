/*
 * Tests DecisionFragment, which turns the selected children of a column into tabs over a ViewPager
 * and shows a notice from getDecitionHomeWeather. decision serves the notice JSON, hosts the
 * fragment under a column with five children, and calls init. The tests cover tab names and
 * trigger dots, the arguments of the first page, selecting a tab by broadcast, and notices that
 * must stay hidden.
 */
package com.tj.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tj.utils.AppTreeUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionFragmentTest {
    @get:Rule
    val standIn = StandIn()

    private fun decision(notice: String): DecisionFragment {
        standIn.put("weather.example/pytjapp/api/getDecitionHomeWeather", notice)
        // An unselected child gets no tab.
        val hidden = column("100100200", "大风").also { it.isSelected = false }
        val fragment = host(
            DecisionFragment(), column(
                "100100", "决策服务", column("100100000", "天气现象"), column("100100100", "高温"), hidden,
                column("100100600", "海河流域"), column("100101000", "决策报告")
            )
        )
        fragment.init()
        return fragment
    }

    /**
     * Each tab is a LinearLayout whose first child is the dot and whose third child is the title.
     */
    private fun tabName(fragment: DecisionFragment, i: Int) =
        ((fragment.binding.llTab.getChildAt(i) as LinearLayout).getChildAt(2) as TextView).text.toString()

    @Test
    fun tabsComeFromSelectedChildrenWithNoticeAndTriggerDots() {
        // triggerMap is static, so it is emptied before the one entry that should show a dot is
        // set.
        AppTreeUtil.triggerMap.clear()
        AppTreeUtil.triggerMap["100100600"] = "1"
        val fragment = decision("""{"txgz":{"expiry_time":"2099-01-01 00:00:00","text":"关注高温天气","add_time":"07-01 10:00"}}""")
        waitUntil { fragment.binding.clMind.visibility == View.VISIBLE }

        assertEquals("关注高温天气", fragment.binding.tvMindContent.text.toString())
        assertEquals("07-01 10:00", fragment.binding.tvMindTime.text.toString())
        assertEquals(listOf("高温", "海河流域", "决策报告"), (0 until fragment.binding.llTab.childCount).map { tabName(fragment, it) })
        val dots = (0 until 3).map { (fragment.binding.llTab.getChildAt(it) as LinearLayout).getChildAt(0).visibility }
        // Only the tab for 100100600, which is index 1 once the tabs are built, shows its dot. The
        // others are INVISIBLE, so they keep their space.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), dots)
        assertEquals(3, fragment.binding.viewPager.adapter!!.count)
        // the first page starts once the pager is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The page for the first tab is a DecisionTempFragment that carries the 高温 column under
        // "data".
        assertEquals("高温", fragment.childFragmentManager.fragments.filterIsInstance<DecisionTempFragment>().single().requireArguments()
            .getParcelable<com.tj.common.ColumnData>("data")!!.name)
    }

    @Test
    fun broadcastFromTheHomeChipsSelectsTheTabByName() {
        val fragment = decision("{}")
        // The action and extra names are spelled "braodcast" exactly as the receiver expects. The
        // name is matched against tab titles, so 决策报告 selects index 2.
        fragment.requireActivity().sendBroadcast(Intent("braodcast_decision_item").putExtra("braodcast_decision_item_name", "决策报告"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.binding.viewPager.currentItem)
    }

    @Test
    fun expiredNoticeStaysHidden() {
        val fragment = decision("""{"txgz":{"expiry_time":"2000-01-01 00:00:00","text":"过期提醒"}}""")
        // Forcing the notice visible first lets the wait show that the fragment itself hid it.
        fragment.binding.clMind.visibility = View.VISIBLE
        waitUntil { fragment.binding.clMind.visibility == View.GONE }

        // An expired notice never fills the content text.
        assertEquals("", fragment.binding.tvMindContent.text.toString())
    }

    @Test
    fun noticeWithAnExpiryInAnotherFormatStaysHidden() {
        // An expiry with no time part is not accepted, even though its date lies far ahead, so the
        // notice is hidden as if it had expired.
        val fragment = decision("""{"txgz":{"expiry_time":"2099-01-01","text":"日期格式不同"}}""")
        fragment.binding.clMind.visibility = View.VISIBLE
        waitUntil { fragment.binding.clMind.visibility == View.GONE }

        assertEquals("", fragment.binding.tvMindContent.text.toString())
    }
}
