/*
 * A load-more view that returns 0 for its layout and for every view id.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 无更多不显示。
 */
public class LoadMoreViewWithoutLoadEnd extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return 0;
    }

    @Override
    public int getLoadFailViewId() {
        return 0;
    }

    @Override
    public int getLoadEndViewId() {
        return 0;
    }
}
