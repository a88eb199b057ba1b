/*
 * Terminate action for queryTestpaperResult. It calls the view's showError with the tag "get" on
 * the main thread after the request completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamTestpaperPresenter$8 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$8(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }

    @Override
    public void run() {
        this.presenter.view.showError("get");
    }
}
