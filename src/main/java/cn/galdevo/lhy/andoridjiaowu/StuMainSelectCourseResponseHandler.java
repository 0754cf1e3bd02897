/*
 * Handles the reply that tells the student whether course selection is open. onStart clears the
 * activity's shouldLoad flag and shows the progress dialog, and onFinish restores both. When the
 * status code is "10007", onSuccess parses the selection parameters into a dialog showing term,
 * start date, end date and notes; its confirm button posts message 100 through
 * CourseSelectConfirmListener, which StuMainHandler turns into opening XuanKeActivity2. Other
 * status codes show the server's message, and a missing status shows a fixed failure text.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.domain.NamedValue;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class StuMainSelectCourseResponseHandler extends AsyncHttpResponseHandler {
    final StuMainActivity activity;
    StuMainSelectCourseResponseHandler(StuMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] jsonBytes) {
        try {
            // A non-200 code or an empty or null body produces no toast or dialog.
            if(statusCode == 200 && jsonBytes != null && jsonBytes.length>0){
                String jsonString = new String(jsonBytes, "UTF-8");
               TitledRecord resultStatus = JsonParser.parseResultStatus(jsonString);
               // "10007" is the only success code. Other non-null codes show the server's
               // message, and a null status shows the generic message.
               if(resultStatus != null && "10007".equals(resultStatus.getResultCode())){                   
                   //保存获取到的信息
                   final NamedValue parameter = JsonParser
                           .parseSelectParameter(jsonString);
                   // Inflated with a null root because AlertDialog.setView attaches the view
                   // itself.
                   View layout = activity.getLayoutInflater().inflate(R.layout.xuankeinfodialog, null);
                   //初始化选课说明，设置选课前的各种提示信息
                   TextView textView = (TextView) layout
                           .findViewById(R.id.xuanke_dia_xueqi);
                   TextView textView2 = (TextView) layout
                           .findViewById(R.id.xuanke_dia_kaishishijian);
                   TextView textView3 = (TextView) layout
                           .findViewById(R.id.xuanke_dia_jieshushijian);
                   TextView textView4 = (TextView) layout
                           .findViewById(R.id.xuanke_dia_shuoming);
                   // parameter must be non-null when the status is "10007", since its getters are
                   // called without a check.
                   textView.setText(parameter.getTermNo());
                   textView2.setText(parameter.getBeginDate());
                   textView3.setText(parameter.getEndDate());
                   textView4.setText(parameter.getIntroduce());
                   // The listener receives this handler so it can reach activity.handler; the null
                   // negative listener lets the cancel button simply close the dialog.
                   new AlertDialog.Builder(activity).setTitle("选课信息").setView(layout)
                           .setPositiveButton("确定选课", new CourseSelectConfirmListener(this))
                           .setNegativeButton("取消", null).show();
               }else if(resultStatus != null && !"10007".equals(resultStatus.getResultCode())){
                   // 当获取不到正确的选课参数时，显示错误信息的文字描述
                   final String content = resultStatus.getResultMessage();
                   // Shows the server's own message text, so what the user reads depends on the
                   // reply.
                   Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
               }else{
                   Toast.makeText(activity, "获取选课信息失败", Toast.LENGTH_LONG)
                   .show();
               }
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this toast does not appear in practice.
            Toast.makeText(activity, "获取选课信息失败.", Toast.LENGTH_LONG)
            .show();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
        // Uses a short toast, unlike the long toasts in onSuccess.
        Toast.makeText(activity, "获取选课信息失败", Toast.LENGTH_SHORT)
        .show();
    }

    @Override
    public void onStart() {
           /*
            * 在发起HTTP请求之前调用此方法
            */
        super.onStart();
        // shouldLoad stays false from here until onFinish() sets it back.
        activity.shouldLoad = false;
        activity.progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after both success and failure, so shouldLoad is true again whatever the outcome.
        activity.shouldLoad = true;
        activity.progressDialog.dismiss();
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {}
}
