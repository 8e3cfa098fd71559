/*
 * Saves and deletes station records in the CITYS table of stations.db, using the station code as
 * the key. A record is inserted only when its code is absent and deleted only when it is present.
 * Both writes call isHaveCity first, and that call opens the shared database handle on first use,
 * so the writes then run on that handle.
 */
package com.tj.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.tj.dto.CityDto
import com.tj.manager.DBManager

object CityDBUtil {

    /**
     * Stays null until isHaveCity opens it, then stays open for later calls; the writes use safe
     * calls on it.
     */
    private var database: SQLiteDatabase? = null

    /**
     * 保存城市信息
     */
    fun saveCityInfo(context: Context, data: CityDto) {
        val values = ContentValues()
        values.put("pid", data.parentId)
        values.put("id", data.id)
        values.put("cityId", data.cityId)
        values.put("scode", data.stationCode)
        values.put("sname", data.stationName)
        values.put("pro", data.provinceName)
        values.put("city", data.cityName)
        values.put("area", data.areaName)
        values.put("lat", data.lat)
        values.put("lng", data.lng)

        // A station code already in the table is skipped, so saving the same station twice leaves
        // one row.
        if (!isHaveCity(context, data.stationCode)) {
            database?.insert("CITYS", null, values)
        }
    }

    /**
     *  删除城市信息
     */
    fun deleteCityInfo(context: Context, data: CityDto) {
        val values = ContentValues()
        values.put("pid", data.parentId)
        values.put("id", data.id)
        values.put("cityId", data.cityId)
        values.put("scode", data.stationCode)
        values.put("sname", data.stationName)
        values.put("pro", data.provinceName)
        values.put("city", data.cityName)
        values.put("area", data.areaName)
        values.put("lat", data.lat)
        values.put("lng", data.lng)

        if (isHaveCity(context, data.stationCode)) {
            // Removes every row whose scode equals the station code, passed as a bound argument.
            database?.delete("CITYS", "scode = ?", arrayOf(data.stationCode))
        }
    }

    /**
     * 查询城市是否存在
     */
    fun isHaveCity(context: Context, stationCode: String): Boolean {
        val dbManager = DBManager(context)
        dbManager.openDateBase()
        dbManager.closeDatabase()

        if (database == null) {
            database = SQLiteDatabase.openOrCreateDatabase(DBManager.DB_PATH + "/stations.db", null)
        }

        var isExist = false

        // Reads every CITYS row and compares scode in code, so the cost grows with the table size.
        val cursor = database!!.rawQuery("select * from " + "CITYS", null)
        val count = cursor.count
        for (i in 0 until count) {
            cursor.moveToPosition(i)
            val scode = cursor.getString(cursor.getColumnIndex("scode"))
            // TextUtils.equals compares the content exactly and case-sensitively, and counts two
            // nulls as equal.
            if (TextUtils.equals(stationCode, scode)) {
                isExist = true
                break
            }
        }
        return isExist
    }
}
