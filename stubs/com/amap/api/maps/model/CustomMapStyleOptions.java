/*
 * Stand-in for com.amap.api.maps.model.CustomMapStyleOptions of the AMap 3D map SDK (a native renderer that can't run under Robolectric, see com/amap/api/maps/AMap.java).
 * A style is fetched from AMap's servers by its id; nothing is drawn here.
 */
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    /**
     * Both setters ignore their argument; the SDK's options keep them.
     */
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleId(String styleId) {
        return this;
    }
}
