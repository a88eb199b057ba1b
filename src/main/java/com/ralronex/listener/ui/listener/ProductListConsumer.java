/*
 * Bridges an RxJava Consumer to a ListenerScreenLambda: each accepted value goes straight to its
 * invoke, whatever the variant.
 */
package com.ralronex.listener.ui.listener;

import io.reactivex.functions.Consumer;


public final class ProductListConsumer implements Consumer {
    public final int variant;
    public final ListenerScreenLambda callback;

    public ProductListConsumer(ListenerScreenLambda listenerScreenLambda, int variant) {
        this.variant = variant;
        this.callback = listenerScreenLambda;
    }

    @Override
    public final void accept(Object value) {
        switch (variant) {
            case 0: {
                // The value is forwarded unchanged and uncast; any result of invoke is dropped,
                // since accept returns void.
                callback.invoke(value);
                return;
            }
            default: {
                callback.invoke(value);
                return;
            }
        }
    }
}
