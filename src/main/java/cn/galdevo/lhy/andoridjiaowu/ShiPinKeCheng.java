/*
 * Shows the video course list. onCreate finds the list view, builds a progress dialog that cannot
 * be cancelled, an empty list and a LessonTitleAdapter, then sends one GET to the course-list path
 * with loadCallback. Item clicks go to a VideoItemClickListener that receives this activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import cn.galdevo.lhy.andoridjiaowu.adapter.LessonTitleAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 视频课程界面
 */
public class ShiPinKeCheng extends Activity {

	ListView courseListView;
	ProgressDialog progressDialog;
	
	List courseList;
	LessonTitleAdapter courseAdapter;
	/**
	 * Starts false and nothing here sets it, so every new instance of this screen sends the
	 * request in onCreate.
	 */
	boolean dataLoaded = false;
	
	/**
	 * Built during field initialisation with a reference to this activity, so it already exists
	 * when onCreate passes it to the request.
	 */
	AsyncHttpResponseHandler loadCallback = new VideoCourseListHandler(this);
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this,newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shipinkecheng);
		
		courseListView = (ListView)findViewById(R.id.shipinkecheng_listview);
		progressDialog = new ProgressDialog(ShiPinKeCheng.this);
		progressDialog.setTitle("提示");
		// The user cannot dismiss the dialog with the Back key, so it stays up until code
		// dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage("正加载视频课程列表，请稍后....");
		
		//创建视频课程列表适配器
		courseList = new ArrayList();
		courseAdapter = new LessonTitleAdapter(ShiPinKeCheng.this,R.layout.shipinkecheng_item);
		
		if(!dataLoaded){	
			ApiClient.get("public/GetShiPinKeCheng", loadCallback);
		}	
		
		//点击课程
		courseListView.setOnItemClickListener(new VideoItemClickListener(ShiPinKeCheng.this));
	}
	
}
