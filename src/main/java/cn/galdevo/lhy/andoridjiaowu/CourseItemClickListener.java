/*
 * Click listener that, for a non-negative position, reads the CourseDetail at that position from
 * the activity's courseAdapter.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.view.View;

import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail;

public class CourseItemClickListener implements View.OnClickListener {

	private int position;
	final OneYueShuKeXuanKeCheng activity;
	
	public  CourseItemClickListener(final OneYueShuKeXuanKeCheng activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v) {
		// The adapter indexes its list directly, so position must also be below its item count.
		if(position>=0) {
			CourseDetail cs = (CourseDetail) activity.courseAdapter.getItem(position);
			
		}
		
	}

}
