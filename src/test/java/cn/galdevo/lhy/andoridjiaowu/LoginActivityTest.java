/*
 * Login tests under Robolectric against StandIn. Each role reaches its own home with the user's
 * details on it, a bare success reply still routes by role, and wrong, empty or refused logins
 * keep the user on the form. TestSupport.fillLogin fills and submits the form, and idleUntil waits
 * for the toast that answers it.
 */
package cn.galdevo.lhy.andoridjiaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.domain.LoginInfo;

import org.apache.http.Header;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void startServer() {
		StandIn.start();
	}

	@Test
	public void studentReachesTheStudentHomeWithTheInfoLine() throws Exception {
		StuMainActivity home = TestSupport.login("student", "s2023001", "123456", false, StuMainActivity.class);

		// The student home shows the name, class and student number in tv1 to tv3.
		assertEquals("张三", ((TextView) home.findViewById(R.id.tv1)).getText().toString());
		assertEquals("计算机2301", ((TextView) home.findViewById(R.id.tv2)).getText().toString());
		assertEquals("s2023001", ((TextView) home.findViewById(R.id.tv3)).getText().toString());
	}

	@Test
	public void teacherReachesTheTeacherHome() throws Exception {
		TeacherMainActivity home = TestSupport.login("teacher", "demo_teacher", "YOUR_PASSWORD", false, TeacherMainActivity.class);

		// The teacher home uses the same tv1 and tv2 for name and department.
		assertEquals("赵老师", ((TextView) home.findViewById(R.id.tv1)).getText().toString());
		assertEquals("计算机教研室", ((TextView) home.findViewById(R.id.tv2)).getText().toString());
	}

	@Test
	public void aSuccessWithoutTheUsersDetailsStillOpensEitherHome() throws Exception {
		// A success body with resultCode 10000, an empty message and onlydianxin 0, but no user
		// details.
		byte[] answer = "{\"result\":{\"resultCode\":\"10000\",\"resultMessage\":\"\"},\"onlydianxin\":\"0\"}".getBytes("UTF-8");
		for (String role : new String[] { "teacher", "student" }) {
			LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
			LoginInfo info = new LoginInfo();
			info.setRole(role);
			// LoginCallback is called directly with status 200 and no headers, so only the body
			// and the role on the LoginInfo decide which home starts.
			new LoginCallback(login, info).onSuccess(200, new Header[0], answer);
			assertEquals("teacher".equals(role) ? TeacherMainActivity.class.getName() : StuMainActivity.class.getName(),
					shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void wrongPasswordIsToldAndStays() throws Exception {
		final LoginActivity login = TestSupport.fillLogin("student", "s2023001", "wrong", false);
		TestSupport.idleUntil(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));

		// A wrong password only produces a toast: no screen starts and the form stays open.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void emptyUserNameIsToldAndNothingIsSent() throws Exception {
		LoginActivity login = TestSupport.fillLogin("student", "", "123456", false);

		// An empty name is rejected before any request is made: the toast shows, the progress
		// dialog never shows, and the server holds no session.
		assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(login.progressDialog.isShowing());
		assertTrue(StandIn.server.sessions.isEmpty());
	}

	@Test
	public void refusedUserGetsTheOperatorToastAndStays() throws Exception {
		LoginActivity login = TestSupport.fillLogin("student", "s2023003", "111111", false);
		// s2023003 is answered with the operator message instead of a home screen.
		TestSupport.idleUntil(() -> "本软件暂时仅对中国电信手机用户开放。".equals(ShadowToast.getTextOfLatestToast()));
		// the refused login is closed again on the server
		TestSupport.idleUntil(() -> StandIn.server.sessions.isEmpty());

		Intent next = shadowOf(login).getNextStartedActivity();
		// Any activity that was started must not be a home screen, which is checked by the absence
		// of Main in its class name.
		assertTrue(next == null || !next.getComponent().getClassName().contains("Main"));
		assertFalse(login.isFinishing());
	}
}
