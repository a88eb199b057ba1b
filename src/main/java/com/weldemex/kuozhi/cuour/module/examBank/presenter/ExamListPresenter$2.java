/*
 * When the list request ends, by success or error, calls showError on the view with an empty
 * string.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamListPresenter$2 implements Action {
    public final ExamListPresenter presenter;

    public ExamListPresenter$2(ExamListPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public final void run() {
        presenter.view.showError("");
    }
}
