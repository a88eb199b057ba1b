/*
 * Routes clicks to a confirm action on ProductSettingFragment or a clear action on SearchFragment.
 * The fragment is stored as BasePadFragment and cast for the chosen handler.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.view.View;

import com.baijiayun.liveuibase.base.BasePadFragment;

// Routes clicks to the fragment handler selected by index.
public final class ShopSettingClickListener implements View.OnClickListener {
    public final int index;
    public final BasePadFragment fragment;

    public ShopSettingClickListener(BasePadFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 needs a ProductSettingFragment and any other index a SearchFragment; the cast
        // fails on click, not at construction.
        switch (this.index) {
            case 0:
                ProductSettingFragment.onConfirmClick((ProductSettingFragment) this.fragment, view);
                return;
            default:
                SearchFragment.onClearClick((SearchFragment) this.fragment, view);
                return;
        }
    }
}
