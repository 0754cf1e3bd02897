/*
 * Receives the server's answer to the change-password request and tells the user the outcome with
 * toasts. It shows the owning dialog's progress dialog when the request starts and dismisses it
 * when the request finishes, whatever the result. A 200 response body is decoded as UTF-8 and
 * parsed into a TitledRecord whose message is displayed; any other path shows a fixed failure
 * text.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class ChangePasswordResponseHandler extends AsyncHttpResponseHandler {
	final ChangePasswordListener owner;

	ChangePasswordResponseHandler(ChangePasswordListener owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
		super.onStart();
		owner.owner.progressDialog.show();
	}

	@Override
	public void onFinish() {
		super.onFinish();	
		owner.owner.progressDialog.dismiss();
	}

	// 请求成功时的回调，解析返回结果并提示
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		String responseString = null;

		// Any other status reaching onSuccess shows no toast at all.
		if (statusCode == 200) {

			try {
				// An empty or missing body leaves responseString null, and that null is still
				// handed to the parser.
				if (responseBytes != null && responseBytes.length > 0) {
					responseString = new String(responseBytes, "UTF-8");
				}

				TitledRecord resultStatus = JsonParser
						.parseResultStatus(responseString);
				// A null parse result is treated as failure; the trailing "!" count in the three
				// failure texts tells which path was taken.
				if (resultStatus != null) {

					Toast.makeText(owner.owner.context,
							resultStatus.getResultMessage(), Toast.LENGTH_LONG)
							.show();				
				
				} else {
					Toast.makeText(owner.owner.context, "修改密码没有成功!。",
							Toast.LENGTH_LONG).show();
				}

			} catch (UnsupportedEncodingException e) {

				e.printStackTrace();
				Toast.makeText(owner.owner.context, "修改密码没有成功!!。",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	// 请求失败时的回调
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBytes, Throwable error) {
		Toast.makeText(owner.owner.context, "修改密码没有成功!!!", Toast.LENGTH_LONG)
		.show();
		
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		
	}
}
