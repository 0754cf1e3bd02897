/*
 * Receives one page of news for NewsActivity's scrolling list, appends it to the shared newsList
 * and advances pageNo. NewsScrollListener starts each request after adding a loading footer, and
 * this callback removes that footer once the page arrives. loadEnabled is false between onStart
 * and onFinish, so the scroll listener does not start a second request while one is running. A
 * null page sets reachedEnd, which stops any further loads.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.util.List;

import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class NewsListCallback extends AsyncHttpResponseHandler {
    final NewsActivity activity;

    NewsListCallback(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    public void onStart() {
        super.onStart();
        this.activity.loadEnabled = false;
        // Only the first page shows the blocking dialog; later pages rely on the footer view as
        // their loading indicator.
        if (this.activity.pageNo == 1) {
            this.activity.progressDialog.show();
        }
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (statusCode == 200) {
            try {
                if (responseBody != null && responseBody.length > 0) {
                    List newsPage = JsonParser.parseNews(new String(responseBody, "UTF-8"));
                    // A null parse result is treated as the end of the data, not as an error.
                    if (newsPage == null) {
                        this.activity.reachedEnd = true;
                        if (this.activity.listView.getFooterViewsCount() > 0) {
                            this.activity.listView.removeFooterView(this.activity.footerView);
                            return;
                        }
                        return;
                    }
                    this.activity.newsList.addAll(newsPage);
                    this.activity.newsAdapter.setItems(this.activity.newsList);
                    if (this.activity.pageNo == 1) {
                        // Adding a footer before setAdapter makes the ListView wrap the adapter so
                        // that footers can be added and removed later, which older Android
                        // versions require; the footer is removed straight after.
                        this.activity.listView.addFooterView(this.activity.footerView);
                        this.activity.listView.setAdapter(this.activity.newsAdapter);
                        this.activity.listView.removeFooterView(this.activity.footerView);
                    }
                    if (this.activity.listView.getFooterViewsCount() > 0) {
                        this.activity.listView.removeFooterView(this.activity.footerView);
                    }
                    this.activity.newsAdapter.notifyDataSetChanged();
                    // pageNo advances only after a page is stored, so a failed or empty reply
                    // causes the same page to be requested again.
                    this.activity.pageNo++;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(this.activity, "加载新闻列表失败", Toast.LENGTH_LONG).show();
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onFinish() {
        super.onFinish();
        this.activity.loadEnabled = true;
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
