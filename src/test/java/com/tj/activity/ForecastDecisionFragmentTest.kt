/*
 * Tests the decision home fragment, built from a column tree and started at a saved station. It
 * loads the decision weather, lists the decisions the trigger answer names as tabs, caps the
 * report list, and opens a screen for each entry of its service grids. Taps that switch to the
 * decision tab are reported through OnSelectListener, which start() records in a list. The
 * fragment is kept so the After hook can remove it when the test ends.
 */
package com.tj.activity

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.fragment.ForecastDecisionFragment
import com.tj.utils.AppTreeUtil
import com.tj.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class ForecastDecisionFragmentTest {
    @get:Rule
    val standIn = StandIn()
    private var fragment: ForecastDecisionFragment? = null

    @org.junit.After
    fun stopTimer() {
        // commitNow removes the fragment synchronously, so its lifecycle ends before the next test
        // starts.
        fragment?.let { it.parentFragmentManager.beginTransaction().remove(it).commitNow() }
    }

    /**
     * Columns 1600 to 2000 feed gridView1 to gridView5 in order, with each child becoming one grid
     * entry. The traffic and farm children use names in place of numeric codes.
     */
    private val home = column("1", "首页",
        column("1100", "实况"), column("1200", "预警"), column("1300", "提醒"), column("1400", "决策"), column("1500", "报告"),
        column("1600", "综合监测", column("1600300", "预警信息"), column("1600600", "台风路径")),
        column("1700", "预报产品", column("1700100", "健康气象")),
        column("1800", "模式产品", column("1800200", "指导预报")),
        column("1900", "交通气象", column("交通气象周报", "周报")),
        column("2000", "农业气象", column("农田实景", "农田实景")))

    /** Hosts the decision home as MainActivity does for column "1", at the saved place, and lists what its select listener is told. */
    private fun start(selected: MutableList<String?>): ForecastDecisionFragment {
        SPUtil.setSPString(RuntimeEnvironment.getApplication(), "key_position_info", "39.1,117.2,12,54527,c54527,54527,天津,天津市,天津市,和平区")
        val fragment = ForecastDecisionFragment()
        fragment.setSelectListener(object : ForecastDecisionFragment.OnSelectListener {
            override fun onSelect(name: String?) { selected.add(name) }
        })
        return host(fragment, Bundle().apply { putParcelable("data", home) }).also { this.fragment = it }
    }

    @Test
    fun weatherWarningsReminderReportsAndTheTriggeredDecisionsOfThePlace() {
        emptySavedCities()
        // The shared decision tree is reset, so trigger codes resolve only to 暴雨 and 大风 in this
        // test.
        AppTreeUtil.columnDataList.clear()
        AppTreeUtil.columnDataList.add(column("100", "决策", column("100100", "决策服务", column("100100100", "暴雨"), column("100100200", "大风"))))
        // Four reports are served so that the list's cap of three shows.
        val reports = (1..4).joinToString(",") { """{"displayedFileName":"专报$it","htmlDir":"/report/$it.html"}""" }
        standIn.put("weather.example/pytjapp/api/getDecitionHomeWeather", """{"observe":{"temp":"26","pre":"0.5","time":"2024-07-30 14:30"},
            "txgz":{"expiry_time":"2099-01-01 00:00:00","text":"今夜有雷雨"},"minute_rain":{"description":"半小时后有雨","precipitation_2h":[0,0.2]},
            "warns":[{"name":"和平区","short_title":"暴雨蓝色预警","ico":"11B03"}],"tjjcbg":[$reports]}""", "stationId" to "54527")
        // Type "1" marks 100100100 as active and type "0" leaves 100100200 inactive. Both still
        // become tabs with the active one first, while the record count reads 1.
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/trigger",
            """{"data":[{"dataCode":"100100200","type":"0"},{"dataCode":"100100100","type":"1"}]}""", "stationId" to "54527")
        val selected = ArrayList<String?>()
        val fragment = start(selected)
        val view = fragment.requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        val tabs = view.findViewById<LinearLayout>(R.id.llTab)
        // Both the weather answer and the trigger answer must have arrived before the assertions
        // run.
        waitUntil { text(R.id.tvTemp) == "26℃" && tabs.childCount == 2 }

        assertEquals("天津市 和平区 天津", text(R.id.tvPosition))
        // Today's rainfall is observe.pre with mm appended.
        assertEquals("今日降水量 0.5mm", text(R.id.tvRainfall))
        // The reminder shows because its expiry lies far in the future; the last test uses a past
        // expiry to hide it.
        assertEquals("今夜有雷雨", text(R.id.tvRemind))
        // the minute rain chart opens and closes with its bar
        val rain = view.findViewById<LinearLayout>(R.id.llContainerRain)
        // precipitation_2h yields a single chart view in the container.
        assertEquals(1, rain.childCount)
        view.findViewById<View>(R.id.clMinute).performClick()
        assertEquals(View.GONE, rain.visibility)
        assertEquals(1, view.findViewById<LinearLayout>(R.id.llWarning).childCount)
        assertEquals("1", text(R.id.tvRecordCount))
        // the triggered decision comes first; a chip, "more" and the reminder switch to the decision tab
        tabs.getChildAt(0).performClick()
        view.findViewById<View>(R.id.tvMore).performClick()
        view.findViewById<View>(R.id.tvRemind).performClick()
        // The three taps report in tap order: the tab's column name, then 决策报告 for more, then the
        // reminder's value.
        assertEquals(listOf("暴雨", "决策报告", ""), selected)

        // three reports at most, each opening its page
        val list = view.findViewById<ListView>(R.id.listView)
        assertEquals(3, list.adapter.count)
        // Row 2 is the third report, so the page opened is BASE_IP plus /webnew/tjfile and its
        // htmlDir /report/3.html.
        shadowOf(list).performItemClick(2)
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, next.component!!.className)
        assertEquals(CONST.BASE_IP + "/webnew/tjfile/report/3.html", next.getStringExtra("web_Url"))
        // The place the fragment starts at is also added to the saved cities.
        assertEquals(listOf("天津"), savedCityNames())
    }

    @Test
    fun eachServiceGridOpensTheScreenItsColumnNames() {
        emptySavedCities()
        // When tapped, the traffic weekly entry fetches its report list with this agmeId.
        standIn.put("weather.example/prod-api/appdata/trafficqb", """{"data":[{"displayedFileName":"交通周报","htmlDir":"/traffic/1.html"}]}""", "agmeId" to "3020101")
        val fragment = start(ArrayList())
        val view = fragment.requireView()
        val activity = shadowOf(fragment.requireActivity())
        // Taps entry i of a grid and pops the started intent, so each check sees only its own
        // launch.
        val opens = { grid: Int, i: Int ->
            shadowOf(view.findViewById<GridView>(grid)).performItemClick(i)
            activity.nextStartedActivity
        }
        assertEquals(WarningActivity::class.java.name, opens(R.id.gridView1, 0).component!!.className)
        assertEquals(TyphoonRouteActivity::class.java.name, opens(R.id.gridView1, 1).component!!.className)
        assertEquals(HealthWeatherActivity::class.java.name, opens(R.id.gridView2, 0).component!!.className)
        val guide = opens(R.id.gridView3, 0)
        assertEquals(GuideForecastActivity::class.java.name, guide.component!!.className)
        assertEquals(1, guide.getIntExtra("column_index", -1))
        assertEquals(SpecialAgriSceneActivity::class.java.name, opens(R.id.gridView5, 0).component!!.className)
        // the traffic weekly opens the first report served
        shadowOf(view.findViewById<GridView>(R.id.gridView4)).performItemClick(0)
        // The traffic entry starts its page only after its request answers. The queue is therefore
        // peeked, without consuming the intent, until the intent arrives.
        waitUntil { activity.peekNextStartedActivity() != null }
        assertEquals(CONST.BASE_IP + "/webnew/tjfile/traffic/1.html", activity.nextStartedActivity.getStringExtra("web_Url"))
    }

    @Test
    fun anExpiredReminderAndNoActiveDecisionKeepTheirSectionsHidden() {
        standIn.put("weather.example/pytjapp/api/getDecitionHomeWeather",
            """{"observe":{"temp":"20"},"txgz":{"expiry_time":"2020-01-01 00:00:00","text":"已过期"}}""", "stationId" to "54527")
        standIn.put("weather.example/prod-api/blade-operationRule/operationRule/module/trigger",
            """{"data":[{"dataCode":"100100100","type":"0"}]}""", "stationId" to "54527")
        val view = start(ArrayList()).requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        // Waiting for the record count as well makes sure the trigger answer was applied before
        // the hidden sections are checked.
        waitUntil { text(R.id.tvTemp) == "20℃" && text(R.id.tvRecordCount) == "0" }
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvRemind).visibility)
        // With only a type "0" trigger nothing is active, so clEvent and the tab row stay hidden;
        // the reminder hides because its expiry has passed.
        assertEquals(View.GONE, view.findViewById<View>(R.id.clEvent).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llTab).visibility)
    }
}
