/*
 * Terminate action for loadTestpaperDetail. It calls the view's showError with an empty string on
 * the main thread, whether the request completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamTestpaperPresenter$11 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$11(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public  void run() {
        this.presenter.view.showError("");
    }
}
