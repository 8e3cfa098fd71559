/*
 * Handles the response to the warning request sent by WarningActivity. Every outcome first closes
 * the activity's loading dialog, and a successful body is parsed and applied on the UI thread.
 * Parsing clears and refills the activity's shared collections: warningMap holds the map points,
 * and tjWarningList, warningTypes, queryList and queryMap hold entries whose provinceId is 12. It
 * then calls addWarningMarkers so markers are built from the fresh warningMap. After that it
 * writes the colored summary line, rebuilds statisticList as rows of counts by color and level,
 * and notifies both adapters. Each run empties the collections first, so repeated refreshes
 * replace earlier data instead of adding to it.
 */
package com.tj.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.dto.WarningDto
import com.tj.utils.CommonUtil
import java.io.IOException
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the warning feed, fills the activity's collections and updates its views. A failed call
 * closes the loading dialog.
 */
class OkHttpWarningCallback(private val activity: WarningActivity) : Callback {
    /**
     * A network-level failure only dismisses the dialog shown by okHttpWarning, on the UI thread;
     * no collection is touched, so earlier markers and lists stay as they were.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        activity.runOnUiThread { activity.cancelDialog() }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // An unsuccessful response closes the dialog and returns before the body is read.
        if (!response.isSuccessful) {
            activity.runOnUiThread { activity.cancelDialog() }
            return
        }
        // The body is read here on the callback thread, before the switch to the UI thread, so the
        // runnable below only works with the finished string.
        val data = response.body!!.string()
        activity.runOnUiThread(Runnable {
            // The success path also dismisses the dialog first, so every outcome of the request
            // ends with cancelDialog. An empty body then returns and leaves all existing
            // collections untouched.
            activity.cancelDialog()
            if (TextUtils.isEmpty(data)) return@Runnable
            try {
                // All five collections are cleared before the JSON is parsed, so a refresh
                // replaces the previous result. Because this happens before JSONObject is built, a
                // body that fails to parse leaves them empty.
                activity.warningMap.clear()
                activity.tjWarningList.clear()
                activity.queryList.clear()
                activity.queryMap.clear()
                activity.warningTypes.clear()

                val jsonObject = JSONObject(data)
                // A missing or null data array skips parsing and marker drawing, but the time line
                // and statistics below still run, over the now-empty lists.
                if (!jsonObject.isNull("data")) {
                    val data = jsonObject.getJSONArray("data")
                    val length = data.length()

                    var i = 0
                    while (i < length) {
                        // Each element is itself an array read by position: 0 name, 1 html, 2 lng,
                        // 3 lat, 4 areaName, 5 update flag, 6 publish time.
                        val `object` = data.getJSONArray(i)
                        val dto = WarningDto()
                        dto.html = `object`.getString(1)
                        //html 以"-"分隔：区域编码、城市、预警类型+颜色
                        val split = dto.html.split("-".toRegex())
                        // The code assumes html splits into at least three parts, that the third
                        // part has at least seven characters and that item0 has at least two.
                        // Example: html "120101-X-abcde07" gives item0 "120101", provinceId "12",
                        // type "abcde" and color "07".
                        val item0 = split[0]
                        val city = split[1]
                        val type = split[2]
                        dto.item0 = item0
                        dto.provinceId = item0.substring(0, 2)
                        dto.type = type.substring(0, 5)
                        dto.color = type.substring(5, 7)

                        // Field 6 is parsed with sdf3 (yyyy-MM-dd HH:mm:ss) and stored with sdf1
                        // as 14 digits (yyyyMMddHHmmss). getInfoContents later parses it back with
                        // sdf1, so dto.time must keep that form.
                        dto.time = activity.sdf1.format(activity.sdf3.parse(`object`.getString(6))) //发布时间
                        dto.lng = `object`.getDouble(2)
                        dto.lat = `object`.getDouble(3)
                        dto.areaName = `object`.getString(4)
                        dto.name = `object`.getString(0)
                        // isUpdate is true only when field 5 is exactly 2.
                        dto.isUpdate = `object`.getInt(5) == 2
                        // Entries whose name contains 解除 are dropped entirely and reach neither
                        // the map points nor any list or statistic.
                        if (!dto.name.contains("解除")) {
                            // Only provinceId 11, 12 or 13 admits an entry to warningMap and so to
                            // the markers; every other prefix is skipped.
                            if (TextUtils.equals(dto.provinceId, "11")
                                || TextUtils.equals(
                                    dto.provinceId,
                                    "12"
                                )
                                || TextUtils.equals(
                                    dto.provinceId,
                                    "13"
                                )
                            ) {
                                // Only provinceId 12 feeds tjWarningList, warningTypes and the
                                // query collections. The summary line, statistics and query list
                                // therefore count only these entries, while markers can show all
                                // three prefixes.
                                if (TextUtils.equals(dto.provinceId, "12")) {
                                    activity.tjWarningList.add(dto)
                                    // warningTypes keeps one dto per type, and a later entry of
                                    // the same type replaces the earlier one, so its keys are the
                                    // set of distinct types.
                                    activity.warningTypes.put(dto.type, dto)
                                    // queryMap groups every entry under the key type,color, for
                                    // example "abcde,07". queryList receives only the first entry
                                    // for each new key, so it holds one representative per type
                                    // and color pair.
                                    if (activity.queryMap.containsKey(dto.type + "," + dto.color)) {
                                        val queryInfoList =
                                            activity.queryMap.get(dto.type + "," + dto.color)!!
                                        queryInfoList.add(dto)
                                    } else {
                                        val queryInfoList: MutableList<WarningDto?> =
                                            ArrayList<WarningDto?>()
                                        queryInfoList.add(dto)
                                        activity.queryMap.put(dto.type + "," + dto.color, queryInfoList)
                                        activity.queryList.add(dto)
                                    }
                                }
                                //key: lat + "," + lng
                                if (activity.warningMap.containsKey(dto.lat.toString() + "," + dto.lng)) {
                                    val oneList = activity.warningMap.get(dto.lat.toString() + "," + dto.lng)!!
                                    oneList.add(dto)
                                } else {
                                    val oneList: MutableList<WarningDto?> =
                                        ArrayList<WarningDto?>()
                                    oneList.add(dto)
                                    activity.warningMap.put(dto.lat.toString() + "," + dto.lng, oneList)
                                }
                            }
                        }
                        i++
                    }
                    // Markers are rebuilt only after the whole array has been read, so warningMap
                    // is complete when addWarningMarkers walks it.
                    activity.addWarningMarkers()
                }

                // Holds the formatted feed time. It stays empty when time is absent, and that
                // selects the title with no time prefix.
                var `object` = ""
                try {
                    if (!jsonObject.isNull("time")) {
                        val msg = jsonObject.getLong("time")
                        // time is read as seconds and multiplied by 1000 because Date expects
                        // milliseconds. It is then formatted with sdf2 (yyyy-MM-dd HH:mm).
                        val msgTime = activity.sdf2.format(Date(msg * 1000))
                        `object` = msgTime
                    }
                    var title = ""
                    var oneType: String? = ""
                    var color = ""


                    title =
                        if (TextUtils.isEmpty(`object`)) "当前生效预警" else `object` + "， 当前生效预警"
                    // color here holds the number of tjWarningList entries as text, for example
                    // "12"; its length decides where the red span ends.
                    color =
                        activity.tjWarningList.size.toString()
                    // For each distinct type in warningTypes, this scans all of tjWarningList and
                    // counts that type's entries per color. It appends a fragment to oneType and
                    // leaves out colors with a zero count. Example: 2 red and 1 yellow give
                    // [name]2红1黄；.
                    run {
                        val wranings: MutableIterator<MutableMap.MutableEntry<String?, WarningDto?>?> =
                            activity.warningTypes.entries.iterator()
                        while (wranings.hasNext()) {
                            val enmap: MutableMap.MutableEntry<String?, WarningDto?>? = wranings.next()
                            var warningName: String? = ""
                            var red = 0
                            var orange = 0
                            var yellow = 0
                            var blue = 0
                            var j = 0
                            while (j < activity.tjWarningList.size) {
                                val oneWaning = activity.tjWarningList.get(j)
                                if (TextUtils.equals(
                                        enmap!!.key,
                                        oneWaning!!.type
                                    )
                                ) {
                                    warningName =
                                        CommonUtil.getWarningNameByType(activity, oneWaning.type)
                                    if (oneWaning.color == CONST.red[0]) {
                                        red++
                                    } else if (oneWaning.color == CONST.orange[0]) {
                                        orange++
                                    } else if (oneWaning.color == CONST.yellow[0]) {
                                        yellow++
                                    } else if (oneWaning.color == CONST.blue[0]) {
                                        blue++
                                    }
                                }
                                j++
                            }
                            oneType += "[" + warningName + "]" + (if (red > 0) red.toString() + "红" else "") + (if (orange > 0) orange.toString() + "橙" else "") +
                                    (if (yellow > 0) yellow.toString() + "黄" else "") + (if (blue > 0) blue.toString() + "蓝" else "") + "；"
                        }
                    }

                    // Example with no time and 12 entries: title is 当前生效预警 (6 characters), color
                    // is "12", and the text is 当前生效预警12条. The spans below then cover 0..6 in
                    // text_color3, 6..8 in red and 8..9, the final 条, in text_color3.
                    val fullStr = title + color + "条"
                    activity.binding.tvWarningStatistic.setText(fullStr)
                    activity.binding.clWarningStatistic.setVisibility(View.VISIBLE)
                    // The builder is created from the text just set, which equals fullStr, so span
                    // offsets computed from title and color line up with it.
                    val sbStatistic = SpannableStringBuilder(activity.binding.tvWarningStatistic.getText().toString())
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color3))
                    val colorSpan2 =
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red))
                    val colorSpan3 = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color3))
                    sbStatistic.setSpan(
                        colorSpan,
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sbStatistic.setSpan(
                        colorSpan2,
                        title.length,
                        title.length + color.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sbStatistic.setSpan(
                        colorSpan3,
                        title.length + color.length,
                        title.length + color.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    activity.binding.tvWarningStatistic.setText(sbStatistic)


                    //按颜色及国家、省、市、区县级统计预警数
                    var blueNation = 0
                    var blueProvince = 0
                    var blueCity = 0
                    var blueDis = 0
                    var yellowNation = 0
                    var yellowProvince = 0
                    var yellowCity = 0
                    var yellowDis = 0
                    var orangeNation = 0
                    var orangeProvince = 0
                    var orangeCity = 0
                    var orangeDis = 0
                    var redNation = 0
                    var redProvince = 0
                    var redCity = 0
                    var redDis = 0
                    var unKnowNation = 0
                    var unKnowProvince = 0
                    var unKnowCity = 0
                    var unKnowDis = 0
                    var po = 0
                    // Each entry is sorted first by color, then by item0. "000000" goes to the
                    // Nation counter; otherwise a code ending in 0000 counts as Province, one
                    // ending in 00 as City and any other as Dis. Example: 120000 is Province,
                    // 120100 is City, 120101 is Dis. The 000000 test must come first because that
                    // code also ends in 0000.
                    while (po < activity.tjWarningList.size) {
                        val waringDtoPo: WarningDto = activity.tjWarningList.get(po)!!
                        if (TextUtils.equals(waringDtoPo.color, CONST.red[0])) {
                            if (TextUtils.equals(waringDtoPo.item0, "000000")) {
                                redNation++
                            } else {
                                // Taking the last four characters requires item0 to have at least
                                // four characters.
                                if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 4),
                                            waringDtoPo.item0.length
                                        ), "0000"
                                    )
                                ) {
                                    redProvince++
                                } else if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 2),
                                            waringDtoPo.item0.length
                                        ), "00"
                                    )
                                ) {
                                    redCity++
                                } else {
                                    redDis++
                                }
                            }
                        } else if (TextUtils.equals(waringDtoPo.color, CONST.orange[0])) {
                            if (TextUtils.equals(waringDtoPo.item0, "000000")) {
                                orangeNation++
                            } else {
                                if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 4),
                                            waringDtoPo.item0.length
                                        ), "0000"
                                    )
                                ) {
                                    orangeProvince++
                                } else if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 2),
                                            waringDtoPo.item0.length
                                        ), "00"
                                    )
                                ) {
                                    orangeCity++
                                } else {
                                    orangeDis++
                                }
                            }
                        } else if (TextUtils.equals(waringDtoPo.color, CONST.yellow[0])) {
                            if (TextUtils.equals(waringDtoPo.item0, "000000")) {
                                yellowNation++
                            } else {
                                if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 4),
                                            waringDtoPo.item0.length
                                        ), "0000"
                                    )
                                ) {
                                    yellowProvince++
                                } else if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 2),
                                            waringDtoPo.item0.length
                                        ), "00"
                                    )
                                ) {
                                    yellowCity++
                                } else {
                                    yellowDis++
                                }
                            }
                        } else if (TextUtils.equals(waringDtoPo.color, CONST.blue[0])) {
                            if (TextUtils.equals(waringDtoPo.item0, "000000")) {
                                blueNation++
                            } else {
                                if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 4),
                                            waringDtoPo.item0.length
                                        ), "0000"
                                    )
                                ) {
                                    blueProvince++
                                } else if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 2),
                                            waringDtoPo.item0.length
                                        ), "00"
                                    )
                                ) {
                                    blueCity++
                                } else {
                                    blueDis++
                                }
                            }
                        } else if (TextUtils.equals(waringDtoPo.color, "05")) {
                            //未知颜色
                            if (TextUtils.equals(waringDtoPo.item0, "000000")) {
                                unKnowNation++
                            } else {
                                if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 4),
                                            waringDtoPo.item0.length
                                        ), "0000"
                                    )
                                ) {
                                    unKnowProvince++
                                } else if (TextUtils.equals(
                                        waringDtoPo.item0.substring(
                                            (waringDtoPo.item0.length - 2),
                                            waringDtoPo.item0.length
                                        ), "00"
                                    )
                                ) {
                                    unKnowCity++
                                } else {
                                    unKnowDis++
                                }
                            }
                        }
                        // An entry whose color is none of the four colors and not 05 passes every
                        // branch, so it is counted in no level counter, yet it still counts in the
                        // total row.
                        po++
                    }

                    // statisticList is cleared and refilled here, not at the start of parsing. Its
                    // rows are, in order: total, red, orange, yellow, blue and unknown, six in
                    // all.
                    activity.statisticList.clear()

                    val allStatistic = WarningDto()
                    // The total row uses tjWarningList.size and so includes entries of any color,
                    // while its level cells add up only the five color classes.
                    allStatistic.colorName = "共" + activity.tjWarningList.size
                    allStatistic.nationCount = "国家级" + (redNation + orangeNation + yellowNation + blueNation + unKnowNation)
                    allStatistic.proCount = "市级" + (redProvince + orangeProvince + yellowProvince + blueProvince + unKnowProvince)
                    allStatistic.cityCount = "市级" + (redCity + orangeCity + yellowCity + blueCity + unKnowCity)
                    allStatistic.disCount = "区级" + (redDis + orangeDis + yellowDis + blueDis + unKnowDis)
                    activity.statisticList.add(allStatistic)
                    val redStatistic = WarningDto()
                    // Each color row puts that color's total in colorName and the four level
                    // counts as plain numbers in the other fields.
                    redStatistic.colorName = "红" + (redNation + redProvince + redCity + redDis)
                    redStatistic.nationCount = redNation.toString() + ""
                    redStatistic.proCount = redProvince.toString() + ""
                    redStatistic.cityCount = redCity.toString() + ""
                    redStatistic.disCount = redDis.toString() + ""
                    activity.statisticList.add(redStatistic)
                    val orangeStatistic = WarningDto()
                    orangeStatistic.colorName = "橙" + (orangeNation + orangeProvince + orangeCity + orangeDis)
                    orangeStatistic.nationCount = orangeNation.toString() + ""
                    orangeStatistic.proCount = orangeProvince.toString() + ""
                    orangeStatistic.cityCount = orangeCity.toString() + ""
                    orangeStatistic.disCount = orangeDis.toString() + ""
                    activity.statisticList.add(orangeStatistic)
                    val yellowStatistic = WarningDto()
                    yellowStatistic.colorName = "黄" + (yellowNation + yellowProvince + yellowCity + yellowDis)
                    yellowStatistic.nationCount = yellowNation.toString() + ""
                    yellowStatistic.proCount = yellowProvince.toString() + ""
                    yellowStatistic.cityCount = yellowCity.toString() + ""
                    yellowStatistic.disCount = yellowDis.toString() + ""
                    activity.statisticList.add(yellowStatistic)
                    val blueStatistic = WarningDto()
                    blueStatistic.colorName = "蓝" + (blueNation + blueProvince + blueCity + blueDis)
                    blueStatistic.nationCount = blueNation.toString() + ""
                    blueStatistic.proCount = blueProvince.toString() + ""
                    blueStatistic.cityCount = blueCity.toString() + ""
                    blueStatistic.disCount = blueDis.toString() + ""
                    activity.statisticList.add(blueStatistic)

                    val unKnowStatistic = WarningDto()
                    unKnowStatistic.colorName =
                        "未知" + (unKnowNation + unKnowProvince + unKnowCity + unKnowDis)
                    unKnowStatistic.nationCount = unKnowNation.toString() + ""
                    unKnowStatistic.proCount = unKnowProvince.toString() + ""
                    unKnowStatistic.cityCount = unKnowCity.toString() + ""
                    unKnowStatistic.disCount = unKnowDis.toString() + ""
                    activity.statisticList.add(unKnowStatistic)

                    // The adapter was built over statisticList, so a change notification is enough
                    // to redraw the new rows.
                    if (activity.statisticAdapter != null) activity.statisticAdapter!!
                        .notifyDataSetChanged()
                } catch (e: Exception) {
                    // Any exception in the time line or statistics is caught here, so the query
                    // list update below still runs.
                    e.printStackTrace()
                }

                // The query panel is made visible only when at least one type and color pair
                // exists. It is never hidden here, so an empty result leaves its earlier
                // visibility.
                if (activity.queryList.size > 0) {
                    activity.binding.clWarning.setVisibility(View.VISIBLE)
                }
                // queryAdapter was given queryList and queryMap, which were refilled in place
                // above, so a notification redraws it.
                if (activity.queryAdapter != null) activity.queryAdapter!!
                    .notifyDataSetChanged()
            } catch (e1: JSONException) {
                // A JSONException ends the whole update. Collections already cleared or filled
                // before the failure keep that state.
                e1.printStackTrace()
            }
        })
    }
}
