package com.tj.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.solmevex.ztqtj.R
import com.tj.common.ColumnData
import com.tj.common.MyApplication
import com.tj.utils.AppTreeUtil
import org.robolectric.RuntimeEnvironment
import androidx.databinding.DataBindingUtil
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBinding
import android.widget.TextView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class MonitorFragmentTest {
    @get:Rule
    val standIn = StandIn()
    private val appdata = "weather.example/prod-api/appdata/"
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppTreeUtil.columnDataList.clear()
        MyApplication.TOKEN = "offline"
    }

    private fun column(id: String, name: String, vararg children: ColumnData) = ColumnData().apply {
        this.id = id; columnId = id; this.name = name; isSelected = true; child.addAll(children)
    }

    // tab 100200 as the column tree gives it: the map layers and the tools of the drawer
    private fun channel() = column("100200", "监测",
        column("100200200", "图层", column("100200200100", "水情"), column("100200200200", "海洋"),
            column("100200200300", "风场"), column("100200200400", "云图"), column("100200200500", "雷达")),
        column("100200300", "工具", column("100200300900", "国家站"), column("100200301000", "自动站"),
            column("100200301100", "极值")))

    private fun png(path: String) {
        val file = File(standIn.dataDir, "weather.example/webnew/tjfile$path")
        file.parentFile.mkdirs()
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", out)
        file.writeBytes(out.toByteArray())
    }

    private fun serveTabsAndLayer() {
        standIn.put(appdata + "giscpmdata", """{"code":"200","data":{"features":[
            {"speck":"1","name":"降水","val":"","legend1":"","legend2":"","speckEn":"rain","zoom":"false","time":[
              {"speckUtc":"1","name":"1小时","val":"","legend":[{"color":"#A6F28F","num":"0.1"}]},
              {"speckUtc":"24","name":"24小时","val":"","legend":[]}]},
            {"speck":"2","name":"气温","val":"","legend1":"","legend2":"","speckEn":"temp","zoom":"true","time":[
              {"speckUtc":"0","name":"整点","val":"","legend":[]}]}]}}""")
        standIn.put(appdata + "giscpmpic", """{"code":"200","data":{"features":[{"quality":"98","previewPic":"",
            "pic":"https://weather.example:8088/webnew/tjfile/layer/rain.png","range":"","minLng":"116.7","maxLat":"40.3",
            "maxLng":"118.1","minLat":"38.5","speck":"2024010108"}]}}""", "speckFirst" to "false")
        png("/layer/rain.png")
    }

    private fun start(data: ColumnData = channel()): MonitorFragment {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = MonitorFragment()
        fragment.arguments = Bundle().apply {
            putString("activity_name", data.name)
            putParcelable("data", data)
        }
        controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.init()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun map(fragment: MonitorFragment): AMap = fragment.contentBinding.layoutMapview.mapView.map

    @Test
    fun elementTabsLayerAndTimeSliderComeFromTheServer() {
        serveTabsAndLayer()
        standIn.put(appdata + "giscpmpic", """{"data":[
            {"time":"2024010107","timetype":"obs","leftlonlat":"38.5,116.7","rightlonlat":"40.3,118.1","path":"/layer/07.png"},
            {"time":"2024010108","timetype":"obs","leftlonlat":"38.5,116.7","rightlonlat":"40.3,118.1","path":"/layer/08.png"}]}""",
            "speckFirst" to "true")
        png("/layer/07.png")
        png("/layer/08.png")
        val fragment = start()
        val fact = fragment.contentBinding.layoutFact

        waitUntil { fragment.factTimes.size == 2 && map(fragment).groundOverlays.isNotEmpty() }
        val tabs = fragment.contentBinding.llContainer
        assertEquals(listOf("降水", "气温"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as android.widget.TextView).text.toString() })
        assertEquals("1小时", fact.tvFactItem.text.toString())
        assertEquals(1, fact.llContainerFact.childCount)

        fact.ivLayerPlay.performClick()
        waitUntil { fact.ivLayerPlay.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.iv_pause }
    }

    @Test
    fun stationMarkersComeFromTheServerAndATapOpensTheStation() {
        serveTabsAndLayer()
        standIn.put(appdata + "gisstation", """{"data":[
            {"code":"54527","stationid":"54527","name":"天津","valdata":"1.5","lat":39.08,"lon":117.06},
            {"code":"A1001","stationid":"A1001","name":"河西","valdata":"0.8","lat":39.11,"lon":117.22}]}""")
        standIn.put(appdata + "gisextreme", """{"code":"200","data":{"features":[
            {"geoLng":"117.22","geoLat":"39.11","name":"河西","type":"max","val":"0.8","distinct":"河西区"}]}}""")
        val fragment = start()
        val map = map(fragment)
        waitUntil { map.markers.count { it.snippet == "54527" } == 1 && map.markers.any { it.title == "河西" && it.snippet.isNullOrEmpty() } }
        val nation = map.markers.first { it.snippet == "54527" }
        val auto = map.markers.first { it.snippet == "A1001" }
        val extreme = map.markers.first { it.title == "河西" && it.snippet.isNullOrEmpty() }
        assertTrue(!nation.isVisible && !auto.isVisible && !extreme.isVisible)

        fragment.contentBinding.layoutFact.ivGJ.performClick()
        fragment.contentBinding.layoutFact.ivJZ.performClick()
        assertTrue(nation.isVisible && !auto.isVisible && extreme.isVisible)

        map.clickMarker(nation)
        val intent = shadowOf(controller!!.get()).nextStartedActivity
        assertEquals("com.tj.activity.ZdWeatherActivity", intent.component!!.className)
        assertEquals("天津", intent.getStringExtra("activity_name"))
        assertEquals("54527", intent.getStringExtra("id"))
    }

    @Test
    fun gridItemsOpenTheirScreens() {
        val fact = column("100600001", "实况监测").apply { dataUrl = "https://weather.example:8088/fact.json" }
        val hidden = column("100600002", "网页").apply { isSelected = false }
        val ids = listOf("100600010", "100600012", "100600013", "100600016", "100600017", "100600018")
        val grid = column("100600", "监测", fact, hidden, *ids.map { column(it, it) }.toTypedArray())
        AppTreeUtil.columnDataList.add(column("100", "首页", grid))
        val special = start(grid).requireView().findViewById<View>(R.id.fragmentSpecial)
        val gridView = DataBindingUtil.getBinding<FragmentWeatherForeBinding>(special)!!.gridView

        val opened = (0 until gridView.adapter.count).map {
            gridView.performItemClick(null, it, 0)
            shadowOf(controller!!.get()).nextStartedActivity
        }
        assertEquals(listOf("FactMonitor", "WeatherRadar", "TyphoonRoute", "StreamFact", "PointFact", "WeatherStatics", "WeatherChartAnalysis"),
            opened.map { it.component!!.shortClassName.removePrefix("com.tj.activity.").removeSuffix("Activity") })
        assertEquals("https://weather.example:8088/fact.json", opened[0].getStringExtra("web_Url"))
        assertEquals("100600016", opened[4].getStringExtra("activity_name"))
    }

    @Test
    fun anInvalidTokenOpensTheLoginPopup() {
        MyApplication.TOKEN = "stale"
        val fragment = start()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        assertEquals(0, fragment.contentBinding.llContainer.childCount)
        assertEquals("offline", MyApplication.TOKEN)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.view.ViewGroup
        popup.getChildAt(1).performClick()
        assertEquals("com.tj.activity.LoginActivity", shadowOf(controller!!.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyAnswersLeaveTheMapEmpty() {
        val fragment = start()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.contentBinding.llContainer.childCount)
        assertTrue(map(fragment).markers.none { it.snippet != null } && map(fragment).groundOverlays.isEmpty())
    }

    @Test
    fun theRadarButtonDownloadsAndPlaysTheRadarFrames() {
        standIn.put(appdata + "gisleida", """{"data":[
            {"imgPath":"/radar/0800.png","imgTime":"2024-01-01 08:00","left":"40.3,38.5","right":"116.7,118.1"},
            {"imgPath":"/radar/0806.png","imgTime":"2024-01-01 08:06","left":"40.3,38.5","right":"116.7,118.1"}]}""")
        png("/radar/0800.png")
        png("/radar/0806.png")
        val fragment = start()
        val radar = fragment.contentBinding.layoutRadar

        fragment.contentBinding.ivRadar.performClick()
        waitUntil { radar.ivRadarPlay.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.iv_pause }
        assertEquals(View.VISIBLE, radar.root.visibility)
        assertEquals(listOf("08:00", "08:06"), fragment.radarTimeList)
        waitUntil { map(fragment).groundOverlays.isNotEmpty() }
    }

    @Test
    fun theWaterButtonMarksTheWaterLoggingByDepthAndTakesItAway() {
        standIn.put(appdata + "standwater", """{"items":[
            {"lat":39.1,"lon":117.2,"title":"和平路","val":80.5},{"lat":39.2,"lon":117.3,"title":"南京路","val":10}]}""")
        val fragment = start()
        val map = map(fragment)
        val water = { map.markers.filter { it.title == "marker_type_water" } }

        fragment.contentBinding.ivWater.performClick()
        waitUntil { water().size == 2 }
        assertEquals(View.VISIBLE, fragment.contentBinding.layoutWater.root.visibility)
        assertEquals(listOf("积水深度：80.5cm", "积水深度：10.0cm"), water().map { it.snippet })
        val icons = water().map { shadowOf((it.icon.view.findViewById<android.widget.ImageView>(R.id.ivMarker)).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.icon_map_water_red, R.drawable.icon_map_water_green), icons)

        fragment.contentBinding.ivWater.performClick()
        assertTrue(water().isEmpty())
        assertEquals(View.GONE, fragment.contentBinding.layoutWater.root.visibility)
    }
}
