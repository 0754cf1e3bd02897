package a.a.a.a;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 响应处理器：以短名承接 android-async-http 的回调
 */
public abstract class f extends AsyncHttpResponseHandler {

	// onStart
	public void a() {
	}

	// onFinish
	public void b() {
	}

	// onSuccess
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

	// onFailure
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

	// onProgress
	public void a(int bytesWritten, int totalSize) {
	}

	@Override
	public void onStart() {
		a();
	}

	@Override
	public void onFinish() {
		b();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		a(statusCode, headers, responseBody);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		a(statusCode, headers, responseBody, error);
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		a(bytesWritten, totalSize);
	}
}
