/*
 * Checks that DecisionEmptyFragment loads the scene picture for its column, and that
 * DisplayPictureFragment loads the picture named by its web_Url argument and opens it in
 * DisplayPictureActivity on a tap. putImage serves an image for the given path, and each test
 * waits until the ImageView holds a bitmap one pixel wide.
 */
package com.tj.fragment

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import com.tj.activity.DisplayPictureActivity
import com.tj.activity.idleFor
import com.tj.activity.putImage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R
import standin.StandIn
import standin.waitUntil

@RunWith(RobolectricTestRunner::class)
class DecisionEmptyFragmentTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Returns null until a bitmap drawable is set, so the wait keeps polling until the loaded
     * image arrives.
     */
    private fun ImageView.pictureWidth() = (drawable as? BitmapDrawable)?.bitmap?.width

    @Test
    fun scenePageShowsThePictureOfItsColumn() {
        standIn.putImage("www.weather-service.example/webnew/tjfile/picture/new/2025/jiangxue.jpg")
        val fragment = host(DecisionEmptyFragment(), column("100101900", "暴雪"))
        fragment.init()
        val image = fragment.find<ImageView>(R.id.imageView)
        // Each poll calls idleFor(250) before reading the width, so the wait also lets time pass.
        waitUntil { idleFor(250); image.pictureWidth() == 1 }
    }

    @Test
    fun picturePageShowsItsUrlAndOpensItFullScreen() {
        standIn.putImage("x.example/rain.png")
        val fragment = DisplayPictureFragment()
        // The address comes only from the web_Url argument, which must be set before the fragment
        // is hosted.
        fragment.arguments = Bundle().apply { putString("web_Url", "https://x.example/rain.png") }
        host(fragment, column("1", "图片"))
        val image = fragment.find<ImageView>(R.id.imageView)
        waitUntil { idleFor(250); image.pictureWidth() == 1 }

        image.performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DisplayPictureActivity::class.java.name, intent.component!!.className)
        // The same address is passed on unchanged under web_Url.
        assertEquals("https://x.example/rain.png", intent.getStringExtra("web_Url"))
    }
}
