/*
 * Shows a student's personal weekly timetable as seven tabs, from "一" for Monday to "日" for
 * Sunday. Each tab holds its own ListView and TimetableAdapter. onCreate builds the tabs and pairs
 * list views with adapters by index. It then reads the stored cookie value, prepares the dialog
 * and sends the timetable request with loadCallback. It ends by switching to today's tab. The
 * handler and the callback are both built during field initialisation with this activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import cn.galdevo.lhy.andoridjiaowu.adapter.TimetableAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 学生个人课表界面
 */
public class StuGeRenKebiaoActivity extends Activity {

	 private TabHost tabHost;
	 View headerView;	 
	 /**
	  * Index i in listViews and in adapters belongs to tab i, from 0 for Monday to 6 for Sunday.
	  */
	 ListView[] listViews;
	 ProgressDialog progressDialog;
	 TimetableAdapter[] adapters;
	 /**
	  * Holds seven ids in tab order. The onCreate loop reads exactly seven, so the array must keep
	  * at least seven entries in the same order as the tab pages.
	  */
	 int[] listViewIds = new int[]{R.id.kebiao_stu_listView1,R.id.kebiao_stu_listView2,
			 R.id.kebiao_stu_listView3,R.id.kebiao_stu_listView4,
			 R.id.kebiao_stu_listView5,R.id.kebiao_stu_listView6,R.id.kebiao_stu_listView7};
	 Handler handler = new StuGeRenKebiaoHandler(StuGeRenKebiaoActivity.this);
	 
	 AsyncHttpResponseHandler loadCallback = new PersonalCourseResponseHandler(this); 
	    /**
	     * Adds seven tabs tagged page1 to page7, each with a weekday character and the launcher
	     * icon as indicator and its matching page as content. A tab's index is its add order,
	     * which the day switch in onCreate relies on.
	     */
	    private void setupTabs() {
	        tabHost.setup(); // you must call this before adding your tabs!
	        TabHost.TabSpec spec = tabHost.newTabSpec("page1");
	        spec.setIndicator("一",getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page1);	    
	        tabHost.addTab(spec);
	        
	        spec = tabHost.newTabSpec("page2");
	        spec.setIndicator("二", getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page2);
	        tabHost.addTab(spec);
	        
	        spec = tabHost.newTabSpec("page3");
	        spec.setIndicator("三", getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page3);
	        tabHost.addTab(spec);
	        
	        spec = tabHost.newTabSpec("page4");
	        spec.setIndicator("四", getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page4);
	        tabHost.addTab(spec);
	        
	        spec = tabHost.newTabSpec("page5");
	        spec.setIndicator("五", getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page5);
	        tabHost.addTab(spec);
	        
	        spec = tabHost.newTabSpec("page6");
	        spec.setIndicator("六", getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page6);
	        tabHost.addTab(spec);
	        
	        spec = tabHost.newTabSpec("page7");
	        spec.setIndicator("日", getResources().getDrawable(R.drawable.ic_launcher));
	        spec.setContent(R.id.kebiao_stu_page7);
	        tabHost.addTab(spec);       
	    }

    @Override
	public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(StuGeRenKebiaoActivity.this,newConfig);
	}  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kebiao_stu);
		        
		 tabHost = (TabHost)findViewById(R.id.kebiao_stu_tabhost);
		 // Tabs must exist before setCurrentTab runs at the end of onCreate.
		 this.setupTabs();		 
		
		//初始化listview控件
        headerView = getLayoutInflater().inflate(R.layout.kebiao_header, null);
        listViews = new ListView[7];
        adapters = new TimetableAdapter[7];
        for(int i=0;i<7;i++){
        	// The lookup succeeds because setContentView loaded kebiao_stu, which contains all
        	// seven list views.
        	listViews[i] = (ListView)findViewById(listViewIds[i]);
        	adapters[i] = new TimetableAdapter(StuGeRenKebiaoActivity.this,R.layout.kebiao_item);
        }
    
      //得到服务器返回的Cookie
      	SharedPreferences sharedata = this.getSharedPreferences("cookieInfo", MODE_PRIVATE); 
      	if(sharedata!=null){
      	   	String cookie = sharedata.getString("Cookie", ""); 
      	}
		
		//初始化进度条对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("请稍后......");
			
		//获取课表
		ApiClient.get("servlet/GetStuGeRenKeBiao", loadCallback);
	
		//调到当天
	    Calendar calendar = Calendar.getInstance();             	 
	    calendar.setTime(new Date()); 
	    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
	    int dayIndex = calendar.get(Calendar.DAY_OF_WEEK);
	    // Adding 5 and taking mod 7 maps to a week that starts on Monday. Monday 2 gives 0 ("一"),
	    // Saturday 7 gives 12%7=5 ("六"), and Sunday 1 gives 6 ("日").
	    tabHost.setCurrentTab((dayIndex+5)%7);	
	}

}
