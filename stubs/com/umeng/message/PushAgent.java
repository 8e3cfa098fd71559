/*
 * Stand-in for com.umeng.message.PushAgent of Umeng's push SDK. com.umeng.umsdk:push 6.0.1 is served, but its
 * classes carry no stack map frames and the JVM refuses to load them; push itself is a cloud service that
 * can't be reached here. register() answers with a device token made for this run, enable/disable answer
 * success, all on the main thread. The notification click handler the app sets is kept:
 * getNotificationClickHandler().handleMessage(context, message) is what a click on a pushed notification does.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");
    private final TagManager tagManager = new TagManager();
    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void register(final IUmengRegisterCallback callback) {
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public void enable(final IUmengCallback callback) {
        main.post(callback::onSuccess);
    }

    public void disable(final IUmengCallback callback) {
        main.post(callback::onSuccess);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
