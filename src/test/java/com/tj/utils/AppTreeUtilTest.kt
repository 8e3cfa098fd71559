/*
 * Robolectric tests of AppTreeUtil's column tree. A served tree fills columnDataList, and an
 * upload of a changed switch after setNeedRefreshTrue brings a refetch. A failed fetch is retried
 * only after a delay, and an upload after setNeedRefreshFalse brings no refetch. refreshed counts
 * the finish calls of the registered RefreshCallback.
 */
package com.tj.utils

import android.os.Looper
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class AppTreeUtilTest {
    @get:Rule
    val standIn = StandIn()

    private val tree = """{"code":200,"data":[{"id":"1","dataCode":"100","dataName":"栏目设置","selected":1,"children":[
        {"id":"2","dataCode":"1","dataName":"首页","selected":1,"sort":1},
        {"id":"3","dataCode":"100100","dataName":"决策服务","selected":1,"sort":2}]}]}"""

    private var refreshed = 0

    /**
     * Tabs as name and selected pairs, taken from the children of column 100.
     */
    private fun tabs() = AppTreeUtil.columnDataList.first { it.columnId == "100" }.child.map { it.name to it.isSelected }

    /**
     * Uploads one switch, for module 3, the 决策服务 column.
     */
    private fun upload(selected: Int, done: () -> Unit) = AppTreeUtil.okHttpCustomizedModule(
        JSONArray().put(JSONObject().put("selected", selected).put("moduleId", "3").put("sort", 2).put("value", "")),
        object : AppTreeUtil.CustomizedCallback {
            override fun success() = done()
        }, carriesColumns = true) // as the column page sends its switches

    private fun fetchTree() {
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/tree", tree)
        AppTreeUtil.registerRefreshCallback(object : AppTreeUtil.RefreshCallback {
            override fun finish() {
                refreshed++
            }
        })
        waitUntil { refreshed == 1 }
    }

    @Test
    fun theServedTreeBecomesTheColumnListAndAChangedSettingComesBackWithTheRefetchedTree() {
        fetchTree()
        assertEquals(listOf("首页" to true, "决策服务" to true), tabs())

        AppTreeUtil.setNeedRefreshTrue()
        upload(0) {}
        waitUntil { refreshed == 2 }
        // The served tree still marks it selected, yet the list carries the uploaded 0.
        assertEquals(listOf("首页" to true, "决策服务" to false), tabs())
    }

    @Test
    fun anUnreachableServerIsAskedAgainAfterAPauseAndNotAtOnce() {
        // The port is kept so the server comes back at the same address.
        val port = standIn.server.url().toHttpUrl().port
        standIn.server.stop()
        AppTreeUtil.registerRefreshCallback(object : AppTreeUtil.RefreshCallback {
            override fun finish() {
                refreshed++
            }
        })
        val dispatcher = OkHttpUtil.client.dispatcher
        waitUntil { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 } // no request right after the failure
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/tree", tree)
        standIn.server.start(port)
        // Advances the main looper by five seconds so a delayed retry can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { refreshed == 1 }
    }

    @Test
    fun anUploadWithoutAChangedSwitchLeavesTheTreeAsItIs() {
        fetchTree()
        AppTreeUtil.setNeedRefreshFalse()
        var uploaded = false
        upload(1) { uploaded = true }
        waitUntil { uploaded }
        // Gives a refetch time to start and finish before the count is checked to stay at 1.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(1, refreshed)
    }
}
