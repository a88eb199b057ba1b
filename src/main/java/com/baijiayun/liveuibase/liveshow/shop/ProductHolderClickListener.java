/*
 * Lets one View.OnClickListener class carry the two move-to-end actions of a ProductAdapter row.
 * The listener binds the adapter, the row's ViewHolder and an index, and each click forwards them
 * with the clicked view.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.view.View;

// Routes clicks on a view holder to the ProductAdapter handler selected by index.
public final class ProductHolderClickListener implements View.OnClickListener {
    public final int index;
    public final ProductAdapter adapter;
    public final ProductAdapter.ViewHolder holder;

    public ProductHolderClickListener(ProductAdapter adapter, ProductAdapter.ViewHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 moves the item down to last; every other index moves it to the top.
        switch (this.index) {
            case 0:
                ProductAdapter.onDownLastClick(this.adapter, this.holder, view);
                return;
            default:
                ProductAdapter.onTopFirstClick(this.adapter, this.holder, view);
                return;
        }
    }
}
