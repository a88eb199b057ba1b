package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Receives the time lists built by generateTimeOptions. On error, dataLiveData gets null;
 * onComplete and onSubscribe do nothing.
 */
class ListenerTimeLineViewModel$1 implements Observer<List<List<String>>> {
    public final ListenerTimeLineViewModel this$0;

    public ListenerTimeLineViewModel$1(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.this$0 = listenerTimeLineViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        this$0.dataLiveData.postValue(null);
    }

    @Override
    public final void onNext(List<List<String>> timeOptions) {
        this$0.dataLiveData.postValue(timeOptions);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
