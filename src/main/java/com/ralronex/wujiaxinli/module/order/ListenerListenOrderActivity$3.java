/*
 * Keeps the indicator tabs and the ViewPager in step when a tab is tapped, using the tab index
 * directly as the page index.
 */
package com.ralronex.wujiaxinli.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ListenerListenOrderActivity$3 implements BaseQuickAdapter.OnItemClickListener {
    public final ListenerListenOrderActivity activity;

    public ListenerListenOrderActivity$3(ListenerListenOrderActivity listenerListenOrderActivity) {
        this.activity = listenerListenOrderActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity.indicatorAdapter.selectedIndex = i;
        this.activity.indicatorAdapter.notifyDataSetChanged();
        // If the page really changes, ListenerListenOrderActivity$4.onPageSelected runs and sets
        // the same index again without moving the pager, so there is no loop.
        this.activity.viewPager.setCurrentItem(i);
    }
}
