/*
 * Stand-in for com.amap.api.maps.model.BitmapDescriptor of the AMap 3D map SDK (a native renderer that can't run under Robolectric, see com/amap/api/maps/AMap.java).
 * Holds the image of a marker or overlay: a bitmap, the view it was drawn from (so tests can read the view's
 * text), or a drawable resource id.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final View view;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, View view, int resourceId) {
        this.bitmap = bitmap;
        this.view = view;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public View getView() {
        return view;
    }

    public int getResourceId() {
        return resourceId;
    }
}
