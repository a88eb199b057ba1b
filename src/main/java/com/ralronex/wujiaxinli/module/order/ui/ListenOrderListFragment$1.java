/*
 * Pull-to-refresh listener that restarts the fragment's order list from the first page.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ListenOrderListFragment$1 implements OnRefreshListener {
    public final ListenOrderListFragment fragment;

    public ListenOrderListFragment$1(ListenOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // Resetting page before loading makes the success handler clear the list and fill it with
        // page one, instead of appending.
        fragment.page = 1;
        fragment.loadOrders();
    }
}
