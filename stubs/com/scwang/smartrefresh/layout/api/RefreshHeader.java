// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served): a header view that follows the
// refresh states.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
