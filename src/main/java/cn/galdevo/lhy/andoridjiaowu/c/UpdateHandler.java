package cn.galdevo.lhy.andoridjiaowu.c;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
	final UpdateManager manager;

	UpdateHandler(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (Integer.valueOf(msg.what)) {
		case 1:
			// 正在下载时的进度处理
			manager.progressBar.setProgress(manager.progress);
			break;
		case 2:// 下载完成后处理
			Toast.makeText(manager.context, "下载完成", 1).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			manager.installApk();
			break;
		case 3:
			Toast.makeText(manager.context, "下载出错1", 1).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			break;
		case 5:
			int localVersionCode = manager.getLocalVersionCode(manager.context);
			if(localVersionCode<manager.versionInfo.getVersionCode()){
				manager.showUpdateDialog();
			}
			break;
		case 6:
			Toast.makeText(manager.context, "没有读写权限", 1).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			break;
		case 7:
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			Toast.makeText(manager.context, "下载被取消", 1).show();
			break;
		case 8:
			Toast.makeText(manager.context, "下载出错2", 1).show();
			if (manager.dialog.isShowing()) {
				manager.dialog.dismiss();
			}
			break;
		}
	}
}
