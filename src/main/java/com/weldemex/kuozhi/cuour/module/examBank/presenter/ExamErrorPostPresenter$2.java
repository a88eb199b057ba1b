/*
 * Runs when the report stream terminates, after either success or error, and calls showError on
 * the view with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamErrorPostPresenter$2 implements Action {
    public final ExamErrorPostPresenter presenter;

    public ExamErrorPostPresenter$2(ExamErrorPostPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void run() {
        presenter.view.showError("");
    }
}
