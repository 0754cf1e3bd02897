/*
 * Handles the grades request for StuChengJiActivity. onSuccess decodes the body, checks the status
 * and hands results to the activity's handler as two messages: what 3 with the student record,
 * then what 4 once the grade lists are ready. onStart and onFinish show and dismiss the progress
 * dialog.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

class StuChengJiCallback extends AsyncHttpResponseHandler {
	final StuChengJiActivity activity;

	StuChengJiCallback(StuChengJiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		super.onFinish();
		this.activity.progressDialog.dismiss();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			if (statusCode == 200 && responseBody != null && responseBody.length > 0) {
				String responseContent = new String(responseBody, "UTF-8");
				TitledRecord statusRecord = JsonParser.parseResultStatus(responseContent);
				if (statusRecord != null && "10000".equals(statusRecord.getResultCode())) {

					EvaluationRecord stuInfo = JsonParser.parseStudentInfo(responseContent);
					// Both messages go to the same handler in order, so the student header is set
					// before the grade list.
					Message msg = Message.obtain();
					msg.what = 3;
					msg.obj = stuInfo;
					this.activity.handler.sendMessage(msg);

					// parseGrades receives the activity's groupList and childList, which the what
					// 4 branch later binds. A false result shows the error toast instead.
					boolean getScoreResult = JsonParser.parseGrades(responseContent, this.activity.groupList, this.activity.childList);
					if (getScoreResult) {
						Message msg2 = Message.obtain();
						msg2.what = 4;
						this.activity.handler.sendMessage(msg2);
					} else {
						Toast.makeText(this.activity, "获取成绩数据失败", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this.activity, "获取成绩数据失败", Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {
			// Any exception, from decoding or from parsing, shows the same toast.
			Toast.makeText(this.activity, "获取成绩数据失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		this.activity.progressDialog.show();
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {

	}

}
