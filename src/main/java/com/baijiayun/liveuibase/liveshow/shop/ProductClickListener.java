/*
 * Lets one View.OnClickListener class carry six product actions from a ProductAdapter. Each
 * listener binds an adapter, a single product and an index, and a click passes all three plus the
 * clicked view to the matching static adapter handler.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.view.View;

import com.baijiayun.livecore.models.LPLiveProductModel;

// Routes clicks on a product to the ProductAdapter handler selected by index.
public final class ProductClickListener implements View.OnClickListener {
    public final int index;
    public final ProductAdapter adapter;
    /**
     * Captured when the listener is built and final, so the handler always acts on this product; a
     * row bound to a different product needs a new listener.
     */
    public final LPLiveProductModel model;

    public ProductClickListener(ProductAdapter adapter, LPLiveProductModel model, int index) {
        this.index = index;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 4 are matched; any other value, including negatives, runs onBuyClick, so
        // buying is the fallback action.
        switch (this.index) {
            case 0:
                ProductAdapter.onExplainClick(this.adapter, this.model, view);
                return;
            case 1:
                ProductAdapter.onDetailClick(this.adapter, this.model, view);
                return;
            case 2:
                ProductAdapter.onShelfOffClick(this.adapter, this.model, view);
                return;
            case 3:
                ProductAdapter.onOpenDetailClick(this.adapter, this.model, view);
                return;
            case 4:
                ProductAdapter.onShelfOnClick(this.adapter, this.model, view);
                return;
            default:
                ProductAdapter.onBuyClick(this.adapter, this.model, view);
                return;
        }
    }
}
