/*
 * Subscribe hook for LiveListPresenter.loadLessonFiles. It passes the Disposable to addDisposable
 * before calling showMessage("dtl"), the tag that LiveListPresenter$11 repeats at termination.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveListPresenter$12 implements Consumer<Disposable> {
    public final LiveListPresenter presenter;

    public LiveListPresenter$12(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable1) {
        this.presenter.addDisposable(disposable1);
        this.presenter.view.showMessage("dtl");
    }
}
