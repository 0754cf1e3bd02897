/*
 * Loads the teacher's timetable for TeacherKebiaoActivity and forwards it to that activity's
 * handler. The async client calls onStart, which shows the progress dialog, then onSuccess or
 * onFailure, then onFinish, which dismisses it. A 200 reply with status "10000" is parsed twice
 * from the same JSON text: what=4 carries the TermInfo for the header and what=3 carries the map
 * from parseTeacherSchedule. Any other status, and a failed request, show the same failure toast.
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

class TeacherKebiaoResponseHandler extends AsyncHttpResponseHandler {

    final TeacherKebiaoActivity activity;
    TeacherKebiaoResponseHandler(TeacherKebiaoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonBytes) {
        // A non-200 code or an empty or null body does nothing; only the dialog closing signals
        // the end of the request.
        if(statusCode==200 && jsonBytes !=null && jsonBytes.length>0){
            try {
                String jsonString = new String(jsonBytes,"UTF-8");
                TitledRecord resultStatus = JsonParser.parseResultStatus(jsonString);
                // Only "10000" counts as success. A null status or any other code shows the
                // failure toast.
                if(resultStatus != null && "10000".equals(resultStatus.getResultCode())){
                    // 解析课表表头文字
                    TermInfo termInfo = JsonParser.parseTermInfo(jsonString);
                    // Sent before the schedule message, so the queue delivers the header to
                    // TeacherKebiaoHandler first.
                    Message msg= Message.obtain();
                    msg.what=4;
                    msg.obj=termInfo;
                    activity.handler.sendMessage(msg);
                    // 解析课表内容信息
                    Map courseMap = JsonParser.parseTeacherSchedule(jsonString);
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
        Toast.makeText(activity, "获取课表数据失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog shown here is dismissed again in onFinish().
        activity.progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.progressDialog.dismiss();
    }

    /**
     * Empty override; progress produces no UI change.
     */
    @Override
    public void onProgress(int bytesWritten, int totalSize) {}

}
