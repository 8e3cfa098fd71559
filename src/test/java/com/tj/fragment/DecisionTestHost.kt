/*
 * Shared fixtures for fragment tests: column builds selected ColumnData trees, module derives a
 * scene page's module column, host attaches a fragment carrying its column to a set-up activity,
 * and find reads views from the attached fragment.
 */
package com.tj.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tj.common.ColumnData
import org.robolectric.Robolectric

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
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // Any arguments the fragment already has are kept and only "data" is added, so a fragment
    // built with other arguments keeps them.
    fragment.arguments = (fragment.arguments ?: Bundle()).apply { putParcelable("data", data) }
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

fun <V : View> BaseFragment.find(id: Int): V = requireView().findViewById(id)
