/*
 * Binds a list of CSLessonGroupInhibit constraints to rows that hold a 1-based index and a
 * description. Rows are recycled through a ConstraintViewHolder stored as the view tag, and their
 * backgrounds alternate between gray and white. The list starts null, and setItems replaces it
 * without notifying the view.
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
import cn.galdevo.lhy.andoridjiaowu.domain.CSLessonGroupInhibit;

import java.util.List;

/***
 * 约束条件adapter
 *
 */
public class ConstraintAdapter extends BaseAdapter {

	/**
	 * Raw list expected to contain only CSLessonGroupInhibit; while it is null, getCount reports
	 * 0.
	 */
	private List items;
	private int layoutResId;
	
	/**
	 * System inflater from the constructor's context, used to build new rows.
	 */
	LayoutInflater inflater;
	
	
	public ConstraintAdapter (Context context, int layoutResId) {
		
		this.layoutResId = layoutResId;
		
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Does not call notifyDataSetChanged; callers refresh the view themselves.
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
		// Position must be below getCount().
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final TextView indexView, introduceView;
		
		// A new row is inflated and its two TextViews are cached in a holder; a recycled row
		// reuses them without findViewById.
		if(convertView == null) {
			view = inflater.inflate(this.layoutResId, null);
			indexView = (TextView) view.findViewById(R.id.yueshu_xuhao);
			introduceView = (TextView) view.findViewById(R.id.yueshu_introduce);
			
			view.setTag(new ConstraintViewHolder(this, indexView, introduceView));
		}else{
			ConstraintViewHolder holder = (ConstraintViewHolder) view.getTag();
			indexView = holder.indexView;
			introduceView = holder.introduceView;
		}
		
		// The color is set on every bind because a recycled row keeps the previous row's
		// background.
		if(position%2 == 1) {
			//奇数行  背景设为灰色
			int grayColor = Color.rgb(220, 220, 220);
			view.setBackgroundColor(grayColor);
		}else {
			//偶数行    背景设为白色
			view.setBackgroundColor(Color.WHITE);
		}
		
		CSLessonGroupInhibit inhibit = (CSLessonGroupInhibit) items.get(position);
		// The shown index is position + 1, so position 0 reads "1".
		indexView.setText((position+1)+"");
		// Only an exactly empty description gets the placeholder text; any other value, including
		// whitespace, is shown as it is.
		if(("").equals(inhibit.getDescription())) {
			introduceView.setText("没有约束条件");
		}else {
			introduceView.setText(inhibit.getDescription());
		}
		return view;
	}

}
