/*
 * Mirrors WebView page-load progress into the window title and progress bar of the activity held
 * by ShowOneNews.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewsWebChromeClient extends WebChromeClient {

	final ShowOneNews activity;
	
	NewsWebChromeClient(ShowOneNews activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.activity.setTitle("Loading..." + newProgress + "%");
		// Window progress runs from 0 to 10000, so a page at 50% is set to 5000.
		activity.activity.setProgress(newProgress * 100);
 
		// Above 95%, the title returns to the app name.
		if (newProgress > 95)
			activity.activity.setTitle(R.string.app_name);
	}

}
