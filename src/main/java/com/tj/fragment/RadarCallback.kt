/*
 * Turns a JSON list of map image frames into either the radar lists or the cloud lists on the
 * MonitorFragment, and then starts downloading those images. The `flag` chosen when the call is
 * queued decides which pair of lists is rebuilt and which key is passed to the download. The
 * response body is read on the OkHttp thread. All changes to the fragment's lists happen inside
 * `runOnUiThread`, so they never race with the UI that reads them. Each frame also carries lat/lng
 * bounds parsed from two comma-separated fields.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.common.CONST
import com.tj.dto.RadarDto
import com.tj.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * `flag` true targets radarList/radarTimeList and the "radar" download; false targets
 * cloudList/cloudTimeList and the "cloud" download.
 */
class RadarCallback(
    private val fragment: MonitorFragment,
    private val flag: Boolean
) : Callback {
    /**
     * Network failures only close the loading dialog shown by okHttpRadar, so the lists keep their
     * previous contents and no download starts.
     */
    override fun onFailure(call: Call, e: IOException) {
        fragment.activity?.runOnUiThread { fragment.cancelDialog() }
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!
            // `string()` does blocking I/O and can only be read once, so it runs here on the
            // OkHttp thread rather than on the UI thread.
            val s = body.string()
            LogUtil.d(s)
            fragment.activity?.runOnUiThread {
                // The response can arrive after the fragment is detached; in that case nothing is
                // cleared and no download starts.
                if (!fragment.isAdded) return@runOnUiThread
                if (flag) {
                    // The lists are cleared before parsing, so an empty or unparsable body leaves
                    // them empty rather than holding the previous frames.
                    fragment.radarList.clear()
                    fragment.radarTimeList.clear()
                } else {
                    fragment.cloudList.clear()
                    fragment.cloudTimeList.clear()
                }
                if (!TextUtils.isEmpty(s)) {
                    try {
                        val jsonObject = JSONObject(s)
                        if (!jsonObject.isNull("data")) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            val length = jsonArray.length()
                            for (index in 0 until length) {
                                val radarDto = RadarDto()
                                val item = jsonArray.getJSONObject(index)
                                if (!item.isNull("imgPath")) {
                                    radarDto.url =
                                        CONST.BASE_IP + "/webnew/tjfile" + item.getString("imgPath")
                                }
                                if (!item.isNull("imgTime")) {
                                    radarDto.time = item.getString("imgTime")
                                    // The time is reparsed with the `sdf1` pattern and written
                                    // back in the `sdf5` pattern. Items without imgTime add
                                    // nothing to the time list, so it can end up shorter than the
                                    // frame list.
                                    radarDto.time =
                                        fragment.sdf5.format(fragment.sdf1.parse(radarDto.time))
                                    if (flag) {
                                        fragment.radarTimeList.add(radarDto.time)
                                    } else {
                                        fragment.cloudTimeList.add(radarDto.time)
                                    }
                                }
                                if (!item.isNull("left")) {
                                    // The first number of "left" is stored as maxLat and the
                                    // second as minLat; "right" gives minLng then maxLng. Together
                                    // they form the image bounds, and a missing field leaves the
                                    // DtO defaults.
                                    val split = item.getString("left").split(",")
                                    radarDto.maxLat = split[0].toDouble()
                                    radarDto.minLat = split[1].toDouble()
                                }
                                if (!item.isNull("right")) {
                                    val split = item.getString("right").split(",")
                                    radarDto.minLng = split[0].toDouble()
                                    radarDto.maxLng = split[1].toDouble()
                                }
                                if (flag)
                                    fragment.radarList.add(radarDto)
                                else
                                    fragment.cloudList.add(radarDto)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // This runs even when the body was empty or failed to parse, so the layer is
                // switched on and the download starts with whatever the list holds.
                if (flag) {
                    fragment.radarOn()
                    fragment.startDownLoadImgs("radar", fragment.radarList)
                } else {
                    fragment.cloudOn()
                    fragment.startDownLoadImgs("cloud", fragment.cloudList)
                }
            }
        } else {
            // A non-success status is handled like onFailure: only the dialog is closed.
            fragment.activity?.runOnUiThread { fragment.cancelDialog() }
        }
    }
}
