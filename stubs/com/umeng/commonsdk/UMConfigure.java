/*
 * Stand-in for com.umeng.commonsdk.UMConfigure of Umeng's common SDK (com.umeng.umsdk:common 9.8.9 is served,
 * but its classes carry no stack map frames and the JVM refuses to load them). Umeng's statistics and push
 * are cloud services that can't be reached here: this only takes the app's settings.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
