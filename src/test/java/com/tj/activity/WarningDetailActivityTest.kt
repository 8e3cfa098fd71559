/*
 * Launches WarningDetailActivity with a WarningDto in the data extra and checks the two ways it
 * fills in. When html holds a warning code, the activity asks warningdetail for that code and
 * fills labelled text views. When html holds an address, it loads that page in the WebView. The
 * last test reaches the detail through HeadWarningActivity's list, feeding the intent that list
 * starts straight into a new detail activity.
 */
package com.tj.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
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
class WarningDetailActivityTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Passes the DTO as a parcelable under data, the same key the other warning screens use when
     * they start this activity.
     */
    private fun detail(dto: WarningDto): WarningDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WarningDetailActivity::class.java)
        intent.putExtras(Bundle().apply { putParcelable("data", dto) })
        return Robolectric.buildActivity(WarningDetailActivity::class.java, intent).setup().get()
    }

    private fun text(activity: WarningDetailActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aMapWarningFetchesItsContentStandardAndGuideByItsCode() {
        // The answer is registered only for html equal to the DTO's code, so the labelled texts
        // appear only if the activity sends that parameter.
        standIn.put(
            "weather.example/prod-api/appdata/warningdetail",
            """{"data":{"content":"预计未来12小时有暴雨","guide":"停止户外作业","standard":"12小时降雨量将达50毫米以上","issued_by":"天津市气象台"}}""",
            "html" to "120000-天津-11B0301"
        )
        val activity = detail(WarningDto().apply { html = "120000-天津-11B0301"; name = "天津市气象台发布暴雨蓝色预警"; time = "20240701080000" })
        // The test waits until tvIntro can be found before reading any text.
        waitUntil { activity.findViewById<TextView>(R.id.tvIntro) != null }
        assertEquals(View.GONE, activity.findViewById<WebView>(R.id.webView).visibility)
        assertEquals("天津市气象台发布暴雨蓝色预警", text(activity, R.id.tvName))
        assertEquals("20240701080000", text(activity, R.id.tvTime))
        assertEquals("预计未来12小时有暴雨", text(activity, R.id.tvIntro))
        // Guide, standard and unit each get a fixed label placed before the answer's field.
        assertEquals("防御指南：停止户外作业", text(activity, R.id.tvGuide))
        assertEquals("预警标准：12小时降雨量将达50毫米以上", text(activity, R.id.tvStandard))
        assertEquals("发布单位：天津市气象台", text(activity, R.id.tvUnit))
    }

    @Test
    fun aPushedWarningShowsItsPage() {
        // An html that is an address goes to the WebView and hides the view pager, and no detail
        // request is involved.
        val activity = detail(WarningDto().apply { html = "https://weather.example:8088/warning/1.html" })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewPager).visibility)
        assertEquals("https://weather.example:8088/warning/1.html", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun withoutAnAnswerTheDetailShowsWhatTheWarningCarries() {
        // No answer is registered for this code, so the screen shows only what the DTO carries and
        // hides the standard it has no text for.
        val activity = detail(WarningDto().apply { html = "120103-天津-11B1401"; name = "河西区气象台发布雷电蓝色预警" })
        waitUntil { activity.findViewById<TextView>(R.id.tvName) != null }
        assertEquals("河西区气象台发布雷电蓝色预警", text(activity, R.id.tvName))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvStandard).visibility)
    }

    @Test
    fun theHomesWarningsListOpensEachWarningsDetail() {
        // Both DTOs carry their own texts, so the detail needs no request. The second one's
        // content begins with a numbered item.
        val list = arrayListOf(
            WarningDto().apply { name = "暴雨蓝色预警"; time = "2024-07-01 08:00"; content = "有暴雨"; guide = "停止集会"; standard = "50毫米"; icon = "11B03_blue" },
            WarningDto().apply { name = "大风黄色预警"; time = "2024-07-01 09:00"; content = "1、阵风8级"; guide = "加固搭建物" })
        val intent = Intent(RuntimeEnvironment.getApplication(), HeadWarningActivity::class.java)
        intent.putExtras(Bundle().apply { putParcelableArrayList("warningList", list) })
        val head = Robolectric.buildActivity(HeadWarningActivity::class.java, intent).setup().get()
        val listView = head.findViewById<ListView>(R.id.listView)
        shadowOf(listView).populateItems()
        assertEquals("大风黄色预警", listView.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())
        // The intent started by the click is replayed into a new WarningDetailActivity, which
        // shows the second DTO's content.
        shadowOf(listView).performItemClick(1)
        val next = shadowOf(head).nextStartedActivity
        val activity = Robolectric.buildActivity(WarningDetailActivity::class.java, next).setup().get()
        assertEquals("1、阵风8级", text(activity, R.id.tvIntro))
        // content that numbers its own advice shows no guide
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvGuide).visibility)
    }
}
