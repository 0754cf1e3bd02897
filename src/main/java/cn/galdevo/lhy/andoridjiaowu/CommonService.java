/*
 * Runs as a bound service. Clients that bind get the binder of a single Messenger, and the
 * Messages they send are handled by CommonServiceHandler, which is built with this service.
 * Separately, the static requestTeacherLogin sends a fixed teacher login to a given url and passes
 * the reply to ServiceForwardCallback.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;

import com.loopj.android.http.RequestParams;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;

public class CommonService extends Service {
    static Messenger serviceMessenger;
    /**
     * 分析请求的消息
     */
    private Handler handler = new CommonServiceHandler(this);
    /**
     * 用来接收从客户端发送过来的服务请求Message
     */
    private Messenger messenger = new Messenger(handler);

    public CommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("====---onBind");
        // Every bind returns the binder of the same Messenger, so all clients feed one handler.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        System.out.println("====onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("====onStartCommand");
        // Adds only a log line and keeps the default restart behaviour of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static, so it can be called without a service instance; the parameters are the same whatever
     * url is passed.
     */
    public static void requestTeacherLogin(String url) {
        RequestParams params = new RequestParams();
        params.put("username", "demo_teacher");
        params.put("password", "YOUR_PASSWORD");
        params.put("role", "teacher");
        ApiClient.getWithParams(url, params, new ServiceForwardCallback());
    }
}
