/*
 * Rx function that maps each item to a one-item Observable holding that item, or holding a
 * placeholder Object when the item is null.
 */
package com.baijiayun.network;

import io.reactivex.functions.Function;

public final class EmptyResponseFunction implements Function {

    public EmptyResponseFunction() {
    }


    @Override
    public final Object apply(Object t) {
        return EmptyResponseCallAdapterFactory.EmptyResponseObservableCallAdapter.toNonNullObservable(t);//得到非空的数据
    }
}
