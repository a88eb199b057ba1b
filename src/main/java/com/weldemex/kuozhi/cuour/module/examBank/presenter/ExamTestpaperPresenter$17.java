/*
 * Terminate action for loadExamTestpaper. After completion or failure it calls the view's
 * showError with an empty string on the main thread.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamTestpaperPresenter$17 implements Action{
    public final ExamTestpaperPresenter presenter;

    public ExamTestpaperPresenter$17(ExamTestpaperPresenter examTestpaperPresenter) {
        this.presenter = examTestpaperPresenter;
    }


    @Override
    public final void run() {
        this.presenter.view.showError("");
    }
}
