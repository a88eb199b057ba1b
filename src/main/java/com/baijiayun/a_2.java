package com.baijiayun;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer shared by the app's requests, most often as doOnSubscribe. Kind 13 takes the
 * subscription and does nothing with it; kind 29 hands the value to the wrapped function.
 */
public final class a_2 implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public a_2(int kind) {
        this(null, kind);
    }

    public a_2(Function1<Object, ?> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 29:
                function.invoke(value);
                break;
            case 13:
            default:
                Disposable subscription = (Disposable) value;
                break;
        }
    }
}
