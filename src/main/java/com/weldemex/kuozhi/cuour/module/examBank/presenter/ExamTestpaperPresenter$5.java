/*
 * Terminate action for loadTestpaperByMap. It calls the view's showError with the tag "get" on the
 * main thread once the request ends either way.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamTestpaperPresenter$5 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$5(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    @Override
    public final void run() {
        this.presenter.view.showError("get");
    }
}
