/*
 * Runnable that starts LoginActivity and then finishes the splash activity, so Back does not
 * return to the splash screen.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;

class SplashToLoginTask implements Runnable {

	final SplashActivity activity;

	SplashToLoginTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(this.activity.getApplication(),
				LoginActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

}
