/*
 * Routes CompoundButton checked-state changes to either ProductSettingFragment or ShopFragment.
 * The fragment is stored as BasePadFragment and cast to the concrete type the chosen handler
 * needs, and the button and new checked state are passed through unchanged.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.widget.CompoundButton;

import com.baijiayun.liveuibase.base.BasePadFragment;

// Routes checked changes to the fragment handler selected by index.
public final class ShopCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final BasePadFragment fragment;

    public ShopCheckedChangeListener(BasePadFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Index 0 requires a ProductSettingFragment and any other index a ShopFragment; a mismatch
        // throws ClassCastException on the first toggle.
        switch (this.index) {
            case 0:
                ProductSettingFragment.onSwitchChanged((ProductSettingFragment) this.fragment, compoundButton, z);
                return;
            default:
                ShopFragment.onFlashSaleChecked((ShopFragment) this.fragment, compoundButton, z);
                return;
        }
    }
}
