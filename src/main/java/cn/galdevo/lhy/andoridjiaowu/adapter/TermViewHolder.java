/*
 * Holds a term row's TextView so TermAdapter can refill recycled rows from the tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class TermViewHolder {
	public TextView termView;
	final TermAdapter adapter;
	public TermViewHolder(TermAdapter adapter,TextView termView) {
		super();
		this.adapter = adapter;
		this.termView = termView;
	}
	 
}
