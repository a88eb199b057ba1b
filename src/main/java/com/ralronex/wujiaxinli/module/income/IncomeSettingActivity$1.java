/*
 * Forwards a tap on a price grid item to the view model by posting its position to selectedIndex,
 * which IncomeSettingActivity$3 observes to redraw the page.
 */
package com.ralronex.wujiaxinli.module.income;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IncomeSettingActivity$1 implements BaseQuickAdapter.OnItemClickListener {

    public final IncomeSettingActivity activity;

    public IncomeSettingActivity$1(IncomeSettingActivity incomeSettingActivity) {
        this.activity = incomeSettingActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Taps that arrive before initObserver has created the view model are dropped.
        if (this.activity.viewModel != null) {
            this.activity.viewModel.selectedIndex.postValue(Integer.valueOf(i));
        }
    }
}
