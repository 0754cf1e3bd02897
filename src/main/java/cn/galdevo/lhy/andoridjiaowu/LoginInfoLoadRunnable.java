/*
 * Reads the saved login through LoginInfoStore and hands it to LoginActivity.restoreForm.
 */
package cn.galdevo.lhy.andoridjiaowu;

import cn.galdevo.lhy.andoridjiaowu.c.LoginInfoStore;

class LoginInfoLoadRunnable implements Runnable {
    final LoginActivity activity;

    LoginInfoLoadRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void run() {
        this.activity.restoreForm(LoginInfoStore.getLoginInfo(this.activity));
    }
}
