/*
 * Returns the result of one of five static testRxValue handlers on LiveRoomActivity, picked by
 * kind. That handler, given the item and the stored function, decides whether each item passes.
 */
package com.baijiayun.liveuibase.base;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class LiveRoomPredicate implements Predicate {
    /**
     * 0 to 3 pick testRxValue0 to testRxValue3. 4 and any other value pick testRxValue4.
     */
    public final int kind;
    public final Function1 function;

    public LiveRoomPredicate(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return LiveRoomActivity.testRxValue0(obj, this.function);
            case 1:
                return LiveRoomActivity.testRxValue1(obj, this.function);
            case 2:
                return LiveRoomActivity.testRxValue2(obj, this.function);
            case 3:
                return LiveRoomActivity.testRxValue3(obj, this.function);
            default:
                return LiveRoomActivity.testRxValue4(obj, this.function);
        }
    }
}
