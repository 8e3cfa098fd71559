/*
 * Drives MonitorFragment inside a started FragmentActivity against served answers, and checks what
 * reaches its map, its panels and the activities it starts. Answers are registered with
 * standIn.put and png before start. Because they land after start returns, the tests poll with
 * waitUntil. The column tree in AppTreeUtil and MyApplication.TOKEN are static, so tearDown resets
 * them along with the activity's lifecycle. Each test must go through start for that teardown to
 * reach its activity.
 */
package com.tj.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.solmevex.ztqtj.R
import com.tj.common.ColumnData
import com.tj.activity.ZdWeatherActivity
import com.tj.activity.startPlace
import com.tj.common.MyApplication
import com.tj.utils.OkHttpUtil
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
    /**
     * put registers an answer for a host and path, optionally limited to requests carrying the
     * given query values, so giscpmpic can answer speckFirst=true and speckFirst=false
     * differently.
     */
    @get:Rule
    val standIn = StandIn()
    private val appdata = "weather.example/prod-api/appdata/"
    /**
     * Set by start; it stays null when a test never starts the activity, and tearDown then skips
     * the lifecycle calls.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Both outlive a test: gridItemsOpenTheirScreens adds to the column tree and
        // anInvalidTokenOpensTheLoginPopup changes the token, so later tests would otherwise see
        // them.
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

    /**
     * Writes a blank 4×4 ARGB PNG under the StandIn data directory, below the host and the tjfile
     * folder, so a picture path served in an answer downloads as a decodable bitmap.
     */
    private fun png(path: String) {
        val file = File(standIn.dataDir, "weather.example/webnew/tjfile$path")
        file.parentFile.mkdirs()
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", out)
        file.writeBytes(out.toByteArray())
    }

    private fun serveTabsAndLayer() {
        // Two element tabs: 降水 with the times 1小时 (one legend entry) and 24小时, then 气温 with one
        // time.
        standIn.put(appdata + "giscpmdata", """{"code":"200","data":{"features":[
            {"speck":"1","name":"降水","val":"","legend1":"","legend2":"","speckEn":"rain","zoom":"false","time":[
              {"speckUtc":"1","name":"1小时","val":"","legend":[{"color":"#A6F28F","num":"0.1"}]},
              {"speckUtc":"24","name":"24小时","val":"","legend":[]}]},
            {"speck":"2","name":"气温","val":"","legend1":"","legend2":"","speckEn":"temp","zoom":"true","time":[
              {"speckUtc":"0","name":"整点","val":"","legend":[]}]}]}}""")
        // The layer picture for speckFirst=false spans longitude 116.7 to 118.1 and latitude 38.5
        // to 40.3, so its ground overlay's southwest latitude is 38.5.
        standIn.put(appdata + "giscpmpic", """{"code":"200","data":{"features":[{"quality":"98","previewPic":"",
            "pic":"https://weather.example:8088/webnew/tjfile/layer/rain.png","range":"","minLng":"116.7","maxLat":"40.3",
            "maxLng":"118.1","minLat":"38.5","speck":"2024010108"}]}}""", "speckFirst" to "false")
        png("/layer/rain.png")
    }

    /**
     * Records controller for tearDown, calls init by hand after the commit, and idles the main
     * looper so that work posted by init has run before start returns.
     */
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
        // With speckFirst=true the same path answers the time list; two observation times mean
        // factTimes ends with 2 entries.
        standIn.put(appdata + "giscpmpic", """{"data":[
            {"time":"2024010107","timetype":"obs","leftlonlat":"116.7,38.5","rightlonlat":"118.1,40.3","path":"/layer/07.png"},
            {"time":"2024010108","timetype":"obs","leftlonlat":"116.7,38.5","rightlonlat":"118.1,40.3","path":"/layer/08.png"}]}""",
            "speckFirst" to "true")
        png("/layer/07.png")
        png("/layer/08.png")
        standIn.put(appdata + "gisextreme", """{"code":"200","data":{"features":[
            {"geoLng":"117.22","geoLat":"39.11","name":"河西","type":"max","val":"0.8","distinct":"河西区"}]}}""")
        val fragment = start()
        val fact = fragment.contentBinding.layoutFact

        // Both the time list and the drawn layer must be in before the extreme markers are
        // counted.
        waitUntil { fragment.factTimes.size == 2 && map(fragment).groundOverlays.isNotEmpty() }
        // the time's two extreme requests each remove the marker first: wait until one marker stays with no call under way
        var steady = 0
        waitUntil { steady = if (OkHttpUtil.client.dispatcher.runningCallsCount() == 0 &&
            map(fragment).markers.count { it.title == "河西" } == 1) steady + 1 else 0; steady > 30 }
        val extreme = map(fragment).markers.single { it.title == "河西" }
        // Extreme markers start hidden and ivJZ toggles them: one click shows the marker, the next
        // hides it again.
        fact.ivJZ.performClick()
        assertTrue(extreme.isVisible)
        fact.ivJZ.performClick()
        assertTrue(!extreme.isVisible)
        val tabs = fragment.contentBinding.llContainer
        assertEquals(listOf("降水", "气温"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as android.widget.TextView).text.toString() })
        assertEquals("1小时", fact.tvFactItem.text.toString())
        // The legend holds one child per legend entry of the selected time, and 1小时 has one.
        assertEquals(1, fact.llContainerFact.childCount)

        fact.ivLayerPlay.performClick()
        // Playing shows as the iv_pause picture on the button.
        waitUntil { fact.ivLayerPlay.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.iv_pause }
    }

    @Test
    fun stationMarkersComeFromTheServerAndATapOpensTheStation() {
        startPlace() // no home answer yet
        serveTabsAndLayer()
        // Each station marker carries its stationid as snippet, which is how the test finds 54527
        // and A1001 below.
        standIn.put(appdata + "gisstation", """{"data":[
            {"code":"54527","stationid":"54527","name":"天津","valdata":"1.5","lat":39.08,"lon":117.06},
            {"code":"A1001","stationid":"A1001","name":"河西","valdata":"0.8","lat":39.11,"lon":117.22}]}""")
        standIn.put(appdata + "gisextreme", """{"code":"200","data":{"features":[
            {"geoLng":"117.22","geoLat":"39.11","name":"河西","type":"max","val":"0.8","distinct":"河西区"}]}}""")
        val fragment = start()
        val map = map(fragment)
        // The extreme marker shares the name 河西 with station A1001; it is told apart by its empty
        // snippet.
        waitUntil { map.markers.count { it.snippet == "54527" } == 1 && map.markers.any { it.title == "河西" && it.snippet.isNullOrEmpty() } }
        val nation = map.markers.first { it.snippet == "54527" }
        val auto = map.markers.first { it.snippet == "A1001" }
        val extreme = map.markers.first { it.title == "河西" && it.snippet.isNullOrEmpty() }
        assertTrue(!nation.isVisible && !auto.isVisible && !extreme.isVisible)

        // ivGJ shows the 54527 marker but leaves A1001 hidden, and ivJZ shows the extreme marker.
        fragment.contentBinding.layoutFact.ivGJ.performClick()
        fragment.contentBinding.layoutFact.ivJZ.performClick()
        assertTrue(nation.isVisible && !auto.isVisible && extreme.isVisible)

        // A tap on a station marker starts ZdWeatherActivity with the station's name as
        // activity_name and its stationid as id.
        map.clickMarker(nation)
        val intent = shadowOf(controller!!.get()).nextStartedActivity
        assertEquals("com.tj.activity.ZdWeatherActivity", intent.component!!.className)
        assertEquals("天津", intent.getStringExtra("activity_name"))
        assertEquals("54527", intent.getStringExtra("id"))
        val station = Robolectric.buildActivity(ZdWeatherActivity::class.java, intent).setup().get()
        // With no home answer, the station screen is expected to hold 1201 as city code and 12 as
        // province code.
        assertEquals("1201" to "12", station.selectCityAdcode to station.selectProAdcode)
    }

    @Test
    fun gridItemsOpenTheirScreens() {
        val fact = column("100600001", "实况监测").apply { dataUrl = "https://weather.example:8088/fact.json" }
        // Unselected, so it gets no grid item: seven columns remain and seven screens open.
        val hidden = column("100600002", "网页").apply { isSelected = false }
        val ids = listOf("100600010", "100600012", "100600013", "100600016", "100600017", "100600018")
        val grid = column("100600", "监测", fact, hidden, *ids.map { column(it, it) }.toTypedArray())
        // The grid is also hung under a root column in the static tree that tearDown clears.
        AppTreeUtil.columnDataList.add(column("100", "首页", grid))
        val special = start(grid).requireView().findViewById<View>(R.id.fragmentSpecial)
        // The grid lives in the included fragmentSpecial view and is reached through that view's
        // data binding.
        val gridView = DataBindingUtil.getBinding<FragmentWeatherForeBinding>(special)!!.gridView

        val opened = (0 until gridView.adapter.count).map {
            // Clicks by position with no view; each click starts one activity, which is taken off
            // the queue at once.
            gridView.performItemClick(null, it, 0)
            shadowOf(controller!!.get()).nextStartedActivity
        }
        assertEquals(listOf("FactMonitor", "WeatherRadar", "TyphoonRoute", "StreamFact", "PointFact", "WeatherStatics", "WeatherChartAnalysis"),
            opened.map { it.component!!.shortClassName.removePrefix("com.tj.activity.").removeSuffix("Activity") })
        assertEquals("https://weather.example:8088/fact.json", opened[0].getStringExtra("web_Url"))
        // Item 4 is column 100600016, whose name is its id, so PointFact gets that name as
        // activity_name.
        assertEquals("100600016", opened[4].getStringExtra("activity_name"))
    }

    @Test
    fun anInvalidTokenOpensTheLoginPopup() {
        // With this token the answers are refused: no tabs are built and the token falls back to
        // offline.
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
        // Gives any request time to fail, then runs whatever it posted to the main looper.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.contentBinding.llContainer.childCount)
        // Station markers carry a snippet, so no marker with one and no ground overlay means
        // nothing from the server reached the map.
        assertTrue(map(fragment).markers.none { it.snippet != null } && map(fragment).groundOverlays.isEmpty())
    }

    @Test
    fun theAreaLayerSwitchPressedBeforeAnyLayerIsDrawnOnlyRecordsTheChoice() {
        val fragment = start()
        val luoqu = fragment.contentBinding.layoutFact.ivLuoqu
        // The switch state is kept even with no layer to redraw: the icon alternates and no
        // overlay appears.
        luoqu.performClick()
        assertEquals(R.drawable.icon_map_luoqu, shadowOf(luoqu.drawable).createdFromResId)
        luoqu.performClick()
        assertEquals(R.drawable.icon_map_luoqu_press, shadowOf(luoqu.drawable).createdFromResId)
        assertTrue(map(fragment).groundOverlays.isEmpty())
    }

    @Test
    fun theRadarFramesPlayAndTheCloudTakesTheSharedPanelFromThemUntilTheLastSwitchOffHidesIt() {
        // left holds two latitudes and right two longitudes, so a frame's southwest corner is 38.5
        // N, 116.7 E, which the overlay check below looks for.
        standIn.put(appdata + "gisleida", """{"data":[
            {"imgPath":"/radar/0800.png","imgTime":"2024-01-01 08:00","left":"40.3,38.5","right":"116.7,118.1"},
            {"imgPath":"/radar/0806.png","imgTime":"2024-01-01 08:06","left":"40.3,38.5","right":"116.7,118.1"}]}""")
        // Cloud frames use a different south edge, 35.0, so radar and cloud overlays can be told
        // apart by their southwest latitude.
        standIn.put(appdata + "giscloud", """{"data":[
            {"imgPath":"/cloud/0800.png","imgTime":"2024-01-01 08:00","left":"45.0,35.0","right":"110.0,125.0"},
            {"imgPath":"/cloud/0815.png","imgTime":"2024-01-01 08:15","left":"45.0,35.0","right":"110.0,125.0"}]}""")
        listOf("/radar/0800.png", "/radar/0806.png", "/cloud/0800.png", "/cloud/0815.png").forEach { png(it) }
        val fragment = start()
        val radar = fragment.contentBinding.layoutRadar

        fragment.contentBinding.ivRadar.performClick()
        waitUntil { radar.ivRadarPlay.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.iv_pause }
        assertEquals(View.VISIBLE, radar.root.visibility)
        // Times keep only the hours and minutes of imgTime: 2024-01-01 08:06 becomes 08:06.
        assertEquals(listOf("08:00", "08:06"), fragment.radarTimeList)
        waitUntil { map(fragment).groundOverlays.any { it.bounds.southwest.latitude == 38.5 } }

        // Radar and cloud share one panel: turning the cloud on turns radar off, names the panel
        // 卫星 and removes the radar overlay.
        fragment.contentBinding.ivCloud.performClick()
        waitUntil { map(fragment).groundOverlays.any { it.bounds.southwest.latitude == 35.0 } }
        assertEquals("卫星", radar.tvRadarName.text.toString())
        assertEquals(listOf("08:00", "08:15"), fragment.cloudTimeList)
        assertEquals(R.drawable.icon_typhoon_radar_off, shadowOf(fragment.contentBinding.ivRadar.drawable).createdFromResId)
        assertTrue(map(fragment).groundOverlays.none { it.bounds.southwest.latitude == 38.5 })

        fragment.contentBinding.ivCloud.performClick()
        assertEquals(View.GONE, radar.root.visibility)
        assertEquals(View.VISIBLE, fragment.contentBinding.layoutFact.clFactItem.visibility)
    }

    @Test
    fun theWaterButtonMarksTheWaterLoggingByDepthAndTakesItAway() {
        // 80.5 cm and 10 cm get different depth icons, red and green, and the snippet always shows
        // one decimal, so 10 becomes 10.0cm.
        standIn.put(appdata + "standwater", """{"items":[
            {"lat":39.1,"lon":117.2,"title":"和平路","val":80.5},{"lat":39.2,"lon":117.3,"title":"南京路","val":10}]}""")
        val fragment = start()
        val map = map(fragment)
        // Water markers are recognised by this title, not by their snippet.
        val water = { map.markers.filter { it.title == "marker_type_water" } }

        fragment.contentBinding.ivWater.performClick()
        waitUntil { water().size == 2 }
        assertEquals(View.VISIBLE, fragment.contentBinding.layoutWater.root.visibility)
        assertEquals(listOf("积水深度：80.5cm", "积水深度：10.0cm"), water().map { it.snippet })
        // The picture is read from the ivMarker image in the view the marker's icon was built
        // from.
        val icons = water().map { shadowOf((it.icon.view.findViewById<android.widget.ImageView>(R.id.ivMarker)).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.icon_map_water_red, R.drawable.icon_map_water_green), icons)

        fragment.contentBinding.ivWater.performClick()
        assertTrue(water().isEmpty())
        assertEquals(View.GONE, fragment.contentBinding.layoutWater.root.visibility)
    }

    @Test
    fun theWindButtonDrawsTheGfsFieldWithItsTimeAndTakesItAway() {
        // A 2×2 grid whose field holds eight numbers, two per grid point, so the parsed data has
        // four points.
        standIn.put("scapi.weather.example/weather/micaps/windfile", """{"gridHeight":2,"gridWidth":2,"x0":116.0,"y0":40.0,
            "x1":118.0,"y1":38.0,"filetime":"2024010108","field":"[1.5,-2,3,0.5,0,1,-1,2]"}""")
        val fragment = start()
        val flc = fragment.contentBinding.layoutFlc
        Thread.sleep(1000) // the wind view is drawn only from a second after the fragment was made

        fragment.contentBinding.ivFlc.performClick()
        waitUntil { flc.container.childCount == 1 }
        assertEquals(4, fragment.windData!!.dataList.size)
        assertTrue(flc.container.getChildAt(0) is com.tj.view.WaitWindView)
        // filetime 2024010108 is shown as year, month, day and hour: 2024年01月01日08时.
        assertEquals("GFS 2024年01月01日08时风场预报", fragment.contentBinding.tvFileTime.text.toString())

        fragment.contentBinding.ivFlc.performClick()
        assertEquals(0, flc.container.childCount)
        assertEquals(View.GONE, flc.root.visibility)
    }

    @Test
    fun theOceanButtonMarksEachSeaAreaAndATapListsItsForecasts() {
        // Keys are sea areas: huanbohai has two forecasts at one point and asouth has one, giving
        // one marker per area, two in all.
        standIn.put(appdata + "ocean", """{"huanbohai":[
            {"lat":38.9,"lon":118.5,"title":"渤海","fcdate":"24小时","weather":"晴","wind":"东风","wins":"3级","vis":"10"},
            {"lat":38.9,"lon":118.5,"title":"渤海","fcdate":"48小时","weather":"多云","wind":"南风","wins":"4级","vis":"8"}],
            "asouth":[{"lat":38.6,"lon":117.9,"title":"南部","fcdate":"24小时","weather":"阴","wind":"北风","wins":"5级","vis":"5"}]}""")
        val fragment = start()
        val map = map(fragment)
        val ocean = fragment.contentBinding.layoutOcean

        fragment.contentBinding.ivOcean.performClick()
        waitUntil { map.markers.count { it.title == "marker_type_ocean" } == 2 }
        // Ocean markers keep their area key as snippet; a tap opens the panel with the area title
        // and one row per forecast.
        map.clickMarker(map.markers.first { it.snippet == "huanbohai" })
        assertEquals(View.VISIBLE, ocean.root.visibility)
        assertEquals("渤海", ocean.tvOceanTitle.text.toString())
        assertEquals(2, ocean.lvOcean.adapter.count)

        fragment.contentBinding.ivOcean.performClick()
        assertTrue(map.markers.none { it.title == "marker_type_ocean" })
        assertEquals(View.GONE, ocean.root.visibility)
    }

    @Test
    fun aPickedAreaRedrawsItsBoundaryAndLayerAndTheAreaLabelGoesBackToTianjin() {
        serveTabsAndLayer()
        standIn.put(appdata + "giscpmpic", """{"code":"200","data":{"features":[{"quality":"98","previewPic":"",
            "pic":"https://weather.example:8088/webnew/tjfile/layer/rain.png","range":"","minLng":"117.2","maxLat":"39.3",
            "maxLng":"117.4","minLat":"39.05","speck":""}]}}""", "speckFirst" to "false", "speckArea" to "120101")
        // Time lists are answered per area through speckArea: area 12 gives time 2024010108 with
        // south edge 38.5, and area 120101 gives 2024010109 with south edge 39.05.
        for ((area, time, south) in listOf(Triple("12", "2024010108", "38.5"), Triple("120101", "2024010109", "39.05"))) {
            standIn.put(appdata + "giscpmpic", """{"data":[{"time":"$time","timetype":"obs","leftlonlat":"116.7,$south",
                "rightlonlat":"117.4,39.3","path":"/layer/rain.png"}]}""", "speckFirst" to "true", "speckArea" to area)
        }
        // The boundary file named in the picked result has three points, drawn as one polyline
        // starting at longitude 117.2.
        standIn.put("weather.example/b/120101.geojson", """{"geometries":[{"coordinates":[[[117.2,39.1],[117.3,39.1],[117.3,39.2]]]}]}""")
        val fragment = start()
        val fact = fragment.contentBinding.layoutFact
        // True when the first loaded layer has the given time and an overlay with that south edge
        // is on the map.
        val shows = { time: String, south: Double -> fragment.factLayers.firstOrNull()?.getString("time") == time &&
            map(fragment).groundOverlays.any { it.bounds.southwest.latitude == south } }
        waitUntil { shows("2024010108", 38.5) }

        fact.tvAreaSelect.performClick()
        val activity = shadowOf(controller!!.get())
        // The area picker is started for a result, and receiveResult hands back the pick as that
        // activity would.
        val request = activity.peekNextStartedActivityForResult().intent
        assertEquals("com.tj.activity.MonitorAreaSelectActivity", request.component!!.className)
        activity.receiveResult(request, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("selectCityName", "和平区").putExtra("selectCityId", "120101")
            .putExtra("boundary", "https://weather.example:8088/b/120101.geojson"))
        assertEquals("和平区", fact.tvLayerArea.text.toString())
        waitUntil { shows("2024010109", 39.05) && map(fragment).polylines.any { it.points.size == 3 && it.points[0].longitude == 117.2 } }

        // Tapping the area label goes back to area 12 and its layer.
        fact.tvLayerArea.performClick()
        assertEquals("天津", fact.tvLayerArea.text.toString())
        waitUntil { shows("2024010108", 38.5) }
    }

    @Test
    fun fullScreenHidesTheBannerAndTellsTheActivityAndTheScreenshotIsSaved() {
        val fragment = start()
        val content = fragment.contentBinding
        content.layoutFact.llFullScreen.performClick()
        assertEquals(View.GONE, content.clBanner.visibility)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals("broadcast_full_screen", app.broadcastIntents.last().action)
        content.layoutFact.llFullScreen.performClick()
        assertEquals(View.VISIBLE, content.clBanner.visibility)

        val shot = File(controller!!.get().getExternalFilesDir(null), "TJDecision/screenshot.jpg")
        content.layoutFact.llScreenShot.performClick()
        // The screenshot is written after a delay, so the looper is moved on by one second before
        // the file is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(shot.length() > 0)
        assertEquals("已保存至相册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aModuleSwitchedOffInTheDrawerHidesItsButtonAndIsUploadedWhenTheDrawerCloses() {
        serveTabsAndLayer()
        // The module tree endpoint sits outside appdata; its answer starts with the radar module
        // selected.
        val tree = "weather.example/prod-api/blade-operationRule/operationRule/module/tree"
        standIn.put(tree, """{"code":200,"data":[{"id":"100200200500","dataName":"雷达","selected":1}]}""")
        val data = channel()
        val fragment = start(data)
        waitUntil { fragment.contentBinding.llContainer.childCount == 2 }
        val drawer = fragment.requireView().findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerlayout)
        // the drawer slides as the view is drawn; nothing draws here, so the test moves it on
        val slide = { repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); drawer.computeScroll() } }
        fragment.contentBinding.ivMenu.performClick()
        slide()
        assertTrue(drawer.isDrawerOpen(fragment.requireView().findViewById<View>(R.id.clLeft)))

        // Each drawer checkbox is tagged with its ColumnData: child[0].child[4] is the 雷达 layer,
        // and clearing it hides the radar button at once.
        fragment.requireView().findViewWithTag<android.widget.CheckBox>(data.child[0].child[4]).isChecked = false
        assertEquals(View.GONE, fragment.contentBinding.ivRadar.visibility)
        // A one-tab answer is put in place before the drawer closes, so the reload that follows
        // the close shows as one tab.
        standIn.put(appdata + "giscpmdata", """{"code":"200","data":{"features":[
            {"speck":"1","name":"降水","val":"","legend1":"","legend2":"","speckEn":"rain","zoom":"false","time":[]}]}}""")
        fragment.contentBinding.ivMenu.performClick()
        slide()
        waitUntil { fragment.contentBinding.llContainer.childCount == 1 }
        // Reads the tree back from the server with a separate client; selected 0 shows the change
        // was uploaded.
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(standIn.server.url() + "/" + tree).build()).execute().body!!.string()
        assertTrue(served, served.contains("\"selected\":0"))
    }
}
