/*
 * Terminate action for finishTestpaper. It calls the view's showError with the tag "finish" on the
 * main thread after success or failure.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamTestpaperPresenter$23 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$23(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("finish");
    }
}
