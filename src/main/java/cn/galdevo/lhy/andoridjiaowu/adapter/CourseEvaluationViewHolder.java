/*
 * Caches a course evaluation row's two TextViews so CourseEvaluationAdapter can refill recycled
 * rows without calling findViewById again.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class CourseEvaluationViewHolder {
	public TextView objNameView;
	public TextView infoView;
	final CourseEvaluationAdapter adapter;
	public CourseEvaluationViewHolder(CourseEvaluationAdapter adapter, TextView objNameView, TextView infoView) {
		super();
		this.adapter = adapter;
		this.objNameView = objNameView;
		this.infoView = infoView;
	}
	 
}
