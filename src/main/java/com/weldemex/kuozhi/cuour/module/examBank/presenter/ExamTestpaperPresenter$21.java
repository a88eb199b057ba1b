/*
 * Subscribe hook for saveTestpaperAnswers. It registers the Disposable via addDisposable, then
 * calls the view's showMessage with the tag "save".
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ExamTestpaperPresenter$21 implements Consumer<Disposable>{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$21(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    @Override
    public final void accept(Disposable disposable) {
        this.presenter.addDisposable(disposable);
        this.presenter.view.showMessage("save");
    }
}
