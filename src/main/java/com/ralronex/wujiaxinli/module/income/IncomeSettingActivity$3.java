/*
 * Reacts to a new selected index by marking that price item in the grid and filling the title, the
 * two labels and both description lists from the ServiceLevelBean at that index.
 */
package com.ralronex.wujiaxinli.module.income;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;

import java.util.List;

class IncomeSettingActivity$3 implements Observer<Integer> {

    public final IncomeSettingActivity activity;

    public IncomeSettingActivity$3(IncomeSettingActivity incomeSettingActivity) {
        this.activity = incomeSettingActivity;
    }

    @Override
    public final void onChanged(@Nullable Integer integer) {
        // The whole grid is refreshed, not just one item, so every item rebinds against the new
        // selectedPosition.
        this.activity.priceAdapter.selectedPosition = integer.intValue();
        this.activity.priceAdapter.notifyDataSetChanged();

        BaseViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            // Until the price list has loaded, only the grid selection changes.
            List<ServiceLevelBean> value = (List<ServiceLevelBean>) viewModel.dataLiveData.getValue();
            if (value != null) {
                this.activity.serviceTitleView.setText(value.get(integer.intValue()).getServiceTitle());
                // Each label is VISIBLE (0) when its list has at least one entry and GONE (8) when
                // the list is null or empty; for example, a level with two single items and no
                // packages shows only the single label.
                this.activity.singleGoodsView.setVisibility(value.get(integer.intValue()).getSingleList() != null && value.get(integer.intValue()).getSingleList().size() > 0 ? 0 : 8);
                this.activity.packageGoodsView.setVisibility(value.get(integer.intValue()).getPackageList() != null && value.get(integer.intValue()).getPackageList().size() > 0 ? 0 : 8);
                this.activity.singleDescAdapter.setNewData(value.get(integer.intValue()).getSingleList());
                this.activity.packageDescAdapter.setNewData(value.get(integer.intValue()).getPackageList());
            }
        }
    }
}
