/*
 * Receives the binder when StuMainActivity binds to its service and builds the two Messengers the
 * activity uses to talk to it. serviceMessenger sends to the service, and clientMessenger wraps
 * the activity's handler so the service's replies arrive as Messages there.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

public class StuMainServiceConnection implements ServiceConnection {
    final StuMainActivity activity;
    public StuMainServiceConnection(StuMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
    
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.serviceMessenger = new Messenger(service);
        // 获取到Service的信使之后即可使用Messenger传递Message
        activity.serviceMessenger=new Messenger(service);
        // 创建客户端信使，用于接收服务端发回的Message
        activity.clientMessenger=new Messenger(activity.handler);
        System.out.println("====onServiceConnected");
    }
}
