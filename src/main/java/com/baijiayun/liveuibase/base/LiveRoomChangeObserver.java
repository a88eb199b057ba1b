/*
 * On each change, a LiveData observer passes the new value and a stored Kotlin function to one of
 * thirty static onObservedChange handlers on LiveRoomActivity. The observer does no type checks or
 * conversions; the value reaches the handler as an untyped Object. Each handler and its function
 * must therefore agree on the value's real type. One class serves many observed values, with the
 * kind deciding which handler applies.
 */
package com.baijiayun.liveuibase.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveRoomChangeObserver implements Observer {
    /**
     * Kinds 0 to 28 map one to one onto onObservedChange0 to onObservedChange28. 29 and any value
     * outside 0 to 28 reach onObservedChange29 through the default branch.
     */
    public final int kind;
    /**
     * Stored as given and handed to the selected handler on every change. This class never invokes
     * it itself, so what the function does with the value rests on the handler.
     */
    public final Function1 function;

    public LiveRoomChangeObserver(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity.onObservedChange0(obj, this.function);
                return;
            case 1:
                LiveRoomActivity.onObservedChange1(obj, this.function);
                return;
            case 2:
                LiveRoomActivity.onObservedChange2(obj, this.function);
                return;
            case 3:
                LiveRoomActivity.onObservedChange3(obj, this.function);
                return;
            case 4:
                LiveRoomActivity.onObservedChange4(obj, this.function);
                return;
            case 5:
                LiveRoomActivity.onObservedChange5(obj, this.function);
                return;
            case 6:
                LiveRoomActivity.onObservedChange6(obj, this.function);
                return;
            case 7:
                LiveRoomActivity.onObservedChange7(obj, this.function);
                return;
            case 8:
                LiveRoomActivity.onObservedChange8(obj, this.function);
                return;
            case 9:
                LiveRoomActivity.onObservedChange9(obj, this.function);
                return;
            case 10:
                LiveRoomActivity.onObservedChange10(obj, this.function);
                return;
            case 11:
                LiveRoomActivity.onObservedChange11(obj, this.function);
                return;
            case 12:
                LiveRoomActivity.onObservedChange12(obj, this.function);
                return;
            case 13:
                LiveRoomActivity.onObservedChange13(obj, this.function);
                return;
            case 14:
                LiveRoomActivity.onObservedChange14(obj, this.function);
                return;
            case 15:
                LiveRoomActivity.onObservedChange15(obj, this.function);
                return;
            case 16:
                LiveRoomActivity.onObservedChange16(obj, this.function);
                return;
            case 17:
                LiveRoomActivity.onObservedChange17(obj, this.function);
                return;
            case 18:
                LiveRoomActivity.onObservedChange18(obj, this.function);
                return;
            case 19:
                LiveRoomActivity.onObservedChange19(obj, this.function);
                return;
            case 20:
                LiveRoomActivity.onObservedChange20(obj, this.function);
                return;
            case 21:
                LiveRoomActivity.onObservedChange21(obj, this.function);
                return;
            case 22:
                LiveRoomActivity.onObservedChange22(obj, this.function);
                return;
            case 23:
                LiveRoomActivity.onObservedChange23(obj, this.function);
                return;
            case 24:
                LiveRoomActivity.onObservedChange24(obj, this.function);
                return;
            case 25:
                LiveRoomActivity.onObservedChange25(obj, this.function);
                return;
            case 26:
                LiveRoomActivity.onObservedChange26(obj, this.function);
                return;
            case 27:
                LiveRoomActivity.onObservedChange27(obj, this.function);
                return;
            case 28:
                LiveRoomActivity.onObservedChange28(obj, this.function);
                return;
            // Kind 29 and a stray kind such as 40 both land here. A new case added before this
            // branch changes where out-of-range values go.
            default:
                LiveRoomActivity.onObservedChange29(obj, this.function);
                return;
        }
    }
}
