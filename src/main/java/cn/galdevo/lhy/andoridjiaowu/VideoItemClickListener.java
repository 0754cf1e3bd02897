package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.domain.CourseBrief;

/**
 * Opens a video course when a list row is tapped.
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {

	final ShiPinKeCheng activity;
	
	
	
	VideoItemClickListener(ShiPinKeCheng activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		
		final CourseBrief course = (CourseBrief) parent.getAdapter().getItem(position);
		// The course address is treated as a URI. ACTION_VIEW hands it to whichever app handles that
		// scheme.
		Uri url = Uri.parse(course.getCourseAddress());
		Intent video = new Intent(Intent.ACTION_VIEW, url);
		activity.startActivity(video);
	}
	

}
