/*
 * Relays the refresh layout's pull gestures to the activity. Pull-to-refresh restarts at page 1,
 * and pull-up load-more advances pageIndex. Both then reload through loadNews, so the page number
 * must be set before the request is built.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class NewsListActivity$1 implements OnRefreshLoadMoreListener {

    public final NewsListActivity activity;

    public NewsListActivity$1(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageIndex++;
        activity.loadNews();
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        activity.loadNews();
    }
}
