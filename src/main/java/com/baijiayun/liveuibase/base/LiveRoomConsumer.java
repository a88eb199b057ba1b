/*
 * For each emitted item, an RxJava Consumer passes the item and a stored Kotlin function to a
 * static handler chosen by the kind index. Kinds 0 to 2 go to handlers on nested LiveRoomActivity
 * classes, 3 to 6 to BasePadFragment, and 7 upward to LiveRoomActivity. One class therefore serves
 * subscribers in both the activity and the fragment. The item arrives as an untyped Object, and
 * the chosen handler must accept its real type.
 */
package com.baijiayun.liveuibase.base;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LiveRoomConsumer implements Consumer {
    /**
     * Kinds 7 to 27 map by number onto acceptRxValue7 through acceptRxValue27. 28 and every value
     * outside 0 to 27 fall to acceptRxValue28.
     */
    public final int kind;
    /**
     * Passed to every handler along with the item and never called here.
     */
    public final Function1 function;

    public LiveRoomConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // The nested-class handlers take the item first and the function second, the same
            // order as every other branch.
            case 0:
                LiveRoomActivity$endResponderObserver$2.accept(obj, this.function);
                return;
            case 1:
                LiveRoomActivity$initMsgWallTextView$1.invokeFunction(obj, this.function);
                return;
            case 2:
                LiveRoomActivity$timeOutObserver$2.consumeTimeOutDispose(obj, this.function);
                return;
            case 3:
                // Kinds 3 to 6 are the only branches that reach BasePadFragment. A consumer built
                // for fragment code must use one of these four values.
                BasePadFragment.acceptRxValue3(obj, this.function);
                return;
            case 4:
                BasePadFragment.acceptRxValue4(obj, this.function);
                return;
            case 5:
                BasePadFragment.acceptRxValue5(obj, this.function);
                return;
            case 6:
                BasePadFragment.acceptRxValue6(obj, this.function);
                return;
            case 7:
                LiveRoomActivity.acceptRxValue7(obj, this.function);
                return;
            case 8:
                LiveRoomActivity.acceptRxValue8(obj, this.function);
                return;
            case 9:
                LiveRoomActivity.acceptRxValue9(obj, this.function);
                return;
            case 10:
                LiveRoomActivity.acceptRxValue10(obj, this.function);
                return;
            case 11:
                LiveRoomActivity.acceptRxValue11(obj, this.function);
                return;
            case 12:
                LiveRoomActivity.acceptRxValue12(obj, this.function);
                return;
            case 13:
                LiveRoomActivity.acceptRxValue13(obj, this.function);
                return;
            case 14:
                LiveRoomActivity.acceptRxValue14(obj, this.function);
                return;
            case 15:
                LiveRoomActivity.acceptRxValue15(obj, this.function);
                return;
            case 16:
                LiveRoomActivity.acceptRxValue16(obj, this.function);
                return;
            case 17:
                LiveRoomActivity.acceptRxValue17(obj, this.function);
                return;
            case 18:
                LiveRoomActivity.acceptRxValue18(obj, this.function);
                return;
            case 19:
                LiveRoomActivity.acceptRxValue19(obj, this.function);
                return;
            case 20:
                LiveRoomActivity.acceptRxValue20(obj, this.function);
                return;
            case 21:
                LiveRoomActivity.acceptRxValue21(obj, this.function);
                return;
            case 22:
                LiveRoomActivity.acceptRxValue22(obj, this.function);
                return;
            case 23:
                LiveRoomActivity.acceptRxValue23(obj, this.function);
                return;
            case 24:
                LiveRoomActivity.acceptRxValue24(obj, this.function);
                return;
            case 25:
                LiveRoomActivity.acceptRxValue25(obj, this.function);
                return;
            case 26:
                LiveRoomActivity.acceptRxValue26(obj, this.function);
                return;
            case 27:
                LiveRoomActivity.acceptRxValue27(obj, this.function);
                return;
            default:
                LiveRoomActivity.acceptRxValue28(obj, this.function);
                return;
        }
    }
}
