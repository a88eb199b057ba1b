/*
 * Load-more listener that fetches the next page. It leaves page alone because the success handler
 * already advanced it after the previous page.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ListenOrderListFragment$2 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ListenOrderListFragment fragment;

    public ListenOrderListFragment$2(ListenOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.loadOrders();
    }
}
