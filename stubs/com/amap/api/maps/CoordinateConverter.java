/*
 * Stand-in for com.amap.api.maps.CoordinateConverter of the AMap 3D map SDK (whose jar can't be used: its map is
 * a native renderer that can't run under Robolectric, see AMap.java). Converts GPS (WGS-84) coordinates to the
 * GCJ-02 system that Chinese maps are drawn in, with the published GCJ-02 formula; points outside China stay.
 */
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { GPS }

    private LatLng coord;

    public CoordinateConverter(Context context) {
    }

    /**
     * The type is ignored, and GPS is the only type here, so every point is taken as WGS-84; the
     * SDK also converts from other systems such as BAIDU.
     */
    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        coord = latLng;
        return this;
    }

    public LatLng convert() {
        double lat = coord.latitude, lng = coord.longitude;
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return coord;
        double a = 6378245.0, ee = 0.00669342162296594323;
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + wave(x, 6.0, 20.0, 2.0, 20.0) + wave(y, 1.0, 20.0, 1.0 / 3.0, 40.0)
                + wave(y, 1.0 / 12.0, 160.0, 1.0 / 30.0, 320.0);
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + wave(x, 6.0, 20.0, 2.0, 20.0) + wave(x, 1.0, 20.0, 1.0 / 3.0, 40.0)
                + wave(x, 1.0 / 12.0, 150.0, 1.0 / 30.0, 300.0);
        double rad = Math.toRadians(lat);
        double magic = 1 - ee * Math.sin(rad) * Math.sin(rad);
        dLat = dLat * 180.0 / ((a * (1 - ee)) / (magic * Math.sqrt(magic)) * Math.PI);
        dLng = dLng * 180.0 / (a / Math.sqrt(magic) * Math.cos(rad) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }

    private static double wave(double v, double f1, double a1, double f2, double a2) {
        return (a1 * Math.sin(f1 * v * Math.PI) + a2 * Math.sin(f2 * v * Math.PI)) * 2.0 / 3.0;
    }
}
