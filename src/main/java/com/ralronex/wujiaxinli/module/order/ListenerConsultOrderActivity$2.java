/*
 * Keeps the indicator tabs and the ViewPager in step when a tab is tapped. The tab index is used
 * directly as the page index.
 */
package com.ralronex.wujiaxinli.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ListenerConsultOrderActivity$2 implements BaseQuickAdapter.OnItemClickListener {
    public final ListenerConsultOrderActivity activity;

    public ListenerConsultOrderActivity$2(ListenerConsultOrderActivity listenerConsultOrderActivity) {
        this.activity = listenerConsultOrderActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity.indicatorAdapter.selectedIndex = i;
        this.activity.indicatorAdapter.notifyDataSetChanged();
        // If the page really changes, this also fires
        // ListenerConsultOrderActivity$3.onPageSelected, which sets the same index again without
        // touching the pager, so the two listeners do not loop.
        this.activity.viewPager.setCurrentItem(i);
    }
}
