package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

/**
 * Loads the course-selection rules for XuanKeActivity2. loadEnabled is false from onStart()
 * until onFinish() sets it back.
 */
class XuanKeResponseHandler extends AsyncHttpResponseHandler {

    final XuanKeActivity2 activity;
    XuanKeResponseHandler(XuanKeActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onProgress(int bytesWritten, int totalSize) {}
    
    @Override
//    发送请求之前
    public void onStart() {
        super.onStart();
        activity.loadEnabled = false ;
        activity.progressDialog.show();
    }
    
    @Override
//    请求完成后
    public void onFinish() {
        super.onFinish();
        // Dismisses only when the dialog is showing, so onFinish() is harmless if the dialog is
        // already closed.
        if(activity.progressDialog.isShowing()){
            activity.progressDialog.dismiss();
        }
        activity.loadEnabled = true ;
    }
    /**
     * A failed request shows nothing from this handler.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {}
    @Override
    // 当http请求成功
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonBytes) {
        try {
            if(statusCode == 200 && jsonBytes != null && jsonBytes.length>0){
                
                String jsonString = new String(jsonBytes,"UTF-8");
                TitledRecord resultStatus = JsonParser.parseResultStatus(jsonString);
                // "10011" is the only success code. Other non-null codes show the server's
                // message, and a null status shows the spaced generic text.
                if(resultStatus != null && "10011".equals(resultStatus.getResultCode())){
                    // 保存从json中解析得到的选课约束规则集合
                    activity.courseList = JsonParser.parseGroupInhibits(jsonString);
                    System.out.println(activity.courseList.toString());
                    // 为适配器设置数据集,并更新
                    activity.adapter.setItems(activity.courseList);
                    // 为列表视图设置适配器，并更新视图
                    activity.listView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    
                    EvaluationRecord student = (EvaluationRecord) JsonParser
                            .parseLoginInfo(jsonString, "student");
                    // The order is student name, class, user name. Each value must be non-null for
                    // trim().
                    String[] valueStrings = {student.getStudentName(), student.getClassInfoName(), student.getUserName()};
                    for(int i=0 ;i<valueStrings.length;i++){
                        valueStrings[i] = valueStrings[i].trim();
                    }
                    Message msg = Message.obtain();
                    msg.what = 10;
                    msg.obj = valueStrings;
                    
                }else if(resultStatus != null && !"10011".equals(resultStatus.getResultCode())){
                    // 当没有获取到选课约束信息时特别获取其文字描述。
                    String content = resultStatus.getResultMessage();
                    Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(activity, "获 取 选 课 约 束 信 息 列 表 失 败。", Toast.LENGTH_LONG)
                    .show();
                }
            }
        } catch (UnsupportedEncodingException e) {
            // This text differs from the null-status message only in its spacing.
            Toast.makeText(activity, "获取选课约束信息列表失败。", Toast.LENGTH_LONG)
            .show();
        }
    }
}
