/*
 * Subscribe hook for loadTestPaper: it registers the request's Disposable with the presenter
 * through addDisposable, then calls view.showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FreeTopicResultPresenter$3 implements Consumer<Disposable> {
    public final FreeTopicResultPresenter presenter;

    public FreeTopicResultPresenter$3(FreeTopicResultPresenter freeTopicResultPresenter) {
        this.presenter = freeTopicResultPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
