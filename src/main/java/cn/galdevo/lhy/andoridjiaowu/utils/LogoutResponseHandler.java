package cn.galdevo.lhy.andoridjiaowu.utils;

import a.a.a.a.f;

import org.apache.http.Header;

class LogoutResponseHandler extends f
  {
    final PopupClickListener parent;

    LogoutResponseHandler(PopupClickListener parent)
    {
      this.parent = parent;
    }
    @Override
    public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
    @Override
    public void a(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void a(int bytesWritten, int totalSize) {
    }
  }
