/*
 * Caches the title view of one grade group header, with its GradeExpandableAdapter, for reuse
 * through the view's tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class GradeGroupViewHolder{
	final GradeExpandableAdapter adapter;
    public TextView titleView;
    public GradeGroupViewHolder(	final	GradeExpandableAdapter that, TextView titleView) {
        this.adapter = that;
        this.titleView = titleView;  
    }  
}
