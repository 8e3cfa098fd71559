/*
 * Stand-in for com.amap.api.location.AMapLocationListener of the AMap location SDK (the device's position is a
 * device that can't be had here, see AMapLocationClient.java).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
