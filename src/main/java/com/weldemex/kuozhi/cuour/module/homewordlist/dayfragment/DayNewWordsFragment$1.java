/*
 * Connects the pull gestures to the fragment's paging: load-more asks for the next page, and
 * refresh empties the kept rows and restarts at page 1, both through loadData.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class DayNewWordsFragment$1 implements OnRefreshLoadMoreListener {
    public final DayNewWordsFragment owner;

    public DayNewWordsFragment$1(DayNewWordsFragment dayNewWordsFragment) {
        this.owner = dayNewWordsFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        owner.pageIndex++;
        owner.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Clearing words first means the first day group of page 1 always gets its own header row.
        owner.words.clear();
        owner.pageIndex = 1;
        owner.loadData();
    }
}
