/*
 * Drives the gridded live-observation screen under Robolectric against answers registered for the
 * pointfact path, one for each element parameter. start launches PointFactActivity with an
 * activity name, then pulls the data-binding object from the content view's first child so the
 * tests can reach its views directly. markers and value read what the map is showing at that
 * moment. The first test steps through times with the seek bar, switches element and toggles point
 * visibility; the second covers an empty answer. tearDown takes the controller through pause, stop
 * and destroy so no activity outlives its test.
 */
package com.tj.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.model.Marker
import com.solmevex.ztqtj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import shawn.cxwl.com.hlj.databinding.ActivityPointFactBinding
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class PointFactActivityTest {
    @get:Rule
    val standIn = StandIn()
    private val pointfact = "weather.example/prod-api/appdata/pointfact"
    private var controller: ActivityController<PointFactActivity>? = null
    private lateinit var binding: ActivityPointFactBinding

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PointFactActivity::class.java).putExtra("activity_name", "格点实况")
        controller = Robolectric.buildActivity(PointFactActivity::class.java, intent).setup()
        // The layout is inflated through data binding, so getBinding on the root child returns the
        // existing binding; the !! fails at once if the layout was set without binding.
        binding = DataBindingUtil.getBinding(controller!!.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * Only markers with a snippet count as station markers, so any other marker on the map is left
     * out.
     */
    private fun markers(): List<Marker> = binding.mapView.map.markers.filter { it.snippet != null }

    /**
     * The marker icon holds a view, and its tvValue label is the number the station shows.
     */
    private fun value(marker: Marker) = marker.icon.view.findViewById<TextView>(R.id.tvValue).text.toString()

    @Test
    fun eachElementShowsItsStationValuesByTime() {
        standIn.put(pointfact, """{"data":[
            {"time":"07时","list":[{"stationId":"54527","name":"天津","lat":39.08,"lon":117.06,"val":1.5}]},
            {"time":"08时","list":[{"stationId":"54527","name":"天津","lat":39.08,"lon":117.06,"val":2.5},
                                  {"stationId":"54517","name":"北辰","lat":39.22,"lon":117.13,"val":999999}]}]}""", "element" to "temp")
        standIn.put(pointfact, """{"data":[{"time":"08时","list":[{"stationId":"54527","name":"天津","lat":39.08,"lon":117.06,"val":60}]}]}""",
            "element" to "rhu")
        start()

        waitUntil { binding.tvTime.text == "08时" }
        // The last time, 08时, is shown first. The station with val 999999 gets no marker, so only
        // 2.5 is listed.
        assertEquals(listOf("2.5"), markers().map { value(it) })
        binding.seekBar.progress = 0
        assertEquals("07时", binding.tvTime.text.toString())
        // Seek bar position 0 selects the first time entry, 07时, whose single station shows 1.5.
        assertEquals(listOf("1.5"), markers().map { value(it) })

        binding.tvHumidity.performClick()
        // The rhu answer's integer 60 is displayed as "60.0".
        waitUntil { markers().map { value(it) } == listOf("60.0") }
        assertEquals("相对湿度", binding.tvName.text.toString())
        binding.ivPoint.performClick()
        // ivPoint hides the markers but keeps them on the map, so markers()[0] still exists and
        // reports not visible.
        assertEquals(false, markers()[0].isVisible)
    }

    @Test
    fun anEmptyAnswerShowsNoData() {
        start()
        waitUntil { binding.tvTime.text == "暂无数据" }
        // No answer is registered here, so the screen shows 暂无数据 and places no station markers.
        assertEquals(0, markers().size)
    }
}
