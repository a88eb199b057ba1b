/*
 * Wraps three deferred tasks in one Runnable class, with the index fixed at construction deciding
 * both the task and how the untyped target is cast.
 */
package com.baijiayun.liveuibase.liveshow.shop;

// Runs the task selected by index on the stored target.
public final class ProductInventoryRunnable implements Runnable {
    public final int index;
    public final Object target;

    public ProductInventoryRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indices 0 and 1 require a ProductAdapter.ViewHolder target and all others a
        // ShopFragment; a mismatched target throws ClassCastException only when run executes, not
        // at construction.
        switch (this.index) {
            case 0:
                ProductAdapter$handleInventory$disposable$1.resetStockScale((ProductAdapter.ViewHolder) this.target);
                return;
            case 1:
                ProductAdapter$handleInventory$disposable$2.resetStockScale((ProductAdapter.ViewHolder) this.target);
                return;
            default:
                ShopFragment.refreshInventory((ShopFragment) this.target);
                return;
        }
    }
}
