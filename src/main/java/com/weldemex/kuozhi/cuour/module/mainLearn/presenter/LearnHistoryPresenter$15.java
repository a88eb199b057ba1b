/*
 * Subscribe hook for loadClassInfo: it records the Disposable in requestDisposable, registers it
 * through addDisposable, then calls view.showMessage("").
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LearnHistoryPresenter$15 implements Consumer<Disposable> {
    public final LearnHistoryPresenter presenter;

    public LearnHistoryPresenter$15(LearnHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // Replaced on each class-info subscription, so the next loadClassInfo call can find this
        // request and dispose it if it is still running.
        presenter.requestDisposable = (disposable);
        presenter.addDisposable(disposable);
        presenter.view.showMessage("");
    }
}
