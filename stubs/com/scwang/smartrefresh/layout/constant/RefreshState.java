// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served): the states of a refresh.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
