/*
 * Loads every clicked link into the same WebView and returns true, which tells the WebView that
 * the client has taken the navigation, so no external browser is asked to open it.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps link navigation inside the activity's WebView instead of handing it to a browser.
 */
class NewsWebViewClient extends WebViewClient {

	// The activity is passed by the callers; navigation needs only the WebView itself.
	NewsWebViewClient(Activity activity) {
		super();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
