/*
 * Checks that the splash hands over to the login screen, and that the login form carries its role
 * buttons, fields, remember box and login button.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashOpensTheLoginScreenAndFinishes() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Two seconds of looper time cover the 1500 ms delay posted in SplashActivity.onCreate.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// The splash is finishing once it has started the login screen, so the back key does not
		// return to it.
		assertTrue(splash.isFinishing());

		// The login screen is built from the same intent the splash started.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		assertEquals("教师", ((RadioButton) login.findViewById(R.id.radioTeacher)).getText().toString());
		assertEquals("学生", ((RadioButton) login.findViewById(R.id.radioStudent)).getText().toString());
		assertNotNull((EditText) login.findViewById(R.id.main_username));
		assertNotNull((EditText) login.findViewById(R.id.main_password));
		assertNotNull((CheckBox) login.findViewById(R.id.main_autoremember));
		assertNotNull(TestSupport.buttonWithText(login, "登录"));
	}
}
