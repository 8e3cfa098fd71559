/*
 * Handles the reminder response for DecisionFragment. The body is read on the OkHttp thread, and
 * the views are updated on the UI thread. The clMind panel is hidden first and shown only when the
 * "txgz" object has an expiry_time later than now and non-empty text. Network failures leave the
 * panel as it was.
 */
package com.tj.fragment

import android.text.TextUtils
import android.view.View

import com.tj.utils.AnimationUtil
import com.tj.utils.LogUtil

import java.io.IOException
import java.text.ParseException
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class DecisionWeatherCallback (
    private val fragment: DecisionFragment
): Callback {
    /**
     * A failed request does nothing, so the panel keeps whatever state it had before.
     */
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // The isAdded check keeps the callback away from the binding of a fragment that is no
        // longer attached.
        if (response.isSuccessful && fragment.isAdded) {
            // string() reads the body once on the network thread, so only the parsed text is
            // handed to the UI thread.
            val s = response.body!!.string()
            LogUtil.d(s)
            fragment.activity!!.runOnUiThread {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        val json = JSONObject(s)
                        //提醒关注
                        fragment.binding.clMind.visibility=View.GONE
                        if (!json.isNull("txgz")) {
                            val focus = json.getJSONObject("txgz")
                            if (!focus.isNull("expiry_time")) {
                                val date = focus.getString("expiry_time")
                                val date2 = Date()
                                // The expiry time is parsed with the fragment's "yyyy-MM-dd
                                // HH:mm:ss" format. A string in another format throws
                                // ParseException, which is caught below with the JSONException.
                                if (date2.time < fragment.sdf1.parse(date).time) {
                                    if (!focus.isNull("text")) {
                                        val txgz = focus.getString("text")
                                        if (!TextUtils.isEmpty(txgz)) {
                                            fragment.binding.tvMindTitle.text = "提醒关注"
                                            fragment.binding.tvMindContent.text = txgz
                                            fragment.binding.clMind.visibility=View.VISIBLE
                                            // add_time is shown as the raw string; when it is
                                            // absent or empty, tvMindTime keeps its previous text.
                                            if (!focus.isNull("add_time")) {
                                                val txgzDate=focus.getString("add_time")
                                                if(!TextUtils.isEmpty(txgzDate)){
                                                    fragment.binding.tvMindTime.text=txgzDate
                                                }
                                            }
                                            // Each response replaces the listener. Collapsing
                                            // rotates the arrow from 0 to 180 degrees and hides
                                            // the content; expanding rotates it back and shows the
                                            // content.
                                            fragment.binding.ivMindArrow.setOnClickListener {
                                                if (fragment.binding.tvMindContent.visibility == View.VISIBLE) {
                                                    AnimationUtil.rotateAnimation(
                                                        fragment.binding.ivMindArrow,
                                                        0f,
                                                        180f
                                                    )
                                                    fragment.binding.tvMindContent.visibility =
                                                        View.GONE
                                                } else {
                                                    AnimationUtil.rotateAnimation(
                                                        fragment.binding.ivMindArrow,
                                                        180f,
                                                        0f
                                                    )
                                                    fragment.binding.tvMindContent.visibility =
                                                        View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
