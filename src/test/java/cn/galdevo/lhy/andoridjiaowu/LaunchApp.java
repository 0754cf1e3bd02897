/*
 * Runs the app's first two screens under Robolectric and prints the login screen as text. StandIn
 * is started and its server setting printed, then the splash is driven until it starts the next
 * activity. That intent builds the login screen, whose visible texts and hints are dumped.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app in Robolectric against the stand-in of the school's server and
 * prints the login screen. Run it with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() {
		System.out.println("Server setting jiaowu.server = " + StandIn.start());
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		// Looper time is advanced 100 ms at a time until the splash has started something; the
		// loop has no upper bound, so it ends only once that happens.
		while (next == null) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(splash).getNextStartedActivity();
		}
		Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		System.out.println("Screen: " + login.getClass().getSimpleName() + ", title: " + login.getTitle());
		print(login.getWindow().getDecorView());
	}

	private static void print(View view) {
		// An invisible view is skipped along with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons, radio buttons, check boxes and edit texts all extend TextView, so they print
		// too, with the hint when one is set.
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText()
					+ (text.getHint() != null ? " (" + text.getHint() + ")" : ""));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
