/*
 * Receives a radar image download, decodes it on the UI thread and shows it on the fragment,
 * bounded by the RadarDto's minimum and maximum latitude and longitude.
 */
package com.tj.fragment

import android.graphics.BitmapFactory
import com.tj.dto.RadarDto
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MonitorFragmentDownloadBitmapCallback(
    private val fragment: MonitorFragment,
    private val dto: RadarDto
) : Callback {
    /**
     * Failures are dropped, so nothing is shown for that request.
     */
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        val bytes = response.body!!.bytes()
        fragment.activity?.runOnUiThread {
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            bmp?.let {
                fragment.showRadar(it, dto.minLat, dto.minLng, dto.maxLat, dto.maxLng)
            }
        }
    }
}
