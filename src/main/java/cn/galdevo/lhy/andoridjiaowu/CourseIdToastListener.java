/*
 * Click listener that shows a long toast built from its position field, an underscore and the
 * clicked view's id; position 3 with view id 7 gives "3_7".
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.view.View;
import android.widget.Toast;

public class CourseIdToastListener implements View.OnClickListener {

	private int position;
	final OneYueShuKeXuanKeCheng activity;
	
	public  CourseIdToastListener(final OneYueShuKeXuanKeCheng activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v) {
		Toast.makeText(activity, this.position+"_"+v.getId(), Toast.LENGTH_LONG).show();
	}

}
