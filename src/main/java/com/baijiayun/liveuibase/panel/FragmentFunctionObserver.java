/*
 * Routes a LiveData change to one of five static handlers picked by the index fixed at
 * construction, handing each the changed value together with the stored Function1. Indexes 0 to 2
 * go to BaseMainVideoFragment and index 3 goes to BaseSpeakFragment.
 */
package com.baijiayun.liveuibase.panel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Runs the observer lambda body selected by index.
public final class FragmentFunctionObserver implements Observer {

    /**
     * Final selector for onChanged; 4 and any unmatched value, negatives included, reach the
     * default branch, BaseSpeakFragment.onLiveDataChanged1.
     */
    public final int index;

    public final Function1 function;

    public FragmentFunctionObserver(Function1 function1, int index) {
        this.index = index;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                BaseMainVideoFragment.onLiveDataChanged0(obj, this.function);
                return;
            case 1:
                BaseMainVideoFragment.onLiveDataChanged1(obj, this.function);
                return;
            case 2:
                BaseMainVideoFragment.onLiveDataChanged2(obj, this.function);
                return;
            case 3:
                BaseSpeakFragment.onLiveDataChanged0(obj, this.function);
                return;
            default:
                BaseSpeakFragment.onLiveDataChanged1(obj, this.function);
                return;
        }
    }
}
