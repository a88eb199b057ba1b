/*
 * Bridges lifecycle Observer callbacks to two ShopExplainFragment handlers. The single untyped
 * target field holds a different kind of object depending on the index.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards each observed value to the handler selected by index.
public final class ShopExplainObserver implements Observer {
    public final int index;
    public final Object target;

    public ShopExplainObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // With index 0 the target must be a ShopExplainFragment and each value a Boolean;
        // otherwise the target must be a Function1, and the value is passed uncast.
        switch (this.index) {
            case 0:
                ShopExplainFragment$navigateToMainObserver$2.onNavigateChanged((ShopExplainFragment) this.target, (Boolean) obj);
                return;
            default:
                ShopExplainFragment.acceptProductRemoved(obj, (Function1) this.target);
                return;
        }
    }
}
