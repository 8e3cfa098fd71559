/*
 * Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK. The device's position comes
 * from its GPS, Wi-Fi and cell radios and AMap's servers, none of which exist here (the served SDK never calls
 * its listener). This one reports the position given by the system property "standin.location"
 * (see AMapLocation), or an error when it is unset, through the listener, on the main thread after
 * startLocation returns, once per start (every caller asks for a single fix).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /**
     * The option is ignored, so each start gives one fix; the SDK keeps reporting at the interval
     * unless onceLocation is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocation location = AMapLocation.fromSetting(System.getProperty("standin.location"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }
}
