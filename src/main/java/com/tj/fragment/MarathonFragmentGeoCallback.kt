/*
 * Handles the HTTP reply of a location lookup. On a successful, non-empty body it reads data.id
 * from the JSON and passes that id to the fragment's okHttpWeather, so the weather request follows
 * this one. Missing data or id, or malformed JSON, ends the chain silently.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class MarathonFragmentGeoCallback(private val fragment: MarathonFragment) : Callback {

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) return
        val string = response.body!!.string()
        LogUtil.d(string)
        if (TextUtils.isEmpty(string)) return
        try {
            val jsonObject = JSONObject(string)
            if (!jsonObject.isNull("data")) {
                val jo = jsonObject.getJSONObject("data")
                if (!jo.isNull("id")) {
                    val id = jo.getString("id")
                    fragment.okHttpWeather(id)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

}
