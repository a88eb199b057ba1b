/*
 * Serves as the doOnSubscribe callback for ListenConclusionActivity requests and adds each new
 * subscription's Disposable to the activity's disposables. Both type values take the same path;
 * ListenConclusionClickListener passes type 1.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ListenDisposableConsumer implements Consumer {

    public final int type;
    public final ListenConclusionActivity activity;

    public ListenDisposableConsumer(ListenConclusionActivity activity,int type){
        this.type = type;
        this.activity = activity;
    }
    @Override
    public void accept(Object obj) {
        switch (type){
            case 0 :
                // Assumes disposables has been created before the request subscribes.
                activity.disposables.add((Disposable) obj);
                break;
            default:
                activity.disposables.add((Disposable) obj);
                break;
        }
    }
}
