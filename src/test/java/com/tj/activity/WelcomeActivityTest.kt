/*
 * Drives WelcomeActivity through its consent dialog. On a first launch the dialog is shown, and
 * its two links open WebviewActivity on the agreement and policy pages. Declining finishes the
 * activity without starting anything or broadcasting START_INIT, and the dialog returns on the
 * next launch. Accepting starts MainActivity and broadcasts START_INIT, and any later launch skips
 * the dialog and goes straight on. Every step reads the most recently shown dialog through
 * ShadowDialog, so the order of launches and resets matters.
 */
package com.tj.activity

import android.view.KeyEvent
import android.view.View
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so a dialog shown at startup is
     * already up when launch returns.
     */
    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Clicks a view inside the latest dialog, so it needs a dialog to have been shown since the
     * last ShadowDialog reset.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun firstLaunchAsksConsentWithItsLinksAndDeclineAsksAgainNextTime() {
        val welcome = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // onKeyDown returning true while the activity is not finishing means back is consumed as
        // long as consent is pending.
        assertTrue(welcome.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(welcome.isFinishing)

        for ((link, page) in listOf(R.id.tvProtocal to CONST.YHXY, R.id.tvPolicy to CONST.YSZC)) {
            click(link)
            val web = shadowOf(welcome).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, web.component!!.className)
            assertEquals(page, web.getStringExtra("web_Url"))
        }

        click(R.id.tvNegtive)
        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(welcome).nextStartedActivity)
        // Declining must not start the app, so no START_INIT broadcast may appear among everything
        // the application has sent.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == MyApplication.START_INIT })

        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun acceptStartsTheAppAndLaterLaunchesGoStraightOn() {
        val welcome = launch()
        click(R.id.tvPositive)
        assertTrue(welcome.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == MyApplication.START_INIT })

        // Resetting the dialog record lets the null check below show that the later launch opened
        // no dialog, instead of seeing the one from the first launch.
        ShadowDialog.reset()
        val later = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(later.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }
}
