/*
 * Drives the teacher side of the app under Robolectric against the local SchoolServer, which
 * StandIn restarts before each test, so every test starts logged in as the same teacher from file
 * state. It checks the grid's cells, the teacher timetable, the three-step evaluation browser
 * (term, class, comments) and the meetings page, plus the failure toasts when the server is down.
 * Lists with a header row are tapped through TestSupport.tap, and their positions count the header
 * as position 0.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.domain.StuPingJiaKeChengRet;
import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeacherFunctionsTest {

	TeacherMainActivity home;

	@Before
	public void logIn() throws Exception {
		StandIn.start();
		home = TestSupport.login("teacher", "demo_teacher", "YOUR_PASSWORD", false, TeacherMainActivity.class);
	}

	@Test
	public void theCellsOpenNewsPasswordTelecomZoneAndFeedback() {
		// Cells 1, 2 and 4 get their own tests; here only the target of each remaining cell is
		// checked.
		assertEquals(NewsActivity.class.getName(), TestSupport.openCell(home, R.id.teachermain_gridView, 0).getComponent().getClassName());
		TestSupport.openCell(home, R.id.teachermain_gridView, 3);
		assertEquals("修改密码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Intent view = TestSupport.openCell(home, R.id.teachermain_gridView, 5);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://203.0.113.10/teleapp/aindex.jsp", view.getDataString());
		assertEquals(FeedbackActivity.class.getName(), TestSupport.openCell(home, R.id.teachermain_gridView, 6).getComponent().getClassName());
	}

	@Test
	public void theTeacherTimetableShowsTheTeachersCourses() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.teachermain_gridView, 1);
		final TeacherKebiaoActivity timetable = Robolectric.buildActivity(TeacherKebiaoActivity.class, open).setup().get();
		TestSupport.idleUntil(() -> timetable.listViews[6].getAdapter() != null);

		TabHost tabs = (TabHost) timetable.findViewById(R.id.kebiao_teacher_tabhost);
		TestSupport.assertSevenDayTabs(tabs);
		TestSupport.assertTermHeaderOnEachDay(tabs, timetable.listViews, "2025-2026学年第一学期");
		// Thursday, index 3, has six rows and its row 3 holds a course; the server picks entries
		// whose teacher matches the logged-in teacher's name.
		assertEquals(6, timetable.kebiaoAdapters[3].getCount());
		assertEquals("数据结构 [必修] 赵老师 C306\r\n计算机2302 1-16周7,8",
				TestSupport.rowText(timetable.kebiaoAdapters[3], 3, R.id.textViewDetail));
		assertTrue(TestSupport.rowText(timetable.kebiaoAdapters[0], 0, R.id.textViewDetail).startsWith("高等数学"));
		// Monday's row 1 is a period with no course, shown as an empty detail.
		assertEquals("", TestSupport.rowText(timetable.kebiaoAdapters[0], 1, R.id.textViewDetail));
	}

	@Test
	public void evaluationsGoFromTermToClassToSuggestions() throws Exception {
		Intent open = TestSupport.openCell(home, R.id.teachermain_gridView, 2);
		final ChaKanStuPingJiaActivity terms = Robolectric.buildActivity(ChaKanStuPingJiaActivity.class, open).setup().get();
		// Both the term list and loadEnabled are waited on, so the taps below hit a settled list.
		TestSupport.idleUntil(() -> terms.termInfos != null && terms.termInfos.size() == 2 && terms.loadEnabled);
		assertEquals("2025-2026学年第一学期", TestSupport.rowText(terms.adapter, 1, R.id.pingJiaXueQiXueNian));

		// Position 0 is the header, so tapping it starts nothing; adapter row 1 sits at list
		// position 2.
		TestSupport.tap(terms.listView, 0);
		assertNull(shadowOf(terms).getNextStartedActivity());
		TestSupport.tap(terms.listView, 2);
		Intent term = shadowOf(terms).getNextStartedActivity();
		// The chosen term travels as a TermInfo parcelable under the TermInfo extra.
		assertEquals("20251", ((TermInfo) term.getParcelableExtra("TermInfo")).getTermNo());
		final ShowPingJiaOneXueNianBanJi classes = Robolectric.buildActivity(ShowPingJiaOneXueNianBanJi.class, term).setup().get();
		TestSupport.idleUntil(() -> classes.listView.getAdapter() != null && classes.needLoad);
		assertEquals("请选择\r\n  2025-2026学年第一学期班级",
				((TextView) classes.headerView.findViewById(R.id.xuanbanji_headerText)).getText().toString());
		assertEquals(2, classes.classAdapter.getCount());
		assertEquals("计算机2302", TestSupport.rowText(classes.classAdapter, 1, R.id.lessonObjNameListview1));
		assertEquals("数据结构", TestSupport.rowText(classes.classAdapter, 1, R.id.lessonInfoNameListview1));

		// Again position 0 is the header; position 1 is adapter row 0, whose course id P301 is
		// passed on.
		TestSupport.tap(classes.listView, 0);
		assertNull(shadowOf(classes).getNextStartedActivity());
		TestSupport.tap(classes.listView, 1);
		Intent course = shadowOf(classes).getNextStartedActivity();
		// The course goes on as a StuPingJiaKeChengRet parcelable carrying the lesson id.
		assertEquals("P301", ((StuPingJiaKeChengRet) course.getParcelableExtra("StuPingJiaKeCheng")).getLcBeginLessonId());
		final ShowOneBanJiPingJia comments = Robolectric.buildActivity(ShowOneBanJiPingJia.class, course).setup().get();
		TestSupport.idleUntil(() -> comments.listView.getAdapter() != null && comments.needLoad);
		assertEquals("计算机2301班    评价详情",
				((TextView) comments.headerView.findViewById(R.id.showonebanjipingjia_headerText)).getText().toString());
		// The server returns every comment stored under that lesson id: here two, each showing
		// satisfaction and suggestion.
		assertEquals(2, comments.commentAdapter.getCount());
		assertEquals("希望多留课后练习", TestSupport.rowText(comments.commentAdapter, 1, R.id.pingJiasuggesttext));
		assertEquals("非常满意", TestSupport.rowText(comments.commentAdapter, 1, R.id.pingJiasatisfitext));
	}

	@Test
	public void failedEvaluationRequestsAreTold() throws Exception {
		// Each activity is built from a hand-made extra holding only the id its request needs, so
		// the three failures are checked without walking the screens.
		StandIn.server.stop();
		Robolectric.buildActivity(ChaKanStuPingJiaActivity.class).setup();
		TestSupport.idleUntil(() -> "获取学期学年数据失败".equals(ShadowToast.getTextOfLatestToast()));

		TermInfo term = new TermInfo();
		term.setTermNo("20251");
		Robolectric.buildActivity(ShowPingJiaOneXueNianBanJi.class, new Intent().putExtra("TermInfo", term)).setup();
		TestSupport.idleUntil(() -> "获取班级数据失败".equals(ShadowToast.getTextOfLatestToast()));

		StuPingJiaKeChengRet course = new StuPingJiaKeChengRet();
		course.setLcBeginLessonId("P301");
		Robolectric.buildActivity(ShowOneBanJiPingJia.class, new Intent().putExtra("StuPingJiaKeCheng", course)).setup();
		TestSupport.idleUntil(() -> "获取评价信息失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void weeklyMeetingsShowTheSchoolsPage() {
		Intent open = TestSupport.openCell(home, R.id.teachermain_gridView, 4);
		ShowYiZhouHuiYi meetings = Robolectric.buildActivity(ShowYiZhouHuiYi.class, open).setup().get();
		WebView web = (WebView) meetings.findViewById(R.id.news_webview);
		// The meetings screen loads one fixed page as soon as it is created.
		assertEquals("http://www.school.example/shownewscon.jsp", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 30);
		assertEquals("Loading...30%", meetings.getTitle().toString());

		// Links load in the same WebView, and back with history goes back without finishing the
		// activity.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.school.example/meeting2.jsp");
		assertEquals("http://www.school.example/meeting2.jsp", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).setCanGoBack(true);
		meetings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(meetings.isFinishing());
	}
}
