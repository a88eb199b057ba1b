/*
 * Passes each value an RxJava stream emits to a ListenerScreenLambda, so that lambda can be used
 * where a Consumer is needed.
 */
package com.ralronex.qbbenefit;

import com.ralronex.listener.ui.listener.ListenerScreenLambda;

import io.reactivex.functions.Consumer;

public final class ListenerResultConsumer implements Consumer {
    public final int mode;
    public final ListenerScreenLambda listener;

    public ListenerResultConsumer(ListenerScreenLambda listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Both branches hand the value unchanged to the listener, so the mode has no effect on the
        // result, and the listener's return value is dropped.
        switch (this.mode) {
            case 0:
                this.listener.invoke(obj);
                return;
            default:
                this.listener.invoke(obj);
                return;
        }
    }
}
