package cn.galdevo.lhy.andoridjiaowu;

import android.os.Message;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

/**
 * Response callbacks for the elective-course list request. Each overridden method reads and writes
 * fields on the owning activity, so that activity must outlive the request.
 */
class ElectiveCourseListHandler extends AsyncHttpResponseHandler {

	final OneYueShuKeXuanKeCheng activity;
	
	
	ElectiveCourseListHandler(final OneYueShuKeXuanKeCheng activity) {
		super();
		this.activity = activity;
	}
	
    @Override
    public void onStart() {
        // 开始请求，可以显示
        // 进度条等
        super.onStart();
        
        // shouldLoad is false while the request runs and is set back to true in onFinish().
        activity.shouldLoad=false;
        
        activity.progressDialog.show();
    }

    @Override
    public void onProgress(final int count, final int fileSize) {
        
    }
    
	@Override
    public void onSuccess(int statusCode, Header[] h, byte[] result) {
        
		try {
			// A non-200 status or an empty body changes nothing and shows no message.
			if ( statusCode == HttpURLConnection.HTTP_OK && result != null && result.length > 0 ) {
				// Every Java platform must support UTF-8, so the catch below should not run in
				// practice.
				String json = new String(result, "UTF-8");
				TitledRecord ret = JsonParser.parseResultStatus(json);
				// Only code "10013" fills the list. Any other non-null code shows the server's
				// own message instead.
				if( ret != null && "10013".equals(ret.getResultCode()) ) {
					
					activity.courses = JsonParser.parseElectiveCourses(json);
					activity.courseAdapter.setItems(activity.courses);
					// Setting the adapter again after setItems makes the list pick up the new
					// data.
					activity.courseList.setAdapter(activity.courseAdapter);
					activity.courseAdapter.notifyDataSetChanged();
					EvaluationRecord ev = (EvaluationRecord) JsonParser.parseLoginInfo(json, "student");
					
					//通知
					String[] evInf = {
							ev.getStudentName(), ev.getClassInfoName(), ev.getUserName()
					};
					// The order name, class, user name is the index order the receiver of this
					// message reads.
					evInf[0]=evInf[0].trim();
					evInf[1]=evInf[1].trim();
					evInf[2]=evInf[2].trim();
					Message m = Message.obtain();
					// The value 10 must match the code the activity's handler checks for.
					m.what=10;
					m.obj=evInf;
					activity.handler.sendMessage(m);	
				}else if( ret != null && !"10013".equals(ret.getResultCode()) ) {
					Toast.makeText(activity, ret.getResultMessage(), Toast.LENGTH_LONG).show();
				}else {
					Toast.makeText(activity, "获 取 可 选 课 程 列 表 失 败。", Toast.LENGTH_LONG).show();
				}
				
			}
			
		} catch (UnsupportedEncodingException e) {
			Toast.makeText(activity, "获取可选课程列表失败。", Toast.LENGTH_LONG).show();
		}
		
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] responseBody, Throwable error) {
    	Toast.makeText(activity, "加载可选课程列表失败。", Toast.LENGTH_LONG).show();
    }

	@Override
	public void onFinish() {
		super.onFinish();
		if(activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		activity.shouldLoad=true;
	}
	
}
