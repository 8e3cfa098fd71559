/*
 * Refreshes the ocean station layer. After a successful response it clears oceanList and the ocean
 * markers on the UI thread, then hands the data object to parseOceanData for four fixed keys in a
 * set order, sharing one LatLngBounds.Builder across the calls.
 */
package com.tj.fragment

import android.text.TextUtils
import com.amap.api.maps.model.LatLngBounds
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MonitorFragmentOkHttpOceanCallback(
    private val fragment: MonitorFragment
) : Callback {

    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val responseData = response.body!!.string()
        LogUtil.d(responseData)
        // The activity is checked before posting and isAdded is checked again inside the posted
        // block, since the fragment may detach while the block waits in the UI queue.
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (!fragment.isAdded) return@runOnUiThread
            // Clearing happens before the body is checked, so an empty or data-less response
            // leaves no ocean markers.
            fragment.oceanList.clear()
            fragment.removeOceanMarkers()
            if (!TextUtils.isEmpty(responseData)) {
                try {
                    val data = JSONObject(responseData)
                    if (!data.isNull("data")) {
                        val dataObject = data.getJSONObject("data")
                        val builder = LatLngBounds.Builder()
                        fragment.parseOceanData(dataObject, "02001", builder)
                        fragment.parseOceanData(dataObject, "02003", builder)
                        fragment.parseOceanData(dataObject, "02002", builder)
                        fragment.parseOceanData(dataObject, "01008", builder)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
