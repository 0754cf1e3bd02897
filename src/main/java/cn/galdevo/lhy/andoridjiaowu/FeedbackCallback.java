/*
 * Handles the server's reply to a feedback submission on FeedbackActivity. onStart clears the
 * activity's enabled flag and shows the progress dialog, and onFinish restores the flag and
 * dismisses the dialog after either outcome. A 200 reply is mapped by result code: 10003 opens a
 * success dialog, 10002 says the feedback content was empty, and anything else, including an
 * unparsable body, says the submission failed.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class FeedbackCallback extends AsyncHttpResponseHandler {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    public void onStart() {
        super.onStart();
        this.activity.enabled = false;
        this.activity.progressDialog.show();
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (statusCode == 200) {
            try {
                // An empty body becomes null and is still passed to parseResultStatus; a null
                // result then falls into the "submission failed" toast branch.
                String response = (responseBody == null || responseBody.length <= 0) ? null : new String(responseBody, "UTF-8");
                TitledRecord result = JsonParser.parseResultStatus(response);
                if (result != null && "10003".equals(result.getResultCode())) {
                    CommonUtils.buildAlertDialog(this.activity, "标题", "提交反馈内容成功", "确定", null).show();
                } else if (result == null || !"10002".equals(result.getResultCode())) {
                    Toast.makeText(this.activity, "提交反馈信息没有成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this.activity, "提交反馈内容为空", Toast.LENGTH_LONG).show();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Transport failures show the same message as an unrecognised result code.
        Toast.makeText(this.activity, "提交反馈信息没有成功", Toast.LENGTH_LONG).show();
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onFinish() {
        super.onFinish();
        this.activity.enabled = true;
        this.activity.progressDialog.dismiss();
    }
}
