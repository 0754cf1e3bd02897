/*
 * Robolectric tests for course selection by a logged-in student: the selection-time dialog, the
 * list of constraint groups, one group's courses with adding and dropping, the chosen-courses
 * list, and the labelling rules of CourseSelectAdapter checked on hand-built data. The
 * server-backed tests open each screen from the intent the previous screen started and wait with
 * TestSupport.idleUntil until the adapters are set. Rows are inspected by asking the adapter for
 * fresh views. Add and drop replies restart the course screen, so reloaded swaps in the new screen
 * before any further checks.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.adapter.CourseSelectAdapter;
import cn.galdevo.lhy.andoridjiaowu.domain.CSLessonGroupInhibit;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseSelectionTest {

	StuMainActivity home;

	/**
	 * Every test starts logged in as s2023001, the student whose selection period is open; the
	 * tests that need other accounts log them in themselves.
	 */
	@Before
	public void logIn() throws Exception {
		StandIn.start();
		home = TestSupport.login("student", "s2023001", "123456", false, StuMainActivity.class);
	}

	@Test
	public void theSelectionTimeIsConfirmedBeforeTheGroupsOpen() throws Exception {
		// Grid cell 6 starts no activity at once; the screen first fetches the selection period
		// and shows it in a 选课信息 dialog.
		assertNull(TestSupport.openCell(home, R.id.stumain_gridView, 6));
		TestSupport.idleUntil(() -> "选课信息".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("20251", ((TextView) info.findViewById(R.id.xuanke_dia_xueqi)).getText().toString());
		assertEquals("2020-01-01", ((TextView) info.findViewById(R.id.xuanke_dia_kaishishijian)).getText().toString());
		assertEquals("2099-12-31", ((TextView) info.findViewById(R.id.xuanke_dia_jieshushijian)).getText().toString());
		assertEquals("每人按约束组选课，提交后可退选。", ((TextView) info.findViewById(R.id.xuanke_dia_shuoming)).getText().toString());

		// Only confirming that dialog starts XuanKeActivity2.
		info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(XuanKeActivity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void outsideTheSelectionTimeTheServersMessageIsTold() throws Exception {
		// s2023002 is outside the selection period: the server's message is toasted and no screen
		// opens.
		StuMainActivity other = TestSupport.login("student", "s2023002", "654321", false, StuMainActivity.class);
		TestSupport.openCell(other, R.id.stumain_gridView, 6);
		TestSupport.idleUntil(() -> "当前不在选课时间内".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void theGroupsListAndATapOpensTheGroupsCourses() throws Exception {
		final XuanKeActivity2 groups = Robolectric.buildActivity(XuanKeActivity2.class).setup().get();
		TestSupport.idleUntil(() -> groups.listView.getAdapter() != null);

		// Two groups: the first has no constraints, and the second allows one course of at most 2
		// credit hours.
		assertEquals(2, groups.adapter.getCount());
		assertEquals("1", TestSupport.rowText(groups.adapter, 0, R.id.yueshu_xuhao));
		assertEquals("没有约束条件", TestSupport.rowText(groups.adapter, 0, R.id.yueshu_introduce));
		assertEquals("限选一门，不超过2学分", TestSupport.rowText(groups.adapter, 1, R.id.yueshu_introduce));

		// Tapping row 1 passes that group as the CSLessonGroupInhibit parcelable extra, here the
		// one named B02.
		groups.listView.performItemClick(null, 1, 1);
		Intent open = shadowOf(groups).getNextStartedActivity();
		assertEquals(OneYueShuKeXuanKeCheng.class.getName(), open.getComponent().getClassName());
		assertEquals("B02", ((CSLessonGroupInhibit) open.getParcelableExtra("CSLessonGroupInhibit")).getName());

		// 查看已选 opens the chosen-courses screen.
		TestSupport.buttonWithText(groups, "查看已选").performClick();
		assertEquals(YixuankechengActivity.class.getName(), shadowOf(groups).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aGroupsCoursesFollowTheRulesAndAreAddedAndDropped() throws Exception {
		OneYueShuKeXuanKeCheng courses = openGroup(0);
		assertEquals("没有约束条件", courses.conditionText.getText().toString());
		assertEquals("张三", ((TextView) courses.findViewById(R.id.tv1)).getText().toString());
		// Each row label pairs whether the course is chosen with the course's state; only open
		// courses keep both the box and the submit button enabled.
		assertRow(courses, 0, "已选/可选", true, true);
		assertRow(courses, 1, "未选/可选", false, true);
		assertRow(courses, 2, "未选/已满", false, false);
		assertRow(courses, 3, "未选/停止", false, false);
		assertEquals("21", ((TextView) row(courses, 0).findViewById(R.id.kxkc_id8)).getText().toString());

		// Submitting without ticking the box sends nothing: after 300 ms of real time and a
		// drained looper there is no new toast and no restart.
		int toasts = ShadowToast.shownToastCount();
		row(courses, 1).findViewById(R.id.button_kexuan).performClick();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertNull(shadowOf(courses).getNextStartedActivity());

		// The row is kept in a variable because row() inflates a new view on every call, and the
		// tick and the submit must hit the same view.
		View free = row(courses, 1);
		free.findViewById(R.id.check_box_kexuan).performClick();
		free.findViewById(R.id.button_kexuan).performClick();
		// Ticking an unchosen row and submitting adds it; the reply restarts the screen, where the
		// row now reads 已选/可选.
		courses = reloaded(courses, "选课成功");
		assertRow(courses, 1, "已选/可选", true, true);

		// Ticking an already chosen row and submitting drops it.
		View chosen = row(courses, 0);
		chosen.findViewById(R.id.check_box_kexuan).performClick();
		chosen.findViewById(R.id.button_kexuan).performClick();
		courses = reloaded(courses, "退选成功");
		assertRow(courses, 0, "未选/可选", false, true);
	}

	@Test
	public void aConstrainedGroupClosesCoursesOverItsLimit() throws Exception {
		// In the one-course group the chosen course uses the single slot, so the other course is
		// closed as 未选/不可选.
		OneYueShuKeXuanKeCheng courses = openGroup(1);
		assertEquals("限选一门，不超过2学分", courses.conditionText.getText().toString());
		assertRow(courses, 0, "已选/可选", true, true);
		assertRow(courses, 1, "未选/不可选", false, false);
	}

	@Test
	public void chosenCoursesListWithTheStudentsInfo() throws Exception {
		// Grid cell 7 leads to the chosen-courses screen, which is built here from that intent.
		Intent open = TestSupport.openCell(home, R.id.stumain_gridView, 7);
		final YixuankechengActivity chosen = Robolectric.buildActivity(YixuankechengActivity.class, open).setup().get();
		TestSupport.idleUntil(() -> chosen.listView.getAdapter() != null);

		assertEquals(2, chosen.adapter.getCount());
		assertEquals("张三", ((TextView) chosen.findViewById(R.id.tv1)).getText().toString());
		String[] expected = { "公选", "人文", "GX101", "音乐欣赏", "公选课A01", "选修", "32", "2", "周老师", "考查" };
		int[] ids = { R.id.yxkc_id1, R.id.yxkc_id2, R.id.yxkc_id3, R.id.yxkc_id4, R.id.yxkc_id5, R.id.yxkc_id6,
				R.id.yxkc_id7, R.id.yxkc_id8, R.id.yxkc_id9, R.id.yxkc_id10 };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], TestSupport.rowText(chosen.adapter, 0, ids[i]));
		}
	}

	@Test
	public void theSelectionRulesWeighStopsSeatsAndTheGroupsLimits() {
		// The helper's arguments are choice id, started flag, credit hours, seats and taken seats;
		// the group's limits of 0 close nothing.
		List<CourseDetail> open = Arrays.asList(course("CH0000001", 1, 2.0, 10, 5), course("0", 0, 1.0, 10, 10),
				course("0", 1, 1.0, 10, 10), course("0", 1, 1.0, 10, 3), course("CH0000002", 0, 1.0, 10, 3));
		rules(group("", 0, 0), open);
		// Traced: course 0 has a choice id and is open. Course 1 is stopped (started 0), and
		// stopped wins even though 10 of 10 seats are taken. Course 2 is open but full, course 3
		// is free, and course 4 is chosen but stopped.
		assertLabels(open, "已选/可选", "未选/停止", "未选/已满", "未选/可选", "已选/停止");
		// The stopped course ranks 0 and the free course ranks 1.
		assertEquals(0, open.get(1).getPriority());
		assertEquals(1, open.get(3).getPriority());

		// three courses and 6 credit hours at most; two chosen with 4.5 credit hours
		List<CourseDetail> limited = Arrays.asList(course("CH0000001", 1, 2.5, 10, 5), course("CH0000002", 1, 2.0, 10, 5),
				course("0", 1, 1.5, 10, 5), course("0", 1, 2.0, 10, 5), course("0", 1, 0.5, 10, 10), course("0", 0, 0.5, 10, 5));
		// Two courses are chosen: 2.5 + 2.0 = 4.5 of 6.0 credit hours and 2 of 3 courses. Course 2
		// fits exactly at 6.0, course 3 would make 6.5, and course 4 would fit at 5.0 but is full,
		// which under these limits shows as 未选/不可选. Course 5 is stopped.
		rules(group("限选三门", 3, 6.0), limited);
		assertLabels(limited, "已选/可选", "已选/可选", "未选/可选", "未选/不可选", "未选/不可选", "未选/停止");

		// two courses at most, both taken: even a small course is closed
		List<CourseDetail> full = Arrays.asList(course("CH0000001", 1, 1.0, 10, 5), course("CH0000002", 1, 1.0, 10, 5),
				course("0", 1, 0.5, 10, 5));
		// The two chosen courses use up the 2-course limit, so the 0.5-credit course is closed
		// even though 4.0 of the 6.0 credit hours are still free.
		rules(group("限选两门", 2, 6.0), full);
		assertLabels(full, "已选/可选", "已选/可选", "未选/不可选");
		// Chosen courses are both enabled and flagged selected; closed ones are neither.
		assertTrue(full.get(0).isEnabled() && full.get(0).isSelectedFlag());
		assertFalse(full.get(2).isEnabled() || full.get(2).isSelectedFlag());
	}

	private void rules(CSLessonGroupInhibit group, List<CourseDetail> items) {
		// setItems writes the label, priority and flags into the given CourseDetail objects, and
		// the callers then read them from the same list without any view being built.
		new CourseSelectAdapter(group, home, R.layout.kexuankecheng_item, null, null).setItems(items);
	}

	private static CSLessonGroupInhibit group(String description, double maxCourses, double maxCredit) {
		CSLessonGroupInhibit group = new CSLessonGroupInhibit();
		group.setDescription(description);
		group.setMaxLessonNum(maxCourses);
		group.setMaxCreditHour(maxCredit);
		return group;
	}

	/**
	 * The setter names don't carry the meanings the rules give these values: the id holds the
	 * choice id, with "0" for not chosen; sortOrder 0 stops the course; and ratio carries the
	 * credit hours.
	 */
	private static CourseDetail course(String choiceId, int started, double credit, int seats, int taken) {
		CourseDetail course = new CourseDetail();
		course.setId(choiceId);
		course.setSortOrder(started);
		course.setRatio(credit);
		course.setSeats(seats);
		course.setSelected(taken);
		return course;
	}

	private static void assertLabels(List<CourseDetail> items, String... labels) {
		for (int i = 0; i < labels.length; i++) {
			// The course index in the message shows which row failed.
			assertEquals("course " + i, labels[i], items.get(i).getDisplayText());
		}
	}

	private OneYueShuKeXuanKeCheng openGroup(int position) throws Exception {
		final XuanKeActivity2 groups = Robolectric.buildActivity(XuanKeActivity2.class).setup().get();
		TestSupport.idleUntil(() -> groups.listView.getAdapter() != null);
		// The position is passed as both the position and the id of the click.
		groups.listView.performItemClick(null, position, position);
		final OneYueShuKeXuanKeCheng courses = Robolectric.buildActivity(OneYueShuKeXuanKeCheng.class,
				shadowOf(groups).getNextStartedActivity()).setup().get();
		// Rows are read only after the adapter is set and shouldLoad is true.
		TestSupport.idleUntil(() -> courses.courseList.getAdapter() != null && courses.shouldLoad);
		return courses;
	}

	/** Waits for the server's message, then opens the screen that the reply restarts. */
	private OneYueShuKeXuanKeCheng reloaded(final OneYueShuKeXuanKeCheng old, final String message) throws Exception {
		// One-slot array: the lambda may only capture effectively final locals, so the started
		// Intent is stored through it.
		final Intent[] next = new Intent[1];
		TestSupport.idleUntil(() -> (next[0] = shadowOf(old).getNextStartedActivity()) != null);
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		// The reply finishes the old screen and starts a new one with the intent saved above.
		assertTrue(old.isFinishing());
		final OneYueShuKeXuanKeCheng courses = Robolectric.buildActivity(OneYueShuKeXuanKeCheng.class, next[0]).setup().get();
		TestSupport.idleUntil(() -> courses.courseList.getAdapter() != null && courses.shouldLoad);
		return courses;
	}

	private static View row(OneYueShuKeXuanKeCheng courses, int position) {
		// A null convertView makes the adapter build a new row, so every call returns a fresh view
		// that reflects the current items.
		return courses.courseAdapter.getView(position, null, courses.courseList);
	}

	private static void assertRow(OneYueShuKeXuanKeCheng courses, int position, String label, boolean checked, boolean enabled) {
		View row = row(courses, position);
		CheckBox box = (CheckBox) row.findViewById(R.id.check_box_kexuan);
		// The box's text is the label, and the submit button's enabled state must match the box's.
		assertEquals(label, box.getText().toString());
		assertEquals(checked, box.isChecked());
		assertEquals(enabled, box.isEnabled());
		assertEquals(enabled, ((Button) row.findViewById(R.id.button_kexuan)).isEnabled());
	}
}
