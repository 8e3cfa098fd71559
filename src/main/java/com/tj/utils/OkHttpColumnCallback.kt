/*
 * Parses the server's column tree into ColumnData nodes, publishes it in the shared
 * AppTreeUtil.columnDataList, and then calls success() on the AppTreeUtil.AppTreeCallback. When
 * the request fails to reach the server, onFailure waits and then calls AppTreeUtil.okHttpColumn
 * again with the same callback on the main thread. When a response arrives, onResponse walks the
 * JSON "data" array down through nested "children" arrays, up to six levels deep. At every level
 * it copies the same set of keys into a new ColumnData, and the node's dataCode then chooses local
 * drawable resources and, for some codes, replaces the page address. Nodes are attached bottom-up
 * and the top-level list is cleared before it is refilled, so readers should take
 * AppTreeUtil.columnDataList once success() has fired.
 */
package com.tj.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.ColumnData
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the callback to notify. Every parsed result goes to AppTreeUtil.columnDataList
 * instead of into this object, so an instance keeps no result of its own. Because the same
 * callback is handed to every retry, whoever waits on success() keeps waiting across any number of
 * failed attempts.
 */
class OkHttpColumnCallback (private var callback: AppTreeUtil.AppTreeCallback) : Callback {

    /**
     * Any transport failure, such as a timeout or an unreachable host, issues the same request
     * again with the same callback after a pause of five seconds, so an offline device is not
     * asked in a tight loop. The callback's success is the only signal this handler ever sends,
     * and failures never reach it.
     */
    override fun onFailure(call: Call, e: IOException) {
        // e.message is nullable. Calling toString() on a null String? in Kotlin gives the text
        // null, not a NullPointerException, so a failure without a message still reaches the retry
        // below.
        LogUtil.e(e.message.toString())
        //请求失败时重新请求
        Handler(Looper.getMainLooper()).postDelayed({ AppTreeUtil.okHttpColumn(callback) }, 5000)
    }

