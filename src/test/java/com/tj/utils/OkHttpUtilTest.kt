/*
 * Checks OkHttpUtil.enqueue with MyCallBack. Requests to the app's hosts are answered by standIn
 * according to host, path and query, and onSuccess runs on the main thread. An exception thrown
 * inside onSuccess is reported through onFiled instead. get wraps a plain GET request for a URL.
 */
package com.tj.utils

import android.app.Application
import android.os.Looper
import com.tj.common.CONST
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpUtilTest {
    @get:Rule
    val standIn = StandIn()

    private fun get(url: String, callback: OkHttpUtil.MyCallBack) =
        OkHttpUtil.enqueue(Request.Builder().url(url).build(), callback)

    @Test
    fun requestsForTheCodesHostsReachTheStandInWhichAnswersPerHostAndResultsArriveOnTheMainThread() {
        // The response is bound to stationId 54527, and the request at 472 carries the same
        // parameter.
        standIn.put("weather.example/prod-api/appdata/obs", """{"data":{"temp":"21"}}""", "stationId" to "54527")
        // A second host shows that answers are chosen by host as well as path.
        standIn.put("version-check.example/rest/v/app", """{"version":"9"}""")
        val results = mutableListOf<String?>()
        val threads = mutableListOf<Boolean>()
        val callback = object : OkHttpUtil.MyCallBack() {
            override fun onFiled(error: String?) {
                results.add("failed")
            }

            override fun onSuccess(result: String?) {
                // Records whether each success callback ran on the main looper.
                threads.add(Looper.myLooper() == Looper.getMainLooper())
                results.add(result)
            }
        }
        get(CONST.BASE_IP + "/prod-api/appdata/obs?stationId=54527", callback)
        // The first reply is awaited before the second request goes out, so the order of results
        // is fixed.
        waitUntil { results.size == 1 }
        get("https://version-check.example/rest/v/app", callback)
        waitUntil { results.size == 2 }

        assertEquals(listOf("""{"data":{"temp":"21"}}""", """{"version":"9"}"""), results)
        assertEquals(listOf(true, true), threads)
    }

    @Test
    fun aResultTheCallbackCannotParseIsReportedAsAFailure() {
        standIn.put("weather.example/prod-api/appdata/giscpmdata", "not json")
        var failure: String? = null
        get(CONST.BASE_IP + "/prod-api/appdata/giscpmdata", object : OkHttpUtil.MyCallBack() {
            override fun onFiled(error: String?) {
                // A null message is mapped to empty text so that the wait below still ends.
                failure = error ?: ""
            }

            override fun onSuccess(result: String?) {
                // Parsing "not json" throws inside onSuccess. The assertion expects the resulting
                // message, which quotes the input, to reach onFiled.
                JSONObject(result)
            }
        })
        waitUntil { failure != null }
        assertTrue(failure!!.contains("not"))
    }
}
