// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served): a footer view that follows the
// load-more states.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
