/*
 * Subscribe hook for queryTestpaperResult. It hands the Disposable to addDisposable, then calls
 * the view's showMessage with the tag "get".
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamTestpaperPresenter$9 implements Consumer<Disposable> {
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$9(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("get");
    }
}
