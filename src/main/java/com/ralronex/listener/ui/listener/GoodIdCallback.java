/*
 * Binds a product item to a one-argument callback, producing a no-argument action that passes the
 * item's good id to that callback.
 */
package com.ralronex.listener.ui.listener;

import com.ralronex.listener.data.ListenerProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GoodIdCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ListenerProductItem item;

    public GoodIdCallback(Function1 callback, ListenerProductItem listenerProductItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = listenerProductItem;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The id is read from item on each invoke, not at construction; the callback's
                // return value is dropped and Unit is returned.
                callback.invoke(item.getGoodId());
                break;
            default:
                callback.invoke(item.getGoodId());
                break;
        }
        return Unit.INSTANCE;
    }
}
