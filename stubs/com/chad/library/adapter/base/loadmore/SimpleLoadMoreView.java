// Stand-in for BaseRecyclerViewAdapterHelper 2.x's default load-more row (not served here): the
// layout layout_quick_view_load_more (res/layout) with its loading, fail and end views.
package com.chad.library.adapter.base.loadmore;

import com.mibenia.ketang.R;

public final class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
