package cn.galdevo.lhy.andoridjiaowu;

import org.apache.http.Header;

/**
 * Ignores success, failure and progress, and does not override a() or b(). Requests sent with it
 * show no dialog or toast.
 */
class TeacherMainEmptyResponseHandler extends a.a.a.a.f {
    final TeacherMainActivity activity;
    TeacherMainEmptyResponseHandler(TeacherMainActivity activity){
        this.activity = activity;
    }
    @Override
       /* 
        *当成功返回HTTP请求
        */
    public void a(int statusCode, Header[] headers, byte[] responseBody) {}
       /*
        * 当http请求失败时调用此方法
        */
    @Override
    public void a(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
    }

    @Override
    public void a(int bytesWritten, int totalSize) {
    }
}
