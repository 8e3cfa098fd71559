/*
 * Wraps a call to MonitorFragment.runBoundsTask in a Runnable, passing the stored text, fragment
 * and the two corner coordinate pairs unchanged.
 */
package com.tj.fragment

class MonitorFragmentBoundsRunnable(
    private val text: String,
    private val fragment: MonitorFragment,
    private val lat1: Double,
    private val lng1: Double,
    private val lat2: Double,
    private val lng2: Double
) : Runnable {
    override fun run() {
        MonitorFragment.runBoundsTask(text, fragment, lat1, lng1, lat2, lng2)
    }

}
