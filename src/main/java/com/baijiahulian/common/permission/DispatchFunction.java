package com.baijiahulian.common.permission;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Function used as the live ticket requests' repeatWhen handler; the selector is kept as its
 * callers build it.
 */
public final class DispatchFunction implements Function {
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Selectors 10 and 11 (the live ticket requests' repeatWhen) shift each emission of the
        // given Observable by 500 ms; with this delay overload, onError is not delayed.
        return ((Observable) o).delay(500L, TimeUnit.MILLISECONDS);
    }
}
