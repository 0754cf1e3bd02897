/*
 * Downloads the APK at the manager's versionInfo URL with HTTP GET into a download folder on
 * external storage, in 1024-byte chunks. After each chunk it stores a percentage in
 * manager.progress and posts DOWNLOAD to manager.handler. At the end it posts one outcome code. It
 * reads manager.cancelled, which CancelDownloadListener sets, to stop early.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {
	final UpdateManager manager;

	public DownloadThread(UpdateManager manager) {

		super();
		this.manager = manager;
	}

	/*
	 * 下载线程
	 */
	@Override
	public void run() {
		super.run();
		try {
			// 判断SD卡是否存在，并且是否具有读写权限
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// 获得存储卡的路径
				String sdpath = Environment.getExternalStorageDirectory() + "/";
				// Stored on the manager because installApk later looks for aaaa.apk in this same
				// folder.
				manager.downloadDir = sdpath + "download";
				URL url = new URL(manager.versionInfo.getApkUrl());
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(5 * 1000);
				conn.setRequestMethod("GET");
				int code = conn.getResponseCode();
				// Any status other than 200, including other 2xx codes, ends in DOWNLOAD_ERROR
				// without creating a file.
				if (code == 200) {
					int filelength = conn.getContentLength();
					InputStream is = conn.getInputStream();
					File file = new File(manager.downloadDir);
					if (!file.exists()) {
						file.mkdir();
					}
					File apkFile = new File(manager.downloadDir, "aaaa.apk");
					FileOutputStream fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					while (!manager.cancelled) {
						int numread = is.read(buf);

						if (numread == -1) {
							break;
						}
						fos.write(buf, 0, numread);
						// 计算进度条位置
						count += numread;
						// The float cast keeps the fraction: 512000 of 1024000 bytes gives 0.5 *
						// 100 = 50, where integer division would give 0 until the last byte.
						manager.progress = (int) (((float) count / filelength) * 100);
						// 更新进度
						Message msg = Message.obtain();
						msg.what = UpdateManager.DOWNLOAD;
						manager.handler.sendMessage(msg);
					}
					fos.close();
					is.close();
					manager.dialog.dismiss();
					Message msg = Message.obtain();
					// The outcome follows the flag, so a cancel that lands after the final read
					// still reports DOWNLOAD_STOPPED.
					if (manager.cancelled)// 下载被取消
					{
						msg.what = UpdateManager.DOWNLOAD_STOPPED;
					} else {
						msg.what = UpdateManager.DOWNLOAD_FINISH;
					}
					manager.handler.sendMessage(msg);
				} else {
					// 响应码不是200
					Message msg = new Message();
					msg.what = UpdateManager.DOWNLOAD_ERROR;
					System.out.println("--->>" + code);
					manager.handler.sendMessage(msg);
				}
			} else {
				// 没有读写权限
				Message msg = new Message();
				msg.what = UpdateManager.WRTIE_DISABLE;
				manager.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every exception, from a malformed URL to a failed write, is reported as
			// NETWORK_ERROR2.
			Message msg = new Message();
			msg.what = UpdateManager.NETWORK_ERROR2;
			manager.handler.sendMessage(msg);
			System.out.println(e.toString());
		}
	}
}
