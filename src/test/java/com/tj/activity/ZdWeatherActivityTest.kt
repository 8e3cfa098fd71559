/*
 * Robolectric tests of ZdWeatherActivity with a served three-level station tree, station lists for
 * two districts, and observation and hourly data for station A1, all keyed by query parameter. The
 * first test reads the shown observation and charts, switches chart tabs, then picks another
 * district and station. The second searches for a station whose series is empty. CONST.parentId is
 * set before each start, and the picker is expected to open at 和平区.
 */
package com.tj.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.tj.common.CONST
import com.tj.view.factview.FactPressureTitleView
import com.tj.view.factview.FactRainView
import com.tj.view.factview.FactTempView
import com.tj.view.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class ZdWeatherActivityTest {
    @get:Rule
    val standIn = StandIn()

    private val api = "weather.example/prod-api/blade-station/station"
    private val appdata = "weather.example/prod-api/appdata"

    @Before
    fun tree() {
        CONST.parentId = "120101"
        // Each level of the tree is answered by its parentId: 0 gives provinces, 12 the city, and
        // 1201 its districts.
        standIn.put("$api/station-tree", """{"data":[{"id":"12","name":"天津"},{"id":"13","name":"河北"}]}""", "parentId" to "0")
        standIn.put("$api/station-tree", """{"data":[{"id":"1201","name":"天津市"}]}""", "parentId" to "12")
        standIn.put("$api/station-tree", """{"data":[{"id":"120101","name":"和平区"},{"id":"120102","name":"河东区"}]}""", "parentId" to "1201")
        standIn.put("$api/staionByCode", """{"data":[{"id":"A1","stationName":"甲站"},{"id":"A2","stationName":"乙站"}]}""", "parentId" to "120101")
        standIn.put("$api/staionByCode", """{"data":[{"id":"B1","stationName":"丙站"}]}""", "parentId" to "120102")
        standIn.put("$appdata/obs", """{"data":{"name":"甲站","temp":"21.5","rhu":"60","wins":"3.2","vis":"10000","prs":"1010",
            "time":"2024-07-01 08:00","lat":39.1,"lon":117.3}}""", "stationId" to "A1")
        // Two observed hours and one forecast hour, so dataList is expected to hold all three.
        standIn.put("$appdata/zdtq", """{"data":{"obstime":"01日07时-01日08时","ocftime":"01日09时","obs":[
            {"temp":"20.0","pre":"0.5","wins":"2","wind":"90","rhu":"70","vis":"9000","prs":"1030","time":"01日07时"},
            {"temp":"21.5","pre":"-","wins":"3","wind":"180","rhu":"60","vis":"10000","prs":"1010","time":"01日08时"}],
            "ocf":[{"temp":"23","pre":"1","wins":"4","wind":"90","rhu":"55","vis":"-","prs":"-","time":"01日09时"}]}}""", "stationId" to "A1")
    }

    private fun start() = Robolectric.buildActivity(ZdWeatherActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ZdWeatherActivity::class.java)
            .putExtra("activity_name", "甲站").putExtra("id", "A1")).setup().get()

    @Test
    fun theStationsObservationsAndChartsThenThePickerChoosesAnother() {
        val activity = start()
        val b = activity.binding
        // Waits for both the temperature text and the three chart points, which come from separate
        // requests.
        waitUntil { b.tvTemp.text.toString() == "气温：21.5℃" && activity.dataList.size == 3 }
        assertEquals("天津", b.tvPro.text.toString())
        assertEquals("和平区", b.tvDis.text.toString())
        assertEquals(listOf("甲站", "乙站"), activity.staList.map { it.stationName })
        assertEquals("相对湿度：60%", b.tvHumidity.text.toString())
        assertTrue(b.layoutFact.llContainerChartView.getChildAt(0) is FactTempView)
        assertEquals(1, activity.aMap!!.markers.size)

        activity.findViewById<View>(com.solmevex.ztqtj.R.id.llTab).let { (it as android.widget.LinearLayout).getChildAt(1).performClick() }
        // rain: the "-" hour is left out of the chart
        val rain = b.layoutFact.llContainerChartView.getChildAt(0)
        assertTrue(rain is FactRainView)
        // One of the three hours has a rain value of "-", so two bars of 22 dp make up the chart
        // width.
        assertEquals(2 * com.tj.utils.CommonUtil.dip2px(activity, 22f).toInt(), rain.layoutParams.width)
        // pressure over a day's 20 hPa: its axis is labelled up to the highest reading, not at the lowest alone
        activity.findViewById<View>(com.solmevex.ztqtj.R.id.llTab).let { (it as android.widget.LinearLayout).getChildAt(5).performClick() }
        val axis = b.layoutFact.llContainerChartTitle.getChildAt(0)
        assertTrue(axis is FactPressureTitleView)
        // The axis gets a size, 400 dp high, so that draw has an area to label.
        axis.layout(0, 0, axis.layoutParams.width, com.tj.utils.CommonUtil.dip2px(activity, 400f).toInt())
        val labels = ArrayList<String>()
        // This canvas records each drawText string instead of drawing it.
        axis.draw(object : Canvas(Bitmap.createBitmap(axis.width, axis.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels.add(text)
            }
        })
        // Readings run from 1010 to 1030 hPa, and five steps of 4 give six labels ending at the
        // highest.
        assertEquals(listOf("1010", "1014", "1018", "1022", "1026", "1030"), labels.drop(1)) // after the unit

        // 丙站 has only a "-" temperature, so its text is expected as 气温：-.
        standIn.put("$appdata/obs", """{"data":{"name":"丙站","temp":"-"}}""", "stationId" to "B1")
        b.clDis.performClick()
        assertEquals(View.VISIBLE, b.lvDis.visibility)
        // Row 1 is 河东区, whose only station is 丙站, and the station field stays empty until one is
        // picked.
        b.lvDis.tapRow(1)
        waitUntil { activity.staList.map { it.stationName } == listOf("丙站") }
        assertEquals("", b.tvStation.text.toString())
        b.clStation.performClick()
        b.lvStation.tapRow(0)
        waitUntil { b.tvTemp.text.toString() == "气温：-" }
        // Picking the station also puts its name in the title.
        assertEquals("丙站", b.clTitle.tvTitle.text.toString())
    }

    @Test
    fun searchListsTheMatchesAndAnEmptySeriesShowsNoData() {
        standIn.put("$api/station-list", """{"data":[{"id":"C1","name":"丁站"}]}""")
        // The search answer has one station, and its hourly series is empty.
        standIn.put("$appdata/zdtq", """{"data":{"obs":[],"ocf":[]}}""", "stationId" to "C1")
        val activity = start()
        val b = activity.binding
        waitUntil { activity.dataList.size == 3 }
        b.etSearch.setText("丁")
        b.ivSearch.performClick()
        waitUntil { b.lvSearch.visibility == View.VISIBLE && activity.searchList.size == 1 }
        b.lvSearch.tapRow(0)
        // An empty series clears dataList and shows the no-data text.
        waitUntil { activity.dataList.isEmpty() && b.layoutFact.tvNoData.visibility == View.VISIBLE }
        // Picking a result puts its name in the search box and hides the result list.
        assertEquals("丁站", b.etSearch.text.toString())
        assertEquals(View.GONE, b.lvSearch.visibility)
        idle()
    }
}
