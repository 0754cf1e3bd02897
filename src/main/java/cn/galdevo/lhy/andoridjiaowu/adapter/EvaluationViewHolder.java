/*
 * Holds an evaluation row's suggestion and satisfaction TextViews, created once per inflated row
 * and read back from the tag by EvaluationAdapter.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class EvaluationViewHolder {
	public TextView suggestView;
	public TextView satisfactionView;
	final EvaluationAdapter adapter;
	public EvaluationViewHolder(EvaluationAdapter adapter, TextView suggestView, TextView satisfactionView) {
		super();
		this.adapter = adapter;
		this.suggestView = suggestView;
		this.satisfactionView = satisfactionView;
	}
	 
}
