/*
 * Stand-in for com.amap.api.maps.MapView of the AMap 3D map SDK, whose native renderer can't run under
 * Robolectric (see AMap.java). A plain FrameLayout that layouts can inflate: it holds the stand-in map, reports
 * the map loaded once onCreate has run, hands touches to the map's touch listener and shows the info window.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Each call posts one onMapLoaded, whatever has been drawn; the SDK reports it only once
        // its map has loaded.
        new Handler(Looper.getMainLooper()).post(() -> getMap().loaded());
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getMap().touch(event);
        return super.dispatchTouchEvent(event);
    }
}
