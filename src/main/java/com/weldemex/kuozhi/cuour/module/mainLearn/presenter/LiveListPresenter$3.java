/*
 * Subscribe hook for loadLives. It passes the Disposable to addDisposable, then calls
 * showMessage(""); because it comes after subscribeOn, it runs on the subscribing thread rather
 * than the io thread.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveListPresenter$3 implements Consumer<Disposable> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$3(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable1) {
        this.presenter.addDisposable(disposable1);
        this.presenter.view.showMessage("");
    }
}
