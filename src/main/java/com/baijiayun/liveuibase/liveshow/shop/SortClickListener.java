/*
 * Lets one View.OnClickListener class carry two SortFragment click actions, forwarding the
 * fragment and clicked view to the handler chosen by the index.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.view.View;

// Routes clicks to the SortFragment handler selected by index.
public final class SortClickListener implements View.OnClickListener {
    public final int index;
    public final SortFragment fragment;

    public SortClickListener(SortFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 calls onInitViewClick; any other value calls onInitObjClick.
        switch (this.index) {
            case 0:
                SortFragment.onInitViewClick(this.fragment, view);
                return;
            default:
                SortFragment.onInitObjClick(this.fragment, view);
                return;
        }
    }
}
