/*
 * Binds CourseRecord items to a ten-column row for the elective course list. New rows are inflated
 * from layoutResId, and their ten TextViews are cached in an ElectiveCourseViewHolder set as the
 * view tag. Recycled rows take the TextViews back from that holder. Each bind alternates the
 * background color and copies ten CourseRecord fields, in a fixed order, into the ten views.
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
import cn.galdevo.lhy.andoridjiaowu.domain.CourseRecord;

import java.util.List;

public class ElectiveCourseAdapter extends BaseAdapter {

	/**
	 * Raw list that must hold CourseRecord objects; a null list counts as empty.
	 */
	private List items;
	private int layoutResId;
	
	/**
	 * Layout inflater from the constructor's context.
	 */
	LayoutInflater inflater;
	
	
	public ElectiveCourseAdapter (Context context, int layoutResId) {
		
		this.layoutResId = layoutResId;
		
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Does not notify observers; the caller must rebind the adapter or call notifyDataSetChanged.
	 */
	public void setItems(List items) {
		this.items=items;
	}
	
	@Override
	public int getCount() {
		return items==null ? 0:items.size();
	}

	@Override
	public Object getItem(int position) {
		// Valid only for positions below getCount().
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final TextView t1, t2, t3, t4, t5, t6, t7,t8,t9,t10;
		
		// On first use, all ten TextViews are looked up once by their yxkc ids.
		if(convertView == null) {
			view = inflater.inflate(this.layoutResId, null);
			 t1 = (TextView) view.findViewById(R.id.yxkc_id1);
			 t2 = (TextView) view.findViewById(R.id.yxkc_id2);
			 t3 = (TextView) view.findViewById(R.id.yxkc_id3);
			 t4 = (TextView) view.findViewById(R.id.yxkc_id4);
			 t5 = (TextView) view.findViewById(R.id.yxkc_id5);
			 t6 = (TextView) view.findViewById(R.id.yxkc_id6);
			 t7 = (TextView) view.findViewById(R.id.yxkc_id7);
			 t8 = (TextView) view.findViewById(R.id.yxkc_id8);
			 t9 = (TextView) view.findViewById(R.id.yxkc_id9);
			 t10 = (TextView) view.findViewById(R.id.yxkc_id10);
			
			 // The holder must receive the views in t1..t10 order, because the recycle branch
			 // reads textView1..textView10 back in that same order.
			 view.setTag(new ElectiveCourseViewHolder(this, t1, t2, t3, t4, t5, t6, t7,t8,t9,t10));
		}else{
			ElectiveCourseViewHolder holder = (ElectiveCourseViewHolder) view.getTag();
            t1 = holder.textView1;
            t2 = holder.textView2;
            t3 = holder.textView3;
            t4 = holder.textView4;
            t5 = holder.textView5;
            t6 = holder.textView6;
            t7 = holder.textView7;
            t8 = holder.textView8;
            t9 = holder.textView9;
            t10 = holder.textView10;
		}
		
		// The background is reset on every bind, so recycled rows do not carry over another row's
		// color; positions 1, 3 and 5 are gray.
		if(position%2 == 1) {
			//奇数行  背景设为灰色
			int grayColor = Color.rgb(220, 220, 220);
			view.setBackgroundColor(grayColor);
		}else {
			//偶数行    背景设为白色
			view.setBackgroundColor(Color.WHITE);
		}
		
		// A cast failure here means the list held something other than CourseRecord.
		CourseRecord ret = (CourseRecord) items.get(position);
		// The order term, credit, hours, location, weekday, period, start week, end week, teacher
		// and remark maps onto yxkc_id1 through yxkc_id10.
		t1.setText(ret.getTerm());
		t2.setText(ret.getCredit());
		t3.setText(ret.getHours());
		t4.setText(ret.getLocation());
		t5.setText(ret.getWeekday());
		t6.setText(ret.getPeriod());
		t7.setText(ret.getStartWeek());
		t8.setText(ret.getEndWeek());
		t9.setText(ret.getTeacher());
		t10.setText(ret.getRemark());
		// The returned view is either the recycled convertView or the freshly inflated one.
		return view;
	}

}
