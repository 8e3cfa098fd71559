/*
 * Wraps a single private SharedPreferences file, named by SPName, with typed get and set pairs
 * keyed by the Constants strings. Each call looks up the file afresh. Setters write with apply, so
 * later reads in the same process see the value at once while the disk write finishes in the
 * background.
 */
package com.tj.utils

import android.content.Context

object SPUtil {

    /**
     * Holds the keys used with the getters and setters below; MonitorUtil reads KEY_MAP_COLOR as
     * the boundary line color.
     */
    object Constants {

        const val KEY_POSITION_INFO = "key_position_info"

        /**
         * 雷达图速度
         */
        const val KEY_RADAR_SPEED = "key_radar_speed"

        /**
         * 地图边界颜色
         */
        const val KEY_MAP_COLOR = "key_map_color"

        /**
         * 用户定位信息
         */
        const val KEY_LOCATION = "key_location"
    }

    /**
     * Names the preferences file behind every call. Changing it makes all reads miss previously
     * stored values.
     */
    private val SPName = "SPUtil"

    /**
     * get SharedPreferences boolean
     */
    fun getSPBoolean(context: Context, key: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE)
        // Returns false when the key has never been set.
        return sharedPreferences.getBoolean(key, false)
    }

    /**
     * set SharedPreferences boolean
     */
    fun setSPBoolean(context: Context, key: String, value: Boolean) {
        val sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean(key, value)
        edit.apply()
    }

    /**
     * get SharedPreferences Int
     */
    fun getSPInt(context: Context, key: String, defaultVale: Int): Int {
        val sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE)
        // Returns defaultVale when the key is absent; MonitorUtil passes black here.
        return sharedPreferences.getInt(key, defaultVale)
    }

    /**
     * set SharedPreferences Int
     */
    fun setSPInt(context: Context, key: String, value: Int) {
        val sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putInt(key, value)
        edit.apply()
    }

    /**
     * get SharedPreferences String
     */
    fun getSPString(context: Context, key: String, defaultVale: String): String {
        val sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE)
        // Since defaultVale and every value stored through setSPString are non-null, the result
        // here is non-null.
        return sharedPreferences.getString(key, defaultVale)!!
    }

    /**
     * set SharedPreferences String
     */
    fun setSPString(context: Context, key: String, value: String) {
        val sharedPreferences = context.getSharedPreferences(SPName, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString(key, value)
        edit.apply()
    }
}
