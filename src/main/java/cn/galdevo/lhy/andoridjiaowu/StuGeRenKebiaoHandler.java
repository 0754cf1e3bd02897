package cn.galdevo.lhy.andoridjiaowu;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;

import java.util.Map;

class StuGeRenKebiaoHandler extends Handler {
	final StuGeRenKebiaoActivity activity;

	StuGeRenKebiaoHandler(StuGeRenKebiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// what 3 carries a course-info Map. A null or empty map leaves all seven lists untouched.
		case 3:
			Map courseInfos = (Map) msg.obj;
			if (courseInfos == null || courseInfos.isEmpty())
				break;
			for (int i = 0; i < 7; i++) {
				// Lists 0..6 receive day numbers 1..7.
				this.activity.adapters[i].setData(i + 1, courseInfos);
				this.activity.listViews[i]
						.setAdapter(this.activity.adapters[i]);
				this.activity.adapters[i].notifyDataSetChanged();
			}
			break;
		case 4:
			// msg.obj must be a non-null TermInfo. The header text is set before headerView is
			// added to the first list; a view has one parent, so each other list gets its own copy.
			TermInfo termInfo = (TermInfo) msg.obj;
			TextView headerText = (TextView) this.activity.headerView
					.findViewById(R.id.kebiao_headerText);
			headerText.setText(termInfo.getTermName());
			for (int i = 0; i < 7; i++) {
				View header = i == 0 ? this.activity.headerView
						: this.activity.getLayoutInflater().inflate(R.layout.kebiao_header, null);
				((TextView) header.findViewById(R.id.kebiao_headerText)).setText(termInfo.getTermName());
				this.activity.listViews[i].addHeaderView(header);
			}
			break;
		default:
			break;
		}
	}
}
