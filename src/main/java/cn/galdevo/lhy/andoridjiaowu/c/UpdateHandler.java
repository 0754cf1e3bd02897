/*
 * Runs on the thread that built it and turns the update flow's message codes into UI work:
 * progress-bar updates, toasts, closing the download dialog, the version comparison and the
 * install.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
	final UpdateManager manager;

	/**
	 * The no-argument Handler constructor binds to the current thread's Looper, so UpdateManager
	 * has to be created on a thread that has one.
	 */
	UpdateHandler(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case UpdateManager.DOWNLOAD:
			// 正在下载时的进度处理
			manager.progressBar.setProgress(manager.progress);
			break;
		case UpdateManager.DOWNLOAD_FINISH:// 下载完成后处理
			Toast.makeText(manager.context, "下载完成", Toast.LENGTH_LONG).show();
			// Checked because DownloadThread may already have dismissed the same dialog before
			// this message arrives.
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			manager.installApk();
			break;
		case UpdateManager.DOWNLOAD_ERROR:
			Toast.makeText(manager.context, "下载出错1", Toast.LENGTH_LONG).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			break;
		case 5:
			// Code 5 is posted by VersionCheckResponseHandler after parsing; with local 3 and
			// server 4 the prompt appears, and with equal codes nothing happens.
			int localVersionCode = manager.getLocalVersionCode(manager.context);
			if(localVersionCode<manager.versionInfo.getVersionCode()){
				manager.showUpdateDialog();
			}
			break;
		case UpdateManager.WRTIE_DISABLE:
			Toast.makeText(manager.context, "没有读写权限", Toast.LENGTH_LONG).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			break;
		case UpdateManager.DOWNLOAD_STOPPED:
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			Toast.makeText(manager.context, "下载被取消", Toast.LENGTH_LONG).show();
			break;
		case UpdateManager.NETWORK_ERROR2:
			Toast.makeText(manager.context, "下载出错2", Toast.LENGTH_LONG).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			break;
		}
	}
}
