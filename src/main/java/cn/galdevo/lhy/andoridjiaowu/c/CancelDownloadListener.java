/*
 * Closes the download dialog and raises the manager's cancelled flag, which DownloadThread checks
 * before each read so the transfer stops.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.content.DialogInterface;

class CancelDownloadListener implements
		android.content.DialogInterface.OnClickListener {
	final UpdateManager manager;

	CancelDownloadListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		manager.cancelled = true;
	}
}
