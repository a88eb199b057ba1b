/*
 * After the info request terminates, by success or failure, calls the view's showError with an
 * empty string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamInfoPresenter$2 implements Action {
    public final ExamInfoPresenter presenter;

    public ExamInfoPresenter$2(ExamInfoPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void run() {
        presenter.view.showError("");
    }
}
