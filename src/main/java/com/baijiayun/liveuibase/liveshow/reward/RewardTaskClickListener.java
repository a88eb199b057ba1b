/*
 * Lets a single View.OnClickListener class serve three RewardTaskListFragment click handlers. The
 * fragment and index are set once in the constructor, and each click passes the fragment plus the
 * clicked view to the selected static handler.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import android.view.View;

// Routes clicks to the RewardTaskListFragment handler selected by index.
public final class RewardTaskClickListener implements View.OnClickListener {
    public final int index;
    public final RewardTaskListFragment fragment;

    public RewardTaskClickListener(RewardTaskListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other index, negative or too large, runs the back handler.
        switch (this.index) {
            case 0:
                RewardTaskListFragment.onTitleDescClick(this.fragment, view);
                return;
            case 1:
                RewardTaskListFragment.onCloseClick(this.fragment, view);
                return;
            default:
                RewardTaskListFragment.onBackIvClick(this.fragment, view);
                return;
        }
    }
}
