/*
 * Subscribe hook for loadLessonFile. It first hands the new Disposable to the presenter's
 * addDisposable, then calls showMessage with the empty tag that LiveLessonFilePresenter$2 later
 * passes to showError.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveLessonFilePresenter$3 implements Consumer<Disposable> {
    public final LiveLessonFilePresenter presenter;

    public LiveLessonFilePresenter$3(LiveLessonFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable1) {
        this.presenter.addDisposable(disposable1);
        this.presenter.view.showMessage("");
    }
}
