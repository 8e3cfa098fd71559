/*
 * Stand-in for com.amap.api.maps.model.GroundOverlay of the AMap 3D map SDK (a native renderer that can't run under Robolectric, see com/amap/api/maps/AMap.java).
 * An image laid over the map within bounds; it keeps what the app gave it.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class GroundOverlay {
    private final AMap map;
    private final GroundOverlayOptions options;
    private boolean visible = true;

    public GroundOverlay(AMap map, GroundOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public BitmapDescriptor getImage() {
        return options.image;
    }

    public void setImage(BitmapDescriptor image) {
        options.image = image;
    }

    public LatLngBounds getBounds() {
        return options.bounds;
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        options.bounds = bounds;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.remove(this);
    }
}
