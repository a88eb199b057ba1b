/*
 * Takes the text the wheel picker reports, shows it in the fragment's selection label and stores
 * its two "-" separated halves as the view model's start and end times.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import com.wheelpicker.OnDataPickListener;

import java.util.ArrayList;
import java.util.List;

class ListenerTimeLineChooseFragment$1$1 implements OnDataPickListener<List> {
    public final ListenerTimeLineChooseFragment$1 observer;

    public ListenerTimeLineChooseFragment$1$1(ListenerTimeLineChooseFragment$1 observer) {
        this.observer = observer;
    }

    @Override
    public final void a(String result, ArrayList positionArr) {
        if (this.observer.fragment.tvSelectStr != null) {
            this.observer.fragment.tvSelectStr.setText(result);
        }
        if (this.observer.fragment.viewModel != null) {
            // Needs a "-" in result; without one, split yields a single element and index 1
            // throws.
            this.observer.fragment.viewModel.startTime = result.split("-")[0];
            this.observer.fragment.viewModel.endTime = result.split("-")[1];
        }
    }
}
