/*
 * Loads the class timetable for StuKebiaoActivity and forwards it to that activity's handler. The
 * async client runs onStart, which shows the progress dialog, then onSuccess or onFailure, then
 * onFinish, which dismisses it. A 200 reply with status "10000" is parsed twice from the same
 * text: what=4 carries the TermInfo and what=3 carries the map from parseClassSchedule. A failed
 * request gets its own class-timetable toast, while a bad status gets the general one.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class StuKebiaoResponseHandler extends AsyncHttpResponseHandler {

    final StuKebiaoActivity activity;
    StuKebiaoResponseHandler(StuKebiaoActivity activity){
        this.activity = activity;
    }
    
    @Override
    // http请求成功
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonBytes) {
        // A non-200 code or an empty or null body does nothing here; only the dialog closing in
        // onFinish shows the request ended.
        if(statusCode==200 && jsonBytes !=null && jsonBytes.length>0){
            try {
                String jsonString = new String(jsonBytes,"UTF-8");
                TitledRecord resultStatus = JsonParser.parseResultStatus(jsonString);
                // Only "10000" counts as success. A null status or any other code shows the
                // generic failure toast.
                if(resultStatus != null && "10000".equals(resultStatus.getResultCode())){
                    // 解析课表表头文字
                    TermInfo termInfo = JsonParser.parseTermInfo(jsonString);
                    // Posting the header first means StuKebiaoHandler sets the list headers before
                    // it sets the adapters, because the queue keeps send order.
                    Message msg= Message.obtain();
                    msg.what=4;
                    msg.obj=termInfo;
                    activity.handler.sendMessage(msg);
                    // 解析课表内容信息
                    Map courseMap = JsonParser.parseClassSchedule(jsonString);
                    msg= Message.obtain();
                    msg.what=3;
                    msg.obj=courseMap;
                    activity.handler.sendMessage(msg);
                }else{
                    Toast.makeText(activity, "获取课表数据失败", Toast.LENGTH_LONG).show();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    // http请求失败，处理此情况
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
        Toast.makeText(activity, "获取班级课表数据失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the dismiss in onFinish, which the client calls after either success or
        // failure.
        activity.progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.progressDialog.dismiss();
    }

    /**
     * An empty override, so progress callbacks cause no UI change.
     */
    @Override
    public void onProgress(int bytesWritten, int totalSize) {}

}