    /**
     * OkHttp calls this on one of its worker threads, not the main thread. So everything below
     * runs there, including the writes to AppTreeUtil.columnDataList and the call to
     * callback.success(). The method returns quietly, with no retry and no callback, when the
     * status is not successful, the body is empty, "data" is missing or null, or the JSON cannot
     * be parsed. Only a fully parsed "data" array leads to success().
     */
    override fun onResponse(call: Call, response: Response) {


        //判断请求是否成功
        if (response.isSuccessful) {

            //获取返回的数据
            val result = response.body!!.string()
            // TextUtils.isEmpty treats null and the empty string alike. An empty 2xx body ends
            // processing here, keeps the previous column tree and sends no callback.
            if (!TextUtils.isEmpty(result)) {
                // This one try covers the entire tree walk. Any JSONException, from malformed text
                // or a wrongly typed value in any node at any depth, aborts the rest of the parse;
                // no single bad node is skipped.
                try {
                    // The body must be a JSON object at its root. A bare array or plain text
                    // throws here and goes straight to the catch, before anything has been
                    // cleared.
                    val jo = JSONObject(result)
                    // isNull is true both when "data" is absent and when it is JSON null. In
                    // either case neither the clear nor success() runs, so the list from the last
                    // good parse survives unchanged.
                    if (!jo.isNull("data")) {
                        // getJSONArray throws if "data" holds an object or a string instead of an
                        // array. This still happens before the clear below, so a wrongly shaped
                        // response cannot empty the list.
                        val array = jo.getJSONArray("data")
                        // Clearing here, once "data" is known to be an array, makes each good
                        // response replace the tree rather than append to it. From this point on,
                        // an exception leaves the list partly rebuilt. For example, with three
                        // top-level entries and a non-numeric "sort" inside the third, the list
                        // ends up holding the first two and success() is never called.
                        AppTreeUtil.columnDataList.clear()
                        // Top-level entries are added in the order the server sent them. Nothing
                        // reorders this list, whatever their sort values are.
                        for (i in 0 until array.length()) {
                            // getJSONObject throws if an array element is not an object, such as a
                            // number or null, and that aborts the whole parse.
                            val obj = array.getJSONObject(i)
                            // A new node for each element. Any key that is missing below leaves
                            // the ColumnData default for that field in place.
                            val data = ColumnData()
                            // Every field below follows the same pattern. isNull skips keys that
                            // are absent or JSON null. getString returns the value as text, so a
                            // JSON number such as 12 becomes "12", and numeric and string ids end
                            // up stored alike.
                            if (!obj.isNull("id")) {
                                data.id = obj.getString("id")
                            }
                            if (!obj.isNull("dataName")) {
                                // dataName fills name, which is also what the log line near the
                                // end prints for the fourth-level lists.
                                data.name = obj.getString("dataName")
                            }
                            if (!obj.isNull("colorIcon")) {
                                // colorIcon and greyIcon are kept as the server's strings in icon
                                // and icon2. They are separate from the local drawable resources
                                // chosen by dataCode further down, so one node can carry both
                                // kinds of icon.
                                data.icon = obj.getString("colorIcon")
                            }
                            if (!obj.isNull("greyIcon")) {
                                data.icon2 = obj.getString("greyIcon")
                            }
                            if (!obj.isNull("dataDesc")) {
                                // dataDesc is copied into desc as given, with no trimming or
                                // length limit.
                                data.desc = obj.getString("dataDesc")
                            }
                            // The server's url is copied before dataCode is read. At the third and
                            // fourth levels some dataCode branches assign dataUrl again, and that
                            // later assignment wins. For those codes the url sent by the server is
                            // never kept.
                            if (!obj.isNull("url")) {
                                data.dataUrl = obj.getString("url")
                            }
                            // dataType is stored as text in showType. Nothing in this parser
                            // branches on it.
                            if (!obj.isNull("dataType")) {
                                data.showType = obj.getString("dataType")
                            }
                            // Only the value 1 marks the entry selected; 0, 2 or -1 all give
                            // false. getInt also accepts a numeric string such as "1", but a
                            // non-numeric value like "yes" throws and aborts the whole parse.
                            if (!obj.isNull("selected")) {
                                data.isSelected = obj.getInt("selected") == 1
                            }
                            // getInt truncates fractions, so a sort of 2.7 is stored as 2. At this
                            // top level nothing orders by it; the only list reordered by sort is
                            // each third-level node's list of fourth-level children.
                            if (!obj.isNull("sort")) {
                                data.sort = obj.getInt("sort")
                            }
                            // value and unit are plain text copies, so a numeric value such as 3.5
                            // is stored as the string "3.5".
                            if (!obj.isNull("value")) {
                                data.value = obj.getString("value")
                            }
                            if (!obj.isNull("unit")) {
                                data.unit = obj.getString("unit")
                            }
                            // dataCode becomes columnId and is also the key that picks the local
                            // drawables. The match is exact string equality, so a code sent with
                            // surrounding spaces, or as a decimal number like 100.0, matches no
                            // branch.
                            if (!obj.isNull("dataCode")) {
                                data.columnId = obj.getString("dataCode")
                                // At the top level only drawable and drawable2 are set, one pair
                                // for each listed code. Any other code leaves both at their
                                // ColumnData defaults without an error.
                                when (data.columnId) {
                                    "100" -> {
                                        // The resource ids come from the generated R class, so a
                                        // renamed or removed drawable fails at compile time rather
                                        // than here at runtime.
                                        data.drawable = R.drawable.icon_setting_column
                                        data.drawable2 = R.drawable.icon_setting_column_press
                                    }
                                    "200" -> {
                                        data.drawable = R.drawable.icon_setting_push
                                        data.drawable2 = R.drawable.icon_setting_push_press
                                    }
                                    "300" -> {
                                        data.drawable = R.drawable.icon_setting_person
                                        data.drawable2 = R.drawable.icon_setting_person_press
                                    }
                                }
                            }
                            // Second-level entries come from this node's "children" array. A
                            // missing or null key leaves data.child exactly as ColumnData creates
                            // it.
                            if (!obj.isNull("children")) {
                                // getJSONArray throws if "children" holds anything but an array,
                                // even an empty object, and that aborts the parse. An empty array
                                // simply yields no second-level nodes.
                                val children2 = obj.getJSONArray("children")
                                // The IntArray gives the loop one index for each child. With four
                                // children, j runs 0, 1, 2, 3, and the children are visited in
                                // server order.
                                val arr2 = IntArray(children2.length())
                                for (j in arr2.indices) {
                                    // Each child must be a JSON object. The same rule holds at
                                    // every depth below.
                                    val obj2 = children2.getJSONObject(j)
                                    // Second-level nodes copy the same keys as the top level. They
                                    // are read in a different order, which has no effect because
                                    // each key fills its own field.
                                    val d2 = ColumnData()
                                    if (!obj2.isNull("id")) {
                                        d2.id = obj2.getString("id")
                                    }
                                    if (!obj2.isNull("dataName")) {
                                        d2.name = obj2.getString("dataName")
                                    }
                                    if (!obj2.isNull("dataDesc")) {
                                        d2.desc = obj2.getString("dataDesc")
                                    }
                                    if (!obj2.isNull("colorIcon")) {
                                        d2.icon = obj2.getString("colorIcon")
                                    }
                                    if (!obj2.isNull("greyIcon")) {
                                        d2.icon2 = obj2.getString("greyIcon")
                                    }
                                    if (!obj2.isNull("dataType")) {
                                        d2.showType = obj2.getString("dataType")
                                    }
                                    if (!obj2.isNull("url")) {
                                        d2.dataUrl = obj2.getString("url")
                                    }
                                    if (!obj2.isNull("selected")) {
                                        d2.isSelected = obj2.getInt("selected") == 1
                                    }
                                    if (!obj2.isNull("sort")) {
                                        d2.sort = obj2.getInt("sort")
                                    }
                                    if (!obj2.isNull("value")) {
                                        d2.value = obj2.getString("value")
                                    }
                                    if (!obj2.isNull("unit")) {
                                        d2.unit = obj2.getString("unit")
                                    }
                                    // As at the top level, url was already copied above. This
                                    // mapping chooses only the drawables at this depth, and no
                                    // branch here changes dataUrl.
                                    if (!obj2.isNull("dataCode")) {
                                        d2.columnId = obj2.getString("dataCode")
                                        // The branches for 100100 through 100600 and for 1 fill
                                        // five slots, drawable through drawable5. The 200100
                                        // through 200400 branches fill only drawable and
                                        // drawable2. Any code not listed leaves all five at their
                                        // defaults.
                                        when (d2.columnId) {
                                            "100100" -> {
                                                // For this code drawable3 gets its own resource, and
                                                // drawable4 and drawable5 hold a pair of tab
                                                // resources. The 100200 through 100600 branches
                                                // follow the same five-slot layout.
                                                d2.drawable = R.drawable.icon_setting_decision_on
                                                d2.drawable2 = R.drawable.icon_setting_decision_press
                                                d2.drawable3 = R.drawable.icon_setting_decision_off
                                                d2.drawable4 = R.drawable.tab_decision
                                                d2.drawable5 = R.drawable.tab_decision_press
                                            }
                                            "100200" -> {
                                                d2.drawable = R.drawable.icon_setting_monitor_on
                                                d2.drawable2 = R.drawable.icon_setting_monitor_press
                                                d2.drawable3 = R.drawable.icon_setting_monitor_off
                                                d2.drawable4 = R.drawable.tab_monitor
                                                d2.drawable5 = R.drawable.tab_monitor_press
                                            }
                                            "100300","100400" -> {
                                                d2.drawable = R.drawable.icon_setting_special_on
                                                d2.drawable2 = R.drawable.icon_setting_special_press
                                                d2.drawable3 = R.drawable.icon_setting_special_off
                                                d2.drawable4 = R.drawable.tab_service
                                                d2.drawable5 = R.drawable.tab_service_press
                                            }
                                            "100500" -> {
                                                d2.drawable = R.drawable.icon_setting_fore_on
                                                d2.drawable2 = R.drawable.icon_setting_fore_press
                                                d2.drawable3 = R.drawable.icon_setting_fore_off
                                                d2.drawable4 = R.drawable.tab_forecast
                                                d2.drawable5 = R.drawable.tab_forecast_press
                                            }
                                            "100600" -> {
                                                d2.drawable = R.drawable.icon_setting_list_on
                                                d2.drawable2 = R.drawable.icon_setting_list_press
                                                d2.drawable3 = R.drawable.icon_setting_list_off
                                                // drawable4 and drawable5 here are the same tab
                                                // resources set in the 100200 branch. Those two
                                                // codes share their tab icons while keeping separate
                                                // setting icons.
                                                d2.drawable4 = R.drawable.tab_monitor
                                                d2.drawable5 = R.drawable.tab_monitor_press
                                            }
                                            "200100" -> {
                                                d2.drawable = R.drawable.icon_setting_report
                                                d2.drawable2 = R.drawable.icon_setting_report_press
                                            }
                                            "200200" -> {
                                                d2.drawable = R.drawable.icon_setting_fact
                                                d2.drawable2 = R.drawable.icon_setting_fact_press
                                            }
                                            "200300" -> {
                                                d2.drawable = R.drawable.icon_setting_fore
                                                d2.drawable2 = R.drawable.icon_setting_fore_press
                                            }
                                            "200400" -> {
                                                d2.drawable = R.drawable.icon_setting_warning
                                                d2.drawable2 = R.drawable.icon_setting_warning_press
                                            }
                                            "1" -> {
                                                d2.drawable = R.drawable.icon_setting_home_on
                                                d2.drawable2 = R.drawable.icon_setting_home_press
                                                d2.drawable3 = R.drawable.icon_setting_home_on
                                                d2.drawable4 = R.drawable.tab_home
                                                d2.drawable5 = R.drawable.tab_home_press
                                            }
                                        }
                                    }
                                    // Third-level nodes follow the same pattern. Each finished d3
                                    // is appended to d2.child in server order.
                                    if (!obj2.isNull("children")) {
                                        // As one level up, an empty "children" array adds nothing,
                                        // and a non-array value throws.
                                        val children3 = obj2.getJSONArray("children")
                                        val arr3 = IntArray(children3.length())
                                        for (k in arr3.indices) {
                                            val obj3 = children3.getJSONObject(k)
                                            // A new node for each third-level element. As above,
                                            // missing keys keep the ColumnData defaults.
                                            val d3 = ColumnData()
                                            if (!obj3.isNull("id")) {
                                                d3.id = obj3.getString("id")
                                            }
                                            if (!obj3.isNull("dataName")) {
                                                d3.name = obj3.getString("dataName")
                                            }
                                            if (!obj3.isNull("dataDesc")) {
                                                d3.desc = obj3.getString("dataDesc")
                                            }
                                            if (!obj3.isNull("colorIcon")) {
                                                d3.icon = obj3.getString("colorIcon")
                                            }
                                            if (!obj3.isNull("greyIcon")) {
                                                d3.icon2 = obj3.getString("greyIcon")
                                            }
                                            if (!obj3.isNull("url")) {
                                                d3.dataUrl = obj3.getString("url")
                                            }
                                            if (!obj3.isNull("dataType")) {
                                                d3.showType = obj3.getString("dataType")
                                            }
                                            if (!obj3.isNull("selected")) {
                                                d3.isSelected = obj3.getInt("selected") == 1
                                            }
                                            if (!obj3.isNull("sort")) {
                                                d3.sort = obj3.getInt("sort")
                                            }
                                            if (!obj3.isNull("value")) {
                                                d3.value = obj3.getString("value")
                                            }
                                            if (!obj3.isNull("unit")) {
                                                d3.unit = obj3.getString("unit")
                                            }
                                            // This mapping runs after url was copied above, so
                                            // every branch here that assigns dataUrl replaces the
                                            // server's value for that code.
                                            if (!obj3.isNull("dataCode")) {
                                                d3.columnId = obj3.getString("dataCode")
                                                // Every branch at this depth that sets icons puts
                                                // the same resource into drawable3 as into drawable,
                                                // with drawable2 as the pressed variant. Codes with
                                                // no branch leave the drawables at their defaults.
                                                when (d3.columnId) {
                                                    "100100100" -> {
                                                        d3.drawable = R.drawable.icon_decision_temp
                                                        d3.drawable2 = R.drawable.icon_decision_temp_press
                                                        d3.drawable3 = R.drawable.icon_decision_temp
                                                    }
                                                    "100100200" -> {
                                                        d3.drawable = R.drawable.icon_decision_wind
                                                        d3.drawable2 = R.drawable.icon_decision_wind_press
                                                        d3.drawable3 = R.drawable.icon_decision_wind
                                                    }
                                                    "100100300" -> {
                                                        d3.drawable = R.drawable.icon_decision_by
                                                        d3.drawable2 = R.drawable.icon_decision_by_press
                                                        d3.drawable3 = R.drawable.icon_decision_by
                                                    }
                                                    "100100400" -> {
                                                        d3.drawable = R.drawable.icon_decision_snow
                                                        d3.drawable2 = R.drawable.icon_decision_snow_press
                                                        d3.drawable3 = R.drawable.icon_decision_snow
                                                    }
                                                    "100100500" -> {
                                                        d3.drawable = R.drawable.icon_decision_lydf
                                                        d3.drawable2 = R.drawable.icon_decision_lydf_press
                                                        d3.drawable3 = R.drawable.icon_decision_lydf
                                                    }
                                                    "100100600" -> {
                                                        d3.drawable = R.drawable.icon_decision_sea
                                                        d3.drawable2 = R.drawable.icon_decision_sea_press
                                                        d3.drawable3 = R.drawable.icon_decision_sea
                                                    }
                                                    "100100700" -> {
                                                        d3.drawable = R.drawable.icon_decision_agri
                                                        d3.drawable2 = R.drawable.icon_decision_agri_press
                                                        d3.drawable3 = R.drawable.icon_decision_agri
                                                    }
                                                    "100100800" -> {
                                                        d3.drawable = R.drawable.icon_decision_city
                                                        d3.drawable2 = R.drawable.icon_decision_city_press
                                                        d3.drawable3 = R.drawable.icon_decision_city
                                                    }
                                                    "100100900" -> {
                                                        d3.drawable = R.drawable.icon_decision_port
                                                        d3.drawable2 = R.drawable.icon_decision_port_press
                                                        d3.drawable3 = R.drawable.icon_decision_port
                                                    }
                                                    "100101000" -> {
                                                        d3.drawable = R.drawable.icon_decision_report
                                                        d3.drawable2 = R.drawable.icon_decision_report_press
                                                        d3.drawable3 = R.drawable.icon_decision_report
                                                    }
                                                    "100101500" -> {
                                                        d3.drawable = R.drawable.icon_decision_temp
                                                        d3.drawable2 = R.drawable.icon_decision_temp_press
                                                        d3.drawable3 = R.drawable.icon_decision_temp
                                                    }
                                                    "100101700" -> {
                                                        d3.drawable = R.drawable.icon_decision_wind
                                                        d3.drawable2 = R.drawable.icon_decision_wind_press
                                                        d3.drawable3 = R.drawable.icon_decision_wind
                                                    }
                                                    "100101800" -> {
                                                        d3.drawable = R.drawable.icon_decision_by
                                                        d3.drawable2 = R.drawable.icon_decision_by_press
                                                        d3.drawable3 = R.drawable.icon_decision_by
                                                    }
                                                    "100101900" -> {
                                                        d3.drawable = R.drawable.icon_decision_snow
                                                        d3.drawable2 = R.drawable.icon_decision_snow_press
                                                        d3.drawable3 = R.drawable.icon_decision_snow
                                                    }
                                                    "100102000" -> {
                                                        d3.drawable = R.drawable.icon_decision_sea
                                                        d3.drawable2 = R.drawable.icon_decision_sea_press
                                                        d3.drawable3 = R.drawable.icon_decision_sea
                                                    }
                                                    "100200100" -> {
                                                        d3.drawable = R.drawable.icon_monitor_weather
                                                        d3.drawable2 = R.drawable.icon_monitor_weather_press
                                                        d3.drawable3 = R.drawable.icon_monitor_weather
                                                    }
                                                    "100200200" -> {
                                                        d3.drawable = R.drawable.icon_monitor_scene
                                                        d3.drawable2 = R.drawable.icon_monitor_scene_press
                                                        d3.drawable3 = R.drawable.icon_monitor_scene
                                                    }
                                                    "100200300" -> {
                                                        d3.drawable = R.drawable.icon_monitor_page
                                                        d3.drawable2 = R.drawable.icon_monitor_page_press
                                                        d3.drawable3 = R.drawable.icon_monitor_page
                                                    }
                                                    "1100" -> {
                                                        // The mapping depends only on the code string, never
                                                        // on the parent. Any third-level node carrying one
                                                        // of the codes 1100 to 1800 gets these icons,
                                                        // whichever second-level node it sits under.
                                                        d3.drawable = R.drawable.icon_home_fact
                                                        d3.drawable2 = R.drawable.icon_home_fact_press
                                                        d3.drawable3 = R.drawable.icon_home_fact
                                                    }
                                                    "1200" -> {
                                                        d3.drawable = R.drawable.icon_home_warning
                                                        d3.drawable2 = R.drawable.icon_home_warning_press
                                                        d3.drawable3 = R.drawable.icon_home_warning
                                                    }
                                                    "1300" -> {
                                                        d3.drawable = R.drawable.icon_home_remind
                                                        d3.drawable2 = R.drawable.icon_home_remind_press
                                                        d3.drawable3 = R.drawable.icon_home_remind
                                                    }
                                                    "1400" -> {
                                                        d3.drawable = R.drawable.icon_home_event
                                                        d3.drawable2 = R.drawable.icon_home_event_press
                                                        d3.drawable3 = R.drawable.icon_home_event
                                                    }
                                                    "1500" -> {
                                                        d3.drawable = R.drawable.icon_home_info
                                                        d3.drawable2 = R.drawable.icon_home_info_press
                                                        d3.drawable3 = R.drawable.icon_home_info
                                                    }
                                                    "1600" -> {
                                                        d3.drawable = R.drawable.icon_home_real
                                                        d3.drawable2 = R.drawable.icon_home_real_press
                                                        d3.drawable3 = R.drawable.icon_home_real
                                                    }
                                                    "1700" -> {
                                                        d3.drawable = R.drawable.icon_home_fore
                                                        d3.drawable2 = R.drawable.icon_home_fore_press
                                                        d3.drawable3 = R.drawable.icon_home_fore
                                                    }
                                                    "1800" -> {
                                                        d3.drawable = R.drawable.icon_home_mode
                                                        d3.drawable2 = R.drawable.icon_home_mode_press
                                                        d3.drawable3 = R.drawable.icon_home_mode
                                                    }
                                                    "1900" -> {
                                                    }
                                                    "2000" -> {
                                                    }
                                                    "100300100" -> {
                                                        d3.drawable = R.drawable.icon_home_real
                                                        d3.drawable2 = R.drawable.icon_home_real_press
                                                        d3.drawable3 = R.drawable.icon_home_real
                                                    }
                                                    "100300200" -> {
                                                        d3.drawable = R.drawable.icon_service_fore
                                                        d3.drawable2 = R.drawable.icon_service_fore_press
                                                        d3.drawable3 = R.drawable.icon_service_fore
                                                    }
                                                    "100300300" -> {
                                                        d3.drawable = R.drawable.icon_service_traffic
                                                        d3.drawable2 = R.drawable.icon_service_traffic_press
                                                        d3.drawable3 = R.drawable.icon_service_traffic
                                                    }
                                                    "100300400" -> {
                                                        d3.drawable = R.drawable.icon_service_agri
                                                        d3.drawable2 = R.drawable.icon_service_agri_press
                                                        d3.drawable3 = R.drawable.icon_service_agri
                                                    }
                                                    "100600020" -> {
                                                        d3.drawable = R.drawable.icon_fact_weather
                                                        d3.drawable2 = R.drawable.icon_fact_weather_press
                                                        d3.drawable3 = R.drawable.icon_fact_weather
                                                    }
                                                    "100500001" -> {
                                                        d3.drawable = R.drawable.icon_fore_tj_rain
                                                        d3.drawable2 = R.drawable.icon_fore_tj_rain_press
                                                        d3.drawable3 = R.drawable.icon_fore_tj_rain
                                                        // Besides the icons, this branch sets dataUrl to a
                                                        // page under CONST.BASE_IP. If the server also sent
                                                        // a url for code 100500001, that value was stored
                                                        // first and is overwritten here, so the node ends up
                                                        // with the built address.
                                                        d3.dataUrl = CONST.BASE_IP + "/data/pagetjs/js_yb.html"
                                                    }
                                                    "100500002" -> {
                                                        d3.drawable = R.drawable.icon_fore_tj_temp
                                                        d3.drawable2 = R.drawable.icon_fore_tj_temp_press
                                                        d3.drawable3 = R.drawable.icon_fore_tj_temp
                                                        d3.dataUrl = CONST.BASE_IP + "/data/pagetjs/yb_tmp.html"
                                                    }
                                                    "100500003" -> {
                                                        d3.drawable = R.drawable.icon_fore_jjj_rain
                                                        d3.drawable2 = R.drawable.icon_fore_jjj_rain_press
                                                        d3.drawable3 = R.drawable.icon_fore_jjj_rain
                                                        d3.dataUrl = CONST.BASE_IP + "/data/page/js_yb.html"
                                                    }
                                                    "100500004" -> {
                                                        d3.drawable = R.drawable.icon_fore_jjj_temp
                                                        d3.drawable2 = R.drawable.icon_fore_jjj_temp_press
                                                        d3.drawable3 = R.drawable.icon_fore_jjj_temp
                                                        d3.dataUrl = CONST.BASE_IP + "/data/page/yb_tmp.html"
                                                    }
                                                    "100500005" -> {
                                                        d3.drawable = R.drawable.icon_fore_nation_rain
                                                        d3.drawable2 = R.drawable.icon_fore_nation_rain_press
                                                        d3.drawable3 = R.drawable.icon_fore_nation_rain
                                                        d3.dataUrl = CONST.BASE_IP + "/data/pageqg/js_yb.html"
                                                    }
                                                    "100500006" -> {
                                                        d3.drawable = R.drawable.icon_fore_nation_temp
                                                        d3.drawable2 = R.drawable.icon_fore_nation_temp_press
                                                        d3.drawable3 = R.drawable.icon_fore_nation_temp
                                                        d3.dataUrl = CONST.BASE_IP + "/data/pageqg/yb_tmp.html"
                                                    }
                                                    "100500007" -> {
                                                        d3.drawable = R.drawable.icon_fore_weather
                                                        d3.drawable2 = R.drawable.icon_fore_weather_press
                                                        d3.drawable3 = R.drawable.icon_fore_weather
                                                    }
                                                    "100500008" -> {
                                                        d3.drawable = R.drawable.icon_fore_point
                                                        d3.drawable2 = R.drawable.icon_fore_point_press
                                                        d3.drawable3 = R.drawable.icon_fore_point
                                                    }
                                                    "100500009" -> {
                                                        d3.drawable = R.drawable.icon_fore_minute
                                                        d3.drawable2 = R.drawable.icon_fore_minute_press
                                                        d3.drawable3 = R.drawable.icon_fore_minute
                                                    }
                                                    "100500010" -> {
                                                        d3.drawable = R.drawable.icon_fore_wind
                                                        d3.drawable2 = R.drawable.icon_fore_wind_press
                                                        d3.drawable3 = R.drawable.icon_fore_wind
                                                    }
                                                    "100500011" -> {
                                                        d3.drawable = R.drawable.icon_fore_stream
                                                        d3.drawable2 = R.drawable.icon_fore_stream_press
                                                        d3.drawable3 = R.drawable.icon_fore_stream
                                                    }
                                                    "100500012" -> {
                                                        d3.drawable = R.drawable.icon_fore_comp
                                                        d3.drawable2 = R.drawable.icon_fore_comp_press
                                                        d3.drawable3 = R.drawable.icon_fore_comp
                                                    }
                                                    "100500013" -> {
                                                        d3.drawable = R.drawable.icon_fore_abroad
                                                        d3.drawable2 = R.drawable.icon_fore_abroad_press
                                                        d3.drawable3 = R.drawable.icon_fore_abroad
                                                    }
                                                    "100500014" -> {
                                                        d3.drawable = R.drawable.icon_fore_hbh
                                                        d3.drawable2 = R.drawable.icon_fore_hbh_press
                                                        d3.drawable3 = R.drawable.icon_fore_hbh
                                                    }
                                                    "100500015" -> {
                                                        d3.drawable = R.drawable.icon_fore_health
                                                        d3.drawable2 = R.drawable.icon_fore_health_press
                                                        d3.drawable3 = R.drawable.icon_fore_health
                                                    }
                                                    "100500016" -> {
                                                        d3.drawable = R.drawable.icon_fore_guide
                                                        d3.drawable2 = R.drawable.icon_fore_guide_press
                                                        d3.drawable3 = R.drawable.icon_fore_guide
                                                    }
                                                    "100600001" -> {
                                                        d3.drawable = R.drawable.icon_fact_tj_auto
                                                        d3.drawable2 = R.drawable.icon_fact_tj_auto_press
                                                        d3.drawable3 = R.drawable.icon_fact_tj_auto
                                                    }
                                                    "100600002" -> {
                                                        d3.drawable = R.drawable.icon_fact_tj_rain
                                                        d3.drawable2 = R.drawable.icon_fact_tj_rain_press
                                                        d3.drawable3 = R.drawable.icon_fact_tj_rain
                                                        d3.dataUrl = CONST.BASE_IP + "/data/pagetjs/js_sk.html?test"
                                                    }
                                                    "100600003" -> {
                                                        d3.drawable = R.drawable.icon_fact_tj_temp
                                                        d3.drawable2 = R.drawable.icon_fact_tj_temp_press
                                                        d3.drawable3 = R.drawable.icon_fact_tj_temp
                                                        // The concatenation adds no separator. If
                                                        // CONST.BASE_IP ended with a slash, this address
                                                        // would contain two slashes in a row.
                                                        d3.dataUrl = CONST.BASE_IP + "/data/pagetjs/rank_tmp.html"
                                                    }
                                                    "100600004" -> {
                                                        d3.drawable = R.drawable.icon_fact_jjj_auto
                                                        d3.drawable2 = R.drawable.icon_fact_jjj_auto_press
                                                        d3.drawable3 = R.drawable.icon_fact_jjj_auto
                                                    }
                                                    "100600005" -> {
                                                        d3.drawable = R.drawable.icon_fact_jjj_rain
                                                        d3.drawable2 = R.drawable.icon_fact_jjj_rain_press
                                                        d3.drawable3 = R.drawable.icon_fact_jjj_rain
                                                        d3.dataUrl = CONST.BASE_IP + "/data/page/js_sk.html?test"
                                                    }
                                                    "100600006" -> {
                                                        d3.drawable = R.drawable.icon_fact_jjj_temp
                                                        d3.drawable2 = R.drawable.icon_fact_jjj_temp_press
                                                        d3.drawable3 = R.drawable.icon_fact_jjj_temp
                                                        d3.dataUrl = CONST.BASE_IP + "/data/page/rank_tmp.html"
                                                    }
                                                    "100600007" -> {
                                                        d3.drawable = R.drawable.icon_fact_nation_auto
                                                        d3.drawable2 = R.drawable.icon_fact_nation_auto_press
                                                        d3.drawable3 = R.drawable.icon_fact_nation_auto
                                                    }
                                                    "100600008" -> {
                                                        d3.drawable = R.drawable.icon_fact_nation_rain
                                                        d3.drawable2 = R.drawable.icon_fact_nation_rain_press
                                                        d3.drawable3 = R.drawable.icon_fact_nation_rain
                                                        // Unlike the neighbouring branches, this address,
                                                        // and the one for 100600009 below, is written out in
                                                        // full rather than built from CONST.BASE_IP.
                                                        // Changing CONST.BASE_IP does not change where these
                                                        // two entries point.
                                                        d3.dataUrl = "https://www.weather-portal.example:8088/data/pageqg/js_sk.html"
                                                    }
                                                    "100600009" -> {
                                                        d3.drawable = R.drawable.icon_fact_nation_temp
                                                        d3.drawable2 = R.drawable.icon_fact_nation_temp_press
                                                        d3.drawable3 = R.drawable.icon_fact_nation_temp
                                                        d3.dataUrl = "https://www.weather-portal.example:8088/data/pageqg/rank_tmp.html"
                                                    }
                                                    "100600010" -> {
                                                        d3.drawable = R.drawable.icon_fact_cloud
                                                        d3.drawable2 = R.drawable.icon_fact_cloud_press
                                                        d3.drawable3 = R.drawable.icon_fact_cloud
                                                    }
                                                    "100600011" -> {
                                                        d3.drawable = R.drawable.icon_fact_radar
                                                        d3.drawable2 = R.drawable.icon_fact_radar_press
                                                        d3.drawable3 = R.drawable.icon_fact_radar
                                                    }
                                                    "100600012" -> {
                                                        d3.drawable = R.drawable.icon_fact_typhoon
                                                        d3.drawable2 = R.drawable.icon_fact_typhoon_press
                                                        d3.drawable3 = R.drawable.icon_fact_typhoon
                                                    }
                                                    "100600013" -> {
                                                        d3.drawable = R.drawable.icon_fact_stream
                                                        d3.drawable2 = R.drawable.icon_fact_stream_press
                                                        d3.drawable3 = R.drawable.icon_fact_stream
                                                    }
                                                    "100600014" -> {
                                                        d3.drawable = R.drawable.icon_fact_aqi
                                                        d3.drawable2 = R.drawable.icon_fact_aqi_press
                                                        d3.drawable3 = R.drawable.icon_fact_aqi
                                                    }
                                                    "100600015" -> {
                                                        d3.drawable = R.drawable.icon_fact_five
                                                        d3.drawable2 = R.drawable.icon_fact_five_press
                                                        d3.drawable3 = R.drawable.icon_fact_five
                                                    }
                                                    "100600016" -> {
                                                        d3.drawable = R.drawable.icon_fact_point
                                                        d3.drawable2 = R.drawable.icon_fact_point_press
                                                        d3.drawable3 = R.drawable.icon_fact_point
                                                    }
                                                    "100600017" -> {
                                                        d3.drawable = R.drawable.icon_fact_statistic
                                                        d3.drawable2 = R.drawable.icon_fact_statistic_press
                                                        d3.drawable3 = R.drawable.icon_fact_statistic
                                                    }
                                                    "100600018" -> {
                                                        d3.drawable = R.drawable.icon_fact_anylysis
                                                        d3.drawable2 = R.drawable.icon_fact_anylysis_press
                                                        d3.drawable3 = R.drawable.icon_fact_anylysis
                                                    }
                                                    "100600019" -> {
                                                        d3.drawable = R.drawable.icon_fact_soceity
                                                        d3.drawable2 = R.drawable.icon_fact_soceity_press
                                                        d3.drawable3 = R.drawable.icon_fact_soceity
                                                    }
                                                }
                                            }
                                            // Fourth-level nodes. Once all of them are added, this
                                            // list is sorted by sort, as described below.
                                            if (!obj3.isNull("children")) {
                                                // The same array rules apply here. A non-array value
                                                // throws. An empty array leaves d3.child empty, and
                                                // the sort below is then skipped.
                                                val children4 = obj3.getJSONArray("children")
                                                val arr4 = IntArray(children4.length())
                                                for (l in arr4.indices) {
                                                    val obj4 = children4.getJSONObject(l)
                                                    // A new node for each fourth-level element, filled
                                                    // from the same keys as the levels above.
                                                    val d4 = ColumnData()
                                                    if (!obj4.isNull("id")) {
                                                        d4.id = obj4.getString("id")
                                                    }
                                                    if (!obj4.isNull("dataName")) {
                                                        d4.name = obj4.getString("dataName")
                                                    }
                                                    if (!obj4.isNull("dataDesc")) {
                                                        d4.desc = obj4.getString("dataDesc")
                                                    }
                                                    if (!obj4.isNull("colorIcon")) {
                                                        d4.icon = obj4.getString("colorIcon")
                                                    }
                                                    if (!obj4.isNull("greyIcon")) {
                                                        d4.icon2 = obj4.getString("greyIcon")
                                                    }
                                                    if (!obj4.isNull("url")) {
                                                        d4.dataUrl = obj4.getString("url")
                                                    }
                                                    if (!obj4.isNull("dataType")) {
                                                        d4.showType = obj4.getString("dataType")
                                                    }
                                                    if (!obj4.isNull("selected")) {
                                                        d4.isSelected = obj4.getInt("selected") == 1
                                                    }
                                                    if (!obj4.isNull("sort")) {
                                                        d4.sort = obj4.getInt("sort")
                                                    }
                                                    if (!obj4.isNull("value")) {
                                                        d4.value = obj4.getString("value")
                                                    }
                                                    if (!obj4.isNull("unit")) {
                                                        d4.unit = obj4.getString("unit")
                                                    }
                                                    // Setting a default before dataCode is read gives
                                                    // every fourth-level node an icon. A node with no
                                                    // dataCode, or with a code not listed below, keeps
                                                    // icon_app. Only drawable is chosen at this depth;
                                                    // drawable2 to drawable5 keep their ColumnData
                                                    // defaults.
                                                    d4.drawable = R.drawable.icon_app
                                                    if (!obj4.isNull("dataCode")) {
                                                        d4.columnId = obj4.getString("dataCode")
                                                        when (d4.columnId) {
                                                            "1800100" -> {
                                                                d4.drawable = R.drawable.icon_special_ec
                                                            }
                                                            "1800200" -> {
                                                                d4.drawable = R.drawable.icon_special_cma
                                                            }
                                                            "1800300" -> {
                                                                d4.drawable = R.drawable.icon_special_tjwrf
                                                            }
                                                            "1700300" -> {
                                                                d4.drawable = R.drawable.icon_special_tj_rain_fore
                                                                d4.dataUrl = CONST.BASE_IP + "/data/pagetjs/js_yb.html"
                                                            }
                                                            "1700400" -> {
                                                                d4.drawable = R.drawable.icon_special_tj_temp_fore
                                                                d4.dataUrl = CONST.BASE_IP + "/data/pagetjs/yb_tmp.html"
                                                            }
                                                            "1700500" -> {
                                                                d4.drawable = R.drawable.icon_special_jjj_rain_fore
                                                                d4.dataUrl = CONST.BASE_IP + "/data/page/js_yb.html"
                                                            }
                                                            "1700600" -> {
                                                                d4.drawable = R.drawable.icon_special_jjj_temp_fore
                                                                d4.dataUrl = CONST.BASE_IP + "/data/page/yb_tmp.html"
                                                            }
                                                            "1700700" -> {
                                                                d4.drawable = R.drawable.icon_special_nation_rain_fore
                                                                d4.dataUrl = CONST.BASE_IP + "/data/pageqg/js_yb.html"
                                                            }
                                                            "1700800" -> {
                                                                d4.drawable = R.drawable.icon_special_nation_temp_fore
                                                                d4.dataUrl = CONST.BASE_IP + "/data/pageqg/yb_tmp.html"
                                                            }
                                                            "100300100100" -> {
                                                                d4.drawable = R.drawable.icon_special_radar
                                                            }
                                                            "100300100200" -> {
                                                                d4.drawable = R.drawable.icon_special_fact
                                                            }
                                                            "100300100300"  -> {
                                                                d4.drawable = R.drawable.icon_special_warning
                                                            }
                                                            "100300100400" -> {
                                                                d4.drawable = R.drawable.icon_special_observe
                                                            }
                                                            "100300100500" -> {
                                                                d4.drawable = R.drawable.icon_special_cloud
                                                            }
                                                            "100300100600" -> {
                                                                d4.drawable = R.drawable.icon_special_typhoon
                                                            }
                                                            "100300200100" -> {
                                                                d4.drawable = R.drawable.icon_special_health
                                                            }
                                                            "100300200200" -> {
                                                                d4.drawable = R.drawable.icon_special_guide
                                                            }
                                                            "100300300100" -> {
                                                                d4.drawable = R.drawable.icon_special_traffic
                                                            }
                                                            "100200400300" -> {
                                                                d4.drawable = R.drawable.icon_special_agri_scene
                                                            }
                                                            "100300400100" -> {
                                                                d4.drawable = R.drawable.icon_special_agri_report
                                                            }
                                                            "100300400200" -> {
                                                                d4.drawable = R.drawable.icon_special_agri_scene
                                                            }
                                                            "1600100" -> {
                                                                d4.drawable = R.drawable.icon_special_radar
                                                            }
                                                            "1600200" -> {
                                                                d4.drawable = R.drawable.icon_special_fact
                                                            }
                                                            "1600300" -> {
                                                                d4.drawable = R.drawable.icon_special_warning
                                                            }
                                                            "1600400" -> {
                                                                d4.drawable = R.drawable.icon_special_observe
                                                            }
                                                            "1600500" -> {
                                                                d4.drawable = R.drawable.icon_special_cloud
                                                            }
                                                            "1600600" -> {
                                                                d4.drawable = R.drawable.icon_special_typhoon
                                                            }
                                                            "1700100" -> {
                                                                d4.drawable = R.drawable.icon_special_health
                                                            }
                                                            "1700200" -> {
                                                                d4.drawable = R.drawable.icon_special_guide
                                                            }
                                                            "1600700" -> {
                                                                // Codes 1600700 to 1601000 build their addresses
                                                                // from CONST.BASE_IP. Codes 1601100 and 1601200
                                                                // below use full fixed addresses instead.
                                                                d4.drawable = R.drawable.icon_special_tj_rain_fact
                                                                d4.dataUrl = CONST.BASE_IP + "/data/pagetjs/js_sk.html?test"
                                                            }
                                                            "1600800" -> {
                                                                d4.drawable = R.drawable.icon_special_tj_temp_fact
                                                                d4.dataUrl = CONST.BASE_IP + "/data/pagetjs/rank_tmp.html"
                                                            }
                                                            "1600900" -> {
                                                                d4.drawable = R.drawable.icon_special_jjj_rain_fact
                                                                d4.dataUrl = CONST.BASE_IP + "/data/page/js_sk.html?test"
                                                            }
                                                            "1601000" -> {
                                                                d4.drawable = R.drawable.icon_special_jjj_temp_fact
                                                                d4.dataUrl = CONST.BASE_IP + "/data/page/rank_tmp.html"
                                                            }
                                                            "1601100" -> {
                                                                d4.drawable = R.drawable.icon_special_nation_rain_fact
                                                                // As with 100600008 at the third level, this address
                                                                // does not depend on CONST.BASE_IP, and it replaces
                                                                // any url the server sent.
                                                                d4.dataUrl = "https://www.weather-portal.example:8088/data/pageqg/js_sk.html"
                                                            }
                                                            "1601200" -> {
                                                                d4.drawable = R.drawable.icon_special_nation_temp_fact
                                                                d4.dataUrl = "https://www.weather-portal.example:8088/data/pageqg/rank_tmp.html"
                                                            }
                                                            "1601300" -> {
                                                                d4.drawable = R.drawable.icon_special_observe_car
                                                            }
                                                        }
                                                    }
                                                    // Fifth-level nodes. Each one is appended to
                                                    // d4.child in server order once its own children
                                                    // have been read.
                                                    if (!obj4.isNull("children")) {
                                                        // Same array rules as the levels above: an empty
                                                        // array adds nothing, and a non-array value throws.
                                                        val children5 = obj4.getJSONArray("children")
                                                        val arr5 = IntArray(children5.length())
                                                        for (m in arr5.indices) {
                                                            val obj5 = children5.getJSONObject(m)
                                                            // A new node for each fifth-level element. Missing
                                                            // keys keep the ColumnData defaults.
                                                            val d5 = ColumnData()
                                                            if (!obj5.isNull("id")) {
                                                                d5.id = obj5.getString("id")
                                                            }
                                                            if (!obj5.isNull("dataName")) {
                                                                d5.name = obj5.getString("dataName")
                                                            }
                                                            if (!obj5.isNull("dataDesc")) {
                                                                d5.desc = obj5.getString("dataDesc")
                                                            }
                                                            if (!obj5.isNull("colorIcon")) {
                                                                d5.icon = obj5.getString("colorIcon")
                                                            }
                                                            if (!obj5.isNull("greyIcon")) {
                                                                d5.icon2 = obj5.getString("greyIcon")
                                                            }
                                                            if (!obj5.isNull("url")) {
                                                                d5.dataUrl = obj5.getString("url")
                                                            }
                                                            if (!obj5.isNull("dataType")) {
                                                                d5.showType = obj5.getString("dataType")
                                                            }
                                                            if (!obj5.isNull("selected")) {
                                                                d5.isSelected = obj5.getInt("selected") == 1
                                                            }
                                                            if (!obj5.isNull("sort")) {
                                                                d5.sort = obj5.getInt("sort")
                                                            }
                                                            if (!obj5.isNull("value")) {
                                                                d5.value = obj5.getString("value")
                                                            }
                                                            if (!obj5.isNull("unit")) {
                                                                d5.unit = obj5.getString("unit")
                                                            }
                                                            if (!obj5.isNull("dataCode")) {
                                                                d5.columnId = obj5.getString("dataCode")
                                                                when (d5.columnId) {
                                                                    "1600200300" -> {
                                                                    }
                                                                    "1600200200" -> {
                                                                    }
                                                                    "1600200100" -> {
                                                                    }
                                                                    "1600200400" -> {
                                                                    }
                                                                }
                                                            }
                                                            // This is the deepest level parsed. The "children"
                                                            // key of sixth-level nodes is never read, so
                                                            // anything nested below them in the response is
                                                            // dropped.
                                                            if (!obj5.isNull("children")) {
                                                                val children6 = obj5.getJSONArray("children")
                                                                val arr6 = IntArray(children6.length())
                                                                for (n in arr6.indices) {
                                                                    val obj6 = children6.getJSONObject(n)
                                                                    // A new node for each sixth-level element. This
                                                                    // parse never adds anything to its child list.
                                                                    val d6 = ColumnData()
                                                                    if (!obj6.isNull("id")) {
                                                                        d6.id = obj6.getString("id")
                                                                    }
                                                                    if (!obj6.isNull("dataName")) {
                                                                        d6.name = obj6.getString("dataName")
                                                                    }
                                                                    if (!obj6.isNull("dataDesc")) {
                                                                        d6.desc = obj6.getString("dataDesc")
                                                                    }
                                                                    if (!obj6.isNull("colorIcon")) {
                                                                        d6.icon = obj6.getString("colorIcon")
                                                                    }
                                                                    if (!obj6.isNull("greyIcon")) {
                                                                        d6.icon2 = obj6.getString("greyIcon")
                                                                    }
                                                                    if (!obj6.isNull("url")) {
                                                                        d6.dataUrl = obj6.getString("url")
                                                                    }
                                                                    if (!obj6.isNull("dataType")) {
                                                                        d6.showType = obj6.getString("dataType")
                                                                    }
                                                                    if (!obj6.isNull("selected")) {
                                                                        d6.isSelected =
                                                                            obj6.getInt("selected") == 1
                                                                    }
                                                                    if (!obj6.isNull("sort")) {
                                                                        d6.sort = obj6.getInt("sort")
                                                                    }
                                                                    if (!obj6.isNull("value")) {
                                                                        d6.value = obj6.getString("value")
                                                                    }
                                                                    if (!obj6.isNull("unit")) {
                                                                        d6.unit = obj6.getString("unit")
                                                                    }
                                                                    if (!obj6.isNull("dataCode")) {
                                                                        d6.columnId = obj6.getString("dataCode")
                                                                        when (d6.columnId) {
                                                                            "1600200100100" -> {
                                                                            }
                                                                            "1600200100200" -> {
                                                                            }
                                                                            "1600200100300" -> {
                                                                            }
                                                                        }
                                                                    }
                                                                    // Appended in server order. Sixth-level lists are
                                                                    // never sorted.
                                                                    d5.child.add(d6)
                                                                }
                                                            }
                                                            // Fifth-level lists also keep server order. Only the
                                                            // fourth-level lists are sorted.
                                                            d4.child.add(d5)
                                                        }
                                                    }
                                                    // d4 is added to d3.child unsorted. The sort runs
                                                    // once, after this loop ends, instead of on every
                                                    // insert.
                                                    d3.child.add(d4)
                                                }
                                                // The size check skips empty and single-element
                                                // lists, which sortBy would leave unchanged anyway.
                                                if (d3.child.size>1) {
                                                    // sortBy sorts the list in place, in ascending
                                                    // order, and is stable, so nodes with equal sort
                                                    // values keep server order. For example, children
                                                    // sent with sort 3, 1, 1 end up as the first 1, then
                                                    // the second 1, then 3. A node without a sort key is
                                                    // compared using the ColumnData default.
                                                    d3.child.sortBy { it.sort }
                                                }
                                                // Logs one line for each fourth-level node in its
                                                // final order: the d3 name, the child name and the
                                                // sort, separated by commas. For parent A with
                                                // children B (sort 1) and C (sort 2), this gives
                                                // A,B,1 and then A,C,2. This l is a new loop
                                                // variable, since the earlier l loop has already
                                                // ended.
                                                for (l in 0 until d3.child.size){
                                                    val dd = d3.child[l]
                                                    LogUtil.d(d3.name+","+dd.name+","+dd.sort)
                                                }
                                            }
                                            // d3 is added only after its children are sorted, so
                                            // d2.child holds third-level nodes whose own lists are
                                            // already in their final order.
                                            d2.child.add(d3)
                                        }
                                    }
                                    // Second-level nodes keep server order within data.child.
                                    data.child.add(d2)
                                }
                            }
                            // A top-level entry reaches the shared list only after its entire
                            // subtree is built. So columnDataList never holds a half-filled entry,
                            // though after an exception it may hold fewer entries than the
                            // response sent.
                            AppTreeUtil.columnDataList.add(data)
                        }
                        // success() is reached only when every element of "data" parsed without an
                        // exception. It carries no data, so the receiver reads
                        // AppTreeUtil.columnDataList. It runs on the OkHttp worker thread, so any
                        // view work it triggers has to be moved to the main thread by the
                        // receiver.
                        callback.success()
                    }
                } catch (e: JSONException) {
                    // The stack trace goes to standard error through printStackTrace; nothing is
                    // sent through LogUtil here.
                    e.printStackTrace()
                }
            }
        }
    }


}
