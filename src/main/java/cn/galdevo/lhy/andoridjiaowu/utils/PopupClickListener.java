/*
 * Handles taps on the settings popup's three buttons by view id: clear the stored login, log out,
 * or clear the cache. Each branch performs its action, then dismisses the popup if it is still
 * showing.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.c.LoginInfoStore;

class PopupClickListener
  implements View.OnClickListener
{
	private final Context context;
	private final PopupWindow popupWindow;
	
	PopupClickListener(Context context, PopupWindow popupWindow)
	{
		this.context = context;
		this.popupWindow = popupWindow;
	}
	
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.clear_loginInfoLayout:
			// The toast reports whichever result clearLoginInfo returns; the popup closes either
			// way.
			if (LoginInfoStore.clearLoginInfo(this.context)) 
			{
			      Toast.makeText(this.context, "清空账户和密码成功", Toast.LENGTH_LONG).show();
			}
			else
			{
				Toast.makeText(this.context, "清空账户和密码失败", Toast.LENGTH_LONG).show();
			}
			
			if (this.popupWindow.isShowing()) 
			{
			      this.popupWindow.dismiss();
			}
			break;
		case R.id.exit_loginLayout: // 注销
			// The request is only queued. The popup closes and the activity finishes without
			// waiting for the response, and the finish step requires the context to be an
			// Activity.
			ApiClient.get("public/LoginOutServlet", new LogoutResponseHandler(this));
			
			if (this.popupWindow.isShowing()) 
			{
				this.popupWindow.dismiss();
			}
			((Activity)this.context).finish();
			break;
		case R.id.clear_CacheLayout: // 清除缓存
			// The number of deleted cache entries, shown to the user.
			int record = CommonUtils.clearCache(context);
			Toast.makeText(context, "清除缓存文件 " + record + " 个。", Toast.LENGTH_LONG).show();
			if (popupWindow.isShowing()) 
			{
				popupWindow.dismiss();
			}
			break;
      }
    }
  }
