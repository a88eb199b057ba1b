/*
 * Fills the price grid when the list of service levels arrives, and preloads both description
 * lists from the first level before any item is selected.
 */
package com.ralronex.wujiaxinli.module.income;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;

import java.util.List;

class IncomeSettingActivity$4 implements Observer<List<ServiceLevelBean>> {

    public final IncomeSettingActivity activity;

    public IncomeSettingActivity$4(IncomeSettingActivity incomeSettingActivity) {
        this.activity = incomeSettingActivity;
    }

    @Override
    public final void onChanged(@Nullable List<ServiceLevelBean> list) {
        this.activity.priceAdapter.setNewData(list);
        // The description lists show level 0 while selectedPosition is still -1, so the page has
        // content before the first tap.
        this.activity.singleDescAdapter.setNewData(list.get(0).getSingleList());
        this.activity.packageDescAdapter.setNewData(list.get(0).getPackageList());
    }
}
