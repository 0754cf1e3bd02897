/*
 * Drives the student side of the app under Robolectric against the local SchoolServer, which
 * StandIn restarts before each test, so every test starts logged in as the same student from the
 * data file's state. Requests go over real HTTP off the main thread, so any check that needs a
 * reply polls with TestSupport.idleUntil, while local checks follow a single idle. Cells are
 * tapped by index, so these tests pin the order of the home grid's cells.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentFunctionsTest {

	StuMainActivity home;

	@Before
	public void logIn() throws Exception {
		// Starting the server first points jiaowu.server at it before the login request is sent.
		StandIn.start();
		home = TestSupport.login("student", "s2023001", "123456", false, StuMainActivity.class);
	}

	@Test
	public void newsLoadsPageByPageUntilTheEndAndATapOpensTheNewsPage() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 0);
		final NewsActivity news = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
		// The server pages news five at a time, so the first reply fills five rows.
		TestSupport.idleUntil(() -> news.newsList.size() == 5);

		// Reaching the end asks for page 2: the loading footer shows while that request runs and
		// is gone once rows 6 to 10 arrive.
		dragToTheEnd(news);
		assertEquals(1, news.listView.getFooterViewsCount());
		TestSupport.idleUntil(() -> news.newsList.size() == 10 && news.listView.getFooterViewsCount() == 0);
		dragToTheEnd(news);
		// Page 3 holds just the last two of the twelve items.
		TestSupport.idleUntil(() -> news.newsList.size() == 12);
		dragToTheEnd(news);
		// Page 4 would start at offset 15, past the twelve items, so the server sends an empty
		// list.
		TestSupport.idleUntil(() -> news.reachedEnd && news.loadEnabled);
		// After the end, a further drag must add no footer, and the adapter stays at 12 rows.
		dragToTheEnd(news);
		assertEquals(0, news.listView.getFooterViewsCount());
		assertEquals(12, news.listView.getAdapter().getCount());

		// Clicking position 1 must put the base URL plus N011 in the url extra, and ShowOneNews
		// must load exactly that.
		news.listView.performItemClick(null, 1, 1);
		Intent page = shadowOf(news).getNextStartedActivity();
		assertEquals(news.newsBaseUrl + "N011", page.getStringExtra("url"));
		ShowOneNews shown = Robolectric.buildActivity(ShowOneNews.class, page).setup().get();
		WebView web = (WebView) shown.findViewById(R.id.news_webview);
		assertEquals(news.newsBaseUrl + "N011", shadowOf(web).getLastLoadedUrl());
		// Progress under 100 shows as a percentage title; at 100 the fixed title returns.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
		assertEquals("Loading...50%", shown.getTitle().toString());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals("青湖教学", shown.getTitle().toString());

		// Followed links load in the same WebView, and a download becomes an intent whose data is
		// the file's URL.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://news.school.example/attachment.html");
		assertEquals("http://news.school.example/attachment.html", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getDownloadListener().onDownloadStart("http://news.school.example/notice.doc", "", "", "application/msword", 100);
		assertEquals("http://news.school.example/notice.doc", shadowOf(shown).getNextStartedActivity().getDataString());
		// With history, back steps one page and the activity stays; without it, a full press, down
		// then up, finishes it.
		shadowOf(web).setCanGoBack(true);
		shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(shown.isFinishing());
		shadowOf(web).setCanGoBack(false);
		shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(shown.isFinishing());
	}

	/** Drags the news list until its end shows, then once more, as a user asks for more. */
	private static void dragToTheEnd(NewsActivity news) {
		// Ten drags at most keep a list that never sets atListEnd from looping forever; idling
		// after each drag lets the list settle before the next check.
		for (int i = 0; i < 10 && !news.atListEnd; i++) {
			TestSupport.drag(news.listView);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// No idle follows this drag; callers wait with idleUntil for whatever it triggers.
		TestSupport.drag(news.listView);
	}

	@Test
	public void aFailedNewsRequestIsTold() throws Exception {
		// Stopping the server after login makes the next request fail to connect.
		StandIn.server.stop();
		Robolectric.buildActivity(NewsActivity.class, TestSupport.openCell(home, R.id.stumain_gridView, 0)).setup();
		TestSupport.idleUntil(() -> "加载新闻列表失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theClassTimetableShowsTheWeekFromToday() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 1);
		final StuKebiaoActivity timetable = Robolectric.buildActivity(StuKebiaoActivity.class, open).setup().get();
		// Waits until the seventh day's list, index 6, has its adapter.
		TestSupport.idleUntil(() -> timetable.listViews[6].getAdapter() != null);

		TabHost tabs = (TabHost) timetable.findViewById(R.id.kebiao_stu_tabhost);
		TestSupport.assertSevenDayTabs(tabs);
		TestSupport.assertTermHeaderOnEachDay(tabs, timetable.listViews, "2025-2026学年第一学期");
		// Monday has six rows, and the row texts break lines with CRLF.
		assertEquals(6, timetable.adapters[0].getCount());
		assertEquals("1 2\r\n节", TestSupport.rowText(timetable.adapters[0], 0, R.id.textViewJieci));
		assertEquals("高等数学 [必修]  赵老师 A101\r\n计算机2301 1-16周1,2",
				TestSupport.rowText(timetable.adapters[0], 0, R.id.textViewDetail));
		assertTrue(TestSupport.rowText(timetable.adapters[2], 2, R.id.textViewDetail).startsWith("程序设计"));
		// Tuesday's row 4 is empty here; the personal timetable must fill this very slot.
		assertEquals("", TestSupport.rowText(timetable.adapters[1], 4, R.id.textViewDetail));
	}

	@Test
	public void thePersonalTimetableAddsTheStudentsOwnCourses() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 2);
		final StuGeRenKebiaoActivity timetable = Robolectric.buildActivity(StuGeRenKebiaoActivity.class, open).setup().get();
		TestSupport.idleUntil(() -> timetable.listViews[6].getAdapter() != null);

		TabHost tabs = (TabHost) timetable.findViewById(R.id.kebiao_stu_tabhost);
		TestSupport.assertSevenDayTabs(tabs);
		TestSupport.assertTermHeaderOnEachDay(tabs, timetable.listViews, "2025-2026学年第一学期");
		// This slot, empty in the class timetable, holds a course that the server returns because
		// its entry is owned by the student's user name.
		assertEquals("音乐欣赏 [选修]  周老师 D401\r\n公选课A01 3-10周9,10",
				TestSupport.rowText(timetable.adapters[1], 4, R.id.textViewDetail));
		assertTrue(TestSupport.rowText(timetable.adapters[0], 0, R.id.textViewDetail).startsWith("高等数学"));
	}

	@Test
	public void failedTimetableRequestsAreTold() throws Exception {
		// Built without an intent, each timetable activity must still send its request and report
		// its own failure.
		StandIn.server.stop();
		Robolectric.buildActivity(StuKebiaoActivity.class).setup();
		TestSupport.idleUntil(() -> "获取班级课表数据失败".equals(ShadowToast.getTextOfLatestToast()));
		Robolectric.buildActivity(StuGeRenKebiaoActivity.class).setup();
		TestSupport.idleUntil(() -> "获取个人课表数据失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void gradesShowTheStudentAndOneOpenGroupPerTerm() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 3);
		final StuChengJiActivity grades = Robolectric.buildActivity(StuChengJiActivity.class, open).setup().get();
		TestSupport.idleUntil(() -> grades.scoreListView.getExpandableListAdapter() != null);

		assertEquals("张三", grades.nameView.getText().toString());
		assertEquals("计算机2301", grades.classView.getText().toString());
		assertEquals("2023001", grades.idView.getText().toString());
		// Only terms with at least one of the student's grades become groups, in the server's term
		// order.
		assertEquals(2, grades.scoreAdapter.getGroupCount());
		assertEquals("2024-2025学年第一学期", grades.scoreAdapter.getGroup(0));
		TextView course = (TextView) grades.scoreAdapter.getChildView(0, 1, false, null, null).findViewById(R.id.stu_chengji_childkechengming);
		TextView score = (TextView) grades.scoreAdapter.getChildView(0, 1, false, null, null).findViewById(R.id.stu_chengji_childfenshu);
		assertEquals("大学英语", course.getText().toString());
		assertEquals("76", score.getText().toString());
		// All groups start expanded, and clicking the first group's header, flat position 0, must
		// not collapse it.
		assertTrue(grades.scoreListView.isGroupExpanded(0));
		assertTrue(grades.scoreListView.isGroupExpanded(1));

		grades.scoreListView.performItemClick(null, 0, 0);
		assertTrue(grades.scoreListView.isGroupExpanded(0));
	}

	@Test
	public void videoCoursesListAndATapViewsTheAddress() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 4);
		final ShiPinKeCheng videos = Robolectric.buildActivity(ShiPinKeCheng.class, open).setup().get();
		// dataLoaded is waited on too, so the count read next is the loaded one.
		TestSupport.idleUntil(() -> videos.courseListView.getAdapter() != null && videos.dataLoaded);

		assertEquals(2, videos.courseListView.getAdapter().getCount());
		assertEquals("程序设计入门", TestSupport.rowText(videos.courseAdapter, 1, R.id.kecheng_title));
		videos.courseListView.performItemClick(null, 1, 1);
		Intent view = shadowOf(videos).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://video.school.example/chengxu1.mp4", view.getDataString());
	}

	@Test
	public void aCellThatTheFunctionStringForbidsOpensNothing() throws Exception {
		// Cell 4, open to the first student, is refused for this second one.
		StuMainActivity other = TestSupport.login("student", "s2023002", "654321", false, StuMainActivity.class);

		// A refused cell starts nothing, so openCell gives null, and a toast says why.
		assertNull(TestSupport.openCell(other, R.id.stumain_gridView, 4));
		assertEquals("本项功能暂时仅对中国电信手机用户开放。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTelecomZoneOpensTheSchoolsMobilePage() {
		Intent view = TestSupport.openCell(home, R.id.stumain_gridView, 8);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://203.0.113.10/teleapp/aindex.jsp", view.getDataString());
	}

	@Test
	public void feedbackNeedsContentAndReachesTheServer() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 9);
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
		// The empty form is refused on the device: the server later holds exactly one entry, so
		// this submit never reached it.
		TestSupport.buttonWithText(feedback, "提交").performClick();
		assertEquals("建议不能为空", ShadowToast.getTextOfLatestToast());

		feedback.contentsInput.setText("希望增加考试查询");
		feedback.contactInput.setText("13800000000");
		TestSupport.buttonWithText(feedback, "提交").performClick();
		// Success comes back as an alert dialog's message rather than a toast.
		TestSupport.idleUntil(() -> "提交反馈内容成功".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals(1, StandIn.server.feedback.size());
		assertEquals("希望增加考试查询", StandIn.server.feedback.get(0).get("contents"));
		assertEquals("13800000000", StandIn.server.feedback.get(0).get("contact"));
	}

	@Test
	public void thePasswordDialogChecksItsFieldsAndTheServerChangesThePassword() throws Exception {
		// Cell 5 starts no activity; it opens the dialog that is read back as the latest one.
		TestSupport.openCell(home, R.id.stumain_gridView, 5);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("修改密码", shadowOf(dialog).getTitle().toString());

		// Checks run old, new, confirm, then match; each failure keeps the dialog open, as the
		// attachment check shows.
		assertEquals("请输入旧密码", TestSupport.changePassword(dialog, "", "", ""));
		assertEquals("新密码为空", TestSupport.changePassword(dialog, "123456", "", ""));
		assertEquals("确认新密码不能为空", TestSupport.changePassword(dialog, "123456", "abc123", ""));
		assertEquals("两次输入的新密码不一样，请重新输入", TestSupport.changePassword(dialog, "123456", "abc123", "abc124"));
		assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());

		// A complete form with the wrong old password closes the dialog at once; the server's
		// refusal arrives later as a toast.
		TestSupport.changePassword(dialog, "654321", "abc123", "abc123");
		assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
		TestSupport.idleUntil(() -> "旧密码不正确，密码没有修改".equals(ShadowToast.getTextOfLatestToast()));

		TestSupport.openCell(home, R.id.stumain_gridView, 5);
		TestSupport.changePassword(ShadowAlertDialog.getLatestAlertDialog(), "123456", "abc123", "abc123");
		TestSupport.idleUntil(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
		// Logging in with the new password proves the server stored it; idleUntil fails the test
		// if no home screen starts.
		TestSupport.login("student", "s2023001", "abc123", false, StuMainActivity.class);
	}
}
