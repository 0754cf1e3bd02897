package a.a.a.a;

import com.loopj.android.http.RequestParams;

/**
 * 请求参数：以短名承接 android-async-http 的 RequestParams
 */
public class k extends RequestParams {

	// put
	public void a(String key, String value) {
		put(key, value);
	}
}
