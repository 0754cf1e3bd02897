/*
 * Shows a paged news list. onCreate builds the list, an empty newsList and the adapter, then
 * requests the current page, starting at page 1, from public/GetNews. The reply goes to
 * NewsListCallback. Scrolling and clicks go to NewsScrollListener and NewsItemClickListener, which
 * all get this activity. pageNo, loadEnabled, reachedEnd and atListEnd are package-visible state
 * that those classes can read and change.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.adapter.NewsAdapter;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends Activity {
    ListView listView;
    List newsList;
    View footerView;
    boolean atListEnd;
    NewsAdapter newsAdapter;
    ProgressDialog progressDialog;
    /**
     * Ends in an Id query parameter with no value, so appending a news id forms a detail-page
     * address.
     */
    String newsBaseUrl = "http://203.0.113.10/tmweb/SystemTool/STNewsDetailsShow.aspx?Id=";
    int pageNo = 1;
    //滚轮是否可以加载更多
    boolean loadEnabled = true;
    boolean reachedEnd = false;
    AsyncHttpResponseHandler responseHandler = new NewsListCallback(this);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CommonUtils.checkOrientation(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        listView = (ListView) findViewById(R.id.news_listview);
        // Inflated with a null parent and not attached to the list here.
        footerView = getLayoutInflater().inflate(R.layout.footer, null);
        newsList = new ArrayList();
        //实例化adapter
        newsAdapter = new NewsAdapter(this, R.layout.news_item);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正加载新闻列表，请稍后....");
        //APP加载，自动去加载第一页的新闻列表
        if (loadEnabled && reachedEnd == false) {
            ApiClient.get("public/GetNews?pageNo=" + pageNo, responseHandler);
        }
        listView.setOnScrollListener(new NewsScrollListener(this));
        listView.setOnItemClickListener(new NewsItemClickListener(this));
    }
}
