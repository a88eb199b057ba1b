/*
 * Drives paging for the list screen. A refresh resets pageNum to 1 so showClassList replaces the
 * list, and load-more increments it so results are appended. For example, after two load-mores
 * pageNum is 3, and a refresh sets it back to 1.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class HomeHotClassListActivity$2 implements OnRefreshLoadMoreListener {
    public final HomeHotClassListActivity activity;

    public HomeHotClassListActivity$2(HomeHotClassListActivity activity)
    {
        this.activity = activity;
    }

    // 刷新
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.pageNum = 1;
        this.activity.loadClassList();
    }

    // 加载更多
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.pageNum++;
        this.activity.loadClassList();
    }
}
