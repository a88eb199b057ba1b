/*
 * Lets a single View.OnClickListener class serve three RewardDialogFragment click handlers. The
 * constructor fixes the fragment and an index, and each click passes the fragment and the clicked
 * view to the chosen static handler.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import android.view.View;

// Routes clicks to the RewardDialogFragment handler selected by index.
public final class RewardDialogClickListener implements View.OnClickListener {
    public final int index;
    public final RewardDialogFragment fragment;

    public RewardDialogClickListener(RewardDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched; every other index, negatives included, reaches the close
        // handler, so closing is the fallback action.
        switch (this.index) {
            case 0:
                RewardDialogFragment.onScoreBtnClick(this.fragment, view);
                return;
            case 1:
                RewardDialogFragment.onBtnClick(this.fragment, view);
                return;
            default:
                RewardDialogFragment.onCloseIvClick(this.fragment, view);
                return;
        }
    }
}
