package a.a.a.a;

import org.apache.http.impl.client.DefaultHttpClient;

import com.loopj.android.http.AsyncHttpClient;

/**
 * 客户端：以短名承接 android-async-http 的 AsyncHttpClient，并装上本包的重试处理器 o
 */
public class a_2 extends AsyncHttpClient {

	public a_2() {
		super();
		((DefaultHttpClient) getHttpClient()).setHttpRequestRetryHandler(
				new o(DEFAULT_MAX_RETRIES, DEFAULT_RETRY_SLEEP_TIME_MILLIS));
	}

	// GET
	public void a(String url, f responseHandler) {
		get(url, responseHandler);
	}

	// GET with params
	public void a(String url, k params, f responseHandler) {
		get(url, params, responseHandler);
	}
}
