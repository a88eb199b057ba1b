/*
 * Acts as an RxJava mapping function that returns whatever one of eleven static handlers returns
 * for the item and the stored Kotlin function, chosen by kind. Kinds 0 to 3 go to nested
 * BasePadFragment classes used when attaching local audio and video, and 4 upward go to
 * BasePadFragment itself.
 */
package com.baijiayun.liveuibase.base;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RxFunctionDispatcher implements Function {
    /**
     * Kinds 4 to 9 map by number onto applyRxMapping4 to applyRxMapping9. 10 and any value outside
     * 0 to 9 reach applyRxMapping10.
     */
    public final int kind;
    public final Function1 function;

    public RxFunctionDispatcher(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return BasePadFragment$attachLocalAVideo$1$disposable$2.applyMapping(obj, this.function);
            case 1:
                return BasePadFragment$attachLocalAVideo$1$disposable$3.applyMapping(obj, this.function);
            case 2:
                return BasePadFragment$attachLocalAudio$2$disposable$2.applyMapping(obj, this.function);
            case 3:
                return BasePadFragment$attachLocalVideo$2$disposable$2.applyMapping(obj, this.function);
            case 4:
                return BasePadFragment.applyRxMapping4(obj, this.function);
            case 5:
                return BasePadFragment.applyRxMapping5(obj, this.function);
            case 6:
                return BasePadFragment.applyRxMapping6(obj, this.function);
            case 7:
                return BasePadFragment.applyRxMapping7(obj, this.function);
            case 8:
                return BasePadFragment.applyRxMapping8(obj, this.function);
            case 9:
                return BasePadFragment.applyRxMapping9(obj, this.function);
            default:
                return BasePadFragment.applyRxMapping10(obj, this.function);
        }
    }
}
