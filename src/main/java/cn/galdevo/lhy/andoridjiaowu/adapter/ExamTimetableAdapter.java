/*
 * Fills six rows, one per pair of periods, and each row joins every CourseDetail2 that the map
 * holds under a week-and-slot key. getView builds that key with getClassIndex from the week field,
 * labels the row with getJieci, and reuses the TextViews kept in an ExamTimetableViewHolder tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail2;

import java.util.List;
import java.util.Map;

/**
 * Shows the teacher's courses in six two-period slots for the week given to setData. setData must
 * run before the list draws, because courseMap is read without a null check.
 */
public class ExamTimetableAdapter extends BaseAdapter{

	LayoutInflater inflater = null;
	private int itemLayout;
	Map courseMap;
	int week = 1;
	public ExamTimetableAdapter(Context context, int itemLayout) {
		this.itemLayout = itemLayout;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Label for slot 0 to 5; for example, slot 2 gives "5 6", then a CRLF and a fixed suffix.
	 */
	private String getJieci(int type){
		String[] jies = new String[]{"1 2","3 4","5 6","7 8","9 10","11 12"};
		return jies[type]+"\r\n节";
	}
	/**
	 * Key for a slot; for example, week 3 and position 1 give "3-3,4", and keys in courseMap must
	 * match this form to be found.
	 */
	private String getClassIndex(int type){
		String[] jies = new String[]{"1,2","3,4","5,6","7,8","9,10","11,12"};
		return week+"-"+jies[type];
	}
	/**
	 * Nothing here calls notifyDataSetChanged, so a new week shows only after the caller requests
	 * a redraw.
	 */
	public void setData(int week,Map courseMap){
		this.week = week;
		this.courseMap = courseMap;
	}
	@Override
	public int getCount() {
		// Six matches the six-entry arrays in getJieci and getClassIndex, which keeps positions 0
		// to 5 in range.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		return courseMap.get(getClassIndex(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		List<CourseDetail2> mls=(List<CourseDetail2>) courseMap.get(getClassIndex(position));
		String jiecr=getJieci(position);
		TextView jieciText, detailText;
		if(view==null){
			view=inflater.inflate(itemLayout, null);
			jieciText=(TextView)view.findViewById(R.id.textViewJieci);
			detailText=(TextView)view.findViewById(R.id.textViewDetail);
			ExamTimetableViewHolder holder = new ExamTimetableViewHolder(this, jieciText, detailText);
			view.setTag(holder);
		}else{
			ExamTimetableViewHolder holder= (ExamTimetableViewHolder)view.getTag();
			jieciText = holder.sectionView;
			detailText = holder.detailView;
		}
		
		// Clearing the text on a missing key stops a recycled row from keeping another slot's
		// courses.
		if(mls!=null){
			String val="";
			for(int i=0;i<mls.size();i++){
				String coursename=mls.get(i).getClassNo();
				String classroom=mls.get(i).getCourse();
				String Ttime=mls.get(i).getComment();
				String Ttimetime=mls.get(i).getScore();
				String identitynum=mls.get(i).getRemark();
				String classsxq=mls.get(i).getTerm();
				String studentnum=mls.get(i).getStudentId();
				
				// A blank line separates entries; each entry shows class number, [student id],
				// score and term, then on a second line course, comment, 周 and remark.
				if(i!=0){
					val += "\r\n\r\n";	
				}
				val = val + coursename+" ["+studentnum+"] "+Ttimetime+" "+classsxq+"\r\n"+classroom+" "+Ttime+"周"+identitynum;
			}
			detailText.setText(val);
		}else{
			detailText.setText("");
		}
		jieciText.setText(jiecr);
		return view;
	}

}
