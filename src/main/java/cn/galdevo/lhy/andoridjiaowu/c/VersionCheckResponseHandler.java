/*
 * Receives the async version-check reply, reads versionCode and apkUrl from its "message" object
 * into the manager's versionInfo, then posts code 5 so UpdateHandler compares versions on its own
 * thread.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.os.Message;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class VersionCheckResponseHandler extends AsyncHttpResponseHandler {
	final UpdateManager manager;

	VersionCheckResponseHandler(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// An empty or absent body is ignored and no message is sent.
			if (responseBody != null && responseBody.length > 0) {
				String jsonStr = new String(responseBody, "UTF-8");
				JSONObject jsObj = new JSONObject(jsonStr);
				// Expects a shape like {"message": {"versionCode": 4, "apkUrl": "..."}}; a missing
				// key throws, the trace is printed, and nothing is posted.
				jsObj = jsObj.getJSONObject("message");
				manager.versionInfo.setVersionCode(jsObj.getInt("versionCode"));

				manager.versionInfo.setApkUrl(jsObj.getString("apkUrl"));
				Message message = Message.obtain();
				// 通知对比版本号
				message.what = 5;
				manager.handler.sendMessage(message);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Message message = Message.obtain();
		message.what = UpdateManager.NETWORK_ERROR;
		manager.handler.sendMessage(message);
	}
}
