/*
 * Group-click listener for the grades list. It keeps the activity reference but never reads it,
 * and returning true stops the list from handling the click itself.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.view.View;
import android.widget.ExpandableListView;

class StuChengJiGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final StuChengJiActivity activity;

	StuChengJiGroupClickListener(StuChengJiActivity activity) {
		this.activity = activity;
	}

	// consume the click so groups cannot be collapsed
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return true;
	}

}
