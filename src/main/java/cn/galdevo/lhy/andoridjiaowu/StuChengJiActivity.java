/*
 * Shows a student's grades in an expandable list, with text views for name, class and student
 * number. onCreate finds the views, sets a group click listener that receives this activity and
 * builds the dialog and a GradeExpandableAdapter. Only then does it send the grade request with
 * loadCallback. The handler and the callback are both created during field initialisation with
 * this activity, and groupList and childList exist before any request.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.adapter.GradeExpandableAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 学生成绩界面
 */
public class StuChengJiActivity extends Activity{

	ExpandableListView scoreListView; //扩展listView
	
	TextView idView;
	TextView nameView;
	TextView classView;
	GradeExpandableAdapter scoreAdapter; //扩展listview适配器
	
	ProgressDialog progressDialog;
	/**
	 * No parameters are appended to this path, unlike the evaluation screens, so the request
	 * carries only the path.
	 */
	private String requestUrl = "servlet/GetStuChengJi";
	/**
	 * Created at construction, so both lists are non-null by the time any callback can run.
	 */
	List groupList = new ArrayList();
	List childList = new ArrayList();
	 
	Handler handler= new StuChengJiHandler(StuChengJiActivity.this);
	AsyncHttpResponseHandler loadCallback = new StuChengJiCallback(StuChengJiActivity.this);
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this,newConfig);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stuchengji);
		
		//初始化成绩listview控件
		scoreListView = (ExpandableListView)findViewById(R.id.stuchengji_expandableListView1);
		
		//扩展list控件单击
		scoreListView.setOnGroupClickListener(new StuChengJiGroupClickListener(StuChengJiActivity.this));
		
		//初始化textView
		nameView = (TextView)this.findViewById(R.id.stuchengji_name);
		classView = (TextView)this.findViewById(R.id.stuchengji_banji);
		idView = (TextView)this.findViewById(R.id.stuchengji_xuehao);
		
		//初始化进度对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("请稍后......");
		
		// The adapter takes two layouts: one for group rows and one for the child rows shown under
		// an expanded group.
		scoreAdapter = new GradeExpandableAdapter(StuChengJiActivity.this,R.layout.stu_chengji_group,R.layout.stu_chengji_child);
		
		// Sent last, after every view, the dialog and the adapter exist, so a reply can use all of
		// them.
		ApiClient.get(this.requestUrl, loadCallback);
		
	}

	
	
}
