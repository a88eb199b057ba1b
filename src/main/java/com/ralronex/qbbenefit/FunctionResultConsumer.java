/*
 * Passes each value an RxJava stream emits to a wrapped function, so a function can be used where
 * a Consumer is needed; the function must be a DispatchAction at runtime.
 */
package com.ralronex.qbbenefit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionResultConsumer implements Consumer {
    public final int mode;
    public final Function1 function;

    public FunctionResultConsumer(Function1 function1, int i) {
        this.mode = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // All three branches cast the function to DispatchAction and invoke it with the value, so
        // a function of any other type throws ClassCastException whatever the mode.
        switch (this.mode) {
            case 0:
                ((DispatchAction) this.function).invoke(obj);
                break;
            case 1:
                ((DispatchAction) this.function).invoke(obj);
                break;
            default:
                ((DispatchAction) this.function).invoke(obj);
                break;
        }
    }
}
