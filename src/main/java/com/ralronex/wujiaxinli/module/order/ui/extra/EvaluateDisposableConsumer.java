/*
 * Serves as the doOnSubscribe callback for an EvaluateActivity request. Whatever the type, it adds
 * the subscription's Disposable to the activity's disposables container, where it is held with the
 * activity's other subscriptions.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EvaluateDisposableConsumer implements Consumer {
    public final int type;
    public final EvaluateActivity activity;

    public EvaluateDisposableConsumer(EvaluateActivity activity,int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (type){
            case 0:
                // The cast assumes the value passed in is the Disposable that doOnSubscribe
                // supplies.
                activity.disposables.add((Disposable) obj);
                break;
            default:
                activity.disposables.add((Disposable) obj);
                break;
        }
    }
}
