package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class ServiceForwardCallback extends a.a.a.a.f {
    ServiceForwardCallback() {
    }

    public void a() {
        super.a();
    }

    public void a(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody, "UTF-8");
            Message obtain = Message.obtain(null, 14);
            obtain.obj = response;
            try {
                CommonService.serviceMessenger.send(obtain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException encodingException) {
            encodingException.printStackTrace();
        }
    }

    public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    public void a(int bytesWritten, int totalSize) {
    }

    public void b() {
        super.b();
    }
}
