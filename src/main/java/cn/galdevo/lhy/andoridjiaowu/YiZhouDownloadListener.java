/*
 * Reuses the parent's behaviour unchanged and only narrows the constructor to a ShowYiZhouHuiYi
 * activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

/**
 * Hands a file link from the weekly meetings WebView to a browser, as NewsDownloadListener does.
 */
class YiZhouDownloadListener extends NewsDownloadListener {

	YiZhouDownloadListener(ShowYiZhouHuiYi activity) {
		super(activity);
	}

}
