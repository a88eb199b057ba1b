package com.baijiayun.livecore.viewmodels.impl;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;

/**
 * Maps a view model lifecycle event to the event that ends it.
 */
public final class LifecycleEventMapper implements CorrespondingEventsFunction {

    /**
     * AutoDispose calls this to find the event that ends a subscription started in the given
     * event. The input must be an LPViewModelEvent.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return LPBaseViewModel.correspondingEvent((LPBaseViewModel.LPViewModelEvent) value);
    }
}
