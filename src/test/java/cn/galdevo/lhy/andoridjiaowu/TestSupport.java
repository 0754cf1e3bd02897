package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * Helpers shared by the tests: finding a button by its text, and running the main looper until
 * a reply of the HTTP library has been handled.
 */
final class TestSupport {

	static Button buttonWithText(Activity activity, String text) {
		return buttonWithText(activity.getWindow().getDecorView(), text);
	}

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
		final Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
		assertEquals(home.getName(), next[0].getComponent().getClassName());
		return Robolectric.buildActivity(home, next[0]).setup().get();
	}

	/** Idles the main looper, with short sleeps, until the condition holds (at most 20 s). */
	static void idleUntil(Callable<Boolean> condition) throws Exception {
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
