/*
 * Connects pull-to-refresh to the video history fragment: a refresh resets the shared pageIndex to
 * 1, a load-more adds one, and both then reload history at that page, which showCourseInfo
 * replaces or appends.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class LearnHistoryRefreshListener implements OnRefreshLoadMoreListener {
    public final LearnHistoryVideoFragment fragment;
    public LearnHistoryRefreshListener(LearnHistoryVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        fragment.loadHistory();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageIndex++;
        fragment.loadHistory();
    }
}
