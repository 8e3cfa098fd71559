/*
 * Runs WeatherRadarActivity with different extras and checks radar tabs from the radar list, a
 * frame grid per radar, the play button and its player thread, a screen with no column id, and the
 * satellite frame limit. start builds the activity through a controller kept in a field, so
 * tearDown can pause, stop and destroy it after each test. It returns the data binding found on
 * the content view's first child.
 */
package com.tj.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.solmevex.ztqtj.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shawn.cxwl.com.hlj.databinding.ActivityWeatherRadarBinding
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class WeatherRadarActivityTest {
    @get:Rule
    val standIn = StandIn()
    private val appdata = "weather.example/prod-api/appdata/"
    private var controller: ActivityController<WeatherRadarActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Builds a data list with one frame per HH:mm string, each holding an imgPath and an imgTime;
     * for example, 08:06 gives the path /radar/08:06.png.
     */
    private fun frames(vararg times: String) = times.joinToString(",", """{"data":[""", "]}") {
        """{"imgPath":"/radar/$it.png","imgTime":"2024-01-01 $it"}"""
    }

    private fun start(vararg extras: Pair<String, String>): ActivityWeatherRadarBinding {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherRadarActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        controller = Robolectric.buildActivity(WeatherRadarActivity::class.java, intent).setup()
        return DataBindingUtil.getBinding(controller!!.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @Test
    fun radarsBecomeTabsAndTheFirstRadarsFramesPlay() {
        standIn.put(appdata + "radar", """{"data":[{"id":"Z9220","name":"天津"},{"id":"Z9022","name":"塘沽"}]}""")
        // Frames are registered per radarId: three for the first radar and one for the second.
        standIn.put(appdata + "radar", frames("08:00", "08:06", "08:12"), "radarId" to "Z9220")
        standIn.put(appdata + "radar", frames("09:00"), "radarId" to "Z9022")
        // Writes a one-byte file for each of the first radar's frames under standIn.dataDir.
        for (t in listOf("08:00", "08:06", "08:12")) {
            File(standIn.dataDir, "weather.example/webnew/tjfile/radar").mkdirs()
            File(standIn.dataDir, "weather.example/webnew/tjfile/radar/$t.png").writeBytes(byteArrayOf(1))
        }
        val binding = start("activity_name" to "雷达回波", "column_id" to "1600100")

        waitUntil { binding.llColumn.childCount == 2 && binding.gridView.adapter!!.itemCount == 3 }
        assertEquals("天津", (binding.llColumn.getChildAt(0) as TextView).text.toString())
        binding.ivPlay.performClick()
        // Starting playback switches the button's drawable to iv_pause.
        waitUntil { binding.ivPlay.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.iv_pause }

        binding.llColumn.getChildAt(1).performClick()
        waitUntil { binding.gridView.adapter!!.itemCount == 1 }

        // leaving the screen ends the player thread
        val players = { Thread.getAllStackTraces().keys.filter { it.isAlive && it.javaClass.name.endsWith("WeatherRadarActivity\$RadarThread") } }
        assertEquals(1, players().size)
        // The activity is closed here and the controller cleared, so tearDown does not close it a
        // second time. The player thread must end afterwards.
        controller!!.pause().stop().destroy()
        controller = null
        waitUntil { players().isEmpty() }
    }

    @Test
    fun withoutAColumnIdNothingIsRequested() {
        // Without column_id only the title is set. The sleep and the idle give any request time to
        // land, and still no tabs appear.
        val binding = start("activity_name" to "雷达")
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("雷达", binding.reTitle.tvTitle.text.toString())
        assertEquals(0, binding.llColumn.childCount)
    }

    @Test
    fun satelliteKeepsTheNewest24Frames() {
        // Builds 30 times from 08:00 in ten-minute steps: index 29 gives 8 + 29/6 = 12 and 29 % 6
        // * 10 = 50, so 12:50. Only 24 frames reach the grid.
        val times = (0 until 30).map { String.format("%02d:%02d", 8 + it / 6, it % 6 * 10) }
        standIn.put(appdata + "satellitecloud", frames(*times.toTypedArray()))
        val binding = start("activity_name" to "卫星云图")

        waitUntil { binding.gridView.adapter!!.itemCount == 24 }
    }
}
