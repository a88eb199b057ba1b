/*
 * Adapts an RxJava Consumer so that one class can feed emitted items, together with the stored
 * Function1, to either of two static dispatch methods.
 */
package com.baijiayun.liveuibase.liveshow.like;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards each emitted item to the handler selected by index.
public final class LikeUiConsumer implements Consumer {
    public final int index;
    public final Function1 function;

    public LikeUiConsumer(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The index is fixed at construction, so every accept call on one instance takes the same
        // branch; index 0 goes to LikeUI$1, any other value goes to LikeUI.
        switch (this.index) {
            case 0:
                LikeUI$1.dispatch(obj, this.function);
                return;
            default:
                LikeUI.dispatch(obj, this.function);
                return;
        }
    }
}
