/*
 * Answers a WebView download request by firing an ACTION_VIEW intent for the link, so another app
 * such as the browser fetches the file. The user agent, disposition, MIME type and length are
 * ignored.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file link from the WebView to whichever app views that address, usually the browser.
 */
class NewsDownloadListener implements DownloadListener {

	final Activity activity;

	NewsDownloadListener(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
