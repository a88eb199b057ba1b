package com.weldemex.kuozhi.cuour.module.classroom.ui;

import androidx.navigation.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * 作用：RxJava的回调类
 */
public final class RxFunctionConsumer
        implements Consumer {

    private final int index;

    private final Function1 function;

    public RxFunctionConsumer(Function1 function1, int n) {
        this.index = n;
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        // Index 0 falls out of the switch and invokes the function as f_2. Index 1 and every other
        // value invoke it as any Function1, e.g. DisposableSetter.
        switch (this.index) {
            default: {
                this.function.invoke(object);
                return;
            }
            case 1:
                this.function.invoke(object);
                return;
            case 0:
        }
        ((f_2) this.function).invoke(object);
    }
}
