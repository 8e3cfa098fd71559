/*
 * Checks that RadarManager.loadImagesAsyn downloads every radar frame, points each RadarDto.url at
 * the downloaded local file, and reports result 1 when all frames arrive and 0 when any one fails.
 * Files written under standIn.dataDir, at the URL's host and path, are what the requests receive.
 * load passes a listener that stores the result in a volatile field, then polls until the field is
 * set and returns it.
 */
package com.tj.manager

import android.app.Application
import com.tj.common.CONST
import com.tj.dto.RadarDto
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadarManagerTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Frames are built on CONST.BASE_IP, so their host lines up with the weather.example directory
     * the tests write into.
     */
    private fun frame(name: String) = RadarDto().apply { url = CONST.BASE_IP + "/webnew/tjfile/radar/$name" }

    private fun load(frames: List<RadarDto>): Int {
        RadarManager(RuntimeEnvironment.getApplication()).loadImagesAsyn(frames, object : RadarManager.RadarListener {
            override fun onProgress(url: String, progress: Int) {}

            override fun onResult(result: Int, images: List<RadarDto>) {
                // The callback may arrive on another thread; the field is @Volatile so the polling
                // loop sees the write.
                this@RadarManagerTest.result = result
            }
        })
        waitUntil { this.result != null }
        return this.result!!
    }

    @Volatile
    private var result: Int? = null

    @Test
    fun framesAreDownloadedToLocalFilesThatReplaceTheirUrls() {
        File(standIn.dataDir, "weather.example/webnew/tjfile/radar").mkdirs()
        File(standIn.dataDir, "weather.example/webnew/tjfile/radar/1.png").writeBytes(byteArrayOf(1, 2, 3))
        File(standIn.dataDir, "weather.example/webnew/tjfile/radar/2.png").writeBytes(byteArrayOf(4, 5))
        val frames = listOf(frame("1.png"), frame("2.png"))

        assertEquals(1, load(frames))
        // After success each url is a local path. Lengths 3 and 2 match the bytes written for
        // 1.png and 2.png, which shows each frame got its own file.
        assertEquals(listOf(3L, 2L), frames.map { File(it.url).length() })
    }

    @Test
    fun aFrameThatCannotBeDownloadedFailsTheResultAndKeepsItsUrl() {
        File(standIn.dataDir, "weather.example/webnew/tjfile/radar").mkdirs()
        File(standIn.dataDir, "weather.example/webnew/tjfile/radar/1.png").writeBytes(byteArrayOf(1))
        val missing = frame("9.png")

        assertEquals(0, load(listOf(frame("1.png"), missing)))
        // 9.png was never written, so its download fails: the overall result is 0 and that frame's
        // url is left as the remote address.
        assertEquals(CONST.BASE_IP + "/webnew/tjfile/radar/9.png", missing.url)
    }
}
