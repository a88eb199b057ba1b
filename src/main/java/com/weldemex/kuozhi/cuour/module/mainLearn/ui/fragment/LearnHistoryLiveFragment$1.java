/*
 * Connects pull-to-refresh and load-more gestures to the live history fragment's paging: each
 * gesture changes the fragment's shared pageIndex and then calls loadHistories, so the request
 * goes out with the new page number.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class LearnHistoryLiveFragment$1 implements OnRefreshLoadMoreListener {
    public final LearnHistoryLiveFragment fragment;

    public LearnHistoryLiveFragment$1(LearnHistoryLiveFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page.
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageIndex++;
        fragment.loadHistories();
    }

    // Reloads from the first page.
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        fragment.loadHistories();
    }
}
