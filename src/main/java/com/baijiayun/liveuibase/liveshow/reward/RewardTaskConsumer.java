/*
 * Adapts an RxJava Consumer to three static handlers split between RewardListFragment and
 * RewardTaskListFragment. Each emitted item is passed, with the stored Function1, to the handler
 * picked by the index set at construction.
 */
package com.baijiayun.liveuibase.liveshow.reward;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards each emitted item to the handler selected by index.
public final class RewardTaskConsumer implements Consumer {
    public final int index;
    public final Function1 function;

    public RewardTaskConsumer(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Index 0 is the only case routed to RewardListFragment; 1 and every other value go to
        // RewardTaskListFragment handlers.
        switch (this.index) {
            case 0:
                RewardListFragment.onCouponListReceived(obj, this.function);
                return;
            case 1:
                RewardTaskListFragment.acceptFetchedTaskList(obj, this.function);
                return;
            default:
                RewardTaskListFragment.acceptRewardTaskList(obj, this.function);
                return;
        }
    }
}
