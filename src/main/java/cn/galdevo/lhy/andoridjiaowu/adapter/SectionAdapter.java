/*
 * Shows one week's timetable as a fixed six-row list, one row per pair of class periods. weekData
 * maps keys such as "3-5,6" (week, dash, period pair) to lists of CourseEvaluation. Each row joins
 * that period's entries into one text block. setWeekData must be called before the list is first
 * drawn.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseEvaluation;

import java.util.List;
import java.util.Map;

public class SectionAdapter extends BaseAdapter {

	/**
	 * Week number used as the key prefix; it starts at 1 until setWeekData changes it.
	 */
	int week = 1;
	/**
	 * Raw map from period keys to lists of CourseEvaluation; a period with no key shows an empty
	 * row.
	 */
	Map weekData;

	LayoutInflater inflater;
	private int layoutResId;

	public SectionAdapter(Context context, int layoutResId) {
		this.layoutResId = layoutResId;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Row label for index 0..5; index 2 gives "5 6", a line break, then 节.
	 */
	private String sectionText(int i) {
		String[] p = { "1 2", "3 4", "5 6", "7 8", "9 10", "11 12" };
		return p[i] + "\r\n节";
	}

	/**
	 * Builds the weekData key; with week 3 and index 2 this yields "3-5,6".
	 */
	private String periodKey(int i) {
		String[] p = { "1,2", "3,4", "5,6", "7,8", "9,10", "11,12" };
		return week + "-" + p[i];
	}

	/**
	 * Does not refresh the view; the caller must notify or rebind after the switch.
	 */
	public void setWeekData(int week, Map weekData) {
		this.week = week;
		this.weekData = weekData;
	}

	@Override
	public int getCount() {
		// Always six rows, matching the six entries in both label arrays.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		String period = periodKey(position);
		// Returns null when the week has no entry for that period.
		return weekData.get(period);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// weekData must already be set; a missing key gives null and an empty detail text.
		List list = (List) weekData.get(periodKey(position));
		
		String sd = sectionText(position);
		
		View view = convertView;
		final TextView jieciView, detailView;
		
		if(convertView == null) {
			view = inflater.inflate(this.layoutResId, null);
			jieciView = (TextView) view.findViewById(R.id.textViewJieci);
			detailView = (TextView) view.findViewById(R.id.textViewDetail);
			
			view.setTag(new SectionViewHolder(this, jieciView, detailView));
		}else{
			SectionViewHolder holder = (SectionViewHolder) view.getTag();
			jieciView = holder.sectionView;
			detailView = holder.detailView;
		}
		
		if (list != null) {
			// Entries are separated by a blank line, and each takes two lines: class number,
			// [student id], score and term, then course, comment, 周 and remark.
			String message = "";
			for (int i = 0; i < list.size(); i++) {
				
				String classNo = ((CourseEvaluation) list.get(i)).getClassNo();
				String studentId = ((CourseEvaluation) list.get(i)).getStudentId();
				String course = ((CourseEvaluation) list.get(i)).getCourse();
				String comment = ((CourseEvaluation) list.get(i)).getComment();
				String score = ((CourseEvaluation) list.get(i)).getScore();
				String remark = ((CourseEvaluation) list.get(i)).getRemark();
				String term = ((CourseEvaluation) list.get(i)).getTerm();
				
				if(i!=0) {
					message +=("\r\n\r\n");
				}
				
				message += classNo+
						" ["+studentId+"]  "+score+" "+term+"\r\n"+
						course+" "+comment+"周"+remark;

			}
			detailView.setText(message);
		} else {
			// The text is cleared so a recycled row does not show another period's entries.
			detailView.setText("");
		}
		jieciView.setText(sd);
		return view;
	}
}
