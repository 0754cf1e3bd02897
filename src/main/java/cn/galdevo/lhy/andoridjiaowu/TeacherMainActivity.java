/*
 * Teacher home screen. onCreate shows the "para" strings from the launching intent in the info
 * toolbar, prepares the about and settings popups, wires the bottom menu to
 * TeacherMainMenuClickListener and fills a seven-entry grid whose clicks go to
 * TeacherMainItemClickListener. Back needs two presses within two seconds; the second sends a
 * logout request and finishes the activity. Unlike StuMainActivity, it binds no service.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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

public class TeacherMainActivity extends Activity {

	Bottom_menu_tool_bar bottomMenuBar;
	PopupWindow aboutPopup;
	PopupWindow menuPopup;
	private GridView gridView;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long lastBackPressTime;
	View aboutView;
	private Info_ToolBar infoToolBar;

	private ListAdapter createGridAdapter() {
		List<Map<String, Object>> meList = new ArrayList<Map<String, Object>>();
		// gridIcons drives the loop, so gridLabels needs at least as many entries. Both hold
		// seven, and entry i becomes grid position i.
		for (int i = 0; i < gridIcons.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", gridIcons[i]);
			map.put("name", gridLabels[i]);
			meList.add(map);
		}
		// SimpleAdapter maps key "image" to the item's ImageView and "name" to its TextView.
		return new SimpleAdapter(this, meList, R.layout.teachermain_gridview_item, new String[] { "image", "name" },
				new int[] { R.id.teachermain_imageView, R.id.teachermain_textView });

	}

	private int[] gridIcons = { R.drawable.stu_gridviewtogzhi, R.drawable.stu_gridviewkebiao, R.drawable.stu_gridviewpingjia,
			R.drawable.stu_gridviewpasswd, R.drawable.stu_gridviewyizhouhuiyi,
			R.drawable.stu_main_dianxin,R.drawable.stu_gridviewfankui

	};
	private String[] gridLabels = { "新闻通知", "课表", "看评价", "修改密码", "一周会议", "电信专区","反馈" };

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		CommonUtils.checkOrientation(this, newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teachermain);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The launching intent must carry extras, since getExtras() returns null otherwise.
		String[] para = bundle.getStringArray("para");

		this.infoToolBar = (Info_ToolBar) findViewById(R.id.teainfo_toolbar);
		infoToolBar.setTextViewText(para);
		// 使用夹具inflater的inflate()方法初始化一个View对象，
		// 参数1是View对象的XML描述文件，参数2为此view的父容器
		this.aboutView = this.getLayoutInflater().inflate(R.layout.about, null);
		this.aboutPopup = CommonUtils.createPopupWindow(this.aboutView);

		this.menuPopup = CommonUtils.createSettingPopup(this);

		// 此处开始底部菜单栏的处理
		bottomMenuBar = (Bottom_menu_tool_bar) findViewById(R.id.bottom_menu_tool_barTea);
		bottomMenuBar.setOnBarItemClickListener(new TeacherMainMenuClickListener(this));

		gridView = (GridView) findViewById(R.id.teachermain_gridView);
		gridView.setAdapter(createGridAdapter());

		gridView.setOnItemClickListener(new TeacherMainItemClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			long enabledTime = System.currentTimeMillis();
			long dstEnabledTime = this.lastBackPressTime + 2000;
			// Example: a press 1500 ms after the recorded one is inside the 2000 ms window, so it
			// exits. A press 2500 ms later resets the window and shows the toast again.
			boolean isAfter = enabledTime > dstEnabledTime;
			if (isAfter) {
				this.lastBackPressTime = System.currentTimeMillis();
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				return true;
			} else {
				// The logout request is sent without waiting for its reply, and finish() follows
				// at once.
				ApiClient.get("public/LoginOutServlet", new TeacherMainEmptyResponseHandler(this));
				this.finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
