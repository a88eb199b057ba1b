/*
 * Rx mapping function that returns whatever QAViewModel.invokeResModelMap produces from the
 * incoming item and the stored Kotlin function.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class QAMapFunction implements Function {
    public final Function1 function;

    public QAMapFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return QAViewModel.invokeResModelMap(obj, this.function);
    }
}
