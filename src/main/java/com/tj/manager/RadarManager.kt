/*
 * Downloads a list of image frames on one background thread into a cache subfolder. Each file is
 * named by the hex hashCode of its URL, and a file that already exists is reused instead of
 * downloaded. Each frame that is saved gets its url replaced by the local path and reports
 * progress. onResult gives 1 when no download failed and 0 otherwise, together with the same list.
 */
package com.tj.manager

import android.content.Context
import com.tj.dto.RadarDto
import com.tj.utils.OkHttpUtil
import java.io.File
import java.io.IOException
import okhttp3.Request

/**
 * 下载一组雷达、云图帧到本地：下载成功的帧的url改为本地文件路径，全部成功时结果为1
 */
class RadarManager(context: Context?) {

    // 下载子目录，如雷达站号
    var downloadDirectory: String? = null

    /**
     * Uses the app cache directory, or the JVM temporary directory when no context is given.
     */
    private val baseDir: File = context?.cacheDir ?: File(System.getProperty("java.io.tmpdir"))

    interface RadarListener {
        fun onProgress(url: String, progress: Int)
        fun onResult(result: Int, images: List<RadarDto>)
    }

    fun loadImagesAsyn(images: List<RadarDto>, listener: RadarListener) {
        Thread {
            val dir = File(baseDir, "radar/" + (downloadDirectory ?: ""))
            dir.mkdirs()
            var result = RESULT_SUCCESS
            for (i in images.indices) {
                val dto = images[i]
                val url = dto.url
                // URLs that do not start with "http" are skipped without a progress report. This
                // includes frames already replaced by a local path.
                if (!url.startsWith("http")) continue
                try {
                    // The same URL always maps to the same file name, so running this again reuses
                    // the files saved earlier.
                    val file = File(dir, Integer.toHexString(url.hashCode()))
                    if (!file.exists()) {
                        OkHttpUtil.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                            file.writeBytes(response.body!!.bytes())
                        }
                    }
                    dto.url = file.absolutePath
                    // Progress comes from the frame's position, not from the number of finished
                    // frames. Example: the second frame of 4 reports (1 + 1) * 100 / 4 = 50.
                    listener.onProgress(url, (i + 1) * 100 / images.size)
                } catch (e: IOException) {
                    // A failed frame keeps its remote url, and the loop goes on with the remaining
                    // frames.
                    result = RESULT_FAILED
                }
            }
            // Called on the download thread, so the listener has to switch threads itself before
            // it touches views.
            listener.onResult(result, images)
        }.start()
    }

    companion object {
        private const val RESULT_SUCCESS = 1
        private const val RESULT_FAILED = 0
    }
}
