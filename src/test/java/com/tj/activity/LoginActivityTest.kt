/*
 * Follows the SMS-code login through LoginActivity, then MainActivity's session refresh and
 * push-token upload. The first click with a phone number requests a code and reveals the code
 * field. A wrong code gives a toast and no login, while the code standIn issued for that phone
 * logs in. MyApplication keeps the session in static fields, so loggedOut clears the user info and
 * device token after each test.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * The code to enter is read back for this number with standIn.smsCode.
     */
    private val phone = "13800000000"

    @After
    fun loggedOut() {
        MyApplication.clearUserInfo(RuntimeEnvironment.getApplication())
        MyApplication.DEVICETOKEN = ""
    }

    @Test
    fun smsCodeLoginThenMainRefreshesTheSessionAndUploadsThePushToken() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val code = login.findViewById<EditText>(R.id.etCode)
        val button = login.findViewById<TextView>(R.id.tvLogin)
        login.findViewById<EditText>(R.id.etPhone).setText(phone)
        button.performClick()
        // The code field appears once the code request returns, and the button then offers login.
        waitUntil { code.visibility == View.VISIBLE }
        assertEquals("登录", button.text.toString())

        code.setText("000000")
        button.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        // The refused code shows a toast and leaves the login state false.
        assertFalse(MyApplication.isAlreadyLogin())

        code.setText(standIn.smsCode(phone))
        button.performClick()
        // A successful login finishes the activity with RESULT_OK and starts WelcomeActivity.
        waitUntil { login.isFinishing }
        assertTrue(MyApplication.isAlreadyLogin())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // The token from login is kept so the wait below can see MainActivity replace it with a
        // refreshed one.
        val refreshToken = MyApplication.REFRESH_TOKEN
        // The device token has to be set before the push-token broadcast, because the upload binds
        // this token to the user.
        MyApplication.DEVICETOKEN = "device1"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { MyApplication.REFRESH_TOKEN != refreshToken }
        assertTrue(MyApplication.isAlreadyLogin())
        main.sendBroadcast(Intent("broadcast_push_token"))
        // The server's binding for device1 carries the logged-in MyApplication.UID as its userId.
        waitUntil { standIn.server.deviceBinding("device1") != null }
        assertEquals(MyApplication.UID, standIn.server.deviceBinding("device1")!!["userId"].asString)
    }
}
