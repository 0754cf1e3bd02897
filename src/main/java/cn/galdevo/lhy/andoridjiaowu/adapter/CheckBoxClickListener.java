/*
 * Toggles the selectedFlag of the CourseDetail at a fixed position in the adapter's items when
 * that row's check box is clicked. SelectButtonClickListener later compares this flag with the
 * row's enabled value.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.view.View;

import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail;

class CheckBoxClickListener implements View.OnClickListener{
	
	 final CourseSelectAdapter owner;
     private final int position;
     
     CheckBoxClickListener(CourseSelectAdapter owner,int position){
    	 this.owner = owner;
    	 this.position = position;
     }

	@Override
	public void onClick(View v) {
		if(((CourseDetail)owner.items.get(position)).isSelectedFlag()){
			((CourseDetail)owner.items.get(position)).setSelectedFlag(false);
		}else{
			((CourseDetail)owner.items.get(position)).setSelectedFlag(true);
		}
	}

}
