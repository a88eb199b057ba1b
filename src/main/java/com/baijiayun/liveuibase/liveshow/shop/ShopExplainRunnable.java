/*
 * Wraps three deferred ShopExplainFragment tasks in one Runnable class; the index set at
 * construction picks which static execute method receives the fragment when run is called.
 */
package com.baijiayun.liveuibase.liveshow.shop;

// Runs the task selected by index on the fragment.
public final class ShopExplainRunnable implements Runnable {
    public final int index;
    public final ShopExplainFragment fragment;

    public ShopExplainRunnable(ShopExplainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indices 0 and 1 run the two inventory-handling steps; every other index runs the
        // init-success step.
        switch (this.index) {
            case 0:
                ShopExplainFragment$handleInventory$2.execute(this.fragment);
                return;
            case 1:
                ShopExplainFragment$handleInventory$3.execute(this.fragment);
                return;
            default:
                ShopExplainFragment$initSuccess$9.execute(this.fragment);
                return;
        }
    }
}
