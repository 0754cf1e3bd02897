package cn.galdevo.lhy.andoridjiaowu;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;

import a.a.a.a.k;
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
        return super.onStartCommand(intent, flags, startId);
    }

    public static void requestTeacherLogin(String url) {
        k params = new k();
        params.a("username", "demo_teacher");
        params.a("password", "YOUR_PASSWORD");
        params.a("role", "teacher");
        ApiClient.getWithParams(url, params, new ServiceForwardCallback());
    }
}
