/*
 * Closes the income setting screen when the view model's saveResult emits true; a false value
 * leaves the screen open.
 */
package com.ralronex.wujiaxinli.module.income;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

class IncomeSettingActivity$2 implements Observer<Boolean> {

    public final IncomeSettingActivity activity;

    public IncomeSettingActivity$2(IncomeSettingActivity incomeSettingActivity) {
        this.activity = incomeSettingActivity;
    }

    @Override
    public final void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean.booleanValue()) {
            this.activity.finish();
        }
    }
}
