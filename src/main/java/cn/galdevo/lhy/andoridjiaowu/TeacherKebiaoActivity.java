/*
 * Teacher timetable screen with seven day tabs, Monday to Sunday, each holding a ListView paired
 * with its own ExamTimetableAdapter. onCreate builds the tabs, the lists and adapters and the
 * progress dialog. It then sends the "servlet/GetTeacherGeRenKeBiao" request, whose response goes
 * to TeacherKebiaoResponseHandler, and finally opens the tab for today. The lists, adapters,
 * headerView, dialog and TeacherKebiaoHandler are package-visible fields, reachable from the
 * handler classes that receive this activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import cn.galdevo.lhy.andoridjiaowu.adapter.ExamTimetableAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class TeacherKebiaoActivity extends Activity {

	private TabHost tabHost;
	ProgressDialog progressDialog;
	ListView[] listViews;
	ExamTimetableAdapter[] kebiaoAdapters;
	View headerView;
	/**
	 * Seven ids, one per day list; index i gives listViews[i] and kebiaoAdapters[i].
	 */
	int[] listViewIds = { R.id.kebiao_teacher_listView1,
			R.id.kebiao_teacher_listView2, R.id.kebiao_teacher_listView3,
			R.id.kebiao_teacher_listView4, R.id.kebiao_teacher_listView5,
			R.id.kebiao_teacher_listView6, R.id.kebiao_teacher_listView7 };

	private void setupTabs() {
		// setup() must run before addTab when the TabHost comes from findViewById rather than a
		// TabActivity. Tabs are added in order, so tab index 0 is 一 and 6 is 日, which is the order
		// setCurrentTab relies on.
		this.tabHost.setup();
		//第一个TabSpec
		TabSpec tabSpec = tabHost.newTabSpec("page1");
		tabSpec.setIndicator("一", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec.setContent(R.id.kebiao_teacher_page1);
		//TabSpec加入到TabHost中
		tabHost.addTab(tabSpec);
		//第二个TabSpec
		TabSpec tabSpec2 = tabHost.newTabSpec("page2");
		tabSpec2.setIndicator("二", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec2.setContent(R.id.kebiao_teacher_page2);
		tabHost.addTab(tabSpec2);
		//第三个TabSpec
		TabSpec tabSpec3 = tabHost.newTabSpec("page3");
		tabSpec3.setIndicator("三", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec3.setContent(R.id.kebiao_teacher_page3);
		tabHost.addTab(tabSpec3);
		//第四个TabSpec
		TabSpec tabSpec4 = tabHost.newTabSpec("page4");
		tabSpec4.setIndicator("四", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec4.setContent(R.id.kebiao_teacher_page4);
		tabHost.addTab(tabSpec4);
		//第五个TabSpec
		TabSpec tabSpec5 = tabHost.newTabSpec("page5");
		tabSpec5.setIndicator("五", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec5.setContent(R.id.kebiao_teacher_page5);
		tabHost.addTab(tabSpec5);
		//第六个TabSpec
		TabSpec tabSpec6 = tabHost.newTabSpec("page6");
		tabSpec6.setIndicator("六", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec6.setContent(R.id.kebiao_teacher_page6);
		tabHost.addTab(tabSpec6);
		//第七个TabSpec
		TabSpec tabSpec7 = tabHost.newTabSpec("page7");
		tabSpec7.setIndicator("日", getResources().getDrawable(
				R.drawable.ic_launcher));
		tabSpec7.setContent(R.id.kebiao_teacher_page7);
		tabHost.addTab(tabSpec7);
	
	}

	Handler handler = new TeacherKebiaoHandler(this);

	AsyncHttpResponseHandler callback = new TeacherKebiaoResponseHandler(this);

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this, newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kebiao_tea);

		tabHost = (TabHost) findViewById(R.id.kebiao_teacher_tabhost);
		setupTabs();

		// Inflated with no parent and not attached to any list in this class.
		this.headerView = this.getLayoutInflater().inflate(
				R.layout.kebiao_header, null);

		this.listViews = new ListView[7];
		this.kebiaoAdapters = new ExamTimetableAdapter[7];
		for (int i = 0; i < listViews.length; i++) {
			this.listViews[i] = (ListView) this.findViewById(listViewIds[i]);
			this.kebiaoAdapters[i] = new ExamTimetableAdapter(this,
					R.layout.kebiao_item);
		}
		// 设置等待窗口
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("请稍后......");

		String url = "servlet/GetTeacherGeRenKeBiao";
		// Response callbacks arrive later, so every field they touch must already be set, as they
		// are at this point.
		ApiClient.get(url, callback);

		// Select today's tab: Monday is tab 0, Sunday tab 6
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		int xingqiji = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK is 1 for Sunday through 7 for Saturday. Monday (2) gives (2+5)%7 = 0,
		// Saturday (7) gives 5 and Sunday (1) gives 6.
		int xq = (xingqiji + 5) % 7;
		tabHost.setCurrentTab(xq);
	}
}
