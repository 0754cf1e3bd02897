/*
 * Drives the app's screens the way a user would (form fields, grid cells, dialog buttons, touch
 * gestures) and reads back what they show, for both test classes. Replies come from a real HTTP
 * server on another thread, so idleUntil alternates running the main looper with sleeping until a
 * check passes; the other helpers idle only for work already posted. login ties these together:
 * fillLogin presses the button, idleUntil waits for the started home activity, and that intent
 * builds the home screen.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers shared by the tests: finding a button by its text, and running the main looper until
 * a reply of the HTTP library has been handled.
 */
final class TestSupport {

	static Button buttonWithText(Activity activity, String text) {
		return buttonWithText(activity.getWindow().getDecorView(), text);
	}

	/**
	 * Searches depth-first in child order and returns the first match, or null when no button
	 * carries exactly that text.
	 */
	static Button buttonWithText(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Opens the login screen, picks the role, fills the form and presses 登录, as a user does.
	 */
	static LoginActivity fillLogin(String role, String username, String password, boolean remember) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((RadioButton) login.findViewById("teacher".equals(role) ? R.id.radioTeacher : R.id.radioStudent)).setChecked(true);
		((EditText) login.findViewById(R.id.main_username)).setText(username);
		((EditText) login.findViewById(R.id.main_password)).setText(password);
		((CheckBox) login.findViewById(R.id.main_autoremember)).setChecked(remember);
		buttonWithText(login, "登录").performClick();
		return login;
	}

	/** Logs in through the login screen and opens the home screen that it starts. */
	static <T extends Activity> T login(String role, String username, String password, boolean remember,
			Class<T> home) throws Exception {
		final LoginActivity login = fillLogin(role, username, password, remember);
		// A one-slot array lets the lambda store the started intent, since the lambda can't assign
		// a local.
		final Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
		// If no activity starts, idleUntil fails first; this assert catches a login that opens the
		// wrong home screen.
		assertEquals(home.getName(), next[0].getComponent().getClassName());
		return Robolectric.buildActivity(home, next[0]).setup().get();
	}

	/** Taps a cell of a home screen's grid and gives the activity it starts, if any. */
	static Intent openCell(Activity home, int gridId, int position) {
		GridView grid = (GridView) home.findViewById(gridId);
		grid.performItemClick(grid.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		// Null when the cell opens a dialog, shows a toast or starts nothing.
		return shadowOf(home).getNextStartedActivity();
	}

	/** Fills the password dialog, presses 确定 and gives the toast that follows at once. */
	static String changePassword(AlertDialog dialog, String old, String fresh, String repeated) {
		((EditText) dialog.findViewById(R.id.password1)).setText(old);
		((EditText) dialog.findViewById(R.id.password2)).setText(fresh);
		((EditText) dialog.findViewById(R.id.password3)).setText(repeated);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// One idle runs only what the click posted, so the text is a local check's toast; a server
		// reply comes later, and if no new toast appears, the previous one is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	/** The detail text that an adapter shows in a row. */
	static String rowText(BaseAdapter adapter, int position, int textId) {
		// getView gets no convertView and no parent, so the adapter must inflate a fresh row
		// without a parent.
		return ((TextView) adapter.getView(position, null, null).findViewById(textId)).getText().toString();
	}

	/** Seven tabs, Monday (一) to Sunday (日), with today's tab selected. */
	static void assertSevenDayTabs(TabHost tabs) {
		String[] days = { "一", "二", "三", "四", "五", "六", "日" };
		for (int i = 0; i < 7; i++) {
			assertEquals(days[i], shadowOf(shadowOf(tabs).getSpecByTag("page" + (i + 1))).getIndicatorLabel());
		}
		// Calendar counts Sunday as 1 and Saturday as 7; adding 5 modulo 7 maps Monday (2) to tab
		// 0 and Sunday (1) to tab 6.
		assertEquals((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7, tabs.getCurrentTab());
	}

	/**
	 * Shows each day's tab in turn and checks that its list, once laid out, starts with its own
	 * header giving the term.
	 */
	static void assertTermHeaderOnEachDay(TabHost tabs, ListView[] lists, String term) {
		for (int i = 0; i < 7; i++) {
			tabs.setCurrentTab(i);
			// The 100 ms idle lets the shown tab's list lay out, so it has children to read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			View header = lists[i].getChildAt(0);
			// The parent check makes sure child 0 belongs to this day's list, not to another
			// tab's.
			assertEquals(lists[i], header.getParent());
			assertEquals(term, ((TextView) header.findViewById(R.id.kebiao_headerText)).getText().toString());
		}
	}

	/** Drags a list upwards with a finger, as a user scrolls it. */
	static void drag(View list) {
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
		// Moves go up in 50-pixel steps from y 350 to 50, each 50 ms after the last, and the up
		// comes at 400 ms; an upward finger scrolls the list toward its end.
		for (int y = 350; y >= 50; y -= 50) {
			list.dispatchTouchEvent(MotionEvent.obtain(now, now + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 100, 50, 0));
	}

	/** Taps a row of a list with a finger, then waits out the pressed state that comes before the click. */
	static void tap(ListView list, int position) {
		// The child index is the position minus the first visible one; a row that is off screen
		// gives null here.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float x = list.getWidth() / 2f, y = (row.getTop() + row.getBottom()) / 2f;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Idles the main looper, with short sleeps, until the condition holds (at most 20 s). */
	static void idleUntil(Callable<Boolean> condition) throws Exception {
		// 400 rounds of 50 ms sleep give the 20 s limit; the final assert calls the condition once
		// more, so a reply landing after the last sleep still counts.
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(50);
		}
		assertTrue("condition not reached", condition.call());
	}
}
