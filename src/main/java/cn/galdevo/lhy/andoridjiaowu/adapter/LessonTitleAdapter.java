/*
 * Shows a striped list of course names taken from CourseBrief objects. setItems swaps the list
 * without calling notifyDataSetChanged(), and getCount treats a null list as empty. Each row is
 * inflated only when no recycled view is given. Its title view is cached in a
 * LessonTitleViewHolder kept in the tag.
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
import cn.galdevo.lhy.andoridjiaowu.domain.CourseBrief;

import java.util.List;

public class LessonTitleAdapter extends BaseAdapter {
	private List items;
	private int layoutId;
    LayoutInflater inflater; 
	public LessonTitleAdapter(Context context,int layoutId) {
		 this.layoutId=layoutId;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setItems(List items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		 return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		 return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		 return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		  LessonTitleViewHolder holder = null;  
	        if (convertView == null) { 
	        	//获取xml实例 并填充到对应的控件中  
	        	convertView = inflater.inflate(this.layoutId,null);  
	            // Only the title view is looked up; the holder's second view is given null.
	            holder = new LessonTitleViewHolder(this,(TextView) convertView.findViewById(R.id.kecheng_title),null);  
	            //将布局及控件绑定到tag中  
	            convertView.setTag(holder);  
	        }else{    
	        	holder =(LessonTitleViewHolder)convertView.getTag();
	        }  
	        // The colour is set on every bind, odd rows grey and even rows white, so a recycled
	        // view never keeps the other stripe.
	        if(position%2==1){
	        	convertView.setBackgroundColor(Color.rgb(220, 220, 220));
	        }else{
	        	convertView.setBackgroundColor(Color.WHITE);
	        }

		// Every item must be a CourseBrief, or this cast fails.
		holder.titleView.setText(((CourseBrief)items.get(position)).getCourseName());
		return convertView;
	}
 
}
