/*
 * Subscribe hook for LiveListPresenter.loadLessonFile. It registers the Disposable through
 * addDisposable, then calls showMessage with the empty tag that LiveListPresenter$8 passes to
 * showError at termination.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveListPresenter$9 implements Consumer<Disposable> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$9(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable1) {
        this.presenter.addDisposable(disposable1);
        this.presenter.view.showMessage("");
    }
}
