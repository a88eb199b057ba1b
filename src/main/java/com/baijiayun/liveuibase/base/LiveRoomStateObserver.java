/*
 * Forwards each new LiveData value and the stored Kotlin function to one of five static
 * onObservedState handlers on LiveRoomActivity. No checks happen here, so the handler must accept
 * the value's runtime type, null included.
 */
package com.baijiayun.liveuibase.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveRoomStateObserver implements Observer {
    /**
     * 0 to 3 select their numbered handler. 4 and all other values select onObservedState4.
     */
    public final int kind;
    public final Function1 function;

    public LiveRoomStateObserver(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity.onObservedState0(obj, this.function);
                return;
            case 1:
                LiveRoomActivity.onObservedState1(obj, this.function);
                return;
            case 2:
                LiveRoomActivity.onObservedState2(obj, this.function);
                return;
            case 3:
                LiveRoomActivity.onObservedState3(obj, this.function);
                return;
            default:
                LiveRoomActivity.onObservedState4(obj, this.function);
                return;
        }
    }
}
