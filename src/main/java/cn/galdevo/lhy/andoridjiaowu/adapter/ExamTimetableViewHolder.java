/*
 * Caches a timetable slot row's label and detail TextViews so ExamTimetableAdapter can reuse them
 * from the view tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class ExamTimetableViewHolder {
	public TextView detailView;
	public TextView sectionView;
	final ExamTimetableAdapter adapter;
	public ExamTimetableViewHolder(ExamTimetableAdapter adapter, TextView sectionView, TextView detailView) {
		super();
		this.adapter = adapter;
		this.detailView = detailView;
		this.sectionView = sectionView;
	}
	 
}
