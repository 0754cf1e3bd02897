package cn.galdevo.lhy.andoridjiaowu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

/**
 * 收到广播后等待两秒再检测版本更新
 */
public class NetWorkStatusBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Thread.sleep(2000);
            CommonUtils.checkUpdate(context);
        } catch (InterruptedException e) {

        }
    }
}
