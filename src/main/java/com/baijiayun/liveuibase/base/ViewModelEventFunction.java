/*
 * Gives AutoDispose the event at which subscriptions bound to a BaseViewModel end, by delegating
 * each lifecycle event to mapToClearedEvent.
 */
package com.baijiayun.liveuibase.base;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;

public final class ViewModelEventFunction implements CorrespondingEventsFunction {
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if given anything but a BaseViewModel.ViewModelEvent.
        return BaseViewModel.mapToClearedEvent((BaseViewModel.ViewModelEvent) obj);
    }
}
