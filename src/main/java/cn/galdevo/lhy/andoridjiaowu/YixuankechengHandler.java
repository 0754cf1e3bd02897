/*
 * Applies a what-10 String[] payload, such as the name, class and user name array posted by
 * ElectiveCourseCallback, to the activity's infoToolBar; every other code is ignored.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Handler;
import android.os.Message;

class YixuankechengHandler extends Handler {
    final YixuankechengActivity activity;

    YixuankechengHandler(YixuankechengActivity yixuankechengActivity) {
        this.activity = yixuankechengActivity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 10:
                this.activity.infoToolBar.setTextViewText((String[]) message.obj);
                return;
            default:
                return;
        }
    }
}
