package cn.galdevo.lhy.andoridjiaowu;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

/**
 * Ignores success, failure and progress, and does not override onStart() or onFinish().
 * Requests sent with it show no dialog or toast.
 */
class TeacherMainEmptyResponseHandler extends AsyncHttpResponseHandler {
    final TeacherMainActivity activity;
    TeacherMainEmptyResponseHandler(TeacherMainActivity activity){
        this.activity = activity;
    }
    @Override
       /* 
        *当成功返回HTTP请求
        */
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {}
       /*
        * 当http请求失败时调用此方法
        */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
    }
}
