/*
 * Exercises the settings screen, whose tabs and pages come from the module tree fetched through
 * AppTreeUtil. open registers a tree with three top nodes and splices the columns and push JSON
 * strings in as their children. It then waits for a refetch, runs an optional login step and
 * builds SettingActivity. shown keeps the controller so a test can close the screen itself.
 * fetched counts finished refreshes, which lets refetch and the upload test tell a new fetch from
 * an earlier one. After each test the user info is cleared so a login cannot carry into the next
 * test.
 */
package com.tj.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solmevex.ztqtj.R
import com.tj.common.MyApplication
import com.tj.fragment.SettingColumnFragment
import com.tj.fragment.SettingPersonFragment
import com.tj.fragment.SettingPushFragment
import com.tj.utils.AppTreeUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import com.tj.view.idle
import com.tj.view.layoutAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val standIn = StandIn()

    @After
    fun loggedOut() = MyApplication.clearUserInfo(RuntimeEnvironment.getApplication())

    @Volatile
    private var fetched = 0
    private lateinit var shown: ActivityController<SettingActivity>

    /** Fetches the column tree (the pages' children given as [columns], [push]) and opens the settings screen. */
    private fun open(columns: String = "", push: String = "", login: () -> Unit = {}): SettingActivity {
        // columns and push are pasted in as raw JSON text, so the empty defaults leave empty
        // children arrays.
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/tree", """{"data":[
            {"id":"1","dataCode":"100","dataName":"栏目设置","selected":1,"children":[$columns]},
            {"id":"2","dataCode":"200","dataName":"推送设置","selected":1,"children":[$push]},
            {"id":"3","dataCode":"300","dataName":"个人设置","selected":1}]}""")
        // The screen is built only after a fetch has finished, so the tree it reads is the one
        // registered above.
        refetch()
        // login runs after the fetch and before setup, so the screen reads the user fields it
        // sets.
        login()
        shown = Robolectric.buildActivity(SettingActivity::class.java).setup()
        return shown.get()
    }

    /**
     * Records the count, registers a callback that increments it on each finished refresh, and
     * blocks until it grows. For example, starting from 0 it returns once fetched is 1.
     */
    private fun refetch() {
        val before = fetched
        AppTreeUtil.registerRefreshCallback(object : AppTreeUtil.RefreshCallback {
            override fun finish() { fetched++ }
        })
        waitUntil { fetched > before }
    }

    /**
     * Returns the view of the first attached fragment of type T; requireView throws if that
     * fragment has no view yet.
     */
    private inline fun <reified T : Fragment> SettingActivity.page() = supportFragmentManager.fragments.first { it is T }.requireView()

    /**
     * Selects page i by clicking the i-th child of the llTab bar.
     */
    private fun SettingActivity.tab(i: Int) = findViewById<LinearLayout>(R.id.llTab).getChildAt(i).performClick()

    private fun SettingActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The push page's children: a node for whether to push and a node for the push city, both
     * selected.
     */
    private val warningPush = """{"id":"21","dataCode":"200400","dataName":"预警","selected":1,"children":[
            {"id":"22","dataCode":"200400100","dataName":"是否推送","selected":1},{"id":"23","dataCode":"200400200","dataName":"推送城市","selected":1}]}"""

    @Test
    fun pagesFromTheTreeAndThePortraitOpensLoginOrTheUsersDetails() {
        val loggedOut = open()
        val tabs = loggedOut.findViewById<LinearLayout>(R.id.llTab)
        // Each tab is a LinearLayout whose second child holds the title text.
        assertEquals(listOf("栏目设置", "推送设置", "个人设置"), (0 until tabs.childCount).map { ((tabs.getChildAt(it) as LinearLayout).getChildAt(1) as TextView).text.toString() })
        assertEquals("点击登录", loggedOut.text(R.id.tvUserName))
        loggedOut.findViewById<View>(R.id.clPortrait).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component!!.className)

        // The second open fetches again and builds a new activity with the user fields already
        // set, so the portrait leads to details instead of login.
        val loggedIn = open {
            MyApplication.TOKEN = "t1"
            MyApplication.USERNAME = "张三"
            MyApplication.ROLENAME = "预报员"
        }
        assertEquals(listOf("张三", "预报员"), listOf(loggedIn.text(R.id.tvUserName), loggedIn.text(R.id.tvRoleName)))
        loggedIn.findViewById<View>(R.id.clPortrait).performClick()
        assertEquals(SettingDetailActivity::class.java.name, shadowOf(loggedIn).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSwitchedOffTabAndReorderedItemsAreUploadedWhenTheScreenClosesAndComeBackWithTheTree() {
        val settings = open(columns = """{"id":"11","dataCode":"1","dataName":"首页","selected":1},
            {"id":"12","dataCode":"100100","dataName":"决策服务","selected":1,"children":[
                {"id":"13","dataCode":"100100100","dataName":"气温","selected":1,"children":[
                    {"id":"14","dataName":"高温","selected":1,"sort":1},{"id":"15","dataName":"低温","selected":1,"sort":2},
                    {"id":"16","dataName":"降温","selected":1,"sort":3}]}]},
            {"id":"17","dataCode":"100200","dataName":"综合监测","selected":1}""", push = warningPush)
        val tabs = settings.page<SettingColumnFragment>().findViewById<LinearLayout>(R.id.llTab)
        val pager = settings.page<SettingColumnFragment>().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).findViewById<View>(R.id.ivSwitch).visibility) // the home stays on
        // The third tab is switched off before it is clicked, so the click leaves the pager on
        // page 0.
        tabs.getChildAt(2).findViewById<View>(R.id.ivSwitch).performClick()
        tabs.getChildAt(2).performClick()
        assertEquals(0, pager.currentItem)
        tabs.getChildAt(1).performClick()
        // The wait lets the page switch settle before the list is measured.
        idle(600)
        // layoutAt gives the list a size so view holders exist for adapter positions 0 to 2.
        val items = settings.findViewById<RecyclerView>(R.id.recycleView).apply { layoutAt(480, 800) }
        val drag = (0 until items.itemDecorationCount).map { items.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The drag helper's callback sits in the private mCallback field and is read through
        // reflection. onMove then moves 高温 from position 0 to 2, giving 低温, 降温, 高温.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        callback.onMove(items, items.findViewHolderForAdapterPosition(0)!!, items.findViewHolderForAdapterPosition(2)!!)
        settings.tab(1) // a push switch in the same visit is uploaded (and answered) first
        settings.page<SettingPushFragment>().findViewById<View>(R.id.ivPush).performClick()
        // Waits until no OkHttp calls are running, so the push upload has been answered before the
        // screen closes.
        waitUntil { OkHttpUtil.client.dispatcher.runningCallsCount() == 0 }

        // Closing the screen uploads the switches and the new order and fetches again, which
        // brings fetched to 2.
        shown.pause().stop().destroy()
        waitUntil { fetched == 2 }
        val served = AppTreeUtil.columnDataList[0].child
        // The three first-page columns are 首页, 决策服务 and 综合监测; only the last, switched off above,
        // comes back unselected.
        assertEquals(listOf(true, true, false), served.map { it.isSelected })
        // The push switch is stored on the 是否推送 node under 预警.
        assertEquals(false, AppTreeUtil.columnDataList[1].child[0].child[0].isSelected)
        // served[1] is 决策服务 and its child 0 is 气温, whose items come back in the dragged order.
        assertEquals(listOf("低温", "降温", "高温"), served[1].child[0].child.map { it.name })
    }

    @Test
    fun thePushSwitchUploadsItsNodeAndHidesTheCityChoice() {
        val settings = open(push = warningPush)
        settings.tab(1)
        val push = settings.page<SettingPushFragment>()
        assertEquals("推送城市", push.findViewById<TextView>(R.id.tvPushCity).text.toString())
        push.findViewById<View>(R.id.ivPush).performClick()
        assertEquals(View.GONE, push.findViewById<View>(R.id.clCity).visibility)
        // Calling refetch inside the wait keeps fetching until the uploaded switch comes back off.
        waitUntil { refetch(); !AppTreeUtil.columnDataList[1].child[0].child[0].isSelected }
    }

    @Test
    fun theChosenMapColourAndRadarSpeedAreKept() {
        val settings = open()
        settings.tab(2)
        val person = settings.page<SettingPersonFragment>()
        person.findViewById<RecyclerView>(R.id.rvMapColor).apply { layoutAt(480, 200) }.tapRow(1)
        person.findViewById<RecyclerView>(R.id.rvRadarSpeed).apply { layoutAt(480, 400) }.tapRow(0)
        // Both values are read with 0 as the default, so a key that was never saved would read 0
        // and fail the check.
        assertEquals(listOf(-0x7fffe0, 100), listOf("key_map_color", "key_radar_speed").map { SPUtil.getSPInt(settings, it, 0) })
    }
}
