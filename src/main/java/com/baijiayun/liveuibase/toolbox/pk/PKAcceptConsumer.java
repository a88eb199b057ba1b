/*
 * Rx consumer that hands each emitted item, together with the stored Kotlin function, to
 * PKWindow.dispatchTimerTick and keeps no other state.
 */
package com.baijiayun.liveuibase.toolbox.pk;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PKAcceptConsumer implements Consumer {
    public final Function1 function;

    public PKAcceptConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PKWindow.dispatchTimerTick(obj, this.function);
    }
}
