/*
 * Terminate action for loadQuestionTypesByBank; it sits after observeOn, so its showError call
 * runs on the Android main thread on completion or error.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamMyQuestionPresenter$11 implements Action {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$11(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("");
    }
}
