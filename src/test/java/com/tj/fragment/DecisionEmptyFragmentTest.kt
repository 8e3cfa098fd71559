package com.tj.fragment

import android.app.Application
import android.os.Bundle
import android.widget.ImageView
import com.tj.activity.DisplayPictureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shawn.cxwl.com.hlj.R
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecisionEmptyFragmentTest {

    @Test
    fun scenePageShowsThePictureOfItsColumn() {
        val fragment = host(DecisionEmptyFragment(), column("100101900", "暴雪"))
        val pictures = recordPictures()
        fragment.init()
        waitUntil { pictures.isNotEmpty() }

        assertEquals(listOf("https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/jiangxue.jpg"), pictures)
    }

    @Test
    fun picturePageShowsItsUrlAndOpensItFullScreen() {
        val pictures = recordPictures()
        val fragment = DisplayPictureFragment()
        fragment.arguments = Bundle().apply { putString("web_Url", "https://x.example/rain.png") }
        host(fragment, column("1", "图片"))
        val image = fragment.find<ImageView>(R.id.imageView)
        waitUntil { pictures.isNotEmpty() }
        assertEquals(listOf("https://x.example/rain.png"), pictures)

        image.performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DisplayPictureActivity::class.java.name, intent.component!!.className)
        assertEquals("https://x.example/rain.png", intent.getStringExtra("web_Url"))
    }
}
