/*
 * Runs an RxJava Observable, doing the subscription and the disposal on the io scheduler.
 * GetDataCallBack is a result-or-error callback shape declared alongside it.
 */
package com.weldemex.kuozhi.cuour.data;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public class DataSource {


    public interface GetDataCallBack<T> {
        void onResult(T data);

        void onError(String errorInfo, int httpType);
    }


    /**
     * When io is true, each result is delivered on a new thread instead of the main thread, so the
     * observer must not touch views.
     */
    public <T> void executeRequest(Observable<T> observable, DefaultObserver<T> observer, boolean io) {
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(io ? Schedulers.newThread() : AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
