/*
 * Stand-in for com.umeng.message.IUmengRegisterCallback of Umeng's push SDK (see PushAgent.java).
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
