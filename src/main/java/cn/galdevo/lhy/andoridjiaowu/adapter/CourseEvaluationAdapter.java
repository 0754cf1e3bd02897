/*
 * Shows StuPingJiaKeChengRet items from setItems as rows holding the lesson object name and lesson
 * info name, with odd rows shaded grey. getView inflates layoutId only for fresh rows and caches
 * their two TextViews in a CourseEvaluationViewHolder stored as the view tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.domain.StuPingJiaKeChengRet;

import java.util.List;

public class CourseEvaluationAdapter extends BaseAdapter {

	LayoutInflater inflater = null;
	private List items;
	private int layoutId;

	public CourseEvaluationAdapter(Context context, int layoutId) {
		this.layoutId = layoutId;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Only swaps the reference, and nothing here calls notifyDataSetChanged to redraw the rows.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	public int getCount() {
		// A null list counts as empty, so the list asks for no rows before setItems runs.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {

		TextView coursenamelistview;
		TextView courseinfolistview;
		if (view == null) {
			view = inflater.inflate(layoutId, null);
			coursenamelistview = (TextView) view
					.findViewById(R.id.lessonObjNameListview1);
			courseinfolistview = (TextView) view
					.findViewById(R.id.lessonInfoNameListview1);
			CourseEvaluationViewHolder holder = new CourseEvaluationViewHolder(
					this, coursenamelistview, courseinfolistview);
			view.setTag(holder);
		} else {
			CourseEvaluationViewHolder holder = (CourseEvaluationViewHolder) view
					.getTag();
			coursenamelistview = holder.objNameView;
			courseinfolistview = holder.infoView;
		}
		// Both colours are set because a recycled view keeps its old background; position 3 turns
		// grey and position 4 turns white.
		if(position%2 == 1){
			view.setBackgroundColor(Color.rgb(220, 220, 220));
		}else {
			view.setBackgroundColor(Color.WHITE);
		}

		// Every element must be a StuPingJiaKeChengRet, or this cast throws.
		StuPingJiaKeChengRet course = (StuPingJiaKeChengRet) items.get(position);

		coursenamelistview.setText(course.getLessonObjName());
		courseinfolistview.setText(course.getLessonInfoName());

		return view;
	}

}
