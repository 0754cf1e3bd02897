/*
 * Shows a student's class timetable as seven weekday tabs, "一" to "日". Each tab has a ListView
 * paired with a SectionAdapter at the same index. onCreate creates the tabs and fills both arrays
 * from listViewIds, then reads the stored cookie value and prepares the dialog. It requests the
 * class timetable with loadCallback and finally selects the tab for today. The handler and the
 * callback are created during field initialisation, each with this activity.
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

import cn.galdevo.lhy.andoridjiaowu.adapter.SectionAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 学生课表界面
 */
public class StuKebiaoActivity extends Activity {

	 private TabHost tabHost;
	 View headerView;	 
	 /**
	  * listViews[i] and adapters[i] both serve tab i, from 0 for Monday to 6 for Sunday.
	  */
	 ListView[] listViews;
	 ProgressDialog progressDialog;
	 SectionAdapter[] adapters;
	 /**
	  * The ids are listed in tab order, and onCreate reads indexes 0 to 6, so seven entries in
	  * page order are required.
	  */
	 int[] listViewIds = new int[]{R.id.kebiao_stu_listView1,R.id.kebiao_stu_listView2,R.id.kebiao_stu_listView3,
			 R.id.kebiao_stu_listView4,R.id.kebiao_stu_listView5,R.id.kebiao_stu_listView6,R.id.kebiao_stu_listView7};
	 Handler handler = new StuKebiaoHandler(StuKebiaoActivity.this);
	 
	 AsyncHttpResponseHandler loadCallback = new StuKebiaoResponseHandler(this); //创建课程表回调处理
	 
	    /**
	     * Registers seven tabs, page1 to page7, with weekday characters and the launcher icon. The
	     * add order fixes the tab indexes that the day selection in onCreate computes.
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
		CommonUtils.checkOrientation(StuKebiaoActivity.this,newConfig);
	}  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kebiao_stu);
		        
		 tabHost = (TabHost)findViewById(R.id.kebiao_stu_tabhost);
		 // Must run before setCurrentTab, which needs the tabs to exist.
		 this.setupTabs();		 
		
		//初始化listview控件
        headerView = getLayoutInflater().inflate(R.layout.kebiao_header, null);
        listViews = new ListView[7];
        adapters = new SectionAdapter[7];
        for(int i=0;i<7;i++){
        	// Each id resolves because kebiao_stu, set as the content view above, contains all
        	// seven list views.
        	listViews[i] = (ListView)findViewById(listViewIds[i]);
        	adapters[i] = new SectionAdapter(StuKebiaoActivity.this,R.layout.kebiao_item);
        }
    
      //得到服务器返回的Cookie
      	SharedPreferences sharedata = this.getSharedPreferences("cookieInfo", MODE_PRIVATE);
      	if(sharedata!=null){
      	   	String cookie = sharedata.getString("Cookie", ""); 
      	}
		
		//初始化进度条对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正加载课表信息，请稍后...");
			
		//获取课表
		ApiClient.get("servlet/GetBanjiKeBiao", loadCallback);
	
		//调到当天
	    Calendar calendar = Calendar.getInstance();             	 
	    calendar.setTime(new Date()); 
	    // DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday.
	    int dayIndex = calendar.get(Calendar.DAY_OF_WEEK);
	    // (dayIndex+5)%7 turns that into a Monday-first index. Wednesday 4 gives 9%7=2 ("三"),
	    // Monday 2 gives 0 ("一"), and Sunday 1 gives 6 ("日").
	    tabHost.setCurrentTab((dayIndex+5)%7);	
	}

}
