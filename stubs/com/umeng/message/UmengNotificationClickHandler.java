/*
 * Stand-in for com.umeng.message.UmengNotificationClickHandler of Umeng's push SDK (see PushAgent.java).
 * Every message here carries a custom action: handleMessage, what a click on its notification runs, hands it
 * to dealWithCustomAction.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage message) {
        dealWithCustomAction(context, message);
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
