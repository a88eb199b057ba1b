/*
 * Terminate action for loadTestpaperResult. It calls the view's showError with the tag "get" on
 * the main thread after success or failure.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamTestpaperPresenter$2 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$2(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("get");
    }
}
