package com.tj.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.MyApplication
import com.tj.utils.AppTreeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val standIn = StandIn()

    @After
    fun loggedOut() = MyApplication.clearUserInfo(RuntimeEnvironment.getApplication())

    private fun open(login: () -> Unit = {}): SettingActivity {
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/tree", """{"data":[
            {"id":"1","dataCode":"100","dataName":"栏目设置","selected":1},{"id":"2","dataCode":"200","dataName":"推送设置","selected":1},
            {"id":"3","dataCode":"300","dataName":"个人设置","selected":1}]}""")
        var fetched = false
        AppTreeUtil.okHttpColumn(object : AppTreeUtil.AppTreeCallback {
            override fun success() { fetched = true }
        })
        waitUntil { fetched }
        login()
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun SettingActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun pagesFromTheTreeAndThePortraitOpensLoginOrTheUsersDetails() {
        val loggedOut = open()
        val tabs = loggedOut.findViewById<LinearLayout>(R.id.llTab)
        assertEquals(listOf("栏目设置", "推送设置", "个人设置"), (0 until tabs.childCount).map { ((tabs.getChildAt(it) as LinearLayout).getChildAt(1) as TextView).text.toString() })
        assertEquals("点击登录", loggedOut.text(R.id.tvUserName))
        loggedOut.findViewById<View>(R.id.clPortrait).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component!!.className)

        val loggedIn = open {
            MyApplication.TOKEN = "t1"
            MyApplication.USERNAME = "张三"
            MyApplication.ROLENAME = "预报员"
        }
        assertEquals(listOf("张三", "预报员"), listOf(loggedIn.text(R.id.tvUserName), loggedIn.text(R.id.tvRoleName)))
        loggedIn.findViewById<View>(R.id.clPortrait).performClick()
        assertEquals(SettingDetailActivity::class.java.name, shadowOf(loggedIn).nextStartedActivity.component!!.className)
    }
}
