/*
 * Stand-in for com.amap.api.maps.CameraUpdate of the AMap 3D map SDK (a native renderer that can't run under
 * Robolectric, see AMap.java): a change of the camera's target and/or zoom, or bounds to fit into the map view.
 */
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, View view) {
        if (bounds == null) {
            // A zoom given by newLatLngZoom or zoomTo is kept as given, even outside 3 to 20,
            // whereas the SDK's map keeps its camera within its zoom range.
            return new CameraPosition(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        double west = Projection.x(bounds.southwest.longitude), east = Projection.x(bounds.northeast.longitude);
        double north = Projection.y(bounds.northeast.latitude), south = Projection.y(bounds.southwest.latitude);
        // the largest zoom (3 to 20, the map's range) at which the bounds fit inside the padded view
        double fit = Math.min((Projection.width(view) - 2.0 * padding) / (256 * (east - west)),
                (Projection.height(view) - 2.0 * padding) / (256 * (south - north)));
        float fitZoom = fit > 0 ? (float) Math.min(20, Math.max(3, Math.log(fit) / Math.log(2))) : 3;
        return new CameraPosition(Projection.latLng((west + east) / 2, (north + south) / 2), fitZoom);
    }
}
