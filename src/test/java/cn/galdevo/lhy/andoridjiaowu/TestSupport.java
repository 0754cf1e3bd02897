package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.Callable;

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
