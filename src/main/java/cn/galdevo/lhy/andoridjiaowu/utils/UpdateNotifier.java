/*
 * Posts a status-bar notification that a newer app version exists; tapping it opens LoginActivity.
 * It uses the older Notification constructor and setLatestEventInfo, plays the default sound, and
 * clears itself once tapped.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.galdevo.lhy.andoridjiaowu.LoginActivity;

import java.util.Random;

public class UpdateNotifier {

	// 显示通知消息提示软件有最新版本
	public static void showUpdateNotification(Context context) {

		Notification notif = new Notification(
				android.R.drawable.stat_notify_chat, "青湖教学有新的版本可升级",
				System.currentTimeMillis());
		Intent i = new Intent();
		i.setClass(context, LoginActivity.class);
		// Request code 10 with flag 0 means repeated calls reuse the same PendingIntent for this
		// intent.
		notif.setLatestEventInfo(context, "青湖教学", "青湖教学有新的版本可升级",
				PendingIntent.getActivity(context, 10, i, 0));

		// 设置通知的一些设定项
		notif.defaults = Notification.DEFAULT_SOUND;
		// Both fields are assigned rather than combined with OR, so any earlier defaults or flags
		// are replaced.
		notif.flags = Notification.FLAG_AUTO_CANCEL;
		
		// 获得通知管理器
		NotificationManager notifManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// 开始执行通知（通过一个随机数作为ID）
		notifManager.notify(new Random(System.currentTimeMillis()).nextInt(),
				notif);
	}
}
