/*
 * An Observer for loadTimeSlots that posts each emitted list to the view model's timeSlots and
 * posts null if the source fails. Its subscribe and complete signals are ignored.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ListenerTimeLineViewModel$3 implements Observer<List<?>> {
    public final ListenerTimeLineViewModel viewModel;

    public ListenerTimeLineViewModel$3(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.viewModel = listenerTimeLineViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        viewModel.timeSlots.postValue(null);
    }

    @Override
    public final void onNext(List<?> slots) {
        // The elements are untyped here, so observers of timeSlots must know the element type
        // themselves.
        viewModel.timeSlots.postValue(slots);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
