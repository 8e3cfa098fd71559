/*
 * Stand-in for com.amap.api.maps.model.CameraPosition of the AMap 3D map SDK (a native renderer that can't run under Robolectric, see com/amap/api/maps/AMap.java).
 */
package com.amap.api.maps.model;

/**
 * There is no tilt or bearing here; the SDK's position holds both.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
