/*
 * Applies a what-10 message's String[] payload to the toolbar text of OneYueShuKeXuanKeCheng and
 * ignores every other message code.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Handler;
import android.os.Message;

class CourseDetailHandler extends Handler {
    final OneYueShuKeXuanKeCheng activity;

    CourseDetailHandler(OneYueShuKeXuanKeCheng oneYueShuKeXuanKeCheng) {
        this.activity = oneYueShuKeXuanKeCheng;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 10:
                // The cast throws ClassCastException if a sender puts anything other than a
                // String[] in obj.
                this.activity.toolBar.setTextViewText((String[]) message.obj);
                return;
            default:
                return;
        }
    }
}
