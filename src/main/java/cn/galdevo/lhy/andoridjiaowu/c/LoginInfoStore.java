/*
 * Static pass-throughs that build a fresh LastLoginStore from the given Context on every call and
 * return its result, so callers hold no instance between reads, saves and clears.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.content.Context;

import cn.galdevo.lhy.andoridjiaowu.LastLoginStore;
import cn.galdevo.lhy.andoridjiaowu.domain.LoginInfo;

public class LoginInfoStore {

	public static LoginInfo getLoginInfo(Context context) {
		return new LastLoginStore(context).getLastLogin();
	}

	public static boolean saveLoginInfo(Context context, LoginInfo loginInfo) {
		return new LastLoginStore(context).saveLastLogin(loginInfo);
	}
	public static boolean clearLoginInfo(Context context){
		return new LastLoginStore(context).clearLastLogin();
	}
}
