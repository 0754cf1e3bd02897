/*
 * Caches a weekly timetable row's label and detail TextViews so TimetableAdapter can reuse them
 * through the view tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class TimetableViewHolder {
	public TextView detailView;
	public TextView sectionView;
	final TimetableAdapter adapter;
	public TimetableViewHolder(TimetableAdapter adapter, TextView sectionView, TextView detailView) {
		super();
		this.adapter = adapter;
		this.detailView = detailView;
		this.sectionView = sectionView;
	}
	 
}
