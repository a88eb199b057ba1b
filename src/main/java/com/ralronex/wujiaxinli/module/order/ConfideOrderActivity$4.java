/*
 * Indicator tap handler: it marks the tapped position as selected, redraws the tabs and moves the
 * pager to the same position, so tab index and page index must line up.
 */
package com.ralronex.wujiaxinli.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ConfideOrderActivity$4 implements BaseQuickAdapter.OnItemClickListener {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$4(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.indicatorAdapter.selectedIndex = position;
        activity.indicatorAdapter.notifyDataSetChanged();
        activity.viewPager.setCurrentItem(position);
    }
}
