/*
 * Gives one class two roles for ShopFragment: a web view completion callback and an RxJava
 * Predicate over Boolean items.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;

import io.reactivex.functions.Predicate;

// Serves as web view completion listener or as predicate selected by index.
public final class ShopFragmentOptPredicate implements Predicate, ControllerWebView.IOnOptListener {
    public final int index;
    public final ShopFragment fragment;

    public ShopFragmentOptPredicate(ShopFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // com.baijiayun.liveuibase.widgets.webview.ControllerWebView.IOnOptListener
    public void onComplete() {
        // Ignores the index, so any instance can act as the completion callback.
        ShopFragment.onInitSuccessComplete(this.fragment);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Each item is cast to Boolean before filtering, so a stream of another type throws
        // ClassCastException here. Indices other than 0 and 1 use the pending-adapter filter.
        switch (this.index) {
            case 0:
                return ShopFragment.filterProductAdapterInit(this.fragment, (Boolean) obj);
            case 1:
                return ShopFragment.filterProductAdapterUpdate(this.fragment, (Boolean) obj);
            default:
                return ShopFragment.filterPendingAdapterInit(this.fragment, (Boolean) obj);
        }
    }
}
