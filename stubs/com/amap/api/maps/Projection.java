/*
 * Stand-in for com.amap.api.maps.Projection of the AMap 3D map SDK (a native renderer that can't run under
 * Robolectric, see AMap.java): converts between the map view's pixels and coordinates with the Web Mercator
 * projection of 256-pixel tiles around the camera.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        View view = map.getView();
        // Bearing and tilt play no part here, since this camera has neither; the SDK's projection
        // takes both into account.
        double x = x(camera.target.longitude) * scale + point.x - width(view) / 2.0;
        double y = y(camera.target.latitude) * scale + point.y - height(view) / 2.0;
        return latLng(x / scale, y / scale);
    }

    // world coordinates in [0, 1]: x from west to east, y from north to south
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    // an unmeasured view counts as the screen's size
    static int width(View view) {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    static int height(View view) {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }
}
