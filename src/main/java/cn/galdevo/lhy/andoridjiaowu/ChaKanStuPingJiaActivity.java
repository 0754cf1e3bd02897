/*
 * Shows the terms for which student evaluations can be viewed, as a list under a fixed header.
 * onCreate builds the list, an empty termInfos list, the adapter and a progress dialog, then asks
 * the server for term info once, if loadEnabled is set. The response goes to
 * ChaKanStuPingJiaCallback and item clicks go to TermInfoClickListener. Both get this activity, so
 * they can reach its package-visible fields.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.adapter.TermAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看学生评价，首先加载评价学期信息
 */
public class ChaKanStuPingJiaActivity extends Activity {
    //该字段为true时，默认第一次进来的时候就进行服务器加载
    boolean loadEnabled = true;
    ListView listView;
    View headerView;
    /**
     * One handler instance is made with the activity and reused for every term-info request this
     * activity makes.
     */
    AsyncHttpResponseHandler responseHandler = new ChaKanStuPingJiaCallback(this);
    List termInfos;
    TermAdapter adapter;
    ProgressDialog progressDialog;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs instead of a recreate only for the changes the manifest says the activity
        // handles.
        CommonUtils.checkOrientation(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chakanstupingjia);

        listView = (ListView) findViewById(R.id.chakanpingjia_xuenianlistView1);
        headerView = getLayoutInflater().inflate(R.layout.kanpingjia_header, null);
        // The header is added as not selectable, so it takes no clicks but still counts in
        // positions: a click on the first term reaches the click listener as position 1.
        listView.addHeaderView(headerView, null, false);

        termInfos = new ArrayList();

        adapter = new TermAdapter(this, R.layout.pingjiaxueyuan_item);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("请稍后....");

        if (loadEnabled) {
            ApiClient.get("servlet/GetPingJiaXueQiInfo", responseHandler);
        }
        listView.setOnItemClickListener(new TermInfoClickListener(this));
    }
}
