package com.baijiayun.liveuibase.widgets.courseware;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer shared by the app's requests. Kinds 11 to 14 hand the subscription to the
 * view model that started the request, so it is disposed with the model; kinds 3, 4 and 7 pass the
 * value (a subscription or an error) to the wrapped function.
 */
public final class r implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public r(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 11:
            case 12:
            case 13:
            case 14:
                ((BaseViewModel<?>) target).addDisposable((Disposable) value);
                break;
            default:
                ((Function1<Object, ?>) target).invoke(value);
                break;
        }
    }
}
