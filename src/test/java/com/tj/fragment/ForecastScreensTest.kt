/*
 * Checks that each forecast-grid item starts its own screen, and that the started screen shows its
 * column name and its content. It then checks that the weather statistics screen lists what the
 * server answers. Screens are built from the very intents the grid fired, and their text is
 * gathered by walking the view tree.
 */
package com.tj.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solmevex.ztqtj.R
import com.tj.activity.HbhForecastActivity
import com.tj.activity.NationForecastActivity
import com.tj.activity.StrongStreamActivity
import com.tj.activity.WeatherStaticsActivity
import com.tj.common.ColumnData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.waitUntil

/** The screens that the forecast grid starts, and the weather statistics list. */
@RunWith(RobolectricTestRunner::class)
class ForecastScreensTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Shadows the top-level column inside this class; it takes no children, so callers add them to
     * child afterwards.
     */
    private fun column(id: String, name: String) = ColumnData().apply { columnId = id; this.name = name; isSelected = true }

    /**
     * Collects the text of every TextView under view, depth first, so a title or message can be
     * found without knowing the layout's ids.
     */
    private fun textsOf(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun forecastGridOpensEachScreenWithItsTitleAndContent() {
        val fore = column("100500", "预报").apply {
            child.add(column("100500011", "强对流"))
            child.add(column("100500013", "世界预报"))
            child.add(column("100500014", "华北预报"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WeatherForeFragment()
        fragment.arguments = Bundle().apply { putString("activity_name", fore.name); putParcelable("data", fore) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.init()
        val grid = fragment.requireView().findViewById<GridView>(R.id.gridView)

        // Expected screens in the order of fore's children, so grid position n matches
        // fore.child[n]: position 1, 世界预报, must start NationForecastActivity.
        val expected = listOf(StrongStreamActivity::class.java, NationForecastActivity::class.java, HbhForecastActivity::class.java)
        for ((position, cls) in expected.withIndex()) {
            grid.performItemClick(grid.getChildAt(position), position, position.toLong())
            // Each click leaves one started intent, and nextStartedActivity takes it off the
            // queue, so the next click's intent is the next one read.
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(cls.name, intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            val texts = textsOf(screen.window.decorView)
            assertTrue(texts.contains(fore.child[position].name))
            // NationForecastActivity loads the page named by the web_Url extra; the other two
            // screens have nothing served and show the 暂无数据 text.
            if (cls == NationForecastActivity::class.java) {
                assertEquals(intent.getStringExtra("web_Url"), shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            } else {
                assertTrue(texts.contains("暂无数据"))
            }
        }
    }

    @Test
    fun weatherStaticsListsTheServedStations() {
        standIn.put("weather.example/prod-api/appdata/weatherstatics",
            """{"data":[{"name":"西青","level":"1"},{"name":"塘沽","level":"2"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherStaticsActivity::class.java).putExtra("activity_name", "天气统计")
        val screen = Robolectric.buildActivity(WeatherStaticsActivity::class.java, intent).setup().get()
        // Finds the first ListView under the decor view, depth first; !! fails the test if the
        // screen has none.
        val list = (screen.window.decorView as android.view.ViewGroup).let { root ->
            fun find(v: View): ListView? = if (v is ListView) v else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            find(root)!!
        }
        waitUntil { list.adapter != null }
        assertEquals(2, list.adapter.count)
        // Each row joins name and level with two spaces: 西青 and 1 give "西青  1".
        assertEquals("西青  1", list.adapter.getItem(0))
    }
}
