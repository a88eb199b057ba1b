/*
 * Routes a view click to one of three static LotteryFragment handlers, picked by the mode fixed at
 * construction, and passes each handler the fragment and the clicked view.
 */
package com.baijiayun.liveuibase.toolbox.lottery;

import android.view.View;

public final class LotteryClickListener implements View.OnClickListener {
    public final LotteryFragment fragment;
    public final int mode;

    public LotteryClickListener(LotteryFragment lotteryFragment, int mode) {
        this.mode = mode;
        this.fragment = lotteryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 closes and mode 1 submits; any other value, not only 2, falls through to the back
        // handler.
        switch (this.mode) {
            case 0:
                LotteryFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                LotteryFragment.onSubmitClick(this.fragment, view);
                return;
            default:
                LotteryFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
