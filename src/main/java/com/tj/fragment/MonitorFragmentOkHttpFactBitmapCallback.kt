/*
 * Receives a fact image download and, on a successful response, decodes it on the UI thread and
 * hands it to drawFactBitmap with the corner coordinates given at construction.
 */
package com.tj.fragment

import android.graphics.BitmapFactory
import com.amap.api.maps.model.LatLng
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MonitorFragmentOkHttpFactBitmapCallback(
    private val fragment: MonitorFragment,
    private val maxlat: Double,
    private val maxlon: Double,
    private val minlat: Double,
    private val minlon: Double
) : Callback {

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val bytes = response.body!!.bytes()
        fragment.activity?.runOnUiThread {
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // decodeByteArray returns null for bytes it cannot decode, so an unreadable body draws
            // nothing.
            bmp?.let {
                // The maximum corner is passed first and the minimum second, in the order
                // drawFactBitmap takes them.
                fragment.drawFactBitmap(it, LatLng(maxlat, maxlon), LatLng(minlat, minlon))
            }
        }
    }

}
