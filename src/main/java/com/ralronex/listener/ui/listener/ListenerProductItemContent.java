/*
 * Renders a product item in one of two layouts: variant 0 calls singleProductItem, and any other
 * variant calls setMealProductItem, each with the captured item and callback.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.ListenerProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListenerProductItemContent implements Function2 {
    public final int variant;
    public final ListenerProductItem item;
    /**
     * Handed on to the item composable as is; this class never invokes it.
     */
    public final Function1 callback;
    public final int changed;

    public ListenerProductItemContent(ListenerProductItem listenerProductItem, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.item = listenerProductItem;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Both branches derive flags the same way, so a changed of 8 becomes
                // updateChangedFlags(9). The Composer cast happens before the switch, so an
                // argument of the wrong type fails for every variant.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListenerHomePageScreenKt.singleProductItem(this.item, this.callback, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListenerHomePageScreenKt.setMealProductItem(this.item, this.callback, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
