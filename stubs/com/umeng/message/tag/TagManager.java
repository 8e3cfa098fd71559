/*
 * Stand-in for com.umeng.message.tag.TagManager of Umeng's push SDK (see com/umeng/message/PushAgent.java):
 * the device's tags live on Umeng's servers, which can't be reached here; adding answers success on the main
 * thread.
 */
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(final TCallBack callBack, String... tags) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onMessage(true, new ITagManager.Result()));
    }
}
