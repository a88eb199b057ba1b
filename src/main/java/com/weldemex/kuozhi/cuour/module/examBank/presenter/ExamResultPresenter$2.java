/*
 * Terminate action for loadExamResult; because it sits after observeOn, it calls showError on the
 * main thread once the request completes or fails.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamResultPresenter$2 implements Action {

    public final ExamResultPresenter presenter;

    public ExamResultPresenter$2(ExamResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}
