/*
 * Holder stored as a row's tag, so SectionAdapter can reuse the row's section and detail TextViews
 * without looking them up again.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class SectionViewHolder {
	
	final SectionAdapter adapter;
	
	public SectionViewHolder(final SectionAdapter adapter,final TextView sectionView,final TextView detailView) {
		this.adapter = adapter;
		this.detailView = detailView;
		this.sectionView = sectionView;
	}
	
	public TextView detailView;
	public TextView sectionView;
}
