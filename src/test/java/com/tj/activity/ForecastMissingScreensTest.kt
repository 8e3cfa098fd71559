/*
 * Drives five screens: a local picture viewer, health weather, the city forecast map, minute rain
 * with a radar animation, and point forecasts with switchable element layers. Every test starts at
 * the station set in setUp and launches an activity with its title extra. It then waits on views
 * or map objects that asynchronous answers fill. frames holds two map frames that share one
 * bounding box and differ only in path and time.
 */
package com.tj.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.solmevex.ztqtj.R
import com.tj.view.MinuteFallView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIn
import standin.waitUntil

/** The screens the forecast grid and the other screens open that the first commit lacks. */
@RunWith(RobolectricTestRunner::class)
class ForecastMissingScreensTest {
    @get:Rule
    val standIn = StandIn()

    @Before
    fun setUp() {
        // Several answers below are matched on stationId 54527, the station set here.
        place(id = "54527", name = "天津")
    }

    /**
     * name is passed as activity_name, which health weather shows as its title.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, name: String = "") =
        Robolectric.buildActivity(type, Intent().putExtra("activity_name", name)).setup().get()

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Both frames carry the same corner strings; the screens take the south latitude, 38.5, from
     * the second number of left.
     */
    private val frames = """{"data":[
        {"imgPath":"/layer/1.png","imgTime":"08:00","left":"40.5,38.5","right":"116.5,118.5"},
        {"imgPath":"/layer/2.png","imgTime":"08:06","left":"40.5,38.5","right":"116.5,118.5"}]}"""

