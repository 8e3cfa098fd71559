/*
 * Stand-in for com.umeng.socialize.PlatformConfig of Umeng's share SDK (not served; sharing goes through
 * WeChat's app and servers, which can't be had here). Takes the app's WeChat keys.
 */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
