/*
 * Parses a JSON reply holding a "list" of image entries into FactDto objects with url and name,
 * then passes the whole list to the fragment's parseSceneImgFact. The body is read on the OkHttp
 * thread, and parsing and the hand-off run on the UI thread only while the fragment is still
 * added.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import com.tj.utils.LogUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class OkHttpImgFactCallback(private var fragment: DecisionTempFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            return
        }
        val res = response.body!!.string()
        LogUtil.d(res)
        if (!fragment.isAdded) {
            return
        }
        fragment.activity!!.runOnUiThread {
            if (!TextUtils.isEmpty(res)) {
                try {
                    val json = JSONObject(res)
                    // A missing or null "list" skips the hand-off entirely, but an empty array
                    // still delivers an empty list.
                    if (!json.isNull("list")) {
                        val points = ArrayList<FactDto>()
                        val jsonArray = json.getJSONArray("list")
                        for (i in 0 until jsonArray.length()) {
                            val dto = FactDto()
                            val obj = jsonArray.getJSONObject(i)
                            if (!obj.isNull("url")) {
                                dto.imgUrl = obj.getString("url")
                            }
                            if (!obj.isNull("name")) {
                                dto.name = obj.getString("name")
                            }
                            points.add(dto)
                        }
                        fragment.parseSceneImgFact(points)
                    }
                } catch (e: JSONException) {
                    // Malformed JSON is only logged, and parseSceneImgFact is not called.
                    e.printStackTrace()
                }
            }
        }
    }
}
