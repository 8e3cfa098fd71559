/*
 * Fetches one image for the wind overlay and, when it decodes, asks the fragment to draw it
 * between the two corner points given at construction.
 */
package com.tj.fragment

import android.graphics.BitmapFactory
import com.amap.api.maps.model.LatLng
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Loads one overlay image and hands it to the fragment with its two corner points, (minLat,
 * maxLon) and (maxLat, minLon).
 */
class FactQueryWindFactBitmapCallback(
    private val fragment: FactQueryWindFragment,
    private val minLat: Double,
    private val maxLon: Double,
    private val maxLat: Double,
    private val minLon: Double
) : Callback {
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // An unsuccessful status or a detached fragment ends the call without drawing anything or
        // showing any message.
        if (response.isSuccessful && fragment.isAdded) {
            val bs = response.body!!.bytes()
            // The body is read on the OkHttp thread; only decoding and drawing run on the UI
            // thread. A body that does not decode as an image draws nothing.
            fragment.requireActivity().runOnUiThread {
                val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
                if (bitmap != null) {
                    fragment.drawFactBitmap(bitmap, LatLng(minLat, maxLon), LatLng(maxLat, minLon))
                }
            }
        }
    }

    /**
     * Network failures are ignored: nothing is drawn and no error is shown.
     */
    override fun onFailure(call: Call, e: IOException) {}
}
