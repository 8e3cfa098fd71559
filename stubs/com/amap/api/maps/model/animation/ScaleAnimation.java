/*
 * Stand-in for com.amap.api.maps.model.animation.ScaleAnimation of the AMap 3D map SDK (a native renderer that can't run under Robolectric, see com/amap/api/maps/AMap.java).
 * Markers are not drawn, so the animation has nothing to scale.
 */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class ScaleAnimation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }

    public void setDuration(long duration) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }
}
