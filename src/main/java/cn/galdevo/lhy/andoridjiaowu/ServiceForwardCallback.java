/*
 * Forwards an HTTP response body, as a string in a what-14 message, to the messenger last stored
 * in CommonService.serviceMessenger; failures are not forwarded.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class ServiceForwardCallback extends AsyncHttpResponseHandler {
    ServiceForwardCallback() {
    }

    public void onStart() {
        super.onStart();
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // The body must be non-null, because new String throws a NullPointerException that is
            // not caught here.
            String response = new String(responseBody, "UTF-8");
            Message obtain = Message.obtain(null, 14);
            obtain.obj = response;
            try {
                // The target is the replyTo that CommonServiceHandler stored; if the receiving
                // side is gone, the RemoteException is only logged.
                CommonService.serviceMessenger.send(obtain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException encodingException) {
            encodingException.printStackTrace();
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onFinish() {
        super.onFinish();
    }
}
