/*
 * Handles the "later" button of the update prompt by only dismissing the dialog, so no download
 * starts and nothing is recorded.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.content.DialogInterface;

class LaterClickListener implements DialogInterface.OnClickListener {
	final UpdateManager manager;

	LaterClickListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
