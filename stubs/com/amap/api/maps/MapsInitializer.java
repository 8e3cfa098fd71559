/*
 * Stand-in for com.amap.api.maps.MapsInitializer of the AMap 3D map SDK (a native renderer that can't run under
 * Robolectric, see AMap.java; the served 8.0.0 jar also lacks these two calls). The privacy consent lets the
 * SDK collect data; the stand-in collects none.
 */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
