/*
 * Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (the device's position is a device
 * that can't be had here, see AMapLocationClient.java). Built from the system property "standin.location":
 *     latitude,longitude[,district[,aoiName[,address]]]
 * e.g. "39.13,117.2,和平区,天津站,天津市和平区" (the address, last, may hold commas). Unset or unreadable:
 * errorCode 12 (no position could be had) and no fields.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String district = "";
    private String aoiName = "";
    private String address = "";

    AMapLocation() {
        super("lbs");
    }

    static AMapLocation fromSetting(String setting) {
        AMapLocation location = new AMapLocation();
        String[] parts = setting == null ? new String[0] : setting.split(",", 5);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = 12;
            return location;
        }
        if (parts.length > 2) location.district = parts[2].trim();
        if (parts.length > 3) location.aoiName = parts[3].trim();
        if (parts.length > 4) location.address = parts[4].trim();
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAddress() {
        return address;
    }
}
