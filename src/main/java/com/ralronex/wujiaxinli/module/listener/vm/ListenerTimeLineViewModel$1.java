/*
 * An Observer for generateTimeOptions that posts each emitted pair of time lists to the view
 * model's dataLiveData. onSubscribe and onComplete do nothing.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ListenerTimeLineViewModel$1 implements Observer<List<List<String>>> {
    public final ListenerTimeLineViewModel viewModel;

    public ListenerTimeLineViewModel$1(ListenerTimeLineViewModel listenerTimeLineViewModel) {
        this.viewModel = listenerTimeLineViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        // On an error, observers receive null in place of the lists.
        viewModel.dataLiveData.postValue(null);
    }

    @Override
    public final void onNext(List<List<String>> timeOptions) {
        viewModel.dataLiveData.postValue(timeOptions);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
