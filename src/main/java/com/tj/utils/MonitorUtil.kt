/*
 * Draws a GeoJSON boundary outline on an AMap map and maps weather readings to color ints. The
 * boundary loaders first erase the lines from the previous load. They then fetch the GeoJSON
 * through OkHttpUtil from a new thread and parse either a `features` or a `geometries` collection.
 * Each entry becomes one polyline in the saved map color, and every line is recorded in the shared
 * polylines list so the next load can remove it. The MoveToCenter variant also fits the camera to
 * the drawn points. The color functions are pure threshold tables, and several of them return 0
 * for values outside their bands.
 */
package com.tj.utils

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.solmevex.ztqtj.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object MonitorUtil {

    /**
     * Treats latLng as a raw GPS fix and returns it converted into the coordinate system AMap
     * draws in. A new converter is built on each call, and from must be set before coord and
     * convert.
     */
    fun converterLatLng(context: Context, latLng: LatLng): LatLng {
        val converter = CoordinateConverter(context)
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(latLng)
        return converter.convert()
    }

    /**
     * Holds the lines drawn by the most recent boundary load and is shared by both loader pairs.
     * removePolylines erases them from the map and empties the list, so each new load replaces the
     * outline rather than stacking a second one.
     */
    private val polylines: MutableList<Polyline> = mutableListOf()

    /**
     * Loads the default boundary GeoJSON URL below, following the same drawing rules as the
     * three-argument overload.
     */
    fun okHttpBoundary(context: Context, aMap: AMap?) {
        okHttpBoundary(
            context,
            "https://weather.example:8088/webnew/tjfile/picture/new/boundary/12.geojson",
            aMap
        )
    }

    /**
     * Clears the old outline first, even when the URL is empty or aMap is null, so an invalid call
     * still leaves no stale boundary. Drawing happens inside the response callback, and the caller
     * gets no result or completion signal.
     */
    fun okHttpBoundary(context: Context, tjBoundary: String, aMap: AMap?) {
        removePolylines()
        if (TextUtils.isEmpty(tjBoundary) || aMap == null) return
        // Starts the request from a new thread, so this method returns immediately.
        Thread {
            LogUtil.d(tjBoundary)
            OkHttpUtil.enqueue(Request.Builder().url(tjBoundary).build(), object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // Unsuccessful responses return without drawing, so the outline cleared above
                    // stays gone. onFailure below does the same for network errors.
                    if (!response.isSuccessful) return
                    val responseBody = response.body!!
                    val string = responseBody.string()
                    // Clears again at response time, since other loads may have drawn into the
                    // shared list while this request was pending.
                    removePolylines()
                    if (TextUtils.isEmpty(string)) return
                    try {
                        // Takes the line color from the KEY_MAP_COLOR preference and falls back to
                        // the black resource when none is saved.
                        val color = SPUtil.getSPInt(
                            context, SPUtil.Constants.KEY_MAP_COLOR, ContextCompat.getColor(
                                context, R.color.black
                            )
                        )
                        val jsonObject = JSONObject(string)
                        // Handles a FeatureCollection. Each feature's coordinates must have
                        // MultiPolygon nesting, and only the first polygon's outer ring ([0][0])
                        // is drawn.
                        if (!jsonObject.isNull("features")) {
                            val features = jsonObject.getJSONArray("features")
                            for (i in 0 until features.length()) {
                                val featureJO = features.getJSONObject(i)
                                val properties = featureJO.getJSONObject("properties")
                                properties.getString("name")
                                val geometry = featureJO.getJSONObject("geometry")
                                val coordinates = geometry.getJSONArray("coordinates")
                                val coordinatesJA0 = coordinates.getJSONArray(0)
                                val coordinatesJA1 = coordinatesJA0.getJSONArray(0)
                                val polylineOptions = PolylineOptions()
                                polylineOptions.width(3f).color(color)
                                for (j in 0 until coordinatesJA1.length()) {
                                    val ca = coordinatesJA1.getJSONArray(j)
                                    // GeoJSON positions are [longitude, latitude], so the pair is
                                    // swapped for LatLng; for example, [117.2, 39.1] becomes
                                    // LatLng(39.1, 117.2).
                                    val lng = ca.getDouble(0)
                                    val lat = ca.getDouble(1)
                                    polylineOptions.add(LatLng(lat, lng))
                                }
                                // Draws one polyline per feature and records it so the next load
                                // can remove it.
                                val polyline = aMap.addPolyline(polylineOptions)
                                polylines.add(polyline)
                            }
                        } else if (!jsonObject.isNull("geometries")) {
                            val geometries = jsonObject.getJSONArray("geometries")
                            for (i in 0 until geometries.length()) {
                                val geometryJO = geometries.getJSONObject(i)
                                val coordinates = geometryJO.getJSONArray("coordinates")
                                val coordinatesJA0 = coordinates.getJSONArray(0)
                                val polylineOptions = PolylineOptions()
                                polylineOptions.width(3f).color(color)
                                for (j in 0 until coordinatesJA0.length()) {
                                    val ca = coordinatesJA0.getJSONArray(j)
                                    val lng = ca.getDouble(0)
                                    val lat = ca.getDouble(1)
                                    polylineOptions.add(LatLng(lat, lng))
                                }
                                val polyline = aMap.addPolyline(polylineOptions)
                                polylines.add(polyline)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call, e: IOException) {}
            })
        }.start()
    }

    fun okHttpBoundaryMoveToCenter(context: Context, aMap: AMap?) {
        okHttpBoundaryMoveToCenter(
            context,
            "https://weather.example:8088/webnew/tjfile/picture/new/boundary/12.geojson",
            aMap
        )
    }

    /**
     * Works like okHttpBoundary, but also collects every drawn vertex into a bounds box and then
     * animates the camera to fit it.
     */
    fun okHttpBoundaryMoveToCenter(context: Context, tjBoundary: String, aMap: AMap?) {
        removePolylines()
        if (TextUtils.isEmpty(tjBoundary) || aMap == null) return
        Thread {
            LogUtil.d(tjBoundary)
            OkHttpUtil.enqueue(Request.Builder().url(tjBoundary).build(), object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) return
                    val responseBody = response.body!!
                    val string = responseBody.string()
                    removePolylines()
                    if (TextUtils.isEmpty(string)) return
                    try {
                        // Accumulates every vertex from both parsing branches below.
                        val latLngBoundsBuilder = LatLngBounds.builder()
                        val color = SPUtil.getSPInt(
                            context, SPUtil.Constants.KEY_MAP_COLOR, ContextCompat.getColor(
                                context, R.color.black
                            )
                        )
                        val jsonObject = JSONObject(string)
                        if (!jsonObject.isNull("features")) {
                            val features = jsonObject.getJSONArray("features")
                            for (i in 0 until features.length()) {
                                val featureJO = features.getJSONObject(i)
                                val properties = featureJO.getJSONObject("properties")
                                properties.getString("name")
                                val geometry = featureJO.getJSONObject("geometry")
                                val coordinates = geometry.getJSONArray("coordinates")
                                val coordinatesJA0 = coordinates.getJSONArray(0)
                                val coordinatesJA1 = coordinatesJA0.getJSONArray(0)
                                val polylineOptions = PolylineOptions()
                                polylineOptions.width(3f).color(color)
                                for (j in 0 until coordinatesJA1.length()) {
                                    val ca = coordinatesJA1.getJSONArray(j)
                                    val lng = ca.getDouble(0)
                                    val lat = ca.getDouble(1)
                                    polylineOptions.add(LatLng(lat, lng))
                                    latLngBoundsBuilder.include(LatLng(lat, lng))
                                }
                                val polyline = aMap.addPolyline(polylineOptions)
                                polylines.add(polyline)
                            }
                        } else if (!jsonObject.isNull("geometries")) {
                            val geometries = jsonObject.getJSONArray("geometries")
                            for (i in 0 until geometries.length()) {
                                val geometryJO = geometries.getJSONObject(i)
                                val coordinates = geometryJO.getJSONArray("coordinates")
                                val coordinatesJA0 = coordinates.getJSONArray(0)
                                val polylineOptions = PolylineOptions()
                                polylineOptions.width(3f).color(color)
                                for (j in 0 until coordinatesJA0.length()) {
                                    val ca = coordinatesJA0.getJSONArray(j)
                                    val lng = ca.getDouble(0)
                                    val lat = ca.getDouble(1)
                                    polylineOptions.add(LatLng(lat, lng))
                                    latLngBoundsBuilder.include(LatLng(lat, lng))
                                }
                                val polyline = aMap.addPolyline(polylineOptions)
                                polylines.add(polyline)
                            }
                        }
                        // Moves the camera only when lines exist, so the bounds built contain at
                        // least one point. 100 is the edge padding passed to newLatLngBounds.
                        if (polylines.size > 0) {
                            val newLatLngBounds = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 100)
                            aMap.animateCamera(newLatLngBounds)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call, e: IOException) {}
            })
        }.start()
    }

    /**
     * Removes each line from the map before clearing the list. Clearing alone would drop the
     * references while the lines stayed drawn.
     */
    private fun removePolylines() {
        val size = polylines.size
        for (index in 0 until size) {
            polylines[index].remove()
        }
        polylines.clear()
    }

    /**
     * Picks a color from strict lower thresholds checked from the top down, so an exact threshold
     * falls into the band below: 45.0 gives the >40 color and 0.0 gives the >-5 color. Values at
     * or below -50, and NaN, reach else. Each hex literal is too large for Int, so it is a Long;
     * toInt keeps its low 32 bits, which yields the ARGB int (negative when alpha is FF).
     */
    fun getTempColor(value: Double) =
        when {
            value > 45.0 -> {
                0xFF521A87.toInt()
            }
            value > 40.0 -> {
                0xFF7E2615.toInt()
            }
            value > 37.0 -> {
                0xFFBF452C.toInt()
            }
            value > 35.0 -> {
                0xFFD67D6A.toInt()
            }
            value > 30.0 -> {
                0xFFD38253.toInt()
            }
            value > 25.0 -> {
                0xFFE49F58.toInt()
            }
            value > 20.0 -> {
                0xFFE9B663.toInt()
            }
            value > 15.0 -> {
                0xFFEBD1AE.toInt()
            }
            value > 10.0 -> {
                0xFFFCFC87.toInt()
            }
            value > 5.0 -> {
                0xFFC9F89A.toInt()
            }
            value > 0.0 -> {
                0xFFE4FC83.toInt()
            }
            value > -5.0 -> {
                0xFFDEFAEC.toInt()
            }
            value > -10.0 -> {
                0xFFC5F8FE.toInt()
            }
            value > -20.0 -> {
                0xFF9DBCF3.toInt()
            }
            value > -30.0 -> {
                0xFF7496EE.toInt()
            }
            value > -40.0 -> {
                0xFF4F6CD6.toInt()
            }
            value > -50.0 -> {
                0xFF2127B3.toInt()
            }
            else -> {
                0xFF0E107B.toInt()
            }
        }

    /**
     * 设置24小时降水量颜色
     */
    fun getRainColor24(value: Double) =
        when {
            // Bands are half-open [low, high). Values below 0.1, including 0 and negatives, return
            // 0x0, an ARGB value with zero alpha.
            value >= 0.1 && value < 1.0 -> {
                0xFFDFFAF6.toInt()
            }
            value >= 1.0 && value < 10.0 -> {
                0xFFC4ECA2.toInt()
            }
            value >= 10.0 && value < 25.0 -> {
                0xFF7EB363.toInt()
            }
            value >= 25.0 && value < 50.0 -> {
                0xFF8AAEF5.toInt()
            }
            value >= 50.0 && value < 100.0 -> {
                0xFF1E0FF1.toInt()
            }
            // This closed range takes both 100.0 and 250.0, so only values above 250 reach the
            // next branch.
            value in 100.0..250.0 -> {
                0xFFDE32EB.toInt()
            }
            value > 250.0 -> {
                0xFFBE4121.toInt()
            }
            else -> {
                0x0
            }
        }

    /**
     * Uses the same band layout as getRainColor24 with lower thresholds. For example, 5.0 falls in
     * [1.6, 7.0), and 50.0 matches the closed 40..50 branch rather than >50.
     */
    fun getRainColor(value: Double) =
        when {
            value >= 0.1 && value < 1.0 -> {
                0xFFDFFAF6.toInt()
            }
            value >= 1.0 && value < 1.6 -> {
                0xFFC4ECA2.toInt()
            }
            value >= 1.6 && value < 7.0 -> {
                0xFF7EB363.toInt()
            }
            value >= 7.0 && value < 15.0 -> {
                0xFF8AAEF5.toInt()
            }
            value >= 15.0 && value < 40.0 -> {
                0xFF1E0FF1.toInt()
            }
            value in 40.0..50.0 -> {
                0xFFDE32EB.toInt()
            }
            value > 50.0 -> {
                0xFFBE4121.toInt()
            }
            else -> {
                0x0
            }
        }

    /**
     * 【方法】 设置风速颜色
     */
    fun getWindColor(value: Double) =
        when {
            // Branches overlap at their edges and the first match wins: 0.3 takes this branch,
            // while 5.5 takes the 0.3..5.5 branch. Zero, negatives and NaN return 0x0.
            value > 0.0 && value <= 0.3 -> {
                // 无风
                0xFF9DB2B6.toInt()
            }
            value in 0.3..5.5 -> {
                // 微风
                0xFF93DBD9.toInt()
            }
            value in 5.5..10.8 -> {
                // 清风
                0xFF72A7D8.toInt()
            }
            value in 10.8..17.2 -> {
                // 树枝摇动
                0xFF4D81C5.toInt()
            }
            value in 17.2..24.5 -> {
                // 大树摇摆
                0xFF2A5FB3.toInt()
            }
            value in 24.5..32.7 -> {
                // 大树摇摆  雨伞困难
                0xFF13348F.toInt()
            }
            value in 32.7..41.5 -> {
                // 强风
                0xFFFEFC55.toInt()
            }
            value in 41.5..51.0 -> {
                // 疾风
                0xFFF09A39.toInt()
            }
            value in 51.0..61.3 -> {
                // 大风
                0xFFBF40C3.toInt()
            }
            value > 61.3 -> {
                // 涡轮风
                0xFFE43323.toInt()
            }
            else -> {
                0x0
            }
        }

    /**
     * 【方法】 设置能见度颜色
     */
    fun getVisibleColor(value: Double) =
        when {
            // As in getWindColor, a shared endpoint goes to the earlier branch: 50.0 takes this
            // one and 200.0 takes the 50..200 one. Values at or below 0 return 0x0.
            value > 0.0 && value <= 50.0 -> {
                // 特别重
                0xFFD2442C.toInt()
            }
            value in 50.0..200.0 -> {
                // 重
                0xFFE39E4C.toInt()
            }
            value in 200.0..500.0 -> {
                // 中
                0xFFF9F875.toInt()
            }
            value in 500.0..1000.0 -> {
                //轻
                0xFF6194F8.toInt()
            }
            value in 1000.0..5000.0 -> {
                // 无
                0xFF86CCFA.toInt()
            }
            value > 5000.0 -> {
                // 无
                0xFFC6F9FE.toInt()
            }
            else -> {
                0x0
            }
        }


    /**
     * 【方法】 设置湿度颜色
     */
    fun getHumidityColor(value: Double) =
        when {
            // Uses ten-point bands whose shared endpoints are resolved by order, so 20.0 maps to
            // the 10..20 color. Values at or below 0, or above 100, return 0x0.
            value > 0.0 && value <= 10.0 -> {
                // 干燥
                0xFF8A4A7C.toInt()
            }
            value in 10.0..20.0 -> {
                // 较干燥
                0xFFD15039.toInt()
            }
            value in 20.0..30.0 -> {
                // 稍干
                0xFFAF4FCB.toInt()
            }
            value in 30.0..40.0 -> {
                // 稍干
                0xFFD3A35F.toInt()
            }
            value in 40.0..50.0 -> {
                // 正常
                0xFFE9CC87.toInt()
            }
            value in 50.0..60.0 -> {
                // 良好
                0xFF9FC5FA.toInt()
            }
            value in 60.0..70.0 -> {
                // 较湿
                0xFF8AA4D9.toInt()
            }
            value in 70.0..80.0 -> {
                // 湿润
                0xFF677FC2.toInt()
            }
            value in 80.0..90.0 -> {
                // 很湿润
                0xFF455BC4.toInt()
            }
            value in 90.0..100.0 -> {
                // 极湿
                0xFF24349D.toInt()
            }
            else -> {
                0x0
            }
        }

    /**
     * 【方法】 设置气压颜色
     */
    fun getPressureColor(value: Double) =
        when {
            // All values of 960.0 and below share one color. Each later closed range loses its
            // lower endpoint to the previous branch, so 970.0 gets the 960..970 color. Only NaN
            // reaches else.
            value <= 960.0 -> {
                0xFFE4A04A.toInt()
            }
            value in 960.0..970.0 -> {
                0xFFF0CEA9.toInt()
            }
            value in 970.0..980.0 -> {
                0xFFFEFD71.toInt()
            }
            value in 980.0..990.0 -> {
                0xFFADC880.toInt()
            }
            value in 990.0..1000.0 -> {
                0xFF9A9851.toInt()
            }
            value in 1000.0..1010.0 -> {
                0xFF4064C7.toInt()
            }
            value in 1010.0..1020.0 -> {
                // 正常
                0xFF6295F8.toInt()
            }
            value > 1020.0 -> {
                // 高于正常
                0xFFA6D8E0.toInt()
            }
            else -> {
                0x0
            }
        }
}
