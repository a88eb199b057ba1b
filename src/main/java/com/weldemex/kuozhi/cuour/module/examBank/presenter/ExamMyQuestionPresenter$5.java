/*
 * Terminate action for loadQuestionList; after observeOn it calls showError("list") on the main
 * thread, matching the argument of hook $6.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;


import io.reactivex.functions.Action;

class ExamMyQuestionPresenter$5 implements Action {

    public final ExamMyQuestionPresenter presenter;

    public ExamMyQuestionPresenter$5(ExamMyQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() throws Exception {
        this.presenter.view.showError("list");
    }
}
