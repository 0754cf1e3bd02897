/*
 * Handles the replies to the add and drop requests sent by SelectButtonClickListener; each
 * CourseSelectAdapter owns one instance. onStart() locks further sends and shows the progress
 * dialog. onSuccess() shows the server's result message and marks that a reply arrived, while
 * onFailure() shows a failure toast. onFinish() unlocks, hides the dialog and, if a reply was
 * marked, opens the course screen again with the same group and finishes the current one.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.content.Intent;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.OneYueShuKeXuanKeCheng;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class CourseSelectHandler extends AsyncHttpResponseHandler {
	
	 final CourseSelectAdapter owner;

	
	CourseSelectHandler(CourseSelectAdapter that){
		
		super();
		owner=that;
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
	}

	@Override
	public void onStart() {
		super.onStart();
		// Blocks further sends until onFinish() runs, and clears submitted so only this request's
		// reply counts.
		owner.idle=false;
		owner.submitted=false;
		if(!owner.progressDialog.isShowing()){
			owner.progressDialog.show();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		owner.idle=true;
		if(owner.progressDialog.isShowing()){
			owner.progressDialog.dismiss();
		}
		if(owner.submitted){
			Intent intent=new Intent();
			// The group travels under the key CSLessonGroupInhibit, so the new screen gets the
			// same group.
			intent.putExtra("CSLessonGroupInhibit", owner.group);
			if(owner.context==null){
				Toast.makeText(owner.context, "Null true", Toast.LENGTH_LONG).show();
				}else{
					intent.setClass(owner.context, OneYueShuKeXuanKeCheng.class);
					
					owner.context.startActivity(intent);
				((OneYueShuKeXuanKeCheng)owner.activity).finish();
				}
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
		// A 200 reply with a body counts as submitted even when the parser returns null; in that
		// case only the toast is skipped.
		if(statusCode==200 && responseBody!=null && responseBody.length>0){
			TitledRecord record = JsonParser.parseResultStatus(new String(responseBody,"UTF-8"));
			if(record != null){
				Toast.makeText(owner.context, record.getResultMessage(), Toast.LENGTH_LONG).show();
			}
			owner.submitted=true;
		}
		} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
			}
	
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Toast.makeText(owner.context, "与服务器联系失败", Toast.LENGTH_LONG).show();

	}
			};
