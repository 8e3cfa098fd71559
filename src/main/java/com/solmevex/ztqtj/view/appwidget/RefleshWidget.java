/*
 * Forwards a broadcast to the 5x2 and 4x2 weather widget classes as two explicit broadcasts, but
 * only when its name extra contains the key from a new AdPack.
 */
package com.solmevex.ztqtj.view.appwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solmevex.lib_ztqfj_v2.model.pack.net.ad.AdPack;

public class RefleshWidget extends BroadcastReceiver {
	
	private static final String EXTRA_NAME_KEY="NAME_STR";
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra gives null, which isEmpty rejects before contains runs.
		String name=intent.getStringExtra(EXTRA_NAME_KEY);
		// 仅当名称包含指定标识时刷新小部件
		if(!TextUtils.isEmpty(name)&&name.contains(new AdPack().getNameKey())){
        	Intent intent5x2 = new Intent(context, WeatherWidget_5x2.class);
        	context.sendBroadcast(intent5x2);
        	Intent intent4x2 = new Intent(context, WeatherWidget_4x2.class);
        	context.sendBroadcast(intent4x2);
		}
	}

}
