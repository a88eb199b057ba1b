package com.baijiahulian.common.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * repeatWhen handler of the live ticket requests (kinds 10 and 11): the ticket is asked for once,
 * so the request completes after its answer instead of being sent again.
 */
public final class b implements Function<Observable<Object>, ObservableSource<?>> {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Observable<Object> completions) {
        return Observable.empty();
    }
}
