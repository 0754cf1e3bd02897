/*
 * Fills each row's suggestion and satisfaction text from the matching EvaluateSuggest. getView
 * inflates layoutId only when the list offers no recycled view, and it stores both TextViews in an
 * EvaluationViewHolder tag so later calls reuse them. The rows show whatever list setItems last
 * supplied.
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
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluateSuggest;

import java.util.List;

/**
 * Lists EvaluateSuggest entries from setItems, with alternate rows shaded.
 */
public class EvaluationAdapter extends BaseAdapter {

	LayoutInflater inflater = null;
	private List items;
	private int layoutId;

	public EvaluationAdapter(Context context, int layoutId) {
		this.layoutId = layoutId;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Keeps the caller's list by reference, and nothing here calls notifyDataSetChanged.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	public int getCount() {
		// Null means empty, so the list asks for no rows before setItems runs.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {

		TextView suggestText, satisfactionText;

		// A non-null view came from recycling and must carry the EvaluationViewHolder tag that is
		// set below.
		if (view == null) {
			view = inflater.inflate(layoutId, null);
			suggestText = (TextView) view.findViewById(R.id.pingJiasuggesttext);
			satisfactionText = (TextView) view
					.findViewById(R.id.pingJiasatisfitext);

			EvaluationViewHolder holder = new EvaluationViewHolder(this,
					suggestText, satisfactionText);
			view.setTag(holder);
		} else {
			EvaluationViewHolder holder = (EvaluationViewHolder) view.getTag();
			suggestText = holder.suggestView;
			satisfactionText = holder.satisfactionView;
		}
		// A recycled row keeps its old colour, so both cases set one: odd positions such as 1 turn
		// grey and even ones turn white.
		if(position%2 == 1){
			view.setBackgroundColor(Color.rgb(220, 220, 220));
		}else {
			view.setBackgroundColor(Color.WHITE);
		}

		// Every element must be an EvaluateSuggest, or this cast throws.
		EvaluateSuggest suggest = (EvaluateSuggest) items.get(position);

		suggestText.setText(suggest.getSuggest());
		satisfactionText.setText(suggest.getSatisfaction());

		return view;
	}

}
