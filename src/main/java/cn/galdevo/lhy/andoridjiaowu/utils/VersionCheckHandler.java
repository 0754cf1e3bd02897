/*
 * Parses the version-check response as UTF-8 JSON and, when message.versionCode exceeds the
 * installed version, shows an update notification. Notifications are limited to one per 15-hour
 * window, with the time recorded in CommonUtils.lastCheckDate. Failures and parse errors end
 * handling with nothing shown.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.Context;

import java.util.Date;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class VersionCheckHandler extends AsyncHttpResponseHandler {
	private final Context context;
	
	VersionCheckHandler(Context context)
	{
		this.context = context;
	}
	
	@Override
	public void onProgress(int bytesWritten, int totalSize)
	{
	}
	
	@Override
	public void onSuccess(int state, Header[] headers, byte[] response)
	{
		// An empty or null body ends processing with nothing shown.
		if (response == null || response.length <= 0) 
		{
			return;
		}
		String responseStr;
		try
		{
			responseStr = new String(response, "UTF-8");
			JSONObject jsonObj = new JSONObject(responseStr);
			
			JSONObject jsonMsg = jsonObj.getJSONObject("message");
			if (CommonUtils.getVersionCode(context) < jsonMsg.getInt("versionCode"))
			{
		        // Repeats checkUpdate's 15-hour test, so a notification made while this request
		        // was pending suppresses another.
		        if (CommonUtils.lastCheckDate != null && CommonUtils.dateDiff(CommonUtils.lastCheckDate, new Date(), 3) <= 15) 
		          return;
		        UpdateNotifier.showUpdateNotification(context);
		        CommonUtils.lastCheckDate = new Date(); // 更新上次检测更新的时间
			}
		} 
		catch (Exception e) 
		{
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		
	}
}
