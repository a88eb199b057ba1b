/*
 * A raw ObservableTransformer that passes each upstream Observable to
 * RxUtils.Companion.observableIO2Main() and returns the resulting source.
 */
package com.baijiayun.bjyutils.reactivex;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Observable 变换器，委托给 RxUtils 处理
 */
public final class RxObservableTransformer implements ObservableTransformer {

    @Override
    public final ObservableSource apply(Observable upstream) {

        return RxUtils.Companion.observableIO2Main().apply(upstream);
    }
}
