/*
 * Response handler for the logout request that LoginCallback sends when the permission check
 * fails; every callback is empty, so the reply is discarded whether it succeeds or fails.
 */
package cn.galdevo.lhy.andoridjiaowu;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class LogoutCallback extends AsyncHttpResponseHandler {
    final LoginCallback loginCallback;

    LogoutCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }
}
