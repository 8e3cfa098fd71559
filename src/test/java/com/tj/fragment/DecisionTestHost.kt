package com.tj.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import com.tj.common.ColumnData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A selected column with its children, as the column tree gives them. */
fun column(id: String, name: String, vararg child: ColumnData) = ColumnData().also {
    it.columnId = id
    it.name = name
    it.isSelected = true
    it.child.addAll(child)
}

/** The module column [number] of a scene page: scene id × 1000 + number, e.g. 100100101600. */
fun module(scene: String, number: Int) = column((scene.toLong() * 1000 + number).toString(), "模块$number")

/** Adds [fragment] with the "data" argument to a started activity, as the decision tab's pager does. */
fun <T : BaseFragment> host(fragment: T, data: ColumnData): T {
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    fragment.arguments = (fragment.arguments ?: Bundle()).apply { putParcelable("data", data) }
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

fun <V : View> BaseFragment.find(id: Int): V = requireView().findViewById(id)

/** Makes Picasso answer every web picture with a 1-pixel bitmap; the list gets each URL it was asked for. */
fun recordPictures(): MutableList<String> {
    val urls = java.util.Collections.synchronizedList(mutableListOf<String>())
    val picasso = Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(object : RequestHandler() {
        override fun canHandleRequest(data: Request) = data.uri.scheme?.startsWith("http") == true

        override fun load(request: Request, networkPolicy: Int): Result {
            urls.add(request.uri.toString())
            return Result(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK)
        }
    }).build()
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, picasso)
    return urls
}
