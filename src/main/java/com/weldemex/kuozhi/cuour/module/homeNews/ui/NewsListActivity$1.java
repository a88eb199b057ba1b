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
        NewsListActivity newsListActivity = this.activity;
        // Load more asks for the next page, and showNewsList appends its rows.
        newsListActivity.pageIndex++;
        newsListActivity.loadNews();
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        NewsListActivity newsListActivity = this.activity;
        // Refresh goes back to page 1, so the response replaces every row.
        newsListActivity.pageIndex = 1;
        newsListActivity.loadNews();
    }
}
