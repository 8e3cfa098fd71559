/*
 * Covers the crop-report flow and the field-scene list. The first test sets a user id and a
 * location through the standin.location property, then opens the report screen. It picks a picture
 * through the result flow, submits it from the submit screen, and feeds the OK result back so the
 * list reloads with the new report. The second test posts two feedback records to the server with
 * OkHttp, then checks that the scene screen lists only one of them and opens its picture. tearDown
 * clears the property and the user id so they do not leak into other tests.
 */
package com.tj.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.MyApplication
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class SpecialAgriReportActivityTest {
    @get:Rule
    val standIn = StandIn()

    @After
    fun tearDown() {
        System.clearProperty("standin.location")
        MyApplication.UID = ""
    }

    private fun grid(activity: Activity) = activity.findViewById<GridView>(R.id.gridView)

    @Test
    fun aPictureTheUserChoseIsReportedAndThenListed() {
        MyApplication.UID = "7"
        System.setProperty("standin.location", "39.4,117.0,武清区,农场")
        val activity = Robolectric.buildActivity(SpecialAgriReportActivity::class.java).setup().get()
        // There are no reports yet, so the no-data view is shown first.
        waitUntil { activity.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.tvAdd).performClick()
        // tvAdd starts a picker for a result; its intent is reused to deliver the chosen file.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picture = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val submitIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SpecialAgriReportSubmitActivity::class.java.name, submitIntent.intent.component!!.className)
        // The submit screen receives the path of a file with the same bytes as the picked one.
        assertEquals(picture.readBytes().toList(), File(submitIntent.intent.getStringExtra("imageFilePath")!!).readBytes().toList())

        val submit = Robolectric.buildActivity(SpecialAgriReportSubmitActivity::class.java, submitIntent.intent).setup().get()
        // The position field is filled from the district and place parts of the location property:
        // 武清区 followed by 农场.
        waitUntil { submit.findViewById<EditText>(R.id.etPosition).text.toString() == "武清区农场" }
        submit.findViewById<TextView>(R.id.tvControl).performClick()
        // Clicking tvControl submits the report, and the screen finishes once the submission is
        // done.
        waitUntil { submit.isFinishing }

        // Returning OK to the report screen makes it reload, now holding one entry.
        shadowOf(activity).receiveResult(submitIntent.intent, Activity.RESULT_OK, null)
        waitUntil { grid(activity).adapter.count == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoData).visibility)
    }

    @Test
    fun fieldScenesShowEveryonesPicturesAndOpenThem() {
        // The records have fbtype 2 and 1. The scene screen lists only the fbtype 2 record, whose
        // picture is /feedback/1_a.jpg.
        for ((type, picture) in listOf("2" to "/feedback/1_a.jpg", "1" to "/feedback/2_b.jpg")) {
            OkHttpClient().newCall(Request.Builder().url(standIn.server.url() + "/weather.example/prod-api/appdata/feedbacksave")
                .post(FormBody.Builder().add("fbtype", type).add("userId", "9").add("fbpictures", picture).build()).build()).execute()
        }
        val activity = Robolectric.buildActivity(SpecialAgriSceneActivity::class.java,
            Intent().putExtra("activity_name", "农田实景")).setup().get()
        waitUntil { grid(activity).adapter.count == 1 }
        // populateItems creates the grid's child views so the item click has a view to act on.
        shadowOf(grid(activity)).populateItems()
        shadowOf(grid(activity)).performItemClick(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DisplayPictureActivity::class.java.name, next.component!!.className)
        // The picture path is appended to the file base URL.
        assertEquals("https://weather.example:8088/webnew/tjfile/feedback/1_a.jpg", next.getStringExtra("web_Url"))
    }
}
