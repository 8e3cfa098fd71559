/*
 * Tests the static login state of MyApplication and what its START_INIT broadcast sets up. Saved
 * login data under the USERINFO preferences is read back in onCreate. Push registration happens
 * only when TOKEN is set; after it the device token is filled in and handed on as a broadcast. The
 * notification click handler then routes each message by its show_type and url extras, and
 * loggedOut runs before and after every test so the static fields start and end blank.
 */
package com.tj.common

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.tj.activity.WarningDetailActivity
import com.tj.activity.WebviewActivity
import com.tj.dto.WarningDto
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun loggedOut() {
        MyApplication.clearUserInfo(app)
        // DEVICETOKEN is blanked separately because the first startInit check expects it to stay
        // empty while logged out.
        MyApplication.DEVICETOKEN = ""
    }

    private fun startInit() {
        app.sendBroadcast(Intent(MyApplication.START_INIT))
        // Idling the main looper delivers the broadcast to its receiver before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun restoresTheSavedLoginAtStart() {
        // commit() writes synchronously, so the onCreate call below already reads both values.
        app.getSharedPreferences(MyApplication.USERINFO, Context.MODE_PRIVATE).edit()
            .putString(MyApplication.UserInfo.token, "t1").putString(MyApplication.UserInfo.userName, "张三").commit()
        app.onCreate()
        assertTrue(MyApplication.isAlreadyLogin())
        assertEquals("张三", MyApplication.USERNAME)
    }

    @Test
    fun startInitRegistersPushOnlyWhenLoggedInAndHandsTheTokenOn() {
        startInit()
        // With no TOKEN the broadcast registers nothing, so the device token stays blank.
        assertEquals("", MyApplication.DEVICETOKEN)

        MyApplication.TOKEN = "t1"
        startInit()
        assertTrue(MyApplication.DEVICETOKEN.isNotEmpty())
        // The new token is handed on through a "broadcast_push_token" broadcast.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "broadcast_push_token" })
    }

    @Test
    fun notificationClickOpensTheWebPageOrTheWarning() {
        MyApplication.TOKEN = "t1"
        startInit()
        val handler = PushAgent.getInstance(app).notificationClickHandler
        // Builds a UMessage whose extra map holds only the given pairs and passes it straight to
        // the click handler.
        fun click(vararg extra: Pair<String, String>) =
            handler.handleMessage(app, UMessage().apply { this.extra = mapOf(*extra) })

        click("show_type" to "web", "url" to "http://pages.example/a.html")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, web.component!!.className)
        assertEquals("http://pages.example/a.html", web.getStringExtra("web_Url"))

        click("show_type" to "warning", "url" to "http://pages.example/w.html")
        val warning = shadowOf(app).nextStartedActivity
        assertEquals(WarningDetailActivity::class.java.name, warning.component!!.className)
        // For a warning, the url is carried as the html of the WarningDto passed under "data"
        // rather than as web_Url.
        assertEquals("http://pages.example/w.html", warning.getParcelableExtra<WarningDto>("data")!!.html)

        click("url" to "http://pages.example/b.html")
        click("show_type" to "web", "url" to "")
        // Neither a message without show_type nor one with an empty url starts an activity, so
        // nothing is left after both clicks.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
