/*
 * Shows a striped list of news rows, each with a title, issuing department and issue date from a
 * News object. setItems replaces the list without calling notifyDataSetChanged(), and a null list
 * counts as empty. Each row is inflated only when no recycled view is given. Its three text views
 * are cached in a NewsViewHolder stored in the tag.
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
import cn.galdevo.lhy.andoridjiaowu.domain.News;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
	private List items;
	private int layoutId;
    LayoutInflater inflater;
	public NewsAdapter(Context context,int layoutId) {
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
		  NewsViewHolder holder = null;  
	        if (convertView == null) { 
	        	//获取xml实例 并填充到对应的控件中  
	        	convertView = inflater.inflate(this.layoutId,null);  
	            holder = new NewsViewHolder(this,(TextView) convertView.findViewById(R.id.news_textView),(TextView) convertView.findViewById(R.id.news_author),(TextView) convertView.findViewById(R.id.news_date));  
	            //将布局及控件绑定到tag中  
	            convertView.setTag(holder);  
	        }else{    
	        	holder =(NewsViewHolder)convertView.getTag();
	        }  
	        // The colour is set on every bind, odd rows grey and even rows white, so a recycled
	        // view never keeps the other stripe.
	        if(position%2==1){
	        	convertView.setBackgroundColor(Color.rgb(220, 220, 220));
	        }else{
	        	convertView.setBackgroundColor(Color.WHITE);
	        }
		// Every item must be a News object, or this cast fails.
		News news = (News) items.get(position);
		holder.titleView.setText(news.getNewsTitle());
		holder.authorView.setText(news.getIssueDept());
		holder.dateView.setText(news.getIssueDate());
		return convertView;
	}
 
}
