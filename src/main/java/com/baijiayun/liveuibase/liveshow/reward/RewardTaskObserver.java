/*
 * Bridges androidx lifecycle Observer callbacks to two RewardTaskListFragment handlers. Each value
 * delivered to onChanged is passed with the stored Function1 to the handler chosen by the
 * constructor's index.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards each observed value to the handler selected by index.
public final class RewardTaskObserver implements Observer {
    public final int index;
    public final Function1 function;

    public RewardTaskObserver(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 handles the view-created event; every other index handles the view-duration
        // event.
        switch (this.index) {
            case 0:
                RewardTaskListFragment.acceptViewCreatedEvent(obj, this.function);
                return;
            default:
                RewardTaskListFragment.acceptViewDurationEvent(obj, this.function);
                return;
        }
    }
}
