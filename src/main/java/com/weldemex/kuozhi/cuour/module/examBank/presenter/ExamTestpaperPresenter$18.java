/*
 * Subscribe hook for loadExamTestpaper. It hands the request's Disposable to the presenter's
 * addDisposable before calling the view's showMessage with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamTestpaperPresenter$18 implements Consumer<Disposable> {
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$18(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("");
    }
}
