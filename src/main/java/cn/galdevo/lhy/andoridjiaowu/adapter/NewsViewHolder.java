/*
 * Caches the title, department and date views of one news row, with the NewsAdapter that built
 * them, so NewsAdapter can reuse them from the view's tag.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.widget.TextView;

final class NewsViewHolder{
	final NewsAdapter adapter;
    public TextView titleView;
    public TextView authorView;
    public TextView dateView;
    public NewsViewHolder(NewsAdapter that,TextView titleView,  
            TextView authorView,TextView dateView) { 
    	
        this.adapter = that;
        this.titleView = titleView;  
        this.authorView = authorView;  
        this.dateView = dateView;  
    }  
}
