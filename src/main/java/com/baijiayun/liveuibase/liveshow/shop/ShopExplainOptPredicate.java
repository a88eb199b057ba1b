/*
 * Gives one class two roles for ShopExplainFragment.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

// Serves as web view completion listener (target is a ShopExplainFragment)
// or as predicate selected by index (target is a Function1).
public final class ShopExplainOptPredicate implements Predicate, ControllerWebView.IOnOptListener {
    public final int index;
    public final Object target;

    public ShopExplainOptPredicate(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // com.baijiayun.liveuibase.widgets.webview.ControllerWebView.IOnOptListener
    public void onComplete() {
        // Ignores the index and always casts the target to ShopExplainFragment, so calling this on
        // an instance built with a Function1 throws ClassCastException.
        ShopExplainFragment.onInitSuccessComplete((ShopExplainFragment) this.target);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        // Returns the chosen filter's boolean unchanged; when used with an RxJava filter, false
        // drops the item. Indices other than 0 and 1 use filterListedProducts.
        switch (this.index) {
            case 0:
                return ShopExplainFragment.filterProducts(obj, (Function1) this.target);
            case 1:
                return ShopExplainFragment.filterSelectedProducts(obj, (Function1) this.target);
            default:
                return ShopExplainFragment.filterListedProducts(obj, (Function1) this.target);
        }
    }
}
