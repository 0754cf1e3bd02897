package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps link navigation inside the activity's WebView instead of handing it to a browser.
 */
class NewsWebViewClient extends WebViewClient {

	final Activity activity;

	NewsWebViewClient(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
