/*
 * Holder kept as a row's tag, so ConstraintAdapter can reuse that row's index and description
 * TextViews instead of finding them again.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class ConstraintViewHolder {
	
	final ConstraintAdapter adapter;
	
	public ConstraintViewHolder(final ConstraintAdapter adapter, 
			final TextView indexView, final TextView introduceView) {
		this.adapter = adapter;
		this.indexView = indexView;
		this.introduceView = introduceView;
	}
	
	public TextView indexView;
	public TextView introduceView;
}
