/*
 * Mirrors WebView load progress in the title and progress bar of the activity held by a
 * ShowYiZhouHuiYi, and restores the app name once progress passes 95.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class YiZhouHuiYiChromeClient extends WebChromeClient {
	final ShowYiZhouHuiYi activity;
	YiZhouHuiYiChromeClient(ShowYiZhouHuiYi activity) {
		this.activity = activity;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {// Progress::::Loading...<0...100%>
		this.activity.activity.setTitle("Loading..." + newProgress + "%");
		// setProgress expects 0 to 10000, so 42 percent becomes 4200.
		this.activity.activity.setProgress(newProgress * 100);
		if (newProgress > 95) {
			this.activity.activity.setTitle(R.string.app_name);
		}
	}
}
