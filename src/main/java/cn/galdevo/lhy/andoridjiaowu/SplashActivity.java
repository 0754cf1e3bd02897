/*
 * Shows the splash layout and schedules SplashToLoginTask to run on the main looper after a delay.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * 启动画面，稍后进入登录界面
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// The no-argument Handler binds to the main thread's looper here, so the task runs there
		// 1500 ms later; the splash test idles two seconds to cover it.
		new Handler().postDelayed(new SplashToLoginTask(this), 1500);
	}

}
