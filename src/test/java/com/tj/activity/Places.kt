/*
 * Shared helpers for the activity tests: JSON for station answers, the saved-cities database,
 * CONST's current place, hosting a fragment, serving an image and advancing the main looper. place
 * and startPlace both write CONST's static fields, so a test that changes the place needs one of
 * them to put it back.
 */
package com.tj.activity

import android.database.sqlite.SQLiteDatabase
import com.tj.common.CONST
import java.io.File

/** A station as the station endpoints serve it. */
fun station(id: String, name: String, cnty: String, lat: Double = 39.1, lon: Double = 117.2) =
    """{"parentId":"12","id":"$id","stationId":"c$id","stationCode":"$id","stationName":"$name","province":"天津市","city":"天津市","cnty":"$cnty","lat":$lat,"lon":$lon}"""

/** The saved-cities database lives in /data/data/<package> as DBManager names it; it starts with no cities. */
fun emptySavedCities() {
    val dir = File("/data/data/com.solmevex.ztqtj")
    dir.mkdirs()
    val file = File(dir, "stations.db")
    // Rows of CITYS are deleted only when the file exists; a missing file already means no saved
    // cities.
    if (file.exists()) SQLiteDatabase.openOrCreateDatabase(file, null).use { it.delete("CITYS", null, null) }
}

fun savedCityNames(): List<String> {
    // openOrCreateDatabase creates an empty file if none exists, and the query has no ORDER BY, so
    // the names come back in SQLite's row order.
    SQLiteDatabase.openOrCreateDatabase(File("/data/data/com.solmevex.ztqtj/stations.db"), null).use { db ->
        db.rawQuery("select sname from CITYS", null).use { c ->
            val names = ArrayList<String>()
            while (c.moveToNext()) names.add(c.getString(0))
            // Returning from inside both use blocks closes the cursor and then the database.
            return names
        }
    }
}

/** The current place as the screens leave it in CONST. */
fun place(id: String = "", name: String = "") {
    // By default the station id and name are empty, while the city, district and centre are always
    // the same fixed place.
    CONST.id = id
    CONST.stationName = name
    CONST.parentId = "12"
    CONST.cityName = "天津市"
    CONST.disName = "和平区"
    CONST.centerLat = 39.1
    CONST.centerLng = 117.2
}

/** The current place as a new start leaves it in CONST, before the home's nearest-station answer. */
fun startPlace() {
    // A class loader with a null parent that reads target/classes loads a separate copy of CONST
    // whose static initialisers run afresh.
    val fresh = java.net.URLClassLoader(arrayOf(File("target/classes").toURI().toURL()), null).loadClass(CONST::class.java.name)
    // Only non-final public fields are copied into the live CONST; this resets them to their
    // initial values, and final fields cannot be set this way.
    for (field in fresh.fields) if (!java.lang.reflect.Modifier.isFinal(field.modifiers)) CONST::class.java.getField(field.name).set(null, field.get(null))
}

/** Hosts [fragment] in an activity as MainActivity's pager does, with its arguments. */
fun <T : androidx.fragment.app.Fragment> host(fragment: T, args: android.os.Bundle = android.os.Bundle()): T {
    // Arguments are set before the fragment is added so they are in place when it is created.
    fragment.arguments = args
    val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    // commitNow attaches the fragment synchronously, so its view exists when this returns.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** A column of the tree, selected, with its children. */
fun column(id: String, name: String, vararg child: com.tj.common.ColumnData) = com.tj.common.ColumnData().apply {
    columnId = id
    this.name = name
    isSelected = true
    this.child.addAll(child)
}

/** A 1×1 PNG the stand-in serves at "<host>/<path>". */
fun standin.StandIn.putImage(hostAndPath: String) {
    // The file's path under dataDir mirrors the host and path it is served at.
    val file = File(dataDir, hostAndPath)
    file.parentFile.mkdirs()
    file.writeBytes(java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
}

/** Runs the main looper's clock on by [ms], for the screens' delayed starts. */
fun idleFor(ms: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
