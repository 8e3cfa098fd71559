/*
 * Handles the reply to the temperature image request. The image bytes are read on the network
 * thread, decoded on the UI thread and passed to the fragment with the map bounds that were given
 * when the callback was built.
 */
package com.tj.fragment

import android.graphics.BitmapFactory
import com.amap.api.maps.model.LatLng
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * func: 查询实况空气温度实况图片接口回调
 *
 */
class FactQueryTempFactBitmapCallback(private val fragment: FactQueryTempFragment, private val maxLat: Double,
                                    private val maxLon: Double, private val minLat: Double,
                                    private val minLon: Double) : Callback {

    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {

        if (response.isSuccessful && fragment.isAdded()) {
            // The bytes are read off the UI thread, and only while the fragment is attached.
            val imgBytes = response.body!!.bytes()

            fragment.requireActivity().runOnUiThread {
                val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                // decodeByteArray gives null when the bytes are not a decodable image, and nothing
                // is drawn then.
                if (bitmap != null){
                    // The first corner takes the maximum latitude and longitude and the second
                    // takes the minimums.
                    fragment.drawFactBitmap(bitmap, LatLng(maxLat, maxLon), LatLng(minLat, minLon))
                }
            }
        }
    }
}
