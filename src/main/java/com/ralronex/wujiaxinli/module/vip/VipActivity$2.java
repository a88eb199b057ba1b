/*
 * Handles taps on a VIP price option. It stores the tapped index as the adapter's selection,
 * redraws every item so the highlight moves, and then updates the price, saving and image views.
 * Taps are ignored while the price list is missing or empty.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class VipActivity$2 implements BaseQuickAdapter.OnItemClickListener {

    public final VipActivity activity;

    public VipActivity$2(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.activity.priceAdapter != null && this.activity.priceAdapter.getData() != null && this.activity.priceAdapter.getData().size() > 0) {
            this.activity.priceAdapter.selectedPosition = i;
            // The whole list is redrawn because both the old and the new selected item change
            // their look.
            this.activity.priceAdapter.notifyDataSetChanged();
            this.activity.updatePriceView();
        }
    }
}
