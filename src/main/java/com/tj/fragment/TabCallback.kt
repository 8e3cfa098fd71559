/*
 * Builds the fragment's column (tab) list from a JSON element configuration and then asks the
 * fragment to lay the columns out. Each element becomes a FactDto with Chinese and English names
 * and two legend strings. Its "types" array becomes child FactDto entries in itemList. Display
 * order comes from the fragment's `sortMap`, looked up by Chinese name. Parsing and list changes
 * run on the UI thread, and only while the fragment is added.
 */
package com.tj.fragment

import android.text.TextUtils
import com.tj.dto.FactDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class TabCallback(private val fragment: MonitorFragment) : Callback {
    /**
     * Failures are ignored, so the current columns stay as they are.
     */
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body!!
            val s = body.string()
            fragment.activity?.runOnUiThread {
                if (!fragment.isAdded) return@runOnUiThread
                if (!TextUtils.isEmpty(s)) {
                    try {
                        val jsonObject = JSONObject(s)
                        if (!jsonObject.isNull("data")) {
                            val data = jsonObject.getJSONObject("data")
                            if (!data.isNull("elems")) {
                                // The list is cleared only when "elems" exists. Without it, the
                                // old columns remain, yet addColumn is still called.
                                fragment.columnList.clear()
                                val jsonArray = data.getJSONArray("elems")
                                val length = jsonArray.length()
                                for (index1 in 0 until length) {
                                    val factDto = FactDto()
                                    val item = jsonArray.getJSONObject(index1)
                                    if (!item.isNull("elemCn")) {
                                        factDto.name = item.getString("elemCn")
                                        // Elements whose name is not a key in sortMap keep the
                                        // default `sort` of FactDto.
                                        if (fragment.sortMap.containsKey(factDto.name))
                                            factDto.sort =
                                                fragment.sortMap[factDto.name]!!
                                    }
                                    if (!item.isNull("elemEn")) {
                                        factDto.nameEn = item.getString("elemEn")
                                    }
                                    if (!item.isNull("legendl")) {
                                        factDto.icon1 = item.getString("legendl")
                                    }
                                    if (!item.isNull("legendv")) {
                                        factDto.icon2 = item.getString("legendv")
                                    }
                                    if (!item.isNull("types")) {
                                        val list = arrayListOf<FactDto>()
                                        val array = item.getJSONArray("types")
                                        val length2 = array.length()
                                        for (i in 0 until length2) {
                                            val dto = FactDto()
                                            val typeObj = array.getJSONObject(i)
                                            if (!typeObj.isNull("id")) {
                                                dto.id = typeObj.getString("id")
                                                // The type ids 808 and 202 are both rewritten to
                                                // "24", so all three end up with the same id
                                                // downstream.
                                                if (dto.id == "808" || dto.id == "202") {
                                                    dto.id = "24"
                                                }
                                            }
                                            if (!typeObj.isNull("name")) {
                                                dto.name = typeObj.getString("name")
                                            }
                                            list.add(dto)
                                        }
                                        factDto.itemList.addAll(list)
                                    }
                                    fragment.columnList.add(factDto)
                                }
                                fragment.columnList.apply {
                                    // Kotlin's sortBy is stable, so elements with equal sort
                                    // values keep their server order. For example, sorts [2, 1, 1]
                                    // become [1, 1, 2], and the two 1s stay in their original
                                    // order.
                                    if (size > 1) sortBy { it.sort }
                                }
                            }
                        }
                        // This is reached whenever the JSON parses, even with no "data". A
                        // JSONException skips it, leaving the columns as last drawn.
                        fragment.addColumn()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
