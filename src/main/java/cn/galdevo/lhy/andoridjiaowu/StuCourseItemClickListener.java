/*
 * Opens ShowOneBanJiPingJia for a tapped row and passes that row's StuPingJiaKeChengRet as an
 * intent extra.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.domain.StuPingJiaKeChengRet;

class StuCourseItemClickListener implements AdapterView.OnItemClickListener {

	final ShowPingJiaOneXueNianBanJi activity;
	
	
	
	StuCourseItemClickListener(final ShowPingJiaOneXueNianBanJi activity) {
		super();
		this.activity = activity;
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// The adapter behind this list must hold StuPingJiaKeChengRet items, or the cast fails.
		StuPingJiaKeChengRet pin = (StuPingJiaKeChengRet) parent.getAdapter().getItem(position);
		Intent intent = new Intent();
		intent.setClass(activity, ShowOneBanJiPingJia.class);
		// The object is placed in the intent itself, and the receiving screen must read it under
		// this exact key.
		intent.putExtra("StuPingJiaKeCheng", pin);
		activity.startActivity(intent);
	}

}
