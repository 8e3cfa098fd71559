/*
 * Home-screen widget provider that fetches weather for one saved location and draws it on every
 * placed widget instance. Update, enable and boot broadcasts all lead to refreshAllWidgets, which
 * collects the widget ids. It then rebuilds a CityDto from a comma-separated preference string and
 * issues an OkHttp request for that place. A successful response body is posted through
 * mUIHandler, where the observation, two forecast days and warnings are parsed. The same
 * RemoteViews content is then pushed to each id. A failed request, a non-2xx reply or a parse
 * error leaves the widgets as they were.
 */
package com.tj.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.solmevex.ztqtj.R
import com.tj.activity.HeadWarningActivity
import com.tj.activity.MainActivity
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.dto.WarningDto
import com.tj.dto.WeatherDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.SPUtil
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MyAppWidgetProvider : AppWidgetProvider() {

    /**
     * Two-digit 24-hour clock ("00" to "23") in the device time zone; its output is parsed to an
     * Int to choose between daytime and night weather codes.
     */
    private val sdf1 = SimpleDateFormat("HH", Locale.CHINA)
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructed this provider; the response handler uses it to build and push RemoteViews there.
     */
    private val mUIHandler = Handler()

    /**
     * Ignores the ids it is given and re-queries all ids for this provider, so every instance is
     * redrawn from one request.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        LogUtil.d("onUpdate")
        refreshAllWidgets(context)
    }

    override fun onEnabled(context: Context) {
        LogUtil.d("onEnabled")
    }

    override fun onDisabled(context: Context) {
        LogUtil.d("onDisabled")
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        LogUtil.d("onDeleted")
    }

    /**
     * The base class call comes first so the standard AppWidgetProvider dispatch still runs before
     * the extra refresh check below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action

        LogUtil.d("$action")

        // 如果收到的是更新广播、第一次启动，或者重启广播，就刷新天气
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == action
                || AppWidgetManager.ACTION_APPWIDGET_ENABLED == action
                || Intent.ACTION_BOOT_COMPLETED == action) {
            refreshAllWidgets(context)
        }
    }

    /**
     * 刷新桌面上的所有的控件
     */
    private fun refreshAllWidgets(context: Context) {
        // Looks up every id bound to this provider class; with no widget placed the array is
        // empty, the request is still made, and the render loop simply does nothing.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, MyAppWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // 刷新天气信息
        getCurrentCityInfo(context, appWidgetManager, appWidgetIds)
    }

    //region 刷新天气信息

    /**
     * 获取当前城市信息并加载天气预报等数据
     * -----------------------------------------------------------------------------------------
     * 经纬度,行政编号,监测站ID,城市ID,监测站编号,监测站名称,省,市,县
     */
    private fun getCurrentCityInfo(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Fallback built from CONST in exactly the field order the parser below reads, so an
        // unsaved preference still parses to ten fields.
        val def = ("" + CONST.centerLat + "," + CONST.centerLng
                    + "," + CONST.parentId
                    + "," + CONST.id
                    + "," + CONST.cityId
                    + "," + CONST.stationCode
                    + "," + CONST.stationName
                    + "," + CONST.proName
                    + "," + CONST.cityName
                    + "," + CONST.disName)
        // Ten comma-separated fields under "key_position_info": lat, lng, then the eight string
        // fields assigned below in index order.
        val currentCityInfo = SPUtil.getSPString(context, "key_position_info", def)
        // Any field that itself contains a comma shifts every later index; fewer than ten parts
        // makes the index reads throw.
        val cityInfoArr = currentCityInfo.split(",")
        val cityItem = CityDto()
        // A non-numeric first or second field throws NumberFormatException here, which nothing in
        // this method catches.
        cityItem.lat = java.lang.Double.parseDouble(cityInfoArr[0])
        cityItem.lng = java.lang.Double.parseDouble(cityInfoArr[1])
        // Index 3 goes into id, and it is id, not stationCode, that the request later sends as
        // stationId.
        cityItem.parentId = cityInfoArr[2]
        cityItem.id = cityInfoArr[3]
        cityItem.cityId = cityInfoArr[4]
        cityItem.stationCode = cityInfoArr[5]
        cityItem.stationName = cityInfoArr[6]
        cityItem.provinceName = cityInfoArr[7]
        cityItem.cityName = cityInfoArr[8]
        cityItem.areaName = cityInfoArr[9]

        // 展示指定城市的天气
        okHttpWeather(cityItem, context, appWidgetManager, appWidgetIds)
    }

    /**
     * 获取指定城市的具体天气情况
     */
    private fun okHttpWeather(cityItem: CityDto, context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Starts a plain background thread only to build the request and hand it to
        // OkHttpUtil.enqueue; the reply arrives through the Callback.
        Thread(Runnable {
            try {
                // Query string is concatenated without URL-encoding; the values are the two
                // doubles and the id taken from the stored preference.
                val url = CONST.BASE_IP + "/pytjapp/api/getHomeWeather?lat=" + cityItem.lat + "&lon=" + cityItem.lng + "&stationId=" + cityItem.id

                LogUtil.d(url)
                val request = Request.Builder()
                        .url(url)
                        .build()
                // The callback captures cityItem, context, appWidgetManager and appWidgetIds, so
                // the ids drawn are those read when the refresh began.
                OkHttpUtil.enqueue(request, object : Callback {
                    // Network failure is swallowed; no widget is touched, so the previous content
                    // stays visible.
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        // Any non-2xx status ends here without drawing.
                        if (!response.isSuccessful) {
                            return
                        }
                        // The body is read fully in the callback and only the resulting String
                        // crosses to the UI handler.
                        val str = response.body!!.string()
                        LogUtil.d(str)

                        // All parsing and RemoteViews work runs in this posted Runnable; an empty
                        // body skips it entirely.
                        mUIHandler.post(Runnable {
                            // 填充控件
                            if (!TextUtils.isEmpty(str)) {
                                try {
                                    // A body that is not a JSON object throws JSONException,
                                    // caught at the end of this Runnable.
                                    val json = JSONObject(str)

                                    // 预报信息
                                    var tomorrowTemp = ""
                                    var todayTemp = ""
                                    // -1 marks "no forecast icon"; the draw step skips the image
                                    // for a level still at -1.
                                    var todayLevel = -1
                                    var tomorrowLevel = -1

                                    // 实况信息
                                    var temp = ""
                                    // Observation strings stay empty when the key is absent or
                                    // null, and the draw step turns empty into "-".
                                    var rhu = ""
                                    var wins = ""
                                    var vis = ""

                                    //region 解析各天信息

                                    // 实况信息
                                    if (!json.isNull("observe")) {
                                        // Each observation field is read as a string even if the
                                        // JSON holds a number.
                                        val observe = json.getJSONObject("observe")

                                        //温度
                                        if (!observe.isNull("temp")) {
                                            temp = observe.getString("temp")
                                        }

                                        //相对湿度
                                        if (!observe.isNull("rhu")) {
                                            rhu = observe.getString("rhu")
                                        }

                                        //风速
                                        if (!observe.isNull("wins")) {
                                            wins = observe.getString("wins")
                                        }

                                        //能见度
                                        if (!observe.isNull("vis")) {
                                            vis = observe.getString("vis")
                                        }
                                    }


                                    // 预报信息
                                    if (!json.isNull("daily")) {

                                        val dateArray = json.getJSONArray("daily")
                                        val dateArrLen = dateArray.length()
                                        // Caps the daily entries at three. For example, a length
                                        // of 5 gives count 3 and processes indexes 1 and 2, while
                                        // a length of 2 processes only index 1, leaving tomorrow's
                                        // text empty and its level -1.
                                        val count = if (dateArrLen > 3) 3 else dateArrLen
                                        // Index 0 is never read; index 1 fills today's slots and
                                        // index 2 fills tomorrow's.
                                        for (i in 1 until count) {
                                            val weatherDto = WeatherDto()
                                            val weather = dateArray.getJSONObject(i)

                                            // 日期
                                            if (!weather.isNull("time")) {
                                                weatherDto.date = weather.getString("time")
                                            }

                                            // 周
                                            if (!weather.isNull("week")) {
                                                weatherDto.week = weather.getString("week")
                                            }

                                            // 夜间天气现象代码
                                            if (!weather.isNull("wep_n")) {
                                                val wep = weather.getString("wep_n")
                                                // Only a non-empty code other than "?" or "null" is
                                                // converted; a value such as "a" throws
                                                // NumberFormatException, and the catch below then
                                                // abandons the whole render pass.
                                                if (!TextUtils.isEmpty(wep) && !TextUtils.equals(wep, "?") && !TextUtils.equals(wep, "null")) {
                                                    weatherDto.lowPheCode = Integer.valueOf(wep) // 天气现象代码
                                                }
                                            }

                                            // 夜间天气现象
                                            if (!weather.isNull("wep_n_cn")) {
                                                weatherDto.lowPhe = weather.getString("wep_n_cn")
                                            }

                                            // 最低温度
                                            if (!weather.isNull("temp_min")) {
                                                // getInt throws JSONException if the value cannot be
                                                // read as a number, which also aborts the render.
                                                weatherDto.lowTemp = weather.getInt("temp_min") //最低温度
                                            }

                                            // 白天天气现象代码
                                            if (!weather.isNull("wep_d")) {
                                                val wep = weather.getString("wep_d")
                                                if (!TextUtils.isEmpty(wep) && !TextUtils.equals(wep, "?") && !TextUtils.equals(wep, "null")) {
                                                    weatherDto.highPheCode = Integer.valueOf(wep) //天气现象代码
                                                }
                                            }

                                            // 白天天气现象
                                            if (!weather.isNull("wep_d_cn")) {
                                                weatherDto.highPhe = weather.getString("wep_d_cn")
                                            }

                                            // 最高温度
                                            if (!weather.isNull("temp_max")) {
                                                weatherDto.highTemp = weather.getInt("temp_max") //最高温度
                                            }

                                            // 风向
                                            if (!weather.isNull("wind")) {
                                                weatherDto.windDirStr = weather.getString("wind")
                                                // The exact literal 无持续风向 is blanked, and any other
                                                // text is kept as received.
                                                if (TextUtils.equals(weatherDto.windDirStr, "无持续风向")) {
                                                    weatherDto.windDirStr = ""
                                                }
                                            }
                                            // 风力
                                            if (!weather.isNull("wind_force")) {
                                                weatherDto.windForceString = weather.getString("wind_force")
                                            }

                                            // AQI
                                            if (!weather.isNull("aqi")) {
                                                weatherDto.aqi = weather.getString("aqi")
                                            }

                                            // AQI
                                            if (!weather.isNull("aqi_cn")) {
                                                weatherDto.aqiStr = weather.getString("aqi_cn")
                                            }

                                            // 指定时间
                                            if (!weather.isNull("time")) {
                                                // Reads the same "time" key as date, so both fields
                                                // hold the identical value.
                                                weatherDto.hourlyTime = weather.getString("time") //时间
                                            }

                                            //当前时间
                                            val curHour = sdf1.format(Date())
                                            // The current hour is reparsed on each loop pass, so a
                                            // pass spanning 18:00 could pick day for one entry and
                                            // night for the other.
                                            val curDate = Integer.parseInt(curHour)//当前小时数
                                            if (i == 1) {//今天
                                                // Before 18:00 the daytime code is shown, and from
                                                // 18:00 on the night code; at 17:59 this is
                                                // highPheCode and at 18:00 lowPheCode.
                                                todayLevel = if (curDate < 18) weatherDto.highPheCode else weatherDto.lowPheCode
                                                // Example: highTemp 30 and lowTemp 20 give "30 / 20"
                                                // followed by the unit_degree string.
                                                todayTemp = "" + weatherDto.highTemp + " / " + weatherDto.lowTemp + context.getString(R.string.unit_degree)
                                            } else {//明天
                                                tomorrowLevel = if (curDate < 18) weatherDto.highPheCode else weatherDto.lowPheCode
                                                tomorrowTemp = "" + weatherDto.highTemp + " / " + weatherDto.lowTemp + context.getString(R.string.unit_degree)
                                            }
                                        }
                                    }

                                    //预警信息
                                    val warningList = ArrayList<WarningDto>()

                                    // Every entry of "warns" becomes one WarningDto, so the list
                                    // length decides the single-warning or count display below.
                                    if (!json.isNull("warns")) {

                                        val warnings = json.getJSONArray("warns")
                                        val warnCount = warnings.length()
                                        // Missing keys leave the corresponding WarningDto fields
                                        // unset, and the entry is still added.
                                        for (i in 0 until warnCount) {
                                            val warningDto = WarningDto()
                                            val warning = warnings.getJSONObject(i)
                                            // 预警区域
                                            if (!warning.isNull("name")) {
                                                warningDto.areaName = warning.getString("name")
                                            }

                                            // 预警名称
                                            if (!warning.isNull("short_title")) {
                                                warningDto.name = warning.getString("short_title")
                                            }

                                            // 预警时间
                                            if (!warning.isNull("time")) {
                                                warningDto.time = warning.getString("time")
                                            }

                                            // 预警图标
                                            if (!warning.isNull("ico")) {
                                                warningDto.icon = warning.getString("ico")
                                            }

                                            // 预警描述
                                            if (!warning.isNull("content")) {
                                                warningDto.content = warning.getString("content")
                                            }

                                            // 防御指南
                                            if (!warning.isNull("guide")) {
                                                warningDto.guide = warning.getString("guide")
                                            }

                                            // 预警标准
                                            if (!warning.isNull("standard")) {
                                                warningDto.standard = warning.getString("standard")
                                            }

                                            // 发布单位
                                            if (!warning.isNull("issued_by")) {
                                                warningDto.unit = warning.getString("issued_by")
                                            }

                                            // Added even when every field was absent, so such an
                                            // entry still counts toward warnCount.
                                            warningList.add(warningDto)
                                        }
                                    }
                                    //endregion

                                    //region 填充控件

                                    for (appWidgetId in appWidgetIds) {
                                        // A fresh RemoteViews per id; every id gets identical
                                        // content built from the same parsed values.
                                        val views = RemoteViews(context.packageName, R.layout.layout_widget)

                                        // 点击控件
                                        val pendingIntentView = PendingIntent
                                                .getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                        // Tapping anywhere on the root layout opens MainActivity.
                                        // Request code 0 here does not clash with the warning
                                        // intents, because those target a different component.
                                        views.setOnClickPendingIntent(R.id.layoutWidget, pendingIntentView)

                                        // 定位
                                        if (!cityItem.parentId.startsWith("11")
                                                && !cityItem.parentId.startsWith("12")
                                                && !cityItem.parentId.startsWith("13")) {
                                            // 其他地区
                                            views.setTextViewText(R.id.tvPosition, cityItem.cityName + " " + cityItem.areaName)
                                        } else {
                                            // 行政编号以11、12、13开头时附加站点名称
                                            views.setTextViewText(R.id.tvPosition,
                                                    cityItem.cityName + " " + cityItem.areaName + " " + cityItem.stationName)
                                        }

                                        // 预警
                                        val warnCount = warningList.size
                                        // Three display modes: one warning shows its name and icon
                                        // in llWarning, more than one shows only a count in
                                        // tvWarningCount, and none hides both.
                                        if (warnCount > 0){
                                            if (warnCount == 1){
                                                // 单条预警
                                                val warning = warningList[0]
                                                views.setTextViewText(R.id.tvWarning, warning.name)
                                                // Tries the icon name as given, then lower-cased
                                                // with Locale.ROOT. For example, "X1" tries
                                                // img_warn/X1.png and then img_warn/x1.png.
                                                var warnBitmap = CommonUtil.getImageFromAssetsFile(context, "img_warn/" + warning.icon + ".png")
                                                if (warnBitmap == null) {
                                                    warnBitmap = CommonUtil.getImageFromAssetsFile(context, "img_warn/" + warning.icon.lowercase(Locale.ROOT) + ".png")
                                                }
                                                // If neither asset loads, ivWarning keeps whatever
                                                // image the layout or a previous update left.
                                                if (warnBitmap != null) {
                                                    views.setImageViewBitmap(R.id.ivWarning, warnBitmap)
                                                }
                                                views.setViewVisibility(R.id.llWarning, View.VISIBLE)
                                                views.setViewVisibility(R.id.tvWarningCount, View.GONE)

                                                // 点击时打开预警列表
                                                val pendingIntentWarn = PendingIntent.getActivity(context, 0,
                                                        Intent(context, HeadWarningActivity::class.java).apply {
                                                            // The whole list travels as a Parcelable extra,
                                                            // which requires WarningDto to be Parcelable.
                                                            // FLAG_UPDATE_CURRENT swaps in the newest extras if
                                                            // a matching PendingIntent already exists.
                                                            val bundle = Bundle()
                                                            bundle.putParcelableArrayList("warningList", warningList)
                                                            putExtras(bundle)
                                                        }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                                // In the single-warning case only llWarning is
                                                // clickable; in the multi-warning case the tap
                                                // target is tvWarningCount instead.
                                                views.setOnClickPendingIntent(R.id.llWarning, pendingIntentWarn)
                                            }else{
                                                // 多条预警
                                                views.setViewVisibility(R.id.llWarning, View.GONE)
                                                views.setViewVisibility(R.id.tvWarningCount, View.VISIBLE)
                                                // Example: three entries produce "3条预警".
                                                views.setTextViewText(R.id.tvWarningCount, "$warnCount" + "条预警")

                                                // 预警数大于1条时，打开预警大列表
                                                val pendingIntentWarn = PendingIntent.getActivity(context, 0,
                                                        Intent(context, HeadWarningActivity::class.java).apply {
                                                            val bundle = Bundle()
                                                            bundle.putParcelableArrayList("warningList", warningList)
                                                            putExtras(bundle)
                                                        }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                                views.setOnClickPendingIntent(R.id.tvWarningCount, pendingIntentWarn)
                                            }
                                        }else{
                                            // Both warning views are hidden, so a warning shown by
                                            // an earlier update disappears once the list comes
                                            // back empty.
                                            views.setViewVisibility(R.id.llWarning, View.GONE)
                                            views.setViewVisibility(R.id.tvWarningCount, View.GONE)
                                        }

                                        // 实况
                                        if (!TextUtils.isEmpty(temp)) {
                                            // A "-" from the server is shown without a unit; any
                                            // other non-empty value gets unit_degree appended, and
                                            // an empty value becomes "-".
                                            if (TextUtils.equals(temp, "-")) {
                                                views.setTextViewText(R.id.tvTemp, temp)
                                            } else {
                                                views.setTextViewText(R.id.tvTemp, temp + context.getString(R.string.unit_degree))
                                            }
                                        } else {
                                            views.setTextViewText(R.id.tvTemp, "-")
                                        }

                                        // 预报
                                        views.setTextViewText(R.id.tvTodayTemp, todayTemp)
                                        // Empty strings are written when the forecast days were
                                        // missing, which clears any earlier text.
                                        views.setTextViewText(R.id.tvTomorrowTemp, tomorrowTemp)

                                        // The icon comes from one level-list style drawable whose
                                        // level is set to the weather code and then rasterised;
                                        // when the level is -1 the previous image stays.
                                        if (todayLevel != -1) {
                                            // A separate getDrawable call per day keeps the two
                                            // level settings from sharing one Drawable instance.
                                            val phenomenonDrawable = context.resources.getDrawable(R.drawable.phenomenon_drawable)
                                            phenomenonDrawable.level = todayLevel
                                            val mBitmapPhenoma = phenomenonDrawable.toBitmap()
                                            views.setImageViewBitmap(R.id.ivToday, mBitmapPhenoma)
                                        }

                                        if (tomorrowLevel != -1) {
                                            val phenomenonDrawable = context.resources.getDrawable(R.drawable.phenomenon_drawable)
                                            phenomenonDrawable.level = tomorrowLevel
                                            val mBitmapPhenomb = phenomenonDrawable.toBitmap()
                                            views.setImageViewBitmap(R.id.ivTomorrow, mBitmapPhenomb)
                                        }

                                        // 风速
                                        wins = if (!TextUtils.isEmpty(wins)) {
                                            // Same rule as temperature. "3" becomes "风速 3" plus
                                            // unit_speed, "-" stays "风速 -", and empty also gives
                                            // "风速 -"; rhu and vis below follow the same pattern
                                            // with their own units.
                                            if (TextUtils.equals(wins, "-")) {
                                                "风速 $wins"
                                            } else {
                                                "风速 " + wins + context.getString(R.string.unit_speed)
                                            }
                                        } else {
                                            "风速 -"
                                        }

                                        // 湿度
                                        rhu = if (!TextUtils.isEmpty(rhu)) {
                                            if (TextUtils.equals(rhu, "-")) {
                                                "相对湿度 $rhu"
                                            } else {
                                                "相对湿度 " + rhu + context.getString(R.string.unit_percent)
                                            }
                                        } else {
                                            "相对湿度 -"
                                        }

                                        // 能见度
                                        vis = if (!TextUtils.isEmpty(vis)) {
                                            if (TextUtils.equals(vis, "-")) {
                                                "能见度 $vis"
                                            } else {
                                                "能见度 " + vis + context.getString(R.string.unit_m)
                                            }
                                        } else {
                                            "能见度 -"
                                        }
                                        // Joins the three labels with " | ". Example: "风速 3" plus
                                        // unit_speed, then "相对湿度 60" plus unit_percent, then "能见度
                                        // -".
                                        views.setTextViewText(R.id.tvFact, "$wins | $rhu | $vis")

                                        //更新控件
                                        appWidgetManager.updateAppWidget(appWidgetId, views)
                                    }
                                    //endregion
                                } catch (e: JSONException) {
                                    // A JSON or number error anywhere above stops the loop, so
                                    // widgets not yet updated in this pass keep their old content.
                                    e.printStackTrace()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                })
            } catch (e: JSONException) {
                // Only the request-building code runs inside this try, and any exception from the
                // posted Runnable is handled by its own catch, not this one.
                e.printStackTrace()
            }
        }).start()
    }
    //endregion

}
