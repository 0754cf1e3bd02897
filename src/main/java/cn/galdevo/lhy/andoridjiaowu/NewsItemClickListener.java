/*
 * Opens ShowOneNews for a tapped news row, passing a url extra built from the activity's
 * newsBaseUrl plus the item's news id.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.domain.News;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsActivity activity;

    NewsItemClickListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter view's own adapter is used so that the position maps to the right item when
        // a footer view wraps the adapter.
        News news = (News) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent();
        intent.setClass(this.activity, ShowOneNews.class);
        intent.putExtra("url", this.activity.newsBaseUrl + news.getNewsId());
        this.activity.startActivity(intent);
    }
}
