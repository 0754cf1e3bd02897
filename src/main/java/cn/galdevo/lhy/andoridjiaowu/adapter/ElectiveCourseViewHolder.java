/*
 * Bundles a selected-course row's ten TextViews with its adapter; the views are stored as passed,
 * numbered one to ten, and no logic lives here.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

/**
 * Caches the ten TextViews of a selected-course row so recycled rows skip findViewById.
 */
final class ElectiveCourseViewHolder {
	/**
	 * Owning adapter, stored only; nothing here reads it.
	 */
	final ElectiveCourseAdapter adapter;
	public TextView textView1;
	public TextView textView2;
	public TextView textView3;
	public TextView textView4;
	public TextView textView5;
	public TextView textView6;
	public TextView textView7;
	public TextView textView8;
	public TextView textView9;
	public TextView textView10;

	/**
	 * All ten view parameters share one type, so the compiler cannot catch a swapped argument: the
	 * nth one lands in textViewN and must match the column the adapter fills in that slot.
	 */
	public ElectiveCourseViewHolder(ElectiveCourseAdapter adapter, TextView textView1,
			TextView textView2, TextView textView3, TextView textView4, TextView textView5,
			TextView textView6, TextView textView7, TextView textView8, TextView textView9,
			TextView textView10) {
		this.adapter = adapter;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.textView8 = textView8;
		this.textView9 = textView9;
		this.textView10 = textView10;
	}
}
