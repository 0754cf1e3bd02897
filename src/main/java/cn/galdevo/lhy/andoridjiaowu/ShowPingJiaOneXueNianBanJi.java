/*
 * Lists the classes for one term so the user can choose one to evaluate. onCreate reads the
 * TermInfo passed under "TermInfo" and appends its term number to requestUrl. It styles the
 * dividers, adds a header that cannot be selected and shows the term name in it, then creates the
 * adapter and the dialog. Finally it requests the class list with loadCallback and registers a
 * StuCourseItemClickListener that receives this activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.adapter.CourseEvaluationAdapter;
import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 评价某一学期班级列表界面
 */
public class ShowPingJiaOneXueNianBanJi extends Activity {
	
	ListView listView;
	View headerView;
	ProgressDialog progressDialog;
	
	List  classList;
	boolean needLoad = true;
	CourseEvaluationAdapter classAdapter;
	
	AsyncHttpResponseHandler loadCallback = new ClassListHandler(this);
	
	/**
	 * Ends with the termNO key, and onCreate appends the term number: "T1" gives "...?termNO=T1".
	 */
	private String requestUrl="servlet/GetOneTeacherOneXueQiKeCheng?termNO=";
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this,newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showpingjiaonexuenianbanji);
		
		//得到查询学期的编号与名称
		TermInfo item = getIntent().getParcelableExtra("TermInfo"); 
		String termNO = item.getTermNo();
		String termName = item.getTermName();
		this.requestUrl +=termNO;
		
		//初始化listview界面与头
		listView = (ListView)findViewById(R.id.ShowPingJiaOneXueNianBanJilistView1);
		// The colour is ARGB: alpha 0x99 over grey 0x999999, so dividers are a semi-transparent
		// grey two pixels high.
		listView.setDivider(new ColorDrawable(Color.parseColor("#99999999")));
		listView.setDividerHeight(2);  
		headerView = getLayoutInflater().inflate(R.layout.kanpingjiabanji_header, null); 
		TextView tv = (TextView)headerView.findViewById(R.id.xuanbanji_headerText);
		// "\r\n" puts the prompt on the first line and the term name followed by "班级" on the
		// second.
		String text = "请选择\r\n  "+termName+"班级";
		tv.setText(text);
		// Passing false for isSelectable makes the header unclickable, so clicks come only from
		// class rows. The header still takes list position 0, so click positions count it.
		listView.addHeaderView(headerView, null, false);
		
		//初始化list
		classList = new ArrayList();
		classAdapter = new CourseEvaluationAdapter(this,R.layout.pingjiabanji_item);

		//初始化进度条对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正获取班级列表，请稍后...");	
		
		//从服务器上得到班级列表信息
		if(needLoad){
			ApiClient.get(this.requestUrl, loadCallback);
		}	
		
		//点某一班级的某一课程
		listView.setOnItemClickListener(new StuCourseItemClickListener(ShowPingJiaOneXueNianBanJi.this));	
	}
}
