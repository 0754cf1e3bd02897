/*
 * Student home screen. onCreate shows the "para" strings from the launching intent in the info
 * toolbar, prepares the about and settings popups and the progress dialog, and wires the bottom
 * menu and a ten-entry grid to their listeners. Each onStart binds CommonService through a new
 * StuMainServiceConnection, and onStop or a confirmed back press unbinds it. serviceMessenger,
 * clientMessenger, shouldLoad, progressDialog and the popups are package-visible, so the handler
 * and listeners built with this activity can reach them.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.Bottom_menu_tool_bar;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;
import cn.galdevo.lhy.andoridjiaowu.utils.Info_ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class StuMainActivity extends Activity {

	Bottom_menu_tool_bar bottomMenuBar;
	PopupWindow aboutPopup;
	PopupWindow menuPopup;
	private GridView gridView;
	private long lastBackPressTime;
	View aboutView;
	private Info_ToolBar infoToolBar;
	ProgressDialog progressDialog;
	/**
	 * Messenger used to send to the bound service. This class never assigns it, so
	 * sendLoginRequest needs it set first.
	 */
	Messenger serviceMessenger;
	/**
	 * Reply target attached to outgoing service messages.
	 */
	Messenger clientMessenger;
	private ServiceConnection serviceConnection = null;
	/**
	 * Gates loadSelectTime; it starts true and nothing in this class clears it.
	 */
	boolean shouldLoad = true;

	// Asks the bound service to log in; the reply goes to clientMessenger
	final void sendLoginRequest() {
		Message msgToService = Message.obtain(null, 10);
		// Message what 10 carries the servlet path as obj, and replyTo tells the receiver where to
		// send any reply.
		msgToService.replyTo = this.clientMessenger;
		msgToService.obj = "servlet/DoLoginServlet";
		try {
			this.serviceMessenger.send(msgToService);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	Handler handler = new StuMainHandler(this);

	private ListAdapter createGridAdapter() {
		List<Map<String, Object>> meList = new ArrayList<Map<String, Object>>();
		// Entry i pairs gridIcons[i] with gridLabels[i]. Both arrays hold ten entries, and the
		// loop bound comes from gridIcons.
		for (int i = 0; i < gridIcons.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", gridIcons[i]);
			map.put("name", gridLabels[i]);
			meList.add(map);
		}
		return new SimpleAdapter(this, meList, R.layout.stumain_gridview_item, new String[] { "image", "name" },
				new int[] { R.id.stumain_imageView, R.id.stumain_textView });

	}

	private int[] gridIcons = { R.drawable.stu_gridviewtogzhi, R.drawable.stu_gridviewkebiao, R.drawable.stu_gridviewkebiao2, R.drawable.stu_gridviewchengji,
			R.drawable.stu_gridviewshipin, R.drawable.stu_gridviewpasswd,
			R.drawable.stu_gridviewxuanke, R.drawable.stu_gridviewyizhouhuiyi,
			R.drawable.stu_main_dianxin,R.drawable.stu_gridviewfankui

	};
	private String[] gridLabels = { "新闻通知", "班级课表", "个人课表", "成绩", "视频课程", "修改密码", "选课",
			"选课结果", "电信专区","反馈" };


	/**
	 * One handler instance is reused for every select-time request.
	 */
	AsyncHttpResponseHandler selectTimeCallback = new StuMainSelectCourseResponseHandler(this);

	public void loadSelectTime() {
		if (this.shouldLoad) {
			String url = "servlet/GetSelectKeShiJian";
			ApiClient.get(url, selectTimeCallback);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this, newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stumain);
		// 设置等待窗口
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("提示");
		// Not cancelable, so only code that dismisses it can close it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage("正在联系服务器，请稍后....");

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The launching intent must carry extras, since getExtras() returns null otherwise.
		String[] para = bundle.getStringArray("para");

		this.infoToolBar = (Info_ToolBar) findViewById(R.id.info_toolbar);
		infoToolBar.setTextViewText(para);
		// 使用夹具inflater的inflate()方法初始化一个View对象，
		// 参数1是View对象的XML描述文件，参数2为此view的父容器
		this.aboutView = this.getLayoutInflater().inflate(R.layout.about, null);
		this.aboutPopup = CommonUtils.createPopupWindow(this.aboutView);

		this.menuPopup = CommonUtils.createSettingPopup(this);

		// 此处开始底部菜单栏的处理
		bottomMenuBar = (Bottom_menu_tool_bar) findViewById(R.id.bottom_menu_tool_bar);
		bottomMenuBar.setOnBarItemClickListener(new StuMainMenuClickListener(
				this));

		gridView = (GridView) findViewById(R.id.stumain_gridView);
		gridView.setAdapter(createGridAdapter());

		gridView.setOnItemClickListener(new StuMainItemClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			long enabledTime = System.currentTimeMillis();
			// Worked case: lastBackPressTime starts at 0, so the first press shows the toast. A
			// second press 1500 ms later fails the > 2000 ms test and exits.
			long dstEnabledTime = this.lastBackPressTime + 2000;
			boolean isAfter = enabledTime > dstEnabledTime;
			if (isAfter) {
				this.lastBackPressTime = System.currentTimeMillis();
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				return true;
			} else {
				if (this.serviceConnection != null)
					this.unbindService(this.serviceConnection);
				// Clearing the field stops onStop from unbinding the same connection again, which
				// Android rejects with an IllegalArgumentException.
				this.serviceConnection = null;
				// The logout request is sent without waiting for its reply before finish().
				ApiClient.get("public/LoginOutServlet",
						new StuMainEmptyResponseHandler(this));
				this.finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		// 启动消息处理服务
		Intent dlv = new Intent();
		dlv.setClass(this, CommonService.class);

		// A new connection is made on each start. onStop, or onKeyDown before it, unbinds the one
		// stored here.
		this.serviceConnection = new StuMainServiceConnection(this);

		// 与服务绑定在一起
		boolean result = this.bindService(dlv, this.serviceConnection, BIND_AUTO_CREATE);
		// BIND_AUTO_CREATE creates the service if needed. result is false when binding could not
		// start.
		System.out.println("====bindService=" + result);

		super.onStart();
	}

	@Override
	protected void onStop() {
		// Ends the binding of this start; the next start binds again.
		if (this.serviceConnection != null)
			this.unbindService(this.serviceConnection);
		this.serviceConnection = null;
		super.onStop();
	}
}
