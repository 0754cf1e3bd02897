/*
 * Shows the evaluations for one class's course. onCreate reads the StuPingJiaKeChengRet passed
 * under "StuPingJiaKeCheng" and appends its lesson id to requestUrl. It puts the lesson object
 * name into a list header and creates the adapter and the dialog. It then requests the evaluations
 * with loadCallback, which was built with this activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.adapter.EvaluationAdapter;
import cn.galdevo.lhy.andoridjiaowu.domain.StuPingJiaKeChengRet;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 某一班级某一课程的评价界面
 */
public class ShowOneBanJiPingJia extends Activity {

	ListView listView;
	View headerView;
	ProgressDialog progressDialog;
	
	List  classList;
	boolean needLoad = true;
	EvaluationAdapter commentAdapter;
	
	/**
	 * The base path ends with the query key, and onCreate appends the id once per instance: id 42
	 * gives "...?lcBeginLessonID=42".
	 */
	private String requestUrl="servlet/GetOneKeChengPingJia?lcBeginLessonID=";
	
	AsyncHttpResponseHandler loadCallback = new ClassCommentHandler(this);
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this,newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showonebanjipingjia);
		
		//得到传递过来的课程信息
		StuPingJiaKeChengRet item = getIntent().getParcelableExtra("StuPingJiaKeCheng"); 
		String lessonId = item.getLcBeginLessonId();
		this.requestUrl +=lessonId;
		
		//初始化listview界面与头
		listView = (ListView)findViewById(R.id.ShowOneBanJiPingJialistView1);
		headerView = getLayoutInflater().inflate(R.layout.showonebanjipingjia_header, null); 
		TextView tv = (TextView)headerView.findViewById(R.id.showonebanjipingjia_headerText);
		// The header reads the object name, then "班", four spaces, then "评价详情".
		String text = item.getLessonObjName()+"班"+"    "+"评价详情";
		tv.setText(text);
		// The single-argument form leaves the header row selectable, unlike the term class list,
		// which passes false.
		listView.addHeaderView(headerView);
		
		//初始化list
		classList = new ArrayList();
		commentAdapter = new EvaluationAdapter(this,R.layout.pingjiasugguest_item);

		//初始化进度条对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("请稍后....");
		
		//从服务器上得到此课程的评价信息
		if(needLoad){
			ApiClient.get(this.requestUrl, loadCallback);
		}	
	}
	
}
