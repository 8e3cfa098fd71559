/*
 * Robolectric tests of MainActivity against canned server bodies, registered with standIn.put per
 * path and query. Each test goes through launch, which resets the static column list, starts the
 * activity and waits for the tab labels. The tests then check the tabs, the warning dialog,
 * started intents, the back key, the update offer and the shown place. Every launched controller
 * is kept, so loggedOut can tear each one down after a test before clearing the stored login and
 * the location property.
 */
package com.tj.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.common.MyApplication
import com.tj.utils.AppTreeUtil
import com.tj.utils.SPUtil
import com.tj.view.MainViewPager
import com.tj.view.layoutAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Holds every controller a test launched, several in some tests, so each one is torn down.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    @After
    fun loggedOut() {
        started.forEach { it.pause().stop().destroy() } // stops the home's refresh timer
        MyApplication.clearUserInfo(RuntimeEnvironment.getApplication())
        // One test sets this property, and it would otherwise carry into the next test's launches.
        System.clearProperty("standin.location")
        place()
    }

    /**
     * Wraps the given tab objects, raw JSON joined by commas, as children of a selected root
     * column with dataCode 100.
     */
    private fun tree(vararg tabs: String) = """{"data":[{"id":"1","dataCode":"100","dataName":"栏目设置","selected":1,
        "children":[${tabs.joinToString(",")}]}]}"""

    /** Starts the app's main screen with [tree] served and waits until the tabs read [names]. */
    private fun launch(tree: String, vararg names: String): MainActivity {
        // The column list is static and outlives a test, so it is emptied and given one blank
        // ColumnData before every launch.
        AppTreeUtil.columnDataList.clear()
        AppTreeUtil.columnDataList.add(ColumnData())
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/tree", tree)
        // The controller is recorded before the wait, so it is torn down even when the wait fails.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
        // Compares the whole label list in order, so a missing or extra tab keeps it waiting.
        waitUntil { main.tabs().map { it.name() } == names.toList() }
        return main
    }

    // the tab bar's own views: a tab's fragment may hold views with the same ids
    private fun <T : View> MainActivity.bar(id: Int) = findViewById<View>(R.id.clTab).findViewById<T>(id)

    /**
     * Each child of the bar's llTab is a layout whose second child holds the label that name
     * reads.
     */
    private fun MainActivity.tabs() = bar<LinearLayout>(R.id.llTab).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) as LinearLayout }
    }

    private fun LinearLayout.name() = (getChildAt(1) as TextView).text.toString()

    @Test
    fun tabsFromTheColumnTreeWithTheEventsInTheCentreAndTheDecisionTabsWarnings() {
        // One warning is served, so the dialog's list should start with its short_title.
        standIn.put("weather.example/prod-api/appdata/alarmup", """{"data":[{"short_title":"暴雨蓝色预警","name":"和平区"}]}""")
        // The column with selected 0 is left out. The 100400 column is expected as an unlabelled
        // centre tab, and its child 马拉松 is expected in the third event slot.
        val main = launch(tree(
            """{"id":"2","dataCode":"1","dataName":"首页","selected":1}""",
            """{"id":"3","dataCode":"100100","dataName":"决策服务","selected":1}""",
            """{"id":"4","dataCode":"100300","dataName":"专业服务","selected":0}""",
            """{"id":"5","dataCode":"100400","dataName":"活动","selected":1,"children":[
                {"id":"6","dataCode":"100400100","dataName":"马拉松","selected":1}]}"""),
            "首页", "", "决策服务")

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivTmp).visibility)
        assertEquals("马拉松", main.findViewById<TextView>(R.id.tvEvent3).text.toString())
        main.findViewById<View>(R.id.llEvent3).performClick()
        val event = shadowOf(main).nextStartedActivity
        assertEquals(MarathonActivity::class.java.name, event.component!!.className)
        // The event opens MarathonActivity with the child's dataCode as column_id.
        assertEquals("100400100", event.getStringExtra("column_id"))

        // Index 2 is the decision tab, which should turn the pager to page 2 and bring up the
        // warning dialog.
        main.tabs()[2].performClick()
        assertEquals(2, main.findViewById<MainViewPager>(R.id.viewPager).currentItem)
        var dialog: DialogFragment? = null
        // Polled because a dialog's show commits its fragment transaction later, not at once.
        waitUntil { main.supportFragmentManager.findFragmentByTag("WarningDialogFragment")?.also { dialog = it as DialogFragment } != null }
        assertFalse(dialog!!.isCancelable)
        val shown = dialog!!.requireView()
        // The row shows the served short_title, not the area name.
        assertEquals("暴雨蓝色预警", (shown.findViewById<android.widget.ListView>(R.id.listView).adapter.getItem(0)))
        // built again by the fragment manager from what it keeps (a turn, a restored process), it shows the same list
        val again = main.supportFragmentManager.fragmentFactory.instantiate(main.classLoader, dialog!!.javaClass.name) as DialogFragment
        // instantiate uses the no-argument constructor, so the copied arguments are the copy's
        // only source of the list.
        again.arguments = dialog!!.arguments
        // A different tag keeps the copy out of the later lookup by WarningDialogFragment.
        again.show(main.supportFragmentManager, "again")
        waitUntil { again.view != null }
        assertEquals("暴雨蓝色预警", (again.requireView().findViewById<android.widget.ListView>(R.id.listView).adapter.getItem(0)))
        again.dismiss()
        // The first dialog's OK button dismisses it, after which the tag lookup finds nothing.
        shown.findViewById<View>(R.id.tvSure).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("WarningDialogFragment") == null }

        main.findViewById<View>(R.id.ivSetting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.sendBroadcast(Intent("broadcast_full_screen"))
        waitUntil { main.findViewById<View>(R.id.clTab).visibility == View.GONE }

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // A first back press does not finish the activity, but a second one does.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aHomeGoneWithTheTabsBuiltAgainLeavesItsPostedRefreshAndTheNewHomeShowsThePlace() {
        // This station is what the rebuilt home is expected to show as city, district and station
        // name.
        standIn.put("weather.example/prod-api/blade-station/station/nearest", """{"data":${station("54527", "天津", "河西区")}}""")
        val main = launch(tree("""{"id":"2","dataCode":"1","dataName":"首页","selected":1}"""), "首页")
        main.onLocationChanged(null) // a location result builds the tabs again
        main.window.decorView.layoutAt(1080, 1920) // its home page starts
        Thread.sleep(300) // and its timer posts the page's refresh
        main.onLocationChanged(null) // before the tabs are built once more
        waitUntil { main.findViewById<TextView>(R.id.tvPosition).text.toString() == "天津市 河西区 天津" }
    }

    @Test
    fun anEmptyTreeShowsOnlyTheHomeTabWithoutTheTabBar() {
        // An empty data array still yields the home tab, with the tab strip hidden.
        val main = launch("""{"data":[]}""", "首页")
        assertEquals(View.GONE, main.bar<View>(R.id.llTab).visibility)
    }

    @Test
    fun aRefusedTokenRefreshLogsOutAndStillBuildsTheTabs() {
        // With these tokens the refresh is expected to fail, leaving no user logged in while the
        // home tab is still built.
        MyApplication.TOKEN = "old"
        MyApplication.REFRESH_TOKEN = "unknown"
        launch(tree("""{"id":"2","dataCode":"1","dataName":"首页","selected":1}"""), "首页")
        assertFalse(MyApplication.isAlreadyLogin())
    }

    /**
     * The update dialog is told apart from others by its tvPositive button, and the last one
     * showing is taken.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvPositive) != null }

    @Test
    fun aNewerServedVersionOffersItsDownloadAndTheSameVersionNothing() {
        val check = "version-check.example/rest/v/TJQX2021-1.0-official-android"
        val home = tree("""{"id":"2","dataCode":"1","dataName":"首页","selected":1}""")
        // The served version equals the one the check path names, so no offer is expected.
        standIn.put(check, """{"version":"1.0","description":"当前版本","downloadUrl":"https://weather.example/app.apk"}""")
        launch(home, "首页")
        // The pause and the trivial wait give the check's answer time to arrive and be handled
        // before asserting that no dialog came up.
        Thread.sleep(300)
        waitUntil { true }
        assertNull(updateDialog())

        // 1.0.1 is newer than 1.0, so the dialog shows the description, and its positive button
        // opens downloadUrl with ACTION_VIEW.
        standIn.put(check, """{"version":"1.0.1","description":"修复定位问题","downloadUrl":"https://weather.example/app.apk"}""")
        val main = launch(home, "首页")
        waitUntil { updateDialog() != null }
        assertEquals("修复定位问题", updateDialog()!!.findViewById<TextView>(R.id.tvContent).text.toString())
        updateDialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        val download = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://weather.example/app.apk", download.action to download.dataString)
    }

    @Test
    fun withAutoLocationOnTheHomeAsksForTheStationNearestTheFixWhileAFailedFixOrAutoLocationOffKeepsThePlace() {
        val home = tree("""{"id":"2","dataCode":"1","dataName":"首页","selected":1}""")
        val before = CONST.centerLat
        // Auto location is on but no fix is set, so the centre latitude stays as it was.
        SPUtil.setSPBoolean(RuntimeEnvironment.getApplication(), "key_location", true)
        launch(home, "首页")
        assertEquals(before, CONST.centerLat, 0.0)
        // A fix given as latitude, longitude and place names. With auto location off, it is
        // expected not to move the centre either.
        System.setProperty("standin.location", "39.25,117.35,河东区,天津站,天津市河东区")
        SPUtil.setSPBoolean(RuntimeEnvironment.getApplication(), "key_location", false)
        launch(home, "首页")
        assertEquals(before, CONST.centerLat, 0.0)

        SPUtil.setSPBoolean(RuntimeEnvironment.getApplication(), "key_location", true)
        // The nearest station answers only for the fix's lat and lon, so the shown place shows
        // that the request carried them.
        standIn.put("weather.example/prod-api/blade-station/station/nearest", """{"data":${station("54528", "河东", "河东区")}}""",
            "lat" to "39.25", "lon" to "117.35")
        val main = launch(home, "首页")
        waitUntil { main.findViewById<TextView>(R.id.tvPosition).text.toString() == "天津市 河东区 河东" }
        assertEquals("河东区", CONST.LOCATION_NAME)
    }
}
