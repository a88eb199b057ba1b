/*
 * Serves as the doOnSubscribe callback for SupervisionRecordActivity's load (type 0) and save
 * (type 1) requests. It adds each subscription's Disposable to the activity's disposables, so
 * onDestroy and reloads can clear it.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SupervisionDisposableConsumer implements Consumer {
    public final int type;
    public final SupervisionRecordActivity activity;

    public SupervisionDisposableConsumer(SupervisionRecordActivity activity,int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (type){
            case 0:
                // Both types do the same thing; the type only marks which request created the
                // instance.
                activity.disposables.add((Disposable) obj);
                break;
            default:
                activity.disposables.add((Disposable) obj);
                break;
        }
    }
}
