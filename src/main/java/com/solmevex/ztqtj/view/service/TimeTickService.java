/*
 * Keeps one minute-tick listener for the app: start launches the service, each start registers the
 * shared static receiver only if none exists, and onDestroy unregisters and clears it. Each
 * ACTION_TIME_TICK the receiver gets is passed to TimeTickUpdater.
 */
package com.solmevex.ztqtj.view.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.solmevex.ztqtj.control.tool.TimeTickUpdater;

public class TimeTickService extends Service {
	/** 服务名称 */
    public static final String SERVICE_NAME = "TIME_TICK_SERVICE";
    /** 时间广播 */
    private static TimeReceiver timeReceiver;
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	/**
	 * 启动服务
	 */
	public static void start(Context mContext) {
		mContext.startService(new Intent(mContext, TimeTickService.class));
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Runs on every start, but the null check in registerTimeTick stops repeated starts from
		// registering a second receiver.
		registerTimeTick();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// 注销时间监听
        if (timeReceiver != null) {
            // Unregisters through the application context, the same one registerTimeTick
            // registered on.
            Context context = this.getApplicationContext();
            context.unregisterReceiver(timeReceiver);
            // Cleared so that a later start registers afresh.
            timeReceiver = null;
        }
	}
	
	/**
     * 注册时间广播
     */
    private void registerTimeTick() {
        if (timeReceiver == null) {
        	timeReceiver = new TimeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // 设置接收广播的类型
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            // 注册时间广播
            this.getApplicationContext().registerReceiver(timeReceiver, intentFilter);
        }
    }
    
    /**
     * 时间变换广播
     *
     */
    public class TimeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
            	TimeTickUpdater.getInstance().update(context);
            }
        }
    }

}
