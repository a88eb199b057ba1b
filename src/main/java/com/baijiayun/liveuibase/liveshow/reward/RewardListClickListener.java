/*
 * Lets a single View.OnClickListener class serve three RewardListFragment click handlers. The
 * fragment and index are fixed when the listener is built, and each click hands the fragment and
 * the clicked view to one static handler.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import android.view.View;

// Routes clicks to the RewardListFragment handler selected by index.
public final class RewardListClickListener implements View.OnClickListener {
    public final int index;
    public final RewardListFragment fragment;

    public RewardListClickListener(RewardListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices other than 0 and 1 all end in onRootContainerClick, which makes the
        // root-container click the fallback case.
        switch (this.index) {
            case 0:
                RewardListFragment.onBackIvClick(this.fragment, view);
                return;
            case 1:
                RewardListFragment.onCloseIvClick(this.fragment, view);
                return;
            default:
                RewardListFragment.onRootContainerClick(this.fragment, view);
                return;
        }
    }
}
