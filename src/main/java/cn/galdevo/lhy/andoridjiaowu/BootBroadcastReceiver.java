/*
 * Declares a broadcast receiver whose onReceive takes the context and intent and returns without
 * acting on either.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
