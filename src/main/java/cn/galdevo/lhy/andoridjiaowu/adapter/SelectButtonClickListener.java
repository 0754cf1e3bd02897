/*
 * Sends one add or drop request for the row at a fixed position when its button is clicked.
 * enabled holds the state that applySelectionRules set, and selectedFlag holds what the check box
 * now shows. A request is built only when the two differ: add when the flag is true, drop when it
 * is false. Both requests send the row's code and id. Clicks made while a request is running are
 * ignored.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.view.View;

import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;

import com.loopj.android.http.RequestParams;

 class SelectButtonClickListener implements View.OnClickListener{
	
	 final CourseSelectAdapter owner;
     private final int position;
     
     SelectButtonClickListener(CourseSelectAdapter owner,int position){
    	 this.owner = owner;
    	 this.position = position;
     }

	@Override
	public void onClick(View v) {
		boolean newStatus = ((CourseDetail)owner.items.get(position)).isEnabled();
		boolean sorStatus = ((CourseDetail)owner.items.get(position)).isSelectedFlag();
		//当且仅当，新老标志状态不一致时，才表示有状态改变，执行后续操作
		if(newStatus == sorStatus){
			return;
			
		}else{
			String chioesId,lessonId;
			String url=null;
			lessonId=((CourseDetail)owner.items.get(position)).getCode();
			if(sorStatus){
				//选课
				chioesId = ((CourseDetail)owner.items.get(position)).getId();
				url="/servlet/AddOneXuanKeKeCheng";
				
				
			}else{
				//取消
				chioesId =((CourseDetail)owner.items.get(position)).getId();
				url="/servlet/DelOneXuanKeKeCheng";
			}
			RequestParams params = new RequestParams();
			params.put("lessonId", lessonId);
			params.put("chioesId",chioesId);
			if(owner.idle){
				ApiClient.getWithParams(url,params,owner.responseHandler);
				
			}
		}
		
		
		
	}

}
