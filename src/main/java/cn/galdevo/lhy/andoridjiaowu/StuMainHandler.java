/*
 * Dispatches StuMainActivity's messages on the main thread: code 4 resends the login request, 14
 * shows the String in msg.obj as a short toast, and 100, posted by CourseSelectConfirmListener,
 * opens XuanKeActivity2.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StuMainHandler extends Handler {
    final StuMainActivity activity;
    StuMainHandler(StuMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 4:
            activity.sendLoginRequest();
            break;
        case 14:
            // msg.obj must be a String for this cast to succeed.
            String warnInfo = (String) msg.obj;
            Toast.makeText(activity, warnInfo, Toast.LENGTH_SHORT).show();
            break;
        case 100:
            // 跳至选课页面
            Intent intent = new Intent();
            intent.setClass(activity, XuanKeActivity2.class);
            activity.startActivity(intent);
            break;

        default:
            break;
        }
    }
}
