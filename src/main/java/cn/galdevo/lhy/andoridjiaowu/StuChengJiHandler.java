/*
 * Applies grade results on the handler's thread. what 3 fills the name, class and student-number
 * views from an EvaluationRecord; what 4 binds the activity's groups and children to scoreAdapter
 * and expands each group; other codes are ignored.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Handler;
import android.os.Message;

import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;

class StuChengJiHandler extends Handler {
	
	final StuChengJiActivity activity;

	StuChengJiHandler(StuChengJiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			// grade groups are loaded: show them all expanded
			this.activity.scoreAdapter.setData(this.activity.groupList, this.activity.childList);
			this.activity.scoreListView.setAdapter(this.activity.scoreAdapter);
			for (int i = 0; i < this.activity.groupList.size(); i++) {
				if (!this.activity.groupList.isEmpty())
					this.activity.scoreListView.expandGroup(i);
			}
			break;
		case 3:
			// msg.obj must be a non-null EvaluationRecord, or the cast or the calls below throw.
			EvaluationRecord stuInfo = (EvaluationRecord) msg.obj;
			this.activity.nameView.setText(stuInfo.getStudentName());
			this.activity.classView.setText(stuInfo.getClassInfoName());
			this.activity.idView.setText(stuInfo.getStudentNo());
			break;
		default:
			break;
		}
	}
}
