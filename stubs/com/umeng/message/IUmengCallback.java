/*
 * Stand-in for com.umeng.message.IUmengCallback of Umeng's push SDK (see PushAgent.java).
 */
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
