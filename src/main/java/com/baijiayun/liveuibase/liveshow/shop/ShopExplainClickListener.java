/*
 * Lets one View.OnClickListener class carry the start and stop actions of a ShopExplainFragment,
 * passing the fragment and clicked view to the static handler fixed by the index.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.view.View;

// Routes clicks to the ShopExplainFragment handler selected by index.
public final class ShopExplainClickListener implements View.OnClickListener {
    public final int index;
    public final ShopExplainFragment fragment;

    public ShopExplainClickListener(ShopExplainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 starts; all other indices stop.
        switch (this.index) {
            case 0:
                ShopExplainFragment.onStartClick(this.fragment, view);
                return;
            default:
                ShopExplainFragment.onStopClick(this.fragment, view);
                return;
        }
    }
}
