/*
 * Checks the SQLite file shipped as R.raw.stations: its CITYS table starts empty, takes a row with
 * every column the saved-city code fills, returns that row, and deletes it by scode. The test
 * copies the raw resource into cacheDir under DBManager.DB_NAME and opens the copy directly with
 * SQLiteDatabase.
 */
package com.tj.manager

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.solmevex.ztqtj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationsDbTest {

    /** The database DBManager copies out of R.raw.stations holds what CityDBUtil and CityManageActivity read. */
    @Test
    fun savedCitiesStartEmptyAndRoundTripThroughCitys() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, DBManager.DB_NAME)
        // The nested use blocks close both streams, so the copy is complete before the database is
        // opened.
        app.resources.openRawResource(R.raw.stations).use { input -> file.outputStream().use { input.copyTo(it) } }
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)

        // Zero rows means the shipped file carries no saved cities.
        db.rawQuery("select * from CITYS", null).use { assertEquals(0, it.count) }
        val values = ContentValues()
        // Each text column stores its own name as its value, so reading back any one column shows
        // it landed in the right place.
        for (column in listOf("pid", "id", "cityId", "scode", "sname", "pro", "city", "area")) values.put(column, column)
        values.put("lat", 39.1)
        values.put("lng", 117.2)
        // insert returns the new row id, or -1 on failure, so a positive value means the row was
        // stored.
        assertTrue(db.insert(DBManager.TABLE_CITYS, null, values) > 0)
        db.rawQuery("select * from CITYS", null).use {
            it.moveToFirst()
            assertEquals("scode", it.getString(it.getColumnIndexOrThrow("scode")))
            // A delta of 0.0 requires the double to come back exactly as stored.
            assertEquals(117.2, it.getDouble(it.getColumnIndexOrThrow("lng")), 0.0)
        }
        // delete returns the number of rows removed; 1 shows the scode filter matched only the
        // inserted row.
        assertEquals(1, db.delete(DBManager.TABLE_CITYS, "scode = ?", arrayOf("scode")))
        db.close()
    }
}
