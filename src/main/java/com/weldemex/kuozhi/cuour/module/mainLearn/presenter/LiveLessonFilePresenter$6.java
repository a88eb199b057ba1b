/*
 * Subscribe hook for loadLessonFiles. It stores the Disposable through addDisposable, then calls
 * showMessage("dtl"); because it sits after subscribeOn, it runs on the subscribing thread, not
 * the io thread.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LiveLessonFilePresenter$6 implements Consumer<Disposable> {
    public final LiveLessonFilePresenter presenter;

    public LiveLessonFilePresenter$6(LiveLessonFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable1) {
        this.presenter.addDisposable(disposable1);
        this.presenter.view.showMessage("dtl");
    }
}
