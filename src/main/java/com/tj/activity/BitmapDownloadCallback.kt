/*
 * Downloads an image over OkHttp, reads the whole body on the callback thread, then decodes it on
 * the UI thread and shows it in ObserveCarActivity, revealing the seekbar panel and expand icon
 * only when decoding succeeds.
 */
package com.tj.activity

import android.graphics.BitmapFactory
import android.view.View

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class BitmapDownloadCallback(private val owner: ObserveCarActivity) : Callback {
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {
        // The body is read before runOnUiThread, so the blocking read stays off the main thread.
        val bytes = response.body!!.bytes()
        owner.runOnUiThread {
            val bitmap = BitmapFactory.decodeByteArray(
                bytes, 0,
                bytes.size
            )
            if (bitmap != null) {
                owner.binding.clSeekbar.visibility = View.VISIBLE
                owner.binding.ivExpand.visibility = View.VISIBLE
                owner.binding.imageView.setImageBitmap(bitmap)
            }
        }
    }
}
