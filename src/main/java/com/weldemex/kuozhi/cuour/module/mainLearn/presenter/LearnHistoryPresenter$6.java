/*
 * Subscribe hook for loadHistoryLearn: it passes the request's Disposable to addDisposable and
 * calls view.showMessage("") before the request is scheduled on the io scheduler.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LearnHistoryPresenter$6 implements Consumer<Disposable> {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$6(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        presenter.addDisposable(disposable);
        presenter.view.showMessage("");
    }
}
