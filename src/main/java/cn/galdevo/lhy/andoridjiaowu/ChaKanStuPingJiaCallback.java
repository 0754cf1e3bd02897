/*
 * Handles the term-list request for ChaKanStuPingJiaActivity. onStart blocks further loads and
 * shows the progress dialog, onFinish lifts both, and onSuccess fills the activity's list with
 * parsed terms. It writes the activity's loadEnabled, termInfos, adapter and listView fields
 * directly.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

class ChaKanStuPingJiaCallback extends AsyncHttpResponseHandler {

	final ChaKanStuPingJiaActivity activity;

	ChaKanStuPingJiaCallback(ChaKanStuPingJiaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		// Runs after both success and failure, so loadEnabled is reset either way.
		this.activity.loadEnabled = true;
		this.activity.progressDialog.dismiss();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Toast.makeText(this.activity, "获取学期学年数据失败", Toast.LENGTH_LONG).show();

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String responseContent = null;
			// A non-200 status or an empty body ends here with no message. Only a parsed status
			// with result code "10000" reaches the term list; any other code shows the failure
			// toast.
			if (statusCode == 200) {
				if (responseBody != null && responseBody.length > 0) {
					responseContent = new String(responseBody, "UTF-8");
					TitledRecord statusRecord = JsonParser
							.parseResultStatus(responseContent);
					if (statusRecord != null
							&& "10000".equals(statusRecord.getResultCode())) {
						// termInfos is replaced even when parsing returns null, but the adapter is
						// only updated for a non-null list.
						this.activity.termInfos = JsonParser
								.parseTermInfos(responseContent);
						if (this.activity.termInfos != null) {
							this.activity.adapter
									.setItems(this.activity.termInfos);
							this.activity.listView
									.setAdapter(this.activity.adapter);
							this.activity.adapter.notifyDataSetChanged();
						}
					} else {
						Toast.makeText(this.activity, "获取学期学年数据失败",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onStart() {
		this.activity.loadEnabled = false;
		this.activity.progressDialog.show();

	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {

	}

}
