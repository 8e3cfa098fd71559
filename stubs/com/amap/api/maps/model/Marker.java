/*
 * Stand-in for com.amap.api.maps.model.Marker of the AMap 3D map SDK (a native renderer that can't run under Robolectric, see com/amap/api/maps/AMap.java).
 * Keeps what the app gave it; its info window is shown inside the map view (AMap.showInfoWindow).
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.ScaleAnimation;

public class Marker {
    private final AMap map;
    private final String id;
    private final MarkerOptions options;
    private boolean visible = true;
    private boolean clickable = true;

    public Marker(AMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void showInfoWindow() {
        if (visible) map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    /** Animations are not drawn. */
    public void setAnimation(ScaleAnimation animation) {
    }

    public boolean startAnimation() {
        return true;
    }

    public void remove() {
        map.remove(this);
    }
}
