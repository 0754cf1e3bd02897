/*
 * Inherits the parent's in-view navigation unchanged; only the constructor narrows the accepted
 * activity to ShowYiZhouHuiYi.
 */
package cn.galdevo.lhy.andoridjiaowu;

/**
 * Keeps link navigation inside the weekly meetings WebView, as NewsWebViewClient does.
 */
class YiZhouWebViewClient extends NewsWebViewClient {

	YiZhouWebViewClient(ShowYiZhouHuiYi activity) {
		super(activity);
	}

}
