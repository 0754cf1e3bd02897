/*
 * Screen listing elective constraint groups. onCreate sets up the list and a non-cancelable
 * progress dialog, then requests "servlet/GetXuanXiuYueShuZu" with XuanKeResponseHandler, which
 * receives this activity. Item clicks go to XuanKeItemClickListener.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.galdevo.lhy.andoridjiaowu.adapter.ConstraintAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class XuanKeActivity2 extends Activity {

	/**
	 * The public (View) signature is the form a layout's android:onClick attribute calls; it opens
	 * YixuankechengActivity.
	 */
	public void chakanyixuan(View view) {
		Intent intent = new Intent();
		intent.setClass(this, YixuankechengActivity.class);
        startActivity(intent);
	}

	boolean loadEnabled = true;
	ListView listView;
	List courseList;
	ConstraintAdapter adapter;
	ProgressDialog progressDialog;
	AsyncHttpResponseHandler callback = new XuanKeResponseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.xuankeactivity2);
		this.listView = (ListView) findViewById(R.id.xuanke_listview1);
		// 设置等待窗口
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setTitle("提示");
		this.progressDialog.setCancelable(false);
		this.progressDialog.setMessage("正加载选课约束信息列表，请稍后....");
		this.courseList = new ArrayList();
		// adapter and courseList are created empty here and are not attached to listView in this
		// class.
		this.adapter = new ConstraintAdapter(this, R.layout.xuankeyueshu_item);
		if (loadEnabled) {
			ApiClient.get("servlet/GetXuanXiuYueShuZu", callback);
		}
		this.listView.setOnItemClickListener(new XuanKeItemClickListener(this));
	}
}
