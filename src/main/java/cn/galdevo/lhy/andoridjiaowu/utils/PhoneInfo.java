/*
 * Reads the device's line number and guesses its carrier from the start of the SIM's subscriber
 * id, via the system TelephonyManager obtained once in the constructor.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

// 获取电话号码信息（包括手机号和运营商）
public class PhoneInfo {
	// SIM卡的IMSI
	private String subscriberId;
	// 电话管理器
	private TelephonyManager telephonyManager;

	public PhoneInfo(Context context) {
		this.telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public String getPhoneNumber() {
		if (telephonyManager != null)
			return telephonyManager.getLine1Number();
		else
			return null;
	}

	public int getOperatorType() {
		// 运营商类型
		int t = 0;
		// Each call re-reads the subscriber id into the field, so the field always holds the most
		// recent value.
		this.subscriberId = telephonyManager.getSubscriberId();
		if (this.subscriberId != null) {
			if (this.subscriberId.startsWith("46000")
					|| this.subscriberId.startsWith("46002"))
				// 中国移动
				t = 1;
			else if (this.subscriberId.startsWith("46001"))
				// 中国联通
				t = 2;
			else if (this.subscriberId.startsWith("46003"))
				// 中国电信
				t = 3;
		}

		// Returns 0 when there is no subscriber id or its prefix matches none of the four listed;
		// for example "46001..." gives 2.
		return t;
	}

}
