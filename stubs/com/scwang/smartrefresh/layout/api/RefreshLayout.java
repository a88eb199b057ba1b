// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (1.x not served; 2.x moved package): the
// layout that the refresh and load-more listeners are handed.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
