/*
 * Drives paging for NewsActivity: it tracks whether the list is scrolled to its last item and,
 * when a new touch scroll starts there, requests the next news page.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.AbsListView;

import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;

class NewsScrollListener implements AbsListView.OnScrollListener {
    final NewsActivity activity;

    NewsScrollListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The flag is true when the visible range reaches the total; for example, first 5 plus 10
        // visible equals a total of 15. An empty list never counts as the end.
        this.activity.atListEnd = firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0;
    }

    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // No request is sent while one is already running, after the end has been reached, or for
        // fling and idle states.
        if (this.activity.atListEnd && this.activity.loadEnabled && !this.activity.reachedEnd && scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            this.activity.listView.addFooterView(this.activity.footerView);
            ApiClient.get("public/GetNews?pageNo=" + this.activity.pageNo, this.activity.responseHandler);
        }
    }
}
