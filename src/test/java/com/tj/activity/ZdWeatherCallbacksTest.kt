package com.tj.activity

import android.content.Intent
import com.tj.common.CONST
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import standin.waitUntil

/**
 * The station picker chain of ZdWeatherActivity runs through the callbacks it names under other names
 * (province, city, district and station lists, then the station's observation and its obs/forecast list).
 */
@RunWith(RobolectricTestRunner::class)
class ZdWeatherCallbacksTest {
    @get:Rule
    val standIn = StandIn()

    private val tree = "weather.example/prod-api/blade-station/station/station-tree"

    @After
    fun restore() {
        CONST.parentId = ""
    }

    @Test
    fun pickerChainFillsListsAndStationData() {
        CONST.parentId = "120101"
        standIn.put(tree, """{"data":[{"id":"11","name":"北京"},{"id":"12","name":"天津"}]}""", "parentId" to "0")
        standIn.put(tree, """{"data":[{"id":"1201","name":"天津市"}]}""", "parentId" to "12")
        standIn.put(tree, """{"data":[{"id":"120101","name":"和平区"},{"id":"120102","name":"河东区"}]}""", "parentId" to "1201")
        standIn.put("weather.example/prod-api/blade-station/station/staionByCode",
            """{"data":[{"id":"A0001","stationName":"小白楼"},{"id":"54527","stationName":"天津站"}]}""", "parentId" to "120101")
        standIn.put("weather.example/prod-api/appdata/obs",
            """{"data":{"name":"天津站","temp":"25.3","rhu":"60","wins":"3.2","vis":"10","prs":"1012","time":"2024-06-01 08:00","lat":39.1,"lon":117.2}}""",
            "stationId" to "54527")
        standIn.put("weather.example/prod-api/appdata/zdtq",
            """{"data":{"obstime":"01日07时-01日08时","ocftime":"01日09时","obs":[{"time":"01日07时","temp":"24"},{"time":"01日08时","temp":"25"}],"ocf":[{"time":"01日09时","temp":"27"}]}}""",
            "stationId" to "54527")

        val intent = Intent(RuntimeEnvironment.getApplication(), ZdWeatherActivity::class.java).putExtra("id", "54527")
        val activity = Robolectric.buildActivity(ZdWeatherActivity::class.java, intent).setup().get()

        waitUntil { activity.dataList.size == 3 && activity.binding.tvTemp.text.isNotEmpty() }
        assertEquals(listOf("北京", "天津"), activity.proList.map { it.stationName })
        assertEquals("天津", activity.binding.tvPro.text.toString())
        assertEquals("天津市", activity.binding.tvCity.text.toString())
        assertEquals(listOf("120101", "120102"), activity.disList.map { it.stationCode })
        assertEquals(2, activity.staList.size)
        assertEquals("天津站", activity.binding.tvStation.text.toString())
        assertEquals("气温：25.3℃", activity.binding.tvTemp.text.toString())
        assertEquals(listOf(true, true, false), activity.dataList.map { it.isObs })
        assertEquals(27f, activity.dataList[2].factTemp)
    }
}
