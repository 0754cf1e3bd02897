/*
 * Lists TermInfo items from setItems as one-line rows of their term name, with odd rows shaded
 * grey. A TermViewHolder in each row's tag keeps the TextView, so recycled rows skip findViewById.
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
import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;

import java.util.List;

public class TermAdapter extends BaseAdapter {

	LayoutInflater inflater = null;
	private List items;
	private int layoutId;

	public TermAdapter(Context context, int layoutId) {
		this.layoutId = layoutId;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Stored by reference; a redraw needs notifyDataSetChanged from the caller.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	public int getCount() {
		// Null reads as empty until setItems runs.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {

		TextView termText;
		if (view == null) {
			view = inflater.inflate(layoutId, null);
			termText = (TextView) view.findViewById(R.id.pingJiaXueQiXueNian);
			TermViewHolder holder = new TermViewHolder(this, termText);
			view.setTag(holder);
		} else {
			TermViewHolder holder = (TermViewHolder) view.getTag();
			termText = holder.termView;
		}
		// Recycled rows keep their previous colour, so both branches set one: position 1 turns
		// grey and position 2 turns white.
		if(position%2 == 1){
			view.setBackgroundColor(Color.rgb(220, 220, 220));
		}else {
			view.setBackgroundColor(Color.WHITE);
		}

		// Every element must be a TermInfo, or this cast throws.
		TermInfo termInfo = (TermInfo) items.get(position);

		termText.setText(termInfo.getTermName());

		return view;
	}

}
