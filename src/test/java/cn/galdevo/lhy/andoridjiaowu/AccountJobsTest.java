/*
 * Robolectric tests for the account chores around login: remembered credentials, the CommonService
 * binding, the update offer and its download, the network-change update notice, the settings popup
 * and leaving with the back key. Each test starts StandIn first and drives real screens, using
 * TestSupport.login to get from the login form to a home screen. The main looper is advanced by
 * hand, and TestSupport.idleUntil waits for results that arrive from the server. Logout is checked
 * on the server side by waiting until StandIn.server.sessions is empty.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	@Before
	public void startServer() {
		// Runs before every test, so each one talks to StandIn's server.
		StandIn.start();
	}

	@Test
	public void rememberedLoginFillsTheNextFormAndAnUnrememberedOneClearsIt() throws Exception {
		// Remember is ticked here, so the role, name, password and tick are expected back on a
		// fresh login screen.
		TestSupport.login("student", "s2023001", "123456", true, StuMainActivity.class);
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Advances 600 ms of main-looper time before the fields are read, giving anything the
		// screen posts with a delay its turn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		assertTrue(((RadioButton) next.findViewById(R.id.radioStudent)).isChecked());
		assertEquals("s2023001", ((EditText) next.findViewById(R.id.main_username)).getText().toString());
		assertEquals("123456", ((EditText) next.findViewById(R.id.main_password)).getText().toString());
		assertTrue(((CheckBox) next.findViewById(R.id.main_autoremember)).isChecked());

		// A second login, with remember unticked. Afterwards even the earlier student name is gone
		// from the form, so an unticked login clears what was stored rather than leaving it in
		// place.
		TestSupport.login("teacher", "demo_teacher", "YOUR_PASSWORD", false, TeacherMainActivity.class);
		next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		assertEquals("", ((EditText) next.findViewById(R.id.main_username)).getText().toString());
		assertFalse(((CheckBox) next.findViewById(R.id.main_autoremember)).isChecked());
	}

	@Test
	public void theBackgroundServiceLogsInAndTheStudentHomeShowsItsReply() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Creating the login screen is enough to start CommonService.
		assertEquals(CommonService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
		// With no running service registered in the ActivityManager shadow, the status button
		// toasts false; once a RunningServiceInfo for CommonService is listed, it toasts true, so
		// the button answers from the running-services list.
		TestSupport.buttonWithText(login, "服务状态").performClick();
		assertEquals("false", ShadowToast.getTextOfLatestToast());
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, CommonService.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		TestSupport.buttonWithText(login, "服务状态").performClick();
		assertEquals("true", ShadowToast.getTextOfLatestToast());

		// A real CommonService is created and its binder is handed out for that component, so the
		// home's bind reaches actual service code.
		CommonService service = Robolectric.buildService(CommonService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(running.service, service.onBind(null));
		final StuMainActivity home = TestSupport.login("student", "s2023001", "123456", false, StuMainActivity.class);
		// Message 4 sent to the home's handler leads, through the bound service, to a toast that
		// holds the server's JSON reply with resultCode 10000.
		home.handler.sendEmptyMessage(4);
		TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("\"resultCode\":\"10000\""));

		// Two back presses close the home, and exactly one connection is unbound on the way out.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

		// a home that goes to the background and back, then closes another way, keeps no binding
		Robolectric.buildActivity(StuMainActivity.class, home.getIntent()).setup().pause().stop().restart().resume()
				.pause().stop().destroy();
		// After a full pause, stop, restart, resume and destroy cycle, no connection is left
		// bound.
		assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
	}

	@Test
	public void aNewerVersionIsOfferedDownloadedAndNotInstalledUnsigned() throws Exception {
		// Mounted storage lets the download be written under the external storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// 1100 ms of looper time are advanced first, then the test waits until the offer dialog
		// exists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("软件更新", shadowOf(offer).getTitle().toString());

		// Accepting the offer replaces it with a progress dialog titled 正在更新, and a 下载完成 toast
		// follows when the file is done.
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("正在更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		TestSupport.idleUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));

		File apk = new File(Environment.getExternalStorageDirectory(), "download/aaaa.apk");
		// The saved download/aaaa.apk must match the served stubs/qinghu-update.apk byte for byte.
		assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/qinghu-update.apk")), Files.readAllBytes(apk.toPath())));
		// No activity is started after the download, and so no install screen opens.
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void laterClosesTheOfferAndMissingStorageIsTold() throws Exception {
		// Storage is reported as removed; the second half of the test depends on this.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Robolectric.buildActivity(LoginActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the offer.
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(offer.isShowing());

		// Cleared so that the next getLatestAlertDialog returns the second screen's offer, not the
		// dismissed one.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(LoginActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Accepting with no storage gives the 没有读写权限 toast instead of a download.
		TestSupport.idleUntil(() -> "没有读写权限".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aNetworkChangeNotifiesANewerVersionOnceIn15Hours() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Wall-clock nanoTime, which the looper's virtual time does not affect, times the
		// broadcast and its idle.
		long sent = System.nanoTime();
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// the two seconds before the check don't hold the main thread
		assertTrue(System.nanoTime() - sent < 1_000_000_000L);
		// After two virtual seconds the check runs, and the test waits until exactly one
		// notification is posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		TestSupport.idleUntil(() -> shadowOf(notifications).size() == 1);
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		// The notice is titled 青湖教学, and its tap intent opens LoginActivity.
		assertEquals("青湖教学", shadowOf(notification).getContentTitle().toString());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		// A second network change right away falls inside the 15-hour window: after the same two
		// seconds and a further half second of real time for any reply, still exactly one
		// notification is showing.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(notifications).size());
	}

	@Test
	public void theSettingsPopupClearsTheLoginAndTheCacheAndLogsOut() throws Exception {
		StuMainActivity home = TestSupport.login("student", "s2023001", "123456", true, StuMainActivity.class);
		// The first bottom button toggles the about popup: one tap shows it and the next hides it.
		home.findViewById(R.id.bottom_menuBar_btn1).performClick();
		assertTrue(home.aboutPopup.isShowing());
		home.findViewById(R.id.bottom_menuBar_btn1).performClick();
		assertFalse(home.aboutPopup.isShowing());

		// The second button opens the menu popup, whose clear-login row sets the stored username
		// to an empty string.
		home.findViewById(R.id.bottom_menuBar_btn2).performClick();
		PopupWindow menu = home.menuPopup;
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(R.id.clear_loginInfoLayout).performClick();
		assertEquals("清空账户和密码成功", ShadowToast.getTextOfLatestToast());
		assertEquals("", cn.galdevo.lhy.andoridjiaowu.c.LoginInfoStore.getLoginInfo(home).getUsername());

		// Two files are put in the cache directory so that the count in the toast can be checked
		// as 2.
		new File(home.getCacheDir(), "a.tmp").createNewFile();
		new File(home.getCacheDir(), "b.tmp").createNewFile();
		home.findViewById(R.id.bottom_menuBar_btn2).performClick();
		menu.getContentView().findViewById(R.id.clear_CacheLayout).performClick();
		assertEquals("清除缓存文件 2 个。", ShadowToast.getTextOfLatestToast());

		// Exit finishes the home, and StandIn is then waited on until no sessions are left.
		home.findViewById(R.id.bottom_menuBar_btn2).performClick();
		menu.getContentView().findViewById(R.id.exit_loginLayout).performClick();
		assertTrue(home.isFinishing());
		TestSupport.idleUntil(() -> StandIn.server.sessions.isEmpty());
	}

	@Test
	public void backTwiceLeavesEitherHomeWithALogout() throws Exception {
		StuMainActivity student = TestSupport.login("student", "s2023001", "123456", false, StuMainActivity.class);
		// The first back press only warns with a toast; the second finishes the home and ends the
		// server session.
		student.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(student.isFinishing());
		student.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(student.isFinishing());
		TestSupport.idleUntil(() -> StandIn.server.sessions.isEmpty());

		TeacherMainActivity teacher = TestSupport.login("teacher", "demo_teacher", "YOUR_PASSWORD", false, TeacherMainActivity.class);
		// With the teacher's menu popup open, the first back press still leaves the screen running
		// and the second closes it, again logging out.
		teacher.findViewById(R.id.bottom_menuBar_btn2).performClick();
		assertTrue(teacher.menuPopup.isShowing());
		teacher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(teacher.isFinishing());
		teacher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(teacher.isFinishing());
		TestSupport.idleUntil(() -> StandIn.server.sessions.isEmpty());
	}
}
