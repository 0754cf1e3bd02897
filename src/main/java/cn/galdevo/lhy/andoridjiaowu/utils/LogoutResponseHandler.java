/*
 * Handler passed with the logout GET; every callback body is empty, so success, failure and
 * progress all leave the app unchanged.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class LogoutResponseHandler extends AsyncHttpResponseHandler {
    /**
     * The listener that issued the request.
     */
    final PopupClickListener parent;

    LogoutResponseHandler(PopupClickListener parent)
    {
      this.parent = parent;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
    }
  }