    @Test
    fun displayPictureShowsALocalPictureZoomable() {
        // The picture is copied to a temp file so the activity loads it by file path. A second
        // activity gets a path that does not exist and must show nothing.
        val file = File.createTempFile("picture", ".png")
        standIn.putImage("picture.png")
        File(standIn.dataDir, "picture.png").copyTo(file, overwrite = true)
        val activity = Robolectric.buildActivity(DisplayPictureActivity::class.java,
            Intent().putExtra("web_Url", file.path)).setup().get()
        val missing = Robolectric.buildActivity(DisplayPictureActivity::class.java,
            Intent().putExtra("web_Url", file.path + ".none")).setup().get()
        // Loading is asynchronous, so each poll also calls idleFor(250) to let the decoded picture
        // reach the view.
        waitUntil { idleFor(250); activity.findViewById<ImageView>(R.id.imageView).drawable != null }
        assertTrue(activity.findViewById<View>(R.id.imageView) is com.tj.view.ZoomableImageView)
        assertNull(missing.findViewById<ImageView>(R.id.imageView).drawable)
        activity.findViewById<View>(R.id.llBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun healthWeatherShowsTheAirQualityHealthIndicesAndTheMonthsFocus() {
        standIn.put("weather.example/prod-api/appdata/jkqx", """{"data":{"aqi":85,"tips":"适宜户外活动",
            "haze":{"level":"无","text":"无雾霾"},"wrw":{"level":"PM2.5","text":"细颗粒物"},"tiaojian":{"level":"较好","text":"利于扩散"},
            "news":[{"title":"健康提示","content":"注意防暑"}],"index":[{"title":"感冒","content":"少发"},{"title":"中暑","content":"易发"}],
            "month":{"title":"七月关注","desc":"防暑降温","content":"高温天气减少午后外出"}}}""", "stationId" to "54527")
        val activity = start(HealthWeatherActivity::class.java, "健康气象")
        waitUntil { activity.text(R.id.tvAqiTips) == "适宜户外活动" }
        assertEquals("健康气象", activity.text(R.id.tvTitle))
        assertEquals("天津市 和平区 天津", activity.text(R.id.tvPosition))
        // 85 falls in the 51 to 100 AQI band, which is labelled 良.
        assertEquals("AQI 85 良", activity.text(R.id.weather))
        assertEquals("PM2.5", activity.text(R.id.tvWrwLevel))
        assertEquals("利于扩散", activity.text(R.id.tvTj))
        assertEquals("注意防暑", activity.text(R.id.tvNews1))
        // There is one grid cell per index entry: 感冒 and 中暑.
        assertEquals(2, activity.findViewById<AdapterView<*>>(R.id.gridView).adapter.count)
        assertEquals("七月关注", activity.text(R.id.tvMonth))
    }

    @Test
    fun cityForecastMarksEachDistrictsForecast() {
        standIn.put("weather.example/prod-api/appdata/qsyb", """{"data":{"time":"2024-07-30 06:00","list":[
            {"name":"和平区","lat":39.12,"lon":117.2,"weather":"多云","temp_min":24,"temp_max":31},
            {"name":"蓟州区","lat":40.04,"lon":117.4,"weather":"阵雨","temp_min":22,"temp_max":29}]}}""")
        val activity = start(CityForecastActivity::class.java, "全市预报")
        val map = activity.findViewById<MapView>(R.id.mapView).map
        // There is one marker per district, in list order. The second marker's snippet joins name,
        // weather and min~max, followed by ℃.
        waitUntil { map.markers.size == 2 }
        // The publish time is shown as served, with 发布 appended.
        assertEquals("2024-07-30 06:00发布", activity.text(R.id.tvTime))
        assertEquals("蓟州区 阵雨 22~29℃", map.markers[1].snippet)
    }

    @Test
    fun minuteFallShowsTheMinuteRainAndPlaysTheRadarOverTheMap() {
        standIn.put("weather.example/pytjapp/api/getHomeWeather",
            """{"minute_rain":{"description":"20分钟后有小雨","precipitation_2h":[0,0.1,0.4]}}""", "stationId" to "54527")
        standIn.put("weather.example/prod-api/appdata/gisleida", frames)
        // Frame images are served under /webnew/tjfile plus imgPath, so both frames can be drawn.
        standIn.putImage("weather.example/webnew/tjfile/layer/1.png")
        standIn.putImage("weather.example/webnew/tjfile/layer/2.png")
        val activity = start(MinuteFallActivity::class.java, "分钟级降水估测")
        val map = activity.findViewById<MapView>(R.id.mapView).map
        // Only the current frame is laid over the map, so one ground overlay is expected even
        // though two frames exist.
        waitUntil { activity.text(R.id.tvRain) == "20分钟后有小雨" && map.groundOverlays.size == 1 }
        assertTrue(activity.findViewById<LinearLayout>(R.id.llContainer3).getChildAt(0) is MinuteFallView)
        assertEquals("天津市 和平区 天津", activity.text(R.id.tvAddr))
        assertEquals("08:00", activity.text(R.id.tvTime))
        assertEquals(38.5, map.groundOverlays[0].bounds.southwest.latitude, 0.0)

        // Play advances one frame within 500 ms of looper time, moving the seek bar to 1 and the
        // time to the second frame's 08:06.
        activity.findViewById<View>(R.id.ivPlay).performClick()
        idleFor(500)
        assertEquals(1, activity.findViewById<SeekBar>(R.id.seekBar).progress)
        assertEquals("08:06", activity.text(R.id.tvTime))
    }

    @Test
    fun pointForecastSwitchesElementLayersAndShowsAPointsForecast() {
        // Layers are matched on the element parameter: temp serves two frames and wind serves one.
        // The seek bar's max is the frame count minus one, so it reads 1 and then 0.
        standIn.put("weather.example/prod-api/appdata/dzyb", frames, "element" to "temp")
        standIn.put("weather.example/prod-api/appdata/dzyb", """{"data":[{"imgPath":"/layer/1.png","imgTime":"14:00","left":"40.5,38.5","right":"116.5,118.5"}]}""", "element" to "wind")
        standIn.putImage("weather.example/webnew/tjfile/layer/1.png")
        // The point forecast is matched on the tapped coordinates, which clickMap below supplies
        // as 39.1 and 117.2.
        standIn.put("weather.example/prod-api/appdata/dzyb", """{"data":{"name":"和平区","publishTime":"2024-07-30 06:00","list":[
            {"time":"08时","temp":"28","humidity":"70","rain":"0.5","windSpeed":"3.2","windDir":"180","cloud":"60"},
            {"time":"11时","temp":"31","humidity":"60","rain":"0","windSpeed":"4.0","windDir":"90","cloud":"30"}]}}""", "lat" to "39.1", "lon" to "117.2")
        val activity = start(PointForeActivity::class.java, "精细化预报")
        val map = activity.findViewById<MapView>(R.id.mapView).map
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar)
        waitUntil { seekBar.max == 1 && map.groundOverlays.size == 1 }
        assertEquals("08:00", activity.text(R.id.tvTime))

        activity.findViewById<View>(R.id.tvWind).performClick()
        waitUntil { activity.text(R.id.tvTime) == "14:00" }
        assertEquals(0, seekBar.max)

        // A map tap asks for that point's forecast and opens a dialog holding its publish time and
        // one rain chart.
        map.clickMap(LatLng(39.1, 117.2))
        waitUntil { activity.text(R.id.tvName) == "和平区" }
        val detail = ShadowDialog.getLatestDialog()
        assertNotNull(detail)
        assertEquals("2024-07-30 06:00", detail.findViewById<TextView>(R.id.tvPublishTime).text.toString())
        assertEquals(1, detail.findViewById<LinearLayout>(R.id.llContainerRain).childCount)
    }

    @Test
    fun emptyAnswersLeaveTheMissingScreensWithoutData() {
        val health = start(HealthWeatherActivity::class.java)
        val city = start(CityForecastActivity::class.java)
        val minute = start(MinuteFallActivity::class.java)
        // No answers are registered for these screens. The sleep, the wait and the idle let the
        // requests end and post their results to the main thread before the checks that every
        // screen stayed empty.
        Thread.sleep(300)
        waitUntil { true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", health.text(R.id.weather))
        assertEquals(0, city.findViewById<MapView>(R.id.mapView).map.markers.size)
        assertEquals(View.GONE, minute.findViewById<View>(R.id.llSeekBar).visibility)
        assertEquals(0, minute.findViewById<LinearLayout>(R.id.llContainer3).childCount)
    }
}
