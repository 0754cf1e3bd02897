/*
 * Bundles one course row's thirteen TextViews, its check box and its submit button with the
 * adapter, so CourseSelectAdapter can keep them per row instead of looking the views up again. It
 * holds references only and has no logic.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches the views of one course-selection row, kxkc_id1 to kxkc_id13 in the order getView fills
 * them, then the check box and the submit button.
 */
final class CourseViewHolder {
	/**
	 * The adapter that built this holder; it is stored here and never read within this class.
	 */
	final CourseSelectAdapter adapter;
	public TextView addressView;
	public TextView emailView;
	public TextView teacherView;
	public TextView timeView;
	public TextView departmentView;
	public TextView urlView;
	public TextView seatsView;
	public TextView selectedView;
	public TextView averageView;
	public TextView scoreView;
	public TextView ratioView;
	public TextView openTimeView;
	public TextView groupView;
	public CheckBox checkBox;
	public Button btnSubmit;

	/**
	 * Arguments are positional and thirteen of them share the TextView type, so a swapped pair
	 * still compiles and only shows up as text in the wrong column. Keep this order in step with
	 * the layout ids and with the call in the adapter.
	 */
	public CourseViewHolder(CourseSelectAdapter adapter, TextView addressView, TextView emailView,
			TextView teacherView, TextView timeView, TextView departmentView, TextView urlView,
			TextView seatsView, TextView selectedView, TextView averageView, TextView scoreView,
			TextView ratioView, TextView openTimeView, TextView groupView, CheckBox checkBox,
			Button btnSubmit) {
		this.adapter = adapter;
		this.addressView = addressView;
		this.emailView = emailView;
		this.teacherView = teacherView;
		this.timeView = timeView;
		this.departmentView = departmentView;
		this.urlView = urlView;
		this.seatsView = seatsView;
		this.selectedView = selectedView;
		this.averageView = averageView;
		this.scoreView = scoreView;
		this.ratioView = ratioView;
		this.openTimeView = openTimeView;
		this.groupView = groupView;
		this.checkBox = checkBox;
		this.btnSubmit = btnSubmit;
	}
}
