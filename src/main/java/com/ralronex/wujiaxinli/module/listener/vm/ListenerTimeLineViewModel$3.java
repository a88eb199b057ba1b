package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Forwards whatever list loadTimeSlots emits to timeSlots, or null on error. The subscription is
 * not tracked.
 */
class ListenerTimeLineViewModel$3 implements Observer<List<?>> {
    public final ListenerTimeLineViewModel this$0;

    public ListenerTimeLineViewModel$3(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.this$0 = listenerTimeLineViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        this$0.timeSlots.postValue(null);
    }

    @Override
    public final void onNext(List<?> slots) {
        this$0.timeSlots.postValue(slots);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
