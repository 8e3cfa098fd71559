/*
 * Fetches an observation image and hands it to the fragment's map. okhttp calls onResponse on a
 * background thread, where the body bytes are read. Decoding and drawing then happen on the UI
 * thread, using the four bounds fixed at construction. Failed requests and a detached fragment end
 * silently.
 */
package com.tj.fragment

import android.graphics.BitmapFactory
import com.amap.api.maps.model.LatLng
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * 加载实况网站结果图片
 */
class FactBitmapCallback(
    private val fragment: FactQueryRainFragment,
    private val minLat: Double,
    private val maxLon: Double,
    private val maxLat: Double,
    private val minLon: Double
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful || !fragment.isAdded) {
            return
        }

        // The bytes are read here, before switching threads, so the network read stays off the UI
        // thread; if they do not decode to an image, bitmap is null and nothing is drawn.
        val bytes = response.body!!.bytes()
        fragment.requireActivity().runOnUiThread {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            if (bitmap != null) {
                // The bounds captured at request time place the image, with the south-east corner
                // first and the north-west corner second.
                fragment.drawFactBitmap(
                    bitmap,
                    LatLng(minLat, maxLon),
                    LatLng(maxLat, minLon)
                )
            }
        }
    }
}
