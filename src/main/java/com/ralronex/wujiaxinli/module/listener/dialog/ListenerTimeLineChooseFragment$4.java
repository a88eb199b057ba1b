/*
 * Refreshes the weekly schedule label from the view model's task schedule when the last-result
 * stream emits true; false, or a missing view model, leaves the label as it was.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;

class ListenerTimeLineChooseFragment$4 implements Observer<Boolean> {
    public final ListenerTimeLineChooseFragment fragment;

    public ListenerTimeLineChooseFragment$4(ListenerTimeLineChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean.booleanValue() && this.fragment.viewModel != null) {
            this.fragment.tvWeekSchedule.setText(StringUtils.formatWeekDays(this.fragment.viewModel.taskSchedule));
        }
    }
}
