/*
 * A raw FlowableTransformer that hands each upstream Flowable to
 * RxUtils.Companion.flowableIO2Main() and returns what it produces.
 */
package com.baijiayun.bjyutils.reactivex;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

/**
 * Flowable 变换器，委托给 RxUtils 处理
 */
public final class RxFlowableTransformer implements FlowableTransformer {


    @Override
    public final Publisher apply(Flowable upstream) {
        return RxUtils.Companion.flowableIO2Main().apply(upstream);
    }
}
