/*
 * Holds the course name and score views of one grade row, so GradeExpandableAdapter can bind them
 * without repeated lookups.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class GradeChildViewHolder{
	final GradeExpandableAdapter adapter;
    public TextView courseNameView;
    public TextView scoreView;

    public GradeChildViewHolder(GradeExpandableAdapter that,TextView courseNameView, TextView scoreView) {
        adapter=that;
    	this.courseNameView = courseNameView;
        this.scoreView = scoreView;
    }  
}
