/*
 * Holds process-wide session state and startup wiring for the app. On creation it loads the saved
 * login fields from the "userInfo" preferences into static strings, sets map privacy consent,
 * installs the crash handler, points Picasso at the shared OkHttp client and registers a receiver.
 * Push SDK setup waits until a START_INIT broadcast arrives, and push registration runs then only
 * if TOKEN is not "offline". Until registration runs, the static push agent and tag manager stay
 * null, so resetTags, enablePush and disablePush do nothing. saveUserInfo persists the static
 * login fields, and clearUserInfo wipes them and restores the logged-out defaults that
 * isAlreadyLogin reads.
 */
package com.tj.common;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.MapsInitializer;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.tj.activity.WarningDetailActivity;
import com.tj.activity.WebviewActivity;
import com.tj.dto.WarningDto;
import com.tj.utils.CrashHandler;
import com.tj.utils.LogUtil;
import com.tj.utils.OkHttpUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application{

    /**
     * Empty until push registration succeeds, then holds the token the push SDK returned.
     */
    public static String DEVICETOKEN = "";
    /**
     * Action string that triggers initUmeng through MyBroadCastReceiver.
     */
    public static String START_INIT = "start_init";


    public static String appKey ="YOUR_UMENG_APP_KEY";
    public static String msgSecret = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Both push fields stay null until registerUmengPush runs, which is why the static push
     * methods check for null first.
     */
    private static PushAgent mPushAgent;
    private static TagManager tagManager;

    /**
     * Keyed by caller-chosen name, so registering a second activity under an existing name
     * replaces the first in the map.
     */
    private static Map<String, Activity> destoryMap = new HashMap<>();

    public static String USERINFO = "userInfo";
    public static String UID = "";
    public static String USERNAME = "";
    public static String PASSWORD = "";
    /**
     * "offline" is the logged-out marker that isAlreadyLogin and clearUserInfo rely on; every
     * other login field defaults to empty.
     */
    public static String TOKEN = "offline";
    public static String REFRESH_TOKEN = "";
    public static String GROUPID = "";
    public static String MOBILE = "";
    public static String DEPARTMENT = "";
    public static String NICKNAME = "";
    public static String ROLENAME = "";
    public static String PORTRAIT = "";

    /**
     * Preference keys for each static login field; some stored keys differ from the field names,
     * e.g. USERNAME is saved under "uName" and PASSWORD under "pwd".
     */
    public static class UserInfo {
        public static final String uId = "uId";
        public static final String userName = "uName";
        public static final String passWord = "pwd";
        public static final String token = "token";
        public static final String refreshToken = "refreshToken";
        public static final String groupId = "groupId";
        public static final String mobile = "mobile";
        public static final String department = "department";
        public static final String nickname = "nickname";
        public static final String rolename = "rolename";
        public static final String portrait = "portrait";

    }

    private MyBroadCastReceiver mReceiver;
    private static boolean picassoSet;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before anything else so TOKEN already holds the saved value when a later START_INIT
        // broadcast asks isAlreadyLogin.
        getUserInfo(this);

        // Consent flags are set at process start so later map components see the privacy notice as
        // shown and agreed.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        CrashHandler.getInstance().init(getApplicationContext());

        // Pictures are fetched through OkHttpUtil's client like every other request. Picasso's singleton is
        // set once per process, as the application can be created again in one process (tests).
        if (!picassoSet) {
            picassoSet = true;
            Picasso.setSingletonInstance(new Picasso.Builder(this)
                    .downloader(new OkHttp3Downloader(OkHttpUtil.INSTANCE.getClient())).build());
        }


        initBroadcast();
    }

    private void initBroadcast() {
        mReceiver = new MyBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver listens for START_INIT only, so other broadcasts never reach initUmeng.
        filter.addAction(START_INIT);
        registerReceiver(mReceiver,filter);
    }


    private class MyBroadCastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // TextUtils.equals tolerates a null action, which simply fails the match.
            if(TextUtils.equals(intent.getAction(),START_INIT)){
                initUmeng();
            }
        }
    }


    /**
     * Runs again on every START_INIT broadcast; for a logged-out user (TOKEN "offline") it
     * configures the SDK but skips push registration.
     */
    private void initUmeng() {
        UMConfigure.init(this,appKey,"umeng", UMConfigure.DEVICE_TYPE_PHONE,msgSecret);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        UMConfigure.setLogEnabled(true);
        if(isAlreadyLogin()){
            registerUmengPush();
        }
    }



    private void registerUmengPush() {
        mPushAgent = PushAgent.getInstance(this);
        tagManager = mPushAgent.getTagManager();
        mPushAgent.setResourcePackageName("shawn.cxwl.com.tj");
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil.INSTANCE.d("deviceToken = " + deviceToken);
                // The token is kept in the static field and the broadcast carries no extras, so
                // receivers of "broadcast_push_token" read DEVICETOKEN directly.
                DEVICETOKEN = deviceToken;
                Intent intent = new Intent("broadcast_push_token");
                // The push callback has only the application context, so the flag is added here as
                // it is for the activity starts below.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendBroadcast(intent);

            }
            @Override
            public void onFailure(String s, String s1) {

            }
        });

        // Routes a tapped notification by its extra map: show_type "web" with url "u" opens
        // WebviewActivity titled "详情" with web_Url "u"; any other show_type with url "u" opens
        // WarningDetailActivity with a WarningDto whose html is "u"; a missing show_type or a
        // missing or empty url opens nothing.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                super.dealWithCustomAction(context, uMessage);
                if(uMessage.extra == null){
                    return;
                }
                JSONObject extraJsonObject = new JSONObject(uMessage.extra);
                try {
                    if(!extraJsonObject.isNull("show_type")){
                        if(TextUtils.equals(extraJsonObject.getString("show_type"),"web")){
                            if(!extraJsonObject.isNull("url")){
                                String url = extraJsonObject.getString("url");
                                if(!TextUtils.isEmpty(url)){
                                    Intent intent = new Intent(getApplicationContext(),
                                            WebviewActivity.class);
                                    // Required because startActivity is called from the
                                    // application context, which has no task of its own.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("activity_name", "详情");
                                    intent.putExtra("web_Url",url);
                                    startActivity(intent);
                                }

                            }

                        }else{
                            if(!extraJsonObject.isNull("url")){
                                String url = extraJsonObject.getString("url");
                                if(!TextUtils.isEmpty(url)){
                                    WarningDto warningDto =new WarningDto();
                                    warningDto.html =url;
                                    Intent intent = new Intent(getApplicationContext(),
                                            WarningDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("data",warningDto);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Adds the tag rather than replacing existing ones; does nothing before push registration, and
     * the callback result is ignored.
     */
    public static void resetTags(String tag) {
        if(tagManager!=null){
            tagManager.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, tag);
        }
    }

    /**
     * No-op until registerUmengPush has created the agent; success and failure are both ignored.
     */
    public static void enablePush(){
        if(mPushAgent!=null){
            mPushAgent.enable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        }
    }

    /**
     * Same rule as enablePush: nothing happens before registration and the outcome is not
     * reported.
     */
    public static void disablePush(){
        if(mPushAgent!=null){
            mPushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        }
    }

    public static void setSound(Context context, int music) {
        NotificationManager mNotifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification();
        notification.icon = context.getApplicationInfo().icon;
        notification.sound = Uri.parse("android.resource://" + context.getPackageName()
                + "/" + music);
        mNotifyManager.notify(notification.icon, notification);
    }


    //登记需要统一关闭的界面
    public static void addDestoryActivity(Activity activity, String name) {
        // Keeps the activity until destoryActivity is called.
        destoryMap.put(name, activity);
    }

    //关闭所有已登记的界面
    public static void destoryActivity() {
        // Finishes each registered activity in the map's iteration order; the map entries are left
        // in place.
        for (String key: destoryMap.keySet()){
            destoryMap.get(key).finish();
        }
    }

    //获取用户信息
    public static void getUserInfo(Context context){
        // Each lookup uses the field's current value as the default, so a missing key leaves that
        // field unchanged, e.g. TOKEN stays "offline" on first launch.
        SharedPreferences sp = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
        UID = sp.getString(UserInfo.uId, UID);
        USERNAME = sp.getString(UserInfo.userName, USERNAME);
        PASSWORD = sp.getString(UserInfo.passWord, PASSWORD);
        TOKEN = sp.getString(UserInfo.token, TOKEN);
        REFRESH_TOKEN = sp.getString(UserInfo.refreshToken, REFRESH_TOKEN);
        GROUPID = sp.getString(UserInfo.groupId, GROUPID);
        MOBILE = sp.getString(UserInfo.mobile, MOBILE);
        DEPARTMENT = sp.getString(UserInfo.department, DEPARTMENT);
        NICKNAME = sp.getString(UserInfo.nickname, NICKNAME);
        ROLENAME = sp.getString(UserInfo.rolename, ROLENAME);
        PORTRAIT = sp.getString(UserInfo.portrait, PORTRAIT);
    }

    //存储用户信息
    public static void saveUserInfo(Context context){
        SharedPreferences sp = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(UserInfo.uId, UID);
        editor.putString(UserInfo.userName, USERNAME);
        editor.putString(UserInfo.passWord, PASSWORD);
        editor.putString(UserInfo.token, TOKEN);
        editor.putString(UserInfo.refreshToken, REFRESH_TOKEN);
        editor.putString(UserInfo.groupId, GROUPID);
        editor.putString(UserInfo.mobile, MOBILE);
        editor.putString(UserInfo.department, DEPARTMENT);
        editor.putString(UserInfo.nickname, NICKNAME);
        editor.putString(UserInfo.rolename, ROLENAME);
        editor.putString(UserInfo.portrait, PORTRAIT);
        // apply writes asynchronously; the static fields already hold the new values, so readers
        // in this process see them at once.
        editor.apply();
    }

    //删除用户信息
    public static void clearUserInfo(Context context){
        SharedPreferences sp = context.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the "userInfo" file, then the static fields are reset to the same
        // defaults as their declarations.
        editor.clear();
        editor.apply();
        UID = "";
        USERNAME = "";
        PASSWORD = "";
        TOKEN = "offline";
        REFRESH_TOKEN = "";
        GROUPID = "";
        MOBILE = "";
        DEPARTMENT = "";
        NICKNAME = "";
        ROLENAME = "";
        PORTRAIT = "";
    }

    //判断是否已经登录
    public static boolean isAlreadyLogin(){
        // Only TOKEN is checked: any value other than "offline", including an empty string, counts
        // as logged in.
        if(TextUtils.equals(MyApplication.TOKEN,"offline")){
            return false;
        }
        return true;
    }
}
