/*
 * Screen listing the current term's chosen elective courses. onCreate builds a non-cancelable
 * progress dialog, an empty course list and an adapter. It then requests
 * "servlet/GetCurrentTermYiXuanKeCheng" with ElectiveCourseCallback, which receives this activity,
 * as does YixuankechengHandler.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import cn.galdevo.lhy.andoridjiaowu.adapter.ElectiveCourseAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.Info_ToolBar;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class YixuankechengActivity extends Activity {
	Handler handler = new YixuankechengHandler(this);
	boolean loadEnabled = true;
	ListView listView;
	List courseList;
	ElectiveCourseAdapter adapter;
	ProgressDialog progressDialog;
	AsyncHttpResponseHandler callback = new ElectiveCourseCallback(this);
	/**
	 * Looked up in onCreate but not filled in this class.
	 */
	Info_ToolBar infoToolBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.yixuankechengactivity);
		// 设置等待窗口
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setTitle("提示");
		this.progressDialog.setCancelable(false);
		this.progressDialog.setMessage("正在获取已选课程列表，请稍后....");

		this.infoToolBar = (Info_ToolBar) this.findViewById(R.id.info_toolbar_yixuankecheng);
		
		this.courseList = new ArrayList();
		// The adapter is not set on listView here. The request below is sent while loadEnabled
		// holds its initial true.
		this.adapter = new ElectiveCourseAdapter(this, R.layout.yixuankecheng_item);
		this.listView = (ListView) this.findViewById(R.id.yixuankechenglistview);
		if (loadEnabled) {
			ApiClient.get("servlet/GetCurrentTermYiXuanKeCheng", callback);
		}

	}

}
