/*
 * Runs an UpdateManager update check against the public/InstallAction path, using the
 * LoginActivity as its context.
 */
package cn.galdevo.lhy.andoridjiaowu;

import cn.galdevo.lhy.andoridjiaowu.c.UpdateManager;

class InstallActionRunnable implements Runnable {
    final LoginActivity activity;

    InstallActionRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void run() {
        new UpdateManager("public/InstallAction", this.activity).checkUpdate();
    }
}
