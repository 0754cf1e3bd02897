/*
 * Handles the HTTP response for the student's elected-course list on YixuankechengActivity.
 * onStart clears loadEnabled and shows the progress dialog, and onFinish restores the flag and
 * dismisses the dialog, so the pair brackets every request whether it succeeded or failed. On a
 * 200 reply with result code 10009, the course list is parsed into the activity's adapter. The
 * student's name, class and user name are then posted to the activity's handler as a what-10
 * message for the info toolbar.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class ElectiveCourseCallback extends AsyncHttpResponseHandler {
    final YixuankechengActivity activity;

    ElectiveCourseCallback(YixuankechengActivity yixuankechengActivity) {
        this.activity = yixuankechengActivity;
    }

    public void onStart() {
        super.onStart();
        this.activity.loadEnabled = false;
        this.activity.progressDialog.show();
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (statusCode == 200) {
            try {
                // A missing or empty body falls through without any toast, and onFinish still
                // resets the dialog and flag.
                if (responseBody != null && responseBody.length > 0) {
                    String response = new String(responseBody, "UTF-8");
                    TitledRecord result = JsonParser.parseResultStatus(response);
                    if (result != null && "10009".equals(result.getResultCode())) {
                        // The same response text is parsed three times: for the status, the course
                        // list and the student record.
                        this.activity.courseList = JsonParser.parseElectedCourses(response);
                        this.activity.adapter.setItems(this.activity.courseList);
                        this.activity.listView.setAdapter(this.activity.adapter);
                        this.activity.adapter.notifyDataSetChanged();
                        EvaluationRecord student = (EvaluationRecord) JsonParser.parseLoginInfo(response, "student");
                        String[] info = new String[3];
                        info[0] = student.getStudentName();
                        info[1] = student.getClassInfoName();
                        info[2] = student.getUserName();
                        // All three fields must be non-null, because trim is called on each of
                        // them.
                        info[0] = info[0].trim();
                        info[1] = info[1].trim();
                        info[2] = info[2].trim();
                        // Code 10 matches the case YixuankechengHandler handles, which writes this
                        // array into infoToolBar.
                        Message obtain = Message.obtain();
                        obtain.what = 10;
                        obtain.obj = info;
                        this.activity.handler.sendMessage(obtain);
                    } else if (result == null || "10009".equals(result.getResultCode())) {
                        Toast.makeText(this.activity, "获 取 已 选 课 程 列 表 失 败。", Toast.LENGTH_LONG).show();
                    } else {
                        // Any other result code shows the server's own result message as the
                        // toast.
                        Toast.makeText(this.activity, result.getResultMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (UnsupportedEncodingException e) {
                Toast.makeText(this.activity, "获取已选课程列表失败。", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(this.activity, "加载视频课程列表失败。", Toast.LENGTH_LONG).show();
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onFinish() {
        super.onFinish();
        this.activity.loadEnabled = true;
        // The dialog is dismissed only when it is showing, because onFinish also runs after a
        // failure.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
