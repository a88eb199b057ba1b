/*
 * Small helpers that close out list loading on a BaseQuickAdapter and a SmartRefreshLayout.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonAdapterUtils {
    /**
     * An end flag of 1 calls loadMoreEnd(true); any other value calls the no-argument form.
     */
    public static void setLoadMoreEnd(BaseQuickAdapter mAdapter, int mEndFlag) {
        if (1 == mEndFlag) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Either argument may be null; each non-null one is told that its refresh or load-more has
     * finished.
     */
    public static void finishRefreshAndLoadMore(SmartRefreshLayout refreshLayout, BaseQuickAdapter mAdapter) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
    }
}
