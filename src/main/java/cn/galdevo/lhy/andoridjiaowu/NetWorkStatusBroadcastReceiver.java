/*
 * Waits two seconds after any broadcast it receives, then calls CommonUtils.checkUpdate with the
 * receiving context. The wait is posted on a Handler of the thread that runs onReceive.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

/**
 * 收到广播后等待两秒再检测版本更新
 */
public class NetWorkStatusBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // The wait is posted, so the main thread is not held meanwhile.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                CommonUtils.checkUpdate(context);
            }
        }, 2000);
    }
}
