/*
 * Covers the disaster feedback list, its detail screen and the upload screen. The first test
 * serves one record, waits for it and checks the row and that refreshing has stopped. It then
 * opens the detail activity from the started intent and checks its texts and its single picture
 * view. The second test submits without a title to get the prompt toast, adds a picture through
 * the picker result, fills in title and address, and submits. It reads the stored record back from
 * the test server, then checks that the list refreshes on the upload's result.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.AgriDto
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DisasterActivityTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun theFeedbackListOpensARowsDetail() {
        // This answer is served only for the given uid query. Its pic array holds one entry, which
        // the detail screen turns into one child of llContainer.
        standIn.put("weather-portal.example/Home/Api/get_scenery", """{"data":[{"title":"积水","content":"路口积水半米",
            "type":"水涝","location":"河西区友谊路","addtime":"2024-07-01 09:00","status_cn":"已审核","pic":["https://weather.example:8088/p/1.jpg"]}]}""",
            "uid" to "YOUR_APP_ID")
        val activity = Robolectric.buildActivity(DisasterActivity::class.java).setup().get()
        waitUntil { activity.dataList.size == 1 }
        val list = activity.findViewById<ListView>(R.id.listView)
        shadowOf(list).populateItems()
        assertEquals("积水", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(false, activity.binding.refreshLayout.isRefreshing)
        shadowOf(list).performItemClick(0)
        val next = shadowOf(activity).nextStartedActivity
        // The row's type field reaches the next screen as the AgriDto's disasterType.
        assertEquals("水涝", next.getParcelableExtra<AgriDto>("data")!!.disasterType)

        val detail = Robolectric.buildActivity(DisasterDetailActivity::class.java, next).setup().get()
        assertEquals("路口积水半米", detail.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("河西区友谊路", detail.findViewById<TextView>(R.id.tvAddr).text.toString())
        assertEquals("已审核", detail.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(1, detail.findViewById<android.view.ViewGroup>(R.id.llContainer).childCount)
    }

    @Test
    fun anUploadNeedsATitleThenSendsPicturesAndRecordAndRefreshesTheList() {
        val list = Robolectric.buildActivity(DisasterActivity::class.java).setup().get()
        // The list is only waited on until its refresh ends, since no records are needed for this
        // test.
        waitUntil { !list.binding.refreshLayout.isRefreshing }
        list.findViewById<TextView>(R.id.tvControl).performClick()
        val uploadIntent = shadowOf(list).nextStartedActivityForResult
        val upload = Robolectric.buildActivity(DisasterUploadActivity::class.java, uploadIntent.intent).setup().get()

        // A submit with an empty title stops at the toast.
        upload.findViewById<TextView>(R.id.tvSubmit).performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())

        upload.findViewById<TextView>(R.id.tvAdd).performClick()
        val pick = shadowOf(upload).nextStartedActivityForResult
        // A three-byte temp file is enough here. Its file Uri comes back as the result's data and
        // adds one grid entry.
        val picture = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals(1, upload.findViewById<GridView>(R.id.gridView).adapter.count)
        upload.findViewById<EditText>(R.id.etTitle).setText("倒伏")
        upload.findViewById<EditText>(R.id.etAddr).setText("武清区")
        upload.findViewById<TextView>(R.id.tvSubmit).performClick()
        // Submitting finishes the screen asynchronously, so the test waits for finishing before
        // reading the result code.
        waitUntil { upload.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)

        // The test server keeps what was submitted, so a direct request for the feedback list with
        // fbtype 1 returns the new record first. The picture path it stored begins with
        // /feedback/.
        val saved = OkHttpClient().newCall(Request.Builder()
            .url(standIn.server.url() + "/weather.example/prod-api/appdata/feedbacklist?fbtype=1").build()).execute()
        val record = JSONObject(saved.body!!.string()).getJSONArray("data").getJSONObject(0)
        assertEquals("倒伏", record.getString("fbtitle"))
        assertEquals("武清区", record.getString("fbaddress"))
        assertTrue(record.getString("fbpictures").startsWith("/feedback/"))

        // A RESULT_OK from the upload screen makes the list start refreshing again.
        shadowOf(list).receiveResult(uploadIntent.intent, Activity.RESULT_OK, null)
        assertTrue(list.binding.refreshLayout.isRefreshing)
    }
}
