/*
 * Keeps a title view and a second text view for one lesson row, with the adapter that built it, so
 * rows bind without lookups.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class LessonTitleViewHolder{
	final LessonTitleAdapter adapter;
    public TextView titleView;
    public TextView extraView;

    public LessonTitleViewHolder(LessonTitleAdapter that,TextView titleView, TextView extraView) {
        this.adapter=that;
    	this.titleView = titleView;
        this.extraView = extraView;
    }  
}
