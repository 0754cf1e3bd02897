package cn.galdevo.lhy.andoridjiaowu;

import org.apache.http.Header;

class LogoutCallback extends a.a.a.a.f {
    final LoginCallback loginCallback;

    LogoutCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void a(int statusCode, Header[] headers, byte[] responseBody) {
    }

    public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    public void a(int bytesWritten, int totalSize) {
    }
}
