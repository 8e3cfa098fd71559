/*
 * Takes the image bytes for one geographic rectangle and decodes them on the UI thread, then hands
 * the bitmap to the fragment with its max and min corners. Network failures and non-2xx responses
 * are dropped silently.
 */
package com.tj.fragment

import android.graphics.BitmapFactory
import com.amap.api.maps.model.LatLng
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class OkHttpFactBitmapCallback(
    private var fragment: DecisionTempFragment,
    private var maxlat: Double,
    private var maxlon: Double,
    private var minlat: Double,
    private var minlon: Double
) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val bs = response.body!!.bytes()
        // Checked after the body is read, so a detached fragment and its possibly null activity
        // are never touched.
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
            if (bitmap != null) {
                fragment.drawFactBitmap(bitmap, LatLng(maxlat, maxlon), LatLng(minlat, minlon))
            }
        }
    }
}
