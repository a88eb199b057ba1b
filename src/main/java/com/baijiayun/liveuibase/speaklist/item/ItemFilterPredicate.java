/*
 * Wraps a Kotlin function as an RxJava Predicate whose boolean decides whether an emitted value
 * passes. Modes 0 and 1 test through LocalItem helpers and any other mode through RemoteItem.
 */
package com.baijiayun.liveuibase.speaklist.item;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ItemFilterPredicate implements Predicate {
    public final Function1 filter;
    public final int mode;

    public ItemFilterPredicate(Function1 filter, int mode) {
        this.mode = mode;
        this.filter = filter;
    }

    @Override
    public final boolean test(Object value) {
        switch (mode) {
            case 0:
                return LocalItem.testWithFilter(value, filter);
            case 1:
                return LocalItem.matchWithFilter(value, filter);
            default:
                return RemoteItem.testRemoteFilter(value, filter);
        }
    }

}
