/*
 * Builds the wind-field data URL from the pressure level, the current hour and the app id, then
 * signs the whole URL text with HMAC-SHA1 and appends the signature as a final key parameter.
 */
package com.tj.utils

import android.util.Base64
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 带签名的数据接口地址：key为地址（含appid）以私钥做HmacSHA1后的Base64
 */
object SecretUrlUtil {

    private const val APP_ID = "YOUR_WIND_APP_ID"
    private const val PRIVATE_KEY = "YOUR_WIND_PRIVATE_KEY"

    /**
     * GFS风场，type为气压层，如"1000"
     */
    fun windGFS(type: String): String {
        // The hour comes from the device clock, so the URL and its signature both change on the
        // hour.
        val date = SimpleDateFormat("yyyyMMddHH", Locale.CHINA).format(Date())
        val url = "http://scapi.weather.example/weather/micaps/windfile?type=$type&date=$date&appid=$APP_ID"
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(PRIVATE_KEY.toByteArray(), "HmacSHA1"))
        val key = Base64.encodeToString(mac.doFinal(url.toByteArray()), Base64.NO_WRAP)
        // NO_WRAP above keeps the signature on one line. Encoding is still needed because Base64
        // text can contain +, / and =, which carry their own meaning in a query string.
        return url + "&key=" + URLEncoder.encode(key, "UTF-8")
    }
}
